/*
 * Robolectric tests of the share, editor and frames screens, each showing pictures from the app's
 * own assets. awaitImage and assertGrid do the waiting and the grid checks, and OnlineDataTest
 * reuses awaitImage.
 */
package premium.photo.studio;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import premium.photo.studio.activities.EditorActivity;
import premium.photo.studio.activities.FramesActivity;
import premium.photo.studio.activities.PhotoShareActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /** Runs Picasso and the paused main looper until the view shows a picture. */
    static void awaitImage(ImageView view) throws InterruptedException {
        // Each round sleeps 20 ms of real time for Picasso's worker thread, then runs 100 ms of
        // main-looper time, where Picasso delivers the picture. That is at most 100 rounds, or
        // about 2 s of real time.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertNotNull(view.getDrawable());
    }

    private static Intent withPhoto() {
        // An asset uri, so the picture loads from the app itself without a network.
        return new Intent().putExtra("imageUri", "file:///android_asset/frames/frame1.png");
    }

    private static void assertGrid(RecyclerView grid, int columns, String folder) throws Exception {
        // The layout manager must be a StaggeredGridLayoutManager, or the cast fails.
        assertEquals(columns, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // The grid must have one item per entry in the assets folder.
        assertEquals(grid.getContext().getAssets().list(folder).length, grid.getAdapter().getItemCount());
        awaitImage((ImageView) grid.getChildAt(0));
        // Equal left edges would mean the first two items went to the same column.
        assertNotEquals(grid.getChildAt(0).getLeft(), grid.getChildAt(1).getLeft());
    }

    @Test
    public void shareScreenShowsAndSharesTheImage() throws Exception {
        Intent intent = withPhoto();
        PhotoShareActivity activity = Robolectric.buildActivity(PhotoShareActivity.class, intent).setup().get();
        awaitImage((ImageView) activity.findViewById(R.id.ivPhoto));

        // null is passed as the view, and onShare does not read it.
        activity.onShare(null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(Uri.parse(intent.getStringExtra("imageUri")), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void editorShowsThePhotoAndTheStickers() throws Exception {
        // recreate() destroys the activity and rebuilds it from saved state, so the checks run on
        // the restored screen.
        EditorActivity activity = Robolectric.buildActivity(EditorActivity.class, withPhoto()).setup().recreate().get();
        awaitImage((ImageView) activity.findViewById(R.id.ivPhoto));
        // The stickers use a grid of 3 columns.
        assertGrid((RecyclerView) activity.findViewById(R.id.recyclerShape), 3, "stickers/" + EditorActivity.STICKER);
    }

    @Test
    public void framesScreenShowsEveryFrameAndNoBanner() throws Exception {
        FramesActivity activity = Robolectric.buildActivity(FramesActivity.class).setup().get();
        // The frames use a grid of 2 columns, with one item per file in assets/frames.
        assertGrid((RecyclerView) activity.findViewById(R.id.recyclerFrames), 2, "frames");
        // The banner is hidden because no ad loads.
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
    }
}
