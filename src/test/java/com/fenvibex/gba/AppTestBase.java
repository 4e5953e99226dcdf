/*
 * Base for Robolectric app tests: each test gets a fresh ApiServer on src/test/data before it
 * runs, and afterwards the server is stopped and Glide torn down. The helpers start MainActivity
 * and wait for its data, poll a condition by running the main looper while background threads
 * work, find logged requests, drive the drawer's animation, and reach rows and the shown fragment.
 */
package com.fenvibex.gba;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ApiServer;

/** Each test runs against a fresh ApiServer on src/test/data. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start(Paths.get("src/test/data"));
    }

    @After
    public void stopServer() {
        server.stop();
        // Clears Glide's singleton, so the next test builds one of its own.
        Glide.tearDown();
    }

    /** MainActivity once its drawer list and the home page's settings have arrived. */
    protected static MainActivity startMain() {
        // Clears the settings so the wait below sees this run's fetch and not a value left over
        // from an earlier test.
        BasicSettingHolder.INSTANCE.setBasicSetting(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.vSideMenuList);
        // Both must hold: the side menu has its adapter and the settings have arrived.
        idleUntil(() -> list.getAdapter() != null && BasicSettingHolder.INSTANCE.getBasicSetting() != null);
        return activity;
    }

    /** Runs the main looper until done holds, while RxJava's and OkHttp's threads work. */
    protected static void idleUntil(BooleanSupplier done) {
        // A 10 second real-time limit; a condition still false at the end fails with "timed out".
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle runs main-thread work queued by the result that satisfied the condition,
        // before the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Waits for a request whose decoded form holds every part, and returns it. */
    protected String request(String... parts) {
        // A one-element array holds the match because the lambda can only capture effectively
        // final locals.
        String[] found = new String[1];
        // Requests are URL-decoded first, so parts can be written plainly; findFirst stops the
        // stream at the first match, so peek records only that one.
        idleUntil(() -> server.requests().stream()
                .map(r -> URLDecoder.decode(r, StandardCharsets.UTF_8))
                .filter(r -> Arrays.stream(parts).allMatch(r::contains))
                .peek(r -> found[0] = r).findFirst().isPresent());
        return found[0];
    }

    /** DrawerLayout animates from draw(), which Robolectric never calls: pump its frames. */
    protected static void settle(DrawerLayout drawer) {
        // 100 frames of 16 ms come to 1.6 s of looper time, with computeScroll advancing the
        // drawer each frame.
        for (int i = 0; i < 100; i++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    protected static DrawerLayout drawer(MainActivity activity) {
        // The drawer is taken as the first child of the content view.
        return (DrawerLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The view of a list's row at a position. */
    protected static View row(MainActivity activity, int list, int position) {
        // Needs the row laid out: a position with no view holder makes this throw a
        // NullPointerException.
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    protected static Fragment shown(MainActivity activity) {
        // Idling first lets pending fragment transactions commit before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_main);
    }

    protected static Intent nextStarted(MainActivity activity) {
        // Each call takes the next started intent off the queue; null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }
}
