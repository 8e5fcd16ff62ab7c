/*
 * Binds a bottom menu layout to a MainViewModel: it shows or hides the menu from the model's
 * openAudioSelect flag and wires two text items to click listeners that hold the model.
 * setViewModel and onFieldChange only set bits in dirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits and applies just the view updates they call for. Bit 1 means
 * the model was replaced or wholly changed, bit 2 that its field 32 changed, and bit 4 that
 * everything must be redrawn.
 */
package com.dorravik.iatv.databinding;

import listener.StringArgTask;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import com.dorravik.iatv.mvvm.vm.MainViewModel;

public class LyBottomMenuBindingImpl extends LyBottomMenuBinding {

    /**
     * Maps three view ids to slots 4, 5 and 6 of the array built by mapBindings; the other slots
     * are found without this table.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Pending-change bits, read and written only under the lock on this object.
     */
    public long dirtyFlags;
    public final TextView secondItemText;
    public final LinearLayout menuLayout;
    /**
     * Created on first need and then reused; each binding pass only points it at the current
     * model.
     */
    public StringArgTask clickListener;
    public StringArgTask selectListener;

    static {
        viewIds.put(2131427896, 4);
        viewIds.put(2131427916, 5);
        viewIds.put(2131428395, 6);
    }

    public LyBottomMenuBindingImpl(View view) {
        // mapBindings fills an array of seven view slots from the root view.
        this(view, mapBindings(null, view, 7, null, viewIds));
    }

    // The views are mapped once and shared by all assignments below
    private LyBottomMenuBindingImpl(View view, Object[] bindings) {
        super(null, view,
                (HorizontalGridView) bindings[4],
                (HorizontalGridView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[2]);
        // Replaced straight away by invalidateAll below, which sets it to 4.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.menuLayout = (LinearLayout) bindings[1];
        this.menuLayout.setTag(null);
        this.firstItemText.setTag(null);
        this.secondItemText = (TextView) bindings[3];
        this.secondItemText.setTag(null);
        setRootTag(view);
        // Queues the first full pass so the views get their initial state.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // 28 is the only variable id this binding takes; any other returns false.
        if (28 != variableId) {
            return false;
        }
        setViewModel((MainViewModel) value);
        return true;
    }

    @Override
    public final void setViewModel(MainViewModel mainViewModel) {
        // Observes the model in slot 0, so its later changes reach onFieldChange with localFieldId
        // 0.
        updateRegistration(0, mainViewModel);
        this.viewModel = mainViewModel;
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
        MainViewModel changedModel = (MainViewModel) object;
        // Field id 0 reports a change of the whole model and is handled like a new model; field 32
        // sets bit 2; any other field is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId != 32) {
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
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during this pass set fresh bits
            // and schedule another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MainViewModel mainViewModel = this.viewModel;
        long changed = flags & 7;
        StringArgTask firstListener = null;
        StringArgTask secondListener = null;
        int visibility = 0;
        if (changed != 0) {
            // A null model counts as false, which hides the menu.
            boolean openAudioSelect = mainViewModel != null ? mainViewModel.openAudioSelect : false;
            if (changed != 0) {
                flags |= openAudioSelect ? 16L : 8L;
            }

            // 8 is View.GONE and the default 0 is View.VISIBLE. Example: openAudioSelect false
            // gives 8, and the menu layout is hidden.
            if (!openAudioSelect) {
                visibility = 8;
            }
            // Mask 5 covers bits 1 and 4 only, so a change of field 32 alone updates visibility
            // but leaves the listeners in place.
            if ((flags & 5) != 0 && mainViewModel != null) {
                secondListener = this.selectListener;
                if (secondListener == null) {
                    secondListener = new StringArgTask(1);
                    this.selectListener = secondListener;
                }
                secondListener.viewModel = mainViewModel;
                firstListener = this.clickListener;
                if (firstListener == null) {
                    firstListener = new StringArgTask(0);
                    this.clickListener = firstListener;
                }
                firstListener.viewModel = mainViewModel;
            }
        }
        if ((flags & 7) != 0) {
            this.menuLayout.setVisibility(visibility);
        }
        long listenerFlags = flags & 5;
        if (listenerFlags != 0) {
            // With a null model both listeners stay null, which removes the click handlers.
            this.firstItemText.setOnClickListener(firstListener);
            this.secondItemText.setOnClickListener(secondListener);
        }
    }
}
