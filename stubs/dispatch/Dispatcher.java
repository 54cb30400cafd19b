// Stand-in for Firebase Crashlytics Deferred (dispatch.Dispatcher): register a callback, dispatch an event.
package dispatch;

public interface Dispatcher {
    void register(Object callback);

    void dispatch(Object event);
}
