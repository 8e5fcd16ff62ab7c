/*
 * Declares the base binding for the welcome layout; it holds the VideoView and the LoginViewModel
 * the implementation reads, with one observable slot reserved.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.mvvm.vm.LoginViewModel;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {

    public LoginViewModel viewModel;
    public final VideoView videoView;
    public ActivityWelcomeBinding(DataBindingComponent _bindingComponent, View _root, VideoView videoView) {
        super(_bindingComponent, _root, 1);
        this.videoView = videoView;
    }
}
