/*
 * Handles a click on one top tab of MainActivity2: it records the index, paints the selected
 * background on that tab alone, selects the tab in its TabLayout and shows the content section for
 * that index. The backgrounds are therefore already updated when selectTab notifies the layout's
 * tab listeners.
 */
package app.handlers;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.dorravik.iatv.R;
import com.dorravik.iatv.databinding.ActivityMain2Binding;
import com.dorravik.iatv.ui.activity.MainActivity2;

/**
 * Multi-case click listener.
 * <ul>
 *   <li>mode 0 — highlights the clicked tab in MainActivity2, selects it and shows the matching section</li>
 * </ul>
 */
public final class TabSelectListener implements View.OnClickListener {

    /**
     * The MainActivity2 form sets mode 0. The types of owner and payload follow from mode.
     */
    public final int mode;
    /**
     * With the only constructor shown, owner is always a MainActivity2, position is the tab index
     * and payload is the TabLayout.Tab that was clicked.
     */
    public final Object owner;
    public final int position;
    public final Object payload;

    public TabSelectListener(MainActivity2 owner, int newSelectedIndex, TabLayout.Tab tabRef) {
        this.mode = 0;
        this.owner = owner;
        this.position = newSelectedIndex;
        this.payload = tabRef;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                MainActivity2 activity = (MainActivity2) owner;
                int index = this.position;
                activity.selectedTab = index;

                for (int i = 0; i < ((ActivityMain2Binding) activity.binding).tabLayout.getTabCount(); i++) {
                    TabLayout.Tab tab = ((ActivityMain2Binding) activity.binding).tabLayout.getTabAt(i);
                    // getTabAt(i) may return null, and such tabs are skipped.
                    if (tab != null) {
                        // Every tab is reset on each click, so the previously highlighted tab
                        // loses its background; with index 2 among 4 tabs, only tab 2 keeps
                        // tab_selected_bg.
                        tab.view.setBackgroundResource(i == index ? R.mipmap.tab_selected_bg : 0);
                    }
                }

                TabLayout.Tab clickedTab = (TabLayout.Tab) payload;
                TabLayout tabLayout = clickedTab.parent;
                if (tabLayout == null) {
                    // A tab that is not attached to a layout has no parent, so the click fails
                    // here instead of selecting nothing.
                    throw new IllegalArgumentException("Tab not attached to a TabLayout");
                }
                tabLayout.selectTab(clickedTab, true);

                // Indexes outside 0 to 5 still update selectedTab, the backgrounds and the
                // selection, but show no section.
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
