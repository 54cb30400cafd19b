// Stand-in for AndroidX WorkManager WorkerWrapper (work.WorkerWrapper): the fields and call its runnables use.
package work;

/**
 * onWorkFinished is empty; WorkManager's records the result.
 */
public class WorkerWrapper {
    public static final String TAG = "WorkerWrapper";
    public specs.WorkSpec workSpec;
    public Object innerFuture;
    public androidx.work.ListenableWorker worker;
    public androidx.work.o_2 result;

    public void onWorkFinished() {
    }
}
