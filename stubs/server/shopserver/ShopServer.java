/*
 * Serves each HTTP request by reading it into a Req, trying the routes in the order addRoutes
 * registers them and answering with the first whose method and path segments match, where a {name}
 * segment puts that segment into Req.vars. A route flagged for login first looks up the user for
 * the bearer token and answers 401 with error code 1 when there is none. Handlers run while
 * holding the lock on the shared Shop, so its state changes one request at a time. A ShopError
 * thrown by a handler becomes its own error reply and any other exception a 500. A path that no
 * route matches gives 404, and a path matched only under another method gives 405.
 */
package shopserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * Stands in for the shop's REST server, which can't be had here: every endpoint of api.ShopApi and
 * api.AddressApi, answered from state kept in memory and seeded from stubs/server/shop-data.json.
 * It listens on the loopback interface only.
 *
 * <pre>
 *   ShopServer server = ShopServer.start(0);   // 0 picks a free port
 *   String baseUrl = server.url();             // "http://127.0.0.1:port/", the Retrofit base URL
 *   server.stop();
 * </pre>
 * From a shell: {@code ShopServer.main(new String[] {"8080"})} serves until the process ends.
 */
public final class ShopServer {

    static final ObjectMapper MAPPER = new ObjectMapper();
    static final JsonNodeFactory NODES = JsonNodeFactory.instance;

    /** The seed file, relative to the project folder; the system property shopserver.data overrides it. */
    public static final String DATA_FILE = "stubs/server/shop-data.json";

    private final HttpServer http;
    private final ExecutorService workers;
    private final Shop shop;
    private final List<Route> routes = new ArrayList<>();

    private ShopServer(HttpServer http, ObjectNode seed) {
        this.http = http;
        this.shop = new Shop(seed, url());
        this.workers = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "shop-server");
            thread.setDaemon(true);
            return thread;
        });
        addRoutes();
        http.createContext("/", this::handle);
        http.setExecutor(workers);
    }

    /** Starts a server seeded from {@link #DATA_FILE} on the given loopback port (0 = any free port). */
    public static ShopServer start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("shopserver.data", DATA_FILE)));
    }

    public static ShopServer start(int port, Path dataFile) throws IOException {
        ObjectNode seed = (ObjectNode) MAPPER.readTree(Files.readAllBytes(dataFile));
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ShopServer server = new ShopServer(http, seed);
        http.start();
        return server;
    }

    /** The base URL, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The state behind the answers, for a test that needs another starting point (e.g. a higher lowest version). */
    public Shop shop() {
        return shop;
    }

    public void stop() {
        http.stop(0);
        workers.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ShopServer server = start(port);
        System.out.println("Shop server stand-in listening at " + server.url());
    }

    // ---- routes: method, path pattern ({name} matches one segment), whether a login is needed, handler

    private void addRoutes() {
        // ShopApi
        route("POST", "users/token", false, shop::token);
        route("POST", "users", false, shop::register);
        route("GET", "users/me", true, shop::me);
        route("POST", "users/forgotpassword/email", false, shop::forgotPassword);
        route("POST", "users/reset", true, shop::resetPassword);
        route("POST", "deleteAccount", true, shop::deleteAccount);
        route("PUT", "updateNewsLetter", true, shop::updateNewsletter);
        route("GET", "reason", false, shop::deleteReasons);
        route("GET", "users/loyaltypointshistory", true, shop::loyaltyHistory);
        route("GET", "users/orders", true, shop::orders);
        route("POST", "checkversion", false, shop::checkVersion);
        route("GET", "getpopupmessage", false, shop::popupMessage);
        route("POST", "guest/notify", false, shop::notifyDevice);
        route("POST", "user/notify", true, shop::notifyDevice);
        route("POST", "product/notify", false, shop::notifyProduct);
        route("GET", "sites", false, shop::sites);
        route("GET", "menus", false, shop::menus);
        route("GET", "home", false, shop::home);
        route("GET", "dealsoftheday", false, shop::deals);
        route("GET", "categories/{id}", false, shop::category);
        route("GET", "offer/{code}", false, shop::offer);
        route("GET", "offers/{code}", false, shop::offer);
        route("GET", "search", false, shop::search);
        route("GET", "products/{id}", false, shop::product);
        route("GET", "cart", true, shop::cart);
        route("POST", "cart", true, shop::addToCart);
        route("PUT", "cart", true, shop::updateCart);
        route("DELETE", "cart", true, shop::removeFromCart);
        route("POST", "cart/giftwrap", true, shop::addGiftWrap);
        route("DELETE", "cart/giftwrap", true, shop::removeGiftWrap);
        route("POST", "cart/address", true, shop::selectAddress);
        route("POST", "cart/delivery", true, shop::selectDelivery);
        route("POST", "cart/sync", true, shop::reorder);
        route("GET", "cart/monthlyInstallment", true, shop::monthlyInstallment);
        route("POST", "cart/addinstallmentdetails", true, shop::installmentDetails);
        route("POST", "cart/checkout", true, shop::checkout);
        route("POST", "payments/voucher", true, shop::voucher);
        route("GET", "payments/available", true, shop::paymentMethods);
        route("POST", "payments/success", true, shop::paymentSuccess);
        route("POST", "payments/failed", true, shop::paymentFailed);
        // AddressApi
        route("GET", "deliverycountries", false, shop::countries);
        route("GET", "cities/{code}", false, shop::cities);
        route("GET", "cities/{id}/areas", false, shop::areas);
        route("GET", "users/address", true, shop::addresses);
        route("POST", "users/address", true, shop::addAddress);
        route("PUT", "users/address", true, shop::updateAddress);
        route("DELETE", "users/address/{id}", true, shop::deleteAddress);
        // Pages the app loads in web views, and the pictures the answers point at
        route("GET", "payment/{ref}", false, shop::paymentPage);
        route("GET", "ExternalPages/{page}", false, shop::gatewayResponsePage);
        route("GET", "pages/{name}", false, shop::page);
        route("GET", "images/{name}", false, shop::image);
    }

    private void route(String method, String pattern, boolean login, Function<Req, Reply> handler) {
        routes.add(new Route(method, pattern.split("/"), login, handler));
    }

    private record Route(String method, String[] pattern, boolean login, Function<Req, Reply> handler) {
        Map<String, String> match(String method, List<String> path) {
            if (!this.method.equals(method) || !matchesPath(path)) return null;
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < pattern.length; i++) {
                if (pattern[i].startsWith("{")) vars.put(pattern[i].substring(1, pattern[i].length() - 1), path.get(i));
                else if (!pattern[i].equals(path.get(i))) return null;
            }
            return vars;
        }

        boolean matchesPath(List<String> path) {
            if (pattern.length != path.size()) return false;
            for (int i = 0; i < pattern.length; i++) {
                if (!pattern[i].startsWith("{") && !pattern[i].equals(path.get(i))) return false;
            }
            return true;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Req req = new Req(exchange);
            reply = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                pathKnown |= route.matchesPath(req.path);
                Map<String, String> vars = route.match(req.method, req.path);
                if (vars == null) continue;
                req.vars.putAll(vars);
                synchronized (shop) {
                    if (route.login) req.user = shop.userForToken(req.bearerToken());
                    reply = route.login && req.user == null ? Reply.unauthorized() : route.handler.apply(req);
                }
                break;
            }
            if (reply == null) reply = pathKnown ? Reply.error(405, "Method not allowed") : Reply.error(404, "Not found");
        } catch (ShopError e) {
            reply = e.reply();
        } catch (Exception e) {
            reply = Reply.error(500, "The server could not handle the request: " + e);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    // ---- a request as the handlers see it

    /** One request: method, decoded path segments, path variables, query, headers, body and the user of the token. */
    public static final class Req {
        public final String method;
        public final List<String> path = new ArrayList<>();
        public final Map<String, String> vars = new HashMap<>();
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Headers headers;
        public final byte[] body;
        public ObjectNode user;

        Req(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            for (String segment : exchange.getRequestURI().getRawPath().split("/")) {
                if (!segment.isEmpty()) path.add(URLDecoder.decode(segment.replace("+", "%2B"), StandardCharsets.UTF_8));
            }
            query.putAll(decodeForm(exchange.getRequestURI().getRawQuery()));
            headers = exchange.getRequestHeaders();
            try (InputStream in = exchange.getRequestBody()) {
                body = in.readAllBytes();
            }
        }

        public String header(String name) {
            return headers.getFirst(name);
        }

        String bearerToken() {
            String value = header("authorization");
            if (value == null || !value.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
            String token = value.substring(7).trim();
            return token.isEmpty() ? null : token;
        }

        /** The JSON body as an object; an empty body reads as an empty object. */
        public ObjectNode json() {
            if (body.length == 0) return NODES.objectNode();
            try {
                JsonNode node = MAPPER.readTree(body);
                if (node instanceof ObjectNode) return (ObjectNode) node;
            } catch (IOException ignored) {
                // reported below
            }
            throw new ShopError(400, "The request body is not a JSON object");
        }

        /** The fields of an application/x-www-form-urlencoded body. */
        public Map<String, String> form() {
            return decodeForm(new String(body, StandardCharsets.UTF_8));
        }

        /** The parts of a multipart/form-data body, by name: text parts as strings, files as their bytes. */
        public Multipart multipart() {
            String type = header("Content-Type");
            int at = type == null ? -1 : type.indexOf("boundary=");
            if (at < 0) throw new ShopError(400, "The request is not multipart/form-data");
            String boundary = type.substring(at + 9).replace("\"", "").split(";")[0].trim();
            return Multipart.parse(body, boundary);
        }
    }

    static Map<String, String> decodeForm(String text) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return fields;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    /** A parsed multipart/form-data body. */
    public static final class Multipart {
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();

        static Multipart parse(byte[] body, String boundary) {
            Multipart result = new Multipart();
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, delimiter, 0);
            while (start >= 0) {
                int partStart = start + delimiter.length;
                if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') break;
                partStart += 2; // CRLF after the delimiter
                int next = indexOf(body, delimiter, partStart);
                if (next < 0) break;
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
                if (headersEnd < 0 || headersEnd > next) break;
                String partHeaders = new String(body, partStart, headersEnd - partStart, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, next - 2));
                String name = dispositionValue(partHeaders, "name");
                String fileName = dispositionValue(partHeaders, "filename");
                if (name != null) {
                    if (fileName != null) result.files.put(name, content);
                    else result.fields.put(name, new String(content, StandardCharsets.UTF_8));
                }
                start = next;
            }
            return result;
        }

        private static String dispositionValue(String headers, String key) {
            for (String line : headers.split("\r\n")) {
                if (!line.toLowerCase().startsWith("content-disposition:")) continue;
                for (String item : line.split(";")) {
                    String trimmed = item.trim();
                    if (trimmed.startsWith(key + "=")) return trimmed.substring(key.length() + 1).replace("\"", "");
                }
            }
            return null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }

    // ---- answers

    /** An answer: status, content type and body. */
    public static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int status, JsonNode node) {
            try {
                return new Reply(status, "application/json; charset=UTF-8", MAPPER.writeValueAsBytes(node));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        /** The usual envelope: meta {status, code, message} and, when not null, data. */
        static Reply ok(JsonNode data, int code, String message) {
            ObjectNode root = NODES.objectNode();
            root.set("meta", meta(true, code, message));
            if (data != null) root.set("data", data);
            return json(200, root);
        }

        static Reply ok(JsonNode data, String message) {
            return ok(data, 1, message);
        }

        static Reply html(int status, String html) {
            return new Reply(status, "text/html; charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        }

        /** A failure whose "error" is the plain message, which the app shows as it is. */
        static Reply error(int status, String message) {
            ObjectNode root = NODES.objectNode();
            root.set("meta", meta(false, status, message));
            root.put("error", message);
            return json(status, root);
        }

        /**
         * A failure whose "error" is an object with a code, the shape the app's interceptor reads from
         * 401 and 500 answers: code 2 tells the app its session with the cart is gone.
         */
        static Reply error(int status, int errorCode, String message) {
            ObjectNode root = NODES.objectNode();
            root.set("meta", meta(false, status, message));
            root.putObject("error").put("code", errorCode).put("message", message);
            return json(status, root);
        }

        static Reply unauthorized() {
            return error(401, 1, "Please log in again to continue");
        }

        private static ObjectNode meta(boolean status, int code, String message) {
            ObjectNode meta = NODES.objectNode();
            meta.put("status", status);
            meta.put("code", code);
            if (message != null) meta.put("message", message);
            return meta;
        }
    }

    /** Thrown by a handler to answer with an error. */
    public static final class ShopError extends RuntimeException {
        final int status;
        final int errorCode;

        ShopError(int status, String message) {
            this(status, 0, message);
        }

        ShopError(int status, int errorCode, String message) {
            super(message);
            this.status = status;
            this.errorCode = errorCode;
        }

        Reply reply() {
            return errorCode == 0 ? Reply.error(status, getMessage()) : Reply.error(status, errorCode, getMessage());
        }
    }
}
