// Stand-in for the app-update library the app calls (download.*, listener.DownloadListener), which no
// registry serves: a small working downloader with progress, MD5 check and installer hand-off.
package download;

import android.app.Activity;

import listener.DownloadListener;

import java.util.ArrayList;
import java.util.List;

/**
 * What to download and what to do with it: the APK's url, file name and MD5, whether a progress
 * notification shows (with which small icon) and whether the installer opens when it is done.
 * The login screen uses the setters, the settings screen the fields. apkVersionCode -1 (or 0)
 * skips the version check; verifyDownload false skips the MD5 check.
 */
public class DownloadRequest {
    public final Activity activity;
    public String apkUrl;
    public int apkVersionCode;
    public String apkName;
    public String apkMD5;
    /** On unless turned off: the settings screen sets only the notification's icon. */
    public boolean showNotification = true;
    public boolean autoInstall;
    public boolean forceUpdate;
    public boolean verifyDownload = true;
    public int smallIcon;
    private final List<DownloadListener> listeners = new ArrayList<>();

    public DownloadRequest(Activity activity) {
        this.activity = activity;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public void setApkName(String apkName) {
        this.apkName = apkName;
    }

    /** An empty or null MD5 skips the check. */
    public void setApkMD5(String apkMD5) {
        this.apkMD5 = apkMD5;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }

    public void setAutoInstall(boolean autoInstall) {
        this.autoInstall = autoInstall;
    }

    /** The installer opens even when the activity that asked is gone. */
    public void setForceInstall(boolean forceInstall) {
        this.forceUpdate = forceInstall;
    }

    public void setNotificationIcon(int notificationIcon) {
        this.smallIcon = notificationIcon;
    }

    public List<DownloadListener> getListeners() {
        return listeners;
    }
}
