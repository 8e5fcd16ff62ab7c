package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.d_2;
import androidx.databinding.l_2;

import com.dorravik.iatv.bean.VodCategory;
import com.dorravik.iatv.mvvm.vm.HomeCantoneseViewModel;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

/**
 * Category tile. A click on layout is passed to mViewModel with mCategory, and the single observed
 * field is the view model.
 */
public abstract class ItemHomeCantoneseCategoryBinding extends l_2 {
  public VodCategory mCategory;

  public HomeCantoneseViewModel mViewModel;

  public final XUIFrameLayout layout;

  public final ImageView iconView;

  public ItemHomeCantoneseCategoryBinding(d_2 bindingComponent, View root, XUIFrameLayout layout,
      ImageView iconView) {
    super(root, 1, bindingComponent);
    this.layout = layout;
    this.iconView = iconView;
  }

  public abstract void setCategory(VodCategory category);

  public abstract void setViewModel(HomeCantoneseViewModel viewModel);
}
