/*
 * Dispatches clicks on the sliding window screen by kind. 0 collapses the sliding panel, 1 opens
 * the advanced theme screen, and any other value opens the favourites screen and finishes this
 * one. Every action works on the window passed in at construction.
 */
package airpods;

import android.content.Intent;
import android.view.View;

import com.l2p.android.wonderpods.AdvancedTheme;
import com.l2p.android.wonderpods.FavoriteActivityJava;
import com.l2p.android.wonderpods.SlidingWindow;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class SlidingWindowClickListener implements View.OnClickListener {
    public final int kind;

    public final SlidingWindow window;

    public SlidingWindowClickListener(SlidingWindow window, int kind) {
        this.kind = kind;
        this.window = window;
    }

    private static void onCollapseClick(SlidingWindow window, View view) {
        window.getSlidingPanel().setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    private static void onThemeClick(SlidingWindow window, View view) {
        Intent theme = new Intent(window, AdvancedTheme.class);
        // The boolean "SlidingWindow" extra tells the theme screen it was opened from here.
        theme.putExtra("SlidingWindow", true);
        window.startActivity(theme);
    }

    private static void onFavoriteClick(SlidingWindow window, View view) {
        Intent favoritePods = new Intent(window, FavoriteActivityJava.class);
        window.startActivity(favoritePods);
        // finish() closes the sliding window, so back navigation from favourites does not return
        // to it.
        window.finish();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        SlidingWindow slidingWindow = this.window;
        switch (kind) {
            case 0:
                onCollapseClick(slidingWindow, view);
                return;
            case 1:
                onThemeClick(slidingWindow, view);
                return;
            default:
                onFavoriteClick(slidingWindow, view);
                return;
        }
    }
}
