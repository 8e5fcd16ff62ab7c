package views;

import com.dorravik.iatv.base.BaseWindow;

/**
 * The view of VodLatestViewModel, implemented by VodLatestActivity. The model uses only the
 * dialog calls of BaseWindow and casts the view to the activity for the rest.
 */
public interface VodLatestView extends BaseWindow {
}
