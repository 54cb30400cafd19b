/*
 * Runs the connection receivers, MyService's scan job, GBLService and the find screen under
 * Robolectric, with shadowed Bluetooth, location and package managers. Each test starts from a
 * cleared AppState whose handler records the message codes that are sent, so a test can check both
 * the stored state and what was reported. Broadcasts are sent and the main looper idled before any
 * assertion. Scan records are built byte by byte by result, which AirpodsTest also uses.
 */
package com.l2p.android.wonderpods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import airpods.Airpods;
import airpods.AppState;
import airpods.FindDialog;
import airpods.FindListItem;
import com.l2p.android.wonderpods.media.TestActivity;
import util.ServiceUtils;
import androidx.preference.PreferenceManager;

/** Connect, disconnect, the battery scan, the foreground service and the find screen. */
@RunWith(RobolectricTestRunner.class)
public class EarphoneTest {
    /**
     * Starts with 00:03:93, the prefix AirpodsTest shows is recognised whatever the name.
     */
    private static final String ADDR = "00:03:93:12:34:56";
    private final Application app = RuntimeEnvironment.getApplication();
    private SharedPreferences prefs;
    /**
     * Message codes seen by the handler, in arrival order.
     */
    private final List<String> messages = new ArrayList<>();

    @Before
    public void setUp() {
        // Drops the AppState left by an earlier test, so no device or levels carry over.
        AppState.instance = null;
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowSettings.setCanDrawOverlays(true);
        prefs = app.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(app), 0);
        AppState.lock.getInstance().handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Records msg.what and, for code 5, appends the device_name extra, e.g. "5:Buds".
                messages.add(msg.what + (msg.what == 5 ? ":" + msg.getData().getString("device_name") : ""));
            }
        };
    }

    private static BluetoothDevice device(String address, String name) {
        // The shadow lets a device take any name, which drives the name-based recognition.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        return device;
    }

    private void send(String action, BluetoothDevice device) {
        app.sendBroadcast(new Intent(action).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        // Idling runs the receivers' main-thread work before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void disconnectAt(BluetoothDevice device, double latitude, double longitude) {
        LocationManager lm = app.getSystemService(LocationManager.class);
        // Enables the network provider with a last fix at the given point and time 1234, which the
        // saved place then carries.
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(1234L);
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        send(BluetoothDevice.ACTION_ACL_DISCONNECTED, device);
    }

    /** Manufacturer 76 data as the earphones send it: 07 19 ..., byte 5 holds the flip bit, 6 the buds, 7 charging and case. */
    public static ScanResult result(String address, int rssi, int b5, int b6, int b7) {
        // 31 bytes is a full legacy advertisement, and adv[0] = 30 makes a single AD structure of
        // type 0xFF, manufacturer data, fill all of it.
        byte[] adv = new byte[31];
        adv[0] = 30;
        adv[1] = (byte) 0xFF;
        // Company id 76 (0x004C) is stored little-endian in bytes 2 and 3, with adv[3] left at 0.
        // The payload starts at adv[4], so payload byte 5 is adv[9].
        adv[2] = 0x4C;
        adv[4] = 0x07;
        adv[5] = 0x19;
        adv[9] = (byte) b5;
        adv[10] = (byte) b6;
        adv[11] = (byte) b7;
        // Timestamp 0 and the given RSSI; service.devices is keyed by this address.
        return new ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address), ScanRecord.parseFromBytes(adv), rssi, 0L);
    }

    @Test
    public void connectRestoresRecentRecordStartsServicesTheStartAppAndPopup() {
        // Saved 30 minutes ago: 1800 s of credit lifts 60 to 90 and 50 to 80; the case keeps its value.
        prefs.edit().putString(ADDR, "60/50/40/" + (System.currentTimeMillis() - 1800_000L)).putInt("media_setting", 1)
                .putString("set_start_app0", "org.example.music").commit();
        ComponentName player = new ComponentName("org.example.music", "org.example.music.Main");
        // The player gets a launcher filter so it can be launched as the start app.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(player);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(player, launcher);
        // Cleared so that the connect has to start MediaService.
        AppState.lock.getMediaState().mediaStarted = false;
        send(BluetoothDevice.ACTION_ACL_CONNECTED, device(ADDR, "Buds"));
        send(BluetoothDevice.ACTION_ACL_CONNECTED, device(ADDR, "Buds"));
        AppState state = AppState.lock.getInstance();
        assertEquals(ADDR, state.device.getAddress());
        assertEquals(Arrays.asList(90, 80, 40), Arrays.asList(state.batteryLeft, state.batteryRight, state.batteryBody));
        // MediaService is started once over the two connects; GBLService each time.
        List<String> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
            started.add(next.getComponent().getShortClassName());
        }
        assertEquals(Arrays.asList(".media.MediaService", ".GBLService", ".GBLService"), started);
        // The SlidingWindow popup opens first, and then the chosen start app.
        assertEquals(SlidingWindow.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(player, shadowOf(app).getNextStartedActivity().getComponent());
    }

    @Test
    public void tapTestScreenShowsWhetherTheEarphonesAreConnected() {
        // TestActivity reads a separate control.AppState, which is cleared as well.
        control.AppState.instance = null;
        send(BluetoothDevice.ACTION_ACL_CONNECTED, device(ADDR, "Buds"));
        TestActivity screen = Robolectric.buildActivity(TestActivity.class).setup().get();
        assertEquals("Connected", ((TextView) screen.findViewById(R.id.textView10)).getText().toString());
        send(BluetoothDevice.ACTION_ACL_DISCONNECTED, device(ADDR, "Buds"));
        // A new screen is built after the disconnect so that it reads the new state.
        screen = Robolectric.buildActivity(TestActivity.class).setup().get();
        assertEquals("Disconnected", ((TextView) screen.findViewById(R.id.textView10)).getText().toString());
    }

    @Test
    public void otherDeviceIsIgnored() {
        // Neither the prefix nor the name matches, so nothing is stored, started or opened.
        send(BluetoothDevice.ACTION_ACL_CONNECTED, device("11:22:33:44:55:66", "Speaker"));
        assertNull(AppState.lock.getInstance().device);
        assertNull(shadowOf(app).getNextStartedService());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void disconnectSavesRecordAndPlaceThenStopsEverything() {
        BluetoothDevice device = device(ADDR, "Buds");
        AppState state = AppState.lock.getInstance();
        state.device = device;
        state.batteryLeft = 70;
        state.batteryRight = 60;
        state.batteryBody = 50;
        // A saved place for this address already exists; the disconnect replaces it instead of
        // adding a second one.
        prefs.edit().putStringSet("find_device_list", Collections.singleton(ADDR + "/Buds/1.0/2.0/5/4")).commit();
        // Schedules the periodic job so that its cancellation can be checked.
        ServiceUtils.startService(app);
        disconnectAt(device, 48.5, 2.25);
        assertNull(state.device);
        // All three levels are reset to 0.
        assertEquals(0, state.batteryLeft + state.batteryRight + state.batteryBody);
        assertTrue(prefs.getString(ADDR, "").startsWith("70/60/50/"));
        // Only code 4 is sent on disconnect.
        assertEquals(Collections.singletonList("4"), messages);
        Set<String> places = prefs.getStringSet("find_device_list", null);
        assertEquals(1, places.size());
        String entry = places.iterator().next();
        // Longitude comes before latitude, and the entry ends with the fix time 1234.
        assertTrue(entry, entry.startsWith(ADDR + "/Buds/2.25/48.5/") && entry.endsWith("/1234"));
        assertEquals(GBLService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(app.getSystemService(JobScheduler.class).getAllPendingJobs().isEmpty());
        // The location request ends with its first fix.
        LocationManager lm = app.getSystemService(LocationManager.class);
        shadowOf(lm).simulateLocation(lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
        assertTrue(shadowOf(lm).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void scanJobReportsTheStrongestPairWhenTheTimerEnds() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        AppState state = AppState.lock.getInstance();
        state.device = device(ADDR, "Buds");
        // The scanner hands the results it holds to the callback when the scan starts.
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        // Two results from one address at -40 and -60 average to 50. The -80 device with other
        // levels is the weaker one.
        scanner.addScanResult(result("AA:BB:CC:00:00:01", -40, 0x20, 0x86, 0x05));
        scanner.addScanResult(result("AA:BB:CC:00:00:01", -60, 0x20, 0x86, 0x05));
        scanner.addScanResult(result("AA:BB:CC:00:00:02", -80, 0x20, 0x33, 0x03));
        MyService service = Robolectric.buildService(MyService.class).create().get();
        service.onStartJob(new JobParameters(null, null, 2, null, null, null, 0, false, false, false, null, null, null));
        assertEquals(50, ((Airpods) service.devices.get("AA:BB:CC:00:00:01")).stat.avgRssi);
        // Eleven seconds of main-looper time lets the scan's timer run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // Levels come from the strongest device: 0x86 with the 0x20 bit gives left 60 and right
        // 80, and case nibble 5 gives 50.
        assertEquals(Arrays.asList(60, 80, 50), Arrays.asList(state.batteryLeft, state.batteryRight, state.batteryBody));
        // Code 1, then code 5 carrying the connected device's name.
        assertEquals(Arrays.asList("1", "5:Buds"), messages);
        // The scan is stopped and the job reported finished, and the notification under
        // NOTIFICATION_ID now shows the levels.
        assertTrue(scanner.getScanCallbacks().isEmpty());
        assertTrue(shadowOf(service).getIsJobFinished());
        String text = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(ServiceUtils.NOTIFICATION_ID)
                .extras.getCharSequence("android.text").toString();
        assertEquals("Left 60% · Right 80% · Case 50%", text);
    }

    @Test
    public void scanJobWithoutADeviceEndsAtOnceAndAStoppedJobStopsItsScan() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        MyService service = Robolectric.buildService(MyService.class).create().get();
        JobParameters params = new JobParameters(null, null, 2, null, null, null, 0, false, false, false, null, null, null);
        // With no device there is nothing to scan for, so the job ends at once with false.
        assertFalse(service.onStartJob(params));
        AppState.lock.getInstance().device = device(ADDR, "Buds");
        // True means the job keeps running, with one scan callback registered.
        assertTrue(service.onStartJob(params));
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        assertEquals(1, scanner.getScanCallbacks().size());
        // Stopping the job unregisters that callback.
        service.onStopJob(params);
        assertTrue(scanner.getScanCallbacks().isEmpty());
    }

    @Test
    public void foregroundServiceShowsItsNotificationAndSchedulesTheScans() {
        GBLService service = Robolectric.buildService(GBLService.class).create().startCommand(0, 1).get();
        // The service runs in the foreground under NOTIFICATION_ID, 2.
        assertEquals(ServiceUtils.NOTIFICATION_ID, shadowOf(service).getLastForegroundNotificationId());
        JobScheduler jobs = app.getSystemService(JobScheduler.class);
        // Job 1 is a one-off with interval 0. Job 2 repeats at the default 15 minutes, 900000 ms,
        // because noti_interval isn't set.
        assertEquals(0L, jobs.getPendingJob(1).getIntervalMillis());
        assertEquals(15 * 60000L, jobs.getPendingJob(2).getIntervalMillis());
    }

    @Test
    public void findScreenListsPlacesNewestFirstAndMovesTheMap() throws Exception {
        disconnectAt(device("00:03:93:00:00:01", "Old buds"), 10.5, 20.5);
        // Keeps the two disconnects in different milliseconds so that their order is unambiguous.
        Thread.sleep(5);
        disconnectAt(device("00:03:93:00:00:02", "New buds"), 30.5, 40.5);
        FindEarphoneActivity activity = Robolectric.buildActivity(FindEarphoneActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.find_list);
        // Lays the rows out so that getChildAt returns them.
        shadowOf(list).populateItems();
        assertEquals("New buds", ((FindListItem) activity.adapter.list.get(0)).name);
        assertEquals("Old buds", ((FindListItem) activity.adapter.list.get(1)).name);
        View row = list.getChildAt(1);
        // Clicking the older row opens its detail and moves the camera to its place at zoom 17.
        row.performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.find_item_detail).getVisibility());
        CameraUpdate camera = FindEarphoneActivity.googleMap.camera;
        assertEquals(Arrays.asList(10.5, 20.5, 17.0), Arrays.asList(camera.target.latitude, camera.target.longitude, (double) camera.zoom));
        activity.findViewById(R.id.find_help).performClick();
        // The help button shows a FindDialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof FindDialog && dialog.isShowing());
        // The permission button asks for background location.
        activity.findViewById(R.id.find_permission).performClick();
        assertEquals(Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }
}
