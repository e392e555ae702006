/*
 * Holds the remote settings: which kind of ad to show, a main ad, a small ad, and a version that
 * stays 0 until data arrives. fill merges a JSON object into the current values. The AdObjects are
 * final and filled in place, so references handed out earlier see the new data. MainApplication's
 * background thread writes it, and the screens read it.
 */
package premium.photo.studio.objects;

import org.json.JSONObject;

/**
 * The app's online data: version 0 and empty strings until it arrives. A field missing from
 * the JSON keeps the value it had.
 */
public class OnlineObject {
    public enum AdType {GOOGLE_AD, CUSTOM_AD}

    /**
     * A value of 0 means no data has arrived yet, and OnlineDataTest polls for that.
     */
    private volatile int version;
    private AdType adType = AdType.GOOGLE_AD;
    private final AdObject adObject = new AdObject();
    private final AdObject smallAd = new AdObject();

    public int getVersion() {
        return version;
    }

    public AdType getAdType() {
        return adType;
    }

    public AdObject getAdObject() {
        return adObject;
    }

    public AdObject getSmallAd() {
        return smallAd;
    }

    /** The version is set last, so that a reader who sees it sees the rest. */
    public void fill(JSONObject json) {
        // A missing adType keeps the current one. A name that is not exactly GOOGLE_AD or
        // CUSTOM_AD, for example "custom_ad", makes valueOf throw before any other field changes.
        adType = AdType.valueOf(json.optString("adType", adType.name()));
        // A missing key, or one that is not an object, gives null, which AdObject.fill ignores.
        adObject.fill(json.optJSONObject("adObject"));
        smallAd.fill(json.optJSONObject("smallAd"));
        // A missing version keeps the old value, so data without one never moves the version off
        // 0.
        version = json.optInt("version", version);
    }

    public static class AdObject {
        private String url = "";
        private String appName = "";
        private String publisherName = "";
        private String icon = "";
        private String cover = "";
        private String packageName = "";

        public String getUrl() {
            return url;
        }

        public String getAppName() {
            return appName;
        }

        public String getPublisherName() {
            return publisherName;
        }

        public String getIcon() {
            return icon;
        }

        public String getCover() {
            return cover;
        }

        public String getPackageName() {
            return packageName;
        }

        /**
         * Only OnlineObject.fill can call this, since it is package-private. A key that is present
         * overwrites the field even when it is empty; OnlineDataTest clears packageName this way.
         */
        void fill(JSONObject json) {
            if (json == null) {
                return;
            }
            url = json.optString("url", url);
            appName = json.optString("appName", appName);
            publisherName = json.optString("publisherName", publisherName);
            icon = json.optString("icon", icon);
            cover = json.optString("cover", cover);
            packageName = json.optString("packageName", packageName);
        }
    }
}
