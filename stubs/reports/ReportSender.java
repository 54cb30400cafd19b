// Stand-in for Firebase Crashlytics ReportQueue (reports.ReportSender): sendReport and its back-off values.
package reports;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * sendReport never completes source, unlike Crashlytics, which sends then completes it.
 */
public class ReportSender {
    public Counter counter;
    public double ratePerMinute;
    public double backoffBase;

    public void sendReport(core.CrashReport report, TaskCompletionSource source) {
    }

    public int currentStep() {
        return 0;
    }
}
