/*
 * Merges server channel lists into the database through LiveChannelDao, one entry at a time in
 * list order. Deleted entries are removed. Other entries are inserted outright on the first sync,
 * and are otherwise updated by channel id, with an insert when no row matched. Normal and hot
 * lists each use their own Prefs flag to record that the first sync has happened.
 */
package com.dorravik.iatv.db;

import app.common.Prefs;

import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.bean.LiveHotChannel;

import java.util.List;

public abstract class LiveChannelSyncer {
    public static void syncChannels(LiveChannelDao dao, List<LiveChannel> channels) {
        for (LiveChannel channel : channels) {
            if (channel.isDeleted()) {
                dao.delete(channel);
            } else {
                boolean needFirstUpdate = Prefs.get().getBoolean("IS_FIRST_UPDATE_LIVE_CHANNEL", true);
                if (needFirstUpdate) {
                    dao.insert(channel);
                } else {
                    int rows = dao.update(channel.getChannelId(), channel.getTitle(), channel.getIcon(),
                            channel.getNumber(), channel.getStream_id(), channel.getEpgId());
                    // dao.update returns the number of affected rows. A result of 0 sends the
                    // channel to insert, so a channel the database has never seen is still stored.
                    if (rows <= 0) {
                        dao.insert(channel);
                    }
                }
                // The flag is cleared after the first non-deleted channel, so the rest of the list
                // already goes through update. A list that holds only deletions leaves the flag
                // set.
                if (needFirstUpdate) {
                    Prefs.get().edit().putBoolean("IS_FIRST_UPDATE_LIVE_CHANNEL", false).apply();
                }
            }
        }
    }

    public static void syncHotChannels(LiveChannelDao dao, List<LiveHotChannel> hotChannels) {
        for (LiveHotChannel hotChannel : hotChannels) {
            if (hotChannel.isDeleted()) {
                dao.deleteHot(hotChannel);
            } else {
                boolean needFirstUpdate = Prefs.get().getBoolean("IS_HOT_FIRST_UPDATE", true);
                if (needFirstUpdate) {
                    dao.insertHot(hotChannel);
                } else {
                    int rows = dao.updateHot(hotChannel.getChannelId(), hotChannel.getTitle(), hotChannel.getIcon(),
                            hotChannel.getNumber(), hotChannel.getStream_id(), hotChannel.getEpgId());
                    if (rows <= 0) {
                        dao.insertHot(hotChannel);
                    }
                }
                // Same pattern as the normal list. The key is also cleared by
                // LiveCategoryUpdater.syncHotCategories, so a hot-category sync that runs first
                // ends the first-sync path here as well.
                if (needFirstUpdate) {
                    Prefs.get().edit().putBoolean("IS_HOT_FIRST_UPDATE", false).apply();
                }
            }
        }
    }
}
