// Stand-in for Firebase Crashlytics CrashlyticsReportWithSessionId (core.CrashReport): reportId.
package core;

public class CrashReport {
    public String reportId;
}
