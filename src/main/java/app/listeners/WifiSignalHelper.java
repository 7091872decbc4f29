package app.listeners;

import android.net.wifi.WifiManager;

/**
 * The instance form of calculateSignalLevel needs API 30 or later.
 */
public final class WifiSignalHelper {
    // Computes the signal level only; the result is not used
    public static void applySignalLevel(WifiManager receiver, int rssi) {
        receiver.calculateSignalLevel(rssi);
    }
}
