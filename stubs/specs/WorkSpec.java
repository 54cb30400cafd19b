// Stand-in for AndroidX WorkManager WorkSpec (specs.WorkSpec): workerClassName, hasConstraints.
package specs;

/**
 * hasConstraints is always false, unlike WorkManager's.
 */
public class WorkSpec {
    public String workerClassName;

    public boolean hasConstraints() {
        return false;
    }
}
