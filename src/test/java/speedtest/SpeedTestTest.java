/*
 * Runs RouteInfo, PingTest, DownloadTest and UploadTest as plain threads against the local
 * SpeedServer and checks their readings, then starts all four with the server stopped to check
 * that each ends without values. Every test starts its thread and joins with a bound, so a hang
 * shows up as a failed assertion instead of a stuck run.
 */
package speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.premium.RouteInfo;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import speedserver.SpeedServer;

/** The server list and the three measurements against the local server, and with it stopped. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestTest {
    @Before
    public void startServer() throws Exception {
        SpeedServer.start();
    }

    @After
    public void stopServer() {
        SpeedServer.stop();
    }

    @Test
    public void routeInfoReadsLocationAndServers() throws Exception {
        RouteInfo routeInfo = new RouteInfo();
        routeInfo.start();
        routeInfo.join(15000);
        assertTrue(routeInfo.getFinished());
        // These are the client location the local server reports, and they must parse exactly.
        assertEquals(37.4979, routeInfo.getLatitude(), 1e-9);
        assertEquals(127.0276, routeInfo.getLongitude(), 1e-9);
        // Two servers, yet get(2) succeeds, so servers are keyed by number rather than by list
        // position; entry 2 is Seoul, with latitude at index 0, longitude at 1 and host at 6.
        assertEquals(2, routeInfo.getServerUrls().size());
        List<String> seoul = routeInfo.getServerCoords().get(2);
        assertEquals("37.5665", seoul.get(0));
        assertEquals("126.9780", seoul.get(1));
        assertEquals(SpeedServer.host(), seoul.get(6));
        // Server 2's upload URL is built from the host with the /s2/upload path.
        assertEquals("https://" + SpeedServer.host() + "/s2/upload", routeInfo.getServerUrls().get(2));
    }

    @Test
    public void pingMeasures() throws Exception {
        PingTest ping = new PingTest(SpeedServer.host());
        ping.start();
        ping.join(15000);
        assertTrue(ping.getDone());
        assertTrue(ping.getFinalPing() > 0);
    }

    @Test
    public void downloadMeasures() throws Exception {
        DownloadTest download = new DownloadTest("https://" + SpeedServer.host() + "/s1/");
        download.start();
        download.join(30000);
        assertTrue(download.getDone());
        assertTrue(download.getMbps() > 0);
    }

    @Test
    public void uploadMeasures() throws Exception {
        UploadTest upload = new UploadTest("https://" + SpeedServer.host() + "/s1/upload");
        upload.start();
        upload.join(30000);
        assertTrue(upload.getDone());
        assertTrue(upload.getMbps() > 0);
    }

    @Test
    public void serverStoppedEndsWithoutResults() throws Exception {
        // The host is read while the server still runs; stopping it then makes every request fail.
        String host = SpeedServer.host();
        SpeedServer.stop();
        RouteInfo routeInfo = new RouteInfo();
        PingTest ping = new PingTest(host);
        DownloadTest download = new DownloadTest("https://" + host + "/s1/");
        UploadTest upload = new UploadTest("https://" + host + "/s1/upload");
        for (Thread thread : new Thread[] {routeInfo, ping, download, upload}) thread.start();
        for (Thread thread : new Thread[] {routeInfo, ping, download, upload}) thread.join(15000);
        // Route lookup must end, not hang, and must not report itself finished.
        assertFalse(routeInfo.isAlive());
        assertFalse(routeInfo.getFinished());
        assertTrue(ping.getDone() && download.getDone() && upload.getDone());
        // The other three finish but keep zero readings; their sum must be exactly 0.0.
        assertEquals(0.0, ping.getFinalPing() + download.getMbps() + upload.getMbps(), 0.0);
    }
}
