/*
 * Declares Retrofit endpoints returning RxJava Singles for an event call, the basic settings and
 * an ad list at a URL the caller gives.
 */
package com.fenvibex.gba.ui.home;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Url;

import java.util.List;

public interface HomeApi {
    @GET("Event.ashx?EventID=GAB56&CliclDevice=android")
    Single<Object> fetchEvent();

    @GET("https://webapi.broadcaster.example/api/Common/GetParam/GBA56")
    Single<BasicSettingModel> fetchSettings();

    @GET
    Single<List<ADModel>> fetchAds(@Url String path);
}
