/*
 * Declares the four views of a sports channel row and the LiveChannel they show;
 * ItemSportsChannelBindingImpl stores the channel in mChannel and writes its values into these
 * views.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.bean.LiveChannel;

public abstract class ItemSportsChannelBinding
  extends ViewDataBinding
{
  /**
   * Read on each binding pass; when it is null the row gets empty texts and the number "0".
   */
  public LiveChannel mChannel;
  public final ImageView sportsIcon;
  public final ImageView sportsLinkIcon;
  public final TextView sportsName;
  public final TextView sportsNumber;
  
  public ItemSportsChannelBinding(DataBindingComponent bindingComponent, View view, ImageView sportsIcon, ImageView sportsLinkIcon, TextView sportsName, TextView sportsNumber)
  {
    // Passes 0 as the observed field count, so only setVariable or invalidateAll can trigger a
    // rebind.
    super(bindingComponent, view, 0);
    this.sportsIcon = sportsIcon;
    this.sportsLinkIcon = sportsLinkIcon;
    this.sportsName = sportsName;
    this.sportsNumber = sportsNumber;
  }
}
