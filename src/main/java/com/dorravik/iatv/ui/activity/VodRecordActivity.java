/*
 * Lists VOD watch records for the category whose id arrives in the "TYPE" extra, with 1 as the
 * default. bindView asks the view model to load that category and attaches the adapter;
 * loadSucceed receives the list, deactivates and clears the focus helpers, then refreshes the
 * adapter.
 */
package com.dorravik.iatv.ui.activity;

import app.telvatro.listeners.ActionClickListener;

import android.app.Activity;
import android.content.Intent;

import app.handlers.VodRecordAdapter;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseActivity;
import com.dorravik.iatv.base.BaseView;
import com.dorravik.iatv.bean.VodCategoryType;
import com.dorravik.iatv.databinding.ActivityVodRecordsBinding;
import com.dorravik.iatv.mvvm.vm.VodRecordViewModel;

import app.live2.FocusScaleHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VodRecordActivity  extends BaseActivity<VodRecordViewModel, ActivityVodRecordsBinding> implements BaseView {

    public VodRecordAdapter    adapter;
    public boolean loaded = false;
    /**
     * Each successful load deactivates and empties this list before the adapter is refreshed.
     */
    public final ArrayList<FocusScaleHelper> helpers = new ArrayList<FocusScaleHelper>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_vod_records;
    }

    public static void start(VodCategoryType type, Activity context) {
        Intent i = new Intent(context, VodRecordActivity.class);
        // Only the category id is passed, and bindView turns it back into a category with fromId.
        i.putExtra("TYPE", type.getId());
        context.startActivity(i);
    }
    @Override
    public final void updateData() {

    }

    @Override
    public final void bindView() {
        ((VodRecordViewModel)presenter).load(VodCategoryType.fromId(getIntent().getIntExtra("TYPE",1)));

        binding.countView.setOnClickListener(new ActionClickListener(7, this));

        // 初始化 Adapter
        adapter = new VodRecordAdapter(this);
        // Stable ids are set before the adapter is attached to the grid.
        adapter.setHasStableIds(true);
        binding.recordsGrid.setAdapter(adapter);


    }

    @Override
    public final void loadSucceed(Object data) {
        // The data must be a List, or the cast throws.
        List watches =  (List) data;
        ArrayList<FocusScaleHelper>  localHelpers = helpers ;
        for (Iterator<FocusScaleHelper> iterator = localHelpers.iterator(); iterator.hasNext(); ) {
            FocusScaleHelper helper = iterator.next();
            helper.deactivate();
        }
        localHelpers.clear();

        adapter.refresh(watches);

    }

    @Override
    public final void loadError(String msg) {

    }
}
