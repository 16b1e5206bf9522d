package network;

/**
 * Hooks of one HttpClient call; override the ones needed. Every response reaches onResponse and
 * onResult (code, msg, raw body, parsed data); then code 0 reaches onSuccess, any other code or a
 * transport failure reaches each onError form and onFailure; onFinish comes last. All run on the
 * main thread.
 */
public class ApiCallback<T> {
    public void onResponse(int code, String msg, String body, T data) {
    }

    public void onResult(int code, String msg, String body, T data) {
    }

    public void onSuccess(T data) {
    }

    public void onError(int code, String msg) {
    }

    public void onError(int code, String msg, String reqId, String uri) {
    }

    public void onError(String code, String msg, String path) {
    }

    public void onFailure(int code, String msg) {
    }

    public void onFinish(String method, String url, String params) {
    }
}
