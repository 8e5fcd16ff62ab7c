package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * STAND-IN for the app's servers, which are not part of the project: the licence and content
 * server (hosts live.example and media.example, port 2095) and the app-store server (host
 * market.example, port 8880). stubs/hosts maps those names to 127.0.0.1. Built on the JDK's
 * HttpServer and Gson; tests and the start runner start it in-process with {@link #start()} and
 * end it with {@link #stop()}.
 *
 * <p>It answers every endpoint the app's DomainBean builds, from the data file
 * (stubs/server/data.json, read relative to the working directory, or the path in the system
 * property {@code stubserver.data}), in the JSON shapes of the app's beans, selecting by the
 * request fields that NativeUtils (stubs/java) writes as plain JSON: since-times, category ids
 * with their types and update times, epg ids and dates, pages and limits. Times in the data are
 * offsets from the start, so they make sense relative to "now".
 *
 * <p>Like a regional content server it serves the days of its region, whose zone is the JVM's
 * default zone when it starts (it runs in-process): EPG dates are the region's calendar days, each
 * named by its UTC midnight (as the app's EpgCallback reads them), and programmes run at the
 * schedule's clock times of the region.
 *
 * <p>The licence endpoints aaa/login and aaa/active always refuse: a non-zero code with a
 * message, whatever is sent. A content call without a token (header "token" or body field
 * "token") gets code "NOT_LOGIN", as the app's HttpInterceptor expects from a server.
 */
public final class StubServer {
    public static final int CONTENT_PORT = 2095;
    public static final int STORE_PORT = 8880;
    public static final String DEFAULT_DATA = "stubs/server/data.json";
    private static final String STOP_PATH = "/stubserver/stop";

    private static final int PAGE_SIZE = 20;
    private static final int SEGMENT_SECONDS = 10;
    private static final int MAX_SEGMENTS = 720;
    private static final String[] INTERNAL_KEYS = {"updated_min_ago", "updated_ms", "categories", "episodes",
            "episode_minutes", "resolution", "kickoff_min"};

    private static StubServer running;

    private final JsonObject data;
    private final String imageBase;
    private final long startMillis;
    private final ZoneId zone;
    /** Today in the region, as its UTC midnight (epoch s). */
    private final long todayUtcSeconds;
    private final Set<String> imagePaths = new HashSet<>();
    private final Map<String, byte[]> pngCache = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> lastRequests = new ConcurrentHashMap<>();
    private final byte[] apkBytes;
    private final ExecutorService pool;
    private final HttpServer content;
    private final HttpServer store;

    /** Starts the server with the default data file (or -Dstubserver.data); a running one is reused. */
    public static synchronized StubServer start() {
        return start(System.getProperty("stubserver.data", DEFAULT_DATA));
    }

    /**
     * Starts the server with the given data file; if one is already running it is returned as is.
     * When the ports are held by a stub server loaded through another class loader (another
     * Robolectric sandbox) or another process, that one is asked to stop first.
     */
    public static synchronized StubServer start(String dataFile) {
        for (int attempt = 0; running == null; attempt++) {
            try {
                running = new StubServer(dataFile);
            } catch (BindException e) {
                if (attempt >= 30) {
                    throw new IllegalStateException("stub server ports are busy: " + e.getMessage(), e);
                }
                if (attempt == 0) askOtherToStop();
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ie) {
                    Thread.currentThread().interrupt();
                    throw new IllegalStateException(ie);
                }
            } catch (IOException e) {
                throw new IllegalStateException("stub server failed to start: " + e.getMessage(), e);
            }
        }
        return running;
    }

    private static void askOtherToStop() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + CONTENT_PORT + STOP_PATH).openConnection();
            c.setRequestMethod("POST");
            c.setConnectTimeout(1000);
            c.setReadTimeout(2000);
            c.getResponseCode();
            c.disconnect();
        } catch (IOException ignored) {
            // Not a stub server, or already gone: the retries report a port that stays busy.
        }
    }

    /** Stops this instance when another one asks for the ports (see start). */
    private void stopOnRequest(HttpExchange ex) throws IOException {
        sendText(ex, 200, "text/plain", "stopping");
        new Thread(() -> {
            synchronized (StubServer.class) {
                if (running == this) running = null;
            }
            content.stop(0);
            store.stop(0);
            pool.shutdownNow();
        }, "stub-server-stop").start();
    }

    /** Stops the running server, if any, and frees both ports. */
    public static synchronized void stop() {
        if (running != null) {
            running.content.stop(0);
            running.store.stop(0);
            running.pool.shutdownNow();
            running = null;
        }
    }

    public static synchronized boolean isRunning() {
        return running != null;
    }

    /**
     * Changes the data as the service's editors would, for the next sync to pick up: merges the
     * fields into the item of the list ("live.categories", "vod.movies", "football.matches", ...)
     * that has the same id (channel_id, category_id, movie_id or id), or adds them as a new item,
     * and stamps it changed now. {"deleted": true} withdraws an item. "store" (not a list) takes
     * the fields into the app-store's one entry (versioncode, versionname, apk_md5 to announce a
     * wrong checksum).
     */
    public synchronized void put(String list, JsonObject fields) {
        if (list.equals("store")) {
            for (Map.Entry<String, JsonElement> f : fields.entrySet()) data.getAsJsonObject(list).add(f.getKey(), f.getValue());
            return;
        }
        String[] p = list.split("\\.");
        JsonArray items = data.getAsJsonObject(p[0]).getAsJsonArray(p[1]);
        String key = null;
        for (String k : new String[]{"channel_id", "category_id", "movie_id", "id"}) {
            if (fields.has(k)) key = k;
        }
        JsonObject item = null;
        for (JsonElement e : items) {
            if (key != null && str(fields, key).equals(str(e.getAsJsonObject(), key))) item = e.getAsJsonObject();
        }
        if (item == null) items.add(item = new JsonObject());
        for (Map.Entry<String, JsonElement> f : fields.entrySet()) item.add(f.getKey(), f.getValue());
        item.addProperty("updated_ms", System.currentTimeMillis());
        collectImages(item);
    }

    /** The body of the last request to a content path (e.g. "/services/categories"), or null. */
    public JsonObject lastRequest(String path) {
        return lastRequests.get(path);
    }

    /** The moment the data's relative times were fixed (epoch ms). */
    public long getStartMillis() {
        return startMillis;
    }

    /** Runs the server until the process is ended (java -cp ... stubserver.StubServer [data]). */
    public static void main(String[] args) throws InterruptedException {
        start(args.length > 0 ? args[0] : System.getProperty("stubserver.data", DEFAULT_DATA));
        System.out.println("stub server on 127.0.0.1:" + CONTENT_PORT + " and 127.0.0.1:" + STORE_PORT);
        Thread.currentThread().join();
    }

    private StubServer(String dataFile) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
        data = new JsonParser().parse(text).getAsJsonObject();
        imageBase = data.get("image_base").getAsString();
        startMillis = System.currentTimeMillis();
        zone = ZoneId.systemDefault();
        todayUtcSeconds = Instant.ofEpochMilli(startMillis).atZone(zone).toLocalDate().toEpochDay() * 86400L;
        collectImages(data);
        JsonObject st = data.getAsJsonObject("store");
        // The downloadable package is this single text line, not an Android package archive, so it
        // cannot be installed. app_size and the default apk_md5 in the info answer are computed
        // from these same bytes, so they match the download unless put sets apk_md5.
        apkBytes = ("stand-in package " + st.get("package").getAsString() + " "
                + st.get("versionname").getAsString() + "\n").getBytes(StandardCharsets.UTF_8);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        content = HttpServer.create(new InetSocketAddress("127.0.0.1", CONTENT_PORT), 0);
        try {
            store = HttpServer.create(new InetSocketAddress("127.0.0.1", STORE_PORT), 0);
        } catch (IOException e) {
            content.stop(0);
            pool.shutdownNow();
            throw e;
        }
        content.createContext("/", this::handleContent);
        store.createContext("/", this::handleStore);
        content.setExecutor(pool);
        store.setExecutor(pool);
        content.start();
        store.start();
    }

    // ---------------------------------------------------------------- dispatch

    private void handleContent(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            switch (path) {
                case "/aaa/login":
                    login(ex);
                    return;
                case "/aaa/active":
                    activate(ex);
                    return;
                case "/services/categories":
                    apiSince(ex, "categories", "sequence");
                    return;
                case "/services/channels":
                    apiSince(ex, "channels", "number");
                    return;
                case "/services/hot_categories":
                    apiSince(ex, "hot_categories", "sequence");
                    return;
                case "/services/hot_channels":
                    apiSince(ex, "hot_channels", "number");
                    return;
                case "/services/sports_categories":
                    apiSince(ex, "sports_categories", "sequence");
                    return;
                case "/services/sports_channels":
                    apiSince(ex, "sports_channels", "number");
                    return;
                case "/epg/statistics":
                    epgStatistics(ex);
                    return;
                case "/epg/all":
                    epgAll(ex);
                    return;
                case "/vod/category":
                    vodCategories(ex);
                    return;
                case "/vod/movies":
                    vodMovies(ex);
                    return;
                case "/vod/movie":
                    vodMovie(ex);
                    return;
                case "/vod/recommend":
                    vodRecommend(ex);
                    return;
                case "/football/matches/all":
                    football(ex);
                    return;
                case STOP_PATH:
                    stopOnRequest(ex);
                    return;
                default:
                    break;
            }
            if (path.startsWith("/images/")) {
                image(ex, path.substring(1));
            } else if (path.endsWith(".m3u8")) {
                playlist(ex, path.substring(1));
            } else if (path.endsWith(".ts")) {
                segment(ex, path.substring(1));
            } else {
                sendJson(ex, 404, error(404, "no such endpoint: " + path));
            }
        } catch (BadRequest e) {
            sendJson(ex, 200, error(e.code, e.getMessage()));
        } catch (RuntimeException e) {
            sendJson(ex, 500, error(5003, "internal error: " + e));
        }
    }

    private void handleStore(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            JsonObject st = data.getAsJsonObject("store");
            if (path.equals("/store/apk/info")) {
                JsonObject body = body(ex);
                if (!body.has("device_type")) {
                    throw new BadRequest(1004, "missing device_type");
                }
                JsonObject bean = new JsonObject();
                bean.addProperty("category", st.get("category").getAsString());
                bean.addProperty("apk_md5", st.has("apk_md5") ? st.get("apk_md5").getAsString() : md5Hex(apkBytes));
                bean.addProperty("name", st.get("name").getAsString());
                bean.addProperty("package", st.get("package").getAsString());
                bean.addProperty("captures", st.get("captures").getAsString());
                bean.addProperty("versionname", st.get("versionname").getAsString());
                bean.addProperty("versioncode", st.get("versioncode").getAsString());
                bean.addProperty("logo", imageBase + st.get("logo").getAsString());
                bean.addProperty("app_size", apkBytes.length);
                bean.addProperty("apk_path", "http://market.example:" + STORE_PORT + "/" + st.get("apk_file").getAsString());
                bean.addProperty("icon", imageBase + st.get("icon").getAsString());
                sendJson(ex, 200, ok(bean));
            } else if (path.equals("/" + st.get("apk_file").getAsString())) {
                send(ex, 200, "application/vnd.android.package-archive", apkBytes);
            } else {
                sendJson(ex, 404, error(404, "no such endpoint: " + path));
            }
        } catch (BadRequest e) {
            sendJson(ex, 200, error(e.code, e.getMessage()));
        } catch (RuntimeException e) {
            sendJson(ex, 500, error(5003, "internal error: " + e));
        }
    }

    // ---------------------------------------------------------------- licence (always refuses)

    private void login(HttpExchange ex) throws IOException {
        JsonObject body = bodyOrEmpty(ex);
        String device = str(body, "device_id");
        JsonObject r = new JsonObject();
        r.addProperty("code", 10202);
        r.addProperty("msg", "This device is not activated" + (device.isEmpty() ? "" : " (" + device + ")")
                + ". Enter an activation code.");
        sendJson(ex, 200, r);
    }

    private void activate(HttpExchange ex) throws IOException {
        JsonObject body = bodyOrEmpty(ex);
        String code = str(body, "code").trim();
        JsonObject r = new JsonObject();
        if (code.isEmpty()) {
            r.addProperty("code", 10002);
            r.addProperty("msg", "Activation code missing.");
        } else if (code.equals("111111111111")) {
            r.addProperty("code", 10903);
            r.addProperty("msg", "No trial is available for this device.");
        } else {
            r.addProperty("code", 10101);
            r.addProperty("msg", "Activation code " + code + " is not valid.");
        }
        sendJson(ex, 200, r);
    }

    // ---------------------------------------------------------------- live lists

    /** A live list from data.live.{key}: items changed after the request's since (ms), ordered. */
    private void apiSince(HttpExchange ex, String key, String order) throws IOException {
        JsonObject body = authBody(ex);
        if (body == null) return;
        long since = body.has("since") ? body.get("since").getAsLong() : 0L;
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonObject("live").getAsJsonArray(key)) {
            JsonObject item = e.getAsJsonObject();
            boolean deleted = bool(item, "deleted");
            long updated = updatedMillis(item);
            // A full list (since 0) carries no deletions; a later sync gets tombstones too.
            if (updated <= since || (deleted && since <= 0)) continue;
            JsonObject bean = publicCopy(item);
            bean.addProperty("deleted", deleted);
            out.add(bean);
        }
        out.sort(Comparator.comparingLong(o -> o.get(order).getAsLong()));
        JsonArray arr = new JsonArray();
        out.forEach(arr::add);
        sendJson(ex, 200, ok(arr));
    }

    // ---------------------------------------------------------------- EPG

    /** epg/statistics: for each requested epg id, its dates (the region's days as UTC midnight, seconds) and etags. */
    private void epgStatistics(HttpExchange ex) throws IOException {
        JsonObject body = authBody(ex);
        if (body == null) return;
        if (!body.has("epg_ids") || !body.get("epg_ids").isJsonArray()) {
            throw new BadRequest(1004, "missing epg_ids");
        }
        JsonObject out = new JsonObject();
        for (JsonElement id : body.getAsJsonArray("epg_ids")) {
            String epgId = id.getAsString();
            if (schedule(epgId) == null) continue;
            JsonObject dates = new JsonObject();
            for (long date : epgDates()) {
                dates.addProperty(String.valueOf(date), etag(epgId, date));
            }
            out.add(epgId, dates);
        }
        sendJson(ex, 200, ok(out));
    }

    /**
     * epg/all: body {epgs:[{epg_id, infos:[{date, etag}]}]}. Without infos every date is sent;
     * with infos only the listed dates whose etag differs from the server's.
     */
    private void epgAll(HttpExchange ex) throws IOException {
        JsonObject body = authBody(ex);
        if (body == null) return;
        if (!body.has("epgs") || !body.get("epgs").isJsonArray()) {
            throw new BadRequest(1004, "missing epgs");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : body.getAsJsonArray("epgs")) {
            JsonObject q = e.getAsJsonObject();
            String epgId = str(q, "epg_id");
            if (schedule(epgId) == null) continue;
            Map<Long, String> wanted = new LinkedHashMap<>();
            if (q.has("infos") && q.get("infos").isJsonArray() && q.getAsJsonArray("infos").size() > 0) {
                for (JsonElement i : q.getAsJsonArray("infos")) {
                    JsonObject info = i.getAsJsonObject();
                    long date = parseLong(str(info, "date"));
                    if (date < 0) throw new BadRequest(1004, "bad date in infos: " + str(info, "date"));
                    wanted.put(date, str(info, "etag"));
                }
            } else {
                for (long date : epgDates()) wanted.put(date, "");
            }
            Set<Long> known = new HashSet<>(epgDates());
            JsonArray blocks = new JsonArray();
            for (Map.Entry<Long, String> w : wanted.entrySet()) {
                long date = w.getKey();
                String etag = etag(epgId, date);
                if (!known.contains(date) || etag.equals(w.getValue())) continue;
                JsonObject block = new JsonObject();
                block.addProperty("date", date);
                block.addProperty("etag", etag);
                block.add("events", events(epgId, date));
                blocks.add(block);
            }
            JsonObject result = new JsonObject();
            result.addProperty("epg_id", epgId);
            result.add("epgs", blocks);
            out.add(result);
        }
        sendJson(ex, 200, ok(out));
    }

    private JsonArray schedule(String epgId) {
        JsonObject epg = data.getAsJsonObject("epg");
        JsonElement name = epg.getAsJsonObject("channels").get(epgId);
        return name == null ? null : epg.getAsJsonObject("schedules").getAsJsonArray(name.getAsString());
    }

    private List<Long> epgDates() {
        JsonObject epg = data.getAsJsonObject("epg");
        List<Long> dates = new ArrayList<>();
        for (int d = -epg.get("days_back").getAsInt(); d <= epg.get("days_ahead").getAsInt(); d++) {
            dates.add(todayUtcSeconds + d * 86400L);
        }
        return dates;
    }

    /** One day of programmes at the region's clock times: each runs until the next one starts, the last until midnight. */
    private JsonArray events(String epgId, long date) {
        JsonArray schedule = schedule(epgId);
        long midnight = localMidnight(date), nextMidnight = localMidnight(date + 86400L);
        JsonArray out = new JsonArray();
        for (int i = 0; i < schedule.size(); i++) {
            JsonObject p = schedule.get(i).getAsJsonObject();
            long start = midnight + secondsOfDay(str(p, "at"));
            long end = i + 1 < schedule.size()
                    ? midnight + secondsOfDay(str(schedule.get(i + 1).getAsJsonObject(), "at")) : nextMidnight;
            JsonObject ev = new JsonObject();
            ev.addProperty("title", str(p, "title"));
            ev.addProperty("desc", str(p, "desc"));
            ev.addProperty("start", start);
            ev.addProperty("end", end);
            out.add(ev);
        }
        return out;
    }

    private String etag(String epgId, long date) {
        return md5Hex((epgId + "|" + date + "|" + schedule(epgId)).getBytes(StandardCharsets.UTF_8)).substring(0, 16);
    }

    /** The start, in the region's zone, of a day named by its UTC midnight (both epoch s). */
    private long localMidnight(long date) {
        return LocalDate.ofEpochDay(date / 86400).atStartOfDay(zone).toEpochSecond();
    }

    private static long secondsOfDay(String hhmm) {
        String[] p = hhmm.split(":");
        return Integer.parseInt(p[0]) * 3600L + Integer.parseInt(p[1]) * 60L;
    }

    // ---------------------------------------------------------------- VOD

    /** vod/category: every category, update_at in seconds. */
    private void vodCategories(HttpExchange ex) throws IOException {
        if (authBody(ex) == null) return;
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonObject("vod").getAsJsonArray("categories")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject bean = publicCopy(item);
            bean.addProperty("update_at", updatedSeconds(item));
            bean.addProperty("deleted", bool(item, "deleted"));
            out.add(bean);
        }
        out.sort(Comparator.comparingInt((JsonObject o) -> o.get("depth").getAsInt())
                .thenComparingInt(o -> o.get("sequence").getAsInt()));
        JsonArray arr = new JsonArray();
        out.forEach(arr::add);
        sendJson(ex, 200, ok(arr));
    }

    /**
     * vod/movies: body {categories:[{category_id, type, update}], page}. For each known category,
     * the movies in it changed after update (seconds), deletions only when update > 0; null when
     * none changed. page 0 gives all, page n >= 1 the n-th page of 20.
     */
    private void vodMovies(HttpExchange ex) throws IOException {
        JsonObject body = authBody(ex);
        if (body == null) return;
        if (!body.has("categories") || !body.get("categories").isJsonArray()) {
            throw new BadRequest(3002, "missing categories");
        }
        long page = body.has("page") ? body.get("page").getAsLong() : 0L;
        Set<String> knownCategories = new HashSet<>();
        for (JsonElement c : data.getAsJsonObject("vod").getAsJsonArray("categories")) {
            knownCategories.add(str(c.getAsJsonObject(), "category_id"));
        }
        JsonObject out = new JsonObject();
        for (JsonElement e : body.getAsJsonArray("categories")) {
            JsonObject req = e.getAsJsonObject();
            String categoryId = str(req, "category_id");
            if (!knownCategories.contains(categoryId)) continue;
            long update = req.has("update") ? req.get("update").getAsLong() : 0L;
            List<JsonObject> movies = new ArrayList<>();
            for (JsonElement m : data.getAsJsonObject("vod").getAsJsonArray("movies")) {
                JsonObject movie = m.getAsJsonObject();
                if (!contains(movie.getAsJsonArray("categories"), categoryId)) continue;
                boolean deleted = bool(movie, "deleted");
                if (updatedSeconds(movie) <= update || (deleted && update <= 0)) continue;
                movies.add(movie);
            }
            movies.sort(Comparator.comparingInt(o -> o.get("sequence").getAsInt()));
            if (page > 0) {
                int from = (int) Math.min(movies.size(), (page - 1) * PAGE_SIZE);
                movies = movies.subList(from, Math.min(movies.size(), from + PAGE_SIZE));
            }
            if (movies.isEmpty()) {
                out.add(categoryId, JsonNull.INSTANCE);
            } else {
                JsonArray arr = new JsonArray();
                for (JsonObject movie : movies) arr.add(movieBean(movie));
                out.add(categoryId, arr);
            }
        }
        sendJson(ex, 200, ok(out));
    }

    /** vod/movie: body {movie_id}: one movie. */
    private void vodMovie(HttpExchange ex) throws IOException {
        JsonObject body = authBody(ex);
        if (body == null) return;
        String id = str(body, "movie_id");
        if (id.isEmpty()) throw new BadRequest(3003, "missing movie_id");
        JsonObject movie = movieById(id);
        if (movie == null) throw new BadRequest(2004, "movie " + id + " not found");
        if (bool(movie, "deleted")) throw new BadRequest(4002, "movie " + id + " deleted");
        sendJson(ex, 200, ok(movieBean(movie)));
    }

    /** vod/recommend: body {limit}: each recommendation row with at most limit movies. */
    private void vodRecommend(HttpExchange ex) throws IOException {
        JsonObject body = authBody(ex);
        if (body == null) return;
        int limit = body.has("limit") ? body.get("limit").getAsInt() : Integer.MAX_VALUE;
        JsonArray categories = new JsonArray();
        for (JsonElement e : data.getAsJsonObject("vod").getAsJsonArray("recommend")) {
            JsonObject row = e.getAsJsonObject();
            JsonObject bean = publicCopy(row);
            bean.addProperty("update_at", updatedSeconds(row));
            JsonArray movies = new JsonArray();
            for (JsonElement id : row.getAsJsonArray("movies")) {
                JsonObject movie = movieById(id.getAsString());
                if (movie == null || bool(movie, "deleted") || movies.size() >= limit) continue;
                movies.add(movieBean(movie));
            }
            bean.add("movies", movies);
            categories.add(bean);
        }
        JsonObject result = new JsonObject();
        result.add("categories", categories);
        sendJson(ex, 200, ok(result));
    }

    private JsonObject movieById(String id) {
        for (JsonElement m : data.getAsJsonObject("vod").getAsJsonArray("movies")) {
            if (id.equals(str(m.getAsJsonObject(), "movie_id"))) return m.getAsJsonObject();
        }
        return null;
    }

    /** A movie as the VodMovie bean reads it, with its streams (episodes) and photos. */
    private JsonObject movieBean(JsonObject movie) {
        JsonObject bean = publicCopy(movie);
        String id = str(movie, "movie_id");
        bean.addProperty("update_at", updatedSeconds(movie));
        bean.addProperty("deleted", bool(movie, "deleted"));
        JsonArray streams = new JsonArray();
        int episodes = movie.get("episodes").getAsInt();
        for (int i = 1; i <= episodes; i++) {
            JsonObject s = new JsonObject();
            s.addProperty("media_code", "vod/" + id + "/" + i + ".m3u8");
            s.addProperty("title", movie.get("type").getAsInt() == 1 ? "正片" : "第" + i + "集");
            s.addProperty("resolution", str(movie, "resolution"));
            s.addProperty("duration", movie.get("episode_minutes").getAsInt() * 60);
            s.addProperty("sequence", i);
            streams.add(s);
        }
        bean.add("streams", streams);
        JsonArray photos = new JsonArray();
        photos.add(photo(imageBase + "images/vod/" + id + "_poster.png", "poster", 300, 450));
        photos.add(photo(imageBase + "images/vod/" + id + "_banner.png", "banner", 1280, 720));
        bean.add("photos", photos);
        return bean;
    }

    private static JsonObject photo(String path, String type, int width, int height) {
        JsonObject p = new JsonObject();
        p.addProperty("path", path);
        p.addProperty("type", type);
        p.addProperty("width", width);
        p.addProperty("height", height);
        return p;
    }

    // ---------------------------------------------------------------- football

    /** football/matches/all: every match, or those of body.date (yyyy-MM-dd, UTC) / body.league_name. */
    private void football(HttpExchange ex) throws IOException {
        JsonObject body = authBody(ex);
        if (body == null) return;
        String date = str(body, "date");
        String league = str(body, "league_name");
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        day.setTimeZone(TimeZone.getTimeZone("UTC"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonObject("football").getAsJsonArray("matches")) {
            JsonObject match = e.getAsJsonObject();
            long kickoff = startMillis / 1000 + match.get("kickoff_min").getAsLong() * 60L;
            if (!date.isEmpty() && !date.equals(day.format(new Date(kickoff * 1000)))) continue;
            if (!league.isEmpty() && !league.equals(str(match, "league_name"))) continue;
            JsonObject bean = publicCopy(match);
            bean.addProperty("utc_date_time", kickoff);
            out.add(bean);
        }
        out.sort(Comparator.comparingLong(o -> o.get("utc_date_time").getAsLong()));
        JsonArray arr = new JsonArray();
        out.forEach(arr::add);
        sendJson(ex, 200, ok(arr));
    }

    // ---------------------------------------------------------------- streams and images

    /**
     * Live (stream_id.m3u8, catch-up with start and end in seconds) and VOD (vod/id/n.m3u8)
     * playlists; the token query value is the JSON NativeUtils built and must name the same
     * channel or media code.
     */
    private void playlist(HttpExchange ex, String path) throws IOException {
        Map<String, String> q = query(ex);
        JsonObject token = playToken(q);
        StringBuilder m3u8 = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT_SECONDS + "\n");
        if (path.startsWith("vod/")) {
            String[] p = path.substring(4, path.length() - 5).split("/");
            JsonObject movie = p.length == 2 ? movieById(p[0]) : null;
            int episode = p.length == 2 ? parseInt(p[1]) : -1;
            if (movie == null || bool(movie, "deleted") || episode < 1 || episode > movie.get("episodes").getAsInt()) {
                sendText(ex, 404, "text/plain", "no such media: " + path);
                return;
            }
            if (token == null || !path.equals(str(token, "media_code"))) {
                sendText(ex, 403, "text/plain", "play token does not match " + path);
                return;
            }
            int segments = Math.min(MAX_SEGMENTS, movie.get("episode_minutes").getAsInt() * 60 / SEGMENT_SECONDS);
            m3u8.append("#EXT-X-PLAYLIST-TYPE:VOD\n#EXT-X-MEDIA-SEQUENCE:0\n");
            for (int i = 0; i < segments; i++) {
                m3u8.append("#EXTINF:").append(SEGMENT_SECONDS).append(".0,\n")
                        .append(p[1]).append("/").append(i).append(".ts\n");
            }
            m3u8.append("#EXT-X-ENDLIST\n");
        } else {
            String streamId = path.substring(0, path.length() - 5);
            JsonObject channel = channelByStream(streamId);
            if (channel == null) {
                sendText(ex, 404, "text/plain", "no such stream: " + streamId);
                return;
            }
            if (token == null || !str(channel, "channel_id").equals(str(token, "channel_id"))) {
                sendText(ex, 403, "text/plain", "play token does not match " + streamId);
                return;
            }
            if (q.containsKey("start") || q.containsKey("end")) {
                long start = parseLong(q.get("start"));
                long end = parseLong(q.get("end"));
                if (channel.get("playback").getAsInt() <= 0) {
                    sendText(ex, 403, "text/plain", "no catch-up on " + streamId);
                    return;
                }
                if (start <= 0 || end <= start || end > startMillis / 1000 + 86400L) {
                    sendText(ex, 400, "text/plain", "bad catch-up range " + start + ".." + end);
                    return;
                }
                int segments = (int) Math.min(MAX_SEGMENTS, (end - start + SEGMENT_SECONDS - 1) / SEGMENT_SECONDS);
                m3u8.append("#EXT-X-PLAYLIST-TYPE:VOD\n#EXT-X-MEDIA-SEQUENCE:0\n");
                for (int i = 0; i < segments; i++) {
                    m3u8.append("#EXTINF:").append(SEGMENT_SECONDS).append(".0,\n")
                            .append(streamId).append("/").append(start + (long) i * SEGMENT_SECONDS).append(".ts\n");
                }
                m3u8.append("#EXT-X-ENDLIST\n");
            } else {
                long seq = System.currentTimeMillis() / 1000 / SEGMENT_SECONDS;
                m3u8.append("#EXT-X-MEDIA-SEQUENCE:").append(seq).append("\n");
                for (long i = seq; i < seq + 3; i++) {
                    m3u8.append("#EXTINF:").append(SEGMENT_SECONDS).append(".0,\n")
                            .append(streamId).append("/").append(i * SEGMENT_SECONDS).append(".ts\n");
                }
            }
        }
        sendText(ex, 200, "application/vnd.apple.mpegurl", m3u8.toString());
    }

    /** stream_id.ts (the live stream, token checked) or a playlist's segment: a few null TS packets. */
    private void segment(HttpExchange ex, String path) throws IOException {
        String first = path.contains("/") ? path.substring(0, path.indexOf('/')) : path.substring(0, path.length() - 3);
        boolean known = first.equals("vod") ? movieById(path.split("/").length > 1 ? path.split("/")[1] : "") != null
                : channelByStream(first) != null;
        if (!known) {
            sendText(ex, 404, "text/plain", "no such stream: " + path);
            return;
        }
        if (!path.contains("/")) {
            JsonObject token = playToken(query(ex));
            if (token == null || !str(channelByStream(first), "channel_id").equals(str(token, "channel_id"))) {
                sendText(ex, 403, "text/plain", "play token does not match " + first);
                return;
            }
        }
        // Every segment body is the same 8 packets of 188 bytes, each with the same fixed header
        // and 0xFF filler, whatever the path. A player therefore gets no audio or video from any
        // live, catch-up or VOD segment.
        byte[] ts = new byte[188 * 8];
        for (int i = 0; i < ts.length; i += 188) {
            ts[i] = 0x47;
            ts[i + 1] = 0x1F;
            ts[i + 2] = (byte) 0xFF;
            ts[i + 3] = 0x10;
            for (int j = 4; j < 188; j++) ts[i + j] = (byte) 0xFF;
        }
        send(ex, 200, "video/mp2t", ts);
    }

    private JsonObject channelByStream(String streamId) {
        JsonObject live = data.getAsJsonObject("live");
        for (String list : new String[]{"channels", "hot_channels", "sports_channels"}) {
            for (JsonElement e : live.getAsJsonArray(list)) {
                JsonObject ch = e.getAsJsonObject();
                if (streamId.equals(str(ch, "stream_id")) && !bool(ch, "deleted")) return ch;
            }
        }
        return null;
    }

    private static JsonObject playToken(Map<String, String> q) {
        String t = q.get("token");
        if (t == null || t.isEmpty()) return null;
        try {
            JsonElement e = new JsonParser().parse(t);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A placeholder PNG for every image path the data names; other paths are 404. */
    private void image(HttpExchange ex, String path) throws IOException {
        if (!imagePaths.contains(path)) {
            sendText(ex, 404, "text/plain", "no such image: " + path);
            return;
        }
        byte[] png = pngCache.computeIfAbsent(path, StubServer::placeholderPng);
        send(ex, 200, "image/png", png);
    }

    private static byte[] placeholderPng(String path) {
        boolean poster = path.endsWith("_poster.png");
        boolean banner = path.endsWith("_banner.png");
        int w = poster ? 60 : banner ? 128 : 64;
        int h = poster ? 90 : banner ? 72 : 64;
        // Images are flat colour rectangles with a white border, their hue taken from the path's
        // hash, so a given path always gets the same colour. Posters are drawn at 60x90 and
        // banners at 128x72, although movieBean announces 300x450 and 1280x720.
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xFFFF) / 65535f, 0.45f, 0.75f));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.WHITE);
        g.drawRect(2, 2, w - 5, h - 5);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** Every image path named by the data (icons, logos) or derived from it (movie photos). */
    private void collectImages(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                JsonElement v = entry.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().startsWith("images/")) {
                    imagePaths.add(v.getAsString());
                } else {
                    collectImages(v);
                }
            }
        } else if (e.isJsonArray()) {
            for (JsonElement v : e.getAsJsonArray()) collectImages(v);
        }
        if (e == data) {
            for (JsonElement m : data.getAsJsonObject("vod").getAsJsonArray("movies")) {
                String id = str(m.getAsJsonObject(), "movie_id");
                imagePaths.add("images/vod/" + id + "_poster.png");
                imagePaths.add("images/vod/" + id + "_banner.png");
            }
        }
    }

    // ---------------------------------------------------------------- helpers

    /** A copy of a data item without the server's own keys, image paths made absolute. */
    private JsonObject publicCopy(JsonObject item) {
        JsonObject copy = item.deepCopy();
        for (String k : INTERNAL_KEYS) {
            copy.remove(k);
        }
        for (String k : new String[]{"icon", "logo", "league_icon", "home_team_icon", "away_team_icon"}) {
            if (copy.has(k) && copy.get(k).isJsonPrimitive()) copy.addProperty(k, imageBase + copy.get(k).getAsString());
        }
        if (copy.has("movies") && copy.get("movies").isJsonArray()) copy.remove("movies");
        return copy;
    }

    private long updatedSeconds(JsonObject item) {
        return updatedMillis(item) / 1000;
    }

    /** When an item last changed (epoch ms): set by put, else updated_min_ago before the start. */
    private long updatedMillis(JsonObject item) {
        return item.has("updated_ms") ? item.get("updated_ms").getAsLong()
                : startMillis - item.get("updated_min_ago").getAsLong() * 60_000L;
    }

    /** The body of a content call, or null after answering NOT_LOGIN when it carries no token. */
    private JsonObject authBody(HttpExchange ex) throws IOException {
        JsonObject body = body(ex);
        lastRequests.put(ex.getRequestURI().getPath(), body);
        String header = ex.getRequestHeaders().getFirst("token");
        if ((header == null || header.isEmpty()) && str(body, "token").isEmpty()) {
            JsonObject r = new JsonObject();
            r.addProperty("code", "NOT_LOGIN");
            r.addProperty("msg", "Not logged in.");
            sendJson(ex, 200, r);
            return null;
        }
        return body;
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        byte[] bytes = readAll(ex.getRequestBody());
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonElement e = new JsonParser().parse(text);
            if (!e.isJsonObject()) throw new BadRequest(1001, "request body is not a JSON object");
            return e.getAsJsonObject();
        } catch (BadRequest e) {
            throw e;
        } catch (RuntimeException e) {
            throw new BadRequest(1003, "request body is not valid JSON");
        }
    }

    private static JsonObject bodyOrEmpty(HttpExchange ex) throws IOException {
        try {
            return body(ex);
        } catch (BadRequest e) {
            return new JsonObject();
        }
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                q.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                q.put(k, v);
            }
        }
        return q;
    }

    private static JsonObject ok(JsonElement payload) {
        JsonObject r = new JsonObject();
        r.addProperty("code", 0);
        r.addProperty("msg", "success");
        r.add("data", payload);
        return r;
    }

    private static JsonObject error(int code, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        return r;
    }

    private static void sendJson(HttpExchange ex, int status, JsonObject json) throws IOException {
        send(ex, status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void sendText(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type + "; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        readAll(ex.getRequestBody());
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static boolean contains(JsonArray arr, String value) {
        if (arr == null) return false;
        for (JsonElement e : arr) if (value.equals(e.getAsString())) return true;
        return false;
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static long parseLong(String s) {
        try {
            return s == null ? -1 : Long.parseLong(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String md5Hex(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A request the server refuses with a code in the usual envelope. */
    private static final class BadRequest extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        BadRequest(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
