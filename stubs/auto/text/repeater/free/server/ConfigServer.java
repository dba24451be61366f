// Stand-in for the app's config and update servers (https://config.example/ and https://update.example/ in
// StartActivity.fetchConfig and NewHomeActivity.checkUpdate), which can't be had here: a JDK HttpServer on
// 127.0.0.1 that answers GET /config and GET /update (any query) with the JSON in the data files
// src/main/resources/server/config.json and update.json. The setting config.base.url points the app at it.
package auto.text.repeater.free.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConfigServer {
    private final HttpServer server;
    private final Map<String, Integer> requests = new ConcurrentHashMap<>();

    private ConfigServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on a free port of 127.0.0.1. */
    public static ConfigServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ConfigServer stub = new ConfigServer(http);
        http.createContext("/config", exchange -> stub.answer(exchange, "config"));
        http.createContext("/update", exchange -> stub.answer(exchange, "update"));
        http.start();
        return stub;
    }

    /** The base URL to give the app, e.g. http://127.0.0.1:40123/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** How many requests the path ("config" or "update") has had. */
    public int requests(String path) {
        return requests.getOrDefault(path, 0);
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange, String path) throws IOException {
        requests.merge(path, 1, Integer::sum);
        byte[] body;
        try (InputStream in = ConfigServer.class.getResourceAsStream("/server/" + path + ".json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            body = out.toByteArray();
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
