/*
 * Finishes the deletion of one play record, using the ItemClickHandler that holds the inner
 * adapter and the clicked position. On subscribe it registers the disposable with the record
 * screen's view model. On completion it removes the entry from the inner row and from the date
 * group behind it, then refreshes that row's title. On error it shows the message as a toast.
 */
package app.handlers;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.MyBaseRecyclerAdapter;
import com.dorravik.iatv.bean.VodPlayRecord;
import com.dorravik.iatv.db.VodPlayRecordRepository;
import com.dorravik.iatv.mvvm.vm.VodRecordViewModel;
import com.dorravik.iatv.ui.activity.VodRecordActivity;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

public final class DeleteRecordObserver implements CompletableObserver {
    public final ItemClickHandler state;

    public DeleteRecordObserver(ItemClickHandler clickHandler) {
        this.state = clickHandler;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // The adapter must be a MultiTypeVodAdapter whose activity is a VodRecordActivity, or
        // these casts fail.
        MultiTypeVodAdapter adapter = (MultiTypeVodAdapter)
                this.state.adapter;
        VodRecordActivity presenter = (VodRecordActivity)
                adapter.activity;
        ((VodRecordViewModel) presenter.presenter)
                .addDisposable(disposable);
    }

    @Override
    public final void onComplete() {
        MyBaseRecyclerAdapter adapter = (MultiTypeVodAdapter) this.state.adapter;
        MultiTypeVodAdapter typeVodAdapter = (MultiTypeVodAdapter) adapter;
        int position = this.state.position;
        // The same position is removed from the inner adapter and from the date group's record
        // list. unselectedColor is the outer row index the inner adapter was created or rebound
        // with.
        typeVodAdapter.delete(position);
        VodPlayRecordRepository.VodPlayDateRecord dateRecord =
                (VodPlayRecordRepository.VodPlayDateRecord)
                        ((VodRecordActivity) typeVodAdapter.activity).adapter
                                .getItem(typeVodAdapter.unselectedColor);
        List<VodPlayRecord> records = dateRecord.vodPlayRecords;
        records.remove(position);
        MyBaseRecyclerAdapter recordActivity = ((VodRecordActivity) typeVodAdapter.activity).adapter;
        int type = typeVodAdapter.unselectedColor;
        // Only the title view is refreshed, so the "date(count)" text shows the lower count
        // without rebinding the inner list.
        Integer[] ints = new Integer[]
                {R.id.item_vod_play_record_title};
        recordActivity.refreshView(type, ints);
    }

    @Override
    public final void onError(Throwable th) {
        app.common.ToastUtils.error(th.getMessage());
    }
}
