// Stand-in for SlidingUpPanelLayout.PanelSlideListener: told when the panel changes state.
package sliding;

import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public interface SlidingCallback {
    void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState);
}
