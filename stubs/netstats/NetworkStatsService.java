// Stand-in for the device's network statistics service ("netstats"), which Robolectric does not publish: it keeps
// the traffic recorded through record() and answers NetworkStatsManager's device summaries from it.
package netstats;

import android.net.ConnectivityManager;
import android.net.INetworkStatsService;
import android.net.INetworkStatsSession;
import android.net.NetworkStats;
import android.net.NetworkTemplate;

import java.util.ArrayList;
import java.util.List;

public class NetworkStatsService extends INetworkStatsService.Default {
    private final List<long[]> usage = new ArrayList<>();

    /** Records traffic on ConnectivityManager.TYPE_MOBILE or TYPE_WIFI at a time, in epoch milliseconds. */
    public synchronized void record(int networkType, long time, long rxBytes, long txBytes) {
        int rule = networkType == ConnectivityManager.TYPE_WIFI ? NetworkTemplate.MATCH_WIFI : NetworkTemplate.MATCH_MOBILE;
        usage.add(new long[] {rule, time, rxBytes, txBytes});
    }

    @Override
    public INetworkStatsSession openSessionForUsageStats(int flags, String callingPackage) {
        return new INetworkStatsSession.Default() {
            @Override
            public NetworkStats getDeviceSummaryForNetwork(NetworkTemplate template, long start, long end) {
                // Only the match rule is read here, while the platform also matches the template's
                // subscriber ids.
                return summary(template.getMatchRule(), start, end);
            }
        };
    }

    /** The traffic of one network recorded in [start, end), as a one-entry summary. */
    private synchronized NetworkStats summary(int rule, long start, long end) {
        long rx = 0, tx = 0;
        for (long[] u : usage) {
            if (u[0] == rule && u[1] >= start && u[1] < end) {
                rx += u[2];
                tx += u[3];
            }
        }
        // Packet counts stay 0 here, while the platform service counts packets as well as bytes.
        return new NetworkStats(end, 1).insertEntry(NetworkStats.IFACE_ALL, rx, 0, tx, 0);
    }
}
