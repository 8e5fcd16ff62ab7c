/*
 * Home-screen view model with two jobs. It requests recommended VOD categories from the API and
 * broadcasts each category as a sticky event chosen by its title. It also runs a one-second ticker
 * that publishes the HH:mm:ss clock string for binding through the time property.
 */
package com.dorravik.iatv.mvvm.vm;

import android.content.Context;
import android.content.pm.PackageManager;

import app.live2.DomainUtils;

import com.dorravik.iatv.BR;
import com.dorravik.iatv.base.ApiBack;
import com.dorravik.iatv.base.BaseBean;
import com.dorravik.iatv.base.BaseModel;
import com.dorravik.iatv.base.MyApp;
import com.dorravik.iatv.bean.DomainBean;
import com.dorravik.iatv.bean.VodRecommendCategory;
import com.dorravik.iatv.bean.VodRecommendCategoryResult;
import com.dorravik.iatv.utils.EventBus.EventBusUtils;
import com.dorravik.iatv.utils.EventBus.VodCantoneseRecommendEvent;
import com.dorravik.iatv.utils.EventBus.VodChinaRecommendEvent;
import com.dorravik.iatv.utils.EventBus.VodKidsRecommendEvent;
import com.dorravik.ijkplayer.NativeUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MainViewModel2 extends BaseModel {

    private String time;

    private SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");

    public String getTime() {
        return time;
    }

    /**
     * Returns the installed version code, or 0 when the package lookup throws
     * NameNotFoundException.
     */
    private int getVersionCode(Context ctx) {
        int versionCode = 0;
        try {
            versionCode = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
    //加载推荐的点播节目
    public void loadVodRecommendMovies(DomainBean domainBean) {
        // A null domain ends the call; this also stops the retry in onError when getDataDomain
        // yields null.
        if (domainBean == null) return;
        // The JSON body comes from NativeUtils, built from the login token and the argument 9, and
        // is sent as UTF-8 JSON.
        String vodRecommendRequest = NativeUtils.getVodRecommendRequest(MyApp.getApp().getLoginResult().getToken(),9);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), vodRecommendRequest);
        addDisposable(
                apiService().getVodRecommendCategorys(domainBean.getVodRecommendCategorys(),domainBean.getDomain(),requestBody),
            new ApiBack<BaseBean<VodRecommendCategoryResult>>() {
                @Override
                public void onError(String error) {
                    //失败后用数据域名重试
                    loadVodRecommendMovies(DomainUtils.getInstance().getDataDomain());
                }

                @Override
                public void onSuccessful(BaseBean<VodRecommendCategoryResult> result) {
                    // A missing payload or a missing category list is ignored, and no events are
                    // sent.
                    if (result.getD()==null||result.getD().getCategories()==null)return;
                    // Only two exact titles are matched; every other category, whatever its title,
                    // is sent as a VodKidsRecommendEvent. Sticky events stay available to
                    // subscribers that register later.
                    for (VodRecommendCategory category : result.getD().getCategories()) {
                        if (category.getTitle().equals("电影推荐位")){
                            EventBusUtils.sendStickyEvent(new VodChinaRecommendEvent(category));
                        }else if (category.getTitle().equals("粤港推荐位")){
                            EventBusUtils.sendStickyEvent(new VodCantoneseRecommendEvent(category));
                        }else {
                            EventBusUtils.sendStickyEvent(new VodKidsRecommendEvent(category));
                        }

                    }
                }

                @Override
                public void end() {

                }
            },false);
    }


    /**
     * Single-argument interval waits one period first, so the time stays null for about one
     * second. Ticks and notifications run on an io thread, and each call adds another ticker.
     */
    public void updateTime() {
        //每秒更新时间
        addDisposable(Observable.interval(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        Date date = new Date();
                        time = sdf.format(date);
                        notifyPropertyChanged(BR.time);
                    }
                }));
    }
}
