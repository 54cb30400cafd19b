// Stand-in for Guava ListenableFuture (async.FutureResult): get.
package async;

import java.util.concurrent.ExecutionException;

public interface FutureResult {
    Object get() throws InterruptedException, ExecutionException;
}
