// Stand-in for AndroidX WorkManager Logger: get, and the debug (a), error (b) and info (d) calls; logs nothing.
package androidx.work;

public class Logger {
    private static final Logger instance = new Logger();

    public static Logger get() {
        return instance;
    }

    public void a(String tag, String message) {
    }

    public void b(String tag, String message) {
    }

    public void b(String tag, String message, Throwable throwable) {
    }

    public void d(String tag, String message, Throwable throwable) {
    }
}
