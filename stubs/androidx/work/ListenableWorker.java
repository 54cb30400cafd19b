// Stand-in for AndroidX WorkManager ListenableWorker: startWork.
package androidx.work;

public abstract class ListenableWorker {
    public abstract Object startWork();
}
