package androidx.leanback.widget;

/**
 * The app's own members that the shrinker merged into this class, kept under the shrunk name its
 * callers use: the store-host helper p() and BackDialog's screenshot size holders c and d.
 */
public final class f0_2 {
    // Width (padded by 10 px) and height of BackDialog's blurred screenshot, written then read there.
    public static int c;
    public static int d;

    /**
     * The Host header of the update check, which posts to
     * http://market.example:8880/store/apk/info; like DomainBean.getDomain() for the other calls,
     * it is the host name without the port.
     */
    public static String p() {
        return "market.example";
    }
}
