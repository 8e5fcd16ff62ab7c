/*
 * Callbacks for a transition's lifecycle: start, end, cancel, pause and resume with the
 * transition, plus commit and finish.
 */
package transition;

import androidx.transition.Transition;

public interface TransitionListener {
    void onTransitionStart(Transition transition);
    void onTransitionEnd(Transition transition);
    void onTransitionCancel(Transition transition);
    void onCommit();
    void onFinish();
    void onTransitionPause(Transition transition);
    void onTransitionResume(Transition transition);
}
