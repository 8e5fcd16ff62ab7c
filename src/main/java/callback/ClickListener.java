package callback;

import android.view.View;

/**
 * A view's click listener made by a binding, the same shape as the data-binding compiler's
 * generated.callback.OnClickListener: a click is handed back to the binding with the source id
 * of the expression. kind is 0 for every listener the bindings make.
 */
public final class ClickListener implements View.OnClickListener {
  final int mSourceId;
  final int mKind;
  final ClickHandler mListener;

  public ClickListener(int sourceId, int kind, ClickHandler listener) {
    mSourceId = sourceId;
    mKind = kind;
    mListener = listener;
  }

  @Override
  public void onClick(View callbackArg_0) {
    mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
  }
}
