/*
 * Parses one Bluetooth LE scan result into battery, charging and connection state for the left
 * bud, the right bud and the case, and also keeps the MAC, the signal strength and the raw payload
 * as uppercase hex. The constructor does all the work: it sets defaults, hex-encodes the
 * manufacturer payload, then reads single nibbles at fixed string positions. Any parsing failure
 * is caught and only sets isError, so fields assigned before the failure keep their values.
 * isAirpodsDevice is a separate static filter that checks the MAC prefix or the name.
 */
package airpods;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;

/**
 * Represents Airpods data, including left, right, and body parts, as well as scan results.
 */
public final class Airpods {
    public final AirpodsPiece left;
    public final AirpodsPiece right;
    public final AirpodsPiece body;
    public String mac;
    /**
     * Stored as an absolute value, so -60 dBm becomes 60 and a smaller number means a stronger
     * signal.
     */
    public int rssi;
    /**
     * Taken from the clock at construction, not from the scan result.
     */
    public final long createdDate;
    public Boolean isError; // Indicates if there was an error parsing data
    public String data; // Raw manufacturer data from the scan result
    /**
     * Not set in this class, so it stays null until something else assigns it.
     */
    public AirpodsStat stat;

    /**
     * Indexed by a nibble value from 0 to 15 to produce one uppercase hex character.
     */
    public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

        /**
         * Constructor for Airpods.
         * Parses the scan result to extract relevant Airpods data.
         *
         * @param result The ScanResult object containing Airpods data.
         */
        public Airpods(ScanResult result) {
            // Defaults are set before the try so that any step the try never reaches still leaves
            // defined values: battery -1, mac empty, rssi 0.
            this.left = new AirpodsPiece();
            this.right = new AirpodsPiece();
            this.body = new AirpodsPiece();
            this.rssi = 0;
            this.mac = "";
            this.createdDate = System.currentTimeMillis();
            this.isError = false;

            try {
                BluetoothDevice device = result.getDevice();
                // 76 is Apple's Bluetooth company identifier
                byte[] manufData = result.getScanRecord().getManufacturerSpecificData(76);
                // Convert byte array to hex string
                char[] hexChars = new char[manufData.length * 2];
                for (int i = 0; i < manufData.length; i++) {
                    // The mask stops negative bytes from sign-extending. Byte 0xA5 (-91) gives
                    // v=165, high nibble 10 -> 'A', low nibble 5 -> '5'. From then on, charAt(2k)
                    // and charAt(2k+1) are the two halves of byte k.
                    int v = manufData[i] & 0xFF;
                    hexChars[i * 2] = HEX_DIGITS[v >>> 4];
                    hexChars[i * 2 + 1] = HEX_DIGITS[v & 0x0F];
                }
                this.data = new String(hexChars);
                // mac and rssi are read after the hex conversion, so a null payload leaves mac
                // empty and rssi 0.
                this.mac = device.getAddress();
                this.rssi = Math.abs(result.getRssi());

                // Determine left/right order based on flip bit
                Boolean isFlipped = Integer.toString(Integer.parseInt(data.charAt(10) + "", 16) + 0x10, 2).charAt(3) == '0';

                // Parse battery levels (0-10 -> 0-100)
                left.battery = (isFlipped ? Integer.parseInt(data.charAt(12) + "", 16) : Integer.parseInt(data.charAt(13) + "", 16)) * 10;
                // Each battery nibble is multiplied by 10: nibble 7 -> 70, 0xA -> 100, 0xF -> 150.
                // Nibbles 11 to 14 give 110 to 140.
                right.battery = (isFlipped ? Integer.parseInt(data.charAt(13) + "", 16) : Integer.parseInt(data.charAt(12) + "", 16)) * 10;
                // The case level is character 15, the highest index read, so a payload shorter
                // than 8 bytes throws and goes to the catch.
                body.battery = Integer.parseInt(data.charAt(15) + "", 16) * 10;

                // Check connection status (0xF -> disconnected)
                left.isConnected = left.battery != 150;
                // Only exactly 150 (nibble 0xF) counts as disconnected, so 110 to 140 still count
                // as connected.
                right.isConnected = right.battery != 150;
                body.isConnected = body.battery != 150;

                // Parse charging status
                int status = Integer.parseInt(data.charAt(14) + "", 16);
                // Bits of the status nibble: 1 and 2 are the per-bud flags assigned by side below,
                // 4 is the case. For example, nibble 5 sets single and case charging.
                boolean singleCharging = (status & 0x01) == 0x01;
                boolean doubleCharging = (status & 0x02) == 0x02;
                boolean bodyCharging = (status & 0x04) == 0x04;

                // Adjust charging status based on flip bit
                if (isFlipped) {
                    // isFlipped is true when the bit with value 2 in the nibble at character 10 is
                    // clear. Adding 0x10 forces a five-digit binary string, so index 3 is always
                    // that bit: nibble 5 -> 21 -> "10101" -> flipped; 0xB -> 27 -> "11011" -> not
                    // flipped. When flipped, the double bit goes to the left bud, matching the
                    // swapped battery nibbles.
                    left.isCharging = doubleCharging;
                    right.isCharging = singleCharging;
                } else {
                    left.isCharging = singleCharging;
                    right.isCharging = doubleCharging;
                }
                body.isCharging = bodyCharging;
            } catch (Exception e) {
                // A missing scan record or payload, short data and bad parses all end here, and
                // the object is still built, so isError is the only sign of failure.
                isError = true; // Mark as error if parsing fails
            }
        }

    /**
     * Looked up with the first eight characters of a MAC.
     */
    public static final MacPrefixSet AIRPOD_PREFIXES = new MacPrefixSet();

    /**
     * Checks if the given device is an Airpod.
     * @param mac The MAC address to check.
     * @param deviceName The name of the device.
     * @return True if the MAC address matches a known Airpod prefix or the name contains "airpod", false otherwise.
     */
    public static boolean isAirpodsDevice(String mac, String deviceName) {
        // A null name rejects the device even when its MAC prefix would match.
        if (deviceName == null) {
            return false;
        }
        // Eight characters cover three octets with separators: "AA:BB:CC:DD:EE:FF" -> "AA:BB:CC".
        // A MAC shorter than this throws.
        String prefix = mac.substring(0, 8); // Get the first 8 characters of the MAC address
        // Either a known prefix or a case-insensitive name match is enough, so "My AirPods Pro"
        // passes with any MAC.
        return AIRPOD_PREFIXES.contains(prefix) || deviceName.toLowerCase().contains("airpod");
    }

    @Override
    public final String toString() {
        return "Airpods{" +
                "left=" + left +
                ", right=" + right +
                ", body=" + body +
                ", mac='" + mac + '\'' +
                ", rssi=" + rssi +
                ", createdDate=" + createdDate +
                ", isErr=" + isError +
                ", data=" + data +
                ", stat=" + stat +
                '}';
    }
}
