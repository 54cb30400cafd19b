// Stand-in for Firebase Crashlytics Settings.FeatureFlagData (obfuscated r6.a_2).
package r6;

public final class a_2 {
    public a_2(boolean collectReports, boolean collectAnrs) {
    }
}
