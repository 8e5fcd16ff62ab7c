/*
 * Routes clicks on the live and VOD layouts to RestrictViewModel. On a full rebind the two
 * ClickListener objects are attached once; each carries a callback number that
 * _internalCallbackOnClick switches on. The view model is read at click time rather than during
 * binding, so replacing it changes where clicks go without rebinding.
 */
package com.dorravik.iatv.databinding;

import callback.ClickHandler;
import callback.ClickListener;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.mvvm.vm.RestrictViewModel;

public class ActivityRestrictBindingImpl extends ActivityRestrictBinding implements ClickHandler {

  public long dirtyFlags = -1L;
  /**
   * Built once in the constructor and reused on every rebind.
   */
  public final ClickListener vodClickListener;
  public final ClickListener liveClickListener;
  public ActivityRestrictBindingImpl(View root) {
    // No id map is passed, so all three views are found by binding tags: vodLayout at index 1,
    // liveLayout at index 2 and the root at index 0.
    this(root, mapBindings(null, root, 3, null, null));
  }

  private ActivityRestrictBindingImpl(View root, Object[] bindings) {
    super(null, root,
        (LinearLayout) bindings[2], (LinearLayout) bindings[1]);
    this.liveLayout.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.vodLayout.setTag(null);
    setRootTag(root);
    // The numbers 1 and 2 match the cases in _internalCallbackOnClick, and this object is the
    // ClickHandler that receives them.
    vodClickListener = new ClickListener(1, 0, this);
    liveClickListener = new ClickListener(2, 0, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x2 is the only bit executeBindings tests, so only a full rebind attaches the listeners.
      dirtyFlags = 0x2L;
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
      RestrictViewModel viewModel = (RestrictViewModel) variable;
      // Slot 0 observes the view model; bit 0x1 is recorded but does not reattach the listeners,
      // which read the view model when clicked.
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
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int _internalCallbackNumber, android.view.View callbackArg_0) {
    // For example, a VOD click arrives as number 1 and calls vodClick, while a live click arrives
    // as 2 and calls liveClick; with no view model set, both are ignored.
    switch(_internalCallbackNumber) {
      case 1: {
        RestrictViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.vodClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        RestrictViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.liveClick(callbackArg_0);
        }
        break;
      }
    }
    return;
  }


  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Without this bit, a view model change alone leaves the listeners untouched, since they look
    // up the current view model themselves.
    if ((dirtyFlags & 0x2L) != 0) {
      this.liveLayout.setOnClickListener(this.liveClickListener);
      this.vodLayout.setOnClickListener(this.vodClickListener);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): full rebind
    flag mapping end*/
}
