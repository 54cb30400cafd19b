/*
 * Mutable holder for one piece's battery level, connection flag and charging flag, filled in by
 * the Airpods parser.
 */
package airpods;

/**
 * Represents a piece of Airpods (left, right, or body) with battery and connection information.
 */
public final class AirpodsPiece {
    /**
     * Percent in steps of 10 after parsing. -1 means the piece was never parsed, and 150 means the
     * piece reported itself disconnected.
     */
    public int battery;         // Battery level
    public boolean isConnected; // Whether the piece is connected
    public boolean isCharging;  // Whether the piece is charging

    /**
     * Constructor for AirpodsPiece.
     * Initializes the battery level to -1, connection status to false, and charging status to false.
     */
    public AirpodsPiece() {
        this.battery = -1;
        this.isCharging = false;
        this.isConnected = false;
    }

    @Override
    public final String toString() {
        return "AirpodsPiece{" +
                "batt=" + battery +
                ", isConnected=" + isConnected +
                ", isCharging=" + isCharging +
                '}';
    }
}
