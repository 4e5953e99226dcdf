/*
 * Checks the home screen of MainActivity. The info list shows the radio and TV dates and an ad row
 * whose image rotates through the first ad of each loaded list, and the rotation stops once home
 * is left. The bottom buttons swap the bottom image while pressed and open their page with a
 * single back-stack entry. The ad tests reach HomeViewModel through the fragment's
 * ViewModelProvider and wait on its ad LiveData before checking the recorded requests.
 */
package com.fenvibex.gba.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.fenvibex.gba.AppTestBase;
import com.fenvibex.gba.BasicSettingHolder;
import com.fenvibex.gba.MainActivity;
import com.fenvibex.gba.R;
import com.fenvibex.gba.ui.bottomview.BottomViewFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class HomeFragmentTest extends AppTestBase {

    @Test
    public void showsTheDatesAndRotatesTheFirstAdOfEachList() {
        MainActivity activity = startMain();
        // The provider is keyed on the fragment, so it hands back the same HomeViewModel the
        // fragment uses.
        HomeViewModel model = new ViewModelProvider((HomeFragment) shown(activity)).get(HomeViewModel.class);
        idleUntil(() -> model.getAdData().getValue() != null);
        assertEquals("radio date", ((TextView) row(activity, R.id.vHomeInfo, 1).findViewById(R.id.vBroadcastText)).getText().toString());
        assertEquals("tv date", ((TextView) row(activity, R.id.vHomeInfo, 1).findViewById(R.id.vTvText)).getText().toString());
        // By the time ads arrive, both ad lists, an event hit on the other host and the first
        // list's first image are expected to have been requested.
        request("webapi.broadcaster.example/api/ad/a");
        request("webapi.broadcaster.example/api/ad/b");
        request("ubas.broadcaster.example/Event.ashx?EventID=GAB56&CliclDevice=android");
        request("webapi.broadcaster.example/img/a1.png");
        ImageView ad = row(activity, R.id.vHomeInfo, 2).findViewById(R.id.vAD);
        idleUntil(() -> ad.getDrawable() != null);

        // Advancing the main looper five seconds moves the rotation to the second list's first
        // image, so a click opens b1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        request("webapi.broadcaster.example/img/b1.png");
        ad.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("https://ad.test/b1"), intent.getData());
        List<ADModel> shownAds = model.getAdData().getValue();
        // Reloading the same lists yields a new list object. Waiting for the LiveData value to
        // change identity shows the reload is done, after which the shown ad is back at a1.
        model.loadAds(BasicSettingHolder.INSTANCE.getBasicSetting().getAD());
        idleUntil(() -> model.getAdData().getValue() != shownAds);
        ad.performClick();
        assertEquals(Uri.parse("https://ad.test/a1"), nextStarted(activity).getData());

        // A single list at ad/empty, fetched from the API host, must end as an empty ad list.
        model.loadAds(new ArrayList<>(Collections.singletonList(new ADs("ad/empty"))));
        request("webapi.broadcaster.example/api/ad/empty");
        idleUntil(() -> model.getAdData().getValue().isEmpty());
    }

    @Test
    public void leavingHomeStopsTheAdRotation() {
        MainActivity activity = startMain();
        idleUntil(() -> ((ImageView) row(activity, R.id.vHomeInfo, 2).findViewById(R.id.vAD)).getDrawable() != null);
        ImageView ad = row(activity, R.id.vHomeInfo, 2).findViewById(R.id.vAD);
        // After home is replaced, five seconds of looper time must not turn the kept ad view,
        // which still opens a1.
        activity.onMenuItemSelected("關於我們");
        shown(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        ad.performClick();
        assertEquals(Uri.parse("https://ad.test/a1"), nextStarted(activity).getData());
    }

    /**
     * Sends one event at (1,1) with equal down and event times and no meta state, enough for press
     * handling to see DOWN or UP.
     */
    private static void touch(View view, int action) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
    }

    @Test
    public void bottomButtonsShowTheirPressedImageAndOpenTheirPageOnce() {
        MainActivity activity = startMain();
        View button = activity.findViewById(R.id.lottery);
        ImageView bottom = activity.findViewById(R.id.vBottomImage);
        // The count is taken before the touch, because the UP already opens the page.
        int entries = activity.getSupportFragmentManager().getBackStackEntryCount();
        touch(button, MotionEvent.ACTION_DOWN);
        assertEquals(R.drawable.bg_home_bottom_fun_game_selected, shadowOf(bottom.getDrawable()).getCreatedFromResId());
        touch(button, MotionEvent.ACTION_UP);
        assertEquals(R.drawable.bg_home_bottom_unselect, shadowOf(bottom.getDrawable()).getCreatedFromResId());

        assertTrue(shown(activity) instanceof BottomViewFragment);
        // A second click while the page is open must not stack another page: the count ends only
        // one above its value before the touch.
        button.performClick();
        shown(activity);
        assertEquals(entries + 1, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals("好康抽獎", shown(activity).getArguments().getString("title"));
        request("e_c=首頁", "e_n=好康抽獎");
    }
}
