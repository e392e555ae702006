/* Stand-in for the ad service's SDK, which is not rebuilt here: no ad ever loads. */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** What the two native ad views share: the views they are told of, and the ad they show. */
public class NativeAdView extends LinearLayout {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
    }

    public void setImageView(View view) {
    }

    /**
     * Does nothing here; the SDK binds the ad for click tracking.
     */
    public void setNativeAd(NativeAd nativeAd) {
    }
}
