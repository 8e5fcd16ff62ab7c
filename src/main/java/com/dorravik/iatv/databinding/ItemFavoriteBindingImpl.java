/*
 * Fills a favourite row from a LiveChannel with an icon, a title and a number. setVariable stores
 * the channel, sets bit 0 and calls requestRebind. executeBindings then snapshots and clears
 * mDirtyFlags under the lock and writes all three views whenever either bit is set. The
 * one-argument constructor locates the views with mapBindings and requests the first full bind.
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

public class ItemFavoriteBindingImpl extends ItemFavoriteBinding {

  /**
   * Maps the bottom_space id to slot 4 of the bindings array. That view is not kept as a field.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // bit 0: channel changed, bit 1: invalidate all
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.bottom_space, 4);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The lock keeps a setVariable made during this pass from being lost: its bit lands in the
    // already-cleared field.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    LiveChannel channel = mChannel;
    long channelDirty = dirtyFlags & 3L;
    String channelTitle = null;
    String channelIcon = null;
    String channelNumberITitleString = null;

    // A null channel leaves the title and icon null and gives the number text "0".
    if (channelDirty != 0L) {
      int channelNumber = 0;
      if (channel != null) {
        channelTitle = channel.getTitle();
        channelNumber = channel.getNumber();
        channelIcon = channel.getIcon();
      }

      channelNumberITitleString = "" + channelNumber;
    }
    if (channelDirty != 0L) {
      ImageUtils.load(iconView, channelIcon);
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
    // Only id 26 is accepted, and it must be a LiveChannel. Other ids return false.
    if (26 == variableId) {
      mChannel = (LiveChannel) variable;
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(26);
      requestRebind();
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public ItemFavoriteBindingImpl(View root) {
    // The array has 5 slots: the root at 0, the icon, title and number at 1 to 3, and bottom_space
    // at 4.
    this(root, mapBindings(null, root, 5, null, sViewsWithIds));
  }

  private ItemFavoriteBindingImpl(View root, Object[] bindings) {
    this(null, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    // -1 marks every bit dirty until invalidateAll sets 2.
    this.mDirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    // The tags are cleared after mapBindings has used them to find each view.
    this.iconView.setTag(null);
    this.titleView.setTag(null);
    this.numberView.setTag(null);
    // Links the root view to this binding.
    setRootTag(root);
    invalidateAll();
  }

  public ItemFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView iconView,
      TextView titleView, TextView numberView) {
    super(bindingComponent, root, iconView, titleView, numberView);
  }
}
