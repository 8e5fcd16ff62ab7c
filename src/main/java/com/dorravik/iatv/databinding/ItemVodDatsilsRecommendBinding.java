/*
 * Holds the VodMovie of a recommendation item; the Impl loads its photo into the item's root image
 * view.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.bean.VodMovie;

public abstract class ItemVodDatsilsRecommendBinding
  extends ViewDataBinding
{
  public VodMovie mMovie;
  
  public ItemVodDatsilsRecommendBinding(View view, int localFieldCount, Object bindingComponent)
  {
    // Takes the view first but forwards in ViewDataBinding's order: component, view, field count.
    super(bindingComponent, view, localFieldCount);
  }
}
