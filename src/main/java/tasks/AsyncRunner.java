/*
 * Callable that, when enabled, queues one job for the client and its listener on the client's
 * executor and returns null without waiting for the job.
 */
package tasks;

import androidx.appcompat.widget.j_2;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;

import jobs.Executor;
import jobs.Job;

import listener.Listener;

public final class AsyncRunner implements Callable {
    public final boolean enabled;
    public final Executor client;
    public final Listener callback;

    public AsyncRunner(boolean enabled, Executor client, Listener callback) {
        this.enabled = enabled;
        this.client = client;
        this.callback = callback;
    }

    @Override
    public final Object call() {
        // When disabled, nothing is queued and null is still returned.
        if (this.enabled) {
            Listener l = this.callback;
            Job job = new Job(2, this.client, l);
            TaskCompletionSource source = new TaskCompletionSource();
            j_2 j2 = new j_2(job, source, 21);
            this.client.executor.execute(j2);
            // getTask returns the task without blocking, so call ends as soon as the job is
            // queued.
            source.getTask();
        }
        return null;
    }
}
