/*
 * Shows one BaseSub as a title plus a "start - end" time line. setVariable stores the item and
 * sets dirty bit 1, and invalidateAll sets bit 2. executeBindings takes and clears the bits,
 * converts the item's start and end with TimeUtils.toMillis, formats them with two formatters from
 * TimeUtils and writes both texts.
 */
package com.dorravik.iatv.databinding;

import app.common.StringUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.bean.BaseSub;

import app.live2.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ItemSubBindingImpl
  extends ItemSubBinding
{
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Bit 1 means the item was replaced and bit 2 means a full rebind.
   */
  public long mDirtyFlags;
  
  static
  {
    sViewsWithIds.put(2131428353, 3);
  }
  
  public ItemSubBindingImpl(View root) {
    this(root, mapBindings(null, root, 4, null, sViewsWithIds));
  }

  private ItemSubBindingImpl(View root, Object[] bindings) {
    this(null, root, (TextView) bindings[1], (TextView) bindings[2]);
    // invalidateAll replaces this with 2, so the first pass always writes both views.
    this.mDirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    this.subTime.setTag(null);
    this.subTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public ItemSubBindingImpl(DataBindingComponent bindingComponent, View view, TextView subTime, TextView subTitle)
  {
    super(bindingComponent, view, subTime, subTitle);
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    long start;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      start = 0L;
      this.mDirtyFlags = 0L;
    }
    BaseSub sub = this.mSub;
    long changed = dirtyFlags & 0x3;
    String title = null;
    String timeText = null;
    if (changed != 0L)
    {
      long end;
      if (sub != null)
      {
        start = sub.getStart();
        title = sub.getTitle();
        end = sub.getEnd();
      }
      else
      {
        // With a null item both start and end stay 0, so the time line is still built, from
        // toMillis(0) for each end.
        end = 0L;
      }
      // Start and end use different formatter objects, dateTimeFormat for the start and yearFormat
      // for the end, and each is fetched with get() on every pass.
      String startText = ((SimpleDateFormat)TimeUtils.dateTimeFormat.get()).format(new Date(TimeUtils.toMillis(start)));
      String endText = ((SimpleDateFormat)TimeUtils.yearFormat.get()).format(new Date(TimeUtils.toMillis(end)));
      // Built in two steps: the start text is joined with " - ", and that result is joined with
      // the end text.
      timeText = StringUtils.concat(StringUtils.concat(startText, " - "), endText);
    }
    // Both views are written only when bit 1 or 2 was taken; a pass with no bits set changes
    // nothing.
    if (changed != 0L)
    {
      TextViewBindingAdapter.setText(this.subTime, timeText);
      TextViewBindingAdapter.setText(this.subTitle, title);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Returns false because no observable is registered.
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable)
  {
    // Only id 26 is accepted; other ids return false and leave mSub unchanged.
    if (26 == variableId)
    {
      this.mSub = (BaseSub)variable;
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(26);
      requestRebind();
      return true;
    }
    return false;
  }
}
