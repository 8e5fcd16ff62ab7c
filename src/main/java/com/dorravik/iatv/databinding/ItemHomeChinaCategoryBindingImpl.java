/*
 * Binds a category tile: the icon image shows the category's icon, and a click on the frame layout
 * calls the view model's categoryClick with the current category. Setters record a bit in
 * mDirtyFlags and request a rebind. executeBindings consumes the bits and touches only the
 * affected views. Bit 0x1 is the view model, 0x2 the category and 0x4 a full refresh.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import callback.ClickListener;

import app.image.ImageUtils;
import com.dorravik.iatv.bean.VodCategory;
import com.dorravik.iatv.mvvm.vm.HomeChinaViewModel;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

public class ItemHomeChinaCategoryBindingImpl extends ItemHomeChinaCategoryBinding implements ClickHandler {

    /**
     * Narrowed to 0x4 by the constructor's invalidateAll call, and guarded by the instance lock
     * wherever it changes.
     */
    public long mDirtyFlags = -1L;

    public final ClickListener clickListener;

    public ItemHomeChinaCategoryBindingImpl(View root) {
        // Two tagged views are expected: slot 0 holds the layout and slot 1 the icon.
        this(root, mapBindings(null, root, 2, null, null));
    }
    private ItemHomeChinaCategoryBindingImpl(View root, Object[] bindings) {
        super(null, root, (XUIFrameLayout) bindings[0], (ImageView) bindings[1]);
        this.layout.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        HomeChinaViewModel viewModel = mViewModel;
        VodCategory category = mCategory;
        boolean viewModelJavaLangObjectNull = false;

        // Both fields are read once into locals. The click is ignored when no view model is set,
        // while a null category is forwarded as is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.categoryClick(view, category);
        }
    }

    @Override
    public final void executeBindings() {
        // Taking and zeroing the flags under the lock means that a setter racing with this pass
        // marks bits that survive to the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VodCategory category = mCategory;
        String categoryIcon = null;

        // Example: setCategory alone leaves 0x2, which passes this 0x6 test and reloads the icon
        // but fails the 0x4 test below. A null category sends a null icon URL to ImageUtils.load.
        if ((dirtyFlags & 0x6L) != 0) {
                if(category != null) {
                    categoryIcon = category.getIcon();
                }
        }

        // Only a full refresh attaches the listener created in the constructor.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageUtils.load(this.icon, categoryIcon);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model; its field id 0 raises bit 0x1, which no view update reads.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HomeChinaViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(HomeChinaViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 matches notifyPropertyChanged in setCategory and 28 matches setViewModel; anything
        // else is rejected with false.
        if (28 == variableId) {
            setViewModel((HomeChinaViewModel) variable);
        }
        else if (3 == variableId) {
            setCategory((VodCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCategory(VodCategory category) {
        this.mCategory = category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setViewModel(HomeChinaViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }
}
