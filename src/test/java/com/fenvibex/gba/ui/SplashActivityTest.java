/*
 * Checks the splash timeline on the looper clock: nothing happens at 1500 ms, MainActivity is
 * started by 2800 ms with the ring's stroke at full screen width and the splash finishing, backing
 * out first opens nothing, and a pause late in the sweep still opens MainActivity.
 */
package com.fenvibex.gba.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.fenvibex.gba.AppTestBase;
import com.fenvibex.gba.MainActivity;
import com.fenvibex.gba.R;
import com.fenvibex.gba.ui.splash.SplashActivity;
import com.fenvibex.gba.ui.splash.SplashView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SplashActivityTest extends AppTestBase {

    @Test
    public void opensMainAfterTheSweepAndRecordsItsScreen() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashView view = splash.get().findViewById(R.id.view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        assertFalse(splash.get().isFinishing());
        // At 1500 ms the ring's stroke is still at its starting width of 1.
        assertEquals(1f, view.getPaint().getStrokeWidth(), 0);

        // 1500 + 1300 = 2800 ms in total, by which point MainActivity has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        assertEquals(splash.get().getResources().getDisplayMetrics().widthPixels, view.getPaint().getStrokeWidth(), 0);
        // The splash also records its screen as a hit with site 14 and its action name.
        request("idsite=14", "action_name=啟動畫面");
    }

    @Test
    public void backingOutBeforeTheSweepOpensNothing() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Destroyed at 1000 ms; a further 3000 ms passes beyond 2800 ms, so any leftover timer
        // would have fired.
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void pausingDuringTheSweepStillOpensMain() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // By 2400 ms the sweep is under way; once pause() returns, MainActivity must already have
        // been started and the splash finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        splash.pause();
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }
}
