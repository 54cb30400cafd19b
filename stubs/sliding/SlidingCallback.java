// Stand-in for SlidingUpPanelLayout.PanelSlideListener: told when the panel changes state.
package sliding;

import android.view.View;

public interface SlidingCallback {
    void onPanelStateChanged(View panel, j7.d_2 previousState, j7.d_2 newState);
}
