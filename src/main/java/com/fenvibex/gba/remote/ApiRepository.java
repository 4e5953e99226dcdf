/*
 * Provides the app's data sources as RxJava Singles. Settings, ad lists and an event call come
 * from Retrofit services built on two base URLs, and the side menu is read from a bundled XML
 * resource. Each network method builds a fresh Retrofit service through ServiceFactory, so no
 * client state is kept between calls.
 */
package com.fenvibex.gba.remote;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.fenvibex.gba.R;
import com.fenvibex.gba.ui.home.ADModel;
import com.fenvibex.gba.ui.home.BasicSettingModel;
import com.fenvibex.gba.ui.home.HomeApi;
import com.fenvibex.gba.ui.sidemenu.SideMenuModel;

import io.reactivex.Single;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

public final class ApiRepository {
    public static final ApiRepository INSTANCE = new ApiRepository();
    private static final String apiBaseUrl = "https://webapi.broadcaster.example/api/";
    private static final String ubasBaseUrl = "https://ubas.broadcaster.example/";

    private ApiRepository() {
    }

    /**
     * Retrofit's create turns the interface into an implementation whose methods issue HTTP
     * requests relative to baseUrl.
     */
    private final <T> T createService(String baseUrl, Class<T> apiService) {
        return ServiceFactory.companion.createService(baseUrl).create(apiService);
    }

    public final Single<BasicSettingModel> getBasicSetting() {
        return this.createService(apiBaseUrl, HomeApi.class).fetchSettings();
    }

    /**
     * url is passed through to fetchAds unchanged.
     */
    public final Single<List<ADModel>> getAdList(String url) {
        return this.createService(apiBaseUrl, HomeApi.class).fetchAds(url);
    }

    public final Single<ArrayList<SideMenuModel>> getSideMenu(Application application) {
        // reads the side menu entries from the <item> tags of res/xml/side_menu
        return Single.create(it -> {
            // The lambda runs on each subscription, so the resource is parsed again each time the
            // Single is subscribed.
            Resources res = application.getResources();
            XmlResourceParser xrp = res.getXml(R.xml.side_menu);
            ArrayList tempData = new ArrayList();

            try {
                // Tags other than item are skipped.
                for(int eventType = xrp.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = xrp.next()) {
                    if (eventType == XmlPullParser.START_TAG && "item".equals(xrp.getName())) {
                        // getAttributeValue returns null for an absent attribute, so an item
                        // without title or selector yields a model holding null.
                        String title = xrp.getAttributeValue(null, "title");
                        String selector = xrp.getAttributeValue(null, "selector");
                        SideMenuModel sideMenuModel = new SideMenuModel(title, selector);
                        tempData.add(sideMenuModel);
                    }
                }

                xrp.close();
            } catch (Exception e) {
                it.onError(e);
            }

            it.onSuccess(tempData);
        });
    }

    public final Single<Object> fetchUbasData() {
        return this.createService(ubasBaseUrl, HomeApi.class).fetchEvent();
    }
}
