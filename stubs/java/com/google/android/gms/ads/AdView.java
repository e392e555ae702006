/* Stand-in for the ad service's SDK, which is not rebuilt here: no ad ever loads. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Tells the listener that no ad was found. */
    public void loadAd(AdRequest adRequest) {
        // This calls back at once, inside loadAd, whereas the real SDK reports later.
        if (adListener != null) {
            adListener.onAdFailedToLoad(3);
        }
    }
}
