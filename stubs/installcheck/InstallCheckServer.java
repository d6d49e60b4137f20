// Stand-in for the product-install check (licence) server: answers GET
// <url>?product=<name>&version=<v> on 127.0.0.1 and, like the server it stands in for,
// always refuses: HTTP 403 with body {"valid":false}.
package installcheck;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

public class InstallCheckServer {
    private static final byte[] REFUSAL = "{\"valid\":false}".getBytes(StandardCharsets.UTF_8);

    private final HttpServer server;
    private final AtomicInteger requests = new AtomicInteger();
    private volatile String lastQuery;

    private InstallCheckServer(HttpServer server) {
        this.server = server;
        server.createContext("/", this::handle);
    }

    public static InstallCheckServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            InstallCheckServer s = new InstallCheckServer(http);
            http.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public int requests() { return requests.get(); }

    public String lastQuery() { return lastQuery; }

    public void stop() { server.stop(0); }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            exchange.getRequestBody().readAllBytes();
            lastQuery = exchange.getRequestURI().getRawQuery();
            requests.incrementAndGet();
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(403, REFUSAL.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(REFUSAL);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8088;
        InstallCheckServer s = start(port);
        System.out.println("Install check server (always refuses) on 127.0.0.1:" + s.port());
        Thread.currentThread().join();
    }
}
