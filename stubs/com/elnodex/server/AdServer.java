// Stand-in for the ElnoDex ad server: activation, init data from apps.properties and ad reports over HTTP.
package com.elnodex.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Form-encoded POSTs to /activation, /init and /report; every reply is URL-encoded JSON.
 * Start by hand from the repository root: {@code java stubs/com/elnodex/server/AdServer.java 18090}.
 */
public class AdServer {
    public static final String APPS_FILE = "stubs/com/elnodex/server/apps.properties";
    private static final String[] SLOT_KINDS = {"Incentive", "FullScreen", "Banner", "Screen"};

    private final Properties apps = new Properties();
    private final List<Map<String, String>> reports = new CopyOnWriteArrayList<>();
    private final String host;
    private int port;
    private HttpServer server;

    /** Port 0 picks a free port on the first start; later starts reuse it. */
    public AdServer(String host, int port, String appsFile) throws IOException {
        this.host = host;
        this.port = port;
        try (Reader in = Files.newBufferedReader(Paths.get(appsFile), StandardCharsets.UTF_8)) {
            apps.load(in);
        }
    }

    public synchronized void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/activation", ex -> reply(ex, activation(form(ex))));
        server.createContext("/init", ex -> reply(ex, init(form(ex))));
        server.createContext("/report", ex -> reply(ex, report(form(ex))));
        server.start();
        port = server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public String getUrl() {
        return "http://" + host + ":" + port;
    }

    /** Every report received, in order, each as its form fields. */
    public List<Map<String, String>> getReports() {
        return reports;
    }

    private String activation(Map<String, String> p) {
        return "{\"status\":200,\"content\":\"" + UUID.randomUUID() + "\"}";
    }

    private String init(Map<String, String> p) {
        String appId = p.get("appId");
        String signKey = apps.getProperty(appId + ".sign_key");
        if (signKey == null || !md5(appId + "|" + signKey).equals(p.get("sign"))) {
            return "{\"status\":403,\"error\":2003,\"errorMsg\":\"应用ID或签名错误\"}";
        }
        StringBuilder slots = new StringBuilder("{");
        for (String kind : SLOT_KINDS) {
            slots.append(slots.length() > 1 ? "," : "").append('"').append(kind).append("\":[");
            String list = apps.getProperty(appId + "." + kind, "");
            String sep = "";
            for (String pair : list.isEmpty() ? new String[0] : list.split(",")) {
                String[] kv = pair.trim().split(":", 2);
                slots.append(sep).append("{\"").append(kv[0]).append("\":\"").append(kv[1]).append("\"}");
                sep = ",";
            }
            slots.append(']');
        }
        slots.append('}');
        return "{\"status\":200,\"content\":\"" + apps.getProperty(appId + ".name", "") + "\",\"adappid\":\""
                + apps.getProperty(appId + ".tt_app_id", "") + "\",\"codebitdata\":\""
                + slots.toString().replace("\"", "\\\"") + "\"}";
    }

    private String report(Map<String, String> p) {
        reports.add(p);
        System.out.println("report " + p);
        return "{\"status\":200}";
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        String body;
        try (InputStream in = ex.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                String[] kv = pair.split("=", 2);
                p.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return p;
    }

    private static void reply(HttpExchange ex, String json) throws IOException {
        byte[] out = URLEncoder.encode(json, StandardCharsets.UTF_8).getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Arguments: port (default 18090), apps file (default {@link #APPS_FILE}). */
    public static void main(String[] args) throws IOException {
        AdServer s = new AdServer("127.0.0.1", args.length > 0 ? Integer.parseInt(args[0]) : 18090,
                args.length > 1 ? args[1] : APPS_FILE);
        s.start();
        System.out.println("ad server at " + s.getUrl());
    }
}
