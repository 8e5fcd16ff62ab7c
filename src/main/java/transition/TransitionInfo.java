/*
 * Plain record of one running animation: its view, name, transition, window id, captured values
 * and animator, with no behaviour.
 */
package transition;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

public final class TransitionInfo {
    public View view;
    public String name;
    public Transition transition;
    public WindowId windowId;
    public TransitionValues listener;
    public Animator animator;
}
