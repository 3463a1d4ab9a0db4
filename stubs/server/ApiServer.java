package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the app's own server (not to be had): the seven application/... endpoints of
 * app.network.ApiService on this machine, from its own small state. Users are registered by
 * openId; pay orders are created unpaid and stay unpaid (only a test's own markPaid call pays
 * one); the bill list holds the paid orders; config parameters come from a settings file
 * (stubs/server/params.json, or -Dserver.params=FILE); the time endpoint answers its own clock.
 * Errors answer an HTTP error status with the message as body.
 * Start: mvn -q compile exec:java -Dexec.mainClass=server.ApiServer [-Dexec.args=PORT] (8090 by default).
 */
public class ApiServer {

    private final Gson gson = new Gson();
    private final Map<String, Map<String, Object>> users = new HashMap<>();
    private final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    private final HttpServer http;

    public ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/application/", this::handle);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("stand-in server at " + server.url());
    }

    /** Base URL for ApiClient.baseUrl. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** A test's own call: the order with this prepay id is paid now. */
    public synchronized void markPaid(String prepayId) {
        Map<String, Object> order = orders.get(prepayId);
        order.put("paid", true);
        order.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(System.currentTimeMillis()));
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/application/".length());
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        JsonObject body = "POST".equals(ex.getRequestMethod())
                ? gson.fromJson(read(ex.getRequestBody()), JsonObject.class) : new JsonObject();
        String openId = body.has("openId") ? body.get("openId").getAsString() : query.get("openId");
        Object result;
        switch (path) {
            case "user/register":
                if (openId == null || openId.isEmpty()) {
                    reply(ex, 400, "openId required");
                    return;
                }
                Map<String, Object> user = users.computeIfAbsent(openId, k -> new HashMap<>());
                user.put("openId", openId);
                for (String key : new String[]{"nickname", "avatar"}) {
                    if (body.has(key)) {
                        user.put(key, body.get(key).getAsString());
                    }
                }
                user.put("systime", System.currentTimeMillis());
                result = user;
                break;
            case "user/getNowTime":
                result = System.currentTimeMillis();
                break;
            case "param/getParamAll":
                result = params();
                break;
            case "param/getParamCode":
                result = null;
                for (Map<String, String> param : params()) {
                    if (param.get("paramcode").equals(query.get("code"))) {
                        result = param;
                    }
                }
                if (result == null) {
                    reply(ex, 404, "no such param");
                    return;
                }
                break;
            default:
                if (!users.containsKey(openId)) {
                    reply(ex, 404, "no such user");
                    return;
                }
                result = userCall(path, openId, body);
                if (result == null) {
                    reply(ex, 404, "no such endpoint");
                    return;
                }
        }
        reply(ex, 200, gson.toJson(result));
    }

    private Object userCall(String path, String openId, JsonObject body) {
        switch (path) {
            case "user/getUserInfo":
                Map<String, Object> balance = new HashMap<>();
                balance.put("balancemoney", 0);
                return balance;
            case "weixin/payNew":
                String prepayId = "prepay" + (orders.size() + 1);
                Map<String, Object> order = new HashMap<>();
                order.put("openId", openId);
                order.put("price", body.get("price").getAsFloat());
                order.put("desc", body.get("desc").getAsString());
                order.put("paid", false);
                orders.put(prepayId, order);
                Map<String, Object> pay = new HashMap<>();
                pay.put("appid", body.get("appId").getAsString());
                // partnerid and sign are fixed strings here; a WeChat app-pay request carries the
                // merchant's id and a signature computed over the other fields.
                pay.put("partnerid", "standin");
                pay.put("prepayid", prepayId);
                pay.put("package", "Sign=WXPay");
                pay.put("noncestr", prepayId);
                pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                pay.put("sign", "standin");
                return pay;
            case "order/getOrderInfo":
                List<Map<String, Object>> bills = new ArrayList<>();
                for (Map<String, Object> o : orders.values()) {
                    if (openId.equals(o.get("openId")) && Boolean.TRUE.equals(o.get("paid"))) {
                        Map<String, Object> bill = new HashMap<>();
                        bill.put("price", o.get("price"));
                        bill.put("desc", o.get("desc"));
                        bill.put("time", o.get("time"));
                        bill.put("isRecharge", 1);
                        bills.add(bill);
                    }
                }
                int page = body.get("page").getAsInt();
                int size = body.get("pageSize").getAsInt();
                int from = Math.min(bills.size(), (page - 1) * size);
                return bills.subList(from, Math.min(bills.size(), from + size));
            default:
                return null;
        }
    }

    private List<Map<String, String>> params() {
        try {
            String file = System.getProperty("server.params", "stubs/server/params.json");
            String json = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
            return gson.fromJson(json, new TypeToken<List<Map<String, String>>>() { }.getType());
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                map.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        return map;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static void reply(HttpExchange ex, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
