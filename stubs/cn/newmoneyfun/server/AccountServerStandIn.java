// Stand-in for the account server that the account library (NetTrafficImpl.apis) talks to, on this machine.
// Plain JSON over HTTP (the traffic client's format, no cipher). It keeps accounts (passwords as salted
// hashes), app settings, VIP state and feedback in memory, and in <dataDir>/account-server.json when a folder
// is given. Billing answers unpaid: only a test's own call (makeVip) makes an account VIP.
// Run: java -cp target/classes:<fastjson jar> cn.newmoneyfun.server.AccountServerStandIn [port] [dataDir]
package cn.newmoneyfun.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AccountServerStandIn {
    public static final int DEFAULT_PORT = 18080;
    private static final List<String> MODIFIABLE = Arrays.asList("account_", "email_", "gender_", "nick_name_", "sign_", "portrait_");

    private final int port;
    private final File dataFile;
    private HttpServer server;
    private JSONObject accounts = new JSONObject(); // account (phone) -> record
    private JSONObject apps = new JSONObject(); // app id -> settings
    private JSONArray feedback = new JSONArray();

    public AccountServerStandIn(int port, File dataDir) {
        this.port = port;
        this.dataFile = dataDir == null ? null : new File(dataDir, "account-server.json");
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        File dataDir = args.length > 1 ? new File(args[1]) : null;
        new AccountServerStandIn(port, dataDir).start();
        System.out.println("account server stand-in on http://127.0.0.1:" + port + (dataDir == null ? "" : ", data in " + dataDir));
    }

    public synchronized void start() throws IOException {
        if (dataFile != null && dataFile.exists()) {
            JSONObject saved = JSON.parseObject(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
            accounts = saved.getJSONObject("accounts");
            apps = saved.getJSONObject("apps");
            feedback = saved.getJSONArray("feedback");
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::exchange);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** A test's own call: the account becomes VIP for 30 days (no payment reaches this stand-in). */
    public synchronized void makeVip(String account) {
        JSONObject vip = accounts.getJSONObject(account).getJSONObject("vip_");
        vip.put("vip", 1);
        vip.put("limit", format(new Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000)));
        save();
    }

    /** The stored record of an account (null when there is none). */
    public synchronized JSONObject account(String account) {
        return accounts.getJSONObject(account);
    }

    private void exchange(HttpExchange exchange) throws IOException {
        int status = 200;
        String reply;
        try {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            reply = answer(JSON.parseObject(URLDecoder.decode(form, "UTF-8")));
        } catch (Exception e) {
            status = 400;
            reply = "bad request: " + e.getMessage();
        }
        byte[] out = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private synchronized String answer(JSONObject request) {
        JSONObject head = request.getJSONObject("head");
        JSONObject args = JSON.parseObject(request.getString("body"));
        JSONObject responseHead = new JSONObject();
        responseHead.put("ts", head.getLongValue("ts"));
        JSONObject response = new JSONObject();
        response.put("head", responseHead);
        try {
            Object body = call(head.getString("api"), args == null ? new JSONObject() : args);
            responseHead.put("code", 0);
            responseHead.put("message", "成功");
            response.put("body", body == null || body instanceof String ? body : JSON.toJSONString(body));
        } catch (Refused r) {
            responseHead.put("code", r.code);
            responseHead.put("message", r.getMessage());
            response.put("body", r.body);
        }
        save();
        return response.toJSONString();
    }

    private Object call(String api, JSONObject args) throws Refused {
        switch (api == null ? "" : api) {
            case "account_register": {
                String account = args.getString("account");
                String password = args.getString("password");
                if (isBlank(account) || isBlank(password)) {
                    throw new Refused(1003, "账号或密码为空");
                }
                if (accounts.containsKey(account)) {
                    throw new Refused(1004, "该账号已注册");
                }
                JSONObject a = new JSONObject();
                a.put("id_", UUID.randomUUID().toString().replace("-", ""));
                a.put("account_", account);
                a.put("password_", hash(a.getString("id_"), password));
                a.put("nick_name_", account);
                a.put("apps_", new JSONArray());
                a.put("uses_", new JSONObject());
                JSONObject vip = new JSONObject();
                vip.put("vip", 0);
                vip.put("caculate", false);
                vip.put("products", new JSONObject());
                a.put("vip_", vip);
                accounts.put(account, a);
                return null;
            }
            case "account_check":
                if (accounts.containsKey(args.getString("account"))) {
                    throw new Refused(1004, "该账号已注册");
                }
                return null;
            case "account_login": {
                JSONObject a = byAccount(args.getString("account"));
                if (!hash(a.getString("id_"), args.getString("password")).equals(a.getString("password_"))) {
                    throw new Refused(1002, "密码错误");
                }
                if (!isBlank(args.getString("app")) && !a.getJSONArray("apps_").contains(args.getString("app"))) {
                    a.getJSONArray("apps_").add(args.getString("app"));
                }
                return view(a);
            }
            case "account_login_verify_code":
                // the phone number was proved by the SMS code service before this call
                return view(byAccount(args.getString("account")));
            case "account_reset_password": {
                JSONObject a = byAccount(args.getString("account"));
                if (isBlank(args.getString("password"))) {
                    throw new Refused(1003, "密码为空");
                }
                a.put("password_", hash(a.getString("id_"), args.getString("password")));
                return null;
            }
            case "account_modify": {
                JSONObject a = byId(args.getString("accountId"));
                JSONObject changes = args.getJSONObject("args");
                String newAccount = changes.getString("account_");
                if (newAccount != null && !newAccount.equals(a.getString("account_"))) {
                    if (accounts.containsKey(newAccount)) {
                        throw new Refused(1004, "该账号已注册");
                    }
                    accounts.remove(a.getString("account_"));
                    accounts.put(newAccount, a);
                }
                for (Map.Entry<String, Object> e : changes.entrySet()) {
                    if (MODIFIABLE.contains(e.getKey())) {
                        a.put(e.getKey(), e.getValue());
                    }
                }
                return null;
            }
            case "app_get":
                return app(args.getString("app"));
            case "pay_inits_get":
                app(args.getString("app"));
                return JSON.parseObject("{\"products\":[{\"id_\":1,\"name_\":\"月度会员\",\"price_\":\"9.90\"},"
                        + "{\"id_\":2,\"name_\":\"年度会员\",\"price_\":\"68.00\"}]}");
            case "vip_open": {
                JSONObject a = byId(args.getString("account_id_"));
                if (activeVip(a).getIntValue("vip") != 1) {
                    throw new Refused(1005, "订单未支付,开通会员失败");
                }
                return activeVip(a);
            }
            case "vip_check":
                return activeVip(byId(args.getString("account_id_")));
            case "vip_use_refresh": {
                JSONObject a = byId(args.getString("account_id_"));
                JSONObject vip = activeVip(a);
                if (vip.getIntValue("vip") != 1) {
                    throw new Refused(1006, "当前不是会员");
                }
                String product = args.getString("product_detail_id_");
                int count = args.getIntValue("count_");
                JSONObject uses = a.getJSONObject("uses_");
                uses.put(product, uses.getIntValue(product) + count);
                JSONObject limit = vip.getJSONObject("products").getJSONObject(product);
                if (vip.getBooleanValue("caculate") && limit != null) {
                    limit.put("left", Math.max(0, limit.getIntValue("left") - count));
                }
                return true;
            }
            case "feedback": {
                if (isBlank(args.getString("content"))) {
                    throw new Refused(1003, "反馈内容为空");
                }
                JSONObject f = new JSONObject(args);
                f.put("time", format(new Date()));
                feedback.add(f);
                return null;
            }
            case "unregister": {
                JSONObject a = byAccount(args.getString("account"));
                JSONArray others = a.getJSONArray("apps_");
                others.remove(args.getString("app"));
                if (!others.isEmpty()) {
                    throw new Refused(1007, "账户还登录了其他App", others.toJSONString());
                }
                accounts.remove(a.getString("account_"));
                return null;
            }
            default:
                throw new Refused(1003, "未知接口: " + api);
        }
    }

    private JSONObject byAccount(String account) throws Refused {
        JSONObject a = account == null ? null : accounts.getJSONObject(account);
        if (a == null) {
            throw new Refused(1001, "账号不存在");
        }
        return a;
    }

    private JSONObject byId(String id) throws Refused {
        for (Object a : accounts.values()) {
            if (((JSONObject) a).getString("id_").equals(id)) {
                return (JSONObject) a;
            }
        }
        throw new Refused(1001, "账号不存在");
    }

    /** The account's VIP state as the client reads it, lapsed once its limit has passed. */
    private JSONObject activeVip(JSONObject a) {
        JSONObject vip = a.getJSONObject("vip_");
        String limit = vip.getString("limit");
        if (vip.getIntValue("vip") == 1 && limit != null && limit.compareTo(format(new Date())) < 0) {
            vip.put("vip", 0);
        }
        return vip;
    }

    private JSONObject view(JSONObject a) {
        JSONObject v = new JSONObject();
        for (String key : MODIFIABLE) {
            v.put(key, a.get(key));
        }
        v.put("id_", a.getString("id_"));
        v.put("vip", activeVip(a));
        return v;
    }

    private JSONObject app(String id) throws Refused {
        if (isBlank(id)) {
            throw new Refused(1003, "缺少app");
        }
        JSONObject app = apps.getJSONObject(id);
        if (app == null) {
            // an app is registered on its first request, with settings that make VIP needed
            app = new JSONObject();
            app.put("id_", id);
            app.put("name_", id);
            app.put("status_", 0);
            app.put("vip_support_", 1);
            app.put("offline_login_", 7);
            JSONObject mob = new JSONObject();
            mob.put("app_key_", "mob" + Integer.toHexString(id.hashCode()));
            mob.put("app_secret_", UUID.randomUUID().toString().replace("-", ""));
            app.put("json_mob_", mob.toJSONString());
            app.put("create_at_", format(new Date()));
            apps.put(id, app);
        }
        return app;
    }

    private void save() {
        if (dataFile == null) {
            return;
        }
        JSONObject all = new JSONObject();
        all.put("accounts", accounts);
        all.put("apps", apps);
        all.put("feedback", feedback);
        try {
            dataFile.getParentFile().mkdirs();
            Files.write(dataFile.toPath(), all.toJSONString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            System.err.println("account server stand-in: cannot save " + dataFile + ": " + e.getMessage());
        }
    }

    private static String hash(String salt, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String format(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static class Refused extends Exception {
        final int code;
        final String body;

        Refused(int code, String message) {
            this(code, message, null);
        }

        Refused(int code, String message, String body) {
            super(message);
            this.code = code;
            this.body = body;
        }
    }
}
