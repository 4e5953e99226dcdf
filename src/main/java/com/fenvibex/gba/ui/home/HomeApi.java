package com.fenvibex.gba.ui.home;

import j.z.f_2;
import retrofit2.http.Url;

import java.util.List;

public interface HomeApi {
    @f_2("Event.ashx?EventID=GAB56&CliclDevice=android")
    d.a.i_2<Object> fetchEvent();

    @f_2("https://webapi.broadcaster.example/api/Common/GetParam/GBA56")
    d.a.i_2<BasicSettingModel> fetchSettings();

    /**
     * The caller supplies the request address.
     */
    @f_2
    d.a.i_2<List<ADModel>> fetchAds(@Url String path);
}
