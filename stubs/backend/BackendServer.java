// Stands in for the app's backend (the server ApiClient talks to), as a small local HTTP server.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Records installs and push tokens, keeps accounts and deletion requests and serves the config.
 * It holds no signing key, so every purchase, entitlement, reward or code check answers unpaid.
 * HttpClient finds it through the system property {@link #PROPERTY}, which {@link #start()} sets.
 */
public final class BackendServer {
    public static final String PROPERTY = "glassfold.backend";

    /** Installs by device token. */
    public final Map<String, JSONObject> installs = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Push registrations by device token. */
    public final Map<String, JSONObject> pushTokens = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Accounts by email. */
    public final Map<String, JSONObject> accounts = Collections.synchronizedMap(new LinkedHashMap<>());
    public final List<String> deletionRequests = Collections.synchronizedList(new ArrayList<>());
    /** Purchases sent for verification, by purchase token. */
    public final Map<String, JSONObject> purchases = Collections.synchronizedMap(new LinkedHashMap<>());
    /** Every request received, as "METHOD /path". */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    public volatile JSONObject config;

    private HttpServer server;

    public BackendServer() {
        try {
            config = new JSONObject().put("min_version", 0).put("effects_catalog", new JSONArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts on a free port of the loopback address and points the app at it. */
    public BackendServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        System.setProperty(PROPERTY, baseUrl());
        return this;
    }

    public String baseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort();
    }

    public void stop() {
        if (server == null) return;
        if (baseUrl().equals(System.getProperty(PROPERTY))) System.clearProperty(PROPERTY);
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        requests.add(method + " " + path);
        int status;
        JSONObject reply;
        try {
            JSONObject body = readBody(exchange.getRequestBody());
            String device = exchange.getRequestHeaders().getFirst("X-Device-Token");
            boolean known = device != null && installs.containsKey(device);
            switch (method + " " + path) {
                case "POST /install": {
                    if (body.optString("install_id").isEmpty()) {
                        status = 400;
                        reply = error("install_id missing");
                        break;
                    }
                    String token = UUID.randomUUID().toString();
                    installs.put(token, body);
                    status = 200;
                    reply = new JSONObject().put("device_token", token).put("config", config);
                    break;
                }
                case "POST /push-token": {
                    if (!known) {
                        status = 401;
                        reply = error("unknown device");
                        break;
                    }
                    pushTokens.put(device, body);
                    status = 200;
                    reply = new JSONObject().put("ok", true);
                    break;
                }
                case "GET /config":
                    status = 200;
                    reply = config;
                    break;
                case "POST /signup": {
                    JSONObject claims = idTokenClaims(body.optString("google_id_token"));
                    String email = claims == null ? "" : claims.optString("email");
                    if (!"google".equals(body.optString("method")) || email.isEmpty()) {
                        status = 401;
                        reply = error("sign-in not accepted");
                        break;
                    }
                    JSONObject user = new JSONObject().put("email", email).put("name", claims.optString("name"));
                    accounts.put(email, new JSONObject(user.toString())
                            .put("marketing_opt_in", body.optBoolean("marketing_opt_in"))
                            .put("device_token", device == null ? JSONObject.NULL : device));
                    status = 200;
                    reply = new JSONObject().put("user", user);
                    break;
                }
                case "POST /account/delete": {
                    String email = body.optString("email");
                    if (email.isEmpty()) {
                        status = 400;
                        reply = error("email missing");
                        break;
                    }
                    deletionRequests.add(email);
                    status = 200;
                    reply = new JSONObject().put("status", "requested");
                    break;
                }
                case "GET /entitlement":
                    // Nothing was ever bought here: the answer carries no signed entitlement.
                    status = known ? 200 : 401;
                    reply = known ? new JSONObject().put("entitlement_json", "").put("sig", "") : error("unknown device");
                    break;
                case "POST /purchases": {
                    if (!known) {
                        status = 401;
                        reply = error("unknown device");
                        break;
                    }
                    // Google Play can't be asked about the token here, so the purchase is kept as
                    // unverified and the entitlement says not pro; with no signing key it goes unsigned.
                    purchases.put(body.optString("purchase_token"), body);
                    JSONObject entitlement = new JSONObject()
                            .put("device_id", installs.get(device).optString("install_id"))
                            .put("issued_at", System.currentTimeMillis() / 1000)
                            .put("pro", false)
                            .put("product_id", body.optString("product_id"));
                    status = 200;
                    reply = new JSONObject().put("entitlement_json", entitlement.toString()).put("sig", "");
                    break;
                }
                case "POST /rewarded/claim":
                    status = 403;
                    reply = error("reward not granted");
                    break;
                case "POST /redeem":
                    status = 404;
                    reply = error("code not valid");
                    break;
                case "GET /effects":
                    status = 403;
                    reply = error("not entitled");
                    break;
                default:
                    status = 404;
                    reply = error("no such endpoint");
            }
        } catch (Exception e) {
            status = 400;
            reply = new JSONObject();
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JSONObject readBody(InputStream in) throws Exception {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        in.transferTo(buffer);
        String text = buffer.toString(StandardCharsets.UTF_8);
        return text.isBlank() ? new JSONObject() : new JSONObject(text);
    }

    // The claims part of an ID token. With no Google key here its signature can't be checked, so
    // only the email and name it names are taken.
    private static JSONObject idTokenClaims(String idToken) {
        String[] parts = idToken.split("\\.");
        if (parts.length != 3) return null;
        try {
            return new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    private static JSONObject error(String message) throws Exception {
        return new JSONObject().put("error", message);
    }
}
