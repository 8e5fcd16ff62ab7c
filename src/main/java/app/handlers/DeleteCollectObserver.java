/*
 * Receives the result of deleting one favourite from the database and makes the screen match it.
 * The row adapter drops the item at the clicked position, the matching date group loses the same
 * entry, and only that group's header is redrawn. The adapter and position come from the
 * ItemClickHandler that subscribed this observer.
 */
package app.handlers;

import app.common.ToastUtils;

import com.dorravik.iatv.R;
import com.dorravik.iatv.db.VodCollectRepository;
import com.dorravik.iatv.mvvm.vm.VodCollectViewModel;
import com.dorravik.iatv.ui.activity.VodCollectActivity;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class DeleteCollectObserver implements SingleObserver<Integer> {
    public final ItemClickHandler owner;

    public DeleteCollectObserver(ItemClickHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The subscription is added to the view model's disposables so it can be disposed along
        // with the screen's other work.
        VodCollectViewModel presenter = (VodCollectViewModel) (
            (VodCollectActivity) ((MultiTypeVodAdapter) owner.adapter).activity).presenter;
        presenter.addDisposable(d);
    }

    @Override
    public void onSuccess(Integer integer) {
        //更新数据：
        MultiTypeVodAdapter adapter = (MultiTypeVodAdapter) owner.adapter;
        int position = owner.position;
        adapter.delete(position);
        //刷新adapter
        VodCollectActivity activity = (VodCollectActivity) adapter.activity;
        // For favourite rows, unselectedColor holds the date group's row position, set by
        // VodCollectDateAdapter, not a colour.
        int groupPosition = adapter.unselectedColor;
        VodCollectRepository.VodCollectDate entity =
            (VodCollectRepository.VodCollectDate) activity.collectAdapter.getItem(groupPosition);
        entity.vodCollects.remove(position);
        // Redrawing only the date view updates the bracketed count, for example "(3)" becomes
        // "(2)".
        activity.collectAdapter.refreshView(groupPosition, R.id.date);
    }

    @Override
    public void onError(Throwable e) {
        // On failure neither list is changed; only the error message is shown.
        ToastUtils.error(e.getMessage());
    }
}
