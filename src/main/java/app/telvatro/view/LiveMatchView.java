package app.telvatro.view;

import com.dorravik.iatv.base.BaseWindow;

/**
 * The view LiveMatchViewModel fills: LiveMatchFragment, to which the model casts it.
 */
public interface LiveMatchView extends BaseWindow {
}
