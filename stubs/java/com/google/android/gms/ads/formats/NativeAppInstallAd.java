/* Stand-in for the ad service's SDK, which is not rebuilt here: no ad ever loads. */
package com.google.android.gms.ads.formats;

public abstract class NativeAppInstallAd extends NativeAd {
    public abstract Image getIcon();

    public abstract CharSequence getStore();
}
