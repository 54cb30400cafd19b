/*
 * A plain dialog that shows the dialog_find layout and closes when its OK button is pressed; the
 * dialog itself is the button's listener.
 */
package airpods;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.l2p.android.wonderpods.R;

/**
 * Tells how the find screen gets its places. OK closes it.
 */
public final class FindDialog extends Dialog implements View.OnClickListener {
    public FindDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before findViewById, or the button lookup would find nothing.
        setContentView(R.layout.dialog_find);
        findViewById(R.id.find_dialog_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }
}
