// Stand-in for a library class (tasks.Scheduler) that config.Holder builds with an int kind.
package tasks;

public final class Scheduler {
    public Scheduler(int kind) {
    }
}
