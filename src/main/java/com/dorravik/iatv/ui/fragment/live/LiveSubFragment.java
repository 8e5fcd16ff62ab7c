/*
 * Shows the subscription grid. updateData asks the presenter to load it, and loadSucceed sets a
 * "1/total" counter and refreshes the adapter. Item clicks go to a SubItemClickListener that
 * receives this fragment.
 */
package com.dorravik.iatv.ui.fragment.live;

import app.handlers.MixedItemAdapter;
import app.live.SubItemClickListener;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseFragment;
import com.dorravik.iatv.base.BaseView;
import com.dorravik.iatv.databinding.FragSubBinding;
import com.dorravik.iatv.mvvm.vm.SubViewModel;

import java.util.List;

public class LiveSubFragment extends BaseFragment<SubViewModel, FragSubBinding> implements BaseView{
    public MixedItemAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.frag_sub;
    }

    @Override
    public final void updateData() {
        presenter.load();
    }

    @Override
    public final boolean isLazy() {
        return true;
    }

    @Override
    public final void bindView() {
        adapter = new MixedItemAdapter(9, this);
        binding.gridView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SubItemClickListener(this));
    }

    @Override
    public final void loadSucceed(Object data) {
        List items = (List) data;

        // The counter uses the size of the delivered list, e.g. 12 items give "1/12" and an empty
        // list gives "1/0".
        binding.emptyText.setText("1/" + items.size());
        adapter.refresh(items);
    }

    @Override
    public final void loadError(String msg) {

    }
}
