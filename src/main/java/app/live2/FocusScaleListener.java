/*
 * Runs a caller's focus listener, then acts only while the owning FocusScaleHelper is active,
 * raising or lowering the view and animating the helper's target between scale 1 and helper.scale.
 * An optional IXUILayout gets a border while focused and loses it on blur. The view whose focus
 * changed gets the Z change, while the zoom goes to the helper's weakly held target.
 */
package app.live2;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.xuexiang.xui.widget.layout.IXUILayout;

import java.lang.ref.WeakReference;
import com.dorravik.iatv.R;

public final class FocusScaleListener implements View.OnFocusChangeListener {
    public final FocusScaleHelper helper;
    public final View.OnFocusChangeListener delegate;
    public final IXUILayout layout;

    public FocusScaleListener(FocusScaleHelper helper, View.OnFocusChangeListener delegate, IXUILayout layout) {
        this.helper = helper;
        this.delegate = delegate;
        this.layout = layout;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        FocusScaleHelper helper = this.helper;
        // The delegate is called before the active check, so it runs even while the zoom is
        // switched off.
        if (this.delegate != null) {
            this.delegate.onFocusChange(v, hasFocus);
        }
        if (helper.active) {
            WeakReference<View> targetRef = helper.targetRef;
            if (hasFocus) {
                // A Z of 1 draws the focused view above siblings at Z 0, so the enlarged view is
                // not covered.
                v.setZ(1.0F);
                if (this.layout != null) {
                    // Border width comes from a dimension resource of the current top activity;
                    // color -1 is opaque white in ARGB.
                    int border = AppActivityManager.getInstance().getTopActivity().getResources().getDimensionPixelSize(R.dimen.focus_border_width);
                    this.layout.setBorderWidth(border);
                    this.layout.setBorderColor(-1);
                }

                View target = targetRef.get();
                if (target != null) {
                    // reset snaps the target back to scale 1 so the animation starts from its own
                    // start value; with scale 1.1 and duration 500 ms both axes grow together over
                    // half a second.
                    helper.reset();
                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", 1.0F, helper.scale);
                    scaleX.setDuration(helper.duration);
                    scaleX.setInterpolator(new AccelerateDecelerateInterpolator());
                    ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", 1.0F, helper.scale);
                    scaleY.setDuration(helper.duration);
                    scaleY.setInterpolator(new AccelerateDecelerateInterpolator());
                    scaleX.start();
                    scaleY.start();
                }
            } else {
                v.setZ(0.0F);
                if (this.layout != null) {
                    this.layout.setBorderWidth(0);
                    this.layout.setBorderColor(0);
                }

                View target = targetRef.get();
                if (target != null) {
                    helper.reset();
                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", helper.scale, 1.0F);
                    scaleX.setDuration(helper.duration);
                    scaleX.setInterpolator(new AccelerateDecelerateInterpolator());
                    ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", helper.scale, 1.0F);
                    scaleY.setDuration(helper.duration);
                    scaleY.setInterpolator(new AccelerateDecelerateInterpolator());
                    scaleX.start();
                    scaleY.start();
                }
            }
        }
    }
}
