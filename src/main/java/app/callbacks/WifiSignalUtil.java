/*
 * Asks WifiManager for a signal level and throws the result away.
 */
package app.callbacks;

import android.net.wifi.WifiManager;

public final class WifiSignalUtil {
    public static void computeSignalLevel(WifiManager wifiManager, int signalStrength) {

        wifiManager.calculateSignalLevel(signalStrength);
    }
}
