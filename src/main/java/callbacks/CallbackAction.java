/*
 * Takes the permission launcher's result and redraws the intro permission page; the result is not
 * read, so a grant and a denial lead to the same redraw.
 */
package callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.l2p.android.wonderpods.IntroFirstPermissionActivity;

/**
 * Result callback of the permission launcher. kind 26 (IntroFirstPermissionActivity): redraw the
 * page, which moves on because the grant click set happenedAdvance.
 */
public final class CallbackAction implements ActivityResultCallback {
    public final Object owner;
    public final int kind;

    public CallbackAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        ((IntroFirstPermissionActivity) this.owner).ui_update();
    }
}
