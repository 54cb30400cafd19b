/*
 * Waits out the scan's timeout and then acts once; onTick does nothing, so the 1000 ms interval
 * only paces the countdown. The levels are copied into the shared state before the ready message
 * is sent, so anything that reacts to it reads the new levels. The scanner is stopped whether or
 * not a device was picked.
 */
package airpods;

import android.os.CountDownTimer;

import com.l2p.android.wonderpods.MyService;

import scan.DeviceCollector;
import scan.ScanConfig;
import util.ServiceUtils;

/**
 * Runs for the scan's timeout. When it ends, the device the collector picks gives its levels to
 * the state (batteryLeft, batteryRight, batteryBody = case), the handler gets messages 1 and 5,
 * and the scan stops.
 */
public final class ScanTimer extends CountDownTimer {
    public final DeviceCollector collector;
    public final MyService service;

    public ScanTimer(ScanConfig config, DeviceCollector collector, MyService service) {
        super(config.timeout, 1000L);
        this.collector = collector;
        this.service = service;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // If the collector picks nothing from service.devices, neither the state nor the handler
        // changes, and the last levels stay in AppState.
        Airpods found = collector.pick(service.devices);
        if (found != null) {
            service.connection = found;
            AppState state = AppState.lock.getInstance();
            state.batteryLeft = found.stat.batteryLeft;
            state.batteryRight = found.stat.batteryRight;
            state.batteryBody = found.stat.batteryBody;
            service.sendDeviceIsReady();
            ServiceUtils.refreshStatus(service.getApplicationContext());
        }
        // Runs on both paths, so a timeout with no device still stops the scan.
        MyService.stopScannerClean(service);
    }
}
