package stubs;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the app's update server, which is not in the tree. It listens on this machine's
 * loopback address and serves:
 * - GET /app/version: the version record that update.UpdateChecker reads, JSON
 *   {buildVersion, updateDescription, url}, built from the version and notes it is given;
 * - GET /app/download/JKBMS.apk: the bytes it is given (with their length, so the app can show
 *   progress); that is the url the record advertises. Anything else answers 404.
 * The app reaches it through the "update_server" setting set to address().
 */
public final class UpdateServer implements AutoCloseable {
    public static final String VERSION_PATH = "/app/version";
    public static final String APK_PATH = "/app/download/JKBMS.apk";

    private final HttpServer server;

    /** Starts serving on the given port of the loopback address; port 0 takes a free one. */
    public UpdateServer(int port, String buildVersion, String updateDescription, byte[] apk) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.equals(VERSION_PATH)) {
                JsonObject record = new JsonObject();
                record.addProperty("buildVersion", buildVersion);
                record.addProperty("updateDescription", updateDescription);
                record.addProperty("url", apkUrl());
                send(exchange, 200, record.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.equals(APK_PATH) && apk != null) {
                send(exchange, 200, apk);
            } else {
                send(exchange, 404, new byte[0]);
            }
        });
        server.start();
    }

    /** The base address to store in the "update_server" setting, ending in "/". */
    public String address() {
        InetSocketAddress bound = server.getAddress();
        return "http://" + bound.getAddress().getHostAddress() + ":" + bound.getPort() + "/";
    }

    /** Where the record says the new version's file is. */
    public String apkUrl() {
        return address() + APK_PATH.substring(1);
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
