/*
 * Robolectric tests of MainActivity with no online data, each on a fresh activity whose start-up
 * intents are cleared. They check the home screen's sizes and defaults, the rate tile, the
 * overlay-permission request and the two gallery flows. Each flow's results are fed back with
 * receiveResult to see which screen opens next.
 */
package premium.photo.studio;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowSettings;

import custom.adobe.creativesdk.aviary.ImageEditorStandInActivity;
import premium.photo.studio.activities.EditorActivity;
import premium.photo.studio.activities.MainActivity;
import premium.photo.studio.activities.PhotoShareActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** The home screen with no online data: its server is not running. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Any content uri works, because the tests only check that it is passed on unchanged.
     */
    private static final Uri PHOTO = Uri.parse("content://media/external/images/media/7");
    private MainActivity activity;
    private ShadowActivity shadow;

    @Before
    public void setUp() {
        // setup() runs create, start, postCreate, resume and visible, so layout has happened and
        // the views have sizes.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadow = shadowOf(activity);
        // Drops what start-up launched, so each test's getNextStartedActivity sees only what that
        // test causes.
        shadow.clearNextStartedActivities();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void homeScreenShowsMakeupTilesTrendingFramesAndDefaults() throws Exception {
        // The Application's onCreate ran before the activity, so getInstance is already set.
        assertSame(activity.getApplication(), MainApplication.getInstance());
        assertEquals(activity.getString(R.string.makeup_text), text(R.id.tvFrameAction));
        assertEquals(activity.getString(R.string.makeup_demo), text(R.id.tvTrendingDemo));

        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        for (int id : new int[]{R.id.vItem1, R.id.vItem2, R.id.vItem3}) {
            // For example, a screen 1080 px wide at density 3 gives (1080 - 360) / 3 = 240 px. The
            // cast truncates 120 dp to whole pixels before the subtraction.
            assertEquals((metrics.widthPixels - (int) (120 * metrics.density)) / 3, activity.findViewById(id).getHeight());
        }
        RecyclerView trending = activity.findViewById(R.id.recyclerView);
        assertEquals(activity.getAssets().list("trending").length, trending.getAdapter().getItemCount());
        assertEquals(LinearLayoutManager.HORIZONTAL, ((LinearLayoutManager) trending.getLayoutManager()).getOrientation());
        // FramesTrendingAdapter's square size makes the first item's width equal to that quarter.
        assertEquals(metrics.widthPixels / 4, trending.getChildAt(0).getWidth());

        // The screen asks for both storage permissions when it starts.
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadow.getLastRequestedPermission().requestedPermissions);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivCoverApp).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.customAd).getVisibility());
        // With no online data, the small ad row keeps its default text.
        assertEquals("Rate Us", text(R.id.tvAppNameAdSmall));
    }

    @Test
    public void rateUsOpensThisAppsStorePage() {
        activity.findViewById(R.id.vItem3).performClick();
        // The market uri is checked, so the test expects the store-app path and not the web
        // fallback.
        assertEquals(Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID), shadow.getNextStartedActivity().getData());
    }

    @Test
    public void overlaySettingsOpenOnlyWhenNotAllowed() {
        ShadowSettings.setCanDrawOverlays(true);
        // Called directly rather than through a tap.
        activity.permissionToDrawOverlays();
        // With overlays already allowed, nothing starts.
        assertNull(shadow.getNextStartedActivity());

        ShadowSettings.setCanDrawOverlays(false);
        activity.permissionToDrawOverlays();
        // With overlays not allowed, the settings screen for this package is started for a result.
        IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(MainActivity.PERM_REQUEST_CODE_DRAW_OVERLAYS, started.requestCode);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started.intent.getAction());
        assertEquals(Uri.parse("package:" + BuildConfig.APPLICATION_ID), started.intent.getData());
    }

    /** Taps the tile, checks the gallery pick it starts, and answers it: cancelled, then with PHOTO. */
    private IntentForResult pickPhoto(int tile, int requestCode) {
        activity.findViewById(tile).performClick();
        IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(requestCode, pick.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // Cleared so that the cancel check below sees only what the cancel itself starts.
        shadow.clearNextStartedActivities();
        shadow.receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        // A cancelled pick must start nothing.
        assertNull(shadow.getNextStartedActivity());
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(PHOTO));
        // The intent returned is whatever the screen starts after a successful pick, together with
        // its request code.
        return shadow.getNextStartedActivityForResult();
    }

    @Test
    public void editedPhotoOpensShareScreen() {
        // The makeup tile picks with 10001 and then sends the photo to the editor with 10002.
        IntentForResult edit = pickPhoto(R.id.vItem1, 10001);
        assertEquals(10002, edit.requestCode);
        assertEquals(PHOTO, edit.intent.getData());
        shadow.clearNextStartedActivities();

        // The editor activity runs on the edit intent, and its result intent is reused as the
        // answer.
        Activity editor = Robolectric.buildActivity(ImageEditorStandInActivity.class, edit.intent).create().get();
        Intent edited = shadowOf(editor).getResultIntent();
        // With "bitmap-changed" false, the screen starts nothing.
        shadow.receiveResult(edit.intent, Activity.RESULT_OK, new Intent(edited).putExtra("bitmap-changed", false));
        assertNull(shadow.getNextStartedActivity());
        // The editor's result as it was opens the share screen, with the photo's uri string as
        // imageUri.
        shadow.receiveResult(edit.intent, Activity.RESULT_OK, edited);
        Intent share = shadow.getNextStartedActivity();
        assertEquals(PhotoShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(PHOTO.toString(), share.getStringExtra("imageUri"));
    }

    @Test
    public void framesPickOpensEditor() {
        // The frames tile picks with 10005 and goes straight to EditorActivity.
        Intent editor = pickPhoto(R.id.vItem2, 10005).intent;
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(PHOTO.toString(), editor.getStringExtra("imageUri"));
    }
}
