package org.matomo.sdk.extra;

import java.util.LinkedHashMap;
import java.util.Map;

import i.b.a.e_2;

/**
 * Stand-in for the Matomo analytics SDK's track helper (the SDK is not served): builds an event
 * (e_c, e_a, e_n) or a screen view (url, action_name) and sends it with a tracker.
 */
public final class d_2 {

    private d_2() {
    }

    public static d_2 c() {
        return new d_2();
    }

    public Hit a(String category, String action) {
        return new Hit("e_c", category, "e_a", action, "e_n");
    }

    public Hit b(String url) {
        return new Hit("url", url, null, null, "action_name");
    }

    public static final class Hit {
        private final Map<String, String> values = new LinkedHashMap<>();
        private final String nameKey;

        private Hit(String key1, String value1, String key2, String value2, String nameKey) {
            values.put(key1, value1);
            if (key2 != null) {
                values.put(key2, value2);
            }
            this.nameKey = nameKey;
        }

        public Hit d(String name) {
            values.put(nameKey, name);
            return this;
        }

        public void c(e_2 tracker) {
            tracker.track(values);
        }
    }
}
