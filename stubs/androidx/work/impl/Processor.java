// Stand-in for AndroidX WorkManager Processor: startWork.
package androidx.work.impl;

public class Processor {
    /**
     * Starts nothing; WorkManager's Processor runs the work it is given.
     */
    public void startWork(String id, android.support.v4.media.session.MediaSessionCompat runtimeExtras) {
    }
}
