/*
 * One process-wide instance shares the online data and the current editor mode between screens.
 * The OnlineObject is final, so MainApplication's fill and every screen always work on the same
 * object.
 */
package premium.photo.studio.utils;

import premium.photo.studio.objects.OnlineObject;

public class SingletonUtils {
    /**
     * Created when the class loads, so every caller on every thread gets the same object.
     */
    private static final SingletonUtils instance = new SingletonUtils();
    private final OnlineObject onlineObject = new OnlineObject();
    public ConstantUtils.EnumEditor.EditorType editorType = ConstantUtils.EnumEditor.EditorType.Editor;

    public static SingletonUtils getInstance() {
        return instance;
    }

    public OnlineObject getOnlineObject() {
        return onlineObject;
    }
}
