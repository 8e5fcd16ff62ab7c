package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.databinding.d_2;
import androidx.databinding.l_2;

import com.dorravik.iatv.mvvm.vm.LoginViewModel;

/**
 * Holds videoView. viewModel is assigned through the subclass's n() under variable id 28.
 */
public abstract class ActivityWelcomeBinding extends l_2 {

    public LoginViewModel viewModel;
    public final VideoView videoView;
    public ActivityWelcomeBinding(d_2 _bindingComponent, View _root, VideoView videoView) {
        super(_root, 1, _bindingComponent);
        this.videoView = videoView;
    }
}
