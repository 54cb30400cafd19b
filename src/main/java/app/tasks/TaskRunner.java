/*
 * Runs one of several unrelated jobs, chosen by mode; its three Object fields hold that job's
 * inputs and are cast per branch. The font jobs hand a loaded typeface to a listener, or run a
 * Callable and post its result through a Handler as a mode 1 runner that feeds a FontCallback. The
 * work jobs wait on futures, start a worker and record its result, or add constrained work specs
 * to a tracker. The remaining modes pace crash report sending, or build lists of launcher apps for
 * two settings screens and then post an AppListLoadedTask to the UI thread.
 */
package app.tasks;

import airpods.AppListModel;
import airpods.AppState;
import airpods.ListItem;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import androidx.work.o_2;

import async.Completer;
import async.FutureResult;

import callbacks.ResultCallback;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.l2p.android.wonderpods.FavoriteActivityJava;
import com.l2p.android.wonderpods.SetStartActivity;

import core.CrashReport;
import fonts.FontRequestHolder;
import futures.ValueFuture;
import reports.ReportSender;
import resources.TypefaceListener;
import specs.WorkSpec;
import tracking.WorkTracker;
import views.ActionView;
import work.SessionRegistry;
import work.WorkListener;
import work.WorkerWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.preference.PreferenceManager;
import androidx.activity.AppListLoadedTask;

public final class TaskRunner implements Runnable {
    /**
     * Picks the branch taken in run. Unlike the input fields, it is not final.
     */
    public int mode;
    /**
     * The types of primary, secondary and extra depend on mode. A mismatch only shows up as a
     * ClassCastException once run is called.
     */
    public final Object primary;
    public final Object secondary;
    public final Object extra;

    public TaskRunner(Object primary, Object secondary, Object extra, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
    }

    public TaskRunner(ReportSender reportSender, CrashReport crashReport, TaskCompletionSource taskCompletionSource) {
        // Fixes mode 9, the report sending branch.
        this(reportSender, crashReport, taskCompletionSource, 9);
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                FontRequestHolder fontRequestHolder = (FontRequestHolder) this.secondary;
                Typeface typeface = (Typeface) this.extra;
                // Without a listener the typeface is simply dropped.
                TypefaceListener typefaceListener = (TypefaceListener) fontRequestHolder.listener;
                if (typefaceListener != null) {
                    typefaceListener.onTypefaceReady(typeface);
                    return;
                }
                return;
            case 1:
                ((FontCallback) ((ResultCallback) this.secondary)).accept(this.extra);
                return;
            case 2:
                Object result = null;
                try {
                    // Any exception from the Callable is swallowed and result stays null. The
                    // callback then receives null, which a kind 0 FontCallback turns into failure
                    // -3.
                    result = ((Callable) this.secondary).call();
                } catch (Exception ignored) {
                }
                // Hands the result back to the callback on the handler's thread.
                ((Handler) this.primary).post(new TaskRunner(this, (ResultCallback) this.extra, result, 1));
                return;
            case 3:
                boolean outcome = true;
                try {
                    // If the future fails or the wait is interrupted, outcome stays true, and the
                    // listener is still called.
                    outcome = ((Boolean) ((FutureResult) ((ValueFuture) this.primary)).get()).booleanValue();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                ((WorkListener) this.secondary).onExecuted((String) this.extra, outcome);
                return;
            case 4:
                Completer completer = (Completer) this.extra;
                WorkerWrapper workerWrapper = (WorkerWrapper) this.primary;
                try {
                    ((FutureResult) ((ValueFuture) this.secondary)).get();
                    Logger.get().a(WorkerWrapper.TAG, String.format("Starting work for %s", workerWrapper.workSpec.workerClassName));
                    // The started future is kept on the wrapper and also becomes the completer's
                    // source.
                    workerWrapper.innerFuture = workerWrapper.worker.startWork();
                    completer.setFuture(workerWrapper.innerFuture);
                    return;
                } catch (Throwable throwable) {
                    completer.setException(throwable);
                    return;
                }
            case 5:
                String workDescription = (String) this.extra;
                WorkerWrapper wrapper = (WorkerWrapper) this.primary;
                try {
                    try {
                        // Only a non-null result is stored on the wrapper. A null result, a
                        // cancellation or an exception leaves wrapper.result as it was and is only
                        // logged.
                        o_2 workResult = (o_2) ((Completer) this.secondary).get();
                        if (workResult == null) {
                            Logger.get().b(WorkerWrapper.TAG, String.format("%s returned a null result. Treating it as a failure.", wrapper.workSpec.workerClassName));
                        } else {
                            Logger.get().a(WorkerWrapper.TAG, String.format("%s returned a %s result.", wrapper.workSpec.workerClassName, workResult));
                            wrapper.result = workResult;
                        }
                    } catch (CancellationException e) {
                        Logger.get().d(WorkerWrapper.TAG, String.format("%s was cancelled", workDescription), e);
                    } catch (InterruptedException | ExecutionException e) {
                        Logger.get().b(WorkerWrapper.TAG, String.format("%s failed because it threw an exception/error", workDescription), e);
                    }
                    return;
                } finally {
                    // Runs on every path out of the try, including a runtime exception not caught
                    // above, so the wrapper is always told the work finished.
                    wrapper.onWorkFinished();
                }
            case 6:
                Object database = this.secondary;
                WorkSpec workSpec = ((WorkDatabase) database).n().getWorkSpec((String) this.extra);
                // Unknown ids and specs without constraints are ignored, so only constrained work
                // reaches the tracker.
                if (workSpec == null || !workSpec.hasConstraints()) {
                    return;
                }
                Object tracker = this.primary;
                // The map, the list and the constraint tracker are updated under one lock, so code
                // holding the same lock sees them in step. replace receives the whole tracked
                // list, not just the new spec.
                synchronized (((WorkTracker) tracker).lock) {
                    ((WorkTracker) tracker).specsById.put((String) this.extra, workSpec);
                    ((WorkTracker) this.primary).trackedSpecs.add(workSpec);
                    WorkTracker workTracker = (WorkTracker) this.primary;
                    workTracker.constraintTracker.replace(workTracker.trackedSpecs);
                }
                return;
            case 7:
                ((SessionRegistry) this.secondary).processor.startWork((String) this.extra, (android.support.v4.media.session.MediaSessionCompat) this.primary);
                return;
            case 8:
                if (((View) this.extra) != null) {
                    ((ActionView) this.primary).getClass();
                    return;
                }
                return;
            case 9:
                ReportSender reportSender = (ReportSender) this.primary;
                CrashReport crashReport = (CrashReport) this.secondary;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.extra;
                // The report is sent first. The sleep afterwards holds this thread for the
                // computed delay before the job ends.
                reportSender.sendReport(crashReport, taskCompletionSource);
                ((AtomicInteger) reportSender.counter.value).set(0);
                // The delay is (60000 / ratePerMinute) * backoffBase^step milliseconds, capped at
                // one hour. For example, rate 10, base 2 and step 3 give 6000 * 8 = 48000 ms,
                // logged as 48.00 s. A rate of 0 gives Infinity, which the cap turns into 3600000.
                double baseDelay = 60000.0d / reportSender.ratePerMinute;
                double step = reportSender.currentStep();
                double pow = Math.pow(reportSender.backoffBase, step);
                double delay = baseDelay * pow;
                double min = Math.min(delay, 3600000.0d);
                StringBuilder sb = new StringBuilder();
                sb.append("Delay for: ");
                // Locale.US keeps a decimal point in the logged seconds whatever the device
                // locale.
                sb.append(String.format(Locale.US, "%.2f", Double.valueOf(min / 1000.0d)));
                sb.append(" s for report: ");
                sb.append(crashReport.reportId);
                String message = sb.toString();
                // Level 3 is Log.DEBUG, so the message is only written when debug logging is
                // enabled for that tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null);
                }
                try {
                    Thread.sleep((long) min);
                    return;
                } catch (InterruptedException ignored) {
                    return;
                }
            case 10:
                FavoriteActivityJava favoriteActivityJava = (FavoriteActivityJava) this.primary;
                PackageManager launcherManager = favoriteActivityJava.getApplicationContext().getPackageManager();
                Intent launcherIntent = new Intent("android.intent.action.MAIN", null);
                launcherIntent.addCategory("android.intent.category.LAUNCHER");
                // The result of this sorted query is not used further.
                Collections.sort(launcherManager.queryIntentActivities(launcherIntent, 0), new ResolveInfo.DisplayNameComparator(launcherManager));
                AppState appState = (AppState) this.secondary;
                AppListModel appListModel = favoriteActivityJava.adapter;
                ArrayList<String> savedPackages = new ArrayList<>();
                // Saved favourites are stored as a count plus keys app0, app1 and so on. A missing
                // count reads as 0, giving an empty saved list, and a missing key reads as an
                // empty string.
                SharedPreferences sharedPreferences = favoriteActivityJava.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(favoriteActivityJava), Context.MODE_PRIVATE);
                int savedCount = sharedPreferences.getInt("count", 0);
                for (int i = 0; i < savedCount; i++) {
                    savedPackages.add(sharedPreferences.getString("app" + i, ""));
                }
                Intent queryIntent = new Intent("android.intent.action.MAIN", null);
                queryIntent.addCategory("android.intent.category.LAUNCHER");
                PackageManager packageManager = favoriteActivityJava.getApplicationContext().getPackageManager();
                List<ResolveInfo> launcherApps = packageManager.queryIntentActivities(queryIntent, 0);
                // Apps are listed in display-name order.
                Collections.sort(launcherApps, new ResolveInfo.DisplayNameComparator(packageManager));
                // Old favourites are cleared so they are rebuilt from the saved list. A set that
                // is non-null but empty is left as it is.
                if (appState.favorites != null && appState.getFavoriteCount() > 0) {
                    appState.favorites.clear();
                    appState.favorites = null;
                }
                int matched = 0;
                for (ResolveInfo resolveInfo : launcherApps) {
                    try {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        // The app's own package is left out of the list.
                        if (!activityInfo.packageName.equals("com.l2p.android.wonderpods")) {
                            // Throws NameNotFoundException if the package is gone. The catch below
                            // then skips only that app.
                            Drawable applicationIcon = favoriteActivityJava.getApplicationContext().getPackageManager().getApplicationIcon(activityInfo.packageName);
                            boolean checked;
                            // Checks stop once as many matches as saved entries have been made. A
                            // package with several launcher activities is checked only at its
                            // first one, so it uses up that allowance once.
                            if (savedPackages.size() > matched && savedPackages.contains(activityInfo.packageName)
                                    && (appState.favorites == null || !appState.favorites.contains(activityInfo.packageName))) {
                                appState.addFavorite(activityInfo.packageName);
                                matched++;
                                checked = true;
                            } else {
                                checked = false;
                            }
                            // Line breaks in a label become spaces, so each title fits on one
                            // line.
                            String label = activityInfo.loadLabel(packageManager).toString().replace("\n", " ").replace("\r", " ");
                            String appPackage = activityInfo.packageName;
                            appListModel.getClass();
                            ListItem listItem = new ListItem();
                            listItem.icon = applicationIcon;
                            listItem.title = label;
                            listItem.subtitle = appPackage;
                            listItem.isChecked = checked;
                            // Every app gets a row, whether it is checked or not.
                            appListModel.items.add(listItem);
                        }
                    } catch (Exception ignored) {
                    }
                }
                // The UI thread is only told to refresh after every row has been added.
                favoriteActivityJava.runOnUiThread(new AppListLoadedTask(this, 20));
                return;
            default:
                SetStartActivity setStartActivity = (SetStartActivity) this.primary;
                PackageManager startLauncherManager = setStartActivity.getApplicationContext().getPackageManager();
                Intent startLauncherIntent = new Intent("android.intent.action.MAIN", null);
                startLauncherIntent.addCategory("android.intent.category.LAUNCHER");
                // The result of this sorted query is not used further.
                Collections.sort(startLauncherManager.queryIntentActivities(startLauncherIntent, 0), new ResolveInfo.DisplayNameComparator(startLauncherManager));
                AppState startState = (AppState) this.secondary;
                AppListModel startListModel = setStartActivity.listAdapter;
                // Only one start app is stored, under set_start_app0. It reads as an empty string
                // when unset.
                String startPackage = setStartActivity.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(setStartActivity), Context.MODE_PRIVATE).getString("set_start_app0", "");
                Intent startQueryIntent = new Intent("android.intent.action.MAIN", null);
                startQueryIntent.addCategory("android.intent.category.LAUNCHER");
                PackageManager startManager = setStartActivity.getApplicationContext().getPackageManager();
                List<ResolveInfo> startApps = startManager.queryIntentActivities(startQueryIntent, 0);
                Collections.sort(startApps, new ResolveInfo.DisplayNameComparator(startManager));
                // The previous start selection is cleared so that it is rebuilt from the saved
                // preference.
                if (startState.startPackages != null && startState.startPackages.size() > 0) {
                    startState.startPackages.clear();
                    startState.startPackages = null;
                }
                boolean found = false;
                for (ResolveInfo startInfo : startApps) {
                    try {
                        ActivityInfo startActivityInfo = startInfo.activityInfo;
                        if (!startActivityInfo.packageName.equals("com.l2p.android.wonderpods")) {
                            Drawable startIcon = setStartActivity.getApplicationContext().getPackageManager().getApplicationIcon(startActivityInfo.packageName);
                            boolean selected;
                            // found means only the first launcher activity of the saved package is
                            // selected, even if that package has several.
                            if (!found && startPackage.equals(startActivityInfo.packageName)) {
                                startState.addStartPackage(startActivityInfo.packageName);
                                found = true;
                                selected = true;
                            } else {
                                selected = false;
                            }
                            String startLabel = startActivityInfo.loadLabel(startManager).toString().replace("\n", " ").replace("\r", " ");
                            String startAppPackage = startActivityInfo.packageName;
                            startListModel.getClass();
                            ListItem startItem = new ListItem();
                            startItem.icon = startIcon;
                            startItem.title = startLabel;
                            startItem.subtitle = startAppPackage;
                            startItem.isChecked = selected;
                            startListModel.items.add(startItem);
                        }
                    } catch (Exception e) {
                        // A failure for one app is logged and the loop moves on to the next.
                        Log.e("BeginActivity", "load_app_info_sf() error is occurred: " + e.getMessage().toString());
                    }
                }
                // The loaded list is handed to the UI thread once the loop ends.
                setStartActivity.runOnUiThread(new AppListLoadedTask(this, 21));
                return;
        }
    }

    /**
     * Same fields as the main constructor, but the arguments come in the order secondary, extra,
     * primary.
     */
    public TaskRunner(Object secondary, String extra, Object primary, int mode) {
        this.mode = mode;
        this.secondary = secondary;
        this.extra = extra;
        this.primary = primary;
    }
}
