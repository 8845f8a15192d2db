// Stands in for the app's deal backend: a small working replacement of apiv3.php, apiv3/token.php and
// apiv3/authorize.php over the JDK's HTTP server, answering from an in-memory store.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start with {@code BackendServer.start(0)} (a free port on 127.0.0.1), point the app at
 * {@link #baseUrl()}, and {@link #stop()} it at the end.
 *
 * apiv3.php takes a JSON (or form) body whose TypeOfRequest names the operation (see Operations);
 * a bearer token, when sent, must be a live one or the answer is HTTP 401. token.php and
 * authorize.php are the OAuth endpoints; their errors are HTTP 400 with error/error_description.
 */
public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Operations operations;

    private record Answer(int status, JsonObject body) {}

    private BackendServer(HttpServer http, ExecutorService executor, Store store) {
        this.http = http;
        this.executor = executor;
        this.store = store;
        this.operations = new Operations(store);
    }

    /** Starts on 127.0.0.1 at port (0 for a free one), with a fresh store from seed.json. */
    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "deal-backend");
            t.setDaemon(true);
            return t;
        });
        BackendServer server = new BackendServer(http, executor, Store.fromSeed());
        http.createContext("/", server::handle);
        http.setExecutor(executor);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT/ , the base the app's relative paths (apiv3.php ...) resolve against. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Runs standalone: java backend.BackendServer [port] (default 8080). */
    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Deal backend stand-in at " + server.baseUrl());
        new CountDownLatch(1).await();
    }

    private void handle(HttpExchange ex) throws IOException {
        Answer answer;
        String path = ex.getRequestURI().getPath();
        JsonObject params;
        try {
            params = readParams(ex);
        } catch (JsonParseException | IllegalStateException e) {
            params = null;
        }
        try {
            boolean isOperation = params != null && params.has("TypeOfRequest");
            synchronized (store) {
                if (params == null) {
                    answer = new Answer(400, Operations.failure("Malformed request."));
                } else if (!"POST".equals(ex.getRequestMethod())) {
                    answer = new Answer(405, Operations.failure("Method not allowed."));
                } else if (path.endsWith("/apiv3/token.php") && !isOperation) {
                    answer = token(ex, params);
                } else if (path.endsWith("/apiv3/authorize.php") && !isOperation) {
                    answer = authorize(ex, params);
                } else if (path.endsWith("/apiv3.php") || (isOperation && path.contains("/apiv3"))) {
                    // The client also posts operations (NormalLogin) through its token call.
                    answer = api(ex, params);
                } else {
                    answer = new Answer(404, Operations.failure("Not found."));
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = new Answer(500, Operations.failure("Server error."));
        }
        byte[] bytes = GSON.toJson(answer.body()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(answer.status(), bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Answer api(HttpExchange ex, JsonObject params) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Store.Session session = null;
        if (auth != null && auth.startsWith("Bearer ") && !auth.substring(7).isBlank()) {
            session = store.byAccessToken(auth.substring(7).trim());
            String problem = session == null ? "The access token provided is invalid"
                    : session.accessExpires < System.currentTimeMillis() ? "The access token provided has expired" : null;
            if (problem != null) {
                ex.getResponseHeaders().set("WWW-Authenticate",
                        "Bearer realm=\"Service\", error=\"invalid_token\", error_description=\"" + problem + "\"");
                return oauthError(401, "invalid_token", problem);
            }
        }
        return new Answer(200, operations.dispatch(new Request(params, session)));
    }

    /** OAuth token endpoint: grant types refresh_token, password and client_credentials. */
    private Answer token(HttpExchange ex, JsonObject params) {
        String[] client = clientCredentials(ex, params);
        if (client == null) return oauthError(400, "invalid_client", "Client credentials were not found in the headers or body");
        if (!client[1].equals(store.clients.get(client[0]))) return oauthError(400, "invalid_client", "The client credentials are invalid");
        Request r = new Request(params, null);
        String grant = r.str("grant_type");
        if (grant == null) return oauthError(400, "invalid_request", "The grant type was not specified in the request");
        switch (grant) {
            case "refresh_token": {
                Store.Session s = store.byRefreshToken(String.valueOf(r.str("refresh_token")));
                if (s == null || !s.clientId.equals(client[0])) return oauthError(400, "invalid_grant", "Invalid refresh token");
                if (s.refreshExpires < System.currentTimeMillis()) return oauthError(400, "invalid_grant", "Refresh token has expired");
                store.renewAccess(s);
                return new Answer(200, tokenAnswer(s));
            }
            case "password":
                return signIn(client[0], r);
            case "client_credentials":
                return new Answer(200, tokenAnswer(store.issue(client[0], null)));
            default:
                return oauthError(400, "unsupported_grant_type", "Grant type \"" + grant + "\" not supported");
        }
    }

    /**
     * The client's authorize call: query response_type=code, client_id, state; JSON body username and
     * password (md5 + " " + sha256). Answers the token pair directly, which is what the client reads.
     */
    private Answer authorize(HttpExchange ex, JsonObject params) {
        Request r = new Request(params, null);
        String clientId = r.str("client_id");
        if (clientId == null) return oauthError(400, "invalid_client", "No client id supplied");
        if (!store.clients.containsKey(clientId)) return oauthError(400, "invalid_client", "The client id supplied is invalid");
        String[] basic = clientCredentials(ex, new JsonObject());
        if (basic != null && !(basic[0].equals(clientId) && basic[1].equals(store.clients.get(clientId)))) {
            return oauthError(400, "invalid_client", "The client credentials are invalid");
        }
        if (!"code".equals(r.str("response_type"))) {
            return oauthError(400, "unsupported_response_type", "The response type is not supported by the authorization server");
        }
        Answer answer = signIn(clientId, r);
        if (answer.status() == 200 && r.str("state") != null) answer.body().addProperty("state", r.str("state"));
        return answer;
    }

    /** username + password against the API users (the app's default user) and then the customers. */
    private Answer signIn(String clientId, Request r) {
        String username = r.str("username");
        String password = r.str("password");
        if (username == null || password == null) {
            return oauthError(400, "invalid_request", "Missing parameters: \"username\" and \"password\" required");
        }
        String[] apiUser = store.apiUsers.get(username);
        if (apiUser != null && Store.passwordMatches(apiUser[0], apiUser[1], password)) {
            return new Answer(200, tokenAnswer(store.issue(clientId, null)));
        }
        Store.User user = store.findUser(username);
        if (user != null && Store.passwordMatches(user.md5, user.sha256, password)) {
            return new Answer(200, tokenAnswer(store.issue(clientId, user)));
        }
        return oauthError(400, "invalid_grant", "Invalid username and password combination");
    }

    static JsonObject tokenAnswer(Store.Session s) {
        JsonObject o = new JsonObject();
        o.addProperty("access_token", s.accessToken);
        o.addProperty("expires_in", Store.ACCESS_LIFETIME_S);
        o.addProperty("token_type", "Bearer");
        o.addProperty("scope", "basic");
        o.addProperty("refresh_token", s.refreshToken);
        return o;
    }

    private static Answer oauthError(int status, String error, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.addProperty("error_description", description);
        return new Answer(status, o);
    }

    /** {id, secret} from HTTP Basic, else from client_id/client_secret fields; null when neither. */
    private static String[] clientCredentials(HttpExchange ex, JsonObject params) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Basic ")) {
            String pair = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
            int colon = pair.indexOf(':');
            if (colon >= 0) return new String[] {pair.substring(0, colon), pair.substring(colon + 1)};
        }
        if (params.has("client_id") && params.has("client_secret")) {
            return new String[] {params.get("client_id").getAsString(), params.get("client_secret").getAsString()};
        }
        return null;
    }

    /** Query fields, then the body's: JSON when it is an object, else form-encoded. */
    private static JsonObject readParams(HttpExchange ex) throws IOException {
        JsonObject params = new JsonObject();
        addForm(ex.getRequestURI().getRawQuery(), params);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                params.add(e.getKey(), e.getValue());
            }
        } else {
            addForm(body, params);
        }
        return params;
    }

    private static void addForm(String form, JsonObject into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.addProperty(key, value);
        }
    }
}
