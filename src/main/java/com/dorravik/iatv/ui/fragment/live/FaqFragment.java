/*
 * Shows a fixed list of 34 generated notices in a RecyclerView, with a page indicator of the form
 * "position/total". onCreateView inflates the layout itself, finds the views by id, builds the
 * items with StringUtils and attaches a CategoryAdapter. It also adds a scroll listener that
 * receives this fragment. bindView and updateData do nothing, and the view model is not used.
 */
package com.dorravik.iatv.ui.fragment.live;

import app.common.StringUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.handlers.MultiCaseScrollListener;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.live.CategoryAdapter;
import app.live.CategoryItem;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseFragment;
import com.dorravik.iatv.databinding.FragFaqBinding;
import com.dorravik.iatv.mvvm.vm.FaqViewModel;

import java.util.ArrayList;

public class FaqFragment extends BaseFragment<FaqViewModel, FragFaqBinding> {
    public TextView pageIndicator;
    public RecyclerView recyclerView;
    public CategoryAdapter adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.frag_faq;
    }

    @Override
    public final boolean isLazy() {
        return false;
    }

    @Override
    public final void updateData() {
    }

    /**
     * The indicator is the first visible position plus one over the item count. For example, first
     * visible index 9 of 34 items gives 10/34.
     */
    public final void updatePageIndicator() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager == null) return;

        // Before the first layout pass there are no child views, so this returns -1 and the
        // indicator shows 0 over the total.
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        int totalItemCount = adapter.items.size();
        pageIndicator.setText("通知 " + (firstVisibleItem + 1) + "/" + totalItemCount);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_faq, container, false);

        recyclerView = view.findViewById(R.id.recyclerView);
        pageIndicator = view.findViewById(R.id.pageIndicator);

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        ArrayList<CategoryItem> data = new ArrayList<>();
        // Builds items 1 through 34. Both the title and the subtitle carry the item number.
        for (int i = 1; i <= 34; i++) {
            String title = StringUtils.appendNumber(i, "通知标题");
            String description = StringUtils.wrapNumber(i, "这是第", "条通知");
            CategoryItem item = new CategoryItem();
            item.title = title;
            item.subtitle = description;
            data.add(item);
        }
        adapter = new CategoryAdapter();
        adapter.items = data;
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new MultiCaseScrollListener(4, this));

        updatePageIndicator();

        return view;
    }

    @Override
    public final void bindView() {

    }
}
