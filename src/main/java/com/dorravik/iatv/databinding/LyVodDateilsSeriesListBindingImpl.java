/*
 * Shows a heading for a movie's stream list: a string resource followed by the number of streams
 * in parentheses. setVariable stores the movie and requests a rebind. executeBindings rewrites the
 * heading when bit 1 (a new movie) or bit 2 (a full refresh) is set.
 */
package com.dorravik.iatv.databinding;

import app.common.StringUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.bean.VodStream;

import java.util.List;

public class LyVodDateilsSeriesListBindingImpl extends LyVodDateilsSeriesListBinding {

    /**
     * Gives two view ids slots 2 and 3 of the four-slot view array.
     */
    public static final SparseIntArray sparseIds = new SparseIntArray();
    public final TextView titleText;
    public long dirtyFlags;

    static {
        sparseIds.put(2131427902, 2);
        sparseIds.put(2131427903, 3);
    }

    public LyVodDateilsSeriesListBindingImpl(View view) {
        this(view, mapBindings(null, view, 4, null, sparseIds));
    }

    // The views are mapped once and shared by all assignments below
    private LyVodDateilsSeriesListBindingImpl(View view, Object[] bindings) {
        // 0 observed objects: the movie is stored but not watched.
        super(view, 0, null);
        HorizontalGridView horizontalGrid = (HorizontalGridView) bindings[2];
        VerticalGridView verticalGrid = (VerticalGridView) bindings[3];
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (29 != variableId) {
            return false;
        }
        // No registration is made, so later changes inside the movie trigger no rebind until
        // setVariable is called again.
        this.movie = (VodMovie) value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to record.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String title;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VodMovie vodMovie = this.movie;
        long changed = flags & 3;
        if (changed != 0) {
            List<VodStream> streams = vodMovie != null ? vodMovie.getStreams() : null;
            // A null movie or a null stream list counts as 0. Example: three streams give the
            // prefix, "(3", then ")", joined through StringUtils.concat.
            title = StringUtils.concat(this.titleText.getResources().getString(2131951792) + "(" + (streams == null ? 0 : streams.size()), ")");
        } else {
            title = null;
        }
        if (changed != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
