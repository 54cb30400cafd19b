/*
 * Forwards native session queries to a listener held in an atomic reference, answering with an
 * empty result or false while none is set. Construction dispatches a callback action through the
 * environment, which must also be a Dispatcher, and opening a session is likewise posted as an
 * event rather than run directly.
 */
package app.crashlytics;

import android.util.Log;

import dispatch.CallbackAction;
import dispatch.Dispatcher;

import events.OpenSessionEvent;

import java.util.concurrent.atomic.AtomicReference;

import config.SessionConfig;

import results.SessionOrigin;
import results.SessionResult;

import environment.Environment;

public final class NativeSessionController implements NativeSessionListener {

    /**
     * Read once per call with get, so each query sees a single consistent delegate; a delegate
     * that is not a NativeSessionController makes the casts below throw ClassCastException.
     */
    public final AtomicReference<NativeSessionListener> delegate = new AtomicReference<>(null);
    public final Environment reporter;

    public static final SessionResult EMPTY = new SessionResult((SessionOrigin) null);

    public NativeSessionController(Environment reporter) {
        this.reporter = reporter;
        CallbackAction action = new CallbackAction(this, 23);
        ((Dispatcher) reporter).dispatch(action);
    }

    public SessionResult sessionFor(String str) {
        NativeSessionListener listener = this.delegate.get();
        return listener == null ? EMPTY : ((NativeSessionController) listener).sessionFor(str);
    }

    public boolean isEnabled() {
        NativeSessionListener listener = this.delegate.get();
        return listener != null && ((NativeSessionController) listener).isEnabled();
    }

    public boolean hasSession(String str) {
        NativeSessionListener listener = this.delegate.get();
        return listener != null && ((NativeSessionController) listener).hasSession(str);
    }

    public void openSession(String sessionId, String str, long startedAtSeconds, SessionConfig config) {
        String message = "Deferring native open session: " + sessionId;
        // Level 2 is Log.VERBOSE, so the message is written only when verbose logging is enabled
        // for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2))
            Log.v("FirebaseCrashlytics", message, null);
        OpenSessionEvent event = new OpenSessionEvent(sessionId, str, startedAtSeconds, config);
        ((Dispatcher) this.reporter).dispatch(event);
    }
}
