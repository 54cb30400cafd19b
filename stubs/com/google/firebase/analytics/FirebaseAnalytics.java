// Stand-in for Firebase Analytics: getInstance, and the client in field a whose zzx (logEvent) keeps the event names.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final Client a = new Client();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public static final class Client {
        public final List<String> events = new ArrayList<>();

        public void zzx(String name, Bundle params) {
            // The params are dropped and nothing is sent on, unlike Firebase's logEvent.
            events.add(name);
        }
    }
}
