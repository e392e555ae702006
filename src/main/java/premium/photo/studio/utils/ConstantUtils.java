/*
 * Names the editor modes. SingletonUtils holds the current one, starting at Editor.
 */
package premium.photo.studio.utils;

public class ConstantUtils {
    public static class EnumEditor {
        public enum EditorType {Editor, Frame, Makeup, Cut}
    }
}
