// Stand-in for Firebase Crashlytics CurrentTimeProvider (obfuscated z6.f_2).
package z6;

public interface f_2 {
}
