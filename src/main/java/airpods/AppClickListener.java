/*
 * Launches the app behind a slot by asking the PackageManager for the package's launch intent. The
 * mode decides whether the hosting screen stays open afterwards.
 */
package airpods;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;

/**
 * An app slot: launches its app. Mode 0 is the main screen's slot, 1 the pop-up's, which closes after the launch.
 */
public final class AppClickListener implements View.OnClickListener {
    public final PackageManager pm;
    public final String packageName;
    public final AppCompatActivity host;
    public final int mode;

    public AppClickListener(PackageManager pm, String packageName, AppCompatActivity host, int mode) {
        this.pm = pm;
        this.packageName = packageName;
        this.host = host;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, so a toast replaces the launch.
        Intent launch = pm.getLaunchIntentForPackage(packageName);
        if (launch == null) {
            Toast.makeText(host, "This app may be removed from your phone", Toast.LENGTH_LONG).show();
            return;
        }
        host.startActivity(launch);
        // Only mode 1 finishes the host, and only after startActivity, so the pop-up goes away
        // once the app is started; mode 0 leaves the main screen open.
        if (mode == 1) {
            host.finish();
        }
    }
}
