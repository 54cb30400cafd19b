// Stand-in for AndroidX core Consumer (callbacks.ResultCallback): accept.
package callbacks;

public interface ResultCallback {
    void accept(Object value);
}
