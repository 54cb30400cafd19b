/*
 * Record for one device in the find list. name and mac are fixed at construction, while the
 * coordinates, the disconnect and fetch times, and the selection and expansion flags stay mutable
 * for later updates.
 */
package airpods;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents an item in the find list, containing information about a device.
 */
public final class FindListItem {
    public long gottenTime;
    /**
     * isSelected and isExpanded are not constructor parameters and start as false.
     */
    public boolean isSelected;
    public final String mac;
    public double longitude;
    public long disconnectTime;
    public boolean isExpanded;
    public final String name; // Device name
    public double latitude;

    /**
     * Constructor for FindListItem.
     *
     * @param deviceName The name of the device.
     * @param mac The MAC address of the device.
     * @param longitude The longitude of the device.
     * @param latitude The latitude of the device.
     * @param disconnectTime The time the device disconnected.
     * @param gottenTime The time the location was gotten.
     */
    public FindListItem(String deviceName, String mac, double longitude, double latitude, long disconnectTime, long gottenTime) {
        // Both strings are null-checked, and a null throws before any field is set. The numeric
        // arguments are stored without checks.
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        Intrinsics.checkNotNullParameter(mac, "mac");
        this.name = deviceName;
        this.mac = mac;
        this.longitude = longitude;
        this.latitude = latitude;
        this.disconnectTime = disconnectTime;
        this.gottenTime = gottenTime;
    }

    @Override
    public final String toString() {
        // The text includes the name, coordinates, times and isExpanded, but not mac or
        // isSelected.
        return "FindListItem{" +
                "name='" + name + '\'' +
                ", m_long=" + longitude +
                ", m_lati=" + latitude +
                ", disconTime=" + disconnectTime +
                ", gottenTime=" + gottenTime +
                ", isExpanded=" + isExpanded +
                '}';
    }
}
