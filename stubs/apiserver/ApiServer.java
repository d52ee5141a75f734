/*
 * Stand-in for the contribution API host, which can't be reached from here: an HTTP server on
 * 127.0.0.1, at the port and path of R.string.api_base_url. POST token with {"secretPhrase"} gives
 * a new token for R.string.token_secret_phrase and refuses any other phrase (403). POST
 * contribution takes a contribution only with a token it gave in the Authorization header (401
 * otherwise) and keeps each contribution it took, for a test to read.
 */
package apiserver;

import android.content.Context;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zalsavo.speedlimit.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class ApiServer {
    private final HttpServer server;
    private final String secretPhrase;
    private final String tokenPath;
    private final String contributionPath;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final List<JSONObject> contributions = new CopyOnWriteArrayList<>();
    private final AtomicInteger requests = new AtomicInteger();
    private volatile int failure;

    public ApiServer(Context context) throws IOException {
        URL url = new URL(context.getString(R.string.api_base_url));
        this.secretPhrase = context.getString(R.string.token_secret_phrase);
        this.tokenPath = url.getPath() + "token";
        this.contributionPath = url.getPath() + "contribution";
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", url.getPort()), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } finally {
                exchange.close();
            }
        });
    }

    public ApiServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The contributions taken so far, in the order they came: locationOnMap, maxSpeed, notes. */
    public List<JSONObject> contributions() {
        return Collections.unmodifiableList(new ArrayList<>(contributions));
    }

    /** How many requests came, answered or refused. */
    public int requestCount() {
        return requests.get();
    }

    /** Answers every request with this status (e.g. 500), or serves again with 0. */
    public void fail(int code) {
        failure = code;
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        String path = exchange.getRequestURI().getPath();
        if (failure != 0) {
            reply(exchange, failure, error("unavailable"));
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, 405, error("method not allowed"));
            return;
        }
        JSONObject body;
        try {
            body = new JSONObject(read(exchange.getRequestBody()));
        } catch (JSONException e) {
            reply(exchange, 400, error("the body is not a JSON object"));
            return;
        }
        if (path.equals(tokenPath)) {
            if (!secretPhrase.equals(body.optString("secretPhrase", null))) {
                reply(exchange, 403, error("wrong secret phrase"));
                return;
            }
            String token = UUID.randomUUID().toString();
            tokens.add(token);
            reply(exchange, 200, object("token", token));
        } else if (path.equals(contributionPath)) {
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            if (token == null || !tokens.contains(token)) {
                reply(exchange, 401, error("no valid token"));
                return;
            }
            if (body.optString("locationOnMap", "").isEmpty() || body.optString("maxSpeed", "").isEmpty()) {
                reply(exchange, 400, error("a contribution needs locationOnMap and maxSpeed"));
                return;
            }
            contributions.add(body);
            reply(exchange, 200, object("id", String.valueOf(contributions.size())));
        } else {
            reply(exchange, 404, error("not found"));
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        while ((count = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, count);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private static JSONObject error(String message) {
        return object("error", message);
    }

    private static JSONObject object(String name, String value) {
        JSONObject object = new JSONObject();
        try {
            object.put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return object;
    }

    private static void reply(HttpExchange exchange, int code, JSONObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
