// Stand-in for an R8-merged AndroidX lambda (obfuscated j_2), a Runnable built from (job, task source, kind).
package androidx.appcompat.widget;

public final class j_2 implements Runnable {
    public j_2(Object job, Object source, int kind) {
    }

    @Override
    public void run() {
    }
}
