// Stand-in for AndroidX WorkManager WorkDatabase: workSpecDao (n).
package androidx.work.impl;

public abstract class WorkDatabase {
    public abstract androidx.work.impl.model.WorkSpecDao n();
}
