/*
 * A single animator listener whose behaviour is picked by kind, with first and second cast to
 * whatever that kind expects. Kind 0 keeps an ItemKeyListener's runningAnimators in step with
 * animators that start and end. Kind 1 forwards start, end and cancel, with a view, to a k0_2.
 * Kinds 2, 3 and 4 act only when the animation starts or ends. A kind whose objects don't match
 * its casts fails with ClassCastException when the event arrives.
 */
package transition;

import S.k0_2;
import S.o0_2;
import S.s0;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public final class TransitionAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object first;
    public final Object second;

    public TransitionAnimatorListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only kind 1 reacts to a cancel. A cancelled Animator still gets onAnimationEnd
        // afterwards, so kind 1 sees both calls.
        switch (this.kind) {
            case 1:
                View view = (View) this.second;
                ((k0_2) this.first).onAnimationCancel(view);
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Any kind other than 0 to 3, including 4, clears the circular reveal overlay drawable
        // here, undoing what kind 4 set at the start.
        switch (this.kind) {
            case 0:
                ((t.d_2) this.first).remove(animator);
                ((ItemKeyListener) this.second).runningAnimators.remove(animator);
                return;
            case 1:
                ((k0_2) this.first).onAnimationEnd((View) this.second);
                return;
            case 2:
                ((s0) this.first).a.d(1.0f);
                o0_2.e((View) this.second);
                return;
            case 3:
                NavigationView navigationView = (NavigationView) this.second;
                DrawerLayout drawerLayout = (DrawerLayout) this.first;
                drawerLayout.b(navigationView, false);
                drawerLayout.setScrimColor(-1728053248);
                return;
            default:
                ((M1.g_2) this.first).setCircularRevealOverlayDrawable(null);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                ((ItemKeyListener) this.second).runningAnimators.add(animator);
                return;
            case 1:
                ((k0_2) this.first).onAnimationStart((View) this.second);
                return;
            case 4:
                ((M1.g_2) this.first).setCircularRevealOverlayDrawable((Drawable) this.second);
                return;
            // Kinds 2 and 3 do nothing at the start.
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    /**
     * Fixes kind 0 and takes the transition and the animator collection as separately typed
     * arguments.
     */
    public TransitionAnimatorListener(ItemKeyListener transition, t.d_2 animators) {
        this.kind = 0;
        this.second = transition;
        this.first = animators;
    }
}
