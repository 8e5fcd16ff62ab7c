/*
 * Applies server category lists through LiveCategoryDao and keeps the lock flags of the listed
 * channels in step with each category. Each entry is deleted, inserted with ignore, or updated
 * field by field. Channel locks go through AppDatabase.getInstance().liveChannelDao() for each id
 * that the category lists. A Prefs flag lets the first sync skip the per-row lookup.
 */
package com.dorravik.iatv.db;

import app.common.Prefs;

import com.dorravik.iatv.bean.LiveCategory;
import com.dorravik.iatv.bean.LiveHotCategory;

import java.util.List;

public abstract class LiveCategoryUpdater {
    /**
     * Writes the whole category, then sets each listed channel's lock to 1 when userOrSystemLocked
     * is true and to 0 otherwise. Unlocking a category therefore also unlocks its channels.
     */
    public static void updateCategory(LiveCategoryDao dao, LiveCategory category) {
        dao.update(category);
        List<String> ids = category.getIds();
        for (String id : ids) {
            AppDatabase db = AppDatabase.getInstance();
            db.liveChannelDao().lock(id, category.userOrSystemLocked() ? 1 : 0);
        }
    }

    public static void syncCategories(LiveCategoryDao dao, List<LiveCategory> categories) {
        for (LiveCategory category : categories) {
            if (category.isDeleted()) {
                dao.delete(category);
            } else {
                // The flag is cleared at the end of this branch. Only the first non-deleted
                // category of the first sync skips getUserLocked; later entries in the same list
                // already take the lookup path.
                boolean needFirstUpdate = Prefs.get().getBoolean("IS_FIRST_UPDATE_CATEGORY", true);
                if (needFirstUpdate) {
                    dao.ignore(category);
                } else {
                    Integer state = dao.getUserLocked(category.getCategory_id());
                    if (state == null) {
                        dao.ignore(category);
                        if (category.isLocked()) {
                            List<String> ids = category.getIds();
                            for (String id : ids) {
                                AppDatabase db = AppDatabase.getInstance();
                                db.liveChannelDao().lock(id, 1);
                            }
                        }
                    } else {
                        dao.update(category.getCategory_id(), category.getTitle(), category.getParent_id(),
                                category.getSequence(), category.getIdsString(), category.getIcon(), category.isLocked());
                        // After a field update, channels are locked only when the stored state is
                        // -1 and the incoming category is locked. This path never unlocks them.
                        if (state == -1 && category.isLocked()) {
                            List<String> ids = category.getIds();
                            for (String id : ids) {
                                AppDatabase db = AppDatabase.getInstance();
                                db.liveChannelDao().lock(id, 1);
                            }
                        }
                    }
                }
                Prefs.get().edit().putBoolean("IS_FIRST_UPDATE_CATEGORY", false).apply();
            }
        }
    }

    /**
     * IS_HOT_FIRST_UPDATE is the same key that LiveChannelSyncer.syncHotChannels reads. Storing
     * any non-deleted hot category here also moves hot-channel sync onto its update-then-insert
     * path.
     */
    public static void syncHotCategories(LiveCategoryDao dao, List<LiveHotCategory> hotCategories) {
        for (LiveHotCategory hotCategory : hotCategories) {
            if (hotCategory.isDeleted()) {
                dao.deleteHot(hotCategory);
            } else {
                dao.insertHot(hotCategory);
                Prefs.get().edit().putBoolean("IS_HOT_FIRST_UPDATE", false).apply();
            }
        }
    }
}
