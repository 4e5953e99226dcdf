/*
 * Runs the splash and then the main activity under Robolectric with native graphics, against an
 * ApiServer serving stubs/data, and prints what appears. The splash gets 2800 ms of looper time so
 * that it starts its next activity, and that intent builds MainActivity. The code then waits up to
 * 20 seconds of real time for the broadcast text and the ad image, prints the shown fragment and
 * the visible texts, saves a PNG of the window, and lists the requests the server received. The
 * server is stopped in finally whatever fails.
 */
package com.fenvibex.gba;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvibex.gba.ui.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.ApiServer;

/**
 * The start: runs the app in its host, Robolectric, against ApiServer on stubs/data, as a user
 * opens it, and prints what the home screen shows. Not a test; `mvn test` skips it (README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start(Paths.get("stubs/data"));
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Simulated time on the paused main looper; SplashActivityTest expects MainActivity to
            // be started by 2800 ms but not at 1500 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2800));
            Intent next = shadowOf(splash).getNextStartedActivity();
            System.out.println("started: " + next.getComponent().getClassName());
            // Passing the splash's intent builds MainActivity as the real hand-off would.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            TextView radioDate = null;
            ImageView ad = null;
            long deadline = System.currentTimeMillis() + 20_000;
            // The loop ends once both views exist with content, or at the deadline; after a
            // timeout the prints still run with whatever has arrived.
            while ((radioDate == null || radioDate.getText().length() == 0 || ad == null || ad.getDrawable() == null)
                    && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                // Looper time moves 50 ms per round while the real sleep gives background threads
                // time to deliver responses.
                Thread.sleep(20);
                radioDate = main.findViewById(R.id.vBroadcastText);
                ad = main.findViewById(R.id.vAD);
            }

            System.out.println("fragment: " + main.getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment_content_main).getClass().getSimpleName());
            View root = main.getWindow().getDecorView();
            print(main.findViewById(R.id.nav_host_fragment_content_main), "screen: ");
            print(main.findViewById(R.id.vSideMenuList), "drawer: ");

            // Needs the window laid out by setup(); NATIVE graphics mode makes draw() produce real
            // pixels for the PNG.
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            File png = new File("target/screens/home.png");
            png.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(png)) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png);
            System.out.println("server log:");
            server.requests().forEach(r -> System.out.println("  " + r));
        } finally {
            server.stop();
        }
    }

    /**
     * Depth-first walk printing visible TextViews; only the TextView's own visibility is checked,
     * so text under a hidden parent still prints.
     */
    private static void print(View view, String prefix) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println(prefix + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), prefix);
            }
        }
    }
}
