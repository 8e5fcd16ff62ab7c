/*
 * Binds a ChannelViewModel to the channel screen and decides which of three module layouts, the
 * channel list, the channel image and the password panel are visible. setVariable and
 * onFieldChange only OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, then recomputes only the view properties whose masks they
 * hit. The EPG layout and the password key dialog are included bindings: they receive the same
 * view model, lifecycle owner and invalidation, count toward pending bindings, and are executed at
 * the end of each pass.
 */
package com.dorravik.iatv.databinding;


import listener.SelectionHolder;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.BR;
import com.dorravik.iatv.R;
import com.dorravik.iatv.bean.LiveCategory;
import com.dorravik.iatv.mvvm.vm.ChannelViewModel;
import com.dorravik.iatv.ui.view.LQREditText;

public class FragChannelBindingImpl extends FragChannelBinding {
  /**
   * Sixteen binding slots. The ly_epg include sits under slot 0 (the root) and fills slot 9. The
   * dialog_channel_pwd_key include sits under slot 5 (pwdLayout) and fills slot 8.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(16);

  /**
   * Views found by resource id rather than by binding tag go to slots 10 to 15; the constructor
   * reads slot 15 as the header text, 11 as the category list and 10 as the divider.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Passed as the last argument of TextViewBindingAdapter.setTextWatcher, which happens only on a
   * full invalidation.
   */
  public final SelectionHolder pwdEditTextChanged = new SelectionHolder(3, this);

  /**
   * Bits 0x1 to 0x80 mean: view model replaced or fully changed, password dialog binding, EPG
   * binding, openModule LiveData, model properties 8, 47 and 36, and full invalidation. The -1
   * start value is overwritten with 0x80 by the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public final LinearLayout defaultModuleLayout;

  static {
    sIncludes.setIncludes(0, new String[] {"ly_epg"}, new int[] {9}, new int[] {R.layout.ly_epg});
    sIncludes.setIncludes(5, new String[] {"dialog_channel_pwd_key"}, new int[] {8}, new int[] {R.layout.dialog_channel_pwd_key});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131428422, 10);
    sViewsWithIds.put(2131427897, 11);
    sViewsWithIds.put(2131427822, 12);
    sViewsWithIds.put(2131427815, 13);
    sViewsWithIds.put(2131428355, 14);
    sViewsWithIds.put(2131427507, 15);
  }

  public FragChannelBindingImpl(View root) {
    this(root, mapBindings(null, root, 16, sIncludes, sViewsWithIds));
  }

  private FragChannelBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (TextView) bindings[15]
        , (LQREditText) bindings[6]
        , (ImageView) bindings[7]
        , (RecyclerView) bindings[11]
        , (RecyclerView) bindings[4]
        , (RelativeLayout) bindings[2]
        , (LyEpgBinding) bindings[9]
        , (DialogChannelPwdKeyBinding) bindings[8]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[14]
        , (TextView) bindings[3]
        , (View) bindings[10]
        );
    ImageView imageView = (ImageView) bindings[13];
    ImageView iconView = (ImageView) bindings[12];
    this.pwdEditText.setTag(null);
    this.channelImg.setTag(null);
    this.channelList.setTag(null);
    this.alternateModuleLayout.setTag(null);
    // mark the included bindings as contained in this one
    ViewDataBinding epgLayout = this.epgLayout;
    // The null checks skip registration when an include was not found by mapBindings.
    if (epgLayout != null) {
      setContainedBinding(epgLayout);
    }
    ViewDataBinding pwdKeyDialog = this.pwdKeyDialog;
    if (pwdKeyDialog != null) {
      setContainedBinding(pwdKeyDialog);
    }
    this.pwdLayout.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.defaultModuleLayout = (LinearLayout) bindings[1];
    this.defaultModuleLayout.setTag(null);
    this.categoryText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. 0x80 is part of every mask in executeBindings, so this bit alone
      // recomputes every view.
      mDirtyFlags = 0x80L;
    }
    // The includes are invalidated too, so their next pass also rebinds all of their views.
    pwdKeyDialog.invalidateAll();
    epgLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (pwdKeyDialog.hasPendingBindings()) {
      return true;
    }
    if (epgLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 28 is accepted, and it must be a ChannelViewModel or the cast fails. Any
    // other id returns false and changes nothing.
    if (28 == variableId) {
      ChannelViewModel viewModel = (ChannelViewModel) variable;
      // Observing the model under slot 0 routes its property notifications to onFieldChange case
      // 0; a new model replaces the old registration.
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
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Forwarding the owner keeps LiveData observers in both includes tied to the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    pwdKeyDialog.setLifecycleOwner(lifecycleOwner);
    epgLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 : {
        ChannelViewModel changedViewModel = (ChannelViewModel) object;
        return onChangeViewModel(fieldId);
      }
      case 1 : {
        DialogChannelPwdKeyBinding changedPwdKeyDialog = (DialogChannelPwdKeyBinding) object;
        return onChangePwdKeyDialog(fieldId);
      }
      case 2 : {
        LyEpgBinding changedEpgLayout = (LyEpgBinding) object;
        return onChangeEpgLayout(fieldId);
      }
      case 3 : {
        MutableLiveData changedOpenModule = (MutableLiveData) object;
        // LiveData changes arrive with BR._all, so every new openModule value sets 0x8.
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }

  public final boolean onChangeEpgLayout(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangePwdKeyDialog(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  /**
   * BR._all sets 0x1, which touches everything that depends on the model. Property 8 sets 0x10
   * (category views and channel image), 47 sets 0x20 (password text) and 36 sets 0x40 (channel
   * image). Other ids return false and cause no rebind.
   */
  public final boolean onChangeViewModel(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    if (fieldId == 8) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
        return true;
      }
    }
    if (fieldId == 47) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
        return true;
      }
    }
    if (fieldId == 36) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits and
    // schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ChannelViewModel viewModel = this.viewModel;
    Integer openModuleValue = null;
    LiveCategory currentCategory = null;
    boolean categoryShow;
    boolean categoryHidden;
    boolean channelsClosed;
    String pwd;
    int alternateModuleVisibility;
    int epgVisibility;
    int defaultModuleVisibility;
    String categoryTitle;
    // Masks group the inputs: 0x91 category, 0xd1 open channels plus category, 0xa1 password, 0x89
    // openModule and 0x81 the model handed to the includes. Each mask contains 0x80 and 0x1.
    if ((dirtyFlags & 0xf9L) != 0) {
      if ((dirtyFlags & 0x91L) != 0) {
        if (viewModel != null) {
          currentCategory = viewModel.getCurrentCategory();
        }
        // With a null model or category, the category counts as hidden with a null title. isLocked
        // then stays false, so the password panel is GONE and the channel list shows.
        if (currentCategory != null) {
          categoryShow = currentCategory.isShow();
          categoryTitle = currentCategory.getTitle();
        } else {
          categoryTitle = null;
          categoryShow = false;
        }
        if ((dirtyFlags & 0x91L) != 0) {
          if (categoryShow) {
            // Bits from 0x100 upward are set only on this local copy to record which branch was
            // taken; later steps test them to decide what else to read. They never reach
            // mDirtyFlags.
            dirtyFlags |= 0x200000L;
          } else {
            dirtyFlags |= 0x100000L;
          }
        }
        categoryHidden = !categoryShow;
        if ((dirtyFlags & 0x91L) != 0) {
          if (categoryHidden) {
            dirtyFlags |= 0x80000L;
          } else {
            dirtyFlags |= 0x40000L;
          }
        }
      } else {
        categoryTitle = null;
        categoryHidden = false;
        categoryShow = false;
      }
      if ((dirtyFlags & 0xd1L) != 0) {
        boolean openChannels;
        if (viewModel != null) {
          openChannels = viewModel.isOpenChannels();
        } else {
          openChannels = false;
        }
        channelsClosed = !openChannels;
        if ((dirtyFlags & 0xd1L) != 0) {
          if (channelsClosed) {
            dirtyFlags |= 0x800L;
          } else {
            dirtyFlags |= 0x400L;
          }
        }
      } else {
        channelsClosed = false;
      }
      if ((dirtyFlags & 0xa1L) != 0 && viewModel != null) {
        pwd = viewModel.pwd;
      } else {
        pwd = null;
      }
      if ((dirtyFlags & 0x89L) != 0) {
        MutableLiveData openModule = null;
        if (viewModel != null) {
          openModule = viewModel.openModule;
        }
        // Registering again on each pass keeps slot 3 on the current model's LiveData, or stops
        // observing when it is null.
        updateLiveDataRegistration(3, openModule);
        if (openModule != null) {
          openModuleValue = (Integer) openModule.getValue();
        }
        // A null LiveData or value counts as 0. Values 0, 1 and 2 show the default, alternate and
        // EPG layouts respectively and set the other two to GONE (8); any other value, such as 3,
        // hides all three.
        int module = openModuleValue == null ? 0 : openModuleValue;
        boolean alternateModule = module == 1;
        boolean epgModule = module == 2;
        boolean defaultModule = module == 0;
        if ((dirtyFlags & 0x89L) != 0) {
          dirtyFlags |= alternateModule ? 0x200L : 0x100L;
        }
        if ((dirtyFlags & 0x89L) != 0) {
          dirtyFlags |= epgModule ? 0x20000L : 0x10000L;
        }
        if ((dirtyFlags & 0x89L) != 0) {
          dirtyFlags |= defaultModule ? 0x2000L : 0x1000L;
        }
        alternateModuleVisibility = alternateModule ? 0 : 8;
        epgVisibility = epgModule ? 0 : 8;
        defaultModuleVisibility = defaultModule ? 0 : 8;
      } else {
        epgVisibility = 0;
        defaultModuleVisibility = 0;
        alternateModuleVisibility = 0;
      }
    } else {
      pwd = null;
      categoryTitle = null;
      categoryHidden = false;
      epgVisibility = 0;
      defaultModuleVisibility = 0;
      alternateModuleVisibility = 0;
      categoryShow = false;
      channelsClosed = false;
    }
    boolean categoryLocked;
    // Runs when channels are closed (0x800) or the category is hidden (0x80000). If only property
    // 36 changed, the category block above was skipped and categoryShow is still false, so isShow
    // is read again here for the channel image.
    if ((dirtyFlags & 0x80800L) != 0) {
      if (viewModel != null) {
        currentCategory = viewModel.getCurrentCategory();
      }
      if ((dirtyFlags & 0x800L) != 0) {
        if (currentCategory != null) {
          categoryShow = currentCategory.isShow();
        }
        if ((dirtyFlags & 0x91L) != 0) {
          if (categoryShow) {
            dirtyFlags |= 0x200000L;
          } else {
            dirtyFlags |= 0x100000L;
          }
        }
      }
      // isLocked is read only for a hidden category, the only case in which the password panel can
      // show.
      if ((dirtyFlags & 0x80000L) != 0 && currentCategory != null) {
        categoryLocked = currentCategory.isLocked();
      } else {
        categoryLocked = false;
      }
    } else {
      categoryLocked = false;
    }
    int channelImgVisibility;
    if ((dirtyFlags & 0xd1L) != 0) {
      // The channel image is GONE only when channels are closed and the category is shown. For
      // example, openChannels false with isShow true gives 8; every other combination gives 0.
      boolean hideChannelImg = channelsClosed ? categoryShow : false;
      if ((dirtyFlags & 0xd1L) != 0) {
        dirtyFlags |= hideChannelImg ? 0x2000000L : 0x1000000L;
      }
      channelImgVisibility = hideChannelImg ? 8 : 0;
    } else {
      channelImgVisibility = 0;
    }
    int pwdLayoutVisibility;
    if ((dirtyFlags & 0x91L) != 0) {
      // The password panel is VISIBLE only when isShow is false and isLocked is true.
      boolean showPwdLayout = categoryHidden ? categoryLocked : false;
      if ((dirtyFlags & 0x91L) != 0) {
        dirtyFlags |= showPwdLayout ? 0x800000L : 0x400000L;
      }
      pwdLayoutVisibility = showPwdLayout ? 0 : 8;
    } else {
      pwdLayoutVisibility = 0;
    }
    boolean categoryUnlocked;
    // 0x100000 records that isShow was false; only then does the channel list depend on the lock
    // state.
    if ((dirtyFlags & 0x100000L) != 0) {
      if (currentCategory != null) {
        categoryLocked = currentCategory.isLocked();
      }
      categoryUnlocked = !categoryLocked;
    } else {
      categoryUnlocked = false;
    }
    int channelListVisibility;
    if ((dirtyFlags & 0x91L) != 0) {
      // With isShow false and isLocked true, the list is GONE while the password panel is VISIBLE,
      // so the two swap.
      boolean showChannelList = categoryShow ? true : categoryUnlocked;
      if ((dirtyFlags & 0x91L) != 0) {
        dirtyFlags |= showChannelList ? 0x8000L : 0x4000L;
      }
      channelListVisibility = showChannelList ? 0 : 8;
    } else {
      channelListVisibility = 0;
    }
    if ((dirtyFlags & 0xa1L) != 0) {
      TextViewBindingAdapter.setText(this.pwdEditText, pwd);
    }
    if ((dirtyFlags & 0x80L) != 0) {
      // Attached only on full invalidation because the listener object never changes.
      TextViewBindingAdapter.setTextWatcher(this.pwdEditText, null, null, null, pwdEditTextChanged);
    }
    if ((dirtyFlags & 0xd1L) != 0) {
      this.channelImg.setVisibility(channelImgVisibility);
    }
    if ((dirtyFlags & 0x91L) != 0) {
      this.channelList.setVisibility(channelListVisibility);
      this.pwdLayout.setVisibility(pwdLayoutVisibility);
      TextViewBindingAdapter.setText(this.categoryText, categoryTitle);
    }
    if ((dirtyFlags & 0x89L) != 0) {
      this.alternateModuleLayout.setVisibility(alternateModuleVisibility);
      this.epgLayout.getRoot().setVisibility(epgVisibility);
      this.defaultModuleLayout.setVisibility(defaultModuleVisibility);
    }
    if ((dirtyFlags & 0x81L) != 0) {
      this.epgLayout.setViewModel(viewModel);
      this.pwdKeyDialog.setViewModel(viewModel);
    }
    // The includes run their own pending bindings even when none of this binding's bits were
    // dirty.
    executeBindingsOn(pwdKeyDialog);
    executeBindingsOn(epgLayout);
  }
}
