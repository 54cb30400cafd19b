/*
 * Once an ad finishes loading, shows the host screen's ad view and hides its loading indicator,
 * picking the host's activity type by the mode given at construction.
 */
package airpods;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.l2p.android.wonderpods.FavoriteActivityJava;
import com.l2p.android.wonderpods.SetStartActivity;
import com.l2p.android.wonderpods.SlidingWindow;
import androidx.appcompat.app.AppCompatActivity;

public final class AdLoadedListener extends AdListener {
    public final int mode;
    public final AppCompatActivity host;

    public AdLoadedListener(AppCompatActivity host, int mode) {
        super();
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void onAdLoaded() {
        // Mode 0 expects a FavoriteActivityJava host, 1 a SetStartActivity, and any other value a
        // SlidingWindow; a host of another type makes the cast throw ClassCastException.
        switch(mode) {
            case 0:
                FavoriteActivityJava curFavorite = (FavoriteActivityJava) host;
                curFavorite.adView.setVisibility(View.VISIBLE);
                curFavorite.adProgressBar.setVisibility(View.INVISIBLE);
                break;
            case 1:
                SetStartActivity curSetStart = (SetStartActivity) host;
                curSetStart.adView.setVisibility(View.VISIBLE);
                curSetStart.progressBar.setVisibility(View.INVISIBLE);
                break;
            default:
                // Only this branch also runs the base AdListener handling before swapping
                // visibility.
                super.onAdLoaded();
                SlidingWindow host = (SlidingWindow) this.host;
                View ad_pb = host.adProgress;

                ad_pb.setVisibility(View.INVISIBLE);
                View ad_view = host.adView;

                ad_view.setVisibility(View.VISIBLE);
        }
    }
}
