/*
 * Shows one reminder in a dialog row: channel number, channel icon, channel title and a time
 * range. setVariable stores the ReminderItem, sets bit 0 and calls requestRebind, which schedules
 * executeBindings. That pass formats both times with TimeUtils, reads the item's channel and
 * pushes four values into the views. mDirtyFlags is read and cleared under the object's lock, so a
 * change arriving during a pass is bound on the next one.
 */
package com.dorravik.iatv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.image.ImageUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.bean.LiveChannel;

import app.live2.TimeUtils;
import app.playback.dialog.ReminderItem;
import app.common.StringUtils;

public class ItemDialogSubBindingImpl extends ItemDialogSubBinding {

  /**
   * Maps one view id to slot 5 of the bindings array. That view gets no field.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // bit 0: item changed, bit 1: invalidate all
  public long mDirtyFlags = -1L;

  /**
   * Holds the channel number text. mboundView2 takes the icon, mboundView3 the title and
   * mboundView4 the time range.
   */
  public final TextView mboundView1;

  public final ImageView mboundView2;

  public final TextView mboundView3;

  public final TextView mboundView4;

  static {
    sViewsWithIds.put(2131428392, 5);
  }

  public ItemDialogSubBindingImpl(View root) {
    // mapBindings fills a 6-slot array: the root at 0, the four bound views at 1 to 4, and the
    // id-mapped view at 5.
    this(root, mapBindings(null, root, 6, null, sViewsWithIds));
  }

  private ItemDialogSubBindingImpl(View root, Object[] bindings) {
    // Zero local fields means nothing observable is watched, which is why onFieldChange returns
    // false.
    super(root, 0, null);
    ((LinearLayout) bindings[0]).setTag(null);
    mboundView1 = (TextView) bindings[1];
    // Each tag is cleared once mapBindings has used it to locate the view.
    mboundView1.setTag(null);
    mboundView2 = (ImageView) bindings[2];
    mboundView2.setTag(null);
    mboundView3 = (TextView) bindings[3];
    mboundView3.setTag(null);
    mboundView4 = (TextView) bindings[4];
    mboundView4.setTag(null);
    setRootTag(root);
    // Replaces the field initializer's -1 with 2, and requestRebind schedules the first bind.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ReminderItem item = mItem;
    // Mask 3 means either a new item or invalidateAll refreshes all four views together.
    long itemDirty = dirtyFlags & 3L;
    String itemChannelNumberITitleString = null;
    String itemChannelIcon = null;
    String itemChannelTitle = null;
    String stringConcatItemStartTimeItemEndTime = null;

    if (itemDirty != 0L) {
      String itemStartTime = null;
      LiveChannel itemChannel = null;
      String itemEndTime = null;
      // With a null item, both times and the channel stay null. The number text then becomes "0",
      // and the other texts and the icon receive null.
      if (item != null) {
        itemStartTime = TimeUtils.formatTime(item.startTime);
        itemChannel = item.channel;
        itemEndTime = TimeUtils.formatTime(item.endTime);
      }

      // "start-end" time range
      String itemStartTimeItemEndTime = StringUtils.concat(itemStartTime, "-");

      int itemChannelNumber = 0;
      // item.channel can be null even when the item is not. The title and icon then stay null and
      // the number stays 0.
      if (itemChannel != null) {
        itemChannelTitle = itemChannel.getTitle();
        itemChannelNumber = itemChannel.getNumber();
        itemChannelIcon = itemChannel.getIcon();
      }

      // Appends the formatted end time to the start time followed by "-".
      stringConcatItemStartTimeItemEndTime = StringUtils.concat(itemStartTimeItemEndTime, itemEndTime);

      itemChannelNumberITitleString = String.valueOf(itemChannelNumber);
    }
    if (itemDirty != 0L) {
      TextViewBindingAdapter.setText(mboundView1, itemChannelNumberITitleString);
      ImageUtils.load(mboundView2, itemChannelIcon);
      TextViewBindingAdapter.setText(mboundView3, itemChannelTitle);
      TextViewBindingAdapter.setText(mboundView4, stringConcatItemStartTimeItemEndTime);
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
    // Only id 26 binds, and the value must be a ReminderItem or the cast throws
    // ClassCastException. Other ids return false.
    if (26 == variableId) {
      mItem = (ReminderItem) variable;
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
}
