package com.dorravik.iatv.ui.fragment.live;

import app.common.ToastUtils;

import app.handlers.InfoItemAdapter;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseFragment;
import com.dorravik.iatv.base.BaseView;
import com.dorravik.iatv.bean.LiveCategory;
import com.dorravik.iatv.databinding.FragLockBinding;
import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.mvvm.vm.LockViewModel;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Page of LiveMenuFragment for the parental lock of live categories. The PIN keypad is bound to
 * LockViewModel (clickNumber/delete/commit); a correct PIN opens the list, which LockViewModel
 * loads into loadSucceed. Clicking a category locks or unlocks it.
 */
public class LockFragment extends BaseFragment<LockViewModel, FragLockBinding> implements BaseView<List<LiveCategory>> {
    public InfoItemAdapter categoryAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.frag_lock;
    }

    @Override
    public final void updateData() {
    }

    @Override
    public final boolean isLazy() {
        return false;
    }

    @Override
    public final void bindView() {
        categoryAdapter = new InfoItemAdapter(8);
        categoryAdapter.setOnItemClickListener((view, item, position) -> toggleLock((LiveCategory) item, position));
        binding.keyList.setAdapter(categoryAdapter);
    }

    @Override
    public final void loadSucceed(List<LiveCategory> data) {
        categoryAdapter.refresh(data);
    }

    @Override
    public final void loadError(String msg) {
    }

    /**
     * A category locked by the user or by the server is unlocked (userLocked 0), any other is
     * locked (userLocked 1). The row redraws at once; the DAO stores the choice on an io thread.
     */
    public final void toggleLock(LiveCategory category, int position) {
        category.setUserLocked(category.userOrSystemLocked() ? 0 : 1);
        categoryAdapter.notifyItemChanged(position);
        presenter.addDisposable(Completable.fromAction(() -> AppDatabase.getInstance().liveCategoryDao().lock(category))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, e -> ToastUtils.error(e.getMessage())));
    }

    /**
     * Leaving the page closes the list again, so the PIN is asked for on the next visit.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden && presenter != null) {
            presenter.hideList();
        }
    }
}
