/*
 * Serves files from stubs/server on the host and port named by R.string.online_data_url, so the
 * app's own fetch reaches them. The test then checks that MainActivity shows the custom and small
 * ads once the data arrives, and where their taps lead.
 */
package premium.photo.studio;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import premium.photo.studio.activities.MainActivity;
import premium.photo.studio.objects.OnlineObject;
import premium.photo.studio.utils.SingletonUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The home screen with the online data served from stubs/server, as its replacement serves it. */
@RunWith(RobolectricTestRunner.class)
public class OnlineDataTest {
    private HttpServer server;

    @Before
    public void serve() throws Exception {
        Uri url = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.online_data_url));
        // A backlog of 0 lets the system choose its default.
        server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext("/", exchange -> {
            // The request path is resolved under stubs/server relative to the working directory. A
            // missing file makes readAllBytes throw, so no 200 is sent.
            byte[] body = Files.readAllBytes(Paths.get("stubs/server", exchange.getRequestURI().getPath()));
            // A positive length sends a fixed-length body. A length of 0 would mean a chunked
            // body.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        // stop(0) closes at once, which frees the port for the next test.
        server.stop(0);
    }

    @Test
    public void arrivedDataShowsCustomAndSmallAdsAndTheirTapsOpenTheirApps() throws Exception {
        // The app's start found no server; the home screen asks again when it resumes. The next
        // resume shows what arrived.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // This is the object that the fetch fills, and its version leaves 0 only if the served
        // data carries one.
        OnlineObject online = SingletonUtils.getInstance().getOnlineObject();
        // Waits up to 100 × 50 ms = 5 s for the background fetch and stops as soon as a version
        // appears. A timeout falls through to the checks below.
        for (int i = 0; i < 100 && online.getVersion() == 0; i++) {
            Thread.sleep(50);
        }
        MainActivity activity = controller.pause().resume().get();
        ShadowActivity shadow = shadowOf(activity);
        // Drops the intents started during setup and resume, so only the taps' intents are read
        // below.
        shadow.clearNextStartedActivities();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.customAd).getVisibility());
        // Both headline and advertiser pairs show the same main-ad values, and the small ad's name
        // replaces "Rate Us".
        String[] texts = {"Sketch Camera", "Studio Apps", "Sketch Camera", "Studio Apps", "Collage Maker"};
        int[] ids = {R.id.tvHeadline, R.id.tvAdvertiser, R.id.tvHeadline2, R.id.tvAdvertiser2, R.id.tvAppNameAdSmall};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(texts[i], ((TextView) activity.findViewById(ids[i])).getText().toString());
        }
        // The logo and the cover come from the served urls through Picasso, so they need
        // awaitImage's looper pumping.
        ScreensTest.awaitImage((ImageView) activity.findViewById(R.id.ivLogo));
        ScreensTest.awaitImage((ImageView) activity.findViewById(R.id.ivCoverPhoto));

        activity.findViewById(R.id.customAd).performClick();
        assertEquals(Uri.parse("market://details?id=com.example.sketch.camera"), shadow.getNextStartedActivity().getData());
        activity.findViewById(R.id.vItem3).performClick();
        // After the data arrives, the third tile opens the small ad's package instead of this
        // app's.
        assertEquals(Uri.parse("market://details?id=com.example.collage.maker"), shadow.getNextStartedActivity().getData());

        // An ad with no package opens its URL; the fields that the data lacks keep their values.
        online.fill(new JSONObject("{\"adObject\": {\"packageName\": \"\"}}"));
        // fill ran on the test thread with no resume in between, and the tap still sees the new
        // value.
        activity.findViewById(R.id.customAd).performClick();
        assertEquals(Uri.parse("http://localhost:8765/cover.png"), shadow.getNextStartedActivity().getData());
    }
}
