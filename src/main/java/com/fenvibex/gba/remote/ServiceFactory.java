/*
 * Builds Retrofit instances for a given base URL, each on its own OkHttpClient with 10-second
 * connect, read and write timeouts; ApiRepository obtains its services from it through the static
 * companion.
 */
package com.fenvibex.gba.remote;

import app.viewmodel.GsonHolder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ServiceFactory {
    /**
     * The Companion's constructor is private, so no code outside ServiceFactory can create another
     * instance.
     */
    public static final ServiceFactory.Companion companion = new ServiceFactory.Companion();

    public static final class Companion {
        private Companion() {
        }

        private final OkHttpClient.Builder createClientBuilder() {
            OkHttpClient.Builder okHttpBuilder = new OkHttpClient().newBuilder();
            // All three timeouts are 10 seconds: for connecting, for waiting between reads and for
            // writing the request.
            return okHttpBuilder.connectTimeout(10L, TimeUnit.SECONDS)
                    .readTimeout(10L, TimeUnit.SECONDS)
                    .writeTimeout(10L, TimeUnit.SECONDS);
        }

        /**
         * Builds a new OkHttpClient and Retrofit on every call. Calls are adapted to RxJava 2
         * types and parsed with GsonHolder's Gson. Retrofit requires baseUrl to end with "/".
         */
        public final Retrofit createService(String baseUrl) {
            OkHttpClient.Builder okHttpBuilder = this.createClientBuilder();
            return new Retrofit.Builder().baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(GsonHolder.provider.getGson()))
                    .client(okHttpBuilder.build())
                    .build();
        }
    }
}
