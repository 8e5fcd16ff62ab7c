/*
 * Applies a server list of sports categories to the local table and carries lock state over to the
 * channels each category lists. saveSportsCategories deletes flagged entries. For the rest it
 * chooses between ignore and a column update, based on a first-update preference and the stored
 * userLocked value. updateSportsCategory writes one category and then sets every listed channel's
 * lock.
 */
package com.dorravik.iatv.db;

import com.dorravik.iatv.bean.SportsCategory;

import java.util.Iterator;
import java.util.List;

public abstract class SportsCategoryUpdater {
    public static void saveSportsCategories(SportsCategoryDao sportsCategoryDao, List list) {
        for (SportsCategory sportsCategory : (List<SportsCategory>) list) {
            if (sportsCategory.isDeleted()) {
                sportsCategoryDao.delete(sportsCategory);
            } else {
                // The flag is read again for each category and cleared after every non-deleted
                // one, so only categories handled before the first clear take the ignore-only
                // branch.
                boolean firstUpdate = app.common.Prefs.get().getBoolean("IS_FIRST_UPDATE_SPORTS_CATEGORY", true);
                String category_id = sportsCategory.getCategory_id();
                if (firstUpdate) {
                    sportsCategoryDao.ignore(sportsCategory);
                } else {
                    Integer userLocked = sportsCategoryDao.getUserLocked(category_id);
                    boolean locked = sportsCategory.isLocked();
                    // With no stored value the category goes through ignore, and if the incoming
                    // category is locked, every channel id it lists is locked with 1.
                    if (userLocked == null) {
                        sportsCategoryDao.ignore(sportsCategory);
                        if (locked) {
                            Iterator<String> it = sportsCategory.getIds().iterator();
                            while (it.hasNext()) {
                                AppDatabase.getInstance().liveChannelDao().lock(it.next(), 1);
                            }
                        }
                    } else {
                        sportsCategoryDao.update(sportsCategory.getCategory_id(), sportsCategory.getTitle(), sportsCategory.getParent_id(), sportsCategory.getSequence(), sportsCategory.getIdsString(), sportsCategory.getIcon(), locked);
                        // Example: a stored -1 with an incoming locked category gives each id in
                        // getIds() lock 1, while a stored 0 or 1 leaves channel locks unchanged.
                        if (userLocked.intValue() == -1 && locked) {
                            Iterator<String> it = sportsCategory.getIds().iterator();
                            while (it.hasNext()) {
                                AppDatabase.getInstance().liveChannelDao().lock(it.next(), 1);
                            }
                        }
                    }
                }
                app.common.Prefs.get().edit().putBoolean("IS_FIRST_UPDATE_SPORTS_CATEGORY", false).apply();
            }
        }
    }

    public static void updateSportsCategory(SportsCategoryDao sportsCategoryDao, SportsCategory sportsCategory) {
        sportsCategoryDao.update(sportsCategory);
        // Unlike the save path, this can also unlock: each channel gets 1 or 0 from
        // userOrSystemLocked.
        for (String str : sportsCategory.getIds()) {
            AppDatabase.getInstance().liveChannelDao().lock(str, sportsCategory.userOrSystemLocked() ? 1 : 0);
        }
    }
}
