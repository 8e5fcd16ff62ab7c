/*
 * Backs a view of play records grouped by date, loading them from VodPlayRecordRepository for one
 * VodCategoryType and deleting them through the Room DAO from AppDatabase. load must run first,
 * because it stores the category that deleteAll later reads. Both operations run on the io
 * scheduler and report on the main thread. They publish a bindable state, where 0 means no records
 * are shown and 1 means a list was handed to the view. Each subscription is registered with
 * addDisposable so the base model can release it.
 */
package com.dorravik.iatv.mvvm.vm;

import android.view.View;

import app.common.ToastUtils;

import com.dorravik.iatv.BR;
import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseModel;
import com.dorravik.iatv.base.BaseView;
import com.dorravik.iatv.bean.VodCategoryType;
import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.db.VodPlayRecordRepository;

import app.live2.AppActivityManager;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.FlowableSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.reactivestreams.Subscription;

public class VodRecordViewModel extends BaseModel<BaseView<List<VodPlayRecordRepository.VodPlayDateRecord>>> {
    //初始状态
    public int state=0;
    /**
     * Created lazily on the first load call and reused after that.
     */
    private VodPlayRecordRepository vodPlayRecordRepository;
    /**
     * Set by load and read by deleteAll to choose between clearing every record and clearing one
     * category.
     */
    private VodCategoryType vodCategoryType;
    /**
     * Kept so that a later load can cancel the previous query before it starts a new one.
     */
    private Subscription recordSubscription;
    /**
     * Precondition: load has already set vodCategoryType; otherwise the getId call on the next
     * line throws NullPointerException.
     */
    public void deleteAll(View view) {
        vodCategoryType.getId();
        getView().openHttpDialog(AppActivityManager.getTopString(R.string.loading));
        Completable completable;

        // The ALL category uses the DAO overload without an id. Every other category deletes only
        // the rows matching its id.
        if (vodCategoryType==VodCategoryType.ALL){
            completable= AppDatabase.getInstance().vodPlayRecordDao().deleteAll();
        }else {
            completable= AppDatabase.getInstance().vodPlayRecordDao().deleteAll(vodCategoryType.getId());
        }
        // subscribeOn applies to the source wherever it sits in the chain, so the delete runs on
        // the io scheduler even though observeOn is written first, and the callbacks run on the
        // main thread.
        completable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onComplete() {
                        // After a successful delete, state goes back to 0, the same value used for
                        // an empty record list. The list itself is not reloaded here.
                        state=0;
                        notifyPropertyChanged(BR.state);
                        if (isViewAttached()){
                            getView().cancelDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, state keeps its previous value and only the dialog is
                        // dismissed.
                        ToastUtils.error(AppActivityManager.getTopString(R.string.delete_record_error));
                        if (isViewAttached()){
                            getView().cancelDialog();
                        }
                    }
                });

    }

    /**
     * Starts a fresh grouped-record query for the given category. Any query still running from an
     * earlier call is cancelled first, so only one subscription feeds the view.
     */
    public void load(VodCategoryType category_id) {
        vodCategoryType =category_id;
        if (vodPlayRecordRepository==null){
            vodPlayRecordRepository=new VodPlayRecordRepository();
        }
        if (recordSubscription!=null){
            recordSubscription.cancel();
        }
        vodPlayRecordRepository.getGroupedPlayRecords(category_id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new FlowableSubscriber<List<VodPlayRecordRepository.VodPlayDateRecord>>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        recordSubscription=s;
                        addDisposable(Disposables.fromSubscription(s));
                        // Only one item is requested, and onNext never requests more, so each load
                        // call receives at most one list.
                        s.request(1);
                    }

                    @Override
                    public void onNext(List<VodPlayRecordRepository.VodPlayDateRecord> vodPlayRecords) {
                        // A null or empty list sets state 0 and skips loadSucceed. A non-empty
                        // list sets state 1 and is passed to the view only if the view is still
                        // attached.
                        if (vodPlayRecords==null||vodPlayRecords.size()==0){
                            state=0;
                            notifyPropertyChanged(BR.state);
                        }else {
                            state=1;
                            notifyPropertyChanged(BR.state);
                            if (isViewAttached()){
                                getView().loadSucceed(vodPlayRecords);
                            }
                        }
                        // The loading dialog is dismissed in both branches, as long as the view is
                        // attached.
                        if (isViewAttached()){
                            getView().cancelDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // An error resets state to 0 and shows a toast with the data_init_error
                        // string.
                        state=0;
                        notifyPropertyChanged(BR.state);
                        ToastUtils.error(AppActivityManager.getTopString(R.string.data_init_error));
                        if (isViewAttached()){
                            getView().cancelDialog();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
