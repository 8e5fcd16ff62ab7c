/*
 * Binds a category tile: it loads the category icon and sends clicks on the layout to the view
 * model. setCategory and setViewModel store their value, set a dirty bit and call requestRebind.
 * setViewModel also registers the view model in slot 0 so its changes reach onFieldChange.
 * executeBindings snapshots and clears mDirtyFlags under the lock. It attaches mCallback1 only on
 * an invalidate-all pass and reloads the icon when the category or invalidate-all bit is set.
 */
package com.dorravik.iatv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import callback.ClickListener;

import app.image.ImageUtils;
import com.dorravik.iatv.R;
import com.dorravik.iatv.bean.VodCategory;
import com.dorravik.iatv.mvvm.vm.HomeCantoneseViewModel;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

public class ItemHomeCantoneseCategoryBindingImpl extends ItemHomeCantoneseCategoryBinding implements ClickHandler {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // bit 0: view model changed, bit 1: category changed, bit 2: invalidate all
  public long mDirtyFlags = -1L;

  /**
   * Created once in the constructor with this binding as handler. Its clicks arrive in
   * _internalCallbackOnClick.
   */
  public final ClickListener mCallback1;

  static {
    sViewsWithIds.put(R.id.nameView, 2);
  }

  public ItemHomeCantoneseCategoryBindingImpl(View root) {
    // mapBindings fills 3 slots: the root layout at 0, the icon at 1, and nameView at 2 through
    // sViewsWithIds.
    this(root, mapBindings(null, root, 3, null, sViewsWithIds));
  }

  private ItemHomeCantoneseCategoryBindingImpl(View root, Object[] bindings) {
    super(null, root, (XUIFrameLayout) bindings[0], (ImageView) bindings[1]);
    layout.setTag(null);
    iconView.setTag(null);
    setRootTag(root);
    // Must exist before invalidateAll, since the first pass attaches it to the layout.
    mCallback1 = new ClickListener(1, 0, this);
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Reads both variables at click time, so a later setCategory takes effect without reattaching
    // the listener. With no view model the click is ignored, and a null category is passed on as
    // null.
    HomeCantoneseViewModel viewModel = mViewModel;
    VodCategory category = mCategory;
    if (viewModel != null) {
      viewModel.categoryClick(callbackArg_0, category);
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    VodCategory category = mCategory;
    long categoryDirty = 6L & dirtyFlags;
    // The icon is read only when the category or invalidate-all bit is set. Otherwise it stays
    // null and is not used.
    String categoryIcon = categoryDirty != 0L && category != null ? category.getIcon() : null;
    // Bit 4 comes only from invalidateAll, so the listener is attached once per full invalidation,
    // not on each category change.
    if ((dirtyFlags & 4L) != 0L) {
      layout.setOnClickListener(mCallback1);
    }
    if (categoryDirty != 0L) {
      ImageUtils.load(iconView, categoryIcon);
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
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only slot 0, the view model, is observed. Other slots report no change.
    if (localFieldId != 0) {
      return false;
    }
    HomeCantoneseViewModel viewModel = (HomeCantoneseViewModel) object;
    // Only fieldId 0 sets bit 0. Bit 0 alone updates no view in executeBindings.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Id 28 takes the view model and id 3 the category. Each value is cast to its type, and other
    // ids return false.
    if (28 == variableId) {
      setViewModel((HomeCantoneseViewModel) variable);
    } else {
      if (3 != variableId) {
        return false;
      }
      setCategory((VodCategory) variable);
    }
    return true;
  }

  @Override
  public final void setCategory(VodCategory category) {
    this.mCategory = category;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(3);
    requestRebind();
  }

  @Override
  public final void setViewModel(HomeCantoneseViewModel viewModel) {
    // Moves the observation in slot 0 to the new view model before storing it, so later changes on
    // it call onFieldChange.
    updateRegistration(0, viewModel);
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(28);
    requestRebind();
  }
}
