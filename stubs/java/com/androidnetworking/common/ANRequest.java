// Replacement for Fast Android Networking's request: one HTTP GET on a background thread; the
// answer (or an ANError: HTTP error status, connection, parse or cancel) reaches the listener
// on the main looper, unless it was cancelled, which reaches onError as "requestCancelledError".
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ANRequest {
    private static final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "AndroidNetworking");
        t.setDaemon(true);
        return t;
    });
    private static final Set<ANRequest> running = ConcurrentHashMap.newKeySet();

    private final String url;
    private final Object tag;
    private volatile boolean cancelled;
    private volatile HttpURLConnection connection;

    private ANRequest(String url, Object tag) {
        this.url = url;
        this.tag = tag;
    }

    /**
     * This builder offers only query parameters and a tag, unlike the library's GET builder, which
     * also takes headers, path parameters and a priority.
     */
    public static class GetRequestBuilder {
        private final StringBuilder url;
        private Object tag;

        public GetRequestBuilder(String url) {
            this.url = new StringBuilder(url);
        }

        public GetRequestBuilder addQueryParameter(String key, String value) {
            url.append(url.indexOf("?") < 0 ? '?' : '&').append(encode(key)).append('=').append(encode(value));
            return this;
        }

        public GetRequestBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(url.toString(), tag);
        }

        private static String encode(String s) {
            try {
                return URLEncoder.encode(s == null ? "" : s, "UTF-8");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static void cancel(Object tag) {
        for (ANRequest r : running)
            if (Objects.equals(r.tag, tag)) {
                r.cancelled = true;
                HttpURLConnection c = r.connection;
                if (c != null) c.disconnect();
            }
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        submit(body -> {
            JSONObject json = new JSONObject(body);
            return () -> listener.onResponse(json);
        }, listener::onError);
    }

    public void getAsJSONArray(JSONArrayRequestListener listener) {
        submit(body -> {
            JSONArray json = new JSONArray(body);
            return () -> listener.onResponse(json);
        }, listener::onError);
    }

    private interface Parser {
        Runnable parse(String body) throws JSONException;
    }

    private interface ErrorSink {
        void onError(ANError error);
    }

    private void submit(Parser parser, ErrorSink errors) {
        running.add(this);
        executor.execute(() -> {
            Runnable delivery;
            try {
                delivery = parser.parse(fetch());
            } catch (ANError e) {
                delivery = () -> errors.onError(e);
            } catch (JSONException e) {
                ANError error = new ANError("parseError", null, e);
                delivery = () -> errors.onError(error);
            }
            Runnable result = delivery;
            new Handler(Looper.getMainLooper()).post(() -> {
                running.remove(this);
                if (cancelled) errors.onError(new ANError("requestCancelledError", null, null));
                else result.run();
            });
        });
    }

    private String fetch() throws ANError {
        try {
            // The request goes through the JDK's HttpURLConnection, whereas the library sends its
            // requests through OkHttp.
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestProperty("Accept", "application/json");
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String body = in == null ? "" : read(in);
            if (code >= 400) throw new ANError("responseFromServerError", "HTTP " + code + " " + body, null);
            return body;
        } catch (IOException e) {
            throw new ANError("connectionError", e.toString(), e);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream s = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = s.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
