/*
 * Supplies banner pages for a ViewPager, taking both the item list and the view factory from the
 * TvBanner. Each page's key object is the page view itself. With more than one item the pager is
 * made practically endless, and positions are wrapped back onto the list.
 */
package app.ui.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.dorravik.iatv.ui.view.TvBanner;

public final class BannerPagerAdapter extends PagerAdapter {
    public final TvBanner banner;
    public BannerPagerAdapter(TvBanner banner) {
        this.banner = banner;
    }

    @Override public int getCount() {
        // An Integer.MAX_VALUE count lets a multi-item banner keep scrolling in either direction;
        // a single item or an empty list reports its real size, so an empty list never reaches
        // instantiateItem.
        return banner.items.size() > 1 ? Integer.MAX_VALUE : banner.items.size();
    }

    @Override public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override public Object instantiateItem(ViewGroup container, int position) {
        // Wraps the virtual position: with 3 items, position 7 shows item 1.
        final int realPosition = position % banner.items.size();
        View view = banner.viewFactory.createView(container);
        Object data = banner.items.get(realPosition);
        banner.viewFactory.bindView(view, data);
        container.addView(view);
        return view;
    }

    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
