/*
 * Runs the home screen of a photo editing app: it picks an editor mode from the first letter of
 * the build flavor, labels the center action to match, sizes three tiles and a horizontal strip of
 * trending frames, and fills the ad slots from online data. A gallery pick flows through request
 * codes 10001 and 10002 to the image editor and on to PhotoShareActivity, or through 10005 to
 * EditorActivity. An interstitial can sit before the share screen and before the frames picker,
 * and mAdFlag records which of the two is pending.
 */
package premium.photo.studio.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.squareup.picasso.Picasso;

import custom.adobe.creativesdk.aviary.CustomAdobeImageIntent;

import java.util.ArrayList;

import premium.photo.studio.BuildConfig;
import premium.photo.studio.MainApplication;
import premium.photo.studio.R;
import premium.photo.studio.adapters.FramesTrendingAdapter;
import premium.photo.studio.databinding.ActivityMainBinding;
import premium.photo.studio.objects.OnlineObject;
import premium.photo.studio.utils.AndroidUtils;
import premium.photo.studio.utils.ConstantUtils;
import premium.photo.studio.utils.DataUtils;
import premium.photo.studio.utils.SingletonUtils;

public class MainActivity extends AppCompatActivity {
 

    /**
     * Request code for the overlay-permission settings screen opened by permissionToDrawOverlays;
     * onActivityResult receives that screen's result under this code.
     */
    public static final int PERM_REQUEST_CODE_DRAW_OVERLAYS = 1234;
    /**
     * Set only after the image editor reports a changed bitmap; beginPlayingAction starts it
     * whenever mAdFlag is not 1.
     */
    private Intent intentPhotoShare;
    private int screenWidth;
    private int screenHeight;
    private ActivityMainBinding binding;
    private OnlineObject onlineObject;
    /**
     * Version of the online data as read in onCreate; onResume checks this snapshot, so zero here
     * means the data had no version when the screen was created.
     */
    private int currentVersion;
    private NativeExpressAdView adViewNative;
    private InterstitialAd mInterstitialAd;
    /**
     * Pending action for beginPlayingAction: 0 opens the share screen, 1 opens the gallery picker
     * for frames, and any other value falls back to sharing.
     */
    private int mAdFlag = 0;

    /**
     * Label for the small ad slot when no small ad exists; onActionIconAd compares the slot's text
     * with it to tell the rate prompt apart.
     */
    private String strRateUs = "Rate Us";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // The flavor's first letter picks the editor mode, e.g. a flavor starting with 'm' selects
        // Makeup, and an unknown letter gives Editor. On an empty flavor charAt(0) throws, and the
        // catch leaves editorType as it was.
        try {
            switch (BuildConfig.FLAVOR.charAt(0)) {
                case 'm':
                    SingletonUtils.getInstance().editorType = ConstantUtils.EnumEditor.EditorType.Makeup;
                    break;
                case 'i':
                    SingletonUtils.getInstance().editorType = ConstantUtils.EnumEditor.EditorType.Frame;
                    break;
                case 'c':
                    SingletonUtils.getInstance().editorType = ConstantUtils.EnumEditor.EditorType.Cut;
                    break;
                case 'e':
                    SingletonUtils.getInstance().editorType = ConstantUtils.EnumEditor.EditorType.Editor;
                    break;
                default:
                    SingletonUtils.getInstance().editorType = ConstantUtils.EnumEditor.EditorType.Editor;
                    break;
            }
        } catch (Exception ignored) {
        }

        //get width and height screen
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        // Six 20dp gaps are taken from the screen width and the rest is split three ways: if
        // convertDpToPixel(20) returns 60, the margin is 360, and a 1080-pixel-wide screen gives
        // each tile a height of (1080 - 360) / 3 = 240 pixels.
        int margin = (int) (AndroidUtils.convertDpToPixel(20, this) * 6);
        int size = (screenWidth - margin) / 3;

        binding.vItem1.getLayoutParams().height = size;
        binding.vItem2.getLayoutParams().height = size;
        binding.vItem3.getLayoutParams().height = size;

        //init recycler view
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        ArrayList<String> dataTrending = DataUtils.loadTrendingFrames(this);
        // The adapter receives a quarter of the screen width, e.g. 270 pixels on a 1080-pixel-wide
        // screen.
        FramesTrendingAdapter framesTrendingAdapter = new FramesTrendingAdapter(this, dataTrending,screenWidth/4);
        // This horizontal manager replaces the vertical one set above, so the trending frames
        // scroll sideways.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(framesTrendingAdapter);

        //get Online Object
        onlineObject = SingletonUtils.getInstance().getOnlineObject();
        currentVersion = onlineObject.getVersion();

        //ad control
        //admob
        adViewNative = binding.adViewNative;
        // A failed native load falls back to the custom ad, so the slot shows the custom ad
        // instead.
        adViewNative.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                displayCustomAd();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The ad's height may not be final yet, so the check runs once after the next
                // layout pass and once right away; the listener removes itself, so it fires only
                // once.
                ViewTreeObserver vto = binding.nativeAdExpress.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Below Jelly Bean the platform offers only removeGlobalOnLayoutListener;
                        // newer releases use removeOnGlobalLayoutListener.
                        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                            binding.nativeAdExpress.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        } else {
                            binding.nativeAdExpress.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }

                        int smallHeight  = (int) AndroidUtils.convertDpToPixel(250, MainActivity.this);
                        // The cover image is hidden only when the native ad is at least 250dp
                        // tall, so a shorter ad leaves the cover shown.
                        if(binding.nativeAdExpress.getHeight()>=smallHeight)
                        {
                            binding.ivCoverApp.setVisibility(View.GONE);

                        }
                    }
                });
                int smallHeight  = (int) AndroidUtils.convertDpToPixel(250, MainActivity.this);
                if(binding.nativeAdExpress.getHeight()>=smallHeight)
                {
                    binding.ivCoverApp.setVisibility(View.GONE);

                }
            }
        });
        // The online data chooses the first ad: GOOGLE_AD loads the native ad, and any other type
        // shows the custom ad.
        if (onlineObject.getAdType() == OnlineObject.AdType.GOOGLE_AD) {
            displayGoogleNativeAd();
        } else {
            displayCustomAd();
        }

        //display small ad
        displaySmallAd();

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

        // When the interstitial closes, a fresh one is requested for the next action. The pending
        // action then runs, and which one depends on mAdFlag.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
                beginPlayingAction();
            }
        });

        // The first interstitial is requested here; each later one is requested when the previous
        // one closes.
        requestNewInterstitial();
        //check permission
        int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Read and write storage access are requested together when write access is missing; the
        // request runs asynchronously, and onCreate carries on.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    100);
        }

        // The label and icon of the center action follow the editor mode chosen above; Makeup
        // keeps the icon the layout gives it.
        switch (SingletonUtils.getInstance().editorType) {
            case Editor:
                binding.tvFrameAction.setText(getString(R.string.center_action_editor));
                binding.tvTrendingDemo.setText(getString(R.string.editor_demo));
                binding.ivFrameAction.setImageResource(R.drawable.com_adobe_image_tool_ic_enhance);
                binding.ivFrameAction.setColorFilter(Color.BLACK);
                break;
            case Frame:
                binding.tvFrameAction.setText(getString(R.string.center_action_frame));
                binding.tvTrendingDemo.setText(getString(R.string.frame_demo));
                binding.ivFrameAction.setImageResource(R.mipmap.photo_frame);
                break;
            case Makeup:
                binding.tvFrameAction.setText(getString(R.string.makeup_text));
                binding.tvTrendingDemo.setText(getString(R.string.makeup_demo));
                break;
            case Cut:
                binding.tvFrameAction.setText(getString(R.string.center_action_cut_paste));
                binding.tvTrendingDemo.setText(getString(R.string.cut_paste_demo));
                binding.ivFrameAction.setImageResource(R.mipmap.icon_cut);
                binding.ivFrameAction.setColorFilter(Color.BLACK);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bundle extra;
        // Results that are not OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 10002 returns from the image editor; only a changed bitmap leads on, so leaving
                // the editor without edits does nothing.
                case 10002:
                    extra = data.getExtras();
                    Uri editedImageUri = data.getParcelableExtra("extra-output-uri");
                    boolean changed = false;
                    if (extra != null) {
                        changed = extra.getBoolean("bitmap-changed");
                    }
                    if (!changed) {
                        return;
                    }
                    intentPhotoShare = new Intent(this, PhotoShareActivity.class);
                    intentPhotoShare.putExtra("imageUri", editedImageUri.toString());

                    // mAdFlag must be set before showing the ad. beginPlayingAction reads it only
                    // after the interstitial closes.
                    mAdFlag = 0;
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        beginPlayingAction();
                    }

                    break;
                // 10001 is the gallery pick from onActionEditor; the chosen image goes to the
                // image editor with user login turned off, and its result returns as 10002.
                case 10001:
                    final Uri uriPhotoGallery = data.getData();
                    final Intent imageEditorIntent = new CustomAdobeImageIntent.Builder(this)
                            .setData(uriPhotoGallery)
                            .disableUserLogin()
                            .build();
                    startActivityForResult(imageEditorIntent, 10002);
                    break;
                case PERM_REQUEST_CODE_DRAW_OVERLAYS:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!Settings.canDrawOverlays(this)) {

                        }
                    }
                    break;
                // 10005 is the gallery pick started by beginPlayingAction when mAdFlag is 1; the
                // photo's URI goes to EditorActivity as a string extra.
                case 10005:
                    final Uri uriPhotoGalleryFrame = data.getData();
                    Intent intent = new Intent(this, EditorActivity.class);
                    intent.putExtra("imageUri", uriPhotoGalleryFrame.toString());

                    startActivity(intent);
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Zero means the online data had no version when onCreate ran. If it now reports version
        // 1, the custom ad is shown when CUSTOM_AD is the chosen type; any other version asks
        // MainApplication to load the data again.
        if (currentVersion == 0) {
            if (onlineObject.getVersion() == 1) {
                if (onlineObject.getAdType() == OnlineObject.AdType.CUSTOM_AD) {
                    displayCustomAd();
                }
            }else {
                MainApplication.getInstance().loadOnlineData();
            }
        }
        // A custom ad still on screen is swapped for the native ad when the online data now
        // chooses GOOGLE_AD.
        if (binding.customAd.getVisibility() == View.VISIBLE) {
            if (onlineObject.getAdType() == OnlineObject.AdType.GOOGLE_AD) {
                displayGoogleNativeAd();
            }
        }

        // The small ad is refreshed on every resume, so online data that arrived later is picked
        // up.
        displaySmallAd();
    }

    /**
     * Shows the native ad container and hides the custom one before loading; the listener set in
     * onCreate handles the result.
     */
    private void displayGoogleNativeAd() {
        binding.customAd.setVisibility(View.GONE);
        binding.nativeAdExpress.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewNative.loadAd(adRequest);
    }

    /**
     * Shows the cover image, then fills the custom ad from the online ad object only when that
     * object has a URL, and hides the custom ad otherwise. Picasso loads the icon and cover
     * asynchronously, and an exception while filling the views is swallowed, leaving whatever was
     * already set.
     */
    private void displayCustomAd() {
        binding.ivCoverApp.setVisibility(View.VISIBLE);
        if (onlineObject.getAdObject().getUrl().length() > 0) {
            try {
                binding.customAd.setVisibility(View.VISIBLE);
                binding.nativeAdExpress.setVisibility(View.GONE);

                binding.tvHeadline.setText(onlineObject.getAdObject().getAppName());
                binding.tvAdvertiser.setText(onlineObject.getAdObject().getPublisherName());
                binding.tvHeadline2.setText(onlineObject.getAdObject().getAppName());
                binding.tvAdvertiser2.setText(onlineObject.getAdObject().getPublisherName());
                Picasso.with(this).load(onlineObject.getAdObject().getIcon()).into(binding.ivLogo);
                Picasso.with(this).load(onlineObject.getAdObject().getCover()).into(binding.ivCoverPhoto);
            } catch (Exception ignored) {
            }
        } else {
            binding.customAd.setVisibility(View.GONE);
        }
    }

    /**
     * A non-empty package name fills the small slot with that app's icon and name; otherwise the
     * slot shows the Rate Us label, which onActionIconAd then recognizes.
     */
    private void displaySmallAd() {
        if (onlineObject.getSmallAd().getPackageName().length() > 0) {
            try {
                Picasso.with(this).load(onlineObject.getSmallAd().getIcon()).into(binding.ivIconAdSmall);
                binding.tvAppNameAdSmall.setText(onlineObject.getSmallAd().getAppName());
            } catch (Exception ignored) {
            }
        } else {
            binding.tvAppNameAdSmall.setText(strRateUs);
        }
    }

    /**
     * Inflates the app-install layout, copies the icon, headline, store and first image into it,
     * registers each view with the ad view, and adds the result to frameLayout. Each asset has its
     * own try, so a missing one, such as an empty image list, skips only that view.
     */
    private void displayAppInstallAd(final ViewGroup frameLayout, final NativeAppInstallAd nativeAppInstallAd) {

        binding.customAd.setVisibility(View.GONE);
        try {
            NativeAppInstallAdView adView = (NativeAppInstallAdView) ((LayoutInflater) frameLayout.getContext().getSystemService(
                    LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_native_app_install_ad, null);

            try {
                ImageView iconImage = adView.findViewById(R.id.ivLogo);
                iconImage.setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
                adView.setIconView(iconImage);
            } catch (Exception ignored) {
            }

            try {
                TextView headline = adView.findViewById(R.id.tvHeadline);
                headline.setText(nativeAppInstallAd.getHeadline());
                adView.setHeadlineView(headline);
            } catch (Exception ignored) {
            }

            try {
                TextView advertiser = adView.findViewById(R.id.tvAdvertiser);
                advertiser.setText(nativeAppInstallAd.getStore());
                adView.setStoreView(advertiser);
            } catch (Exception ignored) {
            }

            try {
                ImageView coverPhotoImage = adView.findViewById(R.id.ivCoverPhoto);
                coverPhotoImage.setImageDrawable(nativeAppInstallAd.getImages().get(0).getDrawable());
                adView.setImageView(coverPhotoImage);
            } catch (Exception ignored) {
            }

            adView.setNativeAd(nativeAppInstallAd);
            frameLayout.addView(adView);
        } catch (Exception ignored) {
        }
    }

    /**
     * Follows the same pattern for a content ad, with the logo in place of the icon and the
     * advertiser in place of the store.
     */
    private void displayContentAd(final ViewGroup frameLayout, final NativeContentAd nativeContentAd) {
        binding.customAd.setVisibility(View.GONE);

        try {
            NativeContentAdView adView = (NativeContentAdView) ((LayoutInflater) frameLayout.getContext().getSystemService(
                    LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_native_content_ad, null);

            try {
                ImageView ivLogo = adView.findViewById(R.id.ivLogo);
                ivLogo.setImageDrawable(nativeContentAd.getLogo().getDrawable());
                adView.setLogoView(ivLogo);
            } catch (Exception ignored) {
            }

            try {
                TextView tvHeadline = adView.findViewById(R.id.tvHeadline);
                tvHeadline.setText(nativeContentAd.getHeadline());
                adView.setHeadlineView(tvHeadline);
            } catch (Exception ignored) {
            }

            try {
                TextView tvAdvertiser = adView.findViewById(R.id.tvAdvertiser);
                tvAdvertiser.setText(nativeContentAd.getAdvertiser());
                adView.setAdvertiserView(tvAdvertiser);
            } catch (Exception ignored) {
            }

            try {
                ImageView coverPhotoImage = adView.findViewById(R.id.ivCoverPhoto);
                coverPhotoImage.setImageDrawable(nativeContentAd.getImages().get(0).getDrawable());
                adView.setImageView(coverPhotoImage);
            } catch (Exception ignored) {
            }

            adView.setNativeAd(nativeContentAd);
            frameLayout.addView(adView);

        } catch (Exception ignored) {
        }
    }

    /**
     * A package name opens the store page; without one, the ad's URL is opened instead.
     */
    public void onCustomAdClick(View view) {
        if (onlineObject.getAdObject().getPackageName().length() > 0) {
            AndroidUtils.openAppPlayStore(this, onlineObject.getAdObject().getPackageName());
        } else {
            AndroidUtils.openUrl(this, onlineObject.getAdObject().getUrl());
        }
    }

    /**
     * The flag is recorded before the interstitial is shown, because beginPlayingAction reads it
     * when the ad closes, or right away if no ad is loaded.
     */
    public void onActionFrames(View view) {
        mAdFlag = 1;
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            beginPlayingAction();
        }
    }

    /**
     * Opens the gallery picker directly, without an interstitial; the result arrives as 10001.
     */
    public void onActionEditor(View view) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, 10001);
    }

    /**
     * The label is checked first, so a slot showing Rate Us opens this app's store page even if a
     * small ad has arrived since; the last branch covers an empty package name.
     */
    public void onActionIconAd(View view) {
        if (binding.tvAppNameAdSmall.getText().toString().equals(strRateUs)) {
            AndroidUtils.openAppPlayStore(this, getPackageName());
        } else if (onlineObject.getSmallAd().getPackageName().length() > 0) {
            AndroidUtils.openAppPlayStore(this, onlineObject.getSmallAd().getPackageName());
        } else {
            AndroidUtils.openAppPlayStore(this, getPackageName());
        }

    }

    /**
     * On Android M and above, when this app may not draw overlays, opens the system screen for
     * that permission; below M nothing happens.
     */
    public void permissionToDrawOverlays() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {

                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, PERM_REQUEST_CODE_DRAW_OVERLAYS);
            }
        }
    }

    /**
     * Loads a fresh interstitial; until it finishes, isLoaded is false, and callers then skip the
     * ad and run their action at once.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * For flag 0, onActivityResult has set intentPhotoShare just before, so the share screen gets
     * the edited image's URI.
     */
    private void beginPlayingAction() {
        switch (mAdFlag) {
            case 0:
                startActivity(intentPhotoShare);
                break;
            case 1:
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intent, 10005);
                break;
            default:
                startActivity(intentPhotoShare);
                break;
        }
    }
}
