// Stand-in for kotlinx-coroutines-android HandlerContext (app.handler.MainHandlerHolder) over the main handler.
package app.handler;

import android.os.Handler;

public final class MainHandlerHolder {
    /**
     * The handler is dropped; kotlinx's HandlerContext dispatches through it.
     */
    public MainHandlerHolder(Handler handler) {
    }
}
