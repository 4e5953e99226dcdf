/*
 * Drives MainActivity under Robolectric to check the web-view page. Each of four menu titles opens
 * a page whose WebView loads its own path on the test domain, and menu choices leave analytics
 * hits. A page with no settings loads nothing, and the back key steps the page's history only when
 * it has one. The helper open selects a title, checks the toolbar title and returns the WebView,
 * whose shadow gives the last loaded URL.
 */
package com.fenvibex.gba.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenvibex.gba.AppTestBase;
import com.fenvibex.gba.BasicSettingHolder;
import com.fenvibex.gba.MainActivity;
import com.fenvibex.gba.R;

import org.junit.Test;

public class WebViewFragmentTest extends AppTestBase {

    private static WebView open(MainActivity activity, String title) {
        activity.onMenuItemSelected(title);
        shown(activity);
        // A wrong fragment fails here, on the title, before any URL is compared.
        assertEquals(title, ((TextView) activity.findViewById(R.id.vTitle)).getText().toString());
        return activity.findViewById(R.id.web_view);
    }

    @Test
    public void eachTitleLoadsItsPathOnTheDomain() {
        MainActivity activity = startMain();
        String[] titles = {"入圍名單", "最新消息", "直播", "關於獎項"};
        String[] paths = {"award", "news", "live", "about"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals("https://web.test/" + paths[i], shadowOf(open(activity, titles[i])).getLastLoadedUrl());
        }
        // After the loop, the last title chosen is expected to have left an event hit with the
        // side-menu category and its name. It should also have left a screen hit carrying the page
        // URL and the same title.
        request("e_c=側邊選單", "e_n=關於獎項");
        request("url=https://web.test/about", "action_name=關於獎項");

        // A title outside the four is built straight from the factory and must fall back to the
        // home path.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.nav_host_fragment_content_main, WebViewFragment.FACTORY.newInstance("其他")).commit();
        shown(activity);
        assertEquals("https://web.test/home", shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void beforeTheSettingsLoadNoPageIsLoaded() {
        MainActivity activity = startMain();
        // Clearing the held setting before the click makes the page act as if no settings arrived.
        // Its web view stays GONE and the play-info text stays empty.
        BasicSettingHolder.INSTANCE.setBasicSetting(null);
        activity.findViewById(R.id.lottery).performClick();
        View page = shown(activity).requireView();
        assertEquals(View.GONE, page.findViewById(R.id.vWebView).getVisibility());
        assertEquals("", ((TextView) page.findViewById(R.id.vPlayInfo)).getText().toString());

        // With no setting held, opening a web page loads nothing, so the shadow's last URL is
        // still empty.
        assertEquals("", shadowOf(open(activity, "直播")).getLastLoadedUrl());
    }

    @Test
    public void backGoesBackOnlyWhenThePageHasHistory() {
        MainActivity activity = startMain();
        WebView web = open(activity, "直播");
        // With no history, a back press must neither call goBack nor finish the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(0, shadowOf(web).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // Once the shadow reports history, the same back press goes back exactly once.
        shadowOf(web).setCanGoBack(true);
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
    }
}
