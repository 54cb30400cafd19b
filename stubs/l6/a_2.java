// Stand-in for Firebase Crashlytics FileLogStore (obfuscated l6.a_2): writeToLog, getLogAsString.
package l6;

public interface a_2 {
    void t(String message, long timestamp);

    String j();
}
