/*
 * Bound and started Android service that gives clients a Messenger over its handler and, once
 * login data arrives, drives the shared LiveDataModel held in PresenterHolder. onStartCommand
 * stores the token and domain lists, picks the data domain, starts the channel, category, sports,
 * football and VOD category loads, then replaces the presenter's three task objects and restarts
 * the WorkerThread. onDestroy undoes that: it stops the worker, drops the handler's listeners and
 * queued messages, and detaches the presenter view. The worker field is where the thread is kept,
 * so each reload stops the previous worker before creating another.
 */
package com.dorravik.iatv.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;

import app.format.ThreadLocalDateFormat;
import background.WorkerThread;

import com.dorravik.iatv.bean.DomainBean;
import com.dorravik.iatv.bean.LoginResult;
import com.dorravik.ijkplayer.NativeUtils;

import app.util.TypedDelegate;

import app.live2.PresenterHolder;
import app.live2.LiveDataModel;
import app.live2.DomainUtils;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DataService extends Service {
    public WorkerThread worker;
    public boolean running = false;
    public final DataServiceHandler handler = new DataServiceHandler(this);
    public final Messenger messenger = new Messenger(handler);
    public boolean serviceReady = false;
    public static final int NO_FLAGS = 0;

    // Use Messenger to replace Binder(IPC)
    @Override
    public IBinder onBind(Intent intent) {
        // Clients talk through this Messenger, so incoming messages are queued to
        // DataServiceHandler rather than going through a custom Binder interface.
        return messenger.getBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Returning true asks Android to call onRebind, instead of onBind, when clients bind again
        // after all of them have unbound.
        return true;
    }

    @Override
    public void onDestroy() {
        // 停止监听
        if (worker != null) {
            // The running flag and an interrupt are used together to stop the worker, the same
            // pair onStartCommand uses when it replaces it.
            worker.running = false;
            worker.interrupt();
        }
        // 清理消息队列
        if (handler != null) {
            ((CopyOnWriteArrayList) handler.listeners).clear();
            // A null token removes every pending callback and message, so nothing queued runs
            // after the service is destroyed.
            handler.removeCallbacksAndMessages(null); // 清空队列
        }
        PresenterHolder.presenter.detachView();
        super.onDestroy();
    }

    // 接收intent数据
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Objects.toString(intent);
        // START_STICKY restarts deliver a null intent, so after such a restart this whole block is
        // skipped and nothing is reloaded.
        if (intent != null) {
            LoginResult mLoginResult = intent.getParcelableExtra("DOMAIN_DATA");
            // A reload runs when new login data arrives, or when an earlier login already set
            // pending; with neither, the intent is ignored.
            if (mLoginResult != null || PresenterHolder.presenter.pending) {
                LiveDataModel presenter = PresenterHolder.presenter;
                presenter.detachView();
                if (mLoginResult != null) {
                    presenter.pending = true;
                    presenter.sessionToken = mLoginResult.getToken();
                    // Store domains in static context
                    DomainUtils.getInstance().addDataDomains(mLoginResult.getEpg_domains());
                    DomainUtils.getInstance().addPlayDomains(mLoginResult.getPlay_domains());
                    DomainUtils.getInstance().addImageDomains(mLoginResult.getImage_domains());
                    DomainUtils.getInstance().addVodDomains(mLoginResult.getVod_play_domains());
                }
                // currentDomain must be set before the loads below, since each one receives it;
                // with no new login, the domains DomainUtils already holds are used.
                presenter.currentDomain = DomainUtils.getInstance().getDataDomain();
                presenter.loadLiveChannels(presenter.currentDomain);
                presenter.loadLiveHotCategories(presenter.currentDomain);
                presenter.loadLiveHotChannels(presenter.currentDomain);
                presenter.loadSportsCategories(presenter.currentDomain);
                presenter.loadSportsChannels(presenter.currentDomain);
                presenter.loadFootball(presenter.currentDomain);
                DomainBean domain;
                // Only the VOD category request is guarded against a null domain; its JSON body is
                // built from the session token stored above.
                if ((domain = presenter.currentDomain) != null) {
                    String vodJson = NativeUtils.getVodCategoryRequest(presenter.sessionToken);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), vodJson);
                    presenter.addDisposable(presenter.apiService().getVodCategorys(domain.getVodCategorys(), domain.getDomain(), requestBody), new TypedDelegate(3, presenter, domain), false);
                }
                // Tasks
                presenter.categoryTask = new ThreadLocalDateFormat(this);
                presenter.extraTask = new ThreadLocalDateFormat(this);
                presenter.epgTask = new ThreadLocalDateFormat(this);

                // 创建新监听线程
                if (worker != null) {
                    // Any running worker is stopped and dropped first, so repeated start commands
                    // leave only one worker in this field.
                    worker.running = false;
                    worker.interrupt();
                    worker = null;
                }
                worker = new WorkerThread();
                worker.running = true;
                worker.start();
            }

        }

        return START_STICKY; // 即使被终止了也会自动重启但是intent会变为null;
    }
}
