// Stand-in for AndroidX concurrent-futures SettableFuture (futures.ValueFuture).
package futures;

public class ValueFuture {
}
