/*
 * Copies a spinner's zero-based selected position into a field of the activity that owns it. The
 * mode decides which activity type the activity is cast to, and the spinner's id decides which
 * field is set. Those fields are later read by MediaSettingClickListener,
 * FunctionListClickListener and RemapListClickListener when their buttons are clicked. A spinner
 * id that matches no branch is ignored.
 */
package app.ui.media;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.l2p.android.wonderpods.R;
import com.l2p.android.wonderpods.media.MediaSettingActivity;
import com.l2p.android.wonderpods.media.NewFunctionActivity;
import com.l2p.android.wonderpods.media.RemapFunctionActivity;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Stores the selected spinner position in the owning activity; the mode tells which activity it is.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int mode;
    public final Spinner spinner;
    public final AppCompatActivity activity;

    public SpinnerSelectionListener(Spinner spinner, AppCompatActivity activity, int mode) {
        this.mode = mode;
        this.spinner = spinner;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        // A mode that does not match the activity's real class makes the cast throw
        // ClassCastException.
        switch (mode) {
            case 0:
                if (spinner.getId() == R.id.spinner1) {
                    ((MediaSettingActivity) activity).mediaSlot1 = position;
                } else if (spinner.getId() == R.id.spinner2) {
                    ((MediaSettingActivity) activity).mediaSlot2 = position;
                } else if (spinner.getId() == R.id.spinner3) {
                    ((MediaSettingActivity) activity).mediaSlot3 = position;
                } else if (spinner.getId() == R.id.spinner4) {
                    ((MediaSettingActivity) activity).mediaSlot4 = position;
                } else if (spinner.getId() == R.id.spinner5) {
                    ((MediaSettingActivity) activity).mediaSlot5 = position;
                }
                return;
            case 1:
                // Three spinners feed the new-function screen: source index, click option and
                // target index.
                if (spinner.getId() == R.id.spinner1) {
                    ((NewFunctionActivity) activity).playCount = position;
                } else if (spinner.getId() == R.id.spinner2) {
                    ((NewFunctionActivity) activity).clickMode = position;
                } else if (spinner.getId() == R.id.spinner3) {
                    ((NewFunctionActivity) activity).nextCount = position;
                }
                return;
            default:
                // Only spinner1 and spinner2 are used here; every other mode takes this branch.
                if (spinner.getId() == R.id.spinner1) {
                    ((RemapFunctionActivity) activity).playCount = position;
                } else if (spinner.getId() == R.id.spinner2) {
                    ((RemapFunctionActivity) activity).nextCount = position;
                }
                return;
        }
    }

    /**
     * With nothing selected, each field keeps its previous value.
     */
    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
