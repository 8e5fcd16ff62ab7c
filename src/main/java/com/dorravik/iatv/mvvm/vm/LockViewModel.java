/*
 * Drives a numeric lock screen. Digit buttons append their label to key, delete removes the last
 * character, and commit checks key with PasswordChecker. On a match, isOpen is set and all live
 * categories are loaded from the local database in the background, with a wait dialog shown until
 * the view gets the list or an error toast appears. On a mismatch, key is cleared and an error
 * toast is shown. hideList resets both key and isOpen.
 */
package com.dorravik.iatv.mvvm.vm;

import android.view.View;
import android.widget.TextView;

import app.common.ToastUtils;

import app.live2.AppActivityManager;
import app.live2.PasswordChecker;

import com.dorravik.iatv.BR;
import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseModel;
import com.dorravik.iatv.base.BaseView;
import com.dorravik.iatv.bean.LiveCategory;
import com.dorravik.iatv.db.AppDatabase;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LockViewModel extends BaseModel<BaseView<List<LiveCategory>>> {
    public boolean isOpen = false;

    public String key = "";

    /**
     * The clicked View must be a TextView; its label text is appended, and key has no length
     * limit.
     */
    public void clickNumber(View v) {
        TextView view = (TextView) v;
        key = key + view.getText();
        notifyPropertyChanged(BR.key);
    }

    public void commit(View v) {
        if (PasswordChecker.checkPassword(key)) {
            openList();
        } else {
            key = "";
            notifyPropertyChanged(BR.key);
            ToastUtils.error(AppActivityManager.getTopString(R.string.ServerAuthenticationErrorParameters));
        }
    }

    public void delete(View v) {
        // An empty key is left as is; otherwise one character is cut, so "123" becomes "12".
        if (key != null && key.length() > 0) {
            key = key.substring(0, key.length() - 1);
            notifyPropertyChanged(BR.key);
        }
    }

    public void hideList() {
        key = "";
        isOpen = false;
        notifyPropertyChanged(BR.isOpen);
        notifyPropertyChanged(BR.key);
    }

    /**
     * getView() is called before any attach check, so a view must already be bound when this runs.
     * The result callbacks do check attachment before touching the view.
     */
    public void load() {
        getView().openHttpDialog(AppActivityManager.getTopString(R.string.wait_local_db));
        AppDatabase.getInstance().liveCategoryDao().getAll().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<LiveCategory>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(List<LiveCategory> liveCategories) {
                if (isViewAttached()) {
                    getView().cancelDialog();
                    getView().loadSucceed(liveCategories);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.error(AppActivityManager.getTopString(R.string.data_init_error));
                if (isViewAttached()) {
                    getView().cancelDialog();
                }
            }
        });
    }

    public void openList() {
        load();
        // isOpen flips right after the load starts, before the categories arrive.
        isOpen = true;
        notifyPropertyChanged(BR.isOpen);
    }
}
