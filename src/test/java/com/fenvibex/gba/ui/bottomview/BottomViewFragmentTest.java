/*
 * Checks the tabbed page reached from home. Each of three home buttons opens a BottomViewFragment
 * whose bottom image marks the chosen tab. Its web view is hidden for the info tab and loads a
 * test-domain URL for the other two. Inside that page the same buttons switch tabs, each is
 * checked with assertPage, and one back press returns to HomeFragment.
 */
package com.fenvibex.gba.ui.bottomview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvibex.gba.AppTestBase;
import com.fenvibex.gba.MainActivity;
import com.fenvibex.gba.R;
import com.fenvibex.gba.ui.home.HomeFragment;

import org.junit.Test;

public class BottomViewFragmentTest extends AppTestBase {

    /** A view of the page on top; the home page stays beneath it. */
    private static <T extends View> T view(MainActivity activity, int id) {
        return shown(activity).requireView().findViewById(id);
    }

    private static void assertPage(MainActivity activity, int image, String url) {
        ImageView bottom = view(activity, R.id.vBottomImage);
        assertEquals(image, shadowOf(bottom.getDrawable()).getCreatedFromResId());
        WebView web = view(activity, R.id.vWebView);
        // A null URL stands for the info tab: its web view must be GONE and no loaded URL is
        // compared.
        assertEquals(url == null ? View.GONE : View.VISIBLE, web.getVisibility());
        if (url != null) {
            assertEquals(url, shadowOf(web).getLastLoadedUrl());
        }
    }

    @Test
    public void eachHomeButtonOpensItsPageAndTabsSwitchPages() throws Exception {
        MainActivity activity = startMain();
        int[] buttons = {R.id.information, R.id.lottery, R.id.cooperation};
        int[] images = {R.drawable.bg_play_info_selected, R.drawable.bg_fun_game_selected, R.drawable.bg_co_selected};
        String[] urls = {null, "https://web.test/game", "https://web.test/co"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertTrue(shown(activity) instanceof BottomViewFragment);
            assertPage(activity, images[i], urls[i]);
            view(activity, R.id.vBack).performClick();
            assertTrue(shown(activity) instanceof HomeFragment);
            Thread.sleep(400);
        }
        request("e_c=首頁", "e_n=合作單位");

        // Opening the cooperation page and then pressing all three buttons inside it checks each
        // tab's image and URL from within the page.
        activity.findViewById(R.id.cooperation).performClick();
        for (int i = 0; i < buttons.length; i++) {
            view(activity, buttons[i]).performClick();
            assertPage(activity, images[i], urls[i]);
        }
        // After the loop the info tab is on top, so its play-info text can be read.
        assertEquals("play info", ((TextView) view(activity, R.id.vPlayInfo)).getText().toString());
        request("e_c=資訊內頁", "e_n=合作單位");
        request("action_name=合作單位頁面");

        // A single back press leaves for home even though three tabs were chosen inside the page.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(shown(activity) instanceof HomeFragment);
    }
}
