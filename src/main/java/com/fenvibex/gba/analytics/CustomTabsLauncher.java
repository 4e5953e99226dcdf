/*
 * Opens a URL in a Custom Tab with a title, a share action and a URL bar that hides on scroll,
 * pinned to one browser package. If no activity handles that intent, it falls back to a plain
 * ACTION_VIEW intent for the same URL.
 */
package com.fenvibex.gba.analytics;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class CustomTabsLauncher {

  public static final CustomTabsLauncher INSTANCE = new CustomTabsLauncher();

  private CustomTabsLauncher() {
  }

  public final void openUrl(Context context, String url) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(url, "url");
    androidx.browser.customtabs.CustomTabsIntent.Builder builder = new androidx.browser.customtabs.CustomTabsIntent.Builder();
    builder.setUrlBarHidingEnabled(true);
    builder.setShowTitle(true);
    builder.setShareState(androidx.browser.customtabs.CustomTabsIntent.SHARE_STATE_ON);

    androidx.browser.customtabs.CustomTabsIntent customTabIntent = builder.build();
    // NEW_TASK lets launchUrl start the tab from a non-activity context, and NO_HISTORY keeps the
    // tab out of the back stack once the user leaves it.
    customTabIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    customTabIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
    customTabIntent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    customTabIntent.intent.setPackage("com.android.chrome");
    try {
      customTabIntent.launchUrl(context, Uri.parse(url));
    } catch (ActivityNotFoundException e) {
      e.printStackTrace();
      context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
  }
}
