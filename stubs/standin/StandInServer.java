/*
 * Stand-in for the app's registration server, REST back end and update file, which can't be had
 * here. It serves, from its own data in memory (StandInStore, seeded from a JSON file):
 * - https on port 443, for the fixed hosts registration.example (POST /) and ftp.updates.example
 *   (GET /android_version.txt), when the system property standin.keystore names a PKCS12 key store
 *   (password standin.keystorePassword, default "changeit"; make-cert.sh makes one);
 * - plain http on 127.0.0.1:<port> for the REST back end that the registration reply points at.
 * Start: java -cp <classes>:gson.jar standin.StandInServer <port> <seed.json>
 */
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInServer {
    private final StandInStore store;
    private final HttpServer http;
    private HttpsServer https;
    private final ExecutorService pool = Executors.newCachedThreadPool();

    private StandInServer(int port, StandInStore store) throws IOException {
        this.store = store;
        InetAddress loopback = InetAddress.getLoopbackAddress();
        String keystore = System.getProperty("standin.keystore");
        if (keystore != null) {
            https = HttpsServer.create(new InetSocketAddress(loopback, 443), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls(Path.of(keystore),
                    System.getProperty("standin.keystorePassword", "changeit").toCharArray())));
            https.createContext("/", this::fixedHosts);
            https.setExecutor(pool);
        }
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        http.createContext("/", this::rest);
        http.setExecutor(pool);
    }

    /** Starts the stand-in on 127.0.0.1:port (0 = a free port), and on 443 when a key store is set. */
    public static StandInServer start(int port, Path seedFile) throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
        StandInServer server = new StandInServer(port, new StandInStore(seed));
        server.http.start();
        if (server.https != null) {
            server.https.start();
        }
        return server;
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("Stand-in back end on " + server.baseUrl()
                + (server.https != null ? ", registration and update file on https port 443" : ""));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The back-end URL that registration hands out, with no path. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** A copy of all the data: the seed as changed by what the app has sent. */
    public JsonObject snapshot() {
        return store.snapshot();
    }

    public void stop() {
        http.stop(0);
        if (https != null) {
            https.stop(0);
        }
        pool.shutdownNow();
    }

    private static SSLContext tls(Path keystore, char[] password) throws IOException {
        try (InputStream in = Files.newInputStream(keystore)) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, password);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, password);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            return context;
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException("Stand-in key store " + keystore + " unusable", e);
        }
    }

    /** registration.example and ftp.updates.example share port 443; their paths tell them apart. */
    private void fixedHosts(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/android_version.txt")) {
            send(exchange, 200, store.version(), "text/plain");
        } else if (path.equals("/")) {
            JsonObject body = JsonParser.parseString(read(exchange)).getAsJsonObject();
            send(exchange, 200, store.register(body, baseUrl()).toString(), "application/json");
        } else {
            send(exchange, 404, "", "text/plain");
        }
    }

    private void rest(HttpExchange exchange) throws IOException {
        try {
            String text = read(exchange);
            JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            String reply = store.rest(exchange.getRequestURI().getPath(), query(exchange), body).toString();
            send(exchange, 200, reply, "application/json");
        } catch (StandInStore.Fail fail) {
            send(exchange, fail.status, "", "text/plain");
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 400, "", "text/plain");
        }
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static String read(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The JDK server always sends the standard reason phrase, which the app reads. */
    private static void send(HttpExchange exchange, int status, String body, String type) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
