/*
 * Shows the favourites grid. updateData asks the presenter to load them, and the presenter's
 * result arrives in loadSucceed, which refreshes the adapter.
 */
package com.dorravik.iatv.ui.fragment.live;

import app.handlers.MixedItemAdapter;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseFragment;
import com.dorravik.iatv.base.BaseView;
import com.dorravik.iatv.databinding.FragFavoriteBinding;
import com.dorravik.iatv.mvvm.vm.FavoriteViewModel;

import java.util.List;

public class LiveFavoriteFragment extends BaseFragment<FavoriteViewModel, FragFavoriteBinding> implements BaseView {
    public MixedItemAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.frag_favorite;
    }

    @Override
    public final void updateData() {
        presenter.load();
        // Reads the adapter's count at the moment of the call, so the total is whatever
        // loadSucceed last delivered unless load calls back synchronously.
        binding.textView.setText("1/" + adapter.getItemCount());
    }

    @Override
    public final boolean isLazy() {
        return true;
    }

    @Override
    public final void bindView() {
        adapter = new MixedItemAdapter(7, this);
        binding.gridView.setAdapter(adapter);
    }

    @Override
    public final void loadSucceed(Object data) {
        List items = (List) data;
        adapter.refresh(items);
    }

    @Override
    public final void loadError(String msg) {

    }
}
