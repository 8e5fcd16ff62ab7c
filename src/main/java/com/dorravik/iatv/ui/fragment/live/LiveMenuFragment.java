/*
 * Builds a settings-style menu of image-and-text items shown in a one-column list, next to a
 * container that holds child fragments. bindView fills the items from two parallel resource-id
 * arrays and a string array, then shows child index 0 before the list adapter is set.
 * switchFragment hides the previous child instead of removing it, so children that were added keep
 * their state and are shown again when reused.
 */
package com.dorravik.iatv.ui.fragment.live;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.handlers.MixedItemAdapter;
import app.live.ImageTextItem;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseFragment;
import com.dorravik.iatv.databinding.FragMenuBinding;
import com.dorravik.iatv.mvvm.vm.MenuViewModel;

import java.util.ArrayList;

public class LiveMenuFragment extends BaseFragment<MenuViewModel, FragMenuBinding> {
    /**
     * labelIds and iconIds are parallel and indexed by the position in menu_items_array. That
     * array may hold at most five entries, or the indexing in bindView goes out of bounds.
     */
    public final int[] labelIds = new int[]{
            R.mipmap.menu_user_label,
            R.mipmap.menu_sub_label,
            R.mipmap.menu_version_label,
            R.mipmap.menu_lock_label,
            R.mipmap.menu_app_label
    };
    public final int[] iconIds = new int[]{
            R.mipmap.menu_user_icon,
            R.mipmap.menu_sub_icon,
            R.mipmap.menu_version_icon,
            R.mipmap.menu_lock_icon,
            R.mipmap.menu_app_icon
    };
    /**
     * The child currently shown in the container. It is null until the first switch.
     */
    public BaseFragment currentFragment = null;
    public ArrayList menuItems;

    @Override
    public final int getLayoutId() {
        return R.layout.frag_menu;
    }

    @Override
    public final void updateData() {

    }

    @Override
    public final boolean isLazy() {
        return false;
    }

    @Override
    public final void bindView() {
        menuItems = new ArrayList();
        String[] menuTexts = getResources().getStringArray(R.array.menu_items_array);

        for (int i = 0; i < menuTexts.length; i++) {
            ImageTextItem item = new ImageTextItem();
            item.labelId = labelIds[i];
            item.iconId = iconIds[i];
            item.text = menuTexts[i];
            menuItems.add(item);
        }

        binding.list.setNumColumns(1);
        // createFragment returns a new instance on every call. The identity check in
        // switchFragment therefore skips a switch only when it is handed the same instance already
        // held in currentFragment.
        switchFragment(createFragment(0));
        binding.list.setAdapter(new MixedItemAdapter(this, menuItems, 8));
    }

    public final void switchFragment(BaseFragment targetFragment) {
        if (targetFragment == currentFragment) return;

        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();

        // The first switch just adds the target. Later switches hide the current child and either
        // show the target if it is already added or add it. commit schedules the transaction
        // instead of running it at once.
        if (currentFragment == null) {
            transaction.add(R.id.container, targetFragment, null);
        } else {
            transaction.hide(currentFragment);
            if (targetFragment.isAdded()) {
                transaction.show(targetFragment);
            } else transaction.add(R.id.container, targetFragment, null);
        }
        currentFragment = targetFragment;
        transaction.commit();
    }

    /**
     * Indexes 0 to 4 follow the menu order; any other index yields null.
     */
    public static BaseFragment createFragment(int index) {
        switch (index) {
            case 0:
                return new UserInfoFragment();
            case 1:
                return new LiveSubFragment();
            case 2:
                return new VersionInfoFragment();
            case 3:
                return new LockFragment();
            case 4:
                return new MobileAppFragment();
            default:
                return null;
        }
    }
}
