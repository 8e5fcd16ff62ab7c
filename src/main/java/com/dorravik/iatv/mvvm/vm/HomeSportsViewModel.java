/*
 * Loads sports categories, and the channels of one category, from the local database into
 * LiveData. loadCategorys reads all categories, publishes them, then calls loadChannels with
 * loadCategory. loadCategory is the category loaded last, or null, in which case the first
 * category is used. loadChannels stores its category in loadCategory, queries that category's
 * channels inside Observable.create on an io thread, and publishes them on the main thread.
 */
package com.dorravik.iatv.mvvm.vm;

import androidx.lifecycle.MutableLiveData;

import com.dorravik.iatv.base.BaseModel;
import com.dorravik.iatv.bean.SportsCategory;
import com.dorravik.iatv.bean.SportsChannel;
import com.dorravik.iatv.db.AppDatabase;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HomeSportsViewModel extends BaseModel{
    public MutableLiveData<List<SportsCategory>> categorys = new MutableLiveData<>();
    public MutableLiveData<List<SportsChannel>> channels = new MutableLiveData<>();
    /**
     * Remembered so that reloading the categories reloads the channels of the same category rather
     * than the first one.
     */
    public SportsCategory loadCategory;
    //获取所有分类
    public void loadCategorys() {
        // subscribeOn applies wherever it appears in the chain, so the query still runs on io
        // while observeOn keeps the callback on the main thread.
        addDisposable(AppDatabase.getInstance().sportsCategoryDao().getAll()//获取所有分类
                .observeOn(AndroidSchedulers.mainThread())//设置回调线程为主线程
                .subscribeOn(Schedulers.io())//设置执行线程为子线程
                .subscribe(new Consumer<List<SportsCategory>>() {
                    @Override
                    public void accept(List<SportsCategory> categories) throws Exception {
                        categorys.setValue(categories);
                        // The first channel load (updateData) runs before the categories arrive.
                        loadChannels(loadCategory);
                    }
                }));
    }
    public void loadChannels(SportsCategory category) {
        // A null category falls back to the first loaded one; with no categories loaded, nothing
        // is queried.
        if (category == null) {
            if (categorys.getValue() != null && categorys.getValue().size() > 0) {
                category = categorys.getValue().get(0);
            } else {
                return;
            }
        }
        loadCategory = category;
        // Copied into an effectively final local so the anonymous subscriber can read it.
        SportsCategory finalSportsCategory = category;
        addDisposable(Observable.create(new ObservableOnSubscribe<List<SportsChannel>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SportsChannel>> emitter) throws Exception {
                //获取传入CategoryID的所有子项
                List<SportsChannel> sportsChannels = AppDatabase.getInstance().sportsChannelDao().getCategoryChannel(finalSportsCategory.getIds());
                // A null result emits nothing, so channels keeps its previous value.
                if (sportsChannels != null) {
                    emitter.onNext(sportsChannels);
                }
            }
        }).subscribeOn(Schedulers.io())//设置执行线程为子线程
                .observeOn(AndroidSchedulers.mainThread())//设置回调线程为主线程
                .subscribe(new Consumer<List<SportsChannel>>() {
                    @Override
                    public void accept(List<SportsChannel> s) throws Exception {
                        // Runs on the main thread because of observeOn, which is why setValue is
                        // allowed here.
                        channels.setValue(s);
                    }
                }));
    }
}
