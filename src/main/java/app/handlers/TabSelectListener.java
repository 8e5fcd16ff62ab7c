package app.handlers;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.dorravik.iatv.databinding.ActivityMain2Binding;
import com.dorravik.iatv.ui.activity.MainActivity2;
import com.youth.banner.adapter.BannerAdapter;

/**
 * Multi-case click listener.
 * <ul>
 *   <li>mode 0 — highlights the clicked tab in MainActivity2, selects it and shows the matching section</li>
 *   <li>any other mode — forwards the click to {@code BannerAdapter.a}</li>
 * </ul>
 */
public final class TabSelectListener implements View.OnClickListener {

    /**
     * The constructor fixes mode: the banner form sets 1 and the MainActivity2 form sets 0. The
     * types of owner and payload follow from mode.
     */
    public final int mode;
    public final Object owner;
    public final int position;
    public final Object payload;

    public TabSelectListener(BannerAdapter<?, ?> owner, Object data, int position) {
        this.mode = 1;
        this.owner = owner;
        this.payload = data;
        this.position = position;
    }

    public TabSelectListener(MainActivity2 owner, int newSelectedIndex, com.google.android.material.tabs.b_2 tabRef) {
        this.mode = 0;
        this.owner = owner;
        this.position = newSelectedIndex;
        this.payload = tabRef;
    }

    @Override
    public final void onClick(View v) {
        // default is listed first, which does not change which case matches.
        switch (mode) {
            default: {
                int tabPosition = this.position;
                BannerAdapter.a((BannerAdapter<?, ?>) owner, payload, tabPosition, v);
                return;
            }
            case 0: {
                MainActivity2 activity = (MainActivity2) owner;
                int index = this.position;
                // selectedTab is stored before any view is touched.
                activity.selectedTab = index;

                for (int i = 0; i < ((ActivityMain2Binding) activity.binding).tabLayout.getTabCount(); i++) {
                    com.google.android.material.tabs.b_2 tab = ((ActivityMain2Binding) activity.binding).tabLayout.h(i);
                    // h(i) may return null, and such tabs are skipped.
                    if (tab != null) {
                        // Only the clicked index gets the background and every other tab is reset
                        // to 0, so at most one tab is highlighted.
                        tab.g.setBackgroundResource(i == index ? 2131755020 : 0);
                    }
                }

                com.google.android.material.tabs.b_2 clickedTab = (com.google.android.material.tabs.b_2) payload;
                TabLayout tabLayout = clickedTab.f;
                // A tab not attached to a TabLayout throws before anything is selected. The
                // highlight loop has already run by then.
                if (tabLayout == null) {
                    throw new IllegalArgumentException("Tab not attached to a TabLayout");
                }
                tabLayout.k(clickedTab, true);

                // Indexes 0 to 5 each map to a section name. A higher index selects the tab but
                // shows no section.
                if (index == 0) {
                    activity.showTab("live");
                } else if (index == 1) {
                    activity.showTab("chinaPlayback");
                } else if (index == 2) {
                    activity.showTab("cantonesePlayback");
                } else if (index == 3) {
                    activity.showTab("china");
                } else if (index == 4) {
                    activity.showTab("cantonese");
                } else if (index == 5) {
                    activity.showTab("sports");
                }
            }
        }
    }
}
