// Stand-in for the AdMob AdListener: the banner's load callback.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
