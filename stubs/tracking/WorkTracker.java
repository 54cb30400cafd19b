// Stand-in for AndroidX WorkManager GreedyScheduler (tracking.WorkTracker): its lock, spec map, tracked specs and constraint tracker.
package tracking;

import java.util.Map;
import java.util.Set;

public class WorkTracker {
    public Object lock;
    public Map specsById;
    public Set trackedSpecs;
    public ConstraintTracker constraintTracker;
}
