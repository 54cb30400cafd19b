/*
 * Groups BLE scan results by MAC address in the service's devices map. The first result for an
 * address becomes the stored entry with a fresh AirpodsStat. Later ones are appended to that stat
 * as children and update its RSSI figures, battery levels and charging flags. Batch results take
 * the same per-result path.
 */
package airpods;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import com.l2p.android.wonderpods.MyService;

import java.util.HashMap;
import java.util.List;

public final class BleScanCallback extends ScanCallback {
    public final MyService service;

    public BleScanCallback(MyService serviceVar) {
        this.service = serviceVar;
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        Airpods newDev = new Airpods(result);
        HashMap hashMap = this.service.devices;
        String macAddr = newDev.mac;
        if (!hashMap.containsKey(macAddr)) {
            this.service.devices.put(macAddr, newDev);
            newDev.stat = new AirpodsStat(newDev);
            return;
        }
        Airpods orDefault = (Airpods) this.service.devices.get(macAddr);
        if (orDefault == null) {
            return;
        }
        AirpodsStat dev = orDefault.stat;
        if (dev == null) {
            return;
        }
        dev.children.add(newDev);
        // The running total feeds the average below: a total of -151 with two children gives -151
        // / 3 = -50, since Java division truncates toward zero.
        dev.totRssi = dev.totRssi + newDev.rssi;
        // The total includes the first sighting, which is not in the children list. Integer division.
        dev.avgRssi = dev.totRssi / (dev.children.size() + 1);
        dev.minRssi = Math.min(dev.minRssi, newDev.rssi);
        // Flag a change in either pod's charging state
        dev.checkStatus = dev.checkStatus || !(dev.isChargingLeft == newDev.left.isCharging && dev.isChargingRight == newDev.right.isCharging);

        // Readings outside 0..100 leave the previous level in place, so each battery field keeps
        // its last valid value.
        int battL = newDev.left.battery;
        if (battL >= 0 && battL <= 100)
            dev.batteryLeft = newDev.left.battery;
        int battB = newDev.body.battery;
        if (battB >= 0 && battB <= 100)
            dev.batteryBody = newDev.body.battery;
        int battR = newDev.right.battery;
        if (battR >= 0 && battR <= 100)
            dev.batteryRight = newDev.right.battery;
        // The flags are stored only after the comparison above, so the next result is checked
        // against this one.
        dev.isChargingLeft = newDev.left.isCharging;
        dev.isChargingRight = newDev.right.isCharging;
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        for (ScanResult result : results) {
            // Each batched result goes through the single-result logic; the callback type is
            // passed as -1, and onScanResult does not read it.
            onScanResult(-1, result);
        }
        super.onBatchScanResults(results);
    }

    @Override
    public void onScanFailed(int errorCode) {
        super.onScanFailed(errorCode);
    }
}
