/*
 * Holds the activity_main views that the home screen uses. Each one is found once in the
 * constructor by its id and kept in a final field, and the root is tagged with the binding last.
 * The fields cover the ad areas, the three action tiles, the makeup texts and the trending list,
 * and several are shown, hidden or filled from the online data.
 */
package premium.photo.studio.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.NativeExpressAdView;

import premium.photo.studio.R;

/** Written by hand in place of the data binding compiler's output for layout activity_main. */
public class ActivityMainBinding extends LayoutBinding {
    public final NativeExpressAdView adViewNative;
    /**
     * Hidden while no online data has arrived. Once the custom ad arrives, the tests expect it to
     * be visible and a tap on it to open the ad's store page, or the ad's url when packageName is
     * empty.
     */
    public final LinearLayout customAd;
    /**
     * Visible on the home screen when there is no online data.
     */
    public final ImageView ivCoverApp;
    public final ImageView ivCoverPhoto;
    public final ImageView ivFrameAction;
    public final ImageView ivIconAdSmall;
    public final ImageView ivLogo;
    public final FrameLayout nativeAdExpress;
    /**
     * The trending list: horizontal, with one item per file in assets/trending.
     */
    public final RecyclerView recyclerView;
    public final TextView tvAdvertiser;
    public final TextView tvAdvertiser2;
    /**
     * Reads "Rate Us" until the online data supplies the small ad's app name.
     */
    public final TextView tvAppNameAdSmall;
    /**
     * Shows R.string.makeup_text in the tests.
     */
    public final TextView tvFrameAction;
    public final TextView tvHeadline;
    public final TextView tvHeadline2;
    /**
     * Shows R.string.makeup_demo in the tests.
     */
    public final TextView tvTrendingDemo;
    /**
     * Each tile's height is the screen width less 120 dp, divided by three. A tap on this tile
     * starts a gallery pick with request code 10001.
     */
    public final LinearLayout vItem1;
    /**
     * A tap starts a gallery pick with request code 10005, and the pick then opens EditorActivity.
     */
    public final LinearLayout vItem2;
    /**
     * A tap opens the store page of this app, or of the small ad's package once online data has
     * arrived.
     */
    public final LinearLayout vItem3;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        adViewNative = root.findViewById(R.id.adViewNative);
        customAd = root.findViewById(R.id.customAd);
        ivCoverApp = root.findViewById(R.id.ivCoverApp);
        ivCoverPhoto = root.findViewById(R.id.ivCoverPhoto);
        ivFrameAction = root.findViewById(R.id.ivFrameAction);
        ivIconAdSmall = root.findViewById(R.id.ivIconAdSmall);
        ivLogo = root.findViewById(R.id.ivLogo);
        nativeAdExpress = root.findViewById(R.id.nativeAdExpress);
        recyclerView = root.findViewById(R.id.recyclerView);
        tvAdvertiser = root.findViewById(R.id.tvAdvertiser);
        tvAdvertiser2 = root.findViewById(R.id.tvAdvertiser2);
        tvAppNameAdSmall = root.findViewById(R.id.tvAppNameAdSmall);
        tvFrameAction = root.findViewById(R.id.tvFrameAction);
        tvHeadline = root.findViewById(R.id.tvHeadline);
        tvHeadline2 = root.findViewById(R.id.tvHeadline2);
        tvTrendingDemo = root.findViewById(R.id.tvTrendingDemo);
        vItem1 = root.findViewById(R.id.vItem1);
        vItem2 = root.findViewById(R.id.vItem2);
        vItem3 = root.findViewById(R.id.vItem3);
        setRootTag(root);
    }
}
