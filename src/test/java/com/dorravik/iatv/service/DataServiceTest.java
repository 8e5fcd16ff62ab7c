/*
 * Drives DataService under Robolectric against the stub server and checks the Room tables it
 * fills, using row counts and SQL queries from Gate. Each test logs in through Gate, and
 * Gate.awaitSync or Gate.await polls until the background sync has written, so no assertion runs
 * before the sync has finished. The tests cover a first full sync with its replies to the home
 * tabs, a later sync that sends the stored time and applies only the changed records, a switch
 * away from an unreachable data domain, and the clean-up that MyApp.onCreate runs.
 */
package com.dorravik.iatv.service;

import static com.dorravik.iatv.testing.Gate.count;
import static com.dorravik.iatv.testing.Gate.queryInt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import app.common.Prefs;

import com.dorravik.iatv.base.MyApp;
import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.testing.Gate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/** DataService fills Room from the server stand-in; the start-up clean-up. */
@RunWith(RobolectricTestRunner.class)
public class DataServiceTest {

    @Test
    public void startedAfterLoginItFillsEveryListAndTellsTheHomeTabs() throws Exception {
        Intent intent = Gate.login();
        // create() runs onCreate only; the sync starts later in onStartCommand, after the reply
        // Messenger has been registered.
        DataService service = Robolectric.buildService(DataService.class, intent).create().get();
        // A home tab registers its reply Messenger with the service (HomeServiceConnection).
        List<String> heard = new ArrayList<>();
        Message register = Message.obtain(null, 1);
        register.replyTo = new Messenger(new Handler(Looper.getMainLooper(), m -> heard.add(m.what + ":" + m.arg1)));
        new Messenger(service.onBind(intent)).send(register);
        // Idling runs the pending main-looper messages, so the registration is handled before
        // onStartCommand starts the sync and the replies have a recipient.
        shadowOf(Looper.getMainLooper()).idle();
        service.onStartCommand(intent, 0, 1);
        Gate.awaitSync();

        assertEquals(9, count("liveChannel")); // the withdrawn channel is not stored
        assertEquals(1, queryInt("select count(*) from LiveCategory where locked = 1 and category_id = 'cat_late'"));
        assertEquals(4, count("LiveCategory"));
        // A product of 2 needs both hot tables filled, one with 2 rows and the other with 1; an
        // empty table would give 0.
        assertEquals(2, count("LiveHotChannel") * count("LiveHotCategory"));
        assertEquals(3, count("SportsChannel"));
        assertEquals(2, count("SportsCategory"));
        assertEquals(9, queryInt("select count(*) from LiveEpgDate where epg_id = 'epg_news'"));
        // 9 * 8 = 72 programme rows for epg_news, spread over its 9 dates.
        assertEquals(9 * 8, queryInt("select count(*) from LiveEpg where epg_id = 'epg_news'"));
        assertEquals(20, count("vod_category"));
        assertEquals(20, count("vod_movie"));
        assertEquals(2, queryInt("select count(*) from movie_genre_cross_ref where movie_id = 'm_cn_002'"));
        assertEquals(2, queryInt("select count(*) from movie_country_cross_ref where movie_id = 'm_cn_002'"));
        assertEquals(6, count("FootballMatchInfo"));
        // Only membership is checked, so extra replies and their order do not matter.
        assertTrue(heard.toString(), heard.containsAll(List.of("2:1", "3:1", "4:1")));
    }

    @Test
    public void aLaterSyncSendsTheFirstSyncsTimeAndAppliesOnlyWhatChanged() throws Exception {
        DataService service = Gate.enter();
        Gate.awaitSync();
        // The time the first sync stored; the second request must send it unchanged as since.
        long since = Prefs.get().getLong("LiveCategory_LAST", 0);
        Thread.sleep(1000); // VOD stamps are whole seconds
        StubServer server = StubServer.start();
        // Changes queued for the next sync: one new live category, a renamed one, a deleted live
        // category, a deleted VOD category and a retitled movie.
        server.put("live.categories", json("{category_id:'cat_docs',title:'Documentary',sequence:5,parent_id:'',"
                + "locked:false,icon:'images/cat_news.png',ids:['ch_docs']}"));
        server.put("live.categories", json("{category_id:'cat_kids',title:'Children'}"));
        server.put("live.categories", json("{category_id:'cat_news',deleted:true}"));
        server.put("vod.categories", json("{category_id:'hk_series_drama',deleted:true}"));
        server.put("vod.movies", json("{movie_id:'m_hk_002',title:'新茶餐厅'}"));

        service.onStartCommand(new Intent(MyApp.getApp(), DataService.class).putExtra("DOMAIN_DATA", Gate.loginResult()), 0, 2);
        // 20 VOD categories less the deleted one give 19, and a count of 1 over the pair means
        // cat_docs arrived while cat_news left.
        Gate.await("the second sync", () -> count("vod_category") == 19
                && queryInt("select count(*) from vod_movie where title = '新茶餐厅'") == 1
                && queryInt("select count(*) from LiveCategory where category_id in ('cat_docs', 'cat_news')") == 1
                && queryInt("select count(*) from LiveCategory where category_id = 'cat_kids' and title = 'Children'") == 1);

        assertEquals(since, server.lastRequest("/services/categories").get("since").getAsLong());
        assertEquals(1, queryInt("select count(*) from LiveCategory where category_id = 'cat_docs'"));
        // One category added and one deleted keep the total at 4 + 1 − 1 = 4.
        assertEquals(4, count("LiveCategory"));
    }

    @Test
    public void aFailingDataDomainMovesTheSyncToTheNext() {
        // The wait passes only if the sync left the refusing first domain for Gate.DATA_DOMAIN and
        // filled the same counts as a full first sync.
        Gate.enter("127.0.0.1:1", Gate.DATA_DOMAIN); // nothing listens on port 1
        Gate.await("the live lists from the second data domain", () -> count("liveChannel") == 9
                && count("LiveCategory") == 4 && count("SportsChannel") == 3 && count("FootballMatchInfo") == 6);
    }

    @Test
    public void startUpPrunesPlayRecordsOlderThan30DaysAndDeletesLiveChannelsOnceAt165() {
        Gate.enter();
        Gate.awaitSync();
        // Milliseconds in a day; the two records sit 31 and 29 days back, one on each side of the
        // 30-day limit.
        long day = 86_400_000L;
        String insert = "insert into vod_play_record (vod_id, current_position, last_played_time, stream_index, type) values (?, 0, ?, 0, 1)";
        AppDatabase.getInstance().execSQL(insert, new Object[]{"m_cn_001", System.currentTimeMillis() - 31 * day});
        AppDatabase.getInstance().execSQL(insert, new Object[]{"m_cn_002", System.currentTimeMillis() - 29 * day});
        Prefs.get().edit().putBoolean(MyApp.IS_DELETE_LIVE, true).commit(); // an update to 165 from an older version

        MyApp.getApp().onCreate();
        Gate.await("the start-up clean-up", () -> count("vod_play_record") == 1 && count("liveChannel") == 0);
        assertEquals(1, queryInt("select count(*) from vod_play_record where vod_id = 'm_cn_002'"));
        // The default of true means only an explicitly stored false passes, so a removed key would
        // fail too.
        assertFalse(Prefs.get().getBoolean(MyApp.IS_DELETE_LIVE, true));
    }

    /**
     * Gson's JsonParser reads leniently, which lets the literals use unquoted keys and single
     * quotes.
     */
    private static JsonObject json(String text) {
        return new JsonParser().parse(text).getAsJsonObject();
    }
}
