/*
 * Checks the data layer against what the sync has already stored, calling the DAOs and
 * repositories directly with no screen in between. The EPG and channel test locks and unlocks a
 * category and marks channels as favourites, showing that the lock filters both the open list and
 * the favourites. The VOD test covers filters, full-text search, play records grouped by day and
 * collections grouped per category. The league test checks the standings order. Writes go through
 * Gate.io on the one AppDatabase instance, so later assertions in a test see its earlier writes.
 */
package com.dorravik.iatv.db;

import static com.dorravik.iatv.testing.Gate.io;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorravik.iatv.R;
import com.dorravik.iatv.bean.LeagueStandingBean;
import com.dorravik.iatv.bean.LiveCategory;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.bean.LiveEpg;
import com.dorravik.iatv.bean.PaginatedMovieResult;
import com.dorravik.iatv.bean.VodCategoryType;
import com.dorravik.iatv.bean.VodCollect;
import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.bean.VodPlayRecord;
import com.dorravik.iatv.testing.Gate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The data layer's rules the live, VOD and sports jobs rest on, over data the sync stored. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private AppDatabase db;

    /**
     * Runs before every test. The database is fetched only after Gate.enter and awaitSync, so each
     * test reads the data the sync stored.
     */
    @Before
    public void behindTheGate() {
        Gate.enter();
        Gate.awaitSync();
        db = AppDatabase.getInstance();
    }

    @Test
    public void epgPlayingNowAndByDateAndLockedAndCollectedChannels() {
        // Sampled once, so the DAO query and the assertion judge "on air" at the same instant.
        long now = System.currentTimeMillis();
        LiveEpg playing = db.liveEpgDao().getPlayingEpg(now, "epg_news").blockingGet();
        assertTrue(playing.getStart() <= now && now < playing.getEnd());
        List<Long> dates = db.liveEpgDateDao().getDatesByEpgId("epg_news").blockingGet(); // 7 back, today, 1 ahead
        assertEquals(9, dates.size());
        // Date entries are in seconds, so index 7 (after the seven back days) is today, multiplied
        // by 1000 for milliseconds. The query window is then today to today + 86,400,000 ms.
        long today = dates.get(7) * 1000;
        List<LiveEpg> day = db.liveEpgDao().getEpgByEpgIdAndDate("epg_news", today, today + 86_400_000L).blockingGet();
        assertEquals(8, day.size());
        // Only the first and last of the eight are checked, so this covers all eight only if they
        // come ordered by start.
        assertTrue(day.get(0).getStart() >= today && day.get(7).getStart() < today + 86_400_000L);

        LiveChannelDao channels = db.liveChannelDao();
        // The expected list is in list order, so both membership and order are checked.
        assertEquals(List.of("ch_news", "ch_cinema", "ch_kids", "ch_music", "ch_docs", "ch_harbour", "ch_drama",
                "ch_canton_news"), ids(io(channels::getOpenAll))); // ch_late is in the locked category
        LiveCategory kids = io(() -> db.liveCategoryDao().getAll2()).get(2);
        kids.setUserLocked(1);
        // Each io block returns a value: here the last collect's result, elsewhere 0. The category
        // lock and both favourites are written in one block.
        io(() -> { db.liveCategoryDao().lock(kids); channels.collect("ch_kids", 1); return channels.collect("ch_news", 1); });
        // Eight open channels minus ch_kids in the locked category leaves 7.
        assertEquals(7, io(channels::getOpenAll).size());
        assertEquals(List.of("ch_news"), ids(io(channels::getCollectChannel))); // a locked favourite is hidden
        // Unlocking with the same bean brings ch_kids back among the favourites, after ch_news.
        kids.setUserLocked(0);
        io(() -> { db.liveCategoryDao().lock(kids); return 0; });
        assertEquals(List.of("ch_news", "ch_kids"), ids(io(channels::getCollectChannel)));
    }

    @Test
    public void vodFiltersSearchAndRecordsAndCollectionsGroupedByDate() {
        VodMovieRepository movies = new VodMovieRepository();
        int china = VodCategoryType.CHINA.getId();
        // With no region given, both drama entries of the CHINA category match (totalCount 2).
        // Naming the region narrows the result to m_cn_002.
        PaginatedMovieResult drama = movies.findMovies(china, "剧情", 0, "", 0).blockingGet();
        assertEquals(2, drama.totalCount);
        PaginatedMovieResult hk = movies.findMovies(china, "剧情", 0, "中国香港", 0).blockingGet();
        assertEquals(List.of("m_cn_002"), movieIds(hk.movies));
        assertTrue(io(() -> movies.getFilterOptions(VodCategoryType.CHINA).blockingGet()).getYears().contains(2024));
        // The same term finds m_cn_002 under ALL but nothing under CANTONESE, so the search
        // honours the category id.
        assertEquals(List.of("m_cn_002"), movieIds(movies.searchMoviesFts("city", VodCategoryType.ALL.getId(), 0, 8).blockingGet().movies));
        assertEquals(0, movies.searchMoviesFts("city", VodCategoryType.CANTONESE.getId(), 0, 8).blockingGet().totalCount);

        Robolectric.buildActivity(Activity.class).setup(); // the labels come from the top screen
        long dayMs = 86_400_000L, now = System.currentTimeMillis();
        // Records are inserted out of time order: three days back, today, one day back. Grouping
        // must give three groups with today first and the one-day-back group (m_hk_001) second.
        record("m_cn_001", now - 3 * dayMs);
        record("m_cn_002", now);
        record("m_hk_001", now - dayMs);
        List<VodPlayRecordRepository.VodPlayDateRecord> groups = new VodPlayRecordRepository()
                .getGroupedPlayRecords(VodCategoryType.ALL).blockingFirst();
        assertEquals(3, groups.size());
        // The first group's label must equal the app's "today" string, read from the top
        // activity's resources.
        assertEquals(Activity.class.cast(app.live2.AppActivityManager.getTopActivity()).getString(R.string.today), groups.get(0).date);
        assertEquals("m_hk_001", groups.get(1).vodPlayRecords.get(0).getVodId());

        VodMovie movie = db.vodMovieDao().getMovieById("m_hk_002").blockingGet();
        VodCollect collect = io(() -> VodCollect.getCollect(movie));
        io(() -> { collect.updateCollect(); return 0; });
        List<VodCollectRepository.VodCollectDate> collected = new VodCollectRepository()
                .getGroupedVodCollects(VodCategoryType.CANTONESE).skipWhile(List::isEmpty).blockingFirst();
        assertEquals("m_hk_002", collected.get(0).vodCollects.get(0).getMovieId());
    }

    @Test
    public void leagueStandingsCountScoredMatchesByPointsThenGoalDifference() {
        assertEquals(2, db.liveFootballMatchDao().getAllLeagues().blockingGet().size());
        List<String> table = new ArrayList<>();
        for (LeagueStandingBean row : db.liveFootballMatchDao().getLeagueStandings("Northern League").blockingGet()) {
            table.add(row.getTeamName() + " " + row.getGamesPlayed() + " " + row.getPoints());
        }
        // Each row is "team played points". The pairs tied on points (3 and 3, then 1 and 1) are
        // ordered by the rule named in the test, which these strings do not show.
        assertEquals(List.of("Riverside FC 1 3", "Harbour City 2 3", "Valley Rovers 1 1", "Castle United 2 1"), table);
    }

    /**
     * Inserts a play record with a fixed 60,000 ms position and the CHINA type id, whatever the
     * movie id.
     */
    private static void record(String vodId, long playedAt) {
        VodPlayRecord r = new VodPlayRecord();
        r.setVodId(vodId);
        r.setLastPlayedTime(playedAt);
        r.setCurrentPosition(60_000);
        r.setType(VodCategoryType.CHINA.getId());
        io(() -> { AppDatabase.getInstance().vodPlayRecordDao().insertOrUpdateSync(r); return 0; });
    }

    /**
     * Keeps list order, so assertions compare both the ids and their order.
     */
    private static List<String> ids(List<LiveChannel> list) {
        List<String> ids = new ArrayList<>();
        for (LiveChannel c : list) ids.add(c.getChannelId());
        return ids;
    }

    private static List<String> movieIds(List<VodMovie> list) {
        List<String> ids = new ArrayList<>();
        for (VodMovie m : list) ids.add(m.getMovie_id());
        return ids;
    }
}
