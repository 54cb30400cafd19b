// Stand-in for Firebase Crashlytics Settings (obfuscated r6.b_2).
package r6;

public final class b_2 {
    public b_2(long expiresAtMillis, m0.t_2 session, a_2 featureFlags, double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
    }
}
