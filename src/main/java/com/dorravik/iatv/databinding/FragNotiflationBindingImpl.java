/*
 * Binds a notification fragment layout to a NotiflationViewModel: an empty-state text and a
 * vertical grid whose RecyclerView adapter receives the model's data list. setVariable stores and
 * observes the model, and onFieldChange with onChangeViewModel turns its change notifications into
 * dirty bits. executeBindings later reads the model and updates both views. The shared state is
 * mDirtyFlags, always touched under synchronized(this): bit 1 marks a set or wholly changed model,
 * bit 2 a change to field id 12, and bit 4 a full invalidation.
 */
package com.dorravik.iatv.databinding;

import adapter.NotiflationAdapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorravik.iatv.mvvm.vm.NotiflationViewModel;

import java.util.List;

public class FragNotiflationBindingImpl extends FragNotiflationBinding {

    // variables
    public long mDirtyFlags;

    public FragNotiflationBindingImpl(View view) {
        this(view, mapBindings(null, view, 3, null, null));
    }

    private FragNotiflationBindingImpl(View view, Object[] objArr) {
        // mapBindings filled objArr with the root LinearLayout at 0, the empty text at 1 and the
        // grid at 2, and the base constructor receives the last two.
        super(view, (TextView) objArr[1], null, (VerticalGridView) objArr[2]);
        this.mDirtyFlags = -1;
        this.emptyText.setTag(null);
        ((LinearLayout) objArr[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        // Replaces the all-ones value set above with bit 4 and schedules the first bind, so the
        // views are filled even before a model is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (28 == i) {
            // Registering the model as local field 0 routes its change callbacks to onFieldChange
            // with localFieldId 0.
            updateRegistration(0, (NotiflationViewModel) obj);
            this.viewModel = (NotiflationViewModel) obj;
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(28);
            super.requestRebind();
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(NotiflationViewModel obj, int fieldId) {
        // Field id 0 is what a whole-object notifyChange reports.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        if (fieldId == 12) {
            synchronized(this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((NotiflationViewModel) object, fieldId);
            default :
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int emptyVisibility;
        int listVisibility;
        boolean noData;
        List list;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NotiflationViewModel viewModel = this.viewModel;
        // Mask 7 covers all three bits, so a model swap, a field-12 change and invalidateAll all
        // lead to the same full refresh.
        long changed = dirtyFlags & 7;
        emptyVisibility = 0;
        listVisibility = 0;
        if (changed != 0) {
            list = viewModel != null ? viewModel.data : null;
            // A missing model and a null list are treated alike: noData is true, the empty text
            // becomes VISIBLE (0) and the grid GONE (8). An empty but non-null list still shows
            // the grid.
            noData = null == list;
            if (changed != 0) {
                dirtyFlags |= noData ? 80 : 40;
            }
            emptyVisibility = noData ? 0 : 8;
            listVisibility = noData ? 8 : 0;
        } else {
            list = null;
        }
        if ((dirtyFlags & 7) != 0) {
            this.emptyText.setVisibility(emptyVisibility);
            this.recyclerView.setVisibility(listVisibility);
            RecyclerView recyclerView = this.recyclerView;
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter == null) {
                // first bind: create the adapter with the current data
                NotiflationAdapter notiflationAdapter = new NotiflationAdapter();
                notiflationAdapter.data = list;
                notiflationAdapter.notifyDataSetChanged();
                // setHasStableIds has to run before setAdapter, because RecyclerView rejects it
                // once the adapter has observers.
                notiflationAdapter.setHasStableIds(true);
                recyclerView.setAdapter(notiflationAdapter);
            } else if (adapter instanceof NotiflationAdapter) {
                // Later binds reuse the adapter and only swap its list. An adapter of another type
                // set elsewhere is left untouched.
                NotiflationAdapter notiflationAdapter = (NotiflationAdapter) adapter;
                notiflationAdapter.data = list;
                notiflationAdapter.notifyDataSetChanged();
            }
        }
    }
}
