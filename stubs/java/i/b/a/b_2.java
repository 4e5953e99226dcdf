package i.b.a;

import android.content.Context;

/**
 * Stand-in for the Matomo analytics SDK's instance (the SDK is not served): one per process, which
 * trackers are built for.
 */
public final class b_2 {
    private static b_2 instance;

    private b_2() {
    }

    public static synchronized b_2 d(Context context) {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }
}
