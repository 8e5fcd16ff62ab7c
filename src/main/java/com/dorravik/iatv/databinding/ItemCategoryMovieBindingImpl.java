/*
 * Fills a movie list item from a VodMovie: it loads the photo with ImageUtils, shows the title or
 * a resource fallback, and shows a stream count only for non-movie items. setVariable with id 26
 * sets bit 1 and invalidateAll sets bit 2. Within one pass, executeBindings then derives further
 * bits that record whether streams and title are null and whether the item counts as a movie, and
 * bit 4 decides whether the count string is built.
 */
package com.dorravik.iatv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.image.ImageUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.R;
import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.bean.VodStream;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

import java.util.List;

public class ItemCategoryMovieBindingImpl extends ItemCategoryMovieBinding {

    // views
    public final com.xuexiang.xui.widget.imageview.RadiusImageView photo;
    public final android.widget.TextView countText;
    // variables
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // bottom_layout has no binding expression, so mapBindings looks it up into slot 4.
        sViewsWithIds.put(R.id.bottom_layout, 4);
    }

    public ItemCategoryMovieBindingImpl(View view) {
        // Five slots: the root layout at 0, the photo at 1, the count text at 2, the title at 3
        // and the bottom layout at 4.
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private ItemCategoryMovieBindingImpl(View view, Object[] objArr) {
        super(null, view, (com.xuexiang.xui.widget.layout.XUILinearLayout) objArr[0], (TextView) objArr[3]);
        FrameLayout bottomLayout = (FrameLayout) objArr[4];
        this.mDirtyFlags = -1;
        this.layout.setTag(null);
        this.photo = (com.xuexiang.xui.widget.imageview.RadiusImageView) objArr[1];
        this.photo.setTag(null);
        this.countText = (android.widget.TextView) objArr[2];
        this.countText.setTag(null);
        this.title.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (26 == i) {
            // The movie is stored without being observed, so later changes inside it show only
            // after another setVariable or invalidateAll.
            this.vodMovie = (VodMovie) obj;
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(26);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        VodMovie vodMovie;
        String imgUrl = null;
        boolean isMovie = false;
        List<VodStream> streams = null;
        String title = null;
        boolean isEmptyStreams = false;
        boolean isEmptyTitle = false;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        vodMovie = this.vodMovie;
        if ((dirtyFlags & 3) != 0) {
            if (vodMovie != null) {
                streams = vodMovie.getStreams();
                imgUrl = vodMovie.getPhotoUrl();
                title = vodMovie.getTitle();
            }
            // A null movie leaves streams and title null, so it is handled like a movie with no
            // streams and no title.
            isEmptyStreams = streams == null;
            isEmptyTitle = title == null;
            if ((dirtyFlags & 3) != 0) {
                if (isEmptyStreams) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (isEmptyTitle) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
        }
        // Bit 256 is set above only when streams is non-null, so isMovie() is asked only of items
        // that have a stream list.
        if ((dirtyFlags & 256) != 0 && vodMovie != null) {
            isMovie = vodMovie.isMovie();
        }
        String titleText;
        if ((dirtyFlags & 3) != 0) {
            // A null title falls back to a string resource, while an empty but non-null title is
            // shown as is.
            titleText = isEmptyTitle ? this.title.getResources().getString(2131952059) : title;
        } else {
            titleText = null;
        }
        int countViewVis = 0;
        if ((dirtyFlags & 3) != 0) {
            // without a stream list the item is shown like a movie
            if (isEmptyStreams) {
                isMovie = true;
            }
            if ((dirtyFlags & 3) != 0) {
                if (isMovie) {
                    // 40 sets bits 32 and 8, and 20 sets bits 16 and 4, so bit 4, which gates the
                    // count string below, is set only for non-movie items. Example: a VodMovie
                    // with 3 streams whose isMovie() is false gets bit 4, and its count text is
                    // built from 3.
                    dirtyFlags |= 40;
                } else {
                    dirtyFlags |= 20;
                }
            }
            // Movies hide the count text (GONE, 8), and other items show it (VISIBLE, 0).
            countViewVis = isMovie ? 8 : 0;
        } else {
            isMovie = false;
        }
        String countText = null;
        if ((dirtyFlags & 4) != 0) {
            int streamSize = 0;
            if (streams != null) {
                streamSize = streams.size();
            }
            String countFormat = this.countText.getResources().getString(2131952226);
            // The resource string serves as a String.format pattern with the stream count as its
            // only argument, and a null list counts as 0.
            countText = String.format(countFormat, streamSize);
        }

        if ((dirtyFlags & 3) != 0) {
            // For movies the count text is also set to an empty string, not just hidden.
            countText = isMovie ? "" : countText;
        } else {
            countText = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // All four views are written in the same pass, so none keeps a value from a previously
            // bound movie.
            ImageUtils.load(this.photo, imgUrl);
            this.countText.setVisibility(countViewVis);
            TextViewBindingAdapter.setText(this.countText, countText);
            TextViewBindingAdapter.setText(this.title, titleText);
        }
    }

}
