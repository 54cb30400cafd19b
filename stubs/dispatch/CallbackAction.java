// Stand-in for a Firebase Crashlytics deferred callback lambda (dispatch.CallbackAction).
package dispatch;

public final class CallbackAction {
    public CallbackAction(Object target, int kind) {
    }
}
