/*
 * Hides a banner's progress bar once the ad library reports the banner loaded; each banner gets
 * its own listener, told apart by the index fixed at construction.
 */
package airpods;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.l2p.android.wonderpods.MainActivity;

/**
 * The main screen's banners: once banner 0 or 1 has loaded, its progress bar is hidden.
 */
public final class AdListenerImpl extends AdListener {
    public final MainActivity activity;
    public final int index;

    public AdListenerImpl(MainActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onAdLoaded() {
        // Any index other than 0 falls to the second bar, so index 1 and any other value both hide
        // adProgressBar2.
        if (index == 0) {
            activity.adProgressBar1.setVisibility(View.INVISIBLE);
        } else {
            activity.adProgressBar2.setVisibility(View.INVISIBLE);
        }
    }
}
