/*
 * Shows the selected programme of a ChannelViewModel as three lines of text: a time range, a title
 * and a description. setViewModel and onFieldChange record what changed as bits in dirtyFlags and
 * request a rebind. executeBindings then clears those bits, reads getSelectEpg and writes all
 * three TextViews. Bit 1 marks a new or wholly changed model, bit 2 a change of its field 49, and
 * bit 4 a full refresh. Each line starts with a string resource, and a missing value becomes an
 * empty string, so the text never shows null.
 */
package com.dorravik.iatv.databinding;

import app.common.StringUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.bean.LiveEpg;
import com.dorravik.iatv.mvvm.vm.ChannelViewModel;

public class LyEpgBindingImpl extends LyEpgBinding {

    /**
     * Assigns three view ids to slots 4, 5 and 6 of the mapped view array.
     */
    public static final SparseIntArray sparseIds = new SparseIntArray();
    public final TextView descText;
    public final TextView startTimeText;
    public final TextView titleText;
    public long dirtyFlags;

    static {
        sparseIds.put(2131427816, 4);
        sparseIds.put(2131427901, 5);
        sparseIds.put(2131427899, 6);
    }

    public LyEpgBindingImpl(View view) {
        // Seven view slots: the root, three text views and the three ids in sparseIds.
        this(view, mapBindings(null, view, 7, null, sparseIds));
    }

    // The views are mapped once and shared by all assignments below
    private LyEpgBindingImpl(View view, Object[] bindings) {
        super(null, view,
                (RecyclerView) bindings[6],
                (RecyclerView) bindings[5]);
        ImageView epgImage = (ImageView) bindings[4];
        // Overwritten with 4 by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.startTimeText = (TextView) bindings[1];
        this.startTimeText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.descText = (TextView) bindings[3];
        this.descText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 28 is accepted; any other returns false.
        if (28 != variableId) {
            return false;
        }
        setViewModel((ChannelViewModel) value);
        return true;
    }

    @Override
    public final void setViewModel(ChannelViewModel channelViewModel) {
        // Registers the model as observed object 0, so its property changes come back through
        // onFieldChange.
        updateRegistration(0, channelViewModel);
        this.viewModel = channelViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ChannelViewModel changedModel = (ChannelViewModel) object;
        // Field 0 means the whole model changed and field 49 sets bit 2; others are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId != 49) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String title;
        String endString;
        String desc;
        String startString;
        boolean startMissing;
        boolean titleMissing;
        boolean endMissing;
        boolean descMissing;
        long flags;
        synchronized (this) {
            // Taken and cleared under the lock, so changes arriving mid-pass trigger a later pass
            // instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChannelViewModel channelViewModel = this.viewModel;
        long changed = flags & 7;
        if (changed != 0) {
            // A null model and a null selection are handled alike: all four values become null.
            LiveEpg selectEpg = channelViewModel != null ? channelViewModel.getSelectEpg() : null;
            if (selectEpg != null) {
                startString = selectEpg.getStartString();
                title = selectEpg.getTitle();
                endString = selectEpg.getEndString();
                desc = selectEpg.getDesc();
            } else {
                startString = null;
                endString = null;
                title = null;
                desc = null;
            }
            // These flags decide below whether each value is replaced by an empty string.
            startMissing = startString == null;
            titleMissing = title == null;
            endMissing = endString == null;
            descMissing = desc == null;
            if (changed != 0) {
                flags |= startMissing ? 64L : 32L;
            }
            if ((flags & 7) != 0) {
                flags |= titleMissing ? 256L : 128L;
            }
            if ((flags & 7) != 0) {
                flags |= endMissing ? 16L : 8L;
            }
            if ((flags & 7) != 0) {
                flags |= descMissing ? 1024L : 512L;
            }
        } else {
            title = null;
            endString = null;
            desc = null;
            startString = null;
            startMissing = false;
            titleMissing = false;
            endMissing = false;
            descMissing = false;
        }
        // Built from the prefix, the start time, "-" and the end time through StringUtils.concat,
        // with a missing time replaced by "". Example: start "20:00" with the end missing gives
        // the prefix, then "20:00", then "-", then "".
        String timeLine = (flags & 7) != 0
                ? StringUtils.concat(StringUtils.concat(this.startTimeText.getResources().getString(2131951623) + (startMissing ? "" : startString), "-"), endMissing ? "" : endString)
                : null;
        long rebindFlags = flags & 7;
        String titleLine;
        String descLine;
        if (rebindFlags != 0) {
            // Example: with no selected programme, titleLine is the title prefix followed by "",
            // not by "null".
            if (titleMissing) {
                title = "";
            }
            titleLine = this.titleText.getResources().getString(2131951631) + title;
            if (descMissing) {
                desc = "";
            }
            descLine = this.descText.getResources().getString(2131951622) + desc;
        } else {
            titleLine = null;
            descLine = null;
        }
        // All three texts are set together on any of bits 1, 2 or 4, including a field 49 change
        // on its own.
        if (rebindFlags != 0)
        {
            TextViewBindingAdapter.setText(this.startTimeText, timeLine);
            TextViewBindingAdapter.setText(this.titleText, titleLine);
            TextViewBindingAdapter.setText(this.descText, descLine);
        }
    }
}
