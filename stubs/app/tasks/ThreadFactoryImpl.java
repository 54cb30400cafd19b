// Stand-in for AndroidX core RequestExecutor.DefaultThreadFactory (app.tasks.ThreadFactoryImpl).
package app.tasks;

public final class ThreadFactoryImpl implements java.util.concurrent.ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable);
    }
}
