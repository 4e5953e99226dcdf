/*
 * Drives MainActivity through its side menu, drawer and social buttons against the stub server.
 * Each test starts from startMain(), clicks views, pumps the drawer with settle(), and checks the
 * shown fragment, the drawer state, started intents and analytics requests.
 */
package com.fenvibex.gba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvibex.gba.ui.WebViewFragment;
import com.fenvibex.gba.ui.about.AboutFragment;
import com.fenvibex.gba.ui.home.HomeFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.junit.Test;

public class MainActivityTest extends AppTestBase {

    /**
     * The six side menu titles in display order; their count must match the adapter.
     */
    private static final String[] TITLES = {"首頁", "入圍名單", "最新消息", "直播", "關於獎項", "關於我們"};

    private static View item(MainActivity activity, int position) {
        return row(activity, R.id.vSideMenuList, position);
    }

    @Test
    public void showsHomeTheSideMenuAndASizedDrawer() {
        MainActivity activity = startMain();
        assertTrue(shown(activity) instanceof HomeFragment);
        RecyclerView list = activity.findViewById(R.id.vSideMenuList);
        assertEquals(TITLES.length, list.getAdapter().getItemCount());
        for (int i = 0; i < TITLES.length; i++) {
            assertEquals(TITLES[i], ((TextView) item(activity, i).findViewById(R.id.vSideMenuTitle)).getText().toString());
        }
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The drawer width is 66.6% of the screen width, truncated: 1080 px gives 1080 × 0.666 =
        // 719.28, so 719.
        assertEquals((int) (metrics.widthPixels * 0.666), activity.findViewById(R.id.nav_view).getLayoutParams().width);
        assertTrue(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled());
    }

    @Test
    public void drawerButtonsOpenAndCloseTheDrawer() {
        MainActivity activity = startMain();
        DrawerLayout drawer = drawer(activity);
        activity.findViewById(R.id.vDrawerButton).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(5));
        // Opening the drawer must also send an analytics hit with this category, action and name.
        request("e_c=側邊欄", "e_a=按鈕點擊", "e_n=側邊選單");

        activity.findViewById(R.id.vCloseDrawer).performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(5));
        // The first menu row is hidden while the drawer is closed and visible again once it
        // reopens.
        assertEquals(View.GONE, item(activity, 0).getVisibility());

        activity.findViewById(R.id.vDrawerButton).performClick();
        settle(drawer);
        assertEquals(View.VISIBLE, item(activity, 0).getVisibility());
    }

    @Test
    public void sideMenuItemsOpenTheirPagesAndCloseTheDrawer() {
        MainActivity activity = startMain();
        DrawerLayout drawer = drawer(activity);
        Class<?>[] pages = {HomeFragment.class, WebViewFragment.class, WebViewFragment.class,
                WebViewFragment.class, WebViewFragment.class, AboutFragment.class};
        // Runs from the last item to the first; each round opens the drawer, clicks item i, and
        // expects that page shown and the drawer closed.
        for (int i = pages.length - 1; i >= 0; i--) {
            activity.findViewById(R.id.vDrawerButton).performClick();
            settle(drawer);
            item(activity, i).performClick();
            settle(drawer);
            assertSame(pages[i], shown(activity).getClass());
            assertFalse(drawer.isDrawerOpen(5));
        }

        Fragment home = shown(activity);
        // Clicking home while home is shown leaves the drawer open and keeps the same fragment
        // instance.
        item(activity, 0).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(5));
        assertSame(home, shown(activity));

        item(activity, 3).performClick();
        RecyclerView list = activity.findViewById(R.id.vSideMenuList);
        // Rebinding the rows makes the new selection show in each row's selected state.
        list.getAdapter().notifyDataSetChanged();
        settle(drawer);
        assertFalse(item(activity, 0).isSelected());
        assertTrue(item(activity, 3).isSelected());

        // A title the menu does not know falls back to the home page.
        activity.onMenuItemSelected("no such title");
        assertTrue(shown(activity) instanceof HomeFragment);
    }

    @Test
    public void socialButtonsOpenTheSettingsUrlsInChromeOnceLoaded() {
        MainActivity activity = startMain();
        int[] buttons = {R.id.vFB, R.id.vIG, R.id.vYoutube};
        String[] urls = {"https://fb.test/", "https://ig.test/", "https://yt.test/"};
        for (int i = 0; i < buttons.length; i++) {
            // Each button must start a VIEW intent for its settings URL, pinned to the package
            // checked below.
            activity.findViewById(buttons[i]).performClick();
            Intent intent = nextStarted(activity);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(Uri.parse(urls[i]), intent.getData());
            assertEquals("com.android.chrome", intent.getPackage());
        }
        // Only the last button's hit is looked for here.
        request("e_n=YT按鈕");

        // With no settings held, the buttons start nothing.
        BasicSettingHolder.INSTANCE.setBasicSetting(null);
        for (int button : buttons) {
            activity.findViewById(button).performClick();
        }
        assertNull(nextStarted(activity));
    }
}
