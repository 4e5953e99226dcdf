package i.b.a;

/**
 * Stand-in for the Matomo analytics SDK's tracker builder (the SDK is not served): the tracking
 * server's URL and the site id.
 */
public final class f_2 {
    private final String url;
    private final int siteId;

    private f_2(String url, int siteId) {
        this.url = url;
        this.siteId = siteId;
    }

    public static f_2 b(String url, int siteId) {
        return new f_2(url, siteId);
    }

    public e_2 a(b_2 matomo) {
        return new e_2(url, siteId);
    }
}
