/*
 * Shows a new FindDialog on every click, whichever view was clicked.
 */
package airpods;

import android.view.View;

public final class ShowDialogClickListener implements View.OnClickListener {
    private static void showDialog(View view) {
        m6.v_2.b();
        new FindDialog(m6.v_2.b()).show();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        showDialog(view);
    }
}
