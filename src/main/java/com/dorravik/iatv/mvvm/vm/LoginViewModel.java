/*
 * Runs the start-up sequence. checkUpdate posts a natively encrypted device parameter as JSON to
 * an app-info endpoint and compares the returned version code with the installed one. A newer code
 * opens an update dialog that can lead to a download-progress dialog. Choosing later, cancelling,
 * a failed download, or a failed check all fall through to login. login resets the AAA domain pool
 * and posts the same parameter to the current domain, moving to the next domain after each network
 * error. A successful login stores the token and domain lists, starts DataService, and opens the
 * main screen three seconds later.
 */
package com.dorravik.iatv.mvvm.vm;

import androidx.appcompat.app.AlertDialog;

import download.DownloadControl;
import download.DownloadRequest;
import download.DownloadTask;

import listener.DownloadListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.leanback.widget.f0_2;
import androidx.lifecycle.MutableLiveData;
import app.common.ToastUtils;

import common.BuildInfo;

import app.live2.AppActivityManager;
import app.live2.DomainUtils;

import com.bumptech.glide.d_2;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.ApiBack;
import com.dorravik.iatv.base.BaseActivity;
import com.dorravik.iatv.base.BaseBean;
import com.dorravik.iatv.base.BaseModel;
import com.dorravik.iatv.base.BaseWindow;
import com.dorravik.iatv.base.MyApp;
import com.dorravik.iatv.bean.DomainBean;
import com.dorravik.iatv.bean.LoginResult;
import com.dorravik.iatv.bean.UpdateBean;
import com.dorravik.iatv.service.DataService;
import com.dorravik.iatv.ui.activity.ActivateActivity;
import com.dorravik.iatv.ui.activity.LoginActivity;
import com.dorravik.iatv.ui.activity.MainActivity2;
import com.dorravik.ijkplayer.NativeUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginViewModel extends BaseModel {
    /**
     * Login state for observers: 0 is set in bindView, 1 at the start of login(), and 2 once the
     * main screen has been opened.
     */
    public final MutableLiveData isLogging = new MutableLiveData();
    /**
     * JSON content type shared by the update-check and login request bodies.
     */
    private MediaType mediaType = MediaType.parse("application/json; " +
            "charset=utf-8");

    /**
     * Failed login attempts across domains; it is never reset in this class, so the count carries
     * over between login() calls on the same instance.
     */
    private int errorCount = 0;

    /**
     * Sets isLogging to 1, calls setDefaultAaaDomains, then tries whichever AAA domain
     * getAaaDomain returns first.
     */
    public void login() {
        isLogging.setValue(1);
        DomainUtils.getInstance().setDefaultAaaDomains();
        login(DomainUtils.getInstance().getAaaDomain());
    }

    public void checkUpdate() {
        String url = "http://market.example:8880/store/apk/info";
        String data = NativeUtils.getEncryptedActiveParam("", "", "box");
        RequestBody body = RequestBody.create(mediaType, data);
        addDisposable(apiService().getApkInfo(url,
                        f0_2.p(), body),
                new ApiBack<BaseBean<UpdateBean>>() {
                    @Override
                    public void onSuccessful(
                            BaseBean<UpdateBean> data) {
                        if (data != null) {
                            // Compares the server's version code with the installed one from
                            // getVersionCode(Context). For example, server 12 against installed 11
                            // shows the dialog, while server 11 against installed 11 goes straight
                            // to login.
                            if (data.getD().getVersioncode() >
                                    getVersionCode(MyApp.getApp()))
                                showUpdateDialog(data.getD());
                            else {
                                login();
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        login();
                    }

                    @Override
                    public void end() {
                    }
                });
    }

    /**
     * Builds a two-line label, not a number: "V:" plus the installed versionName, then an id line.
     * uniqueID is taken from a chain of d_2 sources, and each later source is tried only while the
     * previous value fails the d_2.D test.
     */
    public String getVersionCode() {
        String mac = d_2.r();
        String uniqueID = d_2.A(MyApp.getApp());
        if (!d_2.D(uniqueID)) {
            uniqueID = d_2.q();
        }
        if (!d_2.D(uniqueID)) {
            uniqueID = d_2.s();
        }
        if (!d_2.D(uniqueID)) {
            uniqueID = d_2.o(MyApp.getApp());
        }
        if (!d_2.D(uniqueID)) {
            uniqueID = d_2.x(MyApp.getApp());
        }
        if (!d_2.D(uniqueID)) {
            uniqueID = d_2.p();
        }
        // Output preference: the mac value if it passes d_2.D, otherwise uniqueID (still labelled
        // "Mac:"), otherwise NativeUtils.getDeviceId() labelled "DeviceId:".
        if (d_2.D(mac)) {
            return "V:" + BuildInfo.getPackageInfo().versionName
                    + "\r\nMac:" + mac;
        } else if (d_2.D(uniqueID)) {
            return "V:" + BuildInfo.getPackageInfo().versionName
                    + "\r\nMac:" + uniqueID;
        } else {
            return "V:" + BuildInfo.getPackageInfo().versionName
                    + "\r\nDeviceId:" + NativeUtils.getDeviceId();
        }
    }

    private void showDownloadDialog(UpdateBean updateBean) {
        Context context = AppActivityManager.getInstance().getTopActivity();
        if (context==null) return;

        // 0. 删除旧安装包（如果存在）
        try {
            // The file name here matches the one given to the download request below, for example
            // name "app" and versionname "2.1" give "appv2.1.apk". Any such file in the app's
            // Downloads folder is deleted first; a failure is only logged, and the dialog still
            // opens.
            String apkName = updateBean.getName() + "v" + updateBean.getVersionname() + ".apk";
            File downloadDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (downloadDir != null) {
                File oldFile = new File(downloadDir, apkName);
                if (oldFile.exists()) {
                    oldFile.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // 1. 构建对话框布局
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_download, null);

        final ProgressBar pbDownload = dialogView.findViewById(R.id.pb_download);
        final TextView tvProgress = dialogView.findViewById(R.id.tv_progress);
        final TextView btnCancel = dialogView.findViewById(R.id.btn_action);

        // 2. 设置对话框属性
        AlertDialog.Builder builder = new AlertDialog.Builder(
                context, R.style.ThemeOverlay_AppCompat_Dialog_Alert
        );
        builder.setView(dialogView);
        builder.setCancelable(false); // 禁止点击外部关闭

        final AlertDialog downloadDialog = builder.create();

        // The same top activity used as context above, passed to the download request.
        Activity activity=AppActivityManager.getInstance().getTopActivity();

        // 3. 构建下载请求
        DownloadRequest request = new DownloadRequest(activity);
        String apkUrl = updateBean.getApkPath();
        request.setApkUrl(apkUrl);
        String apkName = updateBean.getName() + "v" + updateBean.getVersionname() + ".apk";
        request.setApkName(apkName); // 设置文件名

        // The server's MD5 goes into the request together with the notification, auto-install and
        // force-install options.
        String updateMd5 = updateBean.getApkMd5();
        request.setApkMD5(updateMd5);
        request.setShowNotification(true);
        request.setAutoInstall(true);
        request.setForceInstall(true); // 强制安装
        request.setNotificationIcon(R.mipmap.ic_store_background);
        request.getListeners().add(new DownloadListener() {
            @Override
            public void start() {
            }

            @Override
            public void downloading(int max, int progress) {
                // 进度回调
                int progressPercent = (int) (progress * 1.0 / max * 100.0);
                pbDownload.setProgress(progressPercent);
                tvProgress.setText(progressPercent + "%");
            }

            @Override
            public void done(File apkFile) {
                // 下载成功回调
                downloadDialog.dismiss();
                // After a finished download every activity is closed through finishAll, so login
                // is not resumed on this path.
                AppActivityManager.getInstance().finishAll();
            }

            @Override
            public void error(Throwable e) {
                // 下载失败回调
                downloadDialog.dismiss();
                // 失败后继续登录流程
                login();
            }

            @Override
            public void cancel() {
                // 主动取消下载回调
                downloadDialog.dismiss();
                login();
            }
        });

        // 4. 创建下载任务
        DownloadTask downloadTask = DownloadTask.create(request);
        // Auto-start is off so the task begins only at the end, after the dialog is shown and its
        // button is wired.
        downloadTask.setAutoStart(false); // 禁止自动启动

        // 5. 绑定按钮点击事件
        btnCancel.setOnClickListener(v ->
                onDownloadDialogConfirm(downloadDialog, downloadTask, v)
        );

        // 6. 显示对话框
        downloadDialog.show();


        // After show(), the window is resized to the dialog_width dimension, with its height
        // wrapping the content.
        Window dialogWindow = downloadDialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            int screenWidth = (int) context.getResources().getDimension(R.dimen.dialog_width);
            params.width = screenWidth;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(params);
        }

        // 在按钮设置完成后，手动触发焦点请求
        btnCancel.requestFocus();

        // 7. 启动下载任务
        downloadTask.start();
    }

    // 取消下载后继续登录
    private void onDownloadDialogConfirm(AlertDialog dialog, DownloadTask downloadTask, View v) {
        // Closes the progress dialog, marks the task's control flag as cancelled when one exists,
        // and then carries on with login.
        dialog.dismiss();

        // 设置取消标记
        DownloadControl flag = downloadTask.getFlag();
        if (flag != null) {
            flag.cancelled = true;
        }
        login();
    }

    /**
     * Shows the update prompt. Returns without doing anything if no activity is on top, and the
     * dialog cannot be dismissed by tapping outside.
     */
    private void showUpdateDialog(UpdateBean updateBean) {
        Context context = AppActivityManager.getInstance().getTopActivity();
        if (context==null) return;

        // 1. 构建对话框布局
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_update, null);
        final TextView tvContent = dialogView.findViewById(R.id.tv_content);
        final TextView btnNegative = dialogView.findViewById(R.id.btn_negative);
        final TextView btnPositive = dialogView.findViewById(R.id.btn_positive);

        // Makes the positive button focusable so it can receive focus.
        btnPositive.setFocusable(true);

        // 2. 配置对话框参数
        AlertDialog.Builder builder = new AlertDialog.Builder(
                context, R.style.ThemeOverlay_AppCompat_Dialog_Alert
        );
        builder.setView(dialogView);
        builder.setCancelable(false); // 禁止点击外部关闭

        final AlertDialog dialog = builder.create();
        // "Later" closes the dialog and goes straight to login; the positive button below closes
        // it and opens the download dialog instead.
        btnNegative.setOnClickListener((v) -> this.onUpdateLaterClick(dialog, v));


        // 3. 绑定按钮事件
        // 3.1 更新（下一项）按钮点击
        btnPositive.setOnClickListener(v -> onUpdateDownloadClick(dialog, updateBean, v));

        // 4. 显示对话框
        dialog.show();

        // Same width and height adjustment as the download dialog, applied after show().
        Window dialogWindow2 = dialog.getWindow();
        if (dialogWindow2 != null) {
            WindowManager.LayoutParams params2 = dialogWindow2.getAttributes();
            int screenWidth2 = (int) context.getResources().getDimension(R.dimen.dialog_width);
            params2.width = screenWidth2;
            params2.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow2.setAttributes(params2);
        }
    }

    // 3.2 稍后更新（下一项）
    private void onUpdateLaterClick(AlertDialog dialog, View v) {
        // 隐藏对话框后直接登录
        dialog.dismiss();
        login();
    }

    // 3.3 立即更新 → 进入下载流程
    private void onUpdateDownloadClick(AlertDialog dialog, UpdateBean updateBean, View v) {
        dialog.dismiss(); // 关闭更新确认对话框
        showDownloadDialog(updateBean); // 显示下载进度对话框
    }

    /**
     * Returns the installed versionCode, or 0 if the package lookup fails, so in that case any
     * positive server code counts as newer.
     */
    private int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    private void login(DomainBean domainBean) {
        // With no domain available, an error toast is shown and nothing else happens, so isLogging
        // stays at 1.
        if (domainBean == null) {
            ToastUtils.error(AppActivityManager.getTopString(R.string.n_v5));
            return;
        }

        String data = NativeUtils.getEncryptedActiveParam("", "", "box");
        RequestBody body = RequestBody.create(mediaType, data);
        addDisposable2(apiService().login(domainBean.getLoginUrl(),
                        domainBean.getDomain(),
                        body),
                new ApiBack<LoginResult>() {
                    @Override
                    public void onSuccessful(LoginResult data) {
                        // Success requires code 0 and a non-null EPG domain list; the play, image
                        // and VOD lists are passed on without their own null checks.
                        if (data.getCode() == 0 && data.getEpg_domains() != null) {
                            MyApp.getApp().setToken(data);
                            DomainUtils.getInstance().addDataDomains(data.getEpg_domains());
                            DomainUtils.getInstance().addPlayDomains(data.getPlay_domains());
                            DomainUtils.getInstance().addImageDomains(data.getImage_domains());
                            DomainUtils.getInstance().addVodDomains(data.getVod_play_domains());
                            Intent intent = new Intent(MyApp.getApp(),
                                    DataService.class);
                            // The whole LoginResult is handed to DataService as the DOMAIN_DATA
                            // extra.
                            intent.putExtra("DOMAIN_DATA", data);
                            MyApp.getApp().startService(intent);
                            // After a three-second delay on the main thread, the main screen is
                            // opened, the login screens are finished, and isLogging is set to 2.
                            addDisposable(
                                    Observable.just(1).delay(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                                        @Override
                                        public void accept(Integer integer) throws Exception {
                                            AppActivityManager.getInstance().startActivityFromTop(MainActivity2.class);
                                            AppActivityManager.getInstance().finishActivitiesOf(LoginActivity.class);
                                            isLogging.setValue(2);
                                        }
                                    }));
                        } else {
                            // A non-zero code or a missing EPG domain list shows the server's
                            // message and sends the user to the activation screen.
                            ToastUtils.error(data.getMsg());
                            AppActivityManager.getInstance().startActivityFromTop(ActivateActivity.class);
                            AppActivityManager.getInstance().finishActivitiesOf(LoginActivity.class);
                        }
                    }

                    // The post-increment compares the old count. Errors with old values 0 through
                    // 6 each move to the next domain and retry, and the eighth error (old value 7)
                    // shows the alert instead. That gives eight attempts in all, and the alert
                    // assumes the top activity is a BaseActivity.
                    @Override
                    public void onError(String msg) {
                        // 检查错误 域名数量
                        if (errorCount++ > 6) {
                            ((BaseActivity) AppActivityManager.getInstance().getTopActivity()).openAlertHint(AppActivityManager.getTopString(R.string.ServerAuthenticationError));
                        }
                        // 设置下一个 域名池中的索引
                        else {
                            // Moves the pool index first, so the recursive login call reads the
                            // next domain.
                            DomainUtils.getInstance().setNewAaaDomainIndex();
                            login(DomainUtils.getInstance().getAaaDomain());
                        }
                    }

                    @Override
                    public void end() {
                    }
                }
        );
    }

    @Override
    public void bindView(BaseWindow view) {
        // Resets the login state to 0 before the base class binds the view.
        isLogging.setValue(0);
        super.bindView(view);
    }
}
