// Stand-in for the likes server and Instagram's profile pages, on 127.0.0.1 only; see README.md.
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.obtetro.algorithm.sha.AlgorithmUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in, on this machine only, for the two outside hosts that the app talks to: Instagram's
 * profile pages and the likes server (the real one delivers likes and followers from other
 * accounts; this one keeps each user's coins and takes the price of each order from them).
 * Users, their coins and the like prices come from a JSON data file that the caller names.
 */
public class StandInServer {
    /** Coins that one follower costs, as the app's follower packs price them. */
    private static final int COINS_PER_FOLLOWER = 10;

    private final ObjectMapper mapper = new ObjectMapper();
    private final JsonNode likePrices;
    /** Users by lower-case user name: Instagram names ignore case. */
    private final Map<String, JsonNode> users = new HashMap<>();
    private final Map<String, Integer> coins = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();

    private StandInServer(File dataFile) throws IOException {
        JsonNode data = mapper.readTree(dataFile);
        likePrices = data.get("like2Conins");
        for (JsonNode entry : data.get("users")) {
            String name = entry.get("user").get("username").asText().toLowerCase();
            users.put(name, entry);
            coins.put(name, entry.get("coins").asInt());
        }
    }

    /**
     * Serves the data file's users on 127.0.0.1 at the given port until the server is stopped.
     */
    public static HttpServer start(int port, File dataFile) throws IOException {
        final StandInServer standIn = new StandInServer(dataFile);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", standIn::profilePage);
        server.createContext("/api/sessions", standIn::openSession);
        server.createContext("/api/sessions/order", exchange -> {
            JsonNode order = standIn.body(exchange);
            String size = order.path("likeSize").asText();
            standIn.order(exchange, order.path("mediaId").asText() + size, order, standIn.likePrices.path("value" + size).asInt(-1));
        });
        server.createContext("/api/sessions/follow", exchange -> {
            JsonNode order = standIn.body(exchange);
            String size = order.path("followSize").asText();
            standIn.order(exchange, order.path("receiverId").asText() + size, order, COINS_PER_FOLLOWER * order.path("followSize").asInt());
        });
        // No store signature can be checked here, so no store purchase is ever credited.
        server.createContext("/api/trade/googlePlay/order", exchange -> standIn.answer(exchange, 403, "{\"error\":\"signature not verified\"}"));
        server.start();
        return server;
    }

    /** GET /name/: the profile page, with the user in window._sharedData. */
    private synchronized void profilePage(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        JsonNode entry = parts.length == 2 ? users.get(parts[1].toLowerCase()) : null;
        if (entry == null) {
            answer(exchange, 404, "<html><body>Page not found</body></html>");
            return;
        }
        ObjectNode sharedData = mapper.createObjectNode();
        sharedData.put("country_code", "US").put("language_code", "en").put("platform", "web");
        sharedData.putObject("entry_data").putArray("ProfilePage").addObject().set("user", entry.get("user"));
        answer(exchange, 200, "<html><body><script type=\"text/javascript\">window._sharedData = "
                + mapper.writeValueAsString(sharedData) + ";</script></body></html>");
    }

    /** POST /api/sessions {"userName"}: a new session with the user's coins and the like prices. */
    private synchronized void openSession(HttpExchange exchange) throws IOException {
        String name = body(exchange).path("userName").asText().toLowerCase();
        if (!exchange.getRequestURI().getPath().equals("/api/sessions") || !users.containsKey(name)) {
            answer(exchange, 404, "{\"error\":\"unknown user\"}");
            return;
        }
        String session = UUID.randomUUID().toString();
        sessions.put(session, name);
        ObjectNode answer = mapper.createObjectNode();
        answer.put("session", session).put("balance", coins.get(name))
                .put("rewardCount", users.get(name).path("rewardCount").asInt());
        answer.set("like2Conins", likePrices);
        answer(exchange, 200, mapper.writeValueAsString(answer));
    }

    /**
     * An order of the session's user: the query's gsid must hash the path and session, the body's
     * gsid the order's subject and size; the price is taken from the user's coins.
     */
    private synchronized void order(HttpExchange exchange, String subject, JsonNode order, int price) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : (rawQuery == null ? "" : rawQuery).split("&")) {
            int eq = pair.indexOf('=');
            query.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
        }
        String session = query.get("session");
        String name = sessions.get(session);
        String pathGsid = AlgorithmUtils.computeSHAString(exchange.getRequestURI().getPath() + "?session=" + session);
        if (name == null || !pathGsid.equals(query.get("gsid"))
                || !AlgorithmUtils.computeSHAString(subject).equals(order.path("gsid").asText())) {
            answer(exchange, 403, "{\"error\":\"unknown session or wrong gsid\"}");
        } else if (price <= 0) {
            answer(exchange, 400, "{\"error\":\"no such pack\"}");
        } else if (coins.get(name) < price) {
            answer(exchange, 402, "{\"error\":\"not enough coins\"}");
        } else {
            coins.put(name, coins.get(name) - price);
            answer(exchange, 200, "{\"balance\":" + coins.get(name) + "}");
        }
    }

    private JsonNode body(HttpExchange exchange) throws IOException {
        JsonNode body = mapper.readTree(exchange.getRequestBody());
        return body == null ? mapper.createObjectNode() : body;
    }

    private void answer(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", body.startsWith("{") ? "application/json" : "text/html; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
