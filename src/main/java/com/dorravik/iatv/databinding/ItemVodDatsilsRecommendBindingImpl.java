/*
 * Loads one VodMovie's photo into the item's root RadiusImageView. setVariable stores the movie
 * and sets bit 1, and invalidateAll sets bit 2. executeBindings takes and clears the bits, then
 * calls ImageUtils.load with the photo URL, or with null when no movie is set.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.image.ImageUtils;
import com.dorravik.iatv.bean.VodMovie;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class ItemVodDatsilsRecommendBindingImpl
  extends ItemVodDatsilsRecommendBinding
{
  /**
   * Stays -1 only until the constructor's invalidateAll replaces it with 2.
   */
  public long mDirtyFlags = -1L;
  public final RadiusImageView mboundView0;
  
  public ItemVodDatsilsRecommendBindingImpl(View view)
  {
    // One slot and no id table: the root view is the only view bound.
    this(view, mapBindings(null, view, 1, null, null));
  }
  
  private ItemVodDatsilsRecommendBindingImpl(View view, Object[] bindings)
  {
    // Passes 0 observed fields, so onFieldChange never has work to do.
    super(view, 0, null);
    this.mboundView0 = (RadiusImageView)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    VodMovie movie = this.mMovie;
    long changed = dirtyFlags & 0x3;
    // The URL is read only when a bit is set; with a null movie the loader receives null.
    String photoUrl = changed != 0L && movie != null ? movie.getPhotoUrl() : null;
    if (changed != 0L) {
      ImageUtils.load(this.mboundView0, photoUrl);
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
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable)
  {
    // Variable id 26 carries the movie; any other id returns false.
    if (26 == variableId)
    {
      this.mMovie = (VodMovie)variable;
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
