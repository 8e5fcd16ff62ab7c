package views;

import com.dorravik.iatv.base.BaseWindow;

/**
 * The view of VodCategoryViewModel, implemented by VodCategoryActivity. The model uses only the
 * dialog calls of BaseWindow and casts the view to the activity for the rest.
 */
public interface VodCategoryView extends BaseWindow {
}
