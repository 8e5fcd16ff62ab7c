/*
 * Shows the lock screen in one of two states, driven by LockViewModel.isOpen. It also shows the
 * key text and forwards the view model to the included keypad binding. setVariable and
 * onFieldChange set bits in mDirtyFlags: 0x1 marks a new view model or all fields changed, 0x4
 * field 23, 0x8 field 27, and 0x10 a full invalidation. executeBindings applies the matching
 * views, then runs the included binding in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to the included binding as well.
 */
package com.dorravik.iatv.databinding;


import listener.SelectionHolder;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.mvvm.vm.LockViewModel;
import com.dorravik.iatv.ui.view.LQREditText;

public class FragLockBindingImpl extends FragLockBinding {

  public static final IncludedLayouts sIncludes = new IncludedLayouts(10);
  public static final SparseIntArray sViewsWithIds;
  static {
    // The dialog_pwd_key layout is included inside the root (slot 0) and receives slot 6, where
    // its binding is placed.
    sIncludes.setIncludes(0, 
            new String[] {"dialog_pwd_key"},
            new int[] {6},
            new int[] {2131624009});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131427701, 7);
    sViewsWithIds.put(2131428355, 8);
    sViewsWithIds.put(2131427898, 9);
  }
  // listeners
  public final SelectionHolder mCallback1 = new SelectionHolder(4, this);
  public long mDirtyFlags = -1L;
  // views
  public final RelativeLayout mboundView1;
  public final TextView mboundView4;
  public final View mboundView5;

  public FragLockBindingImpl(View root) {
    this(root, mapBindings(null, root, 10, sIncludes, sViewsWithIds));
  }
  private FragLockBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (TextView) bindings[3]
        , (LQREditText) bindings[2]
        , (View) bindings[7]
        , (RecyclerView) bindings[9]
        , (DialogPwdKeyBinding) bindings[6]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[8]
        );
    this.titleText.setTag(null);
    this.keyInput.setTag(null);
    // the included binding reports back to this one
    ViewDataBinding keyBinding = this.pwdKeyBinding;
    if (keyBinding != null) {
      setContainedBinding(keyBinding);
    }
    this.rootLayout.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (View) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Also invalidates the included keypad binding and schedules the first pass.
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
    LockViewModel viewModel = mViewModel;
    String viewModelKey = null;
    int lockedVisibility = 0;
    int openVisibility;

    // 0x1d is 0x1, 0x4, 0x8 and 0x10, every bit that any view below depends on.
    if ((dirtyFlags & 0x1dL) != 0) {
      // 0x15 is 0x1, 0x4 and 0x10, the conditions under which the open/locked visibilities are
      // recomputed.
      long openFlags = dirtyFlags & 0x15L;
      if (openFlags != 0) {
        boolean viewModelIsOpen;
        if (viewModel != null) {
          // read ViewModel.isOpen
          viewModelIsOpen = viewModel.isOpen;
        } else {
          // A null view model is treated as locked.
          viewModelIsOpen = false;
        }
        if (openFlags != 0) {
          if(viewModelIsOpen) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }
        int hiddenWhenOpen = viewModelIsOpen ? 8 : 0;
        if((dirtyFlags & 0x15L) != 0) {
          if(!viewModelIsOpen) {
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x80L;
          }
        }
        // The two values swap roles. If isOpen is false, openVisibility becomes GONE (8) and
        // lockedVisibility becomes VISIBLE (0). If isOpen is true, openVisibility becomes 0 and
        // lockedVisibility becomes 8.
        if (!viewModelIsOpen) {
          lockedVisibility = 8;
        }
        openVisibility = lockedVisibility;
        lockedVisibility = hiddenWhenOpen;
      } else {
        openVisibility = 0;
      }
      // 0x19 is 0x1, 0x8 and 0x10, the conditions under which the key text is reread.
      if ((dirtyFlags & 0x19L) != 0 && viewModel != null) {
        // read ViewModel.key
        viewModelKey = viewModel.key;
      }
    } else {
      openVisibility = 0;
    }
    if ((dirtyFlags & 0x15L) != 0) {
      this.titleText.setVisibility(lockedVisibility);
      this.keyInput.setVisibility(lockedVisibility);
      // The included keypad is hidden or shown through its root view, together with the other
      // locked-state views.
      this.pwdKeyBinding.getRoot().setVisibility(lockedVisibility);
      // mboundView1 is the only view shown in the open state.
      this.mboundView1.setVisibility(openVisibility);
      this.mboundView4.setVisibility(lockedVisibility);
      this.mboundView5.setVisibility(lockedVisibility);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.keyInput, viewModelKey);
    }
    // The watcher is added only on a full invalidation, because the same listener object serves
    // every pass.
    if ((dirtyFlags & 0x10L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.keyInput, null, null, null, mCallback1);
    }
    // 0x11 is a new view model or a full invalidation, so the keypad always holds the same view
    // model as this binding.
    if ((dirtyFlags & 0x11L) != 0) {
      this.pwdKeyBinding.setViewModel(viewModel);
    }
    // Runs the included binding's pending work now, so both bindings update in one pass.
    executeBindingsOn(pwdKeyBinding);
  }

  // Reports whether this or the included binding has a pending rebind.
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending rebind in the included binding also counts as pending here.
    if (pwdKeyBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  // Marks all bindings dirty and schedules a rebind.
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    pwdKeyBinding.invalidateAll();
    requestRebind();
  }

  // Called when an observed field of the view model or the included binding changes.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      boolean changed = false;
      // Slot 1 reports only field id 0. It sets bit 0x2, and the method returns whether it did.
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

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding needs the same lifecycle owner to observe data on its own.
    this.pwdKeyBinding.setLifecycleOwner(lifecycleOwner);
  }

  // Sets a binding variable by its id.
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (28 == variableId) {
      LockViewModel viewModel = (LockViewModel) variable;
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

  /**
   * Maps view-model field ids to dirty bits. Id 0 (all properties) gives 0x1, 23 gives 0x4 and 27
   * gives 0x8. Any other id returns false and schedules nothing.
   */
  public final boolean onChangeViewModel(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 23) {
      synchronized(this) {
            mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 27) {
      synchronized(this) {
            mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
}
