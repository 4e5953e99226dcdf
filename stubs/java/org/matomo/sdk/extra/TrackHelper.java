package org.matomo.sdk.extra;

import java.util.LinkedHashMap;
import java.util.Map;

import org.matomo.sdk.Tracker;

/**
 * Stand-in for the Matomo analytics SDK's track helper (the SDK is not served): builds an event
 * (e_c, e_a, e_n) or a screen view (url, action_name) and sends it with a tracker.
 */
public final class TrackHelper {

    private TrackHelper() {
    }

    public static TrackHelper track() {
        return new TrackHelper();
    }

    public Hit event(String category, String action) {
        return new Hit().put("e_c", category).put("e_a", action);
    }

    public Hit screen(String url) {
        return new Hit().put("url", url);
    }

    public static final class Hit {
        private final Map<String, String> values = new LinkedHashMap<>();

        private Hit put(String key, String value) {
            values.put(key, value);
            return this;
        }

        /** The event's name. */
        public Hit name(String name) {
            return put("e_n", name);
        }

        /** The screen's title. */
        public Hit title(String title) {
            return put("action_name", title);
        }

        public void with(Tracker tracker) {
            tracker.track(values);
        }
    }
}
