/*
 * Stand-in for the chat's file service (where the messaging service has the consumer's pictures and
 * documents kept), part of the local bank server stand-in. The messaging socket's URL frames come here
 * from MessagingRoutes: "ms.GenerateURLForUploadFile" (a file's type and size) is answered with a new
 * relative path under /v1/AUTH_async-images/BRAND/ and a signature that lets that path be put once,
 * within ten minutes; "ms.GenerateURLForDownloadFile" (a relative path) with a signature that lets
 * a kept file be read. Over HTTP, a PUT with the upload's signature keeps the bytes; a GET with a
 * download's signature gives them back. Its data is the "chatFiles" section of stubs/bank-data.json:
 * the largest file it takes ("maxFileSize") and the file types ("fileTypes"); the files it keeps are
 * listed in the section's "files" (by relative path: brand, type and size), their bytes in memory.
 */
package stubs.bankserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static stubs.bankserver.BankServer.text;

/** The chat's file service and the socket's URL frames, registered from {@link BankServer#registerRoutes()}. */
final class ChatFilesRoutes implements BankServer.Routes {

    static final String PATH = "/v1/AUTH_async-images/";
    static final long VALID_MILLIS = 10 * 60 * 1000;
    /** The last registered server's file service, which its MessagingRoutes hands the URL frames. */
    static volatile ChatFilesRoutes current;

    private JsonObject data;
    /** The signatures given, by relative path: an upload's (PUT) or a download's (GET), with their expiry. */
    private final Map<String, String[]> signatures = new ConcurrentHashMap<>();
    final Map<String, byte[]> bytes = new ConcurrentHashMap<>();

    @Override
    public void register(BankServer server) {
        data = server.bank().part("chatFiles");
        if (!data.has("files")) {
            data.add("files", new JsonObject());
        }
        server.context(PATH, this::file);
        current = this;
    }

    /** The answer frame to an upload or download URL request frame of the brand's socket. */
    synchronized JsonObject urlFrame(String brandId, long requestId, String type, JsonObject body) {
        String path;
        String method;
        if (type.endsWith("UploadFile")) {
            String fileType = text(body, "fileType");
            long size = body.has("fileSize") ? body.get("fileSize").getAsLong() : -1;
            if (size <= 0 || size > data.get("maxFileSize").getAsLong()) {
                return answer(requestId, "StringResponse", 400, new JsonPrimitive("file size " + size + " not taken"));
            }
            if (fileType == null || !data.getAsJsonArray("fileTypes").contains(new JsonPrimitive(fileType.toLowerCase()))) {
                return answer(requestId, "StringResponse", 400, new JsonPrimitive("file type " + fileType + " not taken"));
            }
            path = PATH + brandId + "/" + UUID.randomUUID() + "." + fileType.toLowerCase();
            method = "PUT";
        } else {
            path = text(body, "relativePath");
            if (path == null || !bytes.containsKey(path)) {
                return answer(requestId, "StringResponse", 404, new JsonPrimitive("no file " + path));
            }
            method = "GET";
        }
        String signature = UUID.randomUUID().toString().replace("-", "");
        String expires = String.valueOf((System.currentTimeMillis() + VALID_MILLIS) / 1000);
        signatures.put(path, new String[]{method, signature, expires});
        JsonObject query = new JsonObject();
        query.addProperty("temp_url_sig", signature);
        query.addProperty("temp_url_expires", expires);
        JsonObject url = new JsonObject();
        url.addProperty("relativePath", path);
        url.add("queryParams", query);
        return answer(requestId, "ms.GenerateURLResponse", 200, url);
    }

    /** A PUT or GET of a file, with the signature that its URL frame gave. */
    private void file(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        Map<String, String> query = new java.util.HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? java.net.URLDecoder.decode(kv[1], java.nio.charset.StandardCharsets.UTF_8) : "");
        }
        String[] given = signatures.get(path);
        byte[] reply = new byte[0];
        int status;
        if (given == null || !given[0].equals(method) || !given[1].equals(query.get("temp_url_sig"))
                || !given[2].equals(query.get("temp_url_expires"))
                || Long.parseLong(given[2]) * 1000 < System.currentTimeMillis()) {
            status = 401;
        } else if ("PUT".equals(method)) {
            byte[] body = exchange.getRequestBody().readAllBytes();
            bytes.put(path, body);
            signatures.remove(path);
            JsonObject kept = new JsonObject();
            kept.addProperty("brandId", path.substring(PATH.length(), path.lastIndexOf('/')));
            kept.addProperty("fileType", path.substring(path.lastIndexOf('.') + 1));
            kept.addProperty("size", body.length);
            synchronized (this) {
                data.getAsJsonObject("files").add(path, kept);
            }
            status = 201;
        } else {
            reply = bytes.get(path);
            status = 200;
        }
        System.out.println(method + " " + path + " -> " + status);
        exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private static JsonObject answer(long requestId, String type, int code, JsonElement body) {
        JsonObject frame = new JsonObject();
        frame.addProperty("kind", "resp");
        frame.addProperty("reqId", requestId);
        frame.addProperty("type", type);
        frame.addProperty("code", code);
        frame.add("body", body);
        return frame;
    }
}
