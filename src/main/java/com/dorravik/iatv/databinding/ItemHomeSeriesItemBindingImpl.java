/*
 * Fills a series tile from a VodMovie and routes taps on its frame to a HomeSeriesViewModel.
 * setMovie and setViewModel store their value, mark a dirty bit and request a rebind;
 * executeBindings then loads the banner image, sets the title and attaches the click listener. The
 * view model is also registered as an observed field in slot 0, so its change notices come through
 * onFieldChange. A tap lands in _internalCallbackOnClick, which reads the movie and view model
 * held at tap time.
 */
package com.dorravik.iatv.databinding;

import callback.ClickHandler;
import callback.ClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.image.ImageUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.mvvm.vm.HomeSeriesViewModel;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

public class ItemHomeSeriesItemBindingImpl extends ItemHomeSeriesItemBinding implements ClickHandler {

    /**
     * Bits: 0x1 view model set or changed, 0x2 movie set, 0x4 full rebind; the initial -1 is
     * replaced by 4 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ImageView bannerView;
    /**
     * Created once in the constructor with this object as its handler, and attached to the frame
     * on a full rebind.
     */
    public final ClickListener mCallback78;

    public ItemHomeSeriesItemBindingImpl(View root) {
        // Three slots: frame in 0, banner in 1, title in 2.
        this(root, mapBindings(null, root, 3, null, null));
    }

    private ItemHomeSeriesItemBindingImpl(View root, Object[] bindings) {
        super(null, root, (XUIFrameLayout) bindings[0], (TextView) bindings[2]);
        this.frameLayout.setTag(null);
        this.bannerView = (ImageView) bindings[1];
        this.bannerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        this.mCallback78 = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, yet it also falls inside the movie mask 0x6, so one full rebind
            // both attaches the click listener and refreshes banner and title.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the view model, is observed; notices for any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        HomeSeriesViewModel changedViewModel = (HomeSeriesViewModel) object;
        // Field id 0 marks bit 0x1 and returns true; any other field id leaves the flags as they
        // are and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 28 sets the view model, id 26 the movie; any other id returns false.
        if (28 == variableId) {
            setViewModel((HomeSeriesViewModel) variable);
        } else {
            if (26 != variableId) {
                return false;
            }
            setMovie((VodMovie) variable);
        }
        return true;
    }

    @Override
    public final void setMovie(VodMovie movie) {
        this.movie = movie;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final void setViewModel(HomeSeriesViewModel viewModel) {
        // updateRegistration swaps the observed object in slot 0 before the field is stored, so
        // later change notices from a previous view model no longer reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VodMovie movie = this.movie;
        // Example: after setMovie only, dirtyFlags is 0x2 and movieFlags is 0x2, so title and
        // banner are read; after a view model change only, dirtyFlags is 0x1 and movieFlags is 0,
        // so nothing is rewritten.
        long movieFlags = dirtyFlags & 0x6L;

        String movieTitle;
        String movieBannerUrl;
        // A null movie with movieFlags set still passes null to the image loader and the title
        // view.
        if (movieFlags != 0 && movie != null) {
            movieTitle = movie.getTitle();
            movieBannerUrl = movie.getBannerUrl();
        } else {
            movieTitle = null;
            movieBannerUrl = null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.frameLayout.setOnClickListener(mCallback78);
        }
        if (movieFlags != 0) {
            ImageUtils.load(this.bannerView, movieBannerUrl);
            TextViewBindingAdapter.setText(this.titleView, movieTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // A tap before any view model is set does nothing; the movie may be null and is passed on
        // as it is.
        HomeSeriesViewModel viewModel = this.viewModel;
        VodMovie movie = this.movie;

        if (viewModel != null) {
            viewModel.movieClick(view, movie);
        }
    }
}
