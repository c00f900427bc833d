// Stand-in for the app's content server (the backend behind app/network/ApiService.java) and for
// the two movie-database credits calls. It listens on 127.0.0.1 only and answers from
// stubs/data/content.json (system property content.data overrides the path); accounts, tokens,
// resume positions and reports live in memory. In the data, "{api}" becomes this server's
// API base. market/author/sale is a licence server that always refuses; payments are never taken
// (a Paytm order is confirmed only after the Paytm SDK stand-in reports it paid). The media files
// the data links to ("{api}media/...") are served as small playable files made from their paths.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Content server: {@code http://127.0.0.1:<port>/api/} for ApiService and
 * {@code http://127.0.0.1:<port>/api/tmdb/3/} for the movie-database credits calls.
 */
public class ContentServer {

    /** Prefix of the app's API (com.drarorex.util.Constants.BASE_URL). */
    public static final String API_PREFIX = "/api/";
    /** Prefix of the movie-database calls (Constants.TMDB_BASE_URL). */
    public static final String MOVIE_DB_PREFIX = "/api/tmdb/3/";

    private static final long TOKEN_LIFETIME_MILLIS = 60L * 60L * 1000L;
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Path dataFile;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final List<Route> apiRoutes = new ArrayList<>();
    private final List<Route> movieDbRoutes = new ArrayList<>();

    private HttpServer http;
    private JsonObject data;

    private final Map<JsonObject, JsonElement> casts = new IdentityHashMap<>();
    private final Map<Integer, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Session> accessTokens = new HashMap<>();
    private final Map<String, Session> refreshTokens = new HashMap<>();
    private final Map<String, JsonObject> resumes = new HashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final Map<String, JsonObject> paytmOrders = new HashMap<>();
    /** The "media/..." paths the data links to; only these are served. */
    private final Set<String> mediaPaths = new HashSet<>();

    public ContentServer(Path dataFile) {
        this.dataFile = dataFile;
        defineRoutes();
    }

    public ContentServer() {
        this(Paths.get(System.getProperty("content.data", "stubs/data/content.json")));
    }

    /**
     * Loads the data and listens on 127.0.0.1; port 0 takes a free port. Returns the bound port.
     */
    public synchronized int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        int bound = http.getAddress().getPort();
        String api = "http://127.0.0.1:" + bound + API_PREFIX;
        String text = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
        data = JsonParser.parseString(text.replace("{api}", api)).getAsJsonObject();
        Matcher linked = Pattern.compile("\\{api}(media/[^\"?#]+)").matcher(text);
        while (linked.find()) {
            mediaPaths.add(linked.group(1));
        }
        for (String type : new String[]{"movies", "series", "animes"}) {
            list(type).forEach(title -> casts.put(title.getAsJsonObject(), title.getAsJsonObject().remove("cast")));
        }
        http.createContext("/", this::handle);
        http.createContext(API_PREFIX + "media/", this::media);
        http.start();
        return bound;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    public static void main(String[] args) throws IOException {
        ContentServer server = new ContentServer();
        int port = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Content server: http://127.0.0.1:" + port + API_PREFIX
                + " (movie database: http://127.0.0.1:" + port + MOVIE_DB_PREFIX + ")");
    }

    // ---------------------------------------------------------------- routes

    private void defineRoutes() {
        // Settings, ads and licence.
        api("GET", "settings", r -> data.get("settings"));
        api("GET", "ads", r -> data.get("ads"));
        api("GET", "status", r -> object("code", data.getAsJsonObject("settings").get("purchase_key")));
        api("GET", "market/author/sale", r -> {
            throw new HttpError(403, "Licence refused: this server does not verify purchase codes");
        });

        // Accounts and tokens.
        api("POST", "register", this::register);
        api("POST", "login", this::login);
        api("POST", "refresh", this::refresh);
        api("GET", "user", r -> authInfo(signedIn(r)));
        api("PUT", "account/update", this::updateAccount);
        api("POST", "getWxml", r -> {
            JsonObject user = signedIn(r);
            r.required("userid");
            return object("url", user.get("stream_key"));
        });

        // Plans and subscriptions.
        api("GET", "plans/plans", r -> home("plans", list("plans")));
        api("POST", "addPlanToUser", r -> {
            JsonObject user = signedIn(r);
            r.required("stripe_token");
            JsonObject plan = find(list("plans"), p -> r.required("stripe_plan_id").equals(string(p, "stripe_plan_id")), "plan");
            if (new BigDecimal(string(plan, "price")).compareTo(decimal(r.required("stripe_plan_price"))) != 0) {
                throw new HttpError(422, "The price does not match the plan");
            }
            return grant(user, plan);
        });
        api("POST", "updatePaypal", r -> {
            JsonObject user = signedIn(r);
            r.required("transaction_id");
            return grant(user, find(list("plans"), p -> r.required("pack_id").equals(string(p, "id")), "plan"));
        });
        api("GET", "cancelSubscription", r -> cancel(signedIn(r)));
        api("GET", "cancelSubscriptionPaypal", r -> cancel(signedIn(r)));

        // Home rows. Each answer fills the HomeData list (app.model.HomeData) its screen reads.
        api("GET", "movies/featured/{code}", r -> home("featured", limit(where(list("movies"), m -> bool(m, "featured")),
                data.getAsJsonObject("settings").get("featured_home_numbers").getAsInt())));
        api("GET", "movies/recommended/{code}", r -> home("recommended",
                sorted(where(list("movies"), m -> number(m, "vote_average") >= 7.0), "vote_average")));
        api("GET", "movies/trending/{code}", r -> home("new_releases", sorted(list("movies"), "popularity")));
        api("GET", "movies/latest/{code}", r -> home("cast", sorted(list("movies"), "created_at")));
        api("GET", "movies/popular/{code}", r -> home("medialist", sorted(list("movies"), "views")));
        api("GET", "movies/thisweek/{code}", r -> home("continue_watching", addedInLastWeek(list("movies"))));
        api("GET", "movies/suggested/{code}", r -> home("media", sorted(list("movies"), "vote_count")));
        api("GET", "movies/random/{code}", r -> {
            JsonArray movies = list("movies");
            JsonArray one = new JsonArray();
            if (movies.size() > 0) {
                one.add(movies.get(random.nextInt(movies.size())));
            }
            return home("media", one);
        });
        api("GET", "series/popular/{code}", r -> home("series", sorted(list("series"), "views")));
        api("GET", "series/recents/{code}", r -> home("favorites", sorted(list("series"), "created_at")));
        api("GET", "animes/recents/{code}", r -> home("movies", sorted(list("animes"), "created_at")));
        api("GET", "upcoming/latest", r -> home("upcoming", sortedAscending(where(list("upcoming"),
                u -> !LocalDate.parse(string(u, "release_date")).isBefore(LocalDate.now())), "release_date")));
        api("GET", "upcoming/show/{id}", r -> find(list("upcoming"), u -> r.path("id").equals(string(u, "id")), "upcoming title"));

        // Catalogue lists: {type}/latestadded|byrating|byyear|byviews and genres.
        for (String type : new String[]{"movies", "series", "animes"}) {
            String year = type.equals("movies") ? "release_date" : "first_air_date";
            api("GET", type + "/latestadded", r -> items(sorted(list(type), "created_at")));
            api("GET", type + "/byrating", r -> items(sorted(list(type), "vote_average")));
            api("GET", type + "/byyear", r -> items(sorted(list(type), year)));
            api("GET", type + "/byviews", r -> items(sorted(list(type), "views")));
            api("GET", "genres/" + type + "/all", r -> items(sortedAscending(list(type), "title", "name")));
            api("GET", "genres/" + type + "/show/{id}/{code}", r -> items(withGenre(list(type), r.path("id"))));
        }
        api("GET", "genres/list/{code}", r -> object("genres", list("genres")));
        api("GET", "categories/list/{code}", r -> object("genres", list("categories")));
        api("GET", "search/{query}", r -> object("search", search(r.path("query"))));

        // Titles, seasons and episodes.
        api("GET", "movies/show/{tmdb}", r -> title(list("movies"), r.path("tmdb")));
        api("GET", "movies/relateds/{id}", r -> home("relateds", related(title(list("movies"), r.path("id")))));
        api("GET", "series/show/{tmdb}/{code}", r -> title(list("series"), r.path("tmdb")));
        api("GET", "animes/show/{id}/{code}", r -> title(list("animes"), r.path("id")));
        api("GET", "series/season/{id}", r -> home("episodes", season(list("series"), r.path("id")).get("episodes")));
        api("GET", "animes/season/{id}", r -> home("episodes", season(list("animes"), r.path("id")).get("episodes")));
        api("GET", "series/episode/{id}", r -> episodeStreams(episode(r.path("id"))));
        api("GET", "series/substitle/{id}", r -> {
            JsonObject episode = episode(r.path("id"));
            JsonObject answer = object("url", episode.get("link"));
            answer.add("stream_links", orEmpty(episode.get("substitles")));
            return answer;
        });

        // Live TV.
        api("GET", "livetv/featured", r -> home("streaming", where(list("livetv"), c -> bool(c, "featured"))));
        api("GET", "livetv/mostwatched", r -> home("second", sorted(list("livetv"), "views")));
        api("GET", "livetv/latest/{code}", r -> {
            JsonArray latest = sorted(list("livetv"), "created_at");
            JsonObject answer = home("horizontal", latest);
            answer.add("sections", latest);
            return answer;
        });
        api("GET", "livetv/show/{id}", r -> title(list("livetv"), r.path("id")));
        api("GET", "categories/streaming/show/{id}/{code}", r -> items(withGenre(list("livetv"), r.path("id"))));

        // Resume positions and reports.
        api("POST", "movies/sendResume", r -> {
            JsonObject resume = new JsonObject();
            resume.addProperty("user_resume_id", integer(r.required("user_resume_id")));
            resume.addProperty("tmdb", r.required("tmdb"));
            resume.addProperty("resumeWindow", integer(r.required("resumeWindow")));
            resume.addProperty("resumePosition", integer(r.required("resumePosition")));
            resume.addProperty("movieDuration", integer(r.required("movieDuration")));
            resumes.put(r.required("tmdb"), resume);
            return resume;
        });
        api("GET", "movies/resume/show/{id}", r -> {
            JsonObject resume = resumes.get(r.path("id"));
            if (resume == null) {
                throw new HttpError(404, "No resume position for " + r.path("id"));
            }
            return resume;
        });
        api("POST", "report", r -> {
            JsonObject report = object("id", new JsonPrimitive(reports.size() + 1));
            report.addProperty("title", r.required("title"));
            report.addProperty("message", r.required("message"));
            report.addProperty("created_at", LocalDateTime.now().format(STAMP));
            reports.add(report);
            return report;
        });

        // Payments: an order can be opened; this server takes no money itself. A Paytm order gets a
        // transaction token, and its status is TXN_SUCCESS only once the Paytm SDK stand-in has
        // reported a payment for that order and token (paytm/processTransaction, standing in for
        // Paytm's own gateway).
        api("POST", "getOrderRz2", this::openOrder);
        api("POST", "getTxnToken", this::paytmToken);
        api("POST", "paytm/processTransaction", this::paytmPaid);
        api("POST", "getTxnStatus", this::paytmStatus);

        // Movie database: cast of a movie or a series.
        movieDb("GET", "movie/{id}/credits", r -> credits(r, list("movies")));
        movieDb("GET", "tv/{id}/credits", r -> {
            JsonArray shows = new JsonArray();
            shows.addAll(list("series"));
            shows.addAll(list("animes"));
            return credits(r, shows);
        });
    }

    // ---------------------------------------------------------------- accounts

    private JsonElement register(Request r) {
        String name = r.required("name");
        String email = r.required("email");
        String password = r.required("password");
        if (userByEmail(email) != null) {
            throw new HttpError(422, "This account is already registered");
        }
        JsonObject user = new JsonObject();
        int id = users.size() + 1;
        String salt = token(8);
        user.addProperty("id", id);
        user.addProperty("name", name);
        user.addProperty("email", email);
        user.addProperty("salt", salt);
        user.addProperty("password_hash", hash(salt, password));
        user.addProperty("premuim", 0);
        user.add("pack_name", JsonNull.INSTANCE);
        user.add("expired_in", JsonNull.INSTANCE);
        user.addProperty("stream_key", token(16));
        users.put(id, user);
        return issueTokens(id);
    }

    private JsonElement login(Request r) {
        JsonObject user = userByEmail(r.required("username"));
        if (user == null) {
            throw new HttpError(401, "Unknown account");
        }
        if (!hash(string(user, "salt"), r.required("password")).equals(string(user, "password_hash"))) {
            throw new HttpError(401, "Wrong password");
        }
        return issueTokens(user.get("id").getAsInt());
    }

    /**
     * A refresh token is used once; the session it belonged to (and its access token) ends.
     */
    private JsonElement refresh(Request r) {
        Session session = refreshTokens.remove(r.required("refresh_token"));
        if (session == null) {
            throw new HttpError(401, "Unknown refresh token");
        }
        accessTokens.remove(session.accessToken);
        return issueTokens(session.userId);
    }

    private JsonElement updateAccount(Request r) {
        JsonObject user = signedIn(r);
        String email = r.form.get("email");
        if (email != null && !email.trim().isEmpty()) {
            JsonObject other = userByEmail(email);
            if (other != null && other != user) {
                throw new HttpError(422, "This email belongs to another account");
            }
            user.addProperty("email", email);
        }
        String name = r.form.get("name");
        if (name != null && !name.trim().isEmpty()) {
            user.addProperty("name", name);
        }
        String password = r.form.get("password");
        if (password != null && !password.isEmpty()) {
            user.addProperty("password_hash", hash(string(user, "salt"), password));
        }
        return authInfo(user);
    }

    private JsonObject issueTokens(int userId) {
        Session session = new Session(userId, token(24), token(24), System.currentTimeMillis() + TOKEN_LIFETIME_MILLIS);
        accessTokens.put(session.accessToken, session);
        refreshTokens.put(session.refreshToken, session);
        JsonObject answer = object("access_token", new JsonPrimitive(session.accessToken));
        answer.addProperty("refresh_token", session.refreshToken);
        answer.addProperty("token_type", "Bearer");
        answer.addProperty("expires_in", TOKEN_LIFETIME_MILLIS / 1000L);
        return answer;
    }

    /**
     * The user of the request's bearer token; an absent, unknown, replaced or expired token is a 401.
     */
    private JsonObject signedIn(Request r) {
        String header = r.exchange.getRequestHeaders().getFirst("Authorization");
        Session session = header != null && header.startsWith("Bearer ") ? accessTokens.get(header.substring(7).trim()) : null;
        if (session == null || session.expiresAt < System.currentTimeMillis()) {
            throw new HttpError(401, "Unauthenticated");
        }
        JsonObject user = users.get(session.userId);
        if (user.get("premuim").getAsInt() == 1 && LocalDate.parse(string(user, "expired_in")).isBefore(LocalDate.now())) {
            user.addProperty("premuim", 0);
            user.add("pack_name", JsonNull.INSTANCE);
        }
        return user;
    }

    private JsonObject userByEmail(String email) {
        for (JsonObject user : users.values()) {
            if (string(user, "email").equalsIgnoreCase(email.trim())) {
                return user;
            }
        }
        return null;
    }

    /** The AuthInfo fields of a user (no password, salt or stream key). */
    private static JsonObject authInfo(JsonObject user) {
        JsonObject info = new JsonObject();
        for (String field : new String[]{"id", "name", "email", "premuim", "pack_name", "expired_in"}) {
            info.add(field, user.get(field));
        }
        return info;
    }

    /**
     * Makes the user premium for the plan's duration, counted from the end of a running
     * subscription or from today.
     */
    private JsonObject grant(JsonObject user, JsonObject plan) {
        LocalDate from = LocalDate.now();
        if (user.get("premuim").getAsInt() == 1) {
            LocalDate end = LocalDate.parse(string(user, "expired_in"));
            from = end.isAfter(from) ? end : from;
        }
        user.addProperty("premuim", 1);
        user.addProperty("pack_name", string(plan, "name"));
        user.addProperty("expired_in", from.plusDays(plan.get("pack_duration").getAsLong()).toString());
        return authInfo(user);
    }

    private static JsonObject cancel(JsonObject user) {
        user.addProperty("premuim", 0);
        user.add("pack_name", JsonNull.INSTANCE);
        user.add("expired_in", JsonNull.INSTANCE);
        return authInfo(user);
    }

    // ---------------------------------------------------------------- payments

    private JsonElement openOrder(Request r) {
        BigDecimal amount = decimal(r.required("amount"));
        if (amount.signum() <= 0) {
            throw new HttpError(422, "The amount must be positive");
        }
        JsonObject order = object("id", new JsonPrimitive("order_" + token(7)));
        order.addProperty("entity", "order");
        order.addProperty("amount", amount.toPlainString());
        order.addProperty("amount_paid", "0");
        order.addProperty("amount_due", amount.toPlainString());
        order.addProperty("currency", "INR");
        order.addProperty("receipt", r.required("localorder"));
        order.addProperty("status", "created");
        order.addProperty("attempts", "0");
        order.addProperty("created_at", String.valueOf(System.currentTimeMillis() / 1000L));
        return object("order", order);
    }

    /** Opens a Paytm order (orderId, mid, TXN_AMOUNT) and gives it a transaction token. */
    private JsonElement paytmToken(Request r) {
        BigDecimal amount = decimal(r.required("TXN_AMOUNT"));
        if (amount.signum() <= 0 || paytmOrders.containsKey(r.required("orderId"))) {
            return paymentAnswer(object("resultInfo", declined("F")));
        }
        JsonObject order = object("mid", new JsonPrimitive(r.required("mid")));
        order.addProperty("txnToken", token(16));
        order.addProperty("txnAmount", amount.toPlainString());
        paytmOrders.put(r.required("orderId"), order);
        JsonObject info = object("resultStatus", new JsonPrimitive("S"));
        info.addProperty("resultCode", "0000");
        info.addProperty("resultMsg", "Success");
        JsonObject body = object("resultInfo", info);
        body.addProperty("txnToken", order.get("txnToken").getAsString());
        return paymentAnswer(body);
    }

    /** The payment the Paytm SDK stand-in approved: it must name a known order, its token and amount. */
    private JsonElement paytmPaid(Request r) {
        JsonObject order = paytmOrders.get(r.required("orderId"));
        if (order == null || !order.get("txnToken").getAsString().equals(r.required("txnToken"))
                || decimal(r.required("txnAmount")).compareTo(decimal(order.get("txnAmount").getAsString())) != 0
                || order.has("txnId")) {
            throw new HttpError(422, "No such open Paytm transaction");
        }
        order.addProperty("txnId", r.required("txnId"));
        order.addProperty("txnDate", LocalDateTime.now().format(STAMP));
        return order;
    }

    /** A Paytm order's status: TXN_SUCCESS only for an order of this merchant that was paid. */
    private JsonElement paytmStatus(Request r) {
        String orderId = r.form.getOrDefault("ORDERID", r.form.get("orderId"));
        JsonObject order = orderId == null ? null : paytmOrders.get(orderId);
        if (order == null || !order.has("txnId") || !order.get("mid").getAsString().equals(r.form.get("mid"))) {
            JsonObject body = object("resultInfo", declined("TXN_FAILURE"));
            body.addProperty("orderId", orderId);
            return paymentAnswer(body);
        }
        JsonObject info = object("resultStatus", new JsonPrimitive("TXN_SUCCESS"));
        info.addProperty("resultCode", "01");
        info.addProperty("resultMsg", "Txn Success");
        JsonObject body = object("resultInfo", info);
        body.addProperty("txnId", order.get("txnId").getAsString());
        body.addProperty("orderId", orderId);
        body.addProperty("txnAmount", order.get("txnAmount").getAsString());
        body.addProperty("mid", order.get("mid").getAsString());
        body.addProperty("txnDate", order.get("txnDate").getAsString());
        return paymentAnswer(body);
    }

    private static JsonObject declined(String status) {
        JsonObject info = object("resultStatus", new JsonPrimitive(status));
        info.addProperty("resultCode", "501");
        info.addProperty("resultMsg", "Payments are not taken by this server");
        return info;
    }

    private static JsonObject paymentAnswer(JsonObject body) {
        JsonObject head = object("responseTimestamp", new JsonPrimitive(String.valueOf(System.currentTimeMillis())));
        head.addProperty("version", "v1");
        JsonObject answer = object("head", head);
        answer.add("body", body);
        return answer;
    }

    // ---------------------------------------------------------------- catalogue

    private JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    /** A title by its tmdb_id, or else by its id; 404 when there is none. */
    private static JsonObject title(JsonArray titles, String id) {
        for (JsonElement title : titles) {
            if (id.equals(string(title.getAsJsonObject(), "tmdb_id"))) {
                return title.getAsJsonObject();
            }
        }
        return find(titles, t -> id.equals(string(t, "id")), "title");
    }

    /** Other movies sharing a genre with the movie, best rated first. */
    private JsonArray related(JsonObject movie) {
        Set<String> genres = genreIds(movie);
        return sorted(where(list("movies"), m -> m != movie && genreIds(m).stream().anyMatch(genres::contains)), "vote_average");
    }

    private JsonArray search(String query) {
        String needle = query.trim().toLowerCase();
        JsonArray found = new JsonArray();
        if (needle.isEmpty()) {
            return found;
        }
        for (String type : new String[]{"movies", "series", "animes", "livetv"}) {
            found.addAll(where(list(type), t -> (string(t, "title") + " " + string(t, "name")).toLowerCase().contains(needle)));
        }
        return found;
    }

    /** Movies added in the week before the catalogue's latest addition. */
    private static JsonArray addedInLastWeek(JsonArray movies) {
        LocalDateTime newest = LocalDateTime.MIN;
        for (JsonElement movie : movies) {
            LocalDateTime added = LocalDateTime.parse(string(movie.getAsJsonObject(), "created_at"), STAMP);
            newest = added.isAfter(newest) ? added : newest;
        }
        LocalDateTime since = newest.minusDays(7);
        return sorted(where(movies, m -> LocalDateTime.parse(string(m, "created_at"), STAMP).isAfter(since)), "created_at");
    }

    private static JsonObject season(JsonArray shows, String id) {
        for (JsonElement show : shows) {
            for (JsonElement season : orEmpty(show.getAsJsonObject().get("seasons"))) {
                if (id.equals(string(season.getAsJsonObject(), "id"))) {
                    return season.getAsJsonObject();
                }
            }
        }
        throw new HttpError(404, "No season " + id);
    }

    private JsonObject episode(String id) {
        for (String type : new String[]{"series", "animes"}) {
            for (JsonElement show : list(type)) {
                for (JsonElement season : orEmpty(show.getAsJsonObject().get("seasons"))) {
                    for (JsonElement episode : orEmpty(season.getAsJsonObject().get("episodes"))) {
                        if (id.equals(string(episode.getAsJsonObject(), "id"))) {
                            return episode.getAsJsonObject();
                        }
                    }
                }
            }
        }
        throw new HttpError(404, "No episode " + id);
    }

    /** The episode's video sources as a StreamSource with one entry per quality. */
    private static JsonObject episodeStreams(JsonObject episode) {
        JsonArray streams = new JsonArray();
        for (JsonElement video : orEmpty(episode.get("videos"))) {
            JsonObject source = object("server", video.getAsJsonObject().get("quality"));
            source.add("name", video.getAsJsonObject().get("resolution"));
            source.add("link", video.getAsJsonObject().get("url"));
            streams.add(source);
        }
        JsonObject answer = object("name", episode.get("name"));
        answer.add("link", episode.get("link"));
        answer.add("episode_stream", streams);
        return answer;
    }

    /** The cast of a title; the api_key must be the settings' tmdb_api_key. */
    private JsonElement credits(Request r, JsonArray titles) {
        // An unknown API key or title gets a 401 or 404 whose body holds only a message field
        // here. The public movie-database API answers these with status_code and status_message
        // fields instead.
        if (!string(data.getAsJsonObject("settings"), "tmdb_api_key").equals(r.query.get("api_key"))) {
            throw new HttpError(401, "Invalid API key");
        }
        JsonObject title = title(titles, r.path("id"));
        // The public movie-database credits answer also carries a crew list; this stub sends only
        // the id and the cast.
        JsonObject answer = object("id", new JsonPrimitive(integer(r.path("id"))));
        answer.add("cast", orEmpty(casts.get(title)));
        return answer;
    }

    // ---------------------------------------------------------------- list helpers

    private static JsonObject home(String list, JsonElement items) {
        return object(list, items);
    }

    private static JsonObject items(JsonArray items) {
        return object("data", items);
    }

    private static JsonArray where(JsonArray items, Predicate<JsonObject> test) {
        JsonArray kept = new JsonArray();
        for (JsonElement item : items) {
            if (test.test(item.getAsJsonObject())) {
                kept.add(item);
            }
        }
        return kept;
    }

    private static JsonArray withGenre(JsonArray items, String genreId) {
        return where(items, item -> genreIds(item).contains(genreId));
    }

    private static Set<String> genreIds(JsonObject item) {
        Set<String> ids = new HashSet<>();
        for (JsonElement genre : orEmpty(item.get("genres"))) {
            ids.add(string(genre.getAsJsonObject(), "id"));
        }
        return ids;
    }

    /** Highest first: numbers by value, other fields (dates) as text. */
    private static JsonArray sorted(JsonArray items, String field) {
        List<JsonObject> list = objects(items);
        list.sort(Comparator.comparing((JsonObject o) -> sortKey(o, field)).reversed());
        return array(list);
    }

    /** Lowest first, by the first of the fields that is present. */
    private static JsonArray sortedAscending(JsonArray items, String... fields) {
        List<JsonObject> list = objects(items);
        list.sort(Comparator.comparing((JsonObject o) -> {
            for (String field : fields) {
                if (o.has(field) && !o.get(field).isJsonNull()) {
                    return sortKey(o, field);
                }
            }
            return "";
        }));
        return array(list);
    }

    /** Numbers as fixed-width text, so text order is number order; other values as lower case. */
    private static String sortKey(JsonObject o, String field) {
        JsonElement value = o.get(field);
        if (value == null || value.isJsonNull()) {
            return "";
        }
        try {
            return String.format("%020.4f", new BigDecimal(value.getAsString()));
        } catch (NumberFormatException e) {
            return value.getAsString().toLowerCase();
        }
    }

    private static JsonArray limit(JsonArray items, int max) {
        return array(objects(items).subList(0, Math.min(max, items.size())));
    }

    private static List<JsonObject> objects(JsonArray items) {
        List<JsonObject> list = new ArrayList<>();
        items.forEach(item -> list.add(item.getAsJsonObject()));
        return list;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }

    private static JsonObject find(JsonArray items, Predicate<JsonObject> test, String what) {
        JsonArray found = where(items, test);
        if (found.size() == 0) {
            throw new HttpError(404, "No such " + what);
        }
        return found.get(0).getAsJsonObject();
    }

    private static JsonArray orEmpty(JsonElement array) {
        return array == null || array.isJsonNull() ? new JsonArray() : array.getAsJsonArray();
    }

    private static JsonObject object(String name, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(name, value);
        return object;
    }

    private static String string(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static double number(JsonObject object, String field) {
        String value = string(object, field);
        return value == null ? 0 : Double.parseDouble(value);
    }

    private static boolean bool(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    private static int integer(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new HttpError(422, "Not a whole number: " + value);
        }
    }

    private static BigDecimal decimal(String value) {
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            throw new HttpError(422, "Not a number: " + value);
        }
    }

    private String token(int bytes) {
        byte[] raw = new byte[bytes];
        random.nextBytes(raw);
        StringBuilder hex = new StringBuilder();
        for (byte b : raw) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static String hash(String salt, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    /**
     * A linked media file, made from its path: a .vtt is one cue showing the file name, an .m3u8 a
     * VOD playlist of one segment (its name with .mp3), and anything else, that segment too, 60 s of
     * silent MPEG-2 Layer III audio (1,667 frames of 36 bytes: 16 kHz mono, 8 kbit/s), which the
     * player plays to its end. 404 for any other path.
     */
    private void media(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(API_PREFIX.length());
        String name = path.substring(path.lastIndexOf('/') + 1);
        boolean linked = mediaPaths.contains(path) || mediaPaths.contains(path.replaceAll("\\.mp3$", ".m3u8"));
        byte[] bytes;
        String type;
        if (!linked) {
            type = "application/json; charset=utf-8";
            bytes = gson.toJson(object("message", new JsonPrimitive("Not found"))).getBytes(StandardCharsets.UTF_8);
        } else if (name.endsWith(".m3u8")) {
            type = "application/vnd.apple.mpegurl";
            bytes = ("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:60\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXTINF:60.012,\n"
                    + name.replace(".m3u8", ".mp3") + "\n#EXT-X-ENDLIST\n").getBytes(StandardCharsets.UTF_8);
        } else if (name.endsWith(".vtt")) {
            type = "text/vtt; charset=utf-8";
            bytes = ("WEBVTT\n\n00:00:00.000 --> 00:00:02.000\n" + name + "\n").getBytes(StandardCharsets.UTF_8);
        } else {
            type = "audio/mpeg";
            bytes = new byte[1667 * 36];
            for (int frame = 0; frame < bytes.length; frame += 36) {
                bytes[frame] = (byte) 0xFF;
                bytes[frame + 1] = (byte) 0xF3;
                bytes[frame + 2] = 0x18;
                bytes[frame + 3] = (byte) 0xC0;
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(linked ? 200 : 404, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void api(String method, String path, Handler handler) {
        apiRoutes.add(new Route(method, path, handler));
    }

    private void movieDb(String method, String path, Handler handler) {
        movieDbRoutes.add(new Route(method, path, handler));
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement body;
        try {
            body = dispatch(exchange);
        } catch (HttpError e) {
            status = e.status;
            body = object("message", new JsonPrimitive(e.getMessage()));
        } catch (RuntimeException e) {
            status = 500;
            body = object("message", new JsonPrimitive(String.valueOf(e)));
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        List<Route> routes;
        if (path.startsWith(MOVIE_DB_PREFIX)) {
            routes = movieDbRoutes;
            path = path.substring(MOVIE_DB_PREFIX.length());
        } else if (path.startsWith(API_PREFIX)) {
            routes = apiRoutes;
            path = path.substring(API_PREFIX.length());
        } else {
            throw new HttpError(404, "Not found");
        }
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher matcher = route.pattern.matcher(path);
            if (matcher.matches()) {
                pathKnown = true;
                if (route.method.equals(exchange.getRequestMethod())) {
                    return route.handler.handle(new Request(exchange, route, matcher));
                }
            }
        }
        throw new HttpError(pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "Not found");
    }

    /** One endpoint: method and path with {name} segments. */
    private static final class Route {
        final String method;
        final List<String> names = new ArrayList<>();
        final Pattern pattern;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher slot = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (slot.find()) {
                regex.append(Pattern.quote(path.substring(last, slot.start()))).append("([^/]+)");
                names.add(slot.group(1));
                last = slot.end();
            }
            this.pattern = Pattern.compile(regex.append(Pattern.quote(path.substring(last))).toString());
        }
    }

    private interface Handler {
        JsonElement handle(Request request) throws IOException;
    }

    /** Path slots, query and form fields of one call. */
    private static final class Request {
        final HttpExchange exchange;
        final Map<String, String> path = new HashMap<>();
        final Map<String, String> query;
        final Map<String, String> form;

        Request(HttpExchange exchange, Route route, Matcher matcher) throws IOException {
            this.exchange = exchange;
            for (int i = 0; i < route.names.size(); i++) {
                path.put(route.names.get(i), decode(matcher.group(i + 1).replace("+", "%2B")));
            }
            query = fields(exchange.getRequestURI().getRawQuery());
            byte[] body = exchange.getRequestBody().readAllBytes();
            form = fields(new String(body, StandardCharsets.UTF_8));
        }

        String path(String name) {
            return path.get(name);
        }

        /** A form field that must be present and not blank (422 otherwise). */
        String required(String name) {
            String value = form.get(name);
            if (value == null || value.trim().isEmpty()) {
                throw new HttpError(422, "The field " + name + " is required");
            }
            return value;
        }

        private static Map<String, String> fields(String encoded) {
            Map<String, String> fields = new HashMap<>();
            if (encoded != null && !encoded.isEmpty()) {
                for (String pair : encoded.split("&")) {
                    int equals = pair.indexOf('=');
                    if (equals > 0) {
                        fields.put(decode(pair.substring(0, equals)), decode(pair.substring(equals + 1)));
                    }
                }
            }
            return fields;
        }

        private static String decode(String text) {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        }
    }

    /** An answer with an error status and {"message": ...}. */
    private static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A signed-in session: one access token and the refresh token that replaces it. */
    private static final class Session {
        final int userId;
        final String accessToken;
        final String refreshToken;
        final long expiresAt;

        Session(int userId, String accessToken, String refreshToken, long expiresAt) {
            this.userId = userId;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.expiresAt = expiresAt;
        }
    }
}
