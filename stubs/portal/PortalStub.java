// A stand-in for the app's server, the portal: it answers the two requests that the app
// sends (guest_info and check) from the accounts in accounts.txt beside it. Not the real portal.
// The app reaches it as its HTTP proxy (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>).
// Run from the project's root: java stubs/portal/PortalStub.java [port]
package portal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class PortalStub {

    /** domain, then user, then password */
    private final Map<String, Map<String, String>> accounts = new HashMap<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port);
        System.out.println("portal stand-in on 127.0.0.1:" + port);
    }

    public static HttpServer start(int port) throws IOException {
        PortalStub stub = new PortalStub();
        for (String line : Files.readAllLines(Paths.get("stubs/portal/accounts.txt"))) {
            String[] f = line.trim().split("\\s+", 3);
            if (f.length == 3)
                stub.accounts.computeIfAbsent(f[0], d -> new HashMap<>()).put(f[1], f[2]);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", stub::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
        host = host == null ? "" : host.replaceFirst(":\\d+$", "");
        String path = uri.getPath();
        String body = null;
        if (host.equals("portal.example") && path.equals("/otoo_app/guest_info")) {
            body = "{\"url\": \"http://portal.example/otoo_app/guest\"}";
        } else if (accounts.containsKey(host) && path.equals("/otoo_app/check")) {
            Map<String, String> query = query(uri.getRawQuery());
            String password = accounts.get(host).get(query.getOrDefault("user", ""));
            if (password == null)
                body = "{\"res\": \"failed\", \"err_msg\": \"No such user\"}";
            else if (!password.equals(query.get("password")))
                body = "{\"res\": \"failed\", \"err_msg\": \"Wrong password\"}";
            else
                body = "{\"res\": \"success\"}";
        }
        byte[] bytes = (body == null ? "not found" : body).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null)
            return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0)
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }
}
