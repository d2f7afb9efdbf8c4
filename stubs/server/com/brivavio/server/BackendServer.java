package com.brivavio.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/**
 * The replacement of the app's backend, for tests and the start: a small HTTP server on
 * 127.0.0.1 (free port) that answers the app's wf_num requests from the data in {@link #DATA_FILE}.
 *
 * <pre>
 *   Constant.BASE_HOST = BackendServer.start();   // "http://127.0.0.1:&lt;port&gt;/r?"
 * </pre>
 *
 * Endpoints (all answered from the data, urls built from this server's own address):
 * <ul>
 * <li>POST /r?wf_num=R_Anonymous_B002 with Userid, Password, jgID in the form body : login,
 *     {"status":"true","url":".../store/&lt;Userid&gt;.html"} or {"status":"false","msg":"用户名或密码错误"}</li>
 * <li>B003 banners [{BannerPic}], B004 notices [{WF_OrUnid,Subject}],
 *     B005 goods by type [{Type,Items:[{Name,Spec,Pic,WF_OrUnid}]}]</li>
 * <li>B006 goods detail, B007 notice detail (WF_OrUnid in the form body, or the query):
 *     the detail object, or an empty 200 body for an unknown id</li>
 * <li>GET /store/&lt;Userid&gt;.html : the user's store page; GET /pic/&lt;name&gt;.png : a solid-colour PNG</li>
 * <li>anything else: 404</li>
 * </ul>
 */
public final class BackendServer {

    /** The data file, relative to the working directory (the project root when Maven runs tests). */
    public static final String DATA_FILE = "stubs/server/com/brivavio/server/backend.json";

    private static final String[] NOTICE_FIELDS = {"WF_OrUnid", "Subject", "WF_DocCreated", "WF_LastModified",
            "WF_AddName", "WF_AddName_CN", "WF_AllReaders", "WF_AllAuthors", "OrgClass"};
    private static final String[] GOODS_FIELDS = {"WF_OrUnid", "Name", "Spec", "Model", "Unit", "RecommendedPrice",
            "Type", "Type_show", "SupplierInfo", "Remark", "SortNum", "Status", "OrgClass", "WF_AddName",
            "WF_AddName_CN", "WF_DocCreated", "WF_LastModified", "WF_AllReaders", "WF_AllAuthors"};
    private static final int PIC_WIDTH = 160;
    private static final int PIC_HEIGHT = 100;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static HttpServer server;
    private static String root;      // "http://127.0.0.1:<port>"
    private static JsonObject data;

    private BackendServer() {
    }

    /** Starts the server once (later calls return the same base) and gives back the base for Constant.BASE_HOST. */
    public static synchronized String start() {
        if (server == null) {
            try {
                data = loadData();
                HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                s.createContext("/", BackendServer::handle);
                s.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "backend-server");
                    t.setDaemon(true);
                    return t;
                }));
                s.start();
                root = "http://127.0.0.1:" + s.getAddress().getPort();
                server = s;
            } catch (IOException e) {
                throw new IllegalStateException("backend server could not start", e);
            }
        }
        return root + "/r?";
    }

    private static JsonObject loadData() throws IOException {
        File file = new File(DATA_FILE);
        if (!file.isFile()) {
            throw new IOException("backend data not found: " + file.getAbsolutePath()
                    + " (the working directory must be the project root)");
        }
        try (Reader reader = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    // ---------------------------------------------------------------- dispatch

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("/r".equals(path)) {
                handleApi(ex);
            } else if (path.startsWith("/store/") && path.endsWith(".html")) {
                handleStore(ex, path.substring("/store/".length(), path.length() - ".html".length()));
            } else if (path.startsWith("/pic/") && path.endsWith(".png")) {
                handlePicture(ex, path.substring("/pic/".length(), path.length() - ".png".length()));
            } else {
                send(ex, 404, "text/plain; charset=UTF-8", "not found");
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=UTF-8", "server error: " + e);
        } finally {
            ex.close();
        }
    }

    private static void handleApi(HttpExchange ex) throws IOException {
        Map<String, String> params = parseForm(ex.getRequestURI().getRawQuery());
        params.putAll(parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
        String wfNum = params.get("wf_num");
        JsonElement answer;
        if ("R_Anonymous_B002".equals(wfNum)) {
            answer = login(params.get("Userid"), params.get("Password"));
        } else if ("R_Anonymous_B003".equals(wfNum)) {
            answer = banners();
        } else if ("R_Anonymous_B004".equals(wfNum)) {
            answer = notices();
        } else if ("R_Anonymous_B005".equals(wfNum)) {
            answer = goodsByType();
        } else if ("R_Anonymous_B006".equals(wfNum)) {
            answer = goodsDetail(params.get("WF_OrUnid"));
        } else if ("R_Anonymous_B007".equals(wfNum)) {
            answer = noticeDetail(params.get("WF_OrUnid"));
        } else {
            send(ex, 404, "application/json; charset=UTF-8", "{\"status\":\"false\",\"msg\":\"unknown wf_num\"}");
            return;
        }
        // An unknown detail id answers 200 with an empty body, which the app's Gson reads as null.
        send(ex, 200, "application/json; charset=UTF-8", answer == null ? "" : GSON.toJson(answer));
    }

    // ---------------------------------------------------------------- the endpoints

    private static JsonObject login(String userid, String password) {
        JsonObject result = new JsonObject();
        if (isEmpty(userid) || isEmpty(password)) {
            result.addProperty("status", "false");
            result.addProperty("msg", "请输入用户名和密码");
            return result;
        }
        JsonObject account = account(userid);
        if (account == null || !password.equals(str(account, "Password"))) {
            result.addProperty("status", "false");
            result.addProperty("msg", "用户名或密码错误");
            return result;
        }
        result.addProperty("status", "true");
        result.addProperty("url", root + "/store/" + userid + ".html");
        return result;
    }

    private static JsonArray banners() {
        JsonArray result = new JsonArray();
        for (JsonElement name : data.getAsJsonArray("banners")) {
            JsonObject banner = new JsonObject();
            banner.addProperty("BannerPic", picUrl(name.getAsString()));
            result.add(banner);
        }
        return result;
    }

    private static JsonArray notices() {
        JsonArray result = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("notices")) {
            JsonObject notice = new JsonObject();
            notice.addProperty("WF_OrUnid", str(e.getAsJsonObject(), "WF_OrUnid"));
            notice.addProperty("Subject", str(e.getAsJsonObject(), "Subject"));
            result.add(notice);
        }
        return result;
    }

    /** Goods grouped by their Type, groups in the order of first appearance, titled with Type_show. */
    private static JsonArray goodsByType() {
        Map<String, JsonObject> groups = new LinkedHashMap<String, JsonObject>();
        for (JsonElement e : data.getAsJsonArray("goods")) {
            JsonObject goods = e.getAsJsonObject();
            JsonObject group = groups.get(str(goods, "Type"));
            if (group == null) {
                group = new JsonObject();
                group.addProperty("Type", str(goods, "Type_show"));
                group.add("Items", new JsonArray());
                groups.put(str(goods, "Type"), group);
            }
            JsonObject item = new JsonObject();
            item.addProperty("Name", str(goods, "Name"));
            item.addProperty("Spec", str(goods, "Spec"));
            item.addProperty("Pic", picUrl(str(goods, "Pic")));
            item.addProperty("WF_OrUnid", str(goods, "WF_OrUnid"));
            group.getAsJsonArray("Items").add(item);
        }
        JsonArray result = new JsonArray();
        for (JsonObject group : groups.values()) {
            result.add(group);
        }
        return result;
    }

    private static JsonObject goodsDetail(String id) {
        JsonObject goods = find("goods", id);
        if (goods == null) {
            return null;
        }
        JsonObject result = copy(goods, GOODS_FIELDS);
        result.addProperty("Pic", picUrl(str(goods, "Pic")));
        result.addProperty("Description", html(goods));
        return result;
    }

    private static JsonObject noticeDetail(String id) {
        JsonObject notice = find("notices", id);
        if (notice == null) {
            return null;
        }
        JsonObject result = copy(notice, NOTICE_FIELDS);
        result.addProperty("Body", html(notice));
        return result;
    }

    private static void handleStore(HttpExchange ex, String userid) throws IOException {
        JsonObject account = account(userid);
        if (account == null) {
            send(ex, 404, "text/html; charset=UTF-8", "<html><body>no such store</body></html>");
            return;
        }
        String name = escape(str(account, "StoreName"));
        send(ex, 200, "text/html; charset=UTF-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                + name + "</title></head><body><h1>" + name + "</h1><p>店主账号: " + escape(userid)
                + "</p></body></html>");
    }

    private static void handlePicture(HttpExchange ex, String name) throws IOException {
        JsonElement colour = data.getAsJsonObject("pictures").get(name);
        if (colour == null) {
            send(ex, 404, "text/plain; charset=UTF-8", "no such picture");
            return;
        }
        send(ex, 200, "image/png", solidPng(Color.decode(colour.getAsString())));
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject account(String userid) {
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            if (str(e.getAsJsonObject(), "Userid").equals(userid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject find(String list, String id) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (str(e.getAsJsonObject(), "WF_OrUnid").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject copy(JsonObject from, String[] fields) {
        JsonObject result = new JsonObject();
        for (String field : fields) {
            result.addProperty(field, str(from, field));
        }
        return result;
    }

    /** The record's "Text" paragraphs as HTML, followed by an img of its picture when it has one. */
    private static String html(JsonObject record) {
        StringBuilder sb = new StringBuilder();
        JsonArray text = record.getAsJsonArray("Text");
        if (text != null) {
            for (JsonElement paragraph : text) {
                sb.append("<p>").append(escape(paragraph.getAsString())).append("</p>");
            }
        }
        if (!isEmpty(str(record, "Pic"))) {
            sb.append("<p><img src=\"").append(picUrl(str(record, "Pic"))).append("\" alt=\"")
                    .append(escape(str(record, "Pic"))).append("\"/></p>");
        }
        return sb.toString();
    }

    private static String picUrl(String name) {
        return isEmpty(name) ? "" : root + "/pic/" + name + ".png";
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static byte[] solidPng(Color colour) throws IOException {
        BufferedImage image = new BufferedImage(PIC_WIDTH, PIC_HEIGHT, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < PIC_HEIGHT; y++) {
            for (int x = 0; x < PIC_WIDTH; x++) {
                image.setRGB(x, y, colour.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> parseForm(String form) throws UnsupportedEncodingException {
        Map<String, String> result = new LinkedHashMap<String, String>();
        if (isEmpty(form)) {
            return result;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            result.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return result;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String contentType, String body) throws IOException {
        send(ex, status, contentType, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        // -1 tells HttpServer there is no body at all (Content-length: 0).
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
