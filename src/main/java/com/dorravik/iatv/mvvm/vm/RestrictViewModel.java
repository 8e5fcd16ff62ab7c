/*
 * Handles the two buttons of the restricted page. The live button shows a loading dialog and reads
 * hot live categories from the local database on an io thread. Back on the main thread it closes
 * the dialog, then either shows a toast that none exist or registers a step that opens the first
 * hot channel in the live player. The video button opens the hot video category screen directly.
 */
package com.dorravik.iatv.mvvm.vm;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.common.ToastUtils;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseModel;
import com.dorravik.iatv.bean.LiveHotCategory;
import com.dorravik.iatv.bean.LiveHotChannel;
import com.dorravik.iatv.bean.VodCategoryType;
import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.ui.activity.LiveMatchPlayActivity;
import com.dorravik.iatv.ui.activity.VodCategoryActivity;

import app.live2.AppActivityManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 受限制页面
 */
public class RestrictViewModel extends BaseModel {

    public void liveClick(View v){
        getView().openHttpDialog(AppActivityManager.getTopString(R.string.loading));
        AppDatabase.getInstance().liveCategoryDao().getHotCategory().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<LiveHotCategory>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<LiveHotCategory> liveHotCategories) {
                        // The dialog is closed before branching, so it goes away on both the empty
                        // and the non-empty outcome.
                        if (isViewAttached()) {
                            getView().cancelDialog();
                        }
                        // Only whether categories exist is checked here; the channel that gets
                        // played is fetched separately inside the Consumer below.
                        if (liveHotCategories != null && liveHotCategories.size() > 0) {
                            // The channel lookup and launch sit inside this Consumer, so they run
                            // only if and when the base class's addDisposable overload invokes it.
                            addDisposable(new Consumer<Object>() {
                                @Override
                                public void accept(Object o) throws Exception {
                                    LiveHotChannel item =
                                            AppDatabase.getInstance().liveChannelDao().getHotFirstRecord();
                                    // Because item is declared as LiveHotChannel, this check fails
                                    // only when the lookup returned null, so an empty channel
                                    // table ends in a toast instead of a launch.
                                    if (!(item instanceof LiveHotChannel)) {
                                        ToastUtils.error("热门频道必须为 LiveHotChannel 类型");
                                        return;
                                    }
                                    // The topmost activity serves as the launch context, and TYPE
                                    // 2 plus the hot-mode flag go to the player together with the
                                    // channel.
                                    Activity act = AppActivityManager.getInstance().getTopActivity();
                                    Intent intent = new Intent(act, LiveMatchPlayActivity.class);
                                    intent.putExtra("PLAY_CHANNEL", item);
                                    intent.putExtra("TYPE", 2);
                                    intent.putExtra("EXTRA_IS_HOT_MODE", true);
                                    act.startActivity(intent);
                                }
                            }, false);

                        } else {
                            ToastUtils.error(AppActivityManager.getTopString(R.string.no_hot_category));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            getView().cancelDialog();
                        }
                        // A database error reaches the user only as a toast of its message.
                        ToastUtils.error(e.getMessage());
                    }
                });

    }

    public void vodClick(View v){
        VodCategoryActivity.startCategoryActivity(VodCategoryType.HOT,AppActivityManager.getInstance().getTopActivity());
    }
}
