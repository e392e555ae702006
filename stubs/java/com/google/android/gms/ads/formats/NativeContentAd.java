/* Stand-in for the ad service's SDK, which is not rebuilt here: no ad ever loads. */
package com.google.android.gms.ads.formats;

public abstract class NativeContentAd extends NativeAd {
    public abstract Image getLogo();

    public abstract CharSequence getAdvertiser();
}
