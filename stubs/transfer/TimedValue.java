// Stand-in for a library timed value (transfer.TimedValue): its timestamp.
package transfer;

public class TimedValue {
    public long timestamp;
}
