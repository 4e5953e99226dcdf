/*
 * Sends screen views and events to a Matomo server through one lazily built tracker that every
 * caller in the process shares. getTracker builds that tracker on first use from the fixed URL and
 * site id. Each public method logs its arguments, fetches the tracker and hands a TrackHelper call
 * to it. trackScreen delegates to trackScreenWithUrl with an empty URL, so both screen paths run
 * the same code.
 */
package com.fenvibex.gba.analytics;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import org.matomo.sdk.Matomo;
import org.matomo.sdk.Tracker;
import org.matomo.sdk.TrackerBuilder;
import org.matomo.sdk.extra.TrackHelper;

public final class AnalyticsTracker {

  private static final String TAG = AnalyticsTracker.class.getSimpleName();
  private static final String URL = "https://tracking.example/analytics/piwik.php";
  private static final int SITE_ID = 14;

  /**
   * Null until the first getTracker call; after that every call gets this same instance, whichever
   * Context was passed first.
   */
  private static Tracker tracker;

  public static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

  private AnalyticsTracker() {
  }

  private final Tracker getTracker(Context context) {
    if (tracker == null) {
      tracker = TrackerBuilder.createDefault(URL, SITE_ID).build(Matomo.getInstance(context));
    }
    return tracker;
  }

  public final void trackEvent(Context context, String category, String action, String label) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(category, "category");
    Intrinsics.checkNotNullParameter(action, "action");
    Intrinsics.checkNotNullParameter(label, "label");
    Log.d(AnalyticsTracker.TAG, "Category : " + category);
    Log.d(AnalyticsTracker.TAG, "Action : " + action);
    Log.d(AnalyticsTracker.TAG, "Label : " + label);
    Tracker tracker = this.getTracker(context);
    TrackHelper.track().event(category, action).name(label).with(tracker);
  }

  public final void trackScreen(Context context, String title) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(title, "title");
    this.trackScreenWithUrl(context, title, "");
  }

  public final void trackScreenWithUrl(Context context, String title, String url) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(url, "url");
    Tracker tracker = this.getTracker(context);
    // An empty URL, as trackScreen passes, only skips this log line and is still handed to
    // screen() below.
    if (url.length() > 0) {
      Log.d(AnalyticsTracker.TAG, "SCREEN url : " + url);
    }
    Log.d(AnalyticsTracker.TAG, "SCREEN title : " + title);
    TrackHelper.track().screen(url).title(title).with(tracker);
  }
}
