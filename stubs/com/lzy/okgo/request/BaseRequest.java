/*
 * Stand-in for OkGo's request builder (OkGo is not served), written from this project's callers.
 * execute() sends the request with OkHttp and calls the callback back on the main thread; string
 * answers are kept in a file cache under the cache key and served as the cache mode says.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest> {
    protected final String url;
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();
    protected Object tag;
    protected String cacheKey;
    protected CacheMode cacheMode = OkGo.getInstance().getCacheMode();
    protected long cacheTime = OkGo.getInstance().getCacheTime();

    public BaseRequest(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R cacheKey(String key) {
        cacheKey = key;
        return (R) this;
    }

    public R cacheMode(CacheMode mode) {
        cacheMode = mode;
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public HttpParams getParams() {
        return params;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }

    /** The OkHttp request for this method, url, parameters and headers. */
    protected abstract Request.Builder generateRequest(HttpUrl.Builder url);

    /** The url with the parameters in its query, for the methods without a body. */
    protected Request.Builder withQuery(HttpUrl.Builder url, String method) {
        for (Map.Entry<String, String> param : params.urlParamsMap.entrySet()) url.addQueryParameter(param.getKey(), param.getValue());
        return new Request.Builder().url(url.build()).method(method, null);
    }

    /** The parameters as a form body, for the methods with a body. */
    protected Request.Builder withForm(HttpUrl.Builder url, String method) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.urlParamsMap.entrySet()) body.add(param.getKey(), param.getValue());
        return new Request.Builder().url(url.build()).method(method, body.build());
    }

    public Call getCall() {
        HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
        Request.Builder request = generateRequest(httpUrl);
        for (Map.Entry<String, String> header : headers.headersMap.entrySet()) request.header(header.getKey(), header.getValue());
        if (tag != null) request.tag(tag);
        return OkGo.getInstance().getOkHttpClient().newCall(request.build());
    }

    public <T> void execute(final AbsCallback<T> callback) {
        final Call call = getCall();
        final File cache = new File(OkGo.getContext().getCacheDir(), "okgo/" + Integer.toHexString(
                (cacheKey != null ? cacheKey : call.request().method() + " " + call.request().url() + params.urlParamsMap).hashCode()));
        final String cached = readCache(cache);
        callback.onStart();
        if (cached != null && (cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST || cacheMode == CacheMode.IF_NONE_CACHE_REQUEST)) {
            callback.onCacheSuccess(cached, call);
            if (cacheMode == CacheMode.IF_NONE_CACHE_REQUEST) return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                fail(e);
            }

            @Override
            public void onResponse(Call c, final Response response) {
                try {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    final T data = callback.convertSuccess(response);
                    if (data instanceof String && cacheMode != CacheMode.NO_CACHE) {
                        cache.getParentFile().mkdirs();
                        Files.write(cache.toPath(), ((String) data).getBytes(StandardCharsets.UTF_8));
                    }
                    OkGo.getInstance().getDelivery().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(data, call, response);
                        }
                    });
                } catch (Exception e) {
                    fail(e);
                }
            }

            private void fail(final Exception e) {
                OkGo.getInstance().getDelivery().post(new Runnable() {
                    @Override
                    public void run() {
                        if (cached != null && cacheMode == CacheMode.REQUEST_FAILED_READ_CACHE) callback.onCacheSuccess(cached, call);
                        else callback.onError(call, e);
                    }
                });
            }
        });
    }

    private String readCache(File cache) {
        if (cacheMode == CacheMode.NO_CACHE || !cache.exists()) return null;
        if (cacheTime >= 0 && System.currentTimeMillis() - cache.lastModified() > cacheTime) return null;
        try {
            return new String(Files.readAllBytes(cache.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
