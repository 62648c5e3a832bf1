// Stands in for the app's backend on loopback (a data backend of that size is not rebuilt); point the app at it with -Dcrossborder.baseUrl.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

/**
 * A plain stand-in for the app's backend: an HTTP server on loopback that answers the endpoints of the app's
 * ApiService in the app's envelope ({success, errorCode, errorDesc, result, code}), with results shaped like
 * the app's model classes and made from the request. Login is by phone and SMS code; later calls must carry
 * the token in the Authorization header. Accounts have no team and no product by default, so the app's own
 * licence and trial checks decide where the user goes; only {@link #entitle} (a test's own call) gives one.
 *
 * <pre>
 *   BackendStandIn backend = new BackendStandIn();
 *   System.setProperty("crossborder.baseUrl", backend.start());   // before the app builds its Retrofit
 * </pre>
 */
public final class BackendStandIn {
    private static final String JSON = "application/json;charset=UTF-8";
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    private static final String[] DATA_SOURCE_PERMS = {"dl_abroad_media_data_temu", "dl_abroad_media_data_aliexpress",
            "dl_abroad_media_data_amazon", "dl_abroad_product_tiktok_shop", "dl_abroad_media_data_tiktok",
            "dl_abroad_media_data_ins", "dl_abroad_media_data_1688", "dl_abroad_pattern_library"};
    private static final String[] FEATURE_PERMS = {"meinian_sample_manager", "meinian_sample_clothing",
            "meinian_duplicate_images", "meinian_share_inspiration", "meinian_blog_recommend", "meinian_mark_times"};

    /** A user of the stand-in; team is null until a test entitles the account. */
    private static final class Account {
        final int userId;
        String phone, region = "+86", token;
        final Map<String, String> codes = new HashMap<>();
        Team team;
        JsonObject trialApplication;
        boolean trialRead;

        Account(int userId, String phone) {
            this.userId = userId;
            this.phone = phone;
        }
    }

    private static final class Team {
        final String teamId, teamType;
        String signStatus = "1";
        LocalDate end = LocalDate.now().plusYears(1);

        Team(String teamId, String teamType) {
            this.teamId = teamId;
            this.teamType = teamType;
        }

        boolean inForce() {
            return !signStatus.equals("3") && !end.isBefore(LocalDate.now());
        }
    }

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, Account> byPhone = new HashMap<>();
    private final Map<String, Account> byToken = new HashMap<>();
    private final Records records = new Records();
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<String, String> objectTypes = new ConcurrentHashMap<>();
    private ApiIndex api;
    private HttpServer server;
    private String baseUrl;
    private int nextUserId = 1001;

    /** Starts on a free loopback port; returns the base URL (e.g. http://127.0.0.1:41234/). */
    public String start() throws IOException {
        return start(0);
    }

    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::exchange);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        baseUrl = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public String url() {
        return baseUrl;
    }

    /** The last SMS code sent to a phone (for login), as a user would read it from the message. */
    public synchronized String smsCode(String phone) {
        Account a = byPhone.get(phone);
        return a == null ? null : a.codes.get("login");
    }

    /** A test's own call: gives the account a team in force with product "120" in effect and every data source. */
    public synchronized void entitle(String phone) {
        entitle(phone, "1");
    }

    /** As {@link #entitle(String)} with the team type ("4" is a trial team). */
    public synchronized void entitle(String phone, String teamType) {
        Account a = account(phone);
        a.team = new Team(String.valueOf(5000 + a.userId), teamType);
    }

    /** A test's own call: the account's team has ended (signStatus 3), as when a trial or a service runs out. */
    public synchronized void expire(String phone) {
        Account a = account(phone);
        if (a.team == null) a.team = new Team(String.valueOf(5000 + a.userId), "4");
        a.team.signStatus = "3";
        a.team.end = LocalDate.now().minusDays(1);
    }

    /** Runs the stand-in alone: optional port argument; prints the base URL to pass as -Dcrossborder.baseUrl. */
    public static void main(String[] args) throws Exception {
        BackendStandIn backend = new BackendStandIn();
        System.out.println("crossborder.baseUrl=" + backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
        new CountDownLatch(1).await();
    }

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] out;
        String type = JSON;
        try {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = ex.getRequestBody()) {
                in.transferTo(buf);
            }
            Req req = new Req(ex.getRequestMethod(), ex.getRequestURI().getRawPath(), ex.getRequestURI().getRawQuery(),
                    buf.toString(StandardCharsets.UTF_8), ex.getRequestHeaders().getFirst("Authorization"));
            if (req.method.equals("PUT")) {
                // A file put to object storage (an OSS endpoint routed here): kept, and given back by a later GET.
                objects.put(req.path, buf.toByteArray());
                String ct = ex.getRequestHeaders().getFirst("Content-Type");
                objectTypes.put(req.path, ct == null ? "application/octet-stream" : ct);
                ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(Arrays.hashCode(buf.toByteArray())) + "\"");
                ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
                out = new byte[0];
            } else if (req.method.equals("GET") && objects.containsKey(req.path)) {
                out = objects.get(req.path);
                type = objectTypes.get(req.path);
            } else if (req.path.startsWith("/img/") || req.path.startsWith("/material/")) {
                out = PNG;
                type = "image/png";
            } else {
                Object[] answer = handle(req);
                status = (Integer) answer[0];
                out = gson.toJson((JsonElement) answer[1]).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = gson.toJson(error("500", "数据加载失败")).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Status and body for a request. */
    private synchronized Object[] handle(Req req) {
        switch (req.path) {
            case "/sso-auth/sms/send-login-code":
                return sendCode(null, "login", req);
            case "/sso-auth/auth/mobile-phone-code-login":
                return login(req);
            case "/sso-auth/auth/refresh-token": {
                Account a = byToken.get(req.query.get("token"));
                if (a == null) return unauthorized();
                return ok(obj("expire", 604800, "token", a.token,
                        "retUser", obj("avatar", avatar(a), "name", name(a), "phone", a.phone, "userId", a.userId)));
            }
            case "/report":
                return ok(JsonNull.INSTANCE);
            default:
                if (req.path.startsWith("/abroad-dataline/mobile/version/")) return generic(req);
        }
        Account a = req.token == null ? null : byToken.get(req.token);
        if (a == null) return unauthorized();
        switch (req.path) {
            case "/sso-auth/sms/send-unbind-code":
                return sendCode(a, "unbind", req);
            case "/sso-auth/sms/send-bind-code":
                return sendCode(a, "bind", req);
            case "/sso-auth/sms/send-quit-code":
                return sendCode(a, "quit", req);
            case "/sso-auth/user/check-unbind-code":
                return checkCode(a, "unbind", req.query.get("code")) ? ok("") : fail("L01", "验证码错误");
            case "/sso-auth/user/check-bind-code": {
                String phone = req.query.get("phone");
                if (phone == null || phone.trim().isEmpty() || byPhone.containsKey(phone.trim())) return fail("L02", "该手机号不可绑定");
                if (!checkCode(a, "bind", req.query.get("code"))) return fail("L01", "验证码错误");
                byPhone.remove(a.phone);
                a.phone = phone.trim();
                byPhone.put(a.phone, a);
                return ok("");
            }
            case "/sso-api/team/user-exist-team":
                return ok(a.team != null);
            case "/sso-api/team/auth-info":
                return a.team == null ? fail("T112", "当前账号未加入团队") : ok(authInfo(a));
            case "/app-dataline/mobile/data-line/team/get-team-info":
                return a.team == null ? fail("T112", "当前账号未加入团队") : ok(teamInfo(a));
            case "/sso-api/user/info":
                return ok(obj("userId", a.userId, "name", name(a), "avatar", avatar(a), "phone", a.phone,
                        "region", a.region, "sex", 0, "city", "", "profession", "", "intro", "",
                        "defaultTeamId", a.team == null ? null : Integer.valueOf(a.team.teamId), "userType", 1));
            case "/sso-api/mobile-trial/is-apply":
                return ok(a.trialApplication == null ? JsonNull.INSTANCE : a.trialApplication);
            case "/sso-api/mobile-trial/apply-trial": {
                // The application is kept for review; it gives no team (only entitle() does).
                JsonObject b = req.body.isJsonObject() ? req.body.getAsJsonObject() : new JsonObject();
                a.trialApplication = obj("id", a.userId, "name", b.get("name"), "companyName", b.get("companyName"),
                        "companyAddress", b.get("address"), "industry", b.has("industry") ? b.get("industry") : new JsonArray(),
                        "follow", new JsonArray(), "phone", a.phone, "isRead", 0, "status", 0);
                return ok("");
            }
            case "/sso-api/mobile-trial/is-read": {
                boolean read = a.trialRead;
                a.trialRead = true;
                return ok(read);
            }
            case "/sso-api/mobile-trial/trial-enabled":
                return ok(true);
            case "/sso-auth/team/quit-team":
            case "/app-dataline/mobile/data-line/team/quit-team-derectly":
                a.team = null;
                return ok("");
            default:
        }
        boolean account = req.path.startsWith("/sso-auth/") || req.path.startsWith("/sso-api/")
                || req.path.startsWith("/app-dataline/mobile/data-line/team/");
        if (!account && (a.team == null || !a.team.inForce())) return fail("UP1", "当前账号未购买该服务");
        return generic(req);
    }

    private Object[] sendCode(Account a, String purpose, Req req) {
        String phone = req.query.get("phone");
        if (phone == null || !phone.trim().matches("\\d{5,15}")) return fail("L02", "请输入正确的手机号");
        if (a == null) a = account(phone);
        String code = String.format("%06d", random.nextInt(1_000_000));
        a.codes.put(purpose, code);
        if (req.query.get("region") != null) a.region = req.query.get("region");
        // The code is only printed to standard output and kept for smsCode, so no SMS is sent to
        // the phone, unlike a real login-code service, which texts it.
        System.out.println("[backend stand-in] SMS code for " + phone + ": " + code);
        return ok("");
    }

    private boolean checkCode(Account a, String purpose, String code) {
        return code != null && code.equals(a.codes.get(purpose));
    }

    private Object[] login(Req req) {
        String phone = req.query.get("phone");
        Account a = phone == null ? null : byPhone.get(phone.trim());
        if (a == null || !checkCode(a, "login", req.query.get("code"))) return fail("L01", "验证码错误");
        a.codes.remove("login");
        if (a.token != null) byToken.remove(a.token);
        a.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(a.token, a);
        return ok(obj("expire", "604800", "token", a.token, "retUser", obj("avatar", avatar(a), "name", name(a), "phone", a.phone)));
    }

    private JsonObject authInfo(Account a) {
        Team t = a.team;
        String effect = t.inForce() ? "1" : "0", begin = LocalDate.now().minusDays(30).toString();
        JsonArray items = new JsonArray();
        items.add(obj("productId", "120", "productName", "跨境版", "skuId", "120", "skuName", "跨境版", "effect", effect,
                "signStatus", t.signStatus, "productBeginTime", begin, "productEndTime", t.end.toString(),
                "ipLimit", "10", "userLimit", "10", "industries", "", "name", "跨境版", "unauthorizedTip", ""));
        JsonArray perms = new JsonArray();
        for (String key : DATA_SOURCE_PERMS) perms.add(perm(a, key, effect));
        for (String key : FEATURE_PERMS) perms.add(perm(a, key, effect));
        perms.add(perm(a, "meinian_blog_limit", "100"));
        return obj("itemList", items, "permList", perms, "serviceStartTime", begin, "serviceEndTime", t.end.toString(),
                "signStatus", t.signStatus, "teamId", t.teamId, "teamType", t.teamType);
    }

    private JsonObject perm(Account a, String key, String value) {
        return obj("orderConfigurationKey", key, "orderConfigurationValue", value, "permType", "1", "productId", "120",
                "status", "1", "teamId", a.team.teamId);
    }

    private JsonObject teamInfo(Account a) {
        Team t = a.team;
        return obj("teamId", t.teamId, "teamName", "Team " + t.teamId, "teamType", t.teamType, "teamGenre", "1",
                "memberCount", 1, "memberType", "1", "memberUpperLimit", "10", "province", "", "city", "", "district", "",
                "industries", new JsonArray(), "serviceStartTime", LocalDate.now().minusDays(30).toString(),
                "serviceEndTime", t.end.toString(), "teamCreatedAt", LocalDate.now().minusDays(30) + " 10:00:00",
                "department", obj("id", t.teamId, "title", "Team " + t.teamId, "parentId", "0", "parentDepartmentTitle", ""));
    }

    /** Any other endpoint: found in ApiService by method and path, answered with its result type made from the request. */
    private Object[] generic(Req req) {
        if (api == null) api = new ApiIndex(BackendStandIn.class.getClassLoader());
        ApiIndex.Endpoint ep = api.find(req);
        if (ep == null) return new Object[]{404, error("404", "数据加载失败")};
        if (ep.takesInput && !req.hasInput()) return new Object[]{400, error("400", "数据加载失败")};
        JsonElement answer = new Shapes(req, baseUrl).of(ep.result);
        JsonElement result = answer.isJsonObject() && answer.getAsJsonObject().has("result") ? answer.getAsJsonObject().get("result") : answer;
        Type inner = ep.result instanceof ParameterizedType ? ((ParameterizedType) ep.result).getActualTypeArguments()[0] : null;
        switch (Records.op(req.method, req.path)) {
            case WRITE: {
                JsonObject record = records.write(req.path, req);
                String verb = req.path.substring(req.path.lastIndexOf('/') + 1);
                if (inner == String.class && verb.matches("(add|create|save|write|insert).*")) result = record.get("id");
                else if (inner == Boolean.class) result = new JsonPrimitive(true);
                else Records.lay(record, result);
                break;
            }
            case DELETE:
                records.delete(req.path, req);
                if (inner == Boolean.class) result = new JsonPrimitive(true);
                break;
            default:
                records.overlay(req.path, req, result);
        }
        if (!answer.isJsonObject()) return ok(result);
        JsonObject envelope = answer.getAsJsonObject();
        envelope.add("result", result);
        envelope.addProperty("success", true);
        envelope.remove("errorCode");
        envelope.remove("errorDesc");
        if (envelope.has("code")) envelope.addProperty("code", 200);
        if (envelope.has("wafCheckState")) envelope.addProperty("wafCheckState", 0);
        return new Object[]{200, envelope};
    }

    private Account account(String phone) {
        if (phone == null || phone.trim().isEmpty()) return null;
        return byPhone.computeIfAbsent(phone.trim(), p -> new Account(nextUserId++, p));
    }

    private String name(Account a) {
        return "User " + a.phone.substring(Math.max(0, a.phone.length() - 4));
    }

    private String avatar(Account a) {
        return baseUrl + "img/avatar-" + a.userId + ".png";
    }

    private Object[] ok(Object result) {
        JsonObject o = obj("success", true, "code", 200, "result", result);
        return new Object[]{200, o};
    }

    private Object[] fail(String code, String desc) {
        return new Object[]{200, error(code, desc)};
    }

    /** No or unknown token: the app's "login expired" answer (HTTP 401, L09). */
    private Object[] unauthorized() {
        return new Object[]{401, error("L09", "用户登录已过期，请重新登录")};
    }

    private JsonObject error(String code, String desc) {
        return obj("success", false, "errorCode", code, "errorDesc", desc, "result", null);
    }

    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : new JsonPrimitive(v.toString()));
        }
        return o;
    }
}
