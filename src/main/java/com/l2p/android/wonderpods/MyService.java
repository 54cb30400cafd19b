/*
 * Runs a Bluetooth LE scan as a scheduled job for the device stored in AppState. onStartJob checks
 * that a device and the connect permission exist and may post a ready message to the AppState
 * handler. It then builds a manufacturer-data filter, starts a ScanTimer whose length depends on
 * the job id, and starts scanning with a BleScanCallback. stopScannerClean stops the scanner,
 * clears the collected devices and the connection, and calls jobFinished, while onStopJob only
 * cancels the timer and the scan. Messages to the shared handler carry what codes 1, 4 and 5.
 */
package com.l2p.android.wonderpods;

import androidx.core.content.ContextCompat;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.media.session.t_2;
import android.widget.Toast;

import util.ServiceUtils;

import airpods.AppState;
import airpods.Airpods;
import airpods.BleScanCallback;
import airpods.ScanTimer;

import java.util.ArrayList;
import java.util.HashMap;

import scan.DeviceCollector;
import scan.ScanConfig;

/**
 * Job that runs a timed BLE scan for the stored device. onStartJob returns true only when the scan
 * timer starts; stopScannerClean then reports the job finished.
 */
@SuppressLint({"SpecifyJobSchedulerIdRange"})
public final class MyService extends JobService {
   // Base scan length in milliseconds; onStartJob multiplies it by 20 or by 2.
   public final long classic_timeout = 5000L;
   public BluetoothLeScanner backupScanner;
   public BleScanCallback scanCallback;
   public CountDownTimer scanTimer;
   public Airpods connection;
   public ArrayList scanFilters;
   public long scanStartTime;
   // Collected devices; replaced with a fresh map at each job start and again on cleanup.
   public HashMap devices = new HashMap<>();
   // Kept from onStartJob so stopScannerClean can pass it to jobFinished.
   public JobParameters jobParameters;
   // Id of the job most recently started, shared across all instances.
   public static int job_id;
   public static NotificationManager mNotificationManager;
   public static int jobIdCounter;
   public static int page;
   public static int defaultValue;

   public MyService() {
   }

   // Stops the scan before clearing state. If stopScan throws IllegalStateException (Bluetooth
   // turned off), the state is cleared and the job finished all the same.
   public static final void stopScannerClean(MyService service) {
      try {
         BluetoothLeScanner scanner = service.backupScanner;
         if (scanner != null) {
            BleScanCallback callback = service.scanCallback;
            if (callback != null) {
               scanner.stopScan(callback);
            }
         }
      } catch (IllegalStateException e) {
         // The scanner may no longer be usable; nothing left to stop.
      }

      // Both the connection's children and the device map are emptied, so nothing from this scan
      // carries into the next job.
      Airpods connection = service.connection;
      if (connection != null) {
         connection.stat.children.clear();
      }

      service.devices.clear();
      service.devices = new HashMap<>();
      service.connection = null;
      // jobFinished with false asks the scheduler not to reschedule. jobParameters must already
      // have been set by onStartJob.
      service.stopSelf();
      service.jobFinished(service.jobParameters, false);
   }

   // Posts what 4 to the AppState handler when one is registered; with no handler the call does
   // nothing.
   public static void send_working_status_message() {
      t_2 lock = AppState.lock;
      if (lock.getInstance().handler != null) {
         Handler handler = lock.getInstance().handler;
         Message m = handler.obtainMessage();
         m.what = 4;
         Handler sender = lock.getInstance().handler;
         sender.sendMessage(m);
      }

   }

   // Posts what 1 and then, if a device is stored, what 5 with its name under device_name. On API
   // 31 and up without BLUETOOTH_CONNECT, the method returns after what 1, because reading the
   // device name needs that permission; a result other than 0 means not granted.
   public final void sendDeviceIsReady() {
      t_2 lock = AppState.lock;
      AppState state = lock.getInstance();
      if (state.handler != null) {
         Handler handler = lock.getInstance().handler;
         Message m = handler.obtainMessage();
         m.what = 1;
         Handler sender = lock.getInstance().handler;
         sender.sendMessage(m);
         BluetoothDevice device = state.device;
         if (device != null) {
            Handler nameHandler = lock.getInstance().handler;
            Message msg2 = nameHandler.obtainMessage();
            msg2.what = 5;
            Bundle objBundle = new Bundle();
            if (Build.VERSION.SDK_INT >= 31 && ContextCompat.checkSelfPermission(this, "android.permission.BLUETOOTH_CONNECT") != 0) {
               return;
            }

            objBundle.putString("device_name", device.getName());
            msg2.setData(objBundle);
            sender.sendMessage(msg2);
         }
      }

   }

   @Override
   public final boolean onStartJob(JobParameters jobParameters) {
      // Stored first, so any later stopScannerClean can finish this job.
      this.jobParameters = jobParameters;
      AppState state = AppState.lock.getInstance();
      // Returning false tells the scheduler the work is already done, and the status message tells
      // the handler's owner that no scan will run.
      if (state.device == null) {
         send_working_status_message();
         return false;
      }

      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 31 && ContextCompat.checkSelfPermission(this, "android.permission.BLUETOOTH_CONNECT") != 0) {
         send_working_status_message();
         Toast.makeText(this, "BLUETOOTH permission is not granted :)", Toast.LENGTH_LONG).show();
         return false;
      }

      // job_id is always assigned, because it is the first operand. Job 4 never reports ready.
      // Other jobs report only when batteryLeft, batteryBody or batteryRight is positive.
      if ((job_id = jobParameters.getJobId()) != 4 && (state.batteryLeft > 0 || state.batteryBody > 0 || state.batteryRight > 0)) {
         this.sendDeviceIsReady();
         Context applicationContext = this.getApplicationContext();
         ServiceUtils.refreshStatus(applicationContext);
      }

      // A null default adapter means the device has no Bluetooth support, so the job ends without
      // scanning.
      BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
      if (defaultAdapter == null) {
         Toast.makeText(this.getApplicationContext(), "Bluetooth settings errors", Toast.LENGTH_LONG).show();
         return false;
      }

      this.backupScanner = defaultAdapter.getBluetoothLeScanner();
      new ScanSettings.Builder().setScanMode(2).build();
      ArrayList filters = this.scanFilters = new ArrayList<>();
      // Match manufacturer id 76 with data starting 0x07 0x19.
      byte[] data = new byte[27];
      byte[] mask = new byte[27];
      boolean batchingSupported = false;
      data[0] = 7;
      data[1] = 25;
      // -1 is 0xFF, so the first two bytes must match exactly. Mask bytes 2 to 26 stay 0, so those
      // bytes of the payload are ignored.
      mask[0] = -1;
      mask[1] = -1;
      filters.add(new ScanFilter.Builder().setManufacturerData(76, data, mask).build());
      this.connection = null;
      this.scanStartTime = 0L;
      DeviceCollector collector = new DeviceCollector();
      this.devices = new HashMap<>();
      if (sdk < 31 || ContextCompat.checkSelfPermission(this, "android.permission.BLUETOOTH_CONNECT") == 0) {
         BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
         if (adapter != null) {
            batchingSupported = adapter.isOffloadedScanBatchingSupported();
         }

         ScanConfig config = new ScanConfig();
         // Job 1 scans ten times longer than the others.
         if (job_id == 1) {
            // With classic_timeout at 5000, job 1 gets 100000 ms and every other job gets 10000
            // ms.
            config.timeout = this.classic_timeout * 20;
         } else {
            config.timeout = this.classic_timeout * 2;
         }

         // The timer starts before the scan and whether or not a scanner was obtained.
         this.scanTimer = new ScanTimer(config, collector, this).start();
         if (this.backupScanner != null) {
            this.scanCallback = new BleScanCallback(this);
            this.scanStartTime = System.currentTimeMillis();
            // With offloaded batching, low-latency mode (2) and a 2 ms report delay deliver
            // results in batches; otherwise default settings report each result.
            if (batchingSupported) {
               BluetoothLeScanner scanner = this.backupScanner;
               scanner.startScan(this.scanFilters, new ScanSettings.Builder().setScanMode(2).setReportDelay(2L).build(), this.scanCallback);
            } else {
               BluetoothLeScanner scanner = this.backupScanner;
               scanner.startScan(this.scanFilters, new ScanSettings.Builder().build(), this.scanCallback);
            }
         }
      }

      // true keeps the job running until jobFinished is called.
      return true;
   }

   @Override
   public final boolean onStopJob(JobParameters jobParameters) {
      // Cancelling and stopping here halts work without clearing state, and returning false asks
      // not to reschedule.
      CountDownTimer timer = this.scanTimer;
      if (timer != null) {
         timer.cancel();
      }
      if (this.backupScanner != null && this.scanCallback != null) {
         this.backupScanner.stopScan(this.scanCallback);
      }

      return false;
   }

   static {
      jobIdCounter = 1;
   }
}
