// Stand-in for the app's API server (data/remote/AppService.kt), which is not part of the app's
// code: a small HTTP server on the loopback address that answers every endpoint the app calls from
// state held in memory (see Api and State), in the envelope {"code":200,"msg":"...","data":...}.
// It also serves the agreement pages AppConfig names and the two WeChat sign-in service calls
// that WeChatHelper makes. Run on its own: java -cp <classes>:<gson jar> stub.server.ApiServer [port]
package stub.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

public final class ApiServer {

    private final HttpServer http;
    private final State state;
    private final Api api;
    private final Gson gson = new Gson();
    /** Tests set a path here: its next call answers as a failed call, as a busy server would. */
    public volatile String failNext;

    private ApiServer(int port) throws IOException {
        state = new State(Path.of(System.getProperty("stub.seed", "stubs/server/seed.json")));
        api = new Api(state);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the port (0 picks a free one). */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API server stand-in listening on " + server.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String body;
            try (InputStream in = ex.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            if (path.startsWith("/web/")) {
                page(ex, path);
                return;
            }
            Object reply;
            synchronized (state) {
                try {
                    Call call = new Call(path, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), body);
                    if (path.equals(failNext)) {
                        failNext = null;
                        throw new Call.Fail(503, "服务器繁忙，请稍后重试");
                    }
                    if (path.startsWith("/sns/")) {
                        reply = weChat(call);
                    } else {
                        Function<Call, Object> route = api.routes.get(path);
                        if (route == null) throw new Call.Fail(404, "接口不存在：" + path);
                        Object data = route.apply(call);
                        reply = Api.obj("code", 200, "msg", call.msg, "data", data);
                    }
                } catch (Call.Fail f) {
                    reply = Api.obj("code", f.code, "msg", f.getMessage());
                } catch (RuntimeException e) {
                    reply = Api.obj("code", 500, "msg", "服务器错误：" + e);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply));
        }
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The agreement pages: /web/yhxy.html, /web/ysxy.html and /web/hyxz.html, from the seed. */
    private void page(HttpExchange ex, String path) throws IOException {
        String name = path.substring("/web/".length()).replace(".html", "");
        Map<String, String> page = state.seed.pages.get(name);
        if (page == null) {
            send(ex, 404, "text/html; charset=utf-8", "<html><body>404</body></html>");
            return;
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>")
                .append(escape(page.get("title"))).append("</title></head><body><h3>")
                .append(escape(page.get("title"))).append("</h3>");
        for (String line : page.getOrDefault("text", "").split("\n")) {
            html.append("<p>").append(escape(line)).append("</p>");
        }
        send(ex, 200, "text/html; charset=utf-8", html.append("</body></html>").toString());
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * The WeChat sign-in service: a code is exchanged once for an access token and the openid of
     * the WeChat user (the same code always names the same user), and the token then gives that
     * user's profile. Errors come as {errcode, errmsg}, as the service sends them.
     */
    private Object weChat(Call c) {
        if (c.path.equals("/sns/oauth2/access_token")) {
            String appid = c.query.getOrDefault("appid", "");
            String code = c.query.getOrDefault("code", "");
            if (appid.isEmpty() || c.query.getOrDefault("secret", "").isEmpty()) {
                return Api.obj("errcode", 40013, "errmsg", "invalid appid");
            }
            if (code.isEmpty() || !"authorization_code".equals(c.query.get("grant_type"))) {
                return Api.obj("errcode", 40029, "errmsg", "invalid code");
            }
            if (!state.usedCodes.add(code)) return Api.obj("errcode", 40163, "errmsg", "code been used");
            String openid = "o" + sha256(appid + ":" + code).substring(0, 27);
            String token = UUID.randomUUID().toString().replace("-", "");
            state.wxTokens.put(token, openid);
            return Api.obj("access_token", token, "expires_in", 7200, "refresh_token",
                    UUID.randomUUID().toString().replace("-", ""), "openid", openid, "scope", "snsapi_userinfo");
        }
        if (c.path.equals("/sns/userinfo")) {
            String openid = c.query.getOrDefault("openid", "");
            if (!openid.equals(state.wxTokens.get(c.query.getOrDefault("access_token", "")))) {
                return Api.obj("errcode", 40001, "errmsg", "invalid credential, access_token is invalid");
            }
            State.User known = state.byOpenid(openid);
            return Api.obj("openid", openid,
                    "nickname", known != null ? known.nickname : "微信用户" + openid.substring(openid.length() - 4),
                    "sex", 0, "province", "", "city", "", "country", "",
                    "headimgurl", known != null ? known.avatar : state.seed.avatar);
        }
        return Api.obj("errcode", 404, "errmsg", "unknown api");
    }

    private static String sha256(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
