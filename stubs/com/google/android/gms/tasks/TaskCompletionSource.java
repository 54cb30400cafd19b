// Stand-in for play-services-tasks TaskCompletionSource: getTask().
package com.google.android.gms.tasks;

public class TaskCompletionSource {
    public Object getTask() {
        // Always null here; play-services-tasks returns the source's Task.
        return null;
    }
}
