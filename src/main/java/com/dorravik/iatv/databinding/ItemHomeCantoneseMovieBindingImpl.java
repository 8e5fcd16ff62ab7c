/*
 * Binds one movie tile: a frame layout holding a poster image and a title text. Setters store the
 * movie or view model, set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and writes only the views whose bits were set. A click on the layout goes
 * to the view model's movieClick with the movie read at click time. Bit 0x1 tracks the view model,
 * 0x2 the movie and 0x4 a full refresh.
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
import com.dorravik.iatv.mvvm.vm.HomeCantoneseViewModel;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

public class ItemHomeCantoneseMovieBindingImpl extends ItemHomeCantoneseMovieBinding implements ClickHandler {

    /**
     * Starts with every bit set, but the constructor's invalidateAll call narrows it to 0x4 before
     * any binding pass; every change to it happens under the instance lock.
     */
    public long mDirtyFlags = -1L;

    public final ClickListener clickListener;

    public ItemHomeCantoneseMovieBindingImpl(View root) {
        // mapBindings collects the three tagged views into slots 0 to 2, which the private
        // constructor casts in that order: layout, poster, title.
        this(root, mapBindings(null, root, 3, null, null));
    }
    private ItemHomeCantoneseMovieBindingImpl(View root, Object[] bindings) {
        super(null, root, (XUIFrameLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        this.layout.setTag(null);
        this.posterView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        HomeCantoneseViewModel viewModel = mViewModel;
        VodMovie movie = mMovie;
        boolean viewModelJavaLangObjectNull = false;

        // A null view model drops the click with no effect, while a null movie is still passed
        // through to movieClick.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.movieClick(view, movie);
        }
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter that runs while views are
        // being written sets fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VodMovie movie = mMovie;
        String movieBannerUrl = null;
        String movieTitle = null;

        // Mask 0x6 covers a new movie or a full refresh. Example: after setMovie alone the flags
        // are 0x2, so title and poster update, but 0x2 & 0x4 is zero and the listener is not
        // attached again. A null movie leaves both strings null, and they are written as null.
        if ((dirtyFlags & 0x6L) != 0) {
                if(movie != null) {
                    movieTitle = movie.getTitle();
                    movieBannerUrl = movie.getBannerUrl();
                }
        }

        // The listener is attached only on a full refresh; the same clickListener object built in
        // the constructor serves for the binding's whole lifetime.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageUtils.load(this.posterView, movieBannerUrl);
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
        // Local field 0 is the view model registered in setViewModel. Only its field id 0 marks
        // bit 0x1, and that bit alone writes no view because the view model is read only in the
        // click callback.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HomeCantoneseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(HomeCantoneseViewModel viewModel, int fieldId) {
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
        // Ids 28 and 29 are the same ones the setters report through notifyPropertyChanged; any
        // other id returns false so the caller knows the variable was not taken.
        if (28 == variableId) {
            setViewModel((HomeCantoneseViewModel) variable);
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
    public final void setViewModel(HomeCantoneseViewModel viewModel) {
        // Moves the slot 0 registration to the new view model so that its field changes reach
        // onFieldChange.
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
