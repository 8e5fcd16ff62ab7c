package views;

import com.dorravik.iatv.base.BaseWindow;

/**
 * The view of VodSearchViewModel, implemented by VodSearchActivity. The model uses only the
 * dialog calls of BaseWindow and casts the view to the activity for the rest.
 */
public interface VodSearchView extends BaseWindow {
}
