/*
 * Stand-in for the app's backend: the init config, the event log, the gate and the captcha page
 * that the code reaches at its *.example hosts. A small HTTP server on 127.0.0.1 only; it serves
 * what stubs/backend/backend.json holds and keeps the events it is sent. EventTracker sends the
 * app's requests here when the system property "backend.url" names it.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BackendStub {
    public static final String DATA_FILE = "stubs/backend/backend.json";

    private final HttpServer server;
    private final JSONObject data;
    /** Each request the app sent to act=event, as "query body". */
    public final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private BackendStub(HttpServer server, JSONObject data) {
        this.server = server;
        this.data = data;
    }

    /** Starts the server on a free port of 127.0.0.1 and points the app at it. */
    public static BackendStub start() throws IOException {
        JSONObject data;
        try {
            data = new JSONObject(new String(Files.readAllBytes(new File(DATA_FILE).toPath()), StandardCharsets.UTF_8));
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        BackendStub stub = new BackendStub(server, data);
        server.createContext("/", stub::handle);
        server.start();
        System.setProperty("backend.url", stub.url());
        return stub;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        System.clearProperty("backend.url");
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery() == null ? "" : exchange.getRequestURI().getQuery();
        String body = read(exchange.getRequestBody());
        String type = "application/json";
        String answer;
        if (query.contains("act=init")) {
            answer = data.optJSONObject("init").toString().replace("{base}", url());
        } else if (query.contains("act=event")) {
            events.add(query + " " + body);
            answer = "{\"status\":200}";
        } else if (query.startsWith("label=")) {
            answer = data.optString("gate");
            type = "text/plain";
        } else {
            // The captcha page: it hands its verdict to the app's "myObj" JavaScript interface.
            answer = "<html><body><script>myObj.showToast('" + data.optJSONObject("captcha") + "');</script></body></html>";
            type = "text/html";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        in.transferTo(buffer);
        return buffer.toString(StandardCharsets.UTF_8);
    }
}
