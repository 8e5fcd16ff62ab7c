/*
 * Creates one banner page view for a container and fills it with an item's data.
 */
package app.ui.widget;

import android.view.View;
import android.view.ViewGroup;

public interface BannerViewFactory {

    View createView(ViewGroup container);

    void bindView(View view, Object data);
}
