// Stand-in for the servers the app calls, which cannot be had here: the broadcaster's API
// (webapi.broadcaster.example), the KPI server (ubas.broadcaster.example) and the tracking server
// (tracking.example). One HTTPS server on 127.0.0.1:443 serves the file <root>/<Host>/<path> and
// answers 404 when there is none. Every request, with its query, is printed and kept.
// Standalone: java stubs/server/ApiServer.java <root> [keystore.p12]   (key made by stubs/tls.sh)
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ApiServer {
    private final HttpsServer server;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private ApiServer(Path root, Path keystore) throws Exception {
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keystore.toFile())) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        Path www = root.toAbsolutePath().normalize();
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", ex -> serve(www, ex));
        server.setExecutor(Executors.newFixedThreadPool(4));
    }

    /** Starts serving root with the key that stubs/tls.sh made under target/tls. */
    public static ApiServer start(Path root) throws Exception {
        return start(root, Paths.get("target/tls/server.p12"));
    }

    public static ApiServer start(Path root, Path keystore) throws Exception {
        ApiServer api = new ApiServer(root, keystore);
        api.server.start();
        return api;
    }

    public void stop() {
        server.stop(0);
    }

    /** Each request so far, as host + path + query, in order of arrival. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void serve(Path www, HttpExchange ex) throws IOException {
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        String request = host + ex.getRequestURI();
        Path file = www.resolve(host).resolve(ex.getRequestURI().getPath().substring(1)).normalize();
        byte[] body = "not found\n".getBytes();
        int code = 404;
        if (file.startsWith(www) && Files.isRegularFile(file)) {
            body = Files.readAllBytes(file);
            code = 200;
        }
        requests.add(request);
        System.out.println("ApiServer: " + ex.getRequestMethod() + " " + request + " -> " + code);
        ex.getResponseHeaders().set("Content-Type", file.toString().endsWith(".png") ? "image/png"
                : code == 200 ? "application/json; charset=utf-8" : "text/plain");
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: java ApiServer.java <root> [keystore.p12]");
            System.exit(2);
        }
        start(Paths.get(args[0]), Paths.get(args.length > 1 ? args[1] : "target/tls/server.p12"));
        System.out.println("ApiServer: https://127.0.0.1:443 serving " + args[0]);
    }
}
