// Stand-in for a Firebase Crashlytics init job (jobs.Job).
package jobs;

public final class Job {
    public Job(int kind, Executor client, listener.Listener callback) {
    }
}
