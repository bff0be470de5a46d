// Stand-in for the app's config and drama server (see the class comment).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's config and drama server: answers api/queryConfigByKey, the drama details
 * and a cover image from stubs/server/data.json and cover.png. "{server}" in a reply becomes url().
 */
public class DramaServer {
    private static final String DIR = "stubs/server/";
    private static final Pattern DETAILS = Pattern.compile("/+taiDrama/v1/discover/(\\d+)/details");
    private final HttpServer http;
    private final JsonObject data;

    private DramaServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.data = data;
    }

    public static DramaServer start(int port) {
        try {
            String json = new String(Files.readAllBytes(Paths.get(DIR + "data.json")), StandardCharsets.UTF_8);
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            DramaServer server = new DramaServer(http, JsonParser.parseString(json).getAsJsonObject());
            http.createContext("/", server::handle);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        // the raw target: a doubled slash would otherwise be read as a host name
        String path = exchange.getRequestURI().toString();
        Matcher details = DETAILS.matcher(path);
        String type = "application/json; charset=utf-8";
        byte[] body;
        if (path.equals("/api/queryConfigByKey")) {
            String key = formValue(exchange, "key");
            JsonElement config = key == null ? null : data.getAsJsonObject("configs").get(key);
            body = text(config != null ? config.toString() : "{\"code\":404,\"msg\":\"unknown key\"}");
        } else if (details.matches()) {
            JsonElement item = data.getAsJsonObject("details").get(details.group(1));
            JsonObject reply = new JsonObject();
            if (item == null) {
                reply.addProperty("code", 1);
                reply.addProperty("message", "该剧集不存在");
            } else {
                JsonObject inner = new JsonObject();
                inner.add("details", item);
                reply.addProperty("code", 0);
                reply.addProperty("message", "success");
                reply.add("data", inner);
            }
            body = text(reply.toString());
        } else if (path.equals("/img/cover.png")) {
            body = Files.readAllBytes(Paths.get(DIR + "cover.png"));
            type = "image/png";
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private byte[] text(String reply) {
        return reply.replace("{server}", url()).getBytes(StandardCharsets.UTF_8);
    }

    private static String formValue(HttpExchange exchange, String name) throws IOException {
        Scanner scanner = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
        String form = scanner.hasNext() ? scanner.next() : "";
        for (String pair : form.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2 && URLDecoder.decode(parts[0], "UTF-8").equals(name)) {
                return URLDecoder.decode(parts[1], "UTF-8");
            }
        }
        return null;
    }
}
