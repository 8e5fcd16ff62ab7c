// Stand-in for the app-update library the app calls (download.*, listener.DownloadListener), which no
// registry serves: a small working downloader with progress, MD5 check and installer hand-off.
package download;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;

import listener.DownloadListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the APK of a DownloadRequest on a worker thread into the app's external Downloads
 * folder, reports progress to the request's listeners on the main thread, checks the MD5 and,
 * when asked, opens the installer. Setting getFlag().cancelled stops it.
 */
public final class DownloadTask {
    private static final String TAG = "DownloadTask";
    private static final String CHANNEL_ID = "app_update";
    private static final int NOTIFICATION_ID = 1001;

    private final DownloadRequest request;
    private final DownloadControl flag = new DownloadControl();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean started;

    private DownloadTask(DownloadRequest request) {
        this.request = request;
    }

    public static DownloadTask create(DownloadRequest request) {
        return new DownloadTask(request);
    }

    /** true starts the download at once; false leaves it to start(). */
    public void setAutoStart(boolean autoStart) {
        if (autoStart) {
            start();
        }
    }

    public DownloadControl getFlag() {
        return flag;
    }

    /** Starts the download once; later calls do nothing. */
    public synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        Thread worker = new Thread(this::download, "apk-download");
        worker.setDaemon(true);
        worker.start();
    }

    private void download() {
        Context context = request.activity.getApplicationContext();
        post(listener -> listener.start());
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        File apk = new File(dir, request.apkName);
        try {
            dir.mkdirs();
            Request httpRequest = new Request.Builder().url(request.apkUrl).build();
            try (Response response = new OkHttpClient().newCall(httpRequest).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " for " + request.apkUrl);
                }
                long total = body.contentLength();
                int max = total > 0 ? (int) total : 0;
                long read = 0;
                int lastPercent = -1;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        if (flag.cancelled) {
                            break;
                        }
                        out.write(buffer, 0, n);
                        read += n;
                        int percent = total > 0 ? (int) (read * 100 / total) : 0;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            int progress = (int) read;
                            int size = max > 0 ? max : progress;
                            post(listener -> listener.downloading(size, progress));
                            notifyProgress(context, percent);
                        }
                    }
                }
            }
            if (flag.cancelled) {
                // Whoever set the flag has already gone on (the login screen logs in); no callback.
                apk.delete();
                cancelNotification(context);
                return;
            }
            if (request.verifyDownload && request.apkMD5 != null && !request.apkMD5.isEmpty()
                    && !request.apkMD5.equalsIgnoreCase(md5(apk))) {
                apk.delete();
                throw new IOException("MD5 check failed for " + request.apkName);
            }
            cancelNotification(context);
            post(listener -> listener.done(apk));
            if (request.autoInstall) {
                main.post(() -> install(context, apk));
            }
        } catch (Exception e) {
            cancelNotification(context);
            post(listener -> listener.error(e));
        }
    }

    private interface Call {
        void on(DownloadListener listener);
    }

    private void post(Call call) {
        main.post(() -> {
            for (DownloadListener listener : request.getListeners()) {
                call.on(listener);
            }
        });
    }

    private void install(Context context, File apk) {
        try {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            } else {
                uri = Uri.fromFile(apk);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.w(TAG, "cannot open the installer for " + apk, e);
        }
    }

    private void notifyProgress(Context context, int percent) {
        if (!request.showNotification) {
            return;
        }
        try {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Update", NotificationManager.IMPORTANCE_LOW));
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setContentTitle(request.apkName)
                    .setProgress(100, percent, false)
                    .setOnlyAlertOnce(true)
                    .setOngoing(true);
            builder.setSmallIcon(request.smallIcon != 0 ? request.smallIcon : android.R.drawable.stat_sys_download);
            manager.notify(NOTIFICATION_ID, builder.build());
        } catch (Exception e) {
            // notifications are optional
        }
    }

    private void cancelNotification(Context context) {
        if (!request.showNotification) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(NOTIFICATION_ID);
        }
    }

    private static String md5(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : digest.digest()) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
