/*
 * Stands in for the app's settings server (the backend the settings request in AA_Activity posts
 * to). JDK only. Run: java stubs/settings-server/settings/SettingsServer.java <port> <dataDir>
 */
package settings;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * POST /settings with {"package": ..., "version": ...} answers dataDir/&lt;package&gt;.json, or
 * {"STATUS": false} for a package it holds none for. GET /&lt;file&gt; serves dataDir's files (the
 * MORE_APP logos).
 */
public class SettingsServer {

    public static final Pattern PACKAGE = Pattern.compile("\"package\"\\s*:\\s*\"([^\"]+)\"");
    public final HttpServer server;

    public SettingsServer(HttpServer server) {this.server = server;}

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Settings server on port " + args[0] + ", data in " + args[1]);
    }

    /**
     * Starts serving on localhost at the port; stop() ends it.
     */
    public static SettingsServer start(int port, File dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/settings", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Matcher matcher = PACKAGE.matcher(body);
            File file = new File(dataDir, (matcher.find() ? matcher.group(1) : "") + ".json");
            byte[] answer = file.isFile() ? Files.readAllBytes(file.toPath()) : "{\"STATUS\": false}".getBytes(StandardCharsets.UTF_8);
            send(exchange, 200, "application/json; charset=utf-8", answer);
        });
        server.createContext("/", exchange -> {
            File file = new File(dataDir, exchange.getRequestURI().getPath().substring(1));
            if (file.isFile()) {
                send(exchange, 200, file.getName().endsWith(".png") ? "image/png" : "text/html; charset=utf-8", Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        return new SettingsServer(server);
    }

    public void stop() {
        server.stop(0);
    }

    public static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        exchange.close();
    }
}
