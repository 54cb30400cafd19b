// Stand-in for AndroidX work SettableFuture (async.Completer): get, setFuture, setException.
package async;

import java.util.concurrent.ExecutionException;

public interface Completer {
    Object get() throws InterruptedException, ExecutionException;

    void setFuture(Object future);

    void setException(Throwable throwable);
}
