/*
 * Abstract binding for a Cantonese home category tile. It holds the bound VodCategory and
 * HomeCantoneseViewModel and the layout and icon views. Setting either variable goes through the
 * abstract setters, which ItemHomeCantoneseCategoryBindingImpl implements.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.bean.VodCategory;
import com.dorravik.iatv.mvvm.vm.HomeCantoneseViewModel;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

public abstract class ItemHomeCantoneseCategoryBinding extends ViewDataBinding {
  public VodCategory mCategory;

  public HomeCantoneseViewModel mViewModel;

  public final XUIFrameLayout layout;

  public final ImageView iconView;

  public ItemHomeCantoneseCategoryBinding(DataBindingComponent bindingComponent, View root, XUIFrameLayout layout,
      ImageView iconView) {
    // One local field slot, which the subclass uses to observe the view model at index 0.
    super(bindingComponent, root, 1);
    this.layout = layout;
    this.iconView = iconView;
  }

  public abstract void setCategory(VodCategory category);

  public abstract void setViewModel(HomeCantoneseViewModel viewModel);
}
