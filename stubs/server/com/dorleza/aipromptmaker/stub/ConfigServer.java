// Stand-in for the remote-config server (not reachable here): a small HTTP server on 127.0.0.1.
package com.dorleza.aipromptmaker.stub;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.json.JSONObject;

/**
 * Answers a POST whose JSON body carries the five expected key values with the RemoteConfig file
 * stubs/remote-config/config.json, and any other request with 403.
 */
public final class ConfigServer {
    public static final Path CONFIG = Path.of("stubs/remote-config/config.json");
    private final HttpServer server;
    public JSONObject lastBody;

    /** expected: the five posted fields (X_AUTHORIZATION, X_TOKEN, X_API_KEY, X_APP_ID, API_VERSION). */
    public ConfigServer(int port, Map<String, String> expected) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            byte[] answer = "{}".getBytes(StandardCharsets.UTF_8);
            int status = 403;
            try {
                lastBody = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                boolean ok = exchange.getRequestMethod().equals("POST");
                for (Map.Entry<String, String> field : expected.entrySet()) {
                    ok &= field.getValue().equals(lastBody.optString(field.getKey(), null));
                }
                if (ok) {
                    answer = Files.readAllBytes(CONFIG);
                    status = 200;
                }
            } catch (Exception e) {
                status = 400;
            }
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/config";
    }

    public void stop() {
        server.stop(0);
    }
}
