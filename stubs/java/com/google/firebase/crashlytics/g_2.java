package com.google.firebase.crashlytics;

/**
 * Stand-in for the crash-reporting service (it needs a Firebase project): it only holds the
 * collection switch.
 */
public final class g_2 {
    private static final g_2 instance = new g_2();

    private boolean collectionEnabled;

    public static g_2 a() {
        return instance;
    }

    public void c(boolean enabled) {
        collectionEnabled = enabled;
    }

    public boolean isCollectionEnabled() {
        return collectionEnabled;
    }
}
