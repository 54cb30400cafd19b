// Stand-in for AndroidX WorkManager ExecutionListener (work.WorkListener): onExecuted.
package work;

public interface WorkListener {
    void onExecuted(String workSpecId, boolean needsReschedule);
}
