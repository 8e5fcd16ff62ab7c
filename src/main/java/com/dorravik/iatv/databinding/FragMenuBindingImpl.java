/*
 * Shows MenuViewModel's device-info string in the menu's text view. The constructor maps five
 * slots and passes the root, the device-info text and the grid list to FragMenuBinding.
 * setVariable or a change to all view-model properties sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings rereads and rewrites the text whenever either bit is present.
 */
package com.dorravik.iatv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.mvvm.vm.MenuViewModel;

public class FragMenuBindingImpl extends FragMenuBinding {

  /**
   * Slots 2–4 are views with ids but no expressions. The grid list is slot 3, and slot 1 is the
   * tagged device-info text.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131428344, 2);
    sViewsWithIds.put(2131427908, 3);
    sViewsWithIds.put(2131427944, 4);
  }
  /**
   * Replaced with 0x2 by the constructor's invalidateAll call.
   */
  public long mDirtyFlags = -1L;

  public FragMenuBindingImpl(View root) {
    this(root, mapBindings(null, root, 5, null, sViewsWithIds));
  }
  private FragMenuBindingImpl(View root, Object[] bindings) {
    // The binding component argument is null, passed in the third position to match
    // FragMenuBinding's parameter order.
    super(root
        , (TextView) bindings[1]
        , null
        , (VerticalGridView) bindings[3]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    this.deviceInfo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // Rebinds the views whose dirty flags are set.
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    MenuViewModel viewModel = mViewModel;
    String viewModelDeviceInfo = null;

    // 0x3 is 0x1 or 0x2, meaning a view model change or a full invalidation.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read ViewModel.deviceInfo
        viewModelDeviceInfo = viewModel.getDeviceInfo();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null view model leaves viewModelDeviceInfo null, which clears the text.
      TextViewBindingAdapter.setText(this.deviceInfo, viewModelDeviceInfo);
    }
  }

  // Reports whether a rebind is pending.
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // Marks all bindings dirty and schedules a rebind.
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  // Called when an observed field of the view model changes.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    // Only field id 0 (all properties) is handled. Other field ids return false and leave the text
    // unchanged.
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x1L;
            changed = true;
      }
    }
    return changed;
  }

  // Sets a binding variable by its id.
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 28 is the view model. It is registered on slot 0 so that its changes reach
    // onFieldChange.
    if (28 == variableId) {
      MenuViewModel viewModel = (MenuViewModel) variable;
      updateRegistration(0, viewModel);
      this.mViewModel = viewModel;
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
}
