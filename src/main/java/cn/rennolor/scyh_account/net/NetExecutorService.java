/*
 * Sends form bodies by HTTP POST on a shared pool of daemon threads and returns the response body
 * as UTF-8 text. requestPostAsync reports to a callback on the main looper, while executeSync
 * blocks its caller on a Future and retries, giving null after the last failed try. Both go
 * through post, which turns any status other than 200 into an HttpException carrying the code. The
 * pool is shared by every instance, which holds only its time-out, and the cookie choice applies
 * to the whole process.
 */
package cn.rennolor.scyh_account.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Posts a request form to a URL on a background thread. Asynchronous calls answer on the main thread.
 */
public class NetExecutorService {
    /**
     * A cached pool makes threads as needed and reuses idle ones; daemon threads keep pending
     * requests from holding the process open.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "scyh-net");
        t.setDaemon(true);
        return t;
    });
    private static NetExecutorService instance;
    private final int timeOuts;

    private NetExecutorService(int timeOuts) {
        this.timeOuts = timeOuts;
    }

    /**
     * The shared default uses a 12-second time-out and is made once, under the class lock.
     */
    public static synchronized NetExecutorService getInstance() {
        if (instance == null) {
            instance = new NetExecutorService(12);
        }
        return instance;
    }

    /**
     * @param timeOuts connect and read time-out in seconds
     * @param enableCookie keep the server's cookies for later requests
     */
    public static NetExecutorService getInstance(int timeOuts, boolean enableCookie) {
        // Installs a process-wide CookieManager only when none is set, so every later
        // HttpURLConnection in the process shares its cookies, from this instance or any other.
        // Unlike the no-argument getInstance, each call returns a new instance.
        if (enableCookie && CookieHandler.getDefault() == null) {
            CookieHandler.setDefault(new CookieManager());
        }
        return new NetExecutorService(timeOuts);
    }

    public void requestPostAsync(Context context, IHttpRequestCallback callback, String url, String params) {
        Handler main = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            try {
                String response = post(url, params, timeOuts);
                main.post(() -> callback.onNetCallback(response));
            } catch (HttpException e) {
                main.post(() -> callback.onException(e.code, e.getMessage()));
            } catch (Exception e) {
                main.post(() -> callback.onException(-1, "网络请求失败: " + e.getMessage()));
            }
        });
    }

    /**
     * Posts and waits for the answer (the request itself runs on a background thread).
     * @return the response, or null when every try failed
     */
    public String executeSync(Context context, int retryTimes, String url, String params, int timeOutSeconds) {
        // With retryTimes of 0 or less nothing is sent and null is returned. Each try may wait
        // timeOutSeconds in get, so 3 tries of 10 seconds can block the caller about 30 seconds.
        for (int i = 0; i < retryTimes; i++) {
            Future<String> future = executor.submit(() -> post(url, params, timeOutSeconds));
            try {
                return future.get(timeOutSeconds, TimeUnit.SECONDS);
            } catch (Exception e) {
                // Interrupts a try that timed out or failed so that it gives up its pool thread,
                // then the loop moves on to the next try.
                future.cancel(true);
            }
        }
        return null;
    }

    private static String post(String url, String params, int timeOutSeconds) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(timeOutSeconds * 1000);
            conn.setReadTimeout(timeOutSeconds * 1000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            try (OutputStream os = conn.getOutputStream()) {
                // params is sent as is, so it must already be URL-encoded form text.
                os.write(params.getBytes(StandardCharsets.UTF_8));
            }
            int code = conn.getResponseCode();
            // Only 200 counts as success, so 201 or 204 also fail, and the code reaches the async
            // callback through HttpException.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new HttpException(code, "服务器错误: " + code);
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                // Decodes once, after all bytes are collected, so a multibyte character split
                // across two reads is not broken.
                return out.toString("UTF-8");
            }
        } finally {
            conn.disconnect();
        }
    }

    /**
     * Lets the async path tell an HTTP status failure apart from other I/O errors and report its
     * code.
     */
    private static class HttpException extends IOException {
        final int code;

        HttpException(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * requestPostAsync calls both methods on the main thread.
     */
    public interface IHttpRequestCallback {
        void onNetCallback(String response);

        void onException(int code, String message);
    }
}
