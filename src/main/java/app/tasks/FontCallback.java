/*
 * Delivers a typeface lookup result to waiting code in one of two ways, chosen by kind. Kind 0
 * forwards the result to the held object, replacing a null result with failure code -3. Any other
 * kind treats payload as a key into the shared pending map of TypefaceLoader. Under that class's
 * lock it removes the list of callbacks queued for the key, then passes the same result to each of
 * them, so one load answers every request for that key.
 */
package app.tasks;

import androidx.appcompat.widget.x_2;

import callbacks.ResultCallback;

import collection.SimpleArrayMap;

import java.util.ArrayList;

public final class FontCallback implements ResultCallback {
    public final int kind;
    public final Object payload;

    public FontCallback(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public final void deliverResult(TypefaceResult typefaceResult) {
        switch (this.kind) {
            case 0:
                if (typefaceResult == null) {
                    // A null result becomes failure status -3, so the receiver never gets null.
                    typefaceResult = new TypefaceResult(-3);
                }
                ((x_2) this.payload).v(typefaceResult);
                return;
            default:
                ArrayList pendingCallbacks;
                synchronized (TypefaceLoader.lock) {
                    SimpleArrayMap simpleArrayMap = TypefaceLoader.pending;
                    pendingCallbacks = (ArrayList) simpleArrayMap.getOrDefault((String) this.payload, null);
                    if (pendingCallbacks == null) {
                        return;
                    }
                    // The entry is removed while the lock is held, so a second delivery for the
                    // same key finds nothing and returns early. Each queued list is therefore
                    // drained at most once.
                    simpleArrayMap.remove((String) this.payload);
                }
                // Callbacks run outside the lock.
                for (int i = 0; i < pendingCallbacks.size(); i++) {
                    ((FontCallback) ((ResultCallback) pendingCallbacks.get(i))).accept(typefaceResult);
                }
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        // Both kinds go through deliverResult, which does the split by kind. The cast means obj
        // must be a TypefaceResult or null.
        switch (this.kind) {
            case 0:
                deliverResult((TypefaceResult) obj);
                return;
            default:
                deliverResult((TypefaceResult) obj);
                return;
        }
    }
}
