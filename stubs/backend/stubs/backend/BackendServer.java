// A stand-in for the app's backend, not part of the app: the seven JSON endpoints of APIInterface, for tests and local runs.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds its users in memory while it runs. Plans, settings and the seeded accounts come from
 * stubs/backend/data (read relative to the project directory). Users are kept as JSON objects under
 * the app's field names; dates are yyyy-MM-dd, as the app parses plan_end_date.
 */
public final class BackendServer {
    /** The device id CreateUserFragment registers with: the first login binds the real one. */
    private static final String NO_DEVICE = "MANGER_CREATED";

    private final HttpServer http;
    private final JsonArray plans;
    private final JsonObject settings;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private int lastId;

    private BackendServer(HttpServer http, Path data) throws IOException {
        this.http = http;
        plans = read(data.resolve("plans.json")).getAsJsonArray();
        settings = read(data.resolve("settings.json")).getAsJsonObject();
        for (JsonElement e : read(data.resolve("users.json")).getAsJsonArray()) {
            JsonObject u = e.getAsJsonObject();
            users.put(s(u, "mobile_number"), u);
            lastId = Math.max(lastId, Integer.parseInt(s(u, "user_id")));
        }
    }

    public static BackendServer start() throws IOException {
        return start(0);
    }

    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        BackendServer server = new BackendServer(http, Paths.get("stubs", "backend", "data"));
        http.createContext("/api/", server::handle);
        http.start();
        return server;
    }

    /** Runs it on its own: port from the first argument (8080 when none); stops with the process. */
    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in at " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The live settings (app_version, is_update, ...): what the next login answers with. */
    public JsonObject settings() {
        return settings;
    }

    /** A copy of the stored user with this mobile number, or null. */
    public synchronized JsonObject user(String mobile) {
        JsonObject u = users.get(mobile);
        return u == null ? null : u.deepCopy();
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer = null;
        if ("POST".equals(exchange.getRequestMethod())) {
            try (Reader in = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                JsonElement body = JsonParser.parseReader(in);
                answer = answer(exchange.getRequestURI().getPath(), body.isJsonObject() ? body.getAsJsonObject() : new JsonObject());
            }
        }
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
        }
        exchange.close();
    }

    private synchronized JsonObject answer(String path, JsonObject req) {
        switch (path) {
            case "/api/registration":
                return register(req);
            case "/api/login":
                return login(req);
            case "/api/planupdate":
                return planUpdate(req);
            case "/api/getmanagerdetails":
                return managerDetails(req);
            case "/api/changepaymentstatus":
            case "/api/resetdevice":
            case "/api/setactiveflag":
                return changeUser(path, req);
            default:
                return null;
        }
    }

    private JsonObject register(JsonObject req) {
        String mobile = s(req, "mobile_number");
        if (mobile.isEmpty() || s(req, "password").isEmpty()) {
            return refuse("Mobile number and password are required", 100);
        }
        if (users.containsKey(mobile)) {
            return refuse("This mobile number is already registered", 101);
        }
        JsonObject u = new JsonObject();
        u.addProperty("user_id", String.valueOf(++lastId));
        copy(req, u, "mobile_number", "password", "device_imei", "business_name", "agent_number", "agent_password", "user_referal_code");
        u.addProperty("referal_code", String.format("REF%05d", lastId));
        u.addProperty("is_manager", false);
        u.addProperty("is_active", "1");
        u.addProperty("payment_status", "PENDING");
        u.addProperty("created_date", LocalDate.now().toString());
        users.put(mobile, u);
        JsonObject answer = ok("Registration successful, please choose a plan");
        answer.add("manager_plan", plans);
        return answer;
    }

    private JsonObject login(JsonObject req) {
        JsonObject u = users.get(s(req, "mobile_number"));
        if (u == null || !s(u, "password").equals(s(req, "password"))) {
            return refuse("Invalid mobile number or password", 102);
        }
        if (!"1".equals(s(u, "is_active"))) {
            return refuse("This account is inactive, please contact your manager", 104);
        }
        if (!onDevice(u, s(req, "device_imei"))) {
            return refuse("This account is in use on another device, ask your manager to reset it", 103);
        }
        u.addProperty("device_imei", s(req, "device_imei"));
        JsonObject answer = ok("Login successful");
        answer.addProperty("user_mobile", s(u, "mobile_number"));
        answer.addProperty("is_manager", u.get("is_manager").getAsBoolean());
        copy(u, answer, "plan_end_date", "payment_status", "referal_code");
        JsonObject plan = plan(s(u, "plan_id"));
        answer.addProperty("isFree", plan == null);
        if (plan != null) {
            copy(plan, answer, "plan_months", "plan_type", "plan_amount");
        }
        JsonObject manager = users.get(s(u, "agent_number"));
        if (manager != null && manager.get("is_manager").getAsBoolean()) {
            answer.addProperty("manager", s(manager, "business_name"));
            answer.addProperty("manager_mobile", s(manager, "mobile_number"));
        }
        copy(settings, answer, "user_message", "faq", "manager_admin_url", "free_usr_message", "referral_bonus", "hide_plan_referral",
                "manager_rights", "user_rights", "app_version", "is_update", "is_force_update", "download_url");
        return answer;
    }

    /** A manager's request assigns the plan to the newest user they created that has none yet. */
    private JsonObject planUpdate(JsonObject req) {
        JsonObject caller = users.get(s(req, "mobile_number"));
        if (caller == null || !onDevice(caller, s(req, "device_imei"))) {
            return refuse("Unknown user or device", 105);
        }
        JsonObject plan = plan(s(req, "plan_id"));
        if (plan == null) {
            return refuse("Please choose a plan", 107);
        }
        JsonObject u = caller;
        if (caller.get("is_manager").getAsBoolean()) {
            u = null;
            for (JsonObject x : users.values()) {
                if (s(x, "agent_number").equals(s(caller, "mobile_number")) && s(x, "plan_id").isEmpty()) {
                    u = x;
                }
            }
            if (u == null) {
                return refuse("No new user is waiting for a plan", 106);
            }
        }
        LocalDate today = LocalDate.now();
        u.addProperty("plan_id", s(plan, "plan_id"));
        u.addProperty("plan_subscription", today.toString());
        u.addProperty("plan_end_date", today.plusMonths(Long.parseLong(s(plan, "plan_months"))).toString());
        u.addProperty("payment_status", "PENDING");
        return ok("Plan " + s(plan, "plan_name") + " is active for " + s(u, "mobile_number") + " till " + s(u, "plan_end_date"));
    }

    /** The manager's users (agent number = the manager's mobile) and the dashboard totals. */
    private JsonObject managerDetails(JsonObject req) {
        JsonObject m = manager(req);
        if (m == null) {
            return refuse("Only a manager can see this", 108);
        }
        BigDecimal fee = settings.get("service_fee_percent").getAsBigDecimal().movePointLeft(2);
        BigDecimal earning = BigDecimal.ZERO, paid = BigDecimal.ZERO, pending = BigDecimal.ZERO;
        int active = 0, referrals = 0;
        JsonArray list = new JsonArray();
        for (JsonObject u : users.values()) {
            if (!s(m, "referal_code").isEmpty() && s(u, "user_referal_code").equals(s(m, "referal_code"))) {
                referrals++;
            }
            if (!s(u, "agent_number").equals(s(m, "mobile_number"))) {
                continue;
            }
            if ("1".equals(s(u, "is_active"))) {
                active++;
            }
            JsonObject row = new JsonObject();
            copy(u, row, "user_id", "business_name", "mobile_number", "is_active", "plan_end_date", "plan_subscription", "payment_status", "created_date");
            JsonObject plan = plan(s(u, "plan_id"));
            if (plan == null) {
                row.addProperty("plan_status", "NO PLAN");
            } else {
                BigDecimal amount = new BigDecimal(s(plan, "plan_amount"));
                row.addProperty("plan_amount", s(plan, "plan_amount"));
                row.addProperty("plan_title", s(plan, "plan_name"));
                row.addProperty("plan_status", LocalDate.parse(s(u, "plan_end_date")).isBefore(LocalDate.now()) ? "EXPIRED" : "ACTIVE");
                if ("PAID".equals(s(u, "payment_status"))) {
                    earning = earning.add(amount);
                    paid = paid.add(amount.multiply(fee));
                } else {
                    pending = pending.add(amount.multiply(fee));
                }
            }
            list.add(row);
        }
        JsonObject answer = ok("Manager details");
        answer.addProperty("business_name", s(m, "business_name"));
        answer.addProperty("active_users", String.valueOf(active));
        answer.addProperty("inactive_users", String.valueOf(list.size() - active));
        answer.addProperty("total_earning", text(earning));
        answer.addProperty("total_admin", text(paid.add(pending)));
        answer.addProperty("total_admin_paid", text(paid));
        answer.addProperty("total_admin_pending", text(pending));
        answer.addProperty("total_referal_count", String.valueOf(referrals));
        answer.addProperty("total_referal_amount", String.valueOf(referrals * settings.get("referral_bonus").getAsInt()));
        answer.add("arr_users", list);
        return answer;
    }

    private JsonObject changeUser(String path, JsonObject req) {
        JsonObject m = manager(req);
        JsonObject u = null;
        for (JsonObject x : users.values()) {
            if (m != null && s(x, "user_id").equals(s(req, "user_id")) && s(x, "agent_number").equals(s(m, "mobile_number"))) {
                u = x;
            }
        }
        if (u == null) {
            return refuse("No such user for this manager", 109);
        }
        String mobile = s(u, "mobile_number");
        switch (path) {
            case "/api/changepaymentstatus":
                u.addProperty("payment_status", "PAID".equals(s(u, "payment_status")) ? "PENDING" : "PAID");
                return ok("Payment status of " + mobile + " is now " + s(u, "payment_status"));
            case "/api/resetdevice":
                u.addProperty("device_imei", "");
                return ok("Device of " + mobile + " is reset, the next login binds a new one");
            default:
                u.addProperty("is_active", "1".equals(s(u, "is_active")) ? "0" : "1");
                return ok(mobile + " is now " + ("1".equals(s(u, "is_active")) ? "active" : "inactive"));
        }
    }

    private JsonObject manager(JsonObject req) {
        JsonObject m = users.get(s(req, "mobile_number"));
        return m != null && m.get("is_manager").getAsBoolean() && onDevice(m, s(req, "device_imei")) ? m : null;
    }

    private static boolean onDevice(JsonObject u, String device) {
        String stored = s(u, "device_imei");
        return stored.isEmpty() || stored.equals(NO_DEVICE) || stored.equals(device);
    }

    private JsonObject plan(String id) {
        for (JsonElement p : plans) {
            if (s(p.getAsJsonObject(), "plan_id").equals(id)) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject ok(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", true);
        answer.addProperty("message", message);
        answer.addProperty("errorCode", 0);
        return answer;
    }

    private static JsonObject refuse(String message, int errorCode) {
        JsonObject answer = ok(message);
        answer.addProperty("status", false);
        answer.addProperty("errorCode", errorCode);
        return answer;
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            if (from.has(key) && !from.get(key).isJsonNull()) {
                to.add(key, from.get(key));
            }
        }
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String text(BigDecimal amount) {
        return amount.stripTrailingZeros().toPlainString();
    }

    private static JsonElement read(Path file) throws IOException {
        try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in);
        }
    }
}
