/*
 * Shows the user's collected videos. bindView asks the view model to load them for the
 * VodCategoryType in the TYPE extra, wires the empty view's click, and attaches a
 * VodCollectDateAdapter with stable ids. loadSucceed, from BaseView, deactivates and clears
 * pendingRequests and then refreshes the adapter with the result. loadError leaves the list as it
 * was.
 */
package com.dorravik.iatv.ui.activity;

import app.listeners.ViewClickListener;

import android.app.Activity;
import android.content.Intent;

import app.handlers.VodCollectDateAdapter;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseActivity;
import com.dorravik.iatv.base.BaseView;
import com.dorravik.iatv.bean.VodCategoryType;
import com.dorravik.iatv.databinding.ActivityVodCollectsBinding;
import com.dorravik.iatv.mvvm.vm.VodCollectViewModel;

import app.live2.FocusScaleHelper;

import java.util.ArrayList;
import java.util.List;

public class VodCollectActivity extends BaseActivity<VodCollectViewModel, ActivityVodCollectsBinding> implements BaseView {
    /**
     * Starts false, and nothing in this class changes it.
     */
    public boolean loaded = false;
    public VodCollectDateAdapter collectAdapter;
    /**
     * Every entry is deactivated and the list is cleared in loadSucceed before the adapter
     * receives new data.
     */
    public final ArrayList<FocusScaleHelper> pendingRequests = new ArrayList<>();
    @Override
    public final int getLayoutId() {
        return R.layout.activity_vod_collects;
    }

    /**
     * Passes only the type id; bindView reads it back with 1 as the default.
     */
    public static void startCollectActivity(VodCategoryType type, Activity activity) {
        Intent intent = new Intent(activity, VodCollectActivity.class);
        intent.putExtra("TYPE", type.getId());
        activity.startActivity(intent);
    }

    @Override
    public final void updateData() {

    }

    @Override
    public final void bindView() {
        presenter.load(VodCategoryType.fromId(getIntent().getIntExtra("TYPE", 1)));
        // ViewClickListener mode 6, bound to this activity, handles clicks on the empty view.
        binding.emptyView.setOnClickListener(new ViewClickListener(6, this));
        collectAdapter = new VodCollectDateAdapter(this);
        // Stable ids let RecyclerView keep item identity across refresh calls, provided the
        // adapter returns consistent ids from getItemId.
        collectAdapter.setHasStableIds(true);
        binding.listView.setAdapter(collectAdapter);
    }

    @Override
    public final void loadSucceed(Object data) {
        // Raw, unchecked cast: data must be a List, or a ClassCastException is thrown here.
        List dateList = (List) data;
        for (FocusScaleHelper pendingRequest : pendingRequests) {
            pendingRequest.deactivate();
        }
        pendingRequests.clear();
        collectAdapter.refresh(dateList);
    }

    @Override
    public final void loadError(String er) {

    }

}
