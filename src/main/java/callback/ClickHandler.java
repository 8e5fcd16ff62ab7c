package callback;

import android.view.View;

/**
 * The click callback a binding implements for its listener expressions, the same shape as the
 * data-binding compiler's generated.callback.OnClickListener.Listener: the binding switches on
 * sourceId to the view-model call of the clicked view.
 */
public interface ClickHandler {
  void _internalCallbackOnClick(int sourceId, View callbackArg_0);
}
