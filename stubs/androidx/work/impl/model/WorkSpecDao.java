// Stand-in for AndroidX WorkManager WorkSpecDao: getWorkSpec.
package androidx.work.impl.model;

public interface WorkSpecDao {
    specs.WorkSpec getWorkSpec(String id);
}
