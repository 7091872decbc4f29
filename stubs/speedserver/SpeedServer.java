/*
 * A small replacement for the speed-test servers, for runs and tests on this machine: one local
 * HTTPS server (JDK only) that serves the client's location, a list of two servers (different names
 * and places, both pointing back at it), the download files random<bytes>.bin and an upload sink
 * that reads and discards the body, both paced to {@link #RATE_BPS} like a real link (on this
 * machine they would run at Gbit/s, beyond the gauge's scale). start() points the app's setting (RouteInfo.SERVER_PROPERTY) at
 * it and makes this JVM's HttpsURLConnection trust its key, which the build makes with keytool
 * (target/test-classes/speedserver.p12; nothing is committed).
 */
package speedserver;

import app.premium.RouteInfo;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class SpeedServer {
    /** Where the client stands (a geo lookup of a local address has no answer): Seoul, Gangnam. */
    public static final String LOCATION = "37.4979 127.0276";
    /** The link rate that downloads and uploads are paced to, in bits per second. */
    public static final long RATE_BPS = 40_000_000L;
    private static final Pattern FILE = Pattern.compile(".*/random(\\d+)\\.bin");
    private static final byte[] DATA = new byte[65536];
    private static HttpsServer server;
    private static ExecutorService executor;

    private SpeedServer() {
    }

    /** Starts the server on a free local port and points the app at it; does nothing if it runs. */
    public static synchronized void start() throws Exception {
        if (server != null) return;
        char[] password = "speedserver".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = SpeedServer.class.getResourceAsStream("/speedserver.p12")) {
            if (in == null) throw new IOException("speedserver.p12 is missing: run the Maven build");
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(keys);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
        new Random().nextBytes(DATA);

        server = HttpsServer.create(new InetSocketAddress("localhost", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", SpeedServer::handle);
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "speedserver");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.start();
        System.setProperty(RouteInfo.SERVER_PROPERTY, "https://" + host() + "/");
    }

    /** Stops the server; the setting keeps its address, so the app meets a refused connection. */
    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    /** "localhost:port" of the running server, as the list names it. */
    public static String host() {
        return "localhost:" + server.getAddress().getPort();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Matcher file = FILE.matcher(path);
            if (path.equals("/location")) {
                send(exchange, LOCATION);
            } else if (path.equals("/servers")) {
                String host = host();
                send(exchange, "1;https://" + host + "/s1/upload;35.1796;129.0756;Busan;South Korea;KR;Local server Busan;" + host + "\n"
                        + "2;https://" + host + "/s2/upload;37.5665;126.9780;Seoul;South Korea;KR;Local server Seoul;" + host + "\n");
            } else if (path.endsWith("/upload")) {
                byte[] buffer = new byte[DATA.length];
                long start = System.nanoTime(), read = 0;
                try (InputStream in = exchange.getRequestBody()) {
                    for (int n; (n = in.read(buffer)) >= 0; ) pace(start, read += n);
                }
                send(exchange, "ok");
            } else if (file.matches()) {
                long left = Long.parseLong(file.group(1)), start = System.nanoTime(), sent = 0;
                exchange.sendResponseHeaders(200, left);
                try (OutputStream out = exchange.getResponseBody()) {
                    while (left > 0) {
                        int chunk = (int) Math.min(left, DATA.length);
                        out.write(DATA, 0, chunk);
                        left -= chunk;
                        pace(start, sent += chunk);
                    }
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        } finally {
            exchange.close();
        }
    }

    /** Sleeps until {@code bytes} since {@code start} are no faster than {@link #RATE_BPS}. */
    private static void pace(long start, long bytes) throws IOException {
        long due = start + bytes * 8 * 1_000_000_000L / RATE_BPS - System.nanoTime();
        try {
            if (due > 0) Thread.sleep(due / 1_000_000, (int) (due % 1_000_000));
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    private static void send(HttpExchange exchange, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
