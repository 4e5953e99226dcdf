package com.fenvibex.gba.analytics;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import f.y.d.j_2;

public final class CustomTabsLauncher {

  public static final CustomTabsLauncher INSTANCE = new CustomTabsLauncher();

  private CustomTabsLauncher() {
  }

  public final void openUrl(Context context, String url) {
    j_2.e(context, "context");
    j_2.e(url, "url");
    b.c.b.b_2.a builder = new b.c.b.b_2.a();
    builder.e(true);
    builder.d(true);
    builder.c(1);

    b.c.b.b_2 customTabIntent = builder.a();
    // NEW_TASK lets a non-Activity context start the launch.
    customTabIntent.a_4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    customTabIntent.a_4.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
    customTabIntent.a_4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // The launch is pinned to Chrome. If Chrome is missing, ActivityNotFoundException sends the
    // URL to any app handling ACTION_VIEW.
    customTabIntent.a_4.setPackage("com.android.chrome");
    try {
      customTabIntent.a(context, Uri.parse(url));
    } catch (ActivityNotFoundException e) {
      e.printStackTrace();
      context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
  }
}
