/*
 * Fills the live-screen views from the LiveViewModel. It shows the playing channel's title, a
 * program line built from its EPG, and an optional channel-index label. Changes reach the views in
 * three steps: setVariable or onFieldChange sets bits in mDirtyFlags, requestRebind schedules a
 * pass, and executeBindings takes and clears those bits, then updates only the views whose mask
 * matches. Bit 0x1 marks a new view model or all of its fields changed. Bit 0x2 refreshes the
 * title and program line, 0x4 the index text, 0x8 the index visibility, and 0x10 comes from
 * invalidateAll.
 */
package com.dorravik.iatv.databinding;

import app.common.StringUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.bean.LiveEpg;
import com.dorravik.iatv.R;
import com.dorravik.iatv.mvvm.vm.LiveViewModel;
import com.dorravik.iatv.ui.view.LiveControlOverlay;
import com.dorravik.iatv.ui.view.LiveVideoView;

public class FragLiveBindingImpl extends FragLiveBinding {

  /**
   * Maps view ids that have no binding expression to slots 4–10 of the bindings array. Slots 0–3
   * are the tagged root, title, program and index views.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131428344, 4);
    sViewsWithIds.put(2131427898, 5);
    sViewsWithIds.put(2131427950, 6);
    sViewsWithIds.put(2131427939, 7);
    sViewsWithIds.put(2131428424, 8);
    sViewsWithIds.put(2131427582, 9);
    sViewsWithIds.put(R.id.video_container, 10);
  }
  /**
   * The -1 initial value is replaced with 0x10 by the invalidateAll call at the end of the
   * constructor.
   */
  public long mDirtyFlags = -1L;
  // views
  public final TextView mboundView2;

  public FragLiveBindingImpl(View root) {
    this(root, mapBindings(null, root, 11, null, sViewsWithIds));
  }
  private FragLiveBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (LiveControlOverlay) bindings[9]
        , (RecyclerView) bindings[5]
        , (LinearLayout) bindings[6]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (LiveVideoView) bindings[8]
        , (LinearLayout) bindings[7]
        , (FrameLayout) bindings[10]
        );
    // Tagged views have their tags cleared after mapBindings has used them to locate the views.
    this.root.setTag(null);
    this.mboundView2 = (TextView) bindings[3];
    this.mboundView2.setTag(null);
    this.channelTitle.setTag(null);
    this.programTime.setTag(null);
    setRootTag(root);
    // Schedules the first pass so that every bound view is filled once after inflation.
    invalidateAll();
  }

  // Rebinds the views whose dirty flags are set.
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The flags are read and zeroed under the lock. A change that arrives during the pass
    // therefore sets fresh bits and causes another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    LiveViewModel viewModel = mViewModel;
    int hasEpg = 0;
    String channelIndex;
    LiveEpg epg;
    int indexVisibility;
    String viewModelPlayChannelTitle;

    // 0x1f covers bits 0x1 through 0x10, so all view-model reads are skipped when only unrelated
    // bits are set.
    if ((dirtyFlags & 0x1fL) != 0) {
      // 0x15 is 0x1, 0x4 and 0x10, the conditions under which the index text is reread.
      channelIndex = (dirtyFlags & 0x15L) != 0 && viewModel != null ? viewModel.getOpenChannelIndex() : null;
      // 0x13 is 0x1, 0x2 and 0x10, the conditions under which the title and program line are
      // rebuilt.
      long channelFlags = dirtyFlags & 0x13L;
      int epgFlag;
      if (channelFlags != 0) {
        LiveChannel viewModelPlayChannel;
        if (viewModel != null) {
          // read ViewModel.playChannel
          viewModelPlayChannel = viewModel.getPlayChannel();
        } else {
          viewModelPlayChannel = null;
        }

        if (viewModelPlayChannel != null) {
          // read ViewModel.playChannel.title
          viewModelPlayChannelTitle = viewModelPlayChannel.getTitle();
          // read ViewModel.playChannel.epg
          epg = viewModelPlayChannel.getPlayEpg();
        } else {
          epg = null;
          viewModelPlayChannelTitle = null;
        }

        if (epg != null) {
          epgFlag = 1;
        } else {
          epgFlag = 0;
        }
        if (channelFlags != 0) {
          if (epgFlag != 0) {
                // The 0x100 bit tells the step below to build the program text from the EPG. When
                // there is no EPG, bit 0x80 is set instead and that step is skipped.
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x80L;
          }
        }
      } else {
        epgFlag = 0;
        epg = null;
        viewModelPlayChannelTitle = null;
      }
      int visibility = 0;
      // 0x19 is 0x1, 0x8 and 0x10, the conditions under which the index label's visibility is
      // recomputed.
      long indexFlags = dirtyFlags & 0x19L;
      if (indexFlags != 0) {
        boolean viewModelIsOpenedChannelIndex;
        if (viewModel != null) {
          // read ViewModel.isOpenedChannelIndex
          viewModelIsOpenedChannelIndex = viewModel.isOpenChannelIndex();
        } else {
          viewModelIsOpenedChannelIndex = false;
        }
        if (indexFlags != 0) {
          if(viewModelIsOpenedChannelIndex) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }
        // hidden while no channel index is open
        if (!viewModelIsOpenedChannelIndex) {
          // 8 is View.GONE. A null view model counts as not open, so the label is also hidden
          // then.
          visibility = 8;
        }
      }
      indexVisibility = visibility;
      hasEpg = epgFlag;
    } else {
      indexVisibility = 0;
      channelIndex = null;
      epg = null;
      viewModelPlayChannelTitle = null;
    }
    String epgText;
    if ((dirtyFlags & 0x100L) != 0) {
      String viewModelPlayChannelEpgStart;
      String epgEnd;
      String epgTitle;
      if (epg != null) {
        // read ViewModel.playChannel.epg.start
        viewModelPlayChannelEpgStart = epg.getStartString();
        // read ViewModel.playChannel.epg.end
        epgEnd = epg.getEndString();
        // read ViewModel.playChannel.epg.title
        epgTitle = epg.getTitle();
      } else {
        epgTitle = null;
        viewModelPlayChannelEpgStart = null;
        epgEnd = null;
      }
      // Joins the start, "-", the end, three spaces and the title, in that order. For example,
      // start 20:00, end 21:00 and title News give "20:00-21:00   News".
      epgText = StringUtils.concat(StringUtils.concat(StringUtils.concat(StringUtils.concat(viewModelPlayChannelEpgStart, "-"), epgEnd), "   "), epgTitle);
    } else {
      epgText = null;
    }
    long channelFlags = dirtyFlags & 0x13L;
    // With no EPG the program line is set to "" so that text from a previous channel is cleared.
    // The value null is used only when the line will not be written.
    String programText = channelFlags != 0 ? (hasEpg == 0 ? "" : epgText) : null;
    if ((dirtyFlags & 0x15L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, channelIndex);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      this.mboundView2.setVisibility(indexVisibility);
    }
    if (channelFlags != 0) {
      TextViewBindingAdapter.setText(this.channelTitle, viewModelPlayChannelTitle);
      TextViewBindingAdapter.setText(this.programTime, programText);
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
        // 0x10 is contained in every mask used by executeBindings, so the next pass refreshes all
        // bound views.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  // Called when an observed field of the view model changes.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0, the view model, is observed.
    if (localFieldId != 0) {
      return false;
    }
    // Field id 0 means all properties changed, so it is handled like a new view model.
    if (fieldId == 0) {
      synchronized(this) {
            mDirtyFlags |= 0x1L;
      }
    }
    else if (fieldId == 42) {
      synchronized(this) {
            mDirtyFlags |= 0x2L;
      }
    }
    else if (fieldId == 35) {
      synchronized(this) {
            // Field 35 sets both 0x4 and 0x8, refreshing the index text and its visibility
            // together.
            mDirtyFlags |= 0xcL;
      }
    }
    else {
      return false;
    }
    return true;
  }

  // Sets a binding variable by its id.
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 28 is the view model. Any other id returns false and changes nothing.
    if (28 == variableId) {
      LiveViewModel viewModel = (LiveViewModel) variable;
      // Moves observation on slot 0 to the new view model, so its change events reach
      // onFieldChange.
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
