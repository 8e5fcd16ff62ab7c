/*
 * Backs the settings screen. It exposes the lock switch and cache-clearing progress as LiveData,
 * and account details taken from the app's login result. clearAppCache runs clearCache on a new
 * single-thread executor, which posts progress 10, 60, 90 and 100 while it clears Glide's disk
 * cache and the app cache directory. A main-thread callback then resets progress to -1 and shows a
 * toast. checkUpdate posts a request built by NativeUtils and compares the returned version code
 * with the installed one. When the returned one is higher, it shows a confirm dialog whose
 * positive button starts a DownloadTask.
 */
package com.dorravik.iatv.mvvm.vm;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import app.common.Prefs;
import android.widget.Toast;

import androidx.leanback.widget.f0_2;
import androidx.lifecycle.MutableLiveData;
import app.common.ToastUtils;

import androidx.appcompat.app.AlertDialog;

import app.live2.AppActivityManager;

import com.bumptech.glide.Glide;
import com.dorravik.iatv.R;
import com.dorravik.iatv.base.ApiBack;
import com.dorravik.iatv.base.BaseBean;
import com.dorravik.iatv.base.BaseModel;
import com.dorravik.iatv.base.MyApp;
import com.dorravik.iatv.bean.LoginResult;
import com.dorravik.iatv.bean.UpdateBean;
import com.dorravik.ijkplayer.NativeUtils;

import download.DownloadRequest;
import download.DownloadTask;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeSetViewModel extends BaseModel {

    // 锁开关状态
    public MutableLiveData isOpenLock = new MutableLiveData(Prefs.get().getBoolean("IS_OPEN_LOCK", false));
    // 清理进度（0-100，-1=未开始/失败）
    public MutableLiveData cleanProgress = new MutableLiveData(-1);
    private String activateCode;
    private String expireDate;
    private String versionName;
    private LoginResult loginResult;
    private MediaType mediaType = MediaType.parse("application/json; charset=utf-8");


    // 递归删除缓存文件夹
    private boolean deleteDir(File dir) {
        // Depth-first delete; the first child that fails to delete stops the walk and returns
        // false, leaving the rest in place, and a null or missing path returns false.
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String child : children) {
                    boolean success = deleteDir(new File(dir, child));
                    if (!success) return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }
    private int getVersionCode(Context context) {
        // Stays 0 when the package lookup fails, so any positive remote version then counts as
        // newer.
        int versionCode = 0;
        try {
            // 获取包管理器
            PackageManager packageManager = context.getPackageManager();
            // 获取包信息（0 表示默认信息）
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // 获取版本号
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    // 清理完成提示
    void showCacheClearedToast(Context context) {
        // setValue must run on the main thread; this is reached through the main-looper Handler in
        // clearCache, and -1 lets clearAppCache start again.
        cleanProgress.setValue(-1);
        Toast.makeText(context,R.string.cache_cleared,Toast.LENGTH_SHORT).show();
    }

    public String getActivateCode() {
        // The code the subscription was activated by comes with the login result (authBy).
        return getLoginResult() != null ? getLoginResult().getAuthBy() : activateCode;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getVersionName() {
        return versionName;
    }

    public LoginResult getLoginResult() {
        // Fetched lazily on first use and cached afterwards, so later changes in MyApp are not
        // seen here.
        if (loginResult == null) {
            loginResult = MyApp.getApp().getLoginResult();
        }
        return loginResult;
    }

    void clearCache(Context context) {
        try {
            // 设置初始进度
            cleanProgress.postValue(10);
            // Glide 缓存清理（需在子线程）
            Glide.get(context).clearDiskCache();
            // 更新进度
            cleanProgress.postValue(60);
            // 递归清理应用内部缓存文件夹
            deleteDir(context.getCacheDir());
            // 更新进度
            cleanProgress.postValue(90);
            // Holds 90 for half a second before 100 is posted.
            Thread.sleep(500);
            cleanProgress.postValue(100);
            // 切换到主线程隐藏进度条并显示提示
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                showCacheClearedToast(context);
            }, 800);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure also resets progress to -1, so the user can retry.
            cleanProgress.postValue(-1);
        }
    }
    public void clearAppCache(Context context) {
        // 避免重复触发
        if (cleanProgress.getValue() != null && ((Integer) cleanProgress.getValue()).intValue() != -1) {
            return;
        }
        cleanProgress.postValue(0);
        // 子线程任务
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            clearCache(context);
        });
        executor.shutdown();
    }
    public void checkUpdate(){
        String json = NativeUtils.getEncryptedActiveParam("","","box");
        RequestBody body = RequestBody.create(mediaType, json);
        // The response comes back through the ApiBack callbacks, and the subscription is tracked
        // via addDisposable.
        addDisposable(apiService().getApkInfo("http://market.example:8880/store/apk/info",f0_2.p(), body),new ApiBack<BaseBean<UpdateBean>>(){
            @Override
            public void onSuccessful(BaseBean<UpdateBean> data) {
                if (data !=null) {
                    UpdateBean updateBean = data.getD();
                    int versionCode = getVersionCode(MyApp.getApp());
                    // Example: a remote version 25 against an installed 24 shows the dialog; 24 or
                    // lower shows the latest-version toast.
                    if (updateBean.getVersioncode() > versionCode){
                        if (isViewAttached()) showConfirmDialog(updateBean);
                    } else {
                        ToastUtils.success(AppActivityManager.getTopString(R.string.latest_version_note));
                    }
                }
            }
            @Override
            public void onError(String msg) {
                ToastUtils.error(AppActivityManager.getTopString(R.string.get_update_error_note));
            }

            @Override
            public void end() {

            }
        });

    }
    private void showConfirmDialog(UpdateBean updateBean){
        Context context = AppActivityManager.getInstance().getTopActivity();
        // With no top activity there is nothing to attach the dialog to, so no dialog appears.
        if (context == null) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.update_note);
        builder.setMessage(String.format(context.getString(R.string.update_hwInfo),updateBean.getVersionname()));
        DialogInterface.OnClickListener clickListener = (dialog, which) -> confirmUpdate(updateBean, dialog, which);
        //   确定更新
        builder.setPositiveButton(R.string.update_yes, clickListener);
        //   暂不更新
        builder.setNegativeButton(R.string.update_no, null);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // 设置按钮颜色
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.colorPrimary));
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.colorPrimary));
    }

    /**
     * dialog and which are not used; any positive click starts the download.
     */
    void confirmUpdate(UpdateBean updateBean, DialogInterface dialog, int which) {
        //   确定按钮
        startUpdate(updateBean);
    }
    private void startUpdate(UpdateBean updateBean) {
        Activity activity = AppActivityManager.getInstance().getTopActivity();
        DownloadRequest builder = new DownloadRequest(activity);
        builder.apkUrl = updateBean.getApkPath();  // 下载地址
        builder.apkVersionCode = -1;
        // Example: name "App" and version name "2.1" give "Appv2.1.apk".
        builder.apkName = updateBean.getName() + "v" + updateBean.getVersionname() + ".apk";        // 下载文件名，需要带上安装包后缀
        builder.apkMD5 = updateBean.getApkMd5();
        builder.autoInstall = true;
        builder.forceUpdate = true;
        builder.verifyDownload = true;
        builder.smallIcon = R.mipmap.ic_launcher;       // 设置通知栏图标
        DownloadTask task = DownloadTask.create(builder);
        task.start();   // 开始任务
    }
}
