/*
 * Passes the model choice on to the settings screen: the Intent comes from a shared Holder, and
 * each card only sets its is_normal extra on it before starting it.
 */
package app.ui.media;

import android.content.Intent;
import android.view.View;

import com.l2p.android.wonderpods.media.ChooseModelActivity;

import ref.Holder;

/** Card 0 opens MediaSettingActivity for the normal model (is_normal 1), card 1 for the Pro model (0). */
public final class ModelClickListener implements View.OnClickListener {
    public final Holder intent;
    public final ChooseModelActivity activity;
    public final int card;

    public ModelClickListener(Holder intent, ChooseModelActivity activity, int card) {
        this.intent = intent;
        this.activity = activity;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        Intent it = (Intent) intent.value;
        // Both cards write into the same Intent object, so the extra always holds the last card
        // clicked; any card other than 0 sends 0.
        it.putExtra("is_normal", card == 0 ? 1 : 0);
        activity.startActivity(it);
    }
}
