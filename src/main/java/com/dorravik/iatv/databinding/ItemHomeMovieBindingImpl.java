/*
 * Binds a movie tile: the cover and title come from the movie, and a click on the root layout
 * calls the view model's movieClick with the movie current at click time. Setters set a bit in
 * mDirtyFlags and request a rebind. executeBindings reads and clears the bits and updates only the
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
import com.dorravik.iatv.mvvm.vm.HomeMovieViewModel;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

public class ItemHomeMovieBindingImpl extends ItemHomeMovieBinding implements ClickHandler {

    /**
     * The constructor's invalidateAll replaces this starting value with 0x4; every write to it
     * happens under the instance lock.
     */
    public long mDirtyFlags = -1L;

    public final ClickListener clickListener;

    public ItemHomeMovieBindingImpl(View root) {
        // Slots 0, 1 and 2 hold the root layout, cover and title, and the private constructor
        // casts them in that order.
        this(root, mapBindings(null, root, 3, null, null));
    }
    private ItemHomeMovieBindingImpl(View root, Object[] bindings) {
        super(null, root, (XUIFrameLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        this.rootLayout.setTag(null);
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
        HomeMovieViewModel viewModel = mViewModel;
        VodMovie movie = mMovie;
        boolean viewModelJavaLangObjectNull = false;

        // With no view model the click is dropped; the movie may be null and is forwarded
        // unchanged.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.movieClick(view, movie);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step keeps any bit a setter adds mid-pass for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VodMovie movie = mMovie;
        String movieBannerUrl = null;
        String movieTitle = null;

        // Example: setMovie gives 0x2, which passes this test and updates the cover and title but
        // fails the 0x4 test, so the listener is left as it is. A null movie writes null to both
        // views.
        if ((dirtyFlags & 0x6L) != 0) {
                if(movie != null) {
                    movieTitle = movie.getTitle();
                    movieBannerUrl = movie.getBannerUrl();
                }
        }

        // Attached on a full refresh only; the listener object is the one built in the
        // constructor.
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
        // Slot 0 is the view model registered in setViewModel. Field id 0 sets 0x1, which changes
        // no view because the view model is read only in the click callback.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HomeMovieViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(HomeMovieViewModel viewModel, int fieldId) {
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
        // 28 and 29 are the ids the setters report; other ids return false.
        if (28 == variableId) {
            setViewModel((HomeMovieViewModel) variable);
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
    public final void setViewModel(HomeMovieViewModel viewModel) {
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
