// Stand-in for the app-update library the app calls (download.*, listener.DownloadListener), which no
// registry serves: a small working downloader with progress, MD5 check and installer hand-off.
package listener;

import java.io.File;

/**
 * Progress of an app-update download (download.DownloadTask); every call arrives on the main
 * thread.
 */
public interface DownloadListener {
    void start();

    void downloading(int max, int progress);

    void done(File apkFile);

    void error(Throwable e);

    void cancel();
}
