package transition;

/**
 * Lifecycle callbacks for a transition, with no defaults, so implementers supply all seven.
 */
public interface TransitionListener {
    void onTransitionStart(ItemKeyListener transition);
    void onTransitionEnd(ItemKeyListener transition);
    void onTransitionCancel(ItemKeyListener transition);
    void onCommit();
    void onFinish();
    void onTransitionPause(ItemKeyListener transition);
    void onTransitionResume(ItemKeyListener transition);
}
