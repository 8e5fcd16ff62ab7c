/*
 * Binds MainViewModel state onto the main screen: whether three included layouts and a title are
 * visible, and the title's text. Each setVariable or onFieldChange call ORs one bit into
 * dirtyFlags under the object lock. executeBindings later takes and clears those bits and updates
 * only the views whose mask they match. The included bindings are invalidated, given the lifecycle
 * owner and executed together with this one, and two of them receive the same view model.
 */
package com.dorravik.iatv.databinding;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.mvvm.vm.MainViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  public static final IncludedLayouts includedLayouts;

  public static final SparseIntArray viewsWithIds;
  static {
    includedLayouts = new IncludedLayouts(7);
    // The three included layouts land at indexes 2, 3 and 4 of the seven-slot bindings array,
    // nested under the root at index 0. The constructor casts index 2 to layoutControl, 3 to
    // layoutBar and 4 to lyBottomMenu.
    String[] layouts = new String[]{"layout_control", "layout_bar", "ly_bottom_menu"};
    int[] indexes = new int[]{2, 3, 4};
    int[] layoutIds = new int[]{2131624092, 2131624091, 2131624154};
    includedLayouts.setIncludes(0, layouts, indexes, layoutIds);
    // These views are found by resource id rather than by binding tag; index 5 becomes
    // contentFrame in the constructor.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(2131427964, 5);
    viewsWithIds.put(2131428391, 6);
  }

  /**
   * Starts with every bit set so any check made before the constructor's invalidateAll passes;
   * invalidateAll then narrows it to the full-rebind bit.
   */
  public long dirtyFlags = -1L;
  /**
   * Taken from index 1 of the bindings array, a tagged view without an id whose visibility and
   * text follow the view model.
   */
  public final TextView titleText;

  public ActivityMainBindingImpl(View root) {
    // mapBindings walks the root once and fills the seven slots using the include table and id map
    // above.
    this(root, mapBindings(null, root, 7, includedLayouts, viewsWithIds));
  }

  private ActivityMainBindingImpl(View root, Object[] bindings) {
    super(null, root,
        (LayoutBarBinding) bindings[3], (LyBottomMenuBinding) bindings[4], (LayoutControlBinding) bindings[2], (FrameLayout) bindings[5]);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    // Links each included binding to this one as its container, skipping any slot that mapBindings
    // left null.
    if (layoutBar != null) {
      setContainedBinding(layoutBar);
    }
    if (lyBottomMenu != null) {
      setContainedBinding(lyBottomMenu);
    }
    if (layoutControl != null) {
      setContainedBinding(layoutControl);
    }
    ((FrameLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be found again from that view.
    setRootTag(root);
    // Schedules the first bind, with the full-rebind bit set so that every mask matches.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x200 is part of every mask tested in executeBindings (0x3f1, 0x221, 0x281 and the rest),
      // so the next pass rereads every view model value. Assigning rather than ORing drops finer
      // bits, which this bit already covers.
      dirtyFlags = 0x200L;
    }
    // The included bindings are invalidated too, so executeBindingsOn refreshes their views at the
    // end of the next pass.
    layoutControl.invalidateAll();
    layoutBar.invalidateAll();
    lyBottomMenu.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Reports pending work if this binding or any of its three included bindings has flags not yet
    // flushed; the lock is the same one under which flags are written.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (layoutControl.hasPendingBindings()) {
      return true;
    }
    if (layoutBar.hasPendingBindings()) {
      return true;
    }
    if (lyBottomMenu.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 28 is the id of the viewModel variable
    if (28 == variableId) {
      MainViewModel viewModel = (MainViewModel) variable;
      // Slot 0 now watches the new view model and stops watching the old one, so its property
      // notifications reach onFieldChange with localFieldId 0. Bit 0x1 is in every mask, so a new
      // view model refreshes all views; any other variable id changes nothing and returns false.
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
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Passes the same owner to all three included bindings so any LiveData they observe follows
    // this screen's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    layoutControl.setLifecycleOwner(lifecycleOwner);
    layoutBar.setLifecycleOwner(lifecycleOwner);
    lyBottomMenu.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId names the observer slot: 0 is the view model, 1 layoutControl, 2 lyBottomMenu,
    // and 3 is listed as layoutBar in the flag table. fieldId 0 means the whole object changed,
    // and returning true asks the caller for a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel(fieldId);
      case 1 :
        return onChangeLayoutControl(fieldId);
      case 2 :
        return onChangeLyBottomMenu(fieldId);
      case 3 :
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
    }
    return false;
  }
  public final boolean onChangeViewModel(int fieldId) {
    // Maps each view model property id to one bit. For example, fieldId 35 sets 0x20, which among
    // the executeBindings masks appears only in 0x3f1 and 0x221. So only openChannelIndex is
    // reread and only the title text is reset; unknown ids return false.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 24) {
      synchronized (this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 35) {
      synchronized (this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 37) {
      synchronized (this) {
        dirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 33) {
      synchronized (this) {
        dirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 34) {
      synchronized (this) {
        dirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeLayoutControl(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeLyBottomMenu(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing the flags under the lock means a change that arrives during this pass
      // sets fresh bits, which the next pass applies instead of losing them.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // These defaults apply when viewModel is null: 0 equals View.VISIBLE, so the three included
    // layouts show, while the title becomes GONE with null text.
    int openControl = 0;
    int openBar = 0;
    String openChannelIndex = null;
    int isOpenChannelIndexViewVISIBLEViewGONE = 0;
    boolean isOpenChannelIndex = false;
    int openBottomMenu = 0;
    MainViewModel viewModel = this.viewModel;

    // 0x3f1 is the union of 0x1, 0x10 through 0x100, and 0x200. Each inner mask is 0x201 plus the
    // single property bit it depends on, so it also runs on a new view model or a full rebind.
    if ((dirtyFlags & 0x3f1L) != 0) {


      if ((dirtyFlags & 0x221L) != 0) {
        if (viewModel != null) {
          // read viewModel.openChannelIndex
          openChannelIndex = viewModel.openChannelIndex;
        }
      }
      if ((dirtyFlags & 0x281L) != 0) {
        if (viewModel != null) {
          // read viewModel.openBar
          openBar = viewModel.getOpenBar();
        }
      }
      if ((dirtyFlags & 0x241L) != 0) {
        if (viewModel != null) {
          // read viewModel.openControl
          openControl = viewModel.getOpenControl();
        }
      }
      if ((dirtyFlags & 0x301L) != 0) {
        if (viewModel != null) {
          // read viewModel.openBottomMenu
          openBottomMenu = viewModel.getOpenBottomMenu();
        }
      }
      if ((dirtyFlags & 0x211L) != 0) {
        if (viewModel != null) {
          // read viewModel.isOpenChannelIndex
          isOpenChannelIndex = viewModel.isOpenChannelIndex;
        }


        if((dirtyFlags & 0x211L) != 0) {
          if (isOpenChannelIndex) {
            dirtyFlags |= 0x800L;
          }
          else {
            dirtyFlags |= 0x400L;
          }
        }


        // read viewModel.isOpenChannelIndex ? View.VISIBLE : View.GONE
        isOpenChannelIndexViewVISIBLEViewGONE = ((isOpenChannelIndex) ? (View.VISIBLE) : (View.GONE));
      }
    }
    // batch finished
    if ((dirtyFlags & 0x201L) != 0) {
      // Runs only for a new view model or a full rebind (0x201) and hands the same instance to the
      // bar and the bottom menu; layoutControl is not given it here.
      this.layoutBar.setViewModel(viewModel);
      this.lyBottomMenu.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x281L) != 0) {
      // The int read from getOpenBar goes straight to setVisibility, so the view model has to
      // supply View.VISIBLE, INVISIBLE or GONE; the same holds for the bottom menu and control
      // values.
      this.layoutBar.getRoot().setVisibility(openBar);
    }
    if ((dirtyFlags & 0x301L) != 0) {
      this.lyBottomMenu.getRoot().setVisibility(openBottomMenu);
    }
    if ((dirtyFlags & 0x241L) != 0) {
      this.layoutControl.getRoot().setVisibility(openControl);
    }
    if ((dirtyFlags & 0x211L) != 0) {
      // For example, isOpenChannelIndex true gives View.VISIBLE, and false, or a null view model,
      // gives View.GONE.
      this.titleText.setVisibility(isOpenChannelIndexViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x221L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, openChannelIndex);
    }
    // Flushes the included bindings after this one, so they see the view model that was just
    // handed down.
    executeBindingsOn(layoutControl);
    executeBindingsOn(layoutBar);
    executeBindingsOn(lyBottomMenu);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): layoutControl
      flag 2 (0x4L): lyBottomMenu
      flag 3 (0x8L): layoutBar
      flag 4 (0x10L): viewModel.isOpenChannelIndex
      flag 5 (0x20L): viewModel.openChannelIndex
      flag 6 (0x40L): viewModel.openControl
      flag 7 (0x80L): viewModel.openBar
      flag 8 (0x100L): viewModel.openBottomMenu
      flag 9 (0x200L): full rebind
      flag 10 (0x400L): viewModel.isOpenChannelIndex is false
      flag 11 (0x800L): viewModel.isOpenChannelIndex is true
    flag mapping end*/
}
