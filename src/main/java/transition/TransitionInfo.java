package transition;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

/**
 * Plain mutable record whose fields stay null until assigned.
 */
public final class TransitionInfo {
    public View view;
    public String name;
    public ItemKeyListener transition;
    public WindowId windowId;
    public C_2 listener;
    public Animator animator;
}
