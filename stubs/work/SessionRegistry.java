// Stand-in for AndroidX WorkManager StartWorkRunnable owner (work.SessionRegistry): its processor.
package work;

public class SessionRegistry {
    public androidx.work.impl.Processor processor;
}
