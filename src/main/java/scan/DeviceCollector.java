/*
 * Chooses the device to report from one scan's results; an empty map, or one in which no device
 * has battery data, gives null.
 */
package scan;

import airpods.Airpods;
import airpods.AirpodsStat;

import java.util.Map;

/**
 * Picks, from the devices one scan has gathered, the one to report: among those that gave at
 * least one battery level, the strongest average signal (rssi holds absolute values, so the
 * lowest wins).
 */
public final class DeviceCollector {
    public Airpods pick(Map devices) {
        Airpods best = null;
        for (Object value : devices.values()) {
            Airpods dev = (Airpods) value;
            AirpodsStat stat = dev.stat;
            // Devices whose three levels are all negative gave no reading and are skipped.
            if (stat == null || (stat.batteryLeft < 0 && stat.batteryRight < 0 && stat.batteryBody < 0)) {
                continue;
            }
            // The strict comparison keeps the first device met among equal averages, so ties
            // follow the map's iteration order.
            if (best == null || stat.avgRssi < best.stat.avgRssi) {
                best = dev;
            }
        }
        return best;
    }
}
