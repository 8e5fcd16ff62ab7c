/*
 * Application class that sets up global libraries at start, tracks live activities and keeps the
 * login token. onCreate stores the instance, installs an RxJava error handler, sets up toasts, a
 * 209,715,200-byte (200 MB) Glide disk cache and activity callbacks, initialises the native
 * library and deletes old play records. setToken saves the login result and schedules
 * refreshLoginToken on a main-looper handler before expiry. Each refresh either calls setToken
 * again on success or reposts itself after a delay.
 */
package com.dorravik.iatv.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import app.common.Prefs;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.dorravik.iatv.bean.DomainBean;
import com.dorravik.iatv.bean.LoginResult;
import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.db.SingleUtils;
import com.dorravik.iatv.http.RetrofitManager;
import com.dorravik.ijkplayer.NativeUtils;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.widget.toast.XToast;

import common.BuildInfo;

import app.live2.AppActivityManager;
import app.live2.DomainUtils;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import com.google.gson.Gson;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyApp extends Application {
    public static final String TOKEN_KEY = "TOKEN_KEY";
    public static final String IS_DELETE_LIVE = "IS_DELETE_LIVE";
    /**
     * Set in onCreate; null before the application object exists.
     */
    private static MyApp app;
    private LoginResult loginResult;
    private Handler tokenHandler = new Handler(Looper.getMainLooper());
    /**
     * A single runnable instance, so removeCallbacks in setToken cancels any refresh posted
     * earlier.
     */
    private Runnable refreshTokenRunnable = this::refreshLoginToken;
    private Gson gson = new Gson();
    /**
     * 获取App
     */
    public static MyApp getApp() {
        return app;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        XUI.init(this); //初始化UI框架
        // Setting a handler stops RxJava from passing undeliverable errors to the thread's
        // uncaught-exception handler. This handler takes no action for any error.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                String message = e.getMessage();
                if (e instanceof UndeliverableException) {
                }else  if (e instanceof OnErrorNotImplementedException) {
                }
            }
        });
        XToast.Config.get().setGravity(Gravity.CENTER);
        // Runs once: channels are deleted only for version code 165 while the flag is true, and
        // commit writes the false flag synchronously.
        if (BuildInfo.getPackageInfo().versionCode == 165 && Prefs.get().getBoolean(IS_DELETE_LIVE, true)) {
            AppDatabase.getInstance().liveChannelDao().delete().subscribe();
            Prefs.get().edit().putBoolean(IS_DELETE_LIVE, false).commit();
        }

        // 创建Glide配置
        GlideBuilder mGlideOptions = new GlideBuilder();
        // 200MB磁盘缓存
        mGlideOptions.setDiskCache(new InternalCacheDiskCacheFactory(this, 1024 * 1024 * 200));

        // 用新的配置重新初始化Glide
        Glide.init(this, mGlideOptions);
        registerActivity();

        NativeUtils.init(getApplicationContext());
        NativeUtils.getLibraryVersion();

        clearOldRecords();

    }

    private void clearOldRecords() {

        // 30 days is 2,592,000,000 ms, which is above Integer.MAX_VALUE, so the 30L keeps the
        // product in long arithmetic.
        long dayAgoTimestamp = System.currentTimeMillis() - (30L * 24 * 60 * 60 * 1000);



       SingleUtils.add( AppDatabase.getInstance().vodPlayRecordDao().deleteOldRecords(dayAgoTimestamp));
    }



    private void registerActivity() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Entries are weak references. Ones whose activity has been collected are dropped
                // before the new activity is appended.
                AppActivityManager.getInstance();
                // 先清理已被回收的引用，再记录新的Activity
                Iterator iterator = AppActivityManager.activityStack.iterator();
                while (iterator.hasNext()) {
                    if (((WeakReference) iterator.next()).get() == null) {
                        iterator.remove();
                    }
                }
                AppActivityManager.activityStack.add(new WeakReference<>(activity));
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                AppActivityManager.getInstance();
                if (activity != null) {
                    // 移除该Activity及已被回收的引用
                    Iterator iterator = AppActivityManager.activityStack.iterator();
                    // Removes the entry for this activity and any cleared entries, and skips live
                    // entries for other activities.
                    while (iterator.hasNext()) {
                        Activity current = (Activity) ((WeakReference) iterator.next()).get();
                        if (current != null && current != activity) {
                            continue;
                        }
                        iterator.remove();
                    }
                    // An activity destroyed while not finishing is told to finish as well.
                    if (!activity.isFinishing()) {
                        activity.finish();
                    }
                }
            }
        });
    }
    /**
     * The parsed result is returned but not stored in the field. While the field is null, each
     * call parses the saved JSON again, and it returns null when nothing was saved.
     */
    public LoginResult getLoginResult() {
        LoginResult loginResult = this.loginResult;
        if (loginResult == null) {
            String loginResultJson = Prefs.get().getString(TOKEN_KEY, null);
            if (loginResultJson == null) {
                return null;
            }
            Object parsed = gson.fromJson(loginResultJson, LoginResult.class);
            loginResult = (LoginResult) parsed;
        }
        return loginResult;
    }
    /**
     * Passing null clears the in-memory result and cancels a pending refresh, but leaves the saved
     * JSON in place.
     */
    public void setToken(LoginResult loginResult) {
        this.loginResult = loginResult;

        // 清除旧的Handler任务
        tokenHandler.removeCallbacks(refreshTokenRunnable);

        if (loginResult != null) {
            // 立即保存新的Token
            Prefs.get().edit().putString(TOKEN_KEY, gson.toJson(loginResult)).apply();


            // 设置在过期前30分钟刷新Token
            long refreshTime = (loginResult.getExpireAt() * 1000) - System.currentTimeMillis() - (30 * 60 * 1000); // 30 minutes before expiration
            // getExpireAt is read as seconds. With expiry one hour ahead, refreshTime is 3,600,000
            // − 1,800,000 = 1,800,000 ms, so the refresh fires in 30 minutes.
            if (refreshTime > 0) {
                tokenHandler.postDelayed(refreshTokenRunnable, refreshTime);
            } else {
                // With under 30 minutes left, the retry runs after one second. An expiry of zero
                // or less schedules nothing.
                if (loginResult.getExpireAt() > 0) {
                    // Token已过期，1秒后重新登录获取新Token

                    tokenHandler.postDelayed(refreshTokenRunnable, 1000);
                }
            }
        }
    }

    private void refreshLoginToken() {
        DomainBean domainBean=DomainUtils.getInstance().getAaaDomain();
        // Without a domain entry, no request is sent and no retry is scheduled, so refreshing
        // stops until setToken runs again.
        if (domainBean==null)
            return;
        String token = NativeUtils.getEncryptedActiveParam("", "", "box");
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                token);
        // 定义刷新Token的逻辑
        RetrofitManager.getApiService().login(domainBean.getLoginUrl(),domainBean.getDomain(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(baseResponse -> onTokenRefreshed(baseResponse),
                        throwable -> onTokenRefreshFailed(throwable));
    }

    /**
     * Runs on an io thread, but the handler still runs each retry on the main looper. Success goes
     * through setToken, which saves the token and schedules the next refresh; any nonzero code
     * retries after 300,000 ms.
     */
    void onTokenRefreshed(LoginResult loginResult) {
        if (loginResult.getCode() == 0) {
            setToken(loginResult);
        } else {
            loginResult.getCode();
            // 登录失败，5分钟后重试
            long retryDelay = 5 * 60 * 1000; // 5分钟
            tokenHandler.postDelayed(refreshTokenRunnable, retryDelay);
        }
    }

    /**
     * Any failed request reposts the same runnable after 60,000 ms, so retries continue until one
     * succeeds or setToken replaces them.
     */
    void onTokenRefreshFailed(Throwable throwable) {

        throwable.getMessage();
        // 请求失败，1分钟后重试
        long retryDelay = 1 * 60 * 1000; // 1分钟
        tokenHandler.postDelayed(refreshTokenRunnable, retryDelay);

    }

}
