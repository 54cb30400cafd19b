/*
 * Checks how Airpods decodes a scan record built by EarphoneTest.result, the rule that recognises
 * the earphones, and the time credit AppState adds to a saved level.
 */
package airpods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.l2p.android.wonderpods.EarphoneTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AirpodsTest {
    /**
     * Levels and charging flags are compared as lists, so a single failure shows all three pieces.
     */
    private static void assertPieces(Airpods pods, int left, int right, int body, boolean leftCharging, boolean rightCharging, boolean bodyCharging) {
        assertEquals(Arrays.asList(left, right, body), Arrays.asList(pods.left.battery, pods.right.battery, pods.body.battery));
        assertEquals(Arrays.asList(leftCharging, rightCharging, bodyCharging),
                Arrays.asList(pods.left.isCharging, pods.right.isCharging, pods.body.isCharging));
    }

    @Test
    public void decodesBatteryAndChargingWithAndWithoutTheFlipBit() {
        // 0x86: right nibble 8, left nibble 6 unflipped; status 5 = single bud and case charging; case nibble F = absent.
        Airpods pods = new Airpods(EarphoneTest.result("AA:BB:CC:00:00:01", -50, 0x20, 0x86, 0x5F));
        assertPieces(pods, 60, 80, 150, true, false, true);
        assertFalse(pods.body.isConnected);
        // A signal of -50 is stored as its magnitude, 50.
        assertEquals(50, pods.rssi);
        // With the 0x20 bit clear the nibbles swap sides, so left reads 80 and right 60. Status 1
        // now marks only the right bud as charging, and case nibble 3 gives 30.
        pods = new Airpods(EarphoneTest.result("AA:BB:CC:00:00:01", -50, 0x00, 0x86, 0x13));
        assertPieces(pods, 80, 60, 30, false, true, false);
    }

    @Test
    public void knowsEarphonesByAddressPrefixOrName() {
        // The address prefix alone is enough, whatever the name. Any other address needs AirPods
        // in its name.
        assertTrue(Airpods.isAirpodsDevice("00:03:93:12:34:56", "Buds"));
        assertTrue(Airpods.isAirpodsDevice("11:22:33:44:55:66", "My AirPods Pro"));
        assertFalse(Airpods.isAirpodsDevice("11:22:33:44:55:66", "Speaker"));
    }

    @Test
    public void timeCreditRaisesLevelOnlyWhenEachStepIsPaidInFull() {
        // 300 s buys nothing and 301 s buys one step of 10. 601 s from 70 still buys only one
        // step, and a whole day from 90 stops at 100.
        assertEquals(60, AppState.applyTimeCredit(60, 300));
        assertEquals(70, AppState.applyTimeCredit(60, 301));
        assertEquals(80, AppState.applyTimeCredit(70, 601));
        assertEquals(100, AppState.applyTimeCredit(90, 86400));
    }
}
