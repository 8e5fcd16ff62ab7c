/*
 * Binds a FavoriteViewModel's viewState LiveData to the favorites grid through
 * StateVerticalGridView.setViewState. setVariable and onFieldChange only set dirty bits: 0x1 for
 * the model and 0x2 for the LiveData; invalidateAll sets 0x4. executeBindings takes and clears
 * these bits. If any bit is set, it registers the model's LiveData in slot 1 again and pushes its
 * current value to the grid.
 */
package com.dorravik.iatv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dorravik.iatv.BR;
import com.dorravik.iatv.R;
import com.dorravik.iatv.mvvm.vm.FavoriteViewModel;
import com.dorravik.iatv.ui.view.StateVerticalGridView;

import app.ui.widget.LoadState;

public class FragFavoriteBindingImpl extends FragFavoriteBinding {
  /**
   * Slots 2 and 3 come from resource ids. The grid (slot 1) and the root (slot 0) are found by
   * binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(2131428344, 2);
    sViewsWithIds.put(R.id.textView, 3);
  }

  public FragFavoriteBindingImpl(View root) {
    this(root, mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private FragFavoriteBindingImpl(View root, Object[] bindings) {
    super(null, root, (StateVerticalGridView) bindings[1]
        , (TextView) bindings[3]
        );
    TextView labelView = (TextView) bindings[2];
    this.gridView.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs; 0x4 lies within the 0x7 mask, so one full pass follows.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 28 is accepted, and it must hold a FavoriteViewModel; other ids return
    // false.
    if (28 == variableId) {
      FavoriteViewModel viewModel = (FavoriteViewModel) variable;
      // Slot 0 observes the model, so its BR._all notifications reach onChangeViewModel.
      updateRegistration(0, viewModel);
      this.viewModel = viewModel;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(28);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 : {
        FavoriteViewModel changedViewModel = (FavoriteViewModel) object;
        return onChangeViewModel(fieldId);
      }
      case 1 : {
        MutableLiveData changedViewState = (MutableLiveData) object;
        boolean changed = false;
        // LiveData changes arrive with BR._all, so every new viewState value sets 0x2.
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
            changed = true;
          }
        }
        return changed;
      }
    }
    return false;
  }
  public final boolean onChangeViewModel(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LoadState viewModelViewStateGetValue = null;
    FavoriteViewModel viewModel = this.viewModel;

    // All three bits lead to the same work, because the grid depends on this one LiveData. A null
    // model or LiveData leaves slot 1 unobserved and passes null to setViewState.
    if ((dirtyFlags & 0x7L) != 0) {
                MutableLiveData viewModelViewState = null;
                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.viewState;
                }
        updateLiveDataRegistration(1, viewModelViewState);

                if (viewModelViewState != null) {
                    viewModelViewStateGetValue = (LoadState) viewModelViewState.getValue();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {
            StateVerticalGridView.setViewState(this.gridView, viewModelViewStateGetValue);
    }
  }
}
