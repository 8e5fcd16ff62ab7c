/*
 * Binds one LiveChannel to a sports row. setVariable stores the channel and sets dirty bit 1,
 * invalidateAll sets bit 2, and requestRebind schedules executeBindings. executeBindings takes and
 * clears the bits under a lock; when either bit is set, it loads the icon, writes the name and
 * number, and shows or hides the link icon. hasPendingBindings reports any bit still set. No
 * observable is registered, so edits inside the same LiveChannel object show only after the
 * channel is set again or invalidateAll runs.
 */
package com.dorravik.iatv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.image.ImageUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.bean.LiveChannel;

public class ItemSportsChannelBindingImpl
  extends ItemSportsChannelBinding
{
  /**
   * Maps view ids to slots 5 and 6 of the seven-slot array that mapBindings fills; the constructor
   * reads slots 0 to 4.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Bit 1 means the channel was replaced and bit 2 means a full rebind; executeBindings clears
   * both.
   */
  public long mDirtyFlags;
  
  static
  {
    sViewsWithIds.put(2131427825, 5);
    sViewsWithIds.put(2131428369, 6);
  }
  
  public ItemSportsChannelBindingImpl(View root) {
    this(root, mapBindings(null, root, 7, null, sViewsWithIds));
  }

  private ItemSportsChannelBindingImpl(View root, Object[] bindings) {
    this(null, root, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
    // invalidateAll below overwrites this with 2, so the first pass writes every view even before
    // a channel is set.
    this.mDirtyFlags = -1L;
    ((LinearLayout) bindings[0]).setTag(null);
    this.sportsIcon.setTag(null);
    this.sportsLinkIcon.setTag(null);
    this.sportsName.setTag(null);
    this.sportsNumber.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public ItemSportsChannelBindingImpl(DataBindingComponent bindingComponent, View view, ImageView sportsIcon, ImageView sportsLinkIcon, TextView sportsName, TextView sportsNumber)
  {
    super(bindingComponent, view, sportsIcon, sportsLinkIcon, sportsName, sportsNumber);
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    // Reading and clearing the flags under the lock keeps any setVariable that arrives during the
    // pass: it sets a fresh bit and causes another pass.
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    LiveChannel channel = this.mChannel;
    long changed = dirtyFlags & 0x3;
    String title = null;
    String icon = null;
    String numberText = null;
    int linkVisibility = 0;
    if (changed != 0L)
    {
      int number;
      int playback;
      if (channel != null)
      {
        title = channel.getTitle();
        number = channel.getNumber();
        icon = channel.getIcon();
        playback = channel.getPlayback();
      }
      else
      {
        playback = 0;
        number = 0;
      }
      // Example: number 12 gives "12"; a null channel gives "0" with a null title and icon.
      numberText = "" + number;
      boolean hasPlayback = playback > 0;
      if (changed != 0L) {
        dirtyFlags |= hasPlayback ? 8L : 4L;
      }
      // the link icon is hidden for channels without playback
      if (!hasPlayback) {
        // 4 is View.INVISIBLE, so the icon keeps its space in the row; a playback of 1 or more
        // leaves the value at 0, which is View.VISIBLE.
        linkVisibility = 4;
      }
    }
    // All four views are written together, and a null icon or title is passed on unchanged to
    // ImageUtils.load and the text adapter.
    if ((dirtyFlags & 0x3) != 0L)
    {
      ImageUtils.load(this.sportsIcon, icon);
      this.sportsLinkIcon.setVisibility(linkVisibility);
      TextViewBindingAdapter.setText(this.sportsName, title);
      TextViewBindingAdapter.setText(this.sportsNumber, numberText);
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
    // No observable was registered, so no field change belongs to this binding.
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable)
  {
    // Only variable id 26 is handled; any other id returns false and leaves mChannel unchanged.
    if (26 == variableId)
    {
      this.mChannel = (LiveChannel)variable;
      synchronized (this)
      {
        // OR-ing keeps any invalidate bit that is already pending.
        this.mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(26);
      requestRebind();
      return true;
    }
    return false;
  }
}
