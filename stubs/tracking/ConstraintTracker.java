// Stand-in for AndroidX WorkManager WorkConstraintsTracker (tracking.ConstraintTracker): replace.
package tracking;

/**
 * replace ignores workSpecs, unlike WorkManager's.
 */
public class ConstraintTracker {
    public void replace(Iterable workSpecs) {
    }
}
