/*
 * Full-screen exit dialog with two buttons that both report to BackDialogClickListener, told apart
 * by index 0 and 1. While its view is created, it captures the top activity's window as a bitmap
 * and blurs it at half size with RenderScript. It then shows the result in the icon view behind
 * the content and starts a FocusRunnable for that image on a separate thread. onStart sizes the
 * window to fill its parent and adds a dimmed backdrop.
 */
package com.dorravik.iatv.ui.dialog;

import app.telvatro.listeners.FocusRunnable;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.leanback.widget.f0_2;

import com.dorravik.iatv.R;
import com.dorravik.iatv.databinding.DialogFragmentSairBinding;

import app.playback.dialog.BackDialogClickListener;

import app.live2.AppActivityManager;

public class BackDialog extends DialogFragment {
    public DialogFragmentSairBinding binding;
    public View blurView;

    public BackDialog() {
        // The handler is created but not kept
        new Handler();
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_sair, container, false);
        binding.primaryButton.setOnClickListener(new BackDialogClickListener(this, 0));
        binding.secondaryButton.setOnClickListener(new BackDialogClickListener(this, 1));
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // A top activity must be tracked here, since the capture reads its decor view; a null
        // result would throw on the next line.
        Activity activity = AppActivityManager.getInstance().getTopActivity();
        ImageView blurView = binding.iconView;
        // Dropping the old cache before enabling it makes getDrawingCache render the screen as it
        // is now rather than return an earlier capture.
        activity.getWindow().getDecorView().destroyDrawingCache();
        activity.getWindow().getDecorView().setDrawingCacheEnabled(true);
        Bitmap bitmap = activity.getWindow().getDecorView().getDrawingCache();
        // Worked example: a 1920x1080 capture stores 1930 and 1080, the blur runs on a 965x540
        // copy, and the result is scaled back up to 1930x1080.
        f0_2.c = bitmap.getWidth() + 10;
        f0_2.d = bitmap.getHeight();
        bitmap = Bitmap.createScaledBitmap(bitmap, f0_2.c / 2, f0_2.d / 2, false);
        // The blur reads from and writes to separate allocations, so a second bitmap of the same
        // size and config receives the output.
        Bitmap mContent = Bitmap.createBitmap(bitmap);
        RenderScript mScript = RenderScript.create(activity);
        ScriptIntrinsicBlur mBlur = ScriptIntrinsicBlur.create(mScript, Element.U8_4(mScript));
        Allocation mInAllocation = Allocation.createFromBitmap(mScript, bitmap);
        Allocation mOutAllocation = Allocation.createFromBitmap(mScript, mContent);
        // Radius 10 applies to the half-size image, so once it is scaled back up the blur spreads
        // about twice as far on screen.
        mBlur.setRadius(10);
        mBlur.setInput(mInAllocation);
        mBlur.forEach(mOutAllocation);
        mOutAllocation.copyTo(mContent);
        // The RenderScript context is destroyed only after copyTo has moved the blurred pixels
        // into mContent.
        mScript.destroy();
        bitmap = Bitmap.createScaledBitmap(mContent, f0_2.c, f0_2.d, false);
        blurView.setImageBitmap(bitmap);
        blurView.setVisibility(View.VISIBLE);
        new Thread(new FocusRunnable(29, blurView)).start();
        // The field keeps the inflated root view, not the image view that shares its name as a
        // local variable.
        this.blurView = binding.getRoot();

        return this.blurView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.argb(158, 0, 0, 0)));
        }

    }
}
