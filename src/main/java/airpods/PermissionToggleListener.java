/*
 * Copies a switch's state into the ask_permission preference each time it changes, using an editor
 * supplied by the caller.
 */
package airpods;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

/**
 * A CompoundButton.OnCheckedChangeListener that stores the checked state of a permission toggle switch in SharedPreferences.
 */
public final class PermissionToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SharedPreferences.Editor editor;

    public PermissionToggleListener(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.editor.putBoolean("ask_permission", isChecked);
        // apply writes asynchronously without blocking. Any other edits pending on this shared
        // editor are written along with it.
        this.editor.apply();
    }
}
