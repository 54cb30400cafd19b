// Stand-in for Firebase Crashlytics Settings.SessionData (obfuscated m0.t_2).
package m0;

public final class t_2 {
    public t_2(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
    }
}
