package org.matomo.sdk;

import android.content.Context;

/**
 * Stand-in for the Matomo analytics SDK's instance (the SDK is not served): one per process, which
 * trackers are built for.
 */
public final class Matomo {
    private static Matomo instance;

    private Matomo() {
    }

    public static synchronized Matomo getInstance(Context context) {
        if (instance == null) {
            instance = new Matomo();
        }
        return instance;
    }
}
