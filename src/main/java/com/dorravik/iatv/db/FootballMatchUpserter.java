/*
 * Writes a list of football matches by updating each row in place by id, and inserts a match only
 * when its update changed no row.
 */
package com.dorravik.iatv.db;

import com.dorravik.iatv.bean.FootballMatchInfo;

import java.util.List;

public abstract class FootballMatchUpserter {
    public static void upsertFootballMatches(LiveFootballMatchDao liveFootballMatchDao, List list) {
        // A null list writes nothing.
        if (list == null) {
            return;
        }
        for (FootballMatchInfo footballMatchInfo : (List<FootballMatchInfo>) list) {
            long updatedRows = liveFootballMatchDao.update(footballMatchInfo.getId(), footballMatchInfo.getUtc_date_time(), footballMatchInfo.getHome_team_name(), footballMatchInfo.getHome_team_icon(), footballMatchInfo.getAway_team_name(), footballMatchInfo.getAway_team_icon(), footballMatchInfo.getHome_score(), footballMatchInfo.getAway_score(), footballMatchInfo.getChannelId(), footballMatchInfo.getStatus(), footballMatchInfo.getLeague_name(), footballMatchInfo.getLeague_icon());
            // A count of 0 means no row has this id yet, so the match is inserted instead.
            if (updatedRows <= 0) {
                try {
                    // A failing insert is caught, so one bad match does not stop the rest of the
                    // list.
                    liveFootballMatchDao.insert(footballMatchInfo);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }
}
