// Stand-in for androidx.core.app.NotificationManagerCompat: the packages with notification-listener access, from the secure setting.
package androidx.core.app;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;

import java.util.HashSet;
import java.util.Set;

/**
 * Parses the setting again on every call and returns a new set, where AndroidX caches the parsed
 * package set.
 */
public final class NotificationManagerCompat {
    public static Set<String> getEnabledListenerPackages(Context context) {
        HashSet<String> packages = new HashSet<>();
        String flat = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (flat != null) {
            for (String name : flat.split(":")) {
                ComponentName component = ComponentName.unflattenFromString(name);
                if (component != null) {
                    packages.add(component.getPackageName());
                }
            }
        }
        return packages;
    }
}
