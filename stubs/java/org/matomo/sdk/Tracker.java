package org.matomo.sdk;

import android.util.Log;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the Matomo analytics SDK's tracker (the SDK is not served). Each hit is an HTTP GET
 * to the tracking server, with idsite, rec=1 and the hit's own values in the query, sent from
 * OkHttp's background thread. Failures are logged and dropped.
 */
public final class Tracker {
    private static final String TAG = "Tracker";

    private final HttpUrl url;
    private final int siteId;
    private final OkHttpClient client = new OkHttpClient();

    Tracker(String url, int siteId) {
        this.url = HttpUrl.get(url);
        this.siteId = siteId;
    }

    public void track(Map<String, String> values) {
        HttpUrl.Builder hit = url.newBuilder()
                .addQueryParameter("idsite", String.valueOf(siteId))
                .addQueryParameter("rec", "1");
        for (Map.Entry<String, String> value : values.entrySet()) {
            hit.addQueryParameter(value.getKey(), value.getValue());
        }
        client.newCall(new Request.Builder().url(hit.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w(TAG, "hit dropped: " + e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
    }
}
