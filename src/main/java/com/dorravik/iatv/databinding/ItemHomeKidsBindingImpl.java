/*
 * Binds a kids movie tile: the cover image and title come from the movie, and a click on the root
 * layout calls the view model's movieClick with the current movie. Each setter sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later swaps the bits out and writes only the
 * views they cover. Bit 0x1 is the view model, 0x2 the movie and 0x4 a full refresh.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import callback.ClickListener;

import app.image.ImageUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.mvvm.vm.HomeKidsViewModel;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

public class ItemHomeKidsBindingImpl extends ItemHomeKidsBinding implements ClickHandler {

    /**
     * The constructor's invalidateAll replaces this starting value with 0x4; every change to it
     * happens under the instance lock.
     */
    public long mDirtyFlags = -1L;

    // views
    public final ImageView coverView;

    public final ClickListener clickListener;

    public ItemHomeKidsBindingImpl(View root) {
        // Three tagged views are expected: slot 0 the root layout, slot 1 the cover image and slot
        // 2 the title. The title comes from slot 2 even though it is the base class's second view
        // argument.
        this(root, mapBindings(null, root, 3, null, null));
    }
    private ItemHomeKidsBindingImpl(View root, Object[] bindings) {
        super(null, root, (XUIFrameLayout) bindings[0], (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        this.coverView = (ImageView) bindings[1];
        this.coverView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        HomeKidsViewModel viewModel = mViewModel;
        VodMovie movie = mMovie;
        boolean viewModelJavaLangObjectNull = false;

        // The view model and movie are captured together. Without a view model the click does
        // nothing, and a null movie is still passed on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.movieClick(view, movie);
        }
    }

    @Override
    public final void executeBindings() {
        // The swap-and-clear happens in one locked step, so bits set by a concurrent setter are
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VodMovie movie = mMovie;
        String movieBannerUrl = null;
        String movieTitle = null;

        // Example: after invalidateAll the flags are 0x4, so this block and both blocks below run.
        // After setMovie they are 0x2, and only the cover and title change. A null movie gives a
        // null title and URL.
        if ((dirtyFlags & 0x6L) != 0) {
                if(movie != null) {
                    movieTitle = movie.getTitle();
                    movieBannerUrl = movie.getBannerUrl();
                }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageUtils.load(this.coverView, movieBannerUrl);
            TextViewBindingAdapter.setText(this.titleView, movieTitle);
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
        // Only slot 0, the view model, is observed. Its field id 0 sets 0x1, which affects no view
        // and only shows up in hasPendingBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HomeKidsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(HomeKidsViewModel viewModel, int fieldId) {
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
        // 28 and 29 are the ids the two setters report; unknown ids return false.
        if (28 == variableId) {
            setViewModel((HomeKidsViewModel) variable);
        }
        else if (29 == variableId) {
            setMovie((VodMovie) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(HomeKidsViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final void setMovie(VodMovie movie) {
        this.mMovie = movie;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }
}
