/*
 * Runs the earphone battery scan as MyService jobs through JobScheduler and posts the ongoing
 * notification that shows the levels held in the shared AppState. startService sets up the
 * repeating scan and applyMode an immediate one, stopServices cancels both, and refreshStatus
 * reposts the notification after new levels have been stored. buildNotification creates its own
 * channel first, so it can be called before any channel exists.
 */
package util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import com.l2p.android.wonderpods.MainActivity;
import com.l2p.android.wonderpods.MyService;
import com.l2p.android.wonderpods.R;

import airpods.AppState;
import androidx.preference.PreferenceManager;

/**
 * Schedules MyService's battery scan and builds the notification of the foreground services.
 */
public final class ServiceUtils {
    /** GBLService's notification; MediaService uses 1. */
    public static final int NOTIFICATION_ID = 2;
    /**
     * Job id of the repeating scan. applyMode takes its job id from mode, so applyMode(2, …)
     * schedules under this same id and replaces the repeating job.
     */
    public static final int PERIODIC_JOB = 2;
    static final String CHANNEL_ID = "battery";

    // Bluetooth is on, so a scan can run.
    public static boolean isEnabled(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // A device without Bluetooth gives no manager or no adapter, and both cases answer false
        // instead of throwing.
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        return adapter != null && adapter.isEnabled();
    }

    // Runs the scan now as job `mode` (job 1 scans longest).
    public static void applyMode(int mode, Context context) {
        // An override deadline of 0 lets the job run at once without waiting for constraints;
        // scheduling another job under the same id replaces the pending one.
        JobInfo job = new JobInfo.Builder(mode, new ComponentName(context, MyService.class)).setOverrideDeadline(0L).build();
        context.getSystemService(JobScheduler.class).schedule(job);
    }

    // Repeats the scan every noti_interval minutes (JobScheduler's floor is 15).
    public static void startService(Context context) {
        // The interval is stored as a string, and a missing key falls back to "15". A value that
        // isn't a whole number makes parseLong throw.
        String minutes = context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE).getString("noti_interval", "15");
        // Minutes become milliseconds, e.g. "30" gives 30 × 60000 = 1800000 ms.
        JobInfo job = new JobInfo.Builder(PERIODIC_JOB, new ComponentName(context, MyService.class)).setPeriodic(Long.parseLong(minutes) * 60000L).build();
        context.getSystemService(JobScheduler.class).schedule(job);
    }

    public static void stopServices(Context context) {
        // Cancels every job this app scheduled, the one-off scans as well as PERIODIC_JOB.
        context.getSystemService(JobScheduler.class).cancelAll();
    }

    // While earphones are connected, GBLService's notification shows the levels just read.
    public static void refreshStatus(Context context) {
        // After a disconnect device is null, and nothing is reposted.
        if (AppState.lock.getInstance().device != null) {
            // Posting under the same id replaces the current notification rather than adding a
            // second one.
            context.getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, buildNotification(context));
        }
    }

    // Notification-listener access granted to this app.
    public static boolean isAccessEnabled(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    public static Notification buildNotification(Context context) {
        // Creating a channel that already exists doesn't add another one, so every build can make
        // this call.
        context.getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel(CHANNEL_ID, context.getString(R.string.notification_channel), NotificationManager.IMPORTANCE_LOW));
        AppState state = AppState.lock.getInstance();
        // All three levels at zero means nothing has been read yet, so the running text is shown.
        // One nonzero level is enough to show all three, e.g. 60, 80, 50 gives "Left 60% · Right
        // 80% · Case 50%".
        String text = state.batteryLeft == 0 && state.batteryRight == 0 && state.batteryBody == 0
                ? context.getString(R.string.notification_running)
                : context.getString(R.string.notification_battery, state.batteryLeft, state.batteryRight, state.batteryBody);
        // Tapping the notification opens MainActivity, and FLAG_IMMUTABLE means the intent can't
        // be altered when it is sent.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        // Marked ongoing, so the user can't swipe it away.
        return new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(text)
                .setContentIntent(open)
                .setOngoing(true)
                .build();
    }
}
