/*
 * Keeps a live-playback control overlay in sync with a MainViewModel. The overlay is a root
 * FrameLayout holding three included layouts (control, bar and bottom menu) plus a channel-index
 * TextView. Observable changes reach onFieldChange, which sets one bit per changed property in
 * dirtyFlags under the object lock. requestRebind later calls executeBindings, which snapshots and
 * clears the bits, reads only the view-model values those bits need, and writes them into the
 * views. The view model must be set through setViewModel or setVariable so that it is registered
 * for change callbacks. Each included binding is invalidated, checked for pending work and
 * executed together with this one.
 */
package com.dorravik.iatv.databinding;


import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.mvvm.vm.MainViewModel;

public class ViewLiveControlBindingImpl extends ViewLiveControlBinding {
    /**
     * Describes the includes under root slot 0: the three layout names go to binding slots 2, 3
     * and 4, each paired with its layout resource id.
     */
    public static final IncludedLayouts sIncludes;

    public final TextView channelIndexView;
    /**
     * Bit set of pending updates, guarded by synchronized(this). 0x1 means the view model was
     * replaced or changed as a whole, and 0x2, 0x4 and 0x8 mark the control, bottom-menu and bar
     * bindings. 0x10 to 0x100 are single view-model fields, and 0x200 is a full rebind.
     */
    public long dirtyFlags;

    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] { "layout_control", "layout_bar", "ly_bottom_menu" }, new int[] { 2, 3, 4 }, new int[] { 2131624092, 2131624091, 2131624154 });
    }

    public ViewLiveControlBindingImpl(View view) {
        // mapBindings fills a five-slot array from the view tree: slot 0 is the root FrameLayout,
        // slot 1 the TextView, and slots 2 to 4 the included bindings listed in sIncludes.
        this(view, mapBindings(null, view, 5, sIncludes, null));
    }

    private ViewLiveControlBindingImpl(View view, Object[] objects) {
        super(null, view, (LayoutBarBinding) objects[3], (LyBottomMenuBinding) objects[4], (LayoutControlBinding) objects[2]);
        this.dirtyFlags = -1;
        // Registering each included binding as contained routes its rebind requests through this
        // binding.
        if (this.barBinding != null) setContainedBinding(this.barBinding);
        if (this.bottomMenuBinding != null) setContainedBinding(this.bottomMenuBinding);
        if (this.controlBinding != null) setContainedBinding(this.controlBinding);
        ((FrameLayout) objects[0]).setTag(null);
        channelIndexView = (TextView) objects[1];
        channelIndexView.setTag(null);
        setRootTag(view);
        // Sets the full-rebind bit so that the first executeBindings writes every view.
        invalidateAll();
    }

    // binding field changed callbacks
    public final boolean onChangeControlLayout(int fieldId) {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 2; } return true; }
        return false;
    }
    public final boolean onChangeLyBottomMenu(int fieldId) {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 4; } return true; }
        return false;
    }
    /**
     * Field 0 means the whole view model changed and sets 0x1. Each other field sets one bit that
     * executeBindings maps to a single view: 37→0x10 control visibility, 33→0x20 bar visibility,
     * 34→0x40 bottom-menu visibility, 35→0x80 channel-index text, 24→0x100 channel-index
     * visibility. An unknown field returns false, so no rebind is scheduled.
     */
    public final boolean onChangeViewModelField(int fieldId) {
        if (fieldId == 0) { synchronized (this) { dirtyFlags |= 1; } return true; }
        if (fieldId == 37) { synchronized (this) { dirtyFlags |= 16; } return true; }
        if (fieldId == 33) { synchronized (this) { dirtyFlags |= 32; } return true; }
        if (fieldId == 34) { synchronized (this) { dirtyFlags |= 64; } return true; }
        if (fieldId == 35) { synchronized (this) { dirtyFlags |= 128; } return true; }
        if (fieldId == 24) { synchronized (this) { dirtyFlags |= 256; } return true; }
        return false;
    }

    @Override
    public final boolean onFieldChange(int variableId, Object value, int field) {
        // variableId is the local registration slot: 0 is the view model and 1 to 3 are the
        // included bindings. Only the view model's fields are handled one by one; the other slots
        // react to field 0 alone.
        switch (variableId) {
        case 0: {
            MainViewModel model = (MainViewModel) value;
            return onChangeViewModelField(field);
        }
        case 1: {
            LayoutControlBinding binding = (LayoutControlBinding) value;
            return onChangeControlLayout(field);
        }
        case 2: {
            LyBottomMenuBinding binding = (LyBottomMenuBinding) value;
            return onChangeLyBottomMenu(field);
        }
        case 3: {
            LayoutBarBinding binding = (LayoutBarBinding) value;
            if (field == 0) { synchronized (this) { dirtyFlags |= 8; } return true; }
            return false;
        }
        default: return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner ll) {
        super.setLifecycleOwner(ll);
        // Passes the same lifecycle owner down so that the included layouts observe with it too.
        this.controlBinding.setLifecycleOwner(ll);
        this.barBinding.setLifecycleOwner(ll);
        this.bottomMenuBinding.setLifecycleOwner(ll);
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, because 0x200 alone is part of every mask in executeBindings.
        synchronized (this) { dirtyFlags = 0x200; }
        this.controlBinding.invalidateAll();
        barBinding.invalidateAll();
        this.bottomMenuBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        { synchronized (this) { if (dirtyFlags != 0) { return true; } } }
        // Pending work in any included binding counts as pending here too, since executeBindings
        // runs those bindings.
        if (this.controlBinding.hasPendingBindings()) return true;
        if (barBinding.hasPendingBindings()) return true;
        if (this.bottomMenuBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives mid-bind sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainViewModel viewModel = this.viewModel;
        int openBarVmOpenBar = 0;
        int openControlVmOpenControl = 0;
        int openBottomMenuVmOpenBottomMe = 0;
        int viewModelIsOpenChannelIndexVi = 0;
        String viewModelOpenChannelIndex = null;
        // 0x3f1 is the union of the view-model masks below, so nothing is read unless one of them
        // applies. With a null view model the ints stay 0 and the text stays null.
        if ((dirtyFlags & 0x3f1L) != 0) {

            // Example: a change to field 35 sets 0x80. Since 0x80 & 0x281 is non-zero, only the
            // channel text is read here and written below.
            if ((dirtyFlags & 0x281L) != 0) {
                if (viewModel != null) viewModelOpenChannelIndex = viewModel.openChannelIndex;
            }
            if ((dirtyFlags & 0x221L) != 0) {
                if (viewModel != null) openBarVmOpenBar = viewModel.getOpenBar();
            }
            if ((dirtyFlags & 0x211L) != 0) {
                if (viewModel != null) openControlVmOpenControl = viewModel.getOpenControl();
            }
            if ((dirtyFlags & 0x241L) != 0) {
                if (viewModel != null) openBottomMenuVmOpenBottomMe = viewModel.getOpenBottomMenu();
            }
            if ((dirtyFlags & 0x301L) != 0) {
                boolean viewModelIsOpenChannelIndex = false;
                if (viewModel != null) viewModelIsOpenChannelIndex = viewModel.isOpenChannelIndex;
                if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModelIsOpenChannelIndex) dirtyFlags |= 0x800L; else dirtyFlags |= 0x400L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so the index view is hidden whenever the
                // flag is false or the view model is null.
                viewModelIsOpenChannelIndexVi = viewModelIsOpenChannelIndex ? 0 : 8;
            }
        }
        if ((dirtyFlags & 0x221L) != 0) {
            // The value from getOpenBar() is used directly as a visibility, so it must be one of
            // View's visibility constants.
            this.barBinding.getRoot().setVisibility(openBarVmOpenBar);
        }
        // Included bindings receive the view model only when it is replaced or everything is
        // invalidated, not on single-field changes.
        if ((dirtyFlags & 0x201L) != 0) {
            this.barBinding.setViewModel(viewModel);
            this.bottomMenuBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            this.bottomMenuBinding.getRoot().setVisibility(openBottomMenuVmOpenBottomMe);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            this.controlBinding.getRoot().setVisibility(openControlVmOpenControl);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.channelIndexView, viewModelOpenChannelIndex);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.channelIndexView.setVisibility(viewModelIsOpenChannelIndexVi);
        }
        // The included bindings run after this binding's own updates, so the bar and bottom menu
        // already hold the current view model.
        executeBindingsOn(this.controlBinding);
        executeBindingsOn(this.barBinding);
        executeBindingsOn(this.bottomMenuBinding);
    }

    @Override
    public final void setViewModel(MainViewModel ViewModel) {
        // Registers the view model in slot 0, replacing any earlier registration, so its field
        // changes arrive in onFieldChange as variableId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // 28 is the only variable this layout accepts; any other id returns false so the caller
        // knows nothing was set.
        if (28 == variableId) {
            setViewModel((MainViewModel) value);
        }
        else {
            return false;
        }
        return true;
    }

}
