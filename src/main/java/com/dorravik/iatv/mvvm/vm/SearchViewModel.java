/*
 * Drives a keypad search over live channels. Key presses append text to key, and back deletes one
 * character; each change reruns a database search on an io thread, whose result list and size
 * reach the view on the main thread. clear resets key, results and count, and shows an empty list.
 */
package com.dorravik.iatv.mvvm.vm;

import android.view.View;
import android.widget.TextView;

import com.dorravik.iatv.BR;
import com.dorravik.iatv.base.BaseModel;
import com.dorravik.iatv.base.BaseView;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.db.AppDatabase;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页面
 */
public class SearchViewModel extends BaseModel<BaseView<List<LiveChannel>>> {
    public String key = "";
    private List<LiveChannel> list;
    private int count=0;
    public int getCount() {
        return count;
    }


    public void back(View v) {
        // Example: key "ABC" becomes "AB" and is searched again; with one character or none, back
        // acts like clear instead of searching for an empty key.
        if (key.length() > 1) {
            key = key.substring(0, key.length() - 1);
            notifyPropertyChanged(BR.key);
            search();
        } else {
            clear(v);
        }
    }

    public void clear(View v) {
        key = "";
        list = null;
        count=0;
        getView().loadSucceed(new ArrayList<LiveChannel>());
        notifyPropertyChanged(BR.key);
        notifyPropertyChanged(BR.count);
    }

    public void key(View v) {
        // The pressed view's label is appended, so every keypad button must be a TextView.
        key += ((TextView) v).getText();
        removeAllDisposable();
        search();
        notifyPropertyChanged(BR.key);
    }

    private void search() {
        // Called before each new query so that earlier subscriptions are removed first.
        removeAllDisposable();
        addDisposable(Observable.create(new ObservableOnSubscribe<List<LiveChannel>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LiveChannel>> e) throws Exception {
                // key is read when the io task runs, not when search was called; for key "AB" the
                // pattern passed is '%AB%', single quotes included.
                List<LiveChannel> result = AppDatabase.getInstance().liveChannelDao().searchChannel("'%" + key + "%'");
                e.onNext(result);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<LiveChannel>>() {
                    @Override
                    public void accept(List<LiveChannel> list) throws Exception {
                        // Stores the object passed to this callback in the field.
                        SearchViewModel.this.list = list;
                        count=SearchViewModel.this.list.size();
                        getView().loadSucceed(SearchViewModel.this.list);
                        notifyPropertyChanged(BR.count);
                    }
                }));
    }
}
