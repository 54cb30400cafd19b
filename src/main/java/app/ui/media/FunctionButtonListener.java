/*
 * Starts one of two function screens from the media main screen; the button number fixed at
 * construction picks which.
 */
package app.ui.media;

import android.content.Intent;
import android.view.View;

import com.l2p.android.wonderpods.media.MediaMainActivity;
import com.l2p.android.wonderpods.media.NewFunctionActivity;
import com.l2p.android.wonderpods.media.RemapFunctionActivity;

/** Button 0 opens RemapFunctionActivity, 1 NewFunctionActivity. */
public final class FunctionButtonListener implements View.OnClickListener {
    public final MediaMainActivity activity;
    public final int button;

    public FunctionButtonListener(MediaMainActivity activity, int button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        // Any button value other than 0 opens NewFunctionActivity, not only 1.
        activity.startActivity(new Intent(activity, button == 0 ? RemapFunctionActivity.class : NewFunctionActivity.class));
    }
}
