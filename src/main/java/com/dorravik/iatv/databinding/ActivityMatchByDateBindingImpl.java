/*
 * Binds the viewState LiveData of MatchByDateViewModel onto the state grid. Setting the variable,
 * a whole-object change of the view model and a new LiveData value each set one bit of dirtyFlags
 * and request a rebind. executeBindings then reads viewState, moves its observer and hands the
 * current value to StateVerticalGridView.setViewState. The channel grid and the texts are only
 * mapped here, not bound.
 */
package com.dorravik.iatv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;
import androidx.lifecycle.MutableLiveData;

import com.dorravik.iatv.mvvm.vm.MatchByDateViewModel;
import com.dorravik.iatv.ui.view.StateVerticalGridView;

import app.ui.widget.LoadState;

public class ActivityMatchByDateBindingImpl extends ActivityMatchByDateBinding {

  public static final SparseIntArray viewsWithIds;
  static {
    // Indexes 2, 3 and 4 become channelGrid, titleText and countText, while index 1, stateGrid, is
    // found by its binding tag instead.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(2131427899, 2);
    viewsWithIds.put(2131428372, 3);
    viewsWithIds.put(2131428393, 4);
  }

  /**
   * Every bit is set until the constructor's invalidateAll narrows it to 0x4.
   */
  public long dirtyFlags = -1L;
  public ActivityMatchByDateBindingImpl(View root) {
    this(root, mapBindings(null, root, 5, null, viewsWithIds));
  }

  private ActivityMatchByDateBindingImpl(View root, Object[] bindings) {
    super(null, root,
        (VerticalGridView) bindings[2], (StateVerticalGridView) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
    this.stateGrid.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x4 falls inside the 0x7 mask, so the first pass after invalidation always reads
      // viewState.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 28 is the id of the viewModel variable
    if (28 == variableId) {
      MatchByDateViewModel viewModel = (MatchByDateViewModel) variable;
      // Slot 0 now observes the new view model; a null or different-type value is accepted only
      // for id 28, and other ids return false.
      updateRegistration(0, viewModel);
      this.viewModel = viewModel;
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(28);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel(fieldId);
      case 1 :
        // Slot 1 holds the viewState LiveData, and fieldId 0 here signals a new value, which sets
        // 0x2.
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
    }
    return false;
  }
  public final boolean onChangeViewModel(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LoadState viewModelViewStateGetValue = null;
    MatchByDateViewModel viewModel = this.viewModel;
    MutableLiveData ViewModelViewState = null;

    // All three bits are in 0x7, so any change rereads viewState and resets the grid state.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.viewState
        ViewModelViewState = viewModel.viewState;
      }
      // Moves the slot-1 observer to the LiveData just read, or drops it when null, so a replaced
      // viewState keeps being observed.
      updateLiveDataRegistration(1, ViewModelViewState);


      if (ViewModelViewState != null) {
        // read viewModel.viewState.value
        viewModelViewStateGetValue = (LoadState) ViewModelViewState.getValue();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
      // Receives null whenever the view model, its viewState or the current value is null.
      StateVerticalGridView.setViewState(this.stateGrid, viewModelViewStateGetValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.viewState
      flag 2 (0x4L): full rebind
    flag mapping end*/
}
