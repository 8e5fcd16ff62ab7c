/*
 * Animator update listener that, on every frame, writes a margin derived from the animated
 * fraction and startMargin into params through m0 of behavior.b, and then requests a layout.
 */
package app.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;

import androidx.room.T_2;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class MarginAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior behavior;
	public final int startMargin;
	public final MarginLayoutParams params;
	public final View view;
	
	public MarginAnimatorListener(SideSheetBehavior behavior,MarginLayoutParams params,int startMargin,View view){
		this.behavior = behavior;
		this.params=params;
		this.startMargin=startMargin;
		this.view=view;
	}
	
	@Override
	public void onAnimationUpdate(ValueAnimator valueAnimator)
	{
		final T_2 edgeHelper = behavior.b;
				edgeHelper.m0(params, anim.AnimationMath.lerp(valueAnimator.getAnimatedFraction(), startMargin,0));
				// Changing layout params in place does not lay the view out again, so
				// requestLayout is needed for the new margin to take effect.
				view.requestLayout();
	}
}
