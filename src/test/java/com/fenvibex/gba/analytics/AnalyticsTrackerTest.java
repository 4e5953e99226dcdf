/*
 * Checks that trackEvent and trackScreenWithUrl each reach the tracking endpoint as a request
 * carrying site 14 and rec=1, one with the event's category, action and name and one with the URL
 * and action name.
 */
package com.fenvibex.gba.analytics;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.fenvibex.gba.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AnalyticsTrackerTest extends AppTestBase {

    @Test
    public void eventsAndScreensReachTheTrackingServerAsHits() {
        Context context = RuntimeEnvironment.getApplication();
        AnalyticsTracker.INSTANCE.trackEvent(context, "分類", "動作", "名稱");
        AnalyticsTracker.INSTANCE.trackScreenWithUrl(context, "標題", "https://web.test/page");
        // request() decodes each logged URL, so the non-ASCII values match as written.
        String event = request("tracking.example/analytics/piwik.php?", "e_c=分類&e_a=動作&e_n=名稱");
        String screen = request("tracking.example/analytics/piwik.php?", "url=https://web.test/page&action_name=標題");
        assertTrue(event.contains("idsite=14&rec=1"));
        assertTrue(screen.contains("idsite=14&rec=1"));
    }
}
