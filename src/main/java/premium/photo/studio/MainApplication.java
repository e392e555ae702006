/*
 * Keeps the running Application in a static field and starts one background fetch of the online
 * data, so start-up never waits for the network. onCreate sets the instance before the fetch, so
 * getInstance is already set when the first activity runs.
 */
package premium.photo.studio;

import android.app.Application;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import premium.photo.studio.utils.SingletonUtils;

public class MainApplication extends Application {
    private static MainApplication instance;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        loadOnlineData();
    }

    /**
     * Reads the online JSON named by R.string.online_data_url on a background thread and fills
     * the OnlineObject that SingletonUtils holds, in place. A failed read leaves it as it was.
     */
    public void loadOnlineData() {
        final String url = getString(R.string.online_data_url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    // The \\A delimiter matches only at the start of input, so next() returns the
                    // whole body as one token. An empty body makes it throw, and the catch
                    // swallows that.
                    String json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                    // Bad JSON throws in the JSONObject constructor, and an unknown adType throws
                    // at the start of fill, so neither changes any value.
                    SingletonUtils.getInstance().getOnlineObject().fill(new JSONObject(json));
                } catch (Exception ignored) {
                }
            }
        }).start();
    }
}
