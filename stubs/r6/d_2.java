// Stand-in for Firebase Crashlytics SettingsJsonTransform (obfuscated r6.d_2).
package r6;

public interface d_2 {
    b_2 k(z6.f_2 timeProvider, org.json.JSONObject json);
}
