// Stand-in for the app-update library the app calls (download.*, listener.DownloadListener), which no
// registry serves: a small working downloader with progress, MD5 check and installer hand-off.
package download;

/**
 * Control flag of a running download: setting cancelled stops it at the next block and drops the
 * partial file, without a listener callback.
 */
public final class DownloadControl {
    public volatile boolean cancelled;
}
