package download;

/**
 * Control flag of a running download: setting cancelled stops it at the next block, and its
 * listeners get cancel().
 */
public final class DownloadControl {
    public volatile boolean cancelled;
}
