/*
 * Fills a channel row from a LiveChannel. setVariable stores the channel, sets a dirty bit and
 * calls requestRebind, which schedules executeBindings. That pass reads the title, number, icon
 * and playback count and pushes them into the views. mDirtyFlags is shared by these methods under
 * the object's lock, so a change made during a pass is kept for the next one. The one-argument
 * constructor locates the views with mapBindings and starts the first full bind through
 * invalidateAll.
 */
package com.dorravik.iatv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.R;
import com.dorravik.iatv.bean.LiveChannel;

public class ItemChannelBindingImpl extends ItemChannelBinding {

  /**
   * Maps the ids of iconLayout and top_space to slots 5 and 6 of the array that mapBindings fills.
   * Neither view gets a field here.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // bit 0: channel changed, bit 1: invalidate all
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.iconLayout, 5);
    sViewsWithIds.put(R.id.top_space, 6);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Takes a snapshot of the flags and clears them under the lock, so bits set by setVariable
    // during this pass survive for the next one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    LiveChannel channel = mChannel;
    // Mask 3 covers both the channel bit and the invalidate-all bit, so either one refreshes all
    // four views together.
    long channelDirty = dirtyFlags & 3L;
    String channelTitle = null;
    String channelIcon = null;
    // Stays 0, the value of View.VISIBLE, unless playback is not positive.
    int channelPlaybackJavaLangObjectNullViewVISIBLEViewINVISIBLE = 0;
    String channelNumberITitleString = null;

    if (channelDirty != 0L) {
      int channelNumber = 0;
      int channelPlayback = 0;
      if (channel != null) {
        channelTitle = channel.getTitle();
        channelNumber = channel.getNumber();
        channelIcon = channel.getIcon();
        channelPlayback = channel.getPlayback();
      }

      // With a null channel the number stays 0, so the text reads "0".
      channelNumberITitleString = "" + channelNumber;

      // For example, playback 2 keeps the marker visible, while playback 0 or -1 makes it
      // INVISIBLE, which keeps its layout space. A null channel gives 0 and so hides it.
      boolean channelPlaybackInt0 = channelPlayback > 0;
      if (channelDirty != 0L) {
        dirtyFlags |= channelPlaybackInt0 ? 8L : 4L;
      }
      if (!channelPlaybackInt0) {
        channelPlaybackJavaLangObjectNullViewVISIBLEViewINVISIBLE = View.INVISIBLE;
      }
    }
    if ((dirtyFlags & 3L) != 0L) {
      ImageUtils.load(iconView, channelIcon);
      playbackIconView.setVisibility(channelPlaybackJavaLangObjectNullViewVISIBLEViewINVISIBLE);
      TextViewBindingAdapter.setText(titleView, channelTitle);
      TextViewBindingAdapter.setText(numberView, channelNumberITitleString);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // Only variable id 26 is accepted. Any other id returns false so the caller can tell this
    // layout lacks that variable.
    if (26 == variableId) {
      mChannel = (LiveChannel) variable;
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      // Notifies listeners on this binding. requestRebind then schedules executeBindings rather
      // than binding at once.
      notifyPropertyChanged(26);
      requestRebind();
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public ItemChannelBindingImpl(View root) {
    // mapBindings collects 7 views into an array: the root at 0, the tagged views at 1 to 4, and
    // the id-mapped views at 5 and 6.
    this(root, mapBindings(null, root, 7, null, sViewsWithIds));
  }

  private ItemChannelBindingImpl(View root, Object[] bindings) {
    this(null, root, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
    // -1 marks every bit dirty until invalidateAll below narrows it to 2.
    this.mDirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    // Clears the location tags once mapBindings has used them.
    this.iconView.setTag(null);
    this.playbackIconView.setTag(null);
    this.titleView.setTag(null);
    this.numberView.setTag(null);
    // Links the root view to this binding before the first bind is requested.
    setRootTag(root);
    invalidateAll();
  }

  public ItemChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView iconView,
      ImageView playbackIconView, TextView titleView, TextView numberView) {
    super(bindingComponent, root, iconView, playbackIconView, titleView, numberView);
  }
}
