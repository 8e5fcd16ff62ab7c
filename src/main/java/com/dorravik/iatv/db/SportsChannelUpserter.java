/*
 * Applies a server list of sports channels. Deleted channels are removed. The rest are inserted on
 * the first run; on later runs they are updated by channel id, with an insert when the update
 * changes no row.
 */
package com.dorravik.iatv.db;

import com.dorravik.iatv.bean.SportsChannel;

import java.util.List;

public abstract class SportsChannelUpserter {
    public static void upsertSportsChannels(SportsChannelDao sportsChannelDao, List list) {
        // The list must not be null, since the loop iterates it directly.
        for (SportsChannel sportsChannel : (List<SportsChannel>) list) {
            if (sportsChannel.isDeleted()) {
                sportsChannelDao.delete(sportsChannel);
                sportsChannel.getChannelId();
                sportsChannel.getTitle();
            } else {
                boolean firstUpdate = app.common.Prefs.get().getBoolean("IS_FIRST_UPDATE_SPORTS_CHANNEL", true);
                if (firstUpdate) {
                    sportsChannelDao.insert(sportsChannel);
                    sportsChannel.getChannelId();
                } else if (sportsChannelDao.update(sportsChannel.getChannelId(), sportsChannel.getTitle(), sportsChannel.getIcon(), sportsChannel.getNumber(), sportsChannel.getStream_id(), sportsChannel.getEpgId()) > 0) {
                    sportsChannel.getChannelId();
                } else {
                    sportsChannelDao.insert(sportsChannel);
                    sportsChannel.getChannelId();
                }
                // The flag is cleared after the first non-deleted channel, so later channels in
                // the same list use the update-then-insert path, provided the next preference read
                // returns the new value.
                if (firstUpdate) {
                    app.common.Prefs.get().edit().putBoolean("IS_FIRST_UPDATE_SPORTS_CHANNEL", false).apply();
                }
            }
        }
        list.size();
    }
}
