/*
 * Turns posted messages into view changes on the main screen, running on the looper it was given
 * so the views are only touched from that thread. The title view is reached through a shared
 * reference holder rather than through a field of the activity, so the holder must already hold a
 * TextView before a message 5 arrives.
 */
package airpods;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.l2p.android.wonderpods.MainActivity;
import kotlin.jvm.internal.Ref;

/**
 * The main screen's handler (AppState.handler): 1 device ready shows the battery, 4 scanning or
 * disconnected shows the loading view, 5 sets the title to the bundle's device_name.
 */
public final class AppHandler extends Handler {
    public final MainActivity activity;
    /** Holds the title TextView (txt_airpod_id). */
    public final Ref.ObjectRef title;

    public AppHandler(MainActivity activity, Ref.ObjectRef title, Looper looper) {
        super(looper);
        this.activity = activity;
        this.title = title;
    }

    @Override
    public final void handleMessage(Message msg) {
        MainActivity main = this.activity;
        switch (msg.what) {
            case 1:
                main.binding.layoutScanning.setVisibility(View.GONE);
                // The loading image's animation is cleared as well as the scanning layout hidden,
                // so it stops once out of sight.
                main.binding.imgLoading.clearAnimation();
                main.binding.progressLayout.setVisibility(View.GONE);
                main.updateFloatingApples();
                return;
            case 4:
                main.binding.progressLayout.setVisibility(View.GONE);
                main.dynamicLayout.setVisibility(View.GONE);
                main.batteryTextLayout.setVisibility(View.GONE);
                main.statusText.setVisibility(View.VISIBLE);
                main.showLoading();
                return;
            case 5:
                ((TextView) this.title.element).setText(msg.getData().getString("device_name"));
                return;
            // Any other code, including 2 and 3, is dropped with no effect.
            default:
                return;
        }
    }
}
