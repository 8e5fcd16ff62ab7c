/*
 * Pushes an ActivateViewModel's code, reset code and tip text into the views, and wires three
 * click listeners and two text watchers. Changes are recorded as bits in mDirtyFlags: setVariable
 * and onFieldChange OR bits in, then executeBindings takes and clears them under the lock and
 * updates only the views whose mask matches. Bit 0x1 is the view model itself, 0x2, 0x4 and 0x8
 * follow its property ids 6, 48 and 2, and 0x10 is the full refresh set by invalidateAll. The
 * constructor calls invalidateAll last, after every view is mapped and its tag cleared.
 */
package com.dorravik.iatv.databinding;

import listeners.OnClickListenerImpl;
import listener.SelectionHolder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.mvvm.vm.ActivateViewModel;
import com.dorravik.iatv.ui.view.HPEditText;

public class ActivityActivateBindingImpl extends ActivityActivateBinding {

  /**
   * Slot 5 of the mapped views, the TextView that shows the tip text; it is kept here because the
   * base class has no field for it.
   */
  public final TextView mboundView5;

  /**
   * Text watcher for codeInput, created with 0, while its counterpart for resetCodeInput is
   * created with 1; both receive this binding and are attached only on a full refresh.
   */
  public final SelectionHolder codeTextWatcher = new SelectionHolder(0, this);

  /**
   * Created on the first bind that has a view model and reused afterwards; later binds only
   * repoint its value field.
   */
  public OnClickListenerImpl activateListenerKotlinAndroidxLifecycleTutilUnitOnClickAndroidViewViewToUnit;

  public OnClickListenerImpl resetCodeListenerKotlinAndroidxLifecycleTutilUnitOnClickAndroidViewViewToUnit;

  public OnClickListenerImpl clearListenerKotlinAndroidxLifecycleTutilUnitOnClickAndroidViewViewToUnit;

  public final SelectionHolder resetCodeTextWatcher = new SelectionHolder(1, this);

  /**
   * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x10.
   */
  public long mDirtyFlags = -1L;

  public ActivityActivateBindingImpl(View root) {
    // mapBindings walks the inflated tree and returns an array of 8 views indexed by binding slot;
    // the private constructor casts each slot to its view type.
    this(root, mapBindings(null, root, 8, null, null));
  }

  private ActivityActivateBindingImpl(View root, Object[] bindings) {
    // Slots 2 and 3 are the two inputs, 1 and 4 the images, 6 and 7 the two buttons; slot 0 is the
    // root FrameLayout and slot 5 the tip text.
    super(null, root, (HPEditText) bindings[2], (HPEditText) bindings[3], (ImageView) bindings[1],
        (ImageView) bindings[4], (TextView) bindings[6], (TextView) bindings[7]);
    // The tags only served the slot lookup in mapBindings, so each mapped view's tag is cleared.
    this.codeInput.setTag(null);
    this.resetCodeInput.setTag(null);
    this.clearButton.setTag(null);
    this.tipView.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.activateButton.setTag(null);
    this.resetButton.setTag(null);
    setRootTag(root);
    // Schedules the first bind with every value marked for refresh.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning rather than ORing replaces any pending bits; 0x10 lies inside every mask
        // executeBindings tests, so every view is rewritten, including the text watchers that no
        // other bit attaches.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the full-refresh bit, means a bind is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 28 is handled; any other id returns false so the caller knows this layout
    // has no such variable.
    if (28 == variableId) {
      ActivateViewModel viewModel = (ActivateViewModel) variable;
      // Registers the view model as local observable slot 0, which is why onFieldChange routes
      // slot 0 to onChangeViewModel; a new view model takes over that slot from the old one.
      updateRegistration(0, viewModel);
      this.viewModel = viewModel;
      synchronized(this) {
        // Bit 0x1 is in every view mask except the text-watcher one, so a new view model refreshes
        // all values and listeners but does not re-add watchers.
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
    // Only slot 0 is registered, so any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((ActivateViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(ActivateViewModel ViewModel, int fieldId) {
    // Property 0 sets the same bit as replacing the view model, so all values are re-read;
    // returning true asks the framework for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 6) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 48) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 2) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a change arriving during this pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ActivateViewModel viewModel = this.viewModel;
    String viewModelResetCode;
    OnClickListenerImpl resetCodeListener;
    String viewModelTip;
    String viewModelCode;
    OnClickListenerImpl clearListener;
    OnClickListenerImpl activateListener;
    int tipVisibility;

    // 0x1f covers every defined bit. Example: if only property 48 changed, dirtyFlags is 0x4,
    // which passes 0x15 but not 0x13, 0x11 or 0x19, so only the resetCodeInput text is rewritten.
    if ((dirtyFlags & 0x1fL) != 0) {
        viewModelResetCode = (dirtyFlags & 0x15L) != 0 && viewModel != null ? viewModel.resetCode : null;

        // Listeners depend only on the view model object, so they are rebuilt only for bits 0x1 or
        // 0x10 and only when a view model is present; otherwise the buttons get null listeners.
        if ((dirtyFlags & 0x11L) != 0 && viewModel != null) {
            // listeners are created once and then pointed at the current view model
            activateListener = activateListenerKotlinAndroidxLifecycleTutilUnitOnClickAndroidViewViewToUnit;
            if (activateListener == null) {
                // The three listeners are created with the integer arguments 2, 0 and 1
                // respectively, and all three get the same view model through value.
                activateListener = new OnClickListenerImpl(2);
                activateListenerKotlinAndroidxLifecycleTutilUnitOnClickAndroidViewViewToUnit = activateListener;
            }
            activateListener.value = viewModel;

            resetCodeListener = resetCodeListenerKotlinAndroidxLifecycleTutilUnitOnClickAndroidViewViewToUnit;
            if (resetCodeListener == null) {
                resetCodeListener = new OnClickListenerImpl(0);
                resetCodeListenerKotlinAndroidxLifecycleTutilUnitOnClickAndroidViewViewToUnit = resetCodeListener;
            }
            resetCodeListener.value = viewModel;

            clearListener = clearListenerKotlinAndroidxLifecycleTutilUnitOnClickAndroidViewViewToUnit;
            if (clearListener == null) {
                clearListener = new OnClickListenerImpl(1);
                clearListenerKotlinAndroidxLifecycleTutilUnitOnClickAndroidViewViewToUnit = clearListener;
            }
            clearListener.value = viewModel;
        }
        else {
            resetCodeListener = null;
            clearListener = null;
            activateListener = null;
        }
        // The tip mask 0x19 reads activateTip; a null view model gives a null tip and so an
        // INVISIBLE icon, which unlike GONE keeps its space; an empty string is not null and
        // leaves the icon visible.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelTip = viewModel.activateTip;
                }
                else {
                    viewModelTip = null;
                }
                dirtyFlags |= viewModelTip == null ? 0x40L : 0x20L;

                // the tip icon is hidden while there is no tip text
                tipVisibility = viewModelTip == null ? View.INVISIBLE : View.VISIBLE;
        }
        else {
            viewModelTip = null;
            tipVisibility = 0;
        }
        // The code is read for the view model bit, property 6 or a full refresh; with no view
        // model, codeInput is set to null.
        if ((dirtyFlags & 0x13L) != 0 && viewModel != null) {
            viewModelCode = viewModel.code;
        }
        else {
            viewModelCode = null;
        }
    }
    else {
        // No defined bit is set, so every local gets a neutral value and none of the masks below
        // match.
        viewModelCode = null;
        viewModelResetCode = null;
        resetCodeListener = null;
        activateListener = null;
        clearListener = null;
        viewModelTip = null;
        tipVisibility = 0;
    }
    if ((dirtyFlags & 0x13L) != 0) {
        TextViewBindingAdapter.setText(this.codeInput, viewModelCode);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        // Watchers are attached only on a full refresh (0x10), so a new view model does not add
        // them again.
        TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeTextWatcher);
        TextViewBindingAdapter.setTextWatcher(this.resetCodeInput, null, null, null, resetCodeTextWatcher);
    }
    if ((dirtyFlags & 0x15L) != 0) {
        TextViewBindingAdapter.setText(this.resetCodeInput, viewModelResetCode);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        this.clearButton.setOnClickListener(resetCodeListener);
        this.activateButton.setOnClickListener(activateListener);
        this.resetButton.setOnClickListener(clearListener);
    }
    // The tip icon's visibility and the tip text are written under the same mask, so they always
    // change together.
    if ((dirtyFlags & 0x19L) != 0) {
        this.tipView.setVisibility(tipVisibility);
        TextViewBindingAdapter.setText(this.mboundView5, viewModelTip);
    }
  }
}
