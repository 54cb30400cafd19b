/*
 * Receives the completion callback of mobile ads initialization and ignores the status; the
 * constructor's mode argument is not stored.
 */
package airpods;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }

    public AdInitListener(int mode) {
        super();
    }
}
