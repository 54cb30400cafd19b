/*
 * Holds one mutable timeout, in ms, for the code that runs a scan.
 */
package scan;

/**
 * Settings of one battery scan: how long the scan timer runs, in ms.
 */
public final class ScanConfig {
    public long timeout;
}
