/*
 * Full-screen settings dialog whose content is a tab pager filled by a TabPagerAdapter bound to
 * this fragment. onCreateView inflates the layout, attaches the pager adapter and clears the
 * dialog background. onStart then stretches the window to match its parent and puts a translucent
 * black backdrop behind the content.
 */
package com.dorravik.iatv.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.dorravik.iatv.R;
import com.dorravik.iatv.databinding.DialogAppSetBinding;

import app.playback.dialog.TabPagerAdapter;

public class AppSetDialog extends DialogFragment {
    public DialogAppSetBinding binding;
    public View rootView;

    public AppSetDialog() {
        // The handler is created but not kept
        new Handler();
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_app_set, container, false);
        binding.pager.setAdapter(new TabPagerAdapter(this));
        // The transparent background set here is replaced in onStart, which runs after the view
        // has been created.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Alpha 158 out of 255 is about 62 percent opaque black, which dims whatever lies
            // underneath.
            window.setBackgroundDrawable(new ColorDrawable(Color.argb(158, 0, 0, 0)));
        }

    }
}
