/*
 * Groups three nested bindings, typed LayoutBarBinding, LayoutControlBinding and
 * LyBottomMenuBinding, together with a MainViewModel for one view; setViewModel is left to a
 * subclass.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.mvvm.vm.MainViewModel;

public abstract class ViewLiveControlBinding extends ViewDataBinding {
    public final LayoutBarBinding barBinding;
    public final LayoutControlBinding controlBinding;
    public final LyBottomMenuBinding bottomMenuBinding;
    public MainViewModel viewModel;

    public ViewLiveControlBinding(DataBindingComponent dataBindingComponent, View view, LayoutBarBinding layoutBarBinding, LyBottomMenuBinding lyBottomMenuBinding, LayoutControlBinding layoutControlBinding) {
        // 4 is the number of observable objects this binding tracks.
        super(dataBindingComponent, view, 4);
        this.barBinding = layoutBarBinding;
        this.bottomMenuBinding = lyBottomMenuBinding;
        this.controlBinding = layoutControlBinding;
    }

    public abstract void setViewModel(MainViewModel mainViewModel);
}
