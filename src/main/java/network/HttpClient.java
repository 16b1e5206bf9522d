/*
 * Sends the app's backend calls with one shared OkHttp client and reports each outcome through
 * ApiCallback on the main thread. The asynchronous GET, POST and upload forms all end in enqueue.
 * enqueue builds the request with build (API host plus path, token header when logged in), parses
 * the reply into a Reply with parse, and hands it to deliver, which calls the hooks in a fixed
 * order. requestSync runs the same build and parse on the calling thread and returns the data
 * itself.
 */
package network;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.MainHandler;
import config.UrlConfig;
import http.FormPart;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import util.GsonUtil;

/**
 * The app's client of its backend. GET calls carry no parameters; every other call POSTs its
 * parameters as a JSON object (upload sends multipart). The login token goes in the "token"
 * header. The reply is the envelope {code, msg, data}; data is parsed into the requested class, or
 * handed over as text when that class is String. Callbacks run on the main thread.
 */
public class HttpClient {
    public static final HttpClient instance = new HttpClient();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * One client serves all calls, so they share its connection pool and dispatcher threads.
     */
    private final OkHttpClient client = new OkHttpClient();

    public static HttpClient getInstance() {
        return instance;
    }

    /**
     * GET sends no body and no parameters, so anything the server needs must be in path.
     */
    public <T> void get(Class<T> cls, String path, ApiCallback<T> callback) {
        enqueue(cls, path, "GET", null, callback);
    }

    public <T> void post(Class<T> cls, String path, ApiCallback<T> callback) {
        request(cls, path, null, null, callback);
    }

    public <T> void post(Class<T> cls, String path, Map<String, ?> params, List<?> unused, ApiCallback<T> callback) {
        request(cls, path, params, unused, callback);
    }

    public <T> void postWithParams(Class<T> cls, String path, Map<String, ?> params, List<?> unused, ApiCallback<T> callback) {
        request(cls, path, params, unused, callback);
    }

    public <T> void request(Class<T> cls, String path, ApiCallback<T> callback) {
        request(cls, path, null, null, callback);
    }

    public <T> void requestWithoutParams(Class<T> cls, String path, ApiCallback<T> callback) {
        request(cls, path, null, null, callback);
    }

    public <T> void request(Class<T> cls, String path, Map<String, ?> params, List<?> unused, ApiCallback<T> callback) {
        enqueue(cls, path, "POST", jsonBody(params), callback);
    }

    /**
     * Key values are put after params, so a KeyValue with the same key replaces the param: params
     * {a=1} plus KeyValue(a, 2) sends {"a":2}. Null entries in the list are skipped.
     */
    public <T> void requestWithKeyValues(Class<T> cls, String path, Map<String, ?> params, List<KeyValue> keyValues, ApiCallback<T> callback) {
        Map<String, Object> all = new HashMap<>();
        if (params != null) all.putAll(params);
        for (KeyValue kv : keyValues) if (kv != null) all.put(kv.key, kv.value);
        request(cls, path, all, null, callback);
    }

    /**
     * Params become text parts through String.valueOf, so a null value is sent as "null". Every
     * file part is sent as name.jpg with type image/jpeg.
     */
    public <T> void upload(Class<T> cls, String path, Map<String, ?> params, List<FormPart> parts, ApiCallback<T> callback) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) for (Map.Entry<String, ?> e : params.entrySet()) body.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
        for (FormPart part : parts) {
            body.addFormDataPart(part.name, part.name + ".jpg", RequestBody.create(part.bytes, MediaType.get("image/jpeg")));
        }
        enqueue(cls, path, "POST", body.build(), callback);
    }

    /** Blocking POST; the parsed data on code 0, else null. Not for the main thread. */
    public <T> T requestSync(Class<T> cls, Map<String, String> params, String path) {
        // A network or parsing failure returns null. A non-zero code or a reply without data also
        // returns null, so null alone does not tell these apart. try-with-resources closes the
        // response.
        try (Response response = client.newCall(build(path, "POST", jsonBody(params))).execute()) {
            Reply<T> reply = parse(cls, response.body().string());
            return reply.code == 0 ? reply.data : null;
        } catch (Exception e) {
            return null;
        }
    }

    private RequestBody jsonBody(Map<String, ?> params) {
        // Null params are sent as an empty JSON object, {}, never as an empty body.
        return RequestBody.create(GsonUtil.INSTANCE.getGson().toJson(params == null ? new HashMap<>() : params), JSON);
    }

    private Request build(String path, String method, RequestBody body) {
        // The host is read on every request, so a changed environment applies to the next call.
        // path is appended as given.
        Request.Builder builder = new Request.Builder().url(UrlConfig.apiHost() + path).method(method, body);
        String token = app.user.UserManager.INSTANCE.getToken();
        // Without a token the header is left out rather than sent empty.
        if (token != null) builder.header("token", token);
        return builder.build();
    }

    private <T> void enqueue(Class<T> cls, String path, String method, RequestBody body, ApiCallback<T> callback) {
        Request request = build(path, method, body);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure becomes code -1 with the exception's message (the text
                // "null" when it has none) and reaches the same error hooks as a server error.
                deliver(method, path, new Reply<>(-1, String.valueOf(e.getMessage()), null, null), callback);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body().string();
                Reply<T> reply;
                try {
                    reply = parse(cls, text);
                } catch (RuntimeException e) {
                    // A body that is not the expected envelope gives code -2 on an HTTP 2xx reply,
                    // else the HTTP status. For example, a 502 HTML page reaches onError with 502
                    // and a fixed message. A non-2xx reply whose body does parse keeps the
                    // envelope's code.
                    reply = new Reply<>(response.isSuccessful() ? -2 : response.code(), "服务异常", text, null);
                }
                deliver(method, path, reply, callback);
            }
        });
    }

    private <T> void deliver(String method, String path, Reply<T> r, ApiCallback<T> callback) {
        // All hooks run in one main-thread task. The order is onResponse, then onResult, then
        // either onSuccess for code 0 or the three onError forms plus onFailure, and finally
        // onFinish, whose params are always null.
        MainHandler.getHandler().post(() -> {
            callback.onResponse(r.code, r.msg, r.body, r.data);
            callback.onResult(r.code, r.msg, r.body, r.data);
            if (r.code == 0) {
                callback.onSuccess(r.data);
            } else {
                callback.onError(r.code, r.msg);
                callback.onError(r.code, r.msg, null, path);
                callback.onError(String.valueOf(r.code), r.msg, path);
                callback.onFailure(r.code, r.msg);
            }
            callback.onFinish(method, UrlConfig.apiHost() + path, null);
        });
    }

    @SuppressWarnings("unchecked")
    private static <T> Reply<T> parse(Class<T> cls, String text) {
        // Throws when the text is not a JSON object or lacks code. enqueue turns that into an
        // error reply and requestSync into null.
        JsonObject envelope = JsonParser.parseString(text).getAsJsonObject();
        int code = envelope.get("code").getAsInt();
        JsonElement msg = envelope.get("msg");
        JsonElement data = envelope.get("data");
        T value = null;
        if (data != null && !data.isJsonNull()) {
            if (cls == String.class) {
                // When the class is String, primitive data comes as its plain value and anything
                // else as JSON text: "data":"abc" gives abc, and "data":{"a":1} gives {"a":1}.
                value = (T) (data.isJsonPrimitive() ? data.getAsString() : data.toString());
            } else {
                value = GsonUtil.INSTANCE.getGson().fromJson(data, cls);
            }
        }
        // A missing or JSON null msg becomes null. body keeps the raw text for onResponse and
        // onResult.
        return new Reply<>(code, msg == null || msg.isJsonNull() ? null : msg.getAsString(), text, value);
    }

    private static class Reply<T> {
        final int code;
        final String msg;
        final String body;
        final T data;

        Reply(int code, String msg, String body, T data) {
            this.code = code;
            this.msg = msg;
            this.body = body;
            this.data = data;
        }
    }
}
