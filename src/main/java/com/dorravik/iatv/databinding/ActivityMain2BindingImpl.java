/*
 * Shows the time string from MainViewModel2 in timeText. The view model is observed in slot 0.
 * Replacing it, a change of all its properties or a change of property 51 sets a bit in
 * mDirtyFlags. executeBindings rewrites the text whenever any of the three bits 0x1, 0x2 or 0x4 is
 * set.
 */
package com.dorravik.iatv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.R;
import com.dorravik.iatv.mvvm.vm.MainViewModel2;
import com.dorravik.iatv.ui.view.TvTabLayout;

public class ActivityMain2BindingImpl extends ActivityMain2Binding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // View ids mapped to slots 2 to 8 of the array from mapBindings.
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.tab_icon_one, 3);
    sViewsWithIds.put(R.id.tab_icon_two, 4);
    sViewsWithIds.put(R.id.tab_icon_three, 5);
    sViewsWithIds.put(R.id.tab_icon_four, 6);
    sViewsWithIds.put(R.id.view_pager, 7);
    sViewsWithIds.put(R.id.clock_container, 8);
  }
  public final TextView timeText;

  public long mDirtyFlags = -1L;

  public ActivityMain2BindingImpl(View root) {
    // 9 slots: 0 is the root LinearLayout, 1 is timeText, and 2 to 8 are the id-mapped views.
    this(root, mapBindings(null, root, 9, null, sViewsWithIds));
  }

  private ActivityMain2BindingImpl(View root, Object[] bindings) {
    super(null, root, (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5],
        (ImageView) bindings[6], (TvTabLayout) bindings[7], (LinearLayout) bindings[2]);
    FrameLayout associavatedWithRFrameLayout119 = (FrameLayout) bindings[8];
    ((LinearLayout) bindings[0]).setTag(null);
    this.timeText = (TextView) bindings[1];
    this.timeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 marks a full refresh; it passes the 0x7 mask, so the time text is written on the
        // first pass.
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
    if (28 == variableId) {
      MainViewModel2 viewModel = (MainViewModel2) variable;
      // Registers the view model as slot 0, the only slot onFieldChange handles.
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
      case 0 :
        return onChangeViewModel((MainViewModel2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(MainViewModel2 ViewModel, int fieldId) {
    // Property 0 counts as a new view model (0x1) and property 51 sets 0x2; every defined bit
    // rewrites the same text.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    if (fieldId == 51) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock keeps changes made during the pass for the next one.
      mDirtyFlags = 0;
    }
    String viewModelTime = null;
    MainViewModel2 viewModel = this.viewModel;

    // With no view model, the text is set to null.
    if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelTime = viewModel.getTime();
                }
        }
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.timeText, viewModelTime);
    }
  }
}
