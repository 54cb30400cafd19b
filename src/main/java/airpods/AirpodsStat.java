/*
 * Summary of one device built from a single parsed Airpods sample. The signal figures start from
 * that sample, and battery levels are copied only when they fall within 0 to 100. children,
 * checkStatus and score start empty, false and 0, and this class never changes them.
 */
package airpods;

import java.util.ArrayList;

public final class AirpodsStat {
    public int minRssi;           // Minimum RSSI value
    public int avgRssi;           // Average RSSI value
    public int totRssi;           // Total RSSI value
    public int batteryLeft;       // Battery level of the left part
    public int batteryRight;      // Battery level of the right part
    public int batteryBody;       // Battery level of the body
    /**
     * A raw list with no element type, and it starts empty.
     */
    public final ArrayList children;    // Child stats
    public boolean checkStatus;   // Status check
    public boolean isChargingLeft;// Whether the left part is charging
    public boolean isChargingRight;//Whether the right part is charging
    public int score;             // Score

    /**
     * Constructor for AirpodsStat.
     * Initializes the stats based on the provided Airpods object.
     */
    public AirpodsStat(Airpods airpodsData) {
        // With one sample, the minimum, average and total are all that one reading: rssi 60 gives
        // 60/60/60.
        this.minRssi = airpodsData.rssi; // Set minimum RSSI to current
        this.avgRssi = airpodsData.rssi; // Set average RSSI to current
        this.totRssi = airpodsData.rssi; // Set total RSSI to current
        this.children = new ArrayList<>();
        this.checkStatus = false;
        // Only the left and right charging flags are copied here; the case flag is not.
        this.isChargingLeft = airpodsData.left.isCharging;
        this.isChargingRight = airpodsData.right.isCharging;
        this.score = 0;
        // -1 stands for unknown. It stays for any level outside 0 to 100: a disconnected piece
        // (150), values from 110 to 140, or an unparsed piece.
        this.batteryRight = -1; // Initialize to a non-existing value
        this.batteryLeft = -1;  // Initialize to a non-existing value
        this.batteryBody = -1;  // Initialize to a non-existing value

        // Update battery levels if valid
        if ((airpodsData.left.battery >= 0) && (airpodsData.left.battery <= 100)) {
            // For example, left 150, body 80 and right 100 give batteryLeft -1, batteryBody 80 and
            // batteryRight 100.
            this.batteryLeft = airpodsData.left.battery;
        }
        if ((airpodsData.body.battery >= 0) && (airpodsData.body.battery <= 100)) {
            this.batteryBody = airpodsData.body.battery;
        }
        if ((airpodsData.right.battery >= 0) && (airpodsData.right.battery <= 100)) {
            this.batteryRight = airpodsData.right.battery;
        }
    }

    @Override
    public final String toString() {
        return "AirpodsStat{" +
                "minRSSI=" + minRssi +
                ", avgRSSI=" + avgRssi +
                ", totRSSI=" + totRssi +
                ", batt_left=" + batteryLeft +
                ", batt_right=" + batteryRight +
                ", batt_body=" + batteryBody +
                ", childs=" + children.size() +
                ", chkStatus=" + checkStatus +
                ", isCharging_left=" + isChargingLeft +
                ", isCharging_right=" + isChargingRight +
                ", score=" + score +
                '}';
    }
}
