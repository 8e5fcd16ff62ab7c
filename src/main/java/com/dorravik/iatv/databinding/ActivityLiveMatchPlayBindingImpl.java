/*
 * Binds a LiveMatchPlayViewModel into the channel list, the control row, a channel-index text and
 * two included layouts, the bar and the bottom menu. Observable callbacks OR bits into
 * mDirtyFlags: 0x1 for the view model, 0x10 to 0x100 for its properties 37, 33, 34, 35 and 24, 0x4
 * for the categories LiveData, and 0x200 for a full refresh. executeBindings takes the flags,
 * updates only the views whose mask matches, hands the view model to both included bindings and
 * then runs their pending binds. invalidateAll, hasPendingBindings and setLifecycleOwner also pass
 * through to both included bindings.
 */
package com.dorravik.iatv.databinding;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.R;
import com.dorravik.iatv.mvvm.vm.LiveMatchPlayViewModel;
import com.dorravik.iatv.ui.view.LiveVideoView;

public class ActivityLiveMatchPlayBindingImpl extends ActivityLiveMatchPlayBinding  {

  /**
   * Describes the included layouts for mapBindings: inside slot 0, layout_bar binds at slot 4 and
   * ly_bottom_menu at slot 5, each by its layout resource; 8 is the total slot count.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(8);
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes.setIncludes(0
        , new String[] {"layout_bar", "ly_bottom_menu"}
        , new int[] {4, 5}
        , new int[] {R.layout.layout_bar, R.layout.ly_bottom_menu});
    sViewsWithIds = new SparseIntArray();
    // Two views looked up by id fill slots 6 and 7.
    sViewsWithIds.put(2131427924, 6);
    sViewsWithIds.put(2131427898, 7);
  }
  public final LinearLayout controlLayout;
  public final TextView channelIndexText;

  public long mDirtyFlags = -1L;

  public ActivityLiveMatchPlayBindingImpl(View root) {
    // Slots: 0 root FrameLayout, 1 control row, 2 channel list, 3 channel-index text, 4 and 5 the
    // included bindings, 6 and 7 the id-mapped views.
    this(root, mapBindings(null, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityLiveMatchPlayBindingImpl(View root, Object[] bindings) {
    super(null, root, (RecyclerView) bindings[2], (RecyclerView) bindings[7], (LiveVideoView) bindings[6],
        (LayoutBarBinding) bindings[4], (LyBottomMenuBinding) bindings[5]);
    this.channelList.setTag(null);
    // the included layouts report their changes to this binding
    ViewDataBinding layoutBar = this.layoutBar;
    if (layoutBar != null) {
        setContainedBinding(layoutBar);
    }
    ViewDataBinding bottomMenu = this.bottomMenu;
    if (bottomMenu != null) {
        setContainedBinding(bottomMenu);
    }
    ((FrameLayout) bindings[0]).setTag(null);
    this.controlLayout = (LinearLayout) bindings[1];
    this.controlLayout.setTag(null);
    this.channelIndexText = (TextView) bindings[3];
    this.channelIndexText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x200 is in every view mask below, and the included bindings are invalidated too, so a
        // forced pass rewrites everything.
        mDirtyFlags = 0x200L;
    }
    this.layoutBar.invalidateAll();
    this.bottomMenu.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending bind in either included binding also counts, because executeBindings runs their
    // binds.
    if (this.layoutBar.hasPendingBindings()) {
        return true;
    }
    if (this.bottomMenu.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // The included bindings get the same owner, so any LiveData they observe is tied to the same
    // lifecycle.
    this.layoutBar.setLifecycleOwner(owner);
    this.bottomMenu.setLifecycleOwner(owner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (28 == variableId) {
      LiveMatchPlayViewModel viewModel = (LiveMatchPlayViewModel) variable;
      // Slot 0 observes the view model; the included bindings receive it later in executeBindings,
      // under mask 0x201.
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
        return onChangeViewModel(fieldId);
      case 3 :
        // Slot 3 reports only field 0, recorded as bit 0x8; other fields return false.
        if (fieldId == 0) {
          synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
      case 2 :
        return onChangeViewModelShowCategories(fieldId);
      case 1 :
        return onChangeBottomMenu(fieldId);
    }
    return false;
  }
  /**
   * Each property id has its own bit: 37 the control row (0x10), 33 the bar (0x20), 34 the bottom
   * menu (0x40), 35 the channel-index text (0x80), 24 its visibility (0x100); id 0 counts as a new
   * view model.
   */
  public final boolean onChangeViewModel(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    if (fieldId == 37) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    if (fieldId == 33) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    if (fieldId == 34) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    if (fieldId == 35) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    if (fieldId == 24) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelShowCategories(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeBottomMenu(int fieldId) {
    if (fieldId == 0) {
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
      // Flags are taken and cleared under the lock so mid-pass changes wait for the next pass.
      mDirtyFlags = 0;
    }
    LiveMatchPlayViewModel viewModel = this.viewModel;
    Boolean viewModelShowCategoriesGetValue1 = null;
    // Starts at 0, which is VISIBLE, and is changed only to GONE below, so the index text shows
    // unless isOpenChannelIndex is read as false.
    int channelIndexVisibility = 0;
    String viewModelOpenChannelIndex;
    int channelListVisibility;
    int controlVisibility;
    int bottomMenuVisibility;
    int barVisibility;

    // 0x3f5 spans the view model, categories and property bits plus the full refresh. Example: if
    // only property 33 changed, the flags are 0x20, which matches 0x221, so only the bar's
    // visibility is recomputed and set.
    if ((dirtyFlags & 0x3f5L) != 0) {
                viewModelOpenChannelIndex = (dirtyFlags & 0x281L) != 0 && viewModel != null ? viewModel.openChannelIndex : null;
                // Visibility values come straight from the view model getters as ints; with no
                // view model they fall back to 0, VISIBLE.
                barVisibility = (dirtyFlags & 0x221L) != 0 && viewModel != null ? viewModel.getOpenBar() : 0;

                // The categories LiveData is re-registered under slot 2 on each such pass; a null
                // or missing value counts as false, which hides the channel list with GONE.
                if ((dirtyFlags & 0x205L) != 0) {
                        MutableLiveData viewModelShowCategories;
                        if (viewModel != null) {
                            viewModelShowCategories = viewModel.getShowCategoriesLiveData();
                        }
                        else {
                            viewModelShowCategories = null;
                        }
                        updateLiveDataRegistration(2, viewModelShowCategories);

                        if (viewModelShowCategories != null) {
                            viewModelShowCategoriesGetValue1 = (Boolean) viewModelShowCategories.getValue();
                        }

                        boolean viewModelShowCategoriesGetValue;
                        if (viewModelShowCategoriesGetValue1 == null) {
                            viewModelShowCategoriesGetValue = false;
                        }
                        else {
                            viewModelShowCategoriesGetValue = viewModelShowCategoriesGetValue1;
                        }
                        dirtyFlags |= viewModelShowCategoriesGetValue ? 0x2000L : 0x1000L;

                        channelListVisibility = viewModelShowCategoriesGetValue ? View.VISIBLE : View.GONE;
                }
                else {
                    channelListVisibility = 0;
                }
                controlVisibility = (dirtyFlags & 0x211L) != 0 && viewModel != null ? viewModel.getOpenControl() : 0;
                bottomMenuVisibility = (dirtyFlags & 0x241L) != 0 && viewModel != null ? viewModel.getOpenBottomMenu() : 0;
                // For mask 0x301 with no view model, isOpenChannelIndex is taken as false, so the
                // index text goes GONE.
                if ((dirtyFlags & 0x301L) != 0) {
                        boolean viewModelIsOpenChannelIndex;
                        if (viewModel != null) {
                            viewModelIsOpenChannelIndex = viewModel.isOpenChannelIndex;
                        }
                        else {
                            viewModelIsOpenChannelIndex = false;
                        }
                        if(viewModelIsOpenChannelIndex) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }

                        if (!viewModelIsOpenChannelIndex) {
                            channelIndexVisibility = View.GONE;
                        }
                }
        }
    else {
        // No defined bit is set, so neutral values are used and no mask below matches.
        viewModelOpenChannelIndex = null;
        barVisibility = 0;
        channelIndexVisibility = 0;
        bottomMenuVisibility = 0;
        channelListVisibility = 0;
        controlVisibility = 0;
    }
    if ((dirtyFlags & 0x205L) != 0) {
        this.channelList.setVisibility(channelListVisibility);
    }
    if ((dirtyFlags & 0x221L) != 0) {
        // The bar and the bottom menu are shown or hidden through the root view of each included
        // binding.
        this.layoutBar.getRoot().setVisibility(barVisibility);
    }
    if ((dirtyFlags & 0x201L) != 0) {
        // The view model is handed to both included bindings only when it is replaced or on a full
        // refresh; their own bits then decide what they rebind.
        this.layoutBar.setViewModel(viewModel);
        this.bottomMenu.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x241L) != 0) {
        this.bottomMenu.getRoot().setVisibility(bottomMenuVisibility);
    }
    if ((dirtyFlags & 0x211L) != 0) {
        this.controlLayout.setVisibility(controlVisibility);
    }
    if ((dirtyFlags & 0x281L) != 0) {
        TextViewBindingAdapter.setText(this.channelIndexText, viewModelOpenChannelIndex);
    }
    if ((dirtyFlags & 0x301L) != 0) {
        this.channelIndexText.setVisibility(channelIndexVisibility);
    }
    // Runs the included bindings after this binding has set their view model and root visibility,
    // so they bind the current values in the same pass.
    executeBindingsOn(this.layoutBar);
    executeBindingsOn(this.bottomMenu);
  }
}
