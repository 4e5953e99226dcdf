package org.matomo.sdk;

/**
 * Stand-in for the Matomo analytics SDK's tracker builder (the SDK is not served): the tracking
 * server's URL and the site id.
 */
public final class TrackerBuilder {
    private final String url;
    private final int siteId;

    private TrackerBuilder(String url, int siteId) {
        this.url = url;
        this.siteId = siteId;
    }

    public static TrackerBuilder createDefault(String url, int siteId) {
        return new TrackerBuilder(url, siteId);
    }

    public Tracker build(Matomo matomo) {
        return new Tracker(url, siteId);
    }
}
