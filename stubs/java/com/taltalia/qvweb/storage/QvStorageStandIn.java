/*
 * handle routes each request by its path. Media files are looked up under the class lock and then
 * streamed outside it. Order pages and API calls run wholly under that lock, which the public
 * synchronized methods also take, so all of them share one lazily loaded state and one token map.
 * An API answer goes out as HTTP 200 with a JSON code: 0 with data on success, or else the
 * refusal's code; a runtime error gives 500. Changes stay in memory until reset() drops them and
 * the data file is read again.
 */
package com.taltalia.qvweb.storage;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.taltalia.qvweb.userauth.QvCloudStandIn;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Stand-in for the cloud storage service, its order pages and its media host (hosts that are not
 * rebuilt here): an HTTP server on 127.0.0.1 at a free port, started on first use by baseUrl(),
 * which the stand-in location service QvLocationManager gives for service types 5 and 6. It
 * answers from its own state: per account one package with its devices, the clips of the
 * account's devices, and a list of plans to order. The state is read from the JSON file that the
 * system property {@value #FILE_PROPERTY} names (stubs/storage.json by default; none there means
 * an empty state); clip files are named relative to that file.
 * <p>
 * Tokens come from "oauth/token" for an account and password hash that the sign-in stand-in
 * accepts; an API call without a valid token gets code 5. Refusals are the service's codes:
 * 310101002 bad request, 310101003 package not the account's, 310101005 device limit reached,
 * 310101007 package expired or cancelled, 310101008 device in another package, 310101009 device
 * not in the package, 310101010 no package, 310101011 device already in the package, 310101012
 * device not the account's, 310101014 no such clip, 310101001 the account has a package already.
 */
public class QvStorageStandIn {
    public static final String FILE_PROPERTY = "qvfun.storage";
    private static final long TOKEN_LIFE_MS = 2 * 3600 * 1000L;
    private static final Gson gson = new Gson();
    private static HttpServer server;
    private static State state;
    private static File folder;
    private static final Map<String, Token> tokens = new HashMap<>();

    static class State {
        List<Package> packages = new ArrayList<>();
        List<Clip> clips = new ArrayList<>();
        List<Plan> plans = new ArrayList<>();
        int nextId = 100;
    }

    static class Package {
        String id;
        String account;
        String pkgName;
        /** 1 in use, 2 paused, 7 cancelled; an in-use package past its end reads as 8. */
        int useStatus = 1;
        String enableTime;
        String endTime;
        int lifecycle;
        int canRenew = 1;
        int devNumLimit;
        int spaceLimit;
        List<PackageDevice> devices = new ArrayList<>();
    }

    static class PackageDevice {
        String devCloudId;
        int status = 1;
    }

    static class Clip {
        String account;
        String devCloudId;
        String userResId;
        String resId;
        /** Local time, "yyyy-MM-dd HH:mm:ss". */
        String start;
        int duration;
        String file;
        String picture;
    }

    static class Plan {
        String name;
        int days;
        int lifecycle;
        int devNumLimit;
        int spaceLimit;
    }

    private static class Token {
        final String account;
        final long expires;

        Token(String account, long expires) {
            this.account = account;
            this.expires = expires;
        }
    }

    /**
     * A refusal with the service's code.
     */
    private static class Refusal extends Exception {
        final int code;

        Refusal(int code) {
            this(code, String.valueOf(code));
        }

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * The server's address, "http://127.0.0.1:port/", starting it if it does not run.
     */
    public static synchronized String baseUrl() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", QvStorageStandIn::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread thread = new Thread(r, "storage-standin");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Stops the server; the next baseUrl() starts it again at another port.
     */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * Takes every clip of the device out of the storage.
     */
    public static synchronized void clearClips(String devCloudId) {
        state().clips.removeIf(clip -> clip.devCloudId.equals(devCloudId));
    }

    /**
     * Puts a clip of a device into the account's storage: its start (local time,
     * "yyyy-MM-dd HH:mm:ss"), length in seconds and its video and picture files (beside the data
     * file; no picture when null).
     */
    public static synchronized void addClip(String account, String devCloudId, String start, int duration,
                                            String file, String picture) {
        Clip clip = new Clip();
        clip.account = account;
        clip.devCloudId = devCloudId;
        int id = state().nextId++;
        clip.userResId = "U-" + id;
        clip.resId = "R-" + id;
        clip.start = start;
        clip.duration = duration;
        clip.file = file;
        clip.picture = picture;
        state().clips.add(clip);
    }

    /**
     * Forgets the state and the tokens; the next request reads the data file again.
     */
    public static synchronized void reset() {
        state = null;
        tokens.clear();
    }

    private static State state() {
        if (state == null) {
            File file = new File(System.getProperty(FILE_PROPERTY, "stubs/storage.json"));
            folder = file.getAbsoluteFile().getParentFile();
            state = new State();
            if (file.isFile()) {
                try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                    state = gson.fromJson(reader, State.class);
                } catch (IOException e) {
                    throw new IllegalStateException("Can't read " + file, e);
                }
            }
        }
        return state;
    }

    // ------------------------------------------------------------------ HTTP

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
            if (path.startsWith("/media/")) {
                sendMedia(exchange, path.substring("/media/".length()));
                return;
            }
            String body = read(exchange.getRequestBody());
            if (path.startsWith("/cloudstorage/html/")) {
                if (body.contains("=")) {
                    params.putAll(query(body));
                }
                int status = 200;
                String page;
                synchronized (QvStorageStandIn.class) {
                    try {
                        page = page(path.substring("/cloudstorage/html/".length()), params);
                    } catch (Refusal notFound) {
                        status = 404;
                        page = html("Not found", "<p>" + escape(notFound.getMessage()) + "</p>");
                    }
                }
                send(exchange, status, "text/html; charset=utf-8", page);
                return;
            }
            if (!path.equals("/oauth/token") && !path.startsWith("/cloudstorage/")) {
                boolean root = path.equals("/");
                send(exchange, root ? 200 : 404, "text/plain", root ? "storage stand-in" : "not found");
                return;
            }
            JsonObject answer = new JsonObject();
            synchronized (QvStorageStandIn.class) {
                try {
                    JsonElement data;
                    if (path.equals("/oauth/token")) {
                        data = token(query(body));
                    } else {
                        String account = accountOf(exchange.getRequestHeaders().getFirst("Authorization"));
                        if (account == null) {
                            throw new Refusal(5);
                        }
                        JsonObject json = body.isEmpty() ? new JsonObject() : gson.fromJson(body, JsonObject.class);
                        data = api(path.substring("/cloudstorage/".length()), account, params, json);
                    }
                    answer.addProperty("code", 0);
                    answer.add("data", data);
                } catch (Refusal refusal) {
                    answer.addProperty("code", refusal.code);
                }
            }
            send(exchange, 200, "application/json", answer.toString());
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * A clip's video or picture by "resId.ext", with byte ranges ("bytes=from-" or
     * "bytes=from-to") for players and downloaders that resume.
     */
    private static void sendMedia(HttpExchange exchange, String name) throws IOException {
        File file = null;
        synchronized (QvStorageStandIn.class) {
            for (Clip clip : state().clips) {
                if (name.equals(clip.resId + extension(clip.file))) {
                    file = new File(folder, clip.file);
                } else if (clip.picture != null && name.equals(clip.resId + extension(clip.picture))) {
                    file = new File(folder, clip.picture);
                }
            }
        }
        if (file == null || !file.isFile()) {
            send(exchange, 404, "text/plain", "no such resource");
            return;
        }
        long length = file.length();
        long from = 0;
        long to = length - 1;
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            String[] bounds = range.substring("bytes=".length()).split("-", -1);
            if (bounds[0].isEmpty()) {
                from = Math.max(0, length - Long.parseLong(bounds[1]));
            } else {
                from = Long.parseLong(bounds[0]);
            }
            if (!bounds[0].isEmpty() && !bounds[1].isEmpty()) {
                to = Math.min(to, Long.parseLong(bounds[1]));
            }
            if (from > to) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + length);
                exchange.sendResponseHeaders(416, -1);
                return;
            }
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + length);
        }
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        exchange.getResponseHeaders().set("Content-Type", name.endsWith(".jpg") ? "image/jpeg" : "video/mp4");
        exchange.sendResponseHeaders(range != null ? 206 : 200, to - from + 1);
        try (RandomAccessFile in = new RandomAccessFile(file, "r"); OutputStream out = exchange.getResponseBody()) {
            in.seek(from);
            byte[] buffer = new byte[8192];
            long left = to - from + 1;
            while (left > 0) {
                int n = in.read(buffer, 0, (int) Math.min(buffer.length, left));
                if (n < 0) {
                    break;
                }
                out.write(buffer, 0, n);
                left -= n;
            }
        }
    }

    private static String extension(String file) {
        int dot = file.lastIndexOf('.');
        return dot < 0 ? "" : file.substring(dot);
    }

    // ------------------------------------------------------------------ tokens

    private static JsonElement token(Map<String, String> form) throws Refusal {
        QvCloudStandIn.Answer login = QvCloudStandIn.login(form.get("account"), form.get("pwd"));
        if (login.code != 0) {
            throw new Refusal(login.code);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, new Token(form.get("account"), System.currentTimeMillis() + TOKEN_LIFE_MS));
        JsonObject data = new JsonObject();
        data.addProperty("accessToken", token);
        data.addProperty("expiresIn", TOKEN_LIFE_MS / 1000);
        return data;
    }

    /**
     * The account of a valid token ("Bearer token" or the token alone), else null.
     */
    private static String accountOf(String token) {
        if (token == null) {
            return null;
        }
        Token known = tokens.get(token.startsWith("Bearer ") ? token.substring("Bearer ".length()) : token);
        return known == null || known.expires < System.currentTimeMillis() ? null : known.account;
    }

    // ------------------------------------------------------------------ API (service 5)

    private static JsonElement api(String call, String account, Map<String, String> params, JsonObject body) throws Refusal {
        switch (call) {
            case "account/package":
                return packageInfo(ownPackage(account));
            case "device/package":
                ownDevice(ownPackage(account), params.get("devCloudId"));
                return null;
            case "device/bind":
                bind(account, str(body, "userPkgId"), body.getAsJsonArray("devCloudIds"));
                return null;
            case "device/unbind": {
                Package pkg = usablePackage(account, str(body, "userPkgId"), false);
                pkg.devices.remove(ownDevice(pkg, str(body, "devCloudId")));
                return null;
            }
            case "device/enable": {
                int enable = body.has("enable") ? body.get("enable").getAsInt() : -1;
                if (enable != 0 && enable != 1) {
                    throw new Refusal(310101002);
                }
                Package pkg = usablePackage(account, str(body, "userPkgId"), enable == 1);
                ownDevice(pkg, str(body, "devCloudId")).status = enable;
                return null;
            }
            case "res/line":
                return line(account, params);
            case "res/file":
                return files(account, params.get("devCloudId"), ids(params.get("userResIds")), true);
            case "res/file-by-res":
                return files(account, params.get("devCloudId"), ids(params.get("resIds")), false);
            case "res/delete":
                delete(account, body.getAsJsonArray("userResIds"));
                return null;
            case "share/line":
                return line(sharer(account, params.get("devCloudId")), params);
            case "share/file":
                return files(sharer(account, params.get("devCloudId")), params.get("devCloudId"),
                        ids(params.get("userResIds")), true);
            default:
                throw new Refusal(310101002);
        }
    }

    private static String str(JsonObject body, String key) {
        JsonElement value = body.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /**
     * The ids of a comma-separated list, without blanks and repeats; none is a bad request.
     */
    private static Set<String> ids(String list) throws Refusal {
        JsonArray array = new JsonArray();
        for (String id : String.valueOf(list).split(",")) {
            if (list != null && !id.trim().isEmpty()) {
                array.add(id.trim());
            }
        }
        return ids(array);
    }

    private static Set<String> ids(JsonArray array) throws Refusal {
        Set<String> ids = new LinkedHashSet<>();
        if (array != null) {
            for (JsonElement id : array) {
                if (!id.isJsonNull()) {
                    ids.add(id.getAsString());
                }
            }
        }
        if (ids.isEmpty()) {
            throw new Refusal(310101002);
        }
        return ids;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    private static int useStatus(Package pkg) {
        return pkg.useStatus == 1 && pkg.endTime.compareTo(today()) < 0 ? 8 : pkg.useStatus;
    }

    private static Package packageOf(String account) {
        for (Package pkg : state().packages) {
            if (pkg.account.equals(account)) {
                return pkg;
            }
        }
        return null;
    }

    private static Package ownPackage(String account) throws Refusal {
        Package pkg = packageOf(account);
        if (pkg == null) {
            throw new Refusal(310101010);
        }
        return pkg;
    }

    /**
     * The account's package with this id; for adding or recording it must be neither expired nor
     * cancelled.
     */
    private static Package usablePackage(String account, String userPkgId, boolean forUse) throws Refusal {
        Package pkg = ownPackage(account);
        if (!pkg.id.equals(userPkgId)) {
            throw new Refusal(310101003);
        }
        if (forUse && (useStatus(pkg) == 7 || useStatus(pkg) == 8)) {
            throw new Refusal(310101007);
        }
        return pkg;
    }

    private static PackageDevice ownDevice(Package pkg, String devCloudId) throws Refusal {
        for (PackageDevice device : pkg.devices) {
            if (device.devCloudId.equals(devCloudId)) {
                return device;
            }
        }
        throw new Refusal(310101009);
    }

    private static JsonObject packageInfo(Package pkg) {
        JsonObject info = new JsonObject();
        info.addProperty("id", pkg.id);
        info.addProperty("pkgName", pkg.pkgName);
        info.addProperty("useStatus", useStatus(pkg));
        info.addProperty("enableTime", pkg.enableTime);
        info.addProperty("endTime", pkg.endTime);
        info.addProperty("overDays", java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), java.time.LocalDate.parse(pkg.endTime)));
        info.addProperty("lifecycle", pkg.lifecycle);
        info.addProperty("canRenew", pkg.canRenew);
        info.addProperty("devNumInuse", pkg.devices.size());
        info.addProperty("devNumLimit", pkg.devNumLimit);
        // Space in MB, as the app reads it.
        long usedBytes = 0;
        for (Clip clip : state().clips) {
            if (clip.account.equals(pkg.account)) {
                usedBytes += new File(folder, clip.file).length();
            }
        }
        info.addProperty("usedSpace", (usedBytes + (1 << 20) - 1) >> 20);
        info.addProperty("spaceLimit", pkg.spaceLimit);
        JsonArray devices = new JsonArray();
        for (PackageDevice device : pkg.devices) {
            JsonObject item = new JsonObject();
            item.addProperty("userPkgId", pkg.id);
            item.addProperty("devCloudId", device.devCloudId);
            item.addProperty("status", device.status);
            devices.add(item);
        }
        info.add("userPkgDevs", devices);
        return info;
    }

    /**
     * Adds the devices to the package, all or none.
     */
    private static void bind(String account, String userPkgId, JsonArray devCloudIds) throws Refusal {
        Set<String> ids = ids(devCloudIds);
        Package pkg = usablePackage(account, userPkgId, true);
        for (String id : ids) {
            for (Package other : state().packages) {
                for (PackageDevice device : other.devices) {
                    if (device.devCloudId.equals(id)) {
                        throw new Refusal(other == pkg ? 310101011 : 310101008);
                    }
                }
            }
        }
        if (pkg.devices.size() + ids.size() > pkg.devNumLimit) {
            throw new Refusal(310101005);
        }
        for (String id : ids) {
            if (!owns(account, id)) {
                throw new Refusal(310101012);
            }
        }
        for (String id : ids) {
            PackageDevice device = new PackageDevice();
            device.devCloudId = id;
            pkg.devices.add(device);
        }
    }

    /**
     * Whether the sign-in stand-in has the device bound to the account (a shared device is not
     * the account's).
     */
    private static boolean owns(String account, String uid) {
        for (QvCloudStandIn.Binding binding : QvCloudStandIn.store().bindings) {
            if (binding.account.equals(account) && binding.uid.equals(uid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The owner of a device that is shared with the account and accepted.
     */
    private static String sharer(String account, String uid) throws Refusal {
        for (QvCloudStandIn.Share share : QvCloudStandIn.store().shares) {
            if (share.account.equals(account) && share.uid.equals(uid) && share.state == 1) {
                return share.owner;
            }
        }
        throw new Refusal(310101012);
    }

    private static long startOf(Clip clip) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(clip.start).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException("bad clip start " + clip.start, e);
        }
    }

    /**
     * The clips of the device that overlap the day (local time), as stored; none for a device
     * outside the account's package.
     */
    private static JsonArray line(String account, Map<String, String> params) throws Refusal {
        String devCloudId = params.get("devCloudId");
        try {
            ownDevice(ownPackage(account), devCloudId);
        } catch (Refusal outsidePackage) {
            return new JsonArray();
        }
        Calendar day = Calendar.getInstance();
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            format.setLenient(false);
            day.setTime(format.parse(String.valueOf(params.get("dayTime"))));
        } catch (ParseException e) {
            throw new Refusal(310101002);
        }
        long dayStart = day.getTimeInMillis();
        day.add(Calendar.DAY_OF_MONTH, 1);
        long dayEnd = day.getTimeInMillis();
        JsonArray list = new JsonArray();
        for (Clip clip : state().clips) {
            long start = startOf(clip);
            if (clip.account.equals(account) && clip.devCloudId.equals(devCloudId)
                    && start < dayEnd && start + clip.duration * 1000L > dayStart) {
                list.add(lineInfo(clip));
            }
        }
        return list;
    }

    private static JsonObject lineInfo(Clip clip) {
        JsonObject info = new JsonObject();
        info.addProperty("id", clip.userResId);
        info.addProperty("startTime", startOf(clip));
        info.addProperty("duration", clip.duration);
        return info;
    }

    /**
     * The device's clips with these ids (the account's own ids, or the stored resources' ids)
     * and their addresses on the media host.
     */
    private static JsonArray files(String account, String devCloudId, Set<String> ids, boolean userResIds)
            throws Refusal {
        JsonArray list = new JsonArray();
        String base;
        try {
            base = baseUrl();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (Clip clip : state().clips) {
            if (clip.account.equals(account) && clip.devCloudId.equals(devCloudId)
                    && ids.contains(userResIds ? clip.userResId : clip.resId)) {
                JsonObject info = lineInfo(clip);
                info.addProperty("resUrl", base + "media/" + clip.resId + extension(clip.file));
                if (clip.picture != null) {
                    info.addProperty("subResUrl", base + "media/" + clip.resId + extension(clip.picture));
                }
                list.add(info);
            }
        }
        if (list.size() == 0) {
            throw new Refusal(310101014);
        }
        return list;
    }

    private static void delete(String account, JsonArray userResIds) throws Refusal {
        Set<String> ids = ids(userResIds);
        if (!state().clips.removeIf(clip -> clip.account.equals(account) && ids.contains(clip.userResId))) {
            throw new Refusal(310101014);
        }
    }

    // ------------------------------------------------------------------ order pages (service 6)

    private static String escape(String text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;");
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h1>"
                + escape(title) + "</h1>" + body + "</body></html>";
    }

    private static String describe(Package pkg) {
        return "<p class=\"plan\">" + escape(pkg.pkgName) + ", " + escape(pkg.enableTime) + " - " + escape(pkg.endTime)
                + ", " + pkg.devices.size() + "/" + pkg.devNumLimit + " devices</p>";
    }

    private static String orderForm(String token, String action, String userPkgId, int plan, String label) {
        return "<form method=\"post\" action=\"order\"><input type=\"hidden\" name=\"token\" value=\"" + escape(token)
                + "\"><input type=\"hidden\" name=\"action\" value=\"" + action + "\"><input type=\"hidden\" name=\"userPkgId\" value=\""
                + escape(userPkgId) + "\"><input type=\"hidden\" name=\"plan\" value=\"" + plan + "\"><button>"
                + escape(label) + "</button></form>";
    }

    /**
     * mealList.html lists the plans to buy (buyType 1) or to renew the package with (buyType 2),
     * canOrder.html offers to cancel the package, and "order" carries out what their forms send.
     * Each needs the token of the account in its address; a page that can't be shown is refused
     * with its reason.
     */
    private static String page(String name, Map<String, String> params) throws Refusal {
        String token = params.get("token");
        String account = accountOf(token);
        if (account == null) {
            throw new Refusal(404, "This link has expired; open the page from the app again.");
        }
        Package pkg = packageOf(account);
        String userPkgId = params.get("userPkgId");
        boolean ownPackage = pkg != null && pkg.id.equals(userPkgId);
        switch (name) {
            case "mealList.html": {
                boolean renew = "2".equals(params.get("buyType"));
                if (renew && !ownPackage) {
                    throw new Refusal(404, "No such plan.");
                }
                StringBuilder body = new StringBuilder(pkg == null ? "<p>No plan yet.</p>" : describe(pkg));
                for (int i = 0; i < state().plans.size(); i++) {
                    Plan plan = state().plans.get(i);
                    body.append(orderForm(token, renew ? "renew" : "new", userPkgId, i, plan.name + ", " + plan.days
                            + " days, " + plan.devNumLimit + " devices, clips kept " + plan.lifecycle + " days"));
                }
                return html(renew ? "Renew plan" : "Buy a plan", body.toString());
            }
            case "canOrder.html":
                if (!ownPackage || !account.equals(params.get("userAccount"))) {
                    throw new Refusal(404, "No such plan.");
                }
                return html("Cancel plan", describe(pkg) + orderForm(token, "cancel", userPkgId, -1, "Cancel this plan"));
            case "order":
                try {
                    return html("Done", describe(order(account, pkg, ownPackage, params)));
                } catch (Refusal refusal) {
                    return html("Refused", "<p class=\"code\">" + refusal.code + "</p>");
                }
            default:
                throw new Refusal(404, name);
        }
    }

    private static Package order(String account, Package pkg, boolean ownPackage, Map<String, String> params)
            throws Refusal {
        String action = params.get("action");
        if ("cancel".equals(action)) {
            if (!ownPackage) {
                throw new Refusal(310101003);
            }
            pkg.useStatus = 7;
            return pkg;
        }
        Plan plan;
        try {
            plan = state().plans.get(Integer.parseInt(params.get("plan")));
        } catch (RuntimeException e) {
            throw new Refusal(310101002);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Calendar end = Calendar.getInstance();
        if ("new".equals(action)) {
            if (pkg != null && useStatus(pkg) != 7 && useStatus(pkg) != 8) {
                throw new Refusal(310101001);
            }
            List<PackageDevice> devices = pkg == null ? new ArrayList<>() : pkg.devices;
            state().packages.remove(pkg);
            pkg = new Package();
            pkg.id = "PKG-" + state().nextId++;
            pkg.account = account;
            pkg.enableTime = today();
            pkg.devices = devices;
            state().packages.add(pkg);
        } else if ("renew".equals(action)) {
            if (!ownPackage) {
                throw new Refusal(310101003);
            }
            if (pkg.canRenew != 1 || pkg.useStatus == 7) {
                throw new Refusal(310101013);
            }
            if (pkg.endTime.compareTo(today()) >= 0) {
                try {
                    end.setTime(format.parse(pkg.endTime));
                } catch (ParseException e) {
                    throw new IllegalStateException(e);
                }
            }
        } else {
            throw new Refusal(310101002);
        }
        end.add(Calendar.DAY_OF_MONTH, plan.days);
        pkg.endTime = format.format(end.getTime());
        pkg.pkgName = plan.name;
        pkg.lifecycle = plan.lifecycle;
        pkg.devNumLimit = plan.devNumLimit;
        pkg.spaceLimit = plan.spaceLimit;
        pkg.useStatus = 1;
        return pkg;
    }
}
