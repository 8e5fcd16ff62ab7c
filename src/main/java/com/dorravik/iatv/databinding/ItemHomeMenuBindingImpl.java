/*
 * Binds a home menu item: the title goes to the text view, the icon resource is loaded through
 * Glide, and the background resource becomes the root layout's drawable. Each setter sets its own
 * bit in mDirtyFlags (0x1 title, 0x2 icon, 0x4 background) and requests a rebind. invalidateAll
 * sets 0x10, which every mask in executeBindings includes.
 */
package com.dorravik.iatv.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public class ItemHomeMenuBindingImpl extends ItemHomeMenuBinding {

    /**
     * invalidateAll in the constructor replaces this with 0x10 before the first pass.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ImageView icon;
    public final TextView titleView;

    public ItemHomeMenuBindingImpl(View root) {
        // Three tagged views are expected: slot 0 the root layout, slot 1 the icon and slot 2 the
        // title.
        this(root, mapBindings(null, root, 3, null, null));
    }
    private ItemHomeMenuBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (XUILinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        Integer iconRes = mIconRes;
        Integer backgroundRes = mBackgroundRes;
        // Each mask pairs one setter bit with the full-refresh bit 0x10. Example: after setIconRes
        // alone the flags are 0x2, so only iconResDirty is non-zero and the title and background
        // are left alone. After invalidateAll all three are non-zero.
        long titleDirty = 0x11L & dirtyFlags;
        long iconResDirty = 0x12L & dirtyFlags;
        // A null icon resource, or one not marked dirty, becomes 0, and 0 is then what Glide is
        // asked to load.
        int iconResValue = iconResDirty != 0L && iconRes != null ? iconRes.intValue() : 0;
        long backgroundResDirty = dirtyFlags & 0x14L;
        Drawable background;
        if (backgroundResDirty != 0L) {
            // A null background resource becomes 0, which clears the background.
            int backgroundResValue = backgroundRes != null ? backgroundRes.intValue() : 0;
            // The drawable is resolved through the root view's context.
            background = backgroundResValue != 0 ? getRoot().getContext().getDrawable(backgroundResValue) : null;
        } else {
            background = null;
        }

        // The background is set only when its bit is dirty, so the null default above never clears
        // a background that did not change.
        if (backgroundResDirty != 0L) {
            this.rootLayout.setBackground(background);
        }
        if (iconResDirty != 0L) {
            ImageView icon = this.icon;
            Glide.with(icon.getContext()).load(iconResValue).into(icon);
        }
        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title);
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
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 52, 20 and 21 match the ids each setter reports through notifyPropertyChanged. Other
        // ids, except 22, return false.
        if (52 == variableId) {
            setTitle((String) variable);
        }
        else if (20 == variableId) {
            setIconRes((Integer) variable);
        }
        else if (21 == variableId) {
            setBackgroundRes((Integer) variable);
        }
        else if (22 == variableId) {
            // accepted, but not bound to any view
            Integer unusedValue = (Integer) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setIconRes(Integer iconRes) {
        this.mIconRes = iconRes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }
    @Override
    public final void setBackgroundRes(Integer backgroundRes) {
        this.mBackgroundRes = backgroundRes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }
    @Override
    public final void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }
}
