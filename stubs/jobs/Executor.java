// Stand-in for Firebase Crashlytics client (jobs.Executor): its executor.
package jobs;

public class Executor {
    public java.util.concurrent.Executor executor;
}
