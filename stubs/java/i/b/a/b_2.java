package i.b.a;

import android.content.Context;

/**
 * Stand-in for the Matomo analytics SDK's instance (the SDK is not served): one per process,
 * holding the application context that trackers are built for.
 */
public final class b_2 {
    private static b_2 instance;

    private final Context context;

    private b_2(Context context) {
        this.context = context;
    }

    public static synchronized b_2 d(Context context) {
        if (instance == null) {
            instance = new b_2(context.getApplicationContext());
        }
        return instance;
    }
}
