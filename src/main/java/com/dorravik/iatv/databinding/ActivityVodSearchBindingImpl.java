/*
 * Binds a VodSearchViewModel to the search screen. The key LiveData fills the search box, the
 * count, title and page total fill text views, and isOpenRecord switches between recordLayout and
 * resultLayout. Three buttons call clear, space and delete. Two observable slots feed
 * onFieldChange: slot 0 is the view model and slot 1 is its key LiveData, registered during
 * executeBindings. Changes set bits that executeBindings clears under the lock, and it then
 * refreshes only the views whose masks those bits hit.
 */
package com.dorravik.iatv.databinding;

import listener.SelectionHolder;

import callback.ClickHandler;
import callback.ClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.R;
import com.dorravik.iatv.mvvm.vm.VodSearchViewModel;
import com.dorravik.iatv.ui.view.VerticalPageListView;

public class ActivityVodSearchBindingImpl extends ActivityVodSearchBinding implements ClickHandler {

    /**
     * Slots 10 to 13 are filled by view id because those views carry no binding expression.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Passed to TextViewBindingAdapter.setTextWatcher as its last argument, which the adapter
     * calls when the search text changes.
     */
    public final SelectionHolder pageChangeCallback = new SelectionHolder(2, this);
    // bit set of bindings that still have to be re-evaluated
    public long mDirtyFlags = -1L;
    public final LinearLayout recordLayout;
    public final ConstraintLayout resultLayout;
    public final TextView countText;
    public final ClickListener spaceClickListener;
    public final ClickListener deleteClickListener;
    public final ClickListener clearClickListener;

    static {
        sViewsWithIds.put(R.id.space, 10);
        sViewsWithIds.put(R.id.clear, 11);
        sViewsWithIds.put(R.id.delete, 12);
        sViewsWithIds.put(R.id.search, 13);
    }

    public ActivityVodSearchBindingImpl(View root) {
        this(root, mapBindings(null, root, 14, null, sViewsWithIds));
    }

    private ActivityVodSearchBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (EditText) bindings[1]
            , (VerticalGridView) bindings[11]
            , (VerticalPageListView) bindings[13]
            , (VerticalGridView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            );
        this.searchEdit.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.recordLayout = (LinearLayout) bindings[5];
        this.recordLayout.setTag(null);
        this.resultLayout = (ConstraintLayout) bindings[6];
        this.resultLayout.setTag(null);
        this.countText = (TextView) bindings[8];
        this.countText.setTag(null);
        this.titleText.setTag(null);
        this.clearButton.setTag(null);
        this.deleteButton.setTag(null);
        this.pageTotalText.setTag(null);
        this.spaceButton.setTag(null);
        setRootTag(root);
        // Source ids 2, 3 and 1 choose the space, delete and clear branches in
        // _internalCallbackOnClick.
        spaceClickListener = new ClickListener(2, 0, this);
        deleteClickListener = new ClickListener(3, 0, this);
        clearClickListener = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask and is the only bit that attaches listeners, so a
                // full invalidate both refreshes all texts and reattaches the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (28 == variableId) {
            VodSearchViewModel viewModel = (VodSearchViewModel) variable;
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(28);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the key LiveData, where only field id 0 counts. It sets 0x2, the same bit as
        // the view model's property 27, so either one makes the key be read again.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        return onChangeViewModel(fieldId);
    }

    /**
     * Maps view-model property ids to bits. 0 sets 0x1, which every mask includes; 27 sets the key
     * bit and 38 the record/result switch. 52 sets the title bit, 7 the count bit and 41 the
     * page-total bit; any other id returns false.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // An unknown source id has no effect, and every branch does nothing while no view model is
        // set.
        switch(sourceId) {
            case 3: {
                VodSearchViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.delete(view);
                }
                break;
            }
            case 2: {
                VodSearchViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.space(view);
                }
                break;
            }
            case 1: {
                VodSearchViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.clear(view);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        int recordVisibility = 0;
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VodSearchViewModel viewModel = this.viewModel;
        String viewModelKeyGetValue;
        String countString;
        String viewModelPageTotalString;
        int resultVisibility;
        String viewModelTitle;

        // 0x7f covers every bit that can be stored in mDirtyFlags.
        if ((dirtyFlags & 0x7fL) != 0L) {
            if ((dirtyFlags & 0x43L) != 0L) {
                MutableLiveData viewModelKey;
                if (viewModel != null) {
                    viewModelKey = viewModel.key;
                }
                else {
                    viewModelKey = null;
                }
                // Registers whichever key LiveData the view model holds now, so a replaced
                // LiveData is observed from then on. When there is no view model or key, the
                // search text is set to null.
                updateLiveDataRegistration(1, viewModelKey);
                if (viewModelKey != null) {
                    // The cast assumes the LiveData holds a String.
                    viewModelKeyGetValue = (String) viewModelKey.getValue();
                }
                else {
                    viewModelKeyGetValue = null;
                }
            }
            else {
                viewModelKeyGetValue = null;
            }
            if ((dirtyFlags & 0x51L) != 0L) {
                int viewModelCount = viewModel != null ? viewModel.count : 0;
                // A null view model formats a count of 0; String.format uses the default locale.
                countString = String.format(countText.getResources().getString(2131951691), Integer.valueOf(viewModelCount));
            }
            else {
                countString = null;
            }
            viewModelPageTotalString = (dirtyFlags & 0x61L) != 0L && viewModel != null ? viewModel.getPageTotalString() : null;
            long openRecordFlags = dirtyFlags & 0x45L;
            if (openRecordFlags != 0L) {
                boolean viewModelOpenRecord;
                if (viewModel != null) {
                    viewModelOpenRecord = viewModel.isOpenRecord();
                }
                else {
                    viewModelOpenRecord = false;
                }
                if (openRecordFlags != 0L) {
                    dirtyFlags |= viewModelOpenRecord ? 1280L : 640L;
                }
                // An open record list shows recordLayout and hides resultLayout with GONE; closed
                // does the opposite.
                recordVisibility = viewModelOpenRecord ? 0 : 8;
                resultVisibility = viewModelOpenRecord ? 8 : 0;
            }
            else {
                resultVisibility = 0;
            }
            viewModelTitle = (dirtyFlags & 0x49L) != 0L && viewModel != null ? viewModel.getTitle() : null;
        }
        else {
            countString = null;
            viewModelTitle = null;
            viewModelKeyGetValue = null;
            viewModelPageTotalString = null;
            resultVisibility = 0;
        }

        if ((dirtyFlags & 0x43L) != 0L) {
            TextViewBindingAdapter.setText(this.searchEdit, viewModelKeyGetValue);
        }
        // Listeners are attached only under 0x40, so ordinary property changes do not reattach
        // them.
        if ((dirtyFlags & 0x40L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, this.pageChangeCallback);
            this.clearButton.setOnClickListener(clearClickListener);
            this.deleteButton.setOnClickListener(deleteClickListener);
            this.spaceButton.setOnClickListener(spaceClickListener);
        }
        if ((dirtyFlags & 0x45L) != 0L) {
            this.recordLayout.setVisibility(recordVisibility);
            this.resultLayout.setVisibility(resultVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0L) {
            // Runs when a new view model arrives, property 7 changes or a full invalidate occurs.
            TextViewBindingAdapter.setText(this.countText, countString);
        }
        if ((dirtyFlags & 0x49L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(this.pageTotalText, viewModelPageTotalString);
        }
    }
}
