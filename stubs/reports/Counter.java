// Stand-in for Firebase Crashlytics OnDemandCounter (reports.Counter): its value.
package reports;

public class Counter {
    public java.util.concurrent.atomic.AtomicInteger value;
}
