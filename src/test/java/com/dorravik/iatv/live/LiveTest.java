/*
 * Drives the TV home under Robolectric at a 960x540 landscape television configuration, with
 * clicks and key events on the main looper, against synced data and the StubServer media URLs.
 * Each test builds the home through live(). On the first build of a test instance, live() passes
 * the gate and waits for the sync, then waits for the channel list and for the first channel to
 * play. The click and key helpers idle the main looper so posted work runs before the next check,
 * and Gate.await polls for state that settles asynchronously. @After stops the server and restores
 * the time zone saved at construction.
 */
package com.dorravik.iatv.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import app.common.Prefs;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorravik.iatv.R;
import com.dorravik.iatv.bean.LiveEpg;
import com.dorravik.iatv.databinding.FragChannelBinding;
import com.dorravik.iatv.databinding.LyBottomMenuBindingImpl;
import com.dorravik.iatv.databinding.ViewLiveControlBindingImpl;
import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.testing.Gate;
import com.dorravik.iatv.testing.Start;
import com.dorravik.iatv.ui.activity.MainActivity2;
import com.dorravik.iatv.ui.activity.MatchByLeagueActivity;
import com.dorravik.iatv.ui.activity.VodPlayActivity;
import com.dorravik.iatv.ui.fragment.home.HomeLiveFragment;
import com.dorravik.iatv.ui.fragment.home.HomeSportsFragment;
import com.dorravik.iatv.ui.fragment.live.ChannelFragment;
import com.dorravik.iatv.ui.fragment.live.LiveMatchFragment;
import com.dorravik.iatv.ui.view.LiveControlOverlay;
import com.dorravik.ijkplayer.NativeUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.xuexiang.xui.adapter.recyclerview.XRecyclerAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import stubserver.StubServer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;

/** Live TV and the catch-up tabs, from the home that login opens, on synced data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class LiveTest {
    /**
     * Rows as the live list shows them: number, two spaces, name. live() waits for this many rows,
     * and fullscreen() matches the playing title after the two spaces.
     */
    private static final List<String> OPEN_CHANNELS = Arrays.asList("1  Newsline 24", "2  Cinema One", "3  Kids Fun",
            "4  Music Hits", "5  Nature Docs", "47  Harbour TV", "48  City Drama", "49  Canton News");
    /**
     * Null until the first live() in a test. Because JUnit makes a new instance per test, this
     * decides whether live() passes the gate.
     */
    private ActivityController<MainActivity2> controller;
    private MainActivity2 home;
    /**
     * Captured when the instance is made, so stopServer can put the default zone back after each
     * test.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void stopServer() {
        StubServer.stop();
        TimeZone.setDefault(zone);
    }

    /** The channel list; a chosen channel plays in the preview with its programme; a typed number opens (or is reported missing). */
    @Test
    public void liveTabPlaysTheChosenChannelAndATypedNumber() {
        HomeLiveFragment live = live();
        assertEquals(OPEN_CHANNELS, column(live.binding.channelList));
        // Child 1 is Cinema One. awaitPlaying checks both the player state and that the URL is the
        // cinema1 .ts stream.
        click(live.binding.channelList.getChildAt(1));
        awaitPlaying(live, "cinema1");
        String onAir = onAir("epg_cinema");
        // The time line must end with three spaces and the title onAir reads from the database for
        // the current instant.
        Gate.await("the programme on air", () -> live.binding.programTime.getText().toString().endsWith("   " + onAir));
        assertEquals("Cinema One", live.binding.channelTitle.getText().toString());
        // Playing from the list stores the category in Prefs as JSON, here the ALL_ID category.
        assertTrue(Prefs.get().getString("PLAY_LiveCategory", "").contains("\"category_id\":\"ALL_ID\""));
        // Counted first, so awaitToast waits for a toast shown after this point.
        int shown = ShadowToast.shownToastCount();
        // 9 then 9 asks for channel 99, which no open channel has, so a toast reports it. 4 then 7
        // then opens channel 47, Harbour TV.
        key(KeyEvent.KEYCODE_9);
        key(KeyEvent.KEYCODE_9);
        assertEquals("Canal não encontrado: 99", Start.awaitToast(shown));
        key(KeyEvent.KEYCODE_4);
        key(KeyEvent.KEYCODE_7);
        awaitPlaying(live, "harbourtv");
    }

    /** Fullscreen: up/down switch (held, it repeats), OK the panel, MENU the menu, digits, BACK the window. */
    @Test
    public void fullscreenOverlaySwitchesChannelsAndBackRestoresTheWindow() {
        HomeLiveFragment live = live();
        // Entering fullscreen must hide the home's tab layout.
        LiveControlOverlay overlay = fullscreen(live);
        assertEquals(View.GONE, home.binding.tabLayout.getVisibility());
        // Up from Newsline 24, first in the list, moves to Cinema One and shows the channel bar.
        key(KeyEvent.KEYCODE_DPAD_UP);
        awaitPlaying(live, "cinema1");
        assertEquals(View.VISIBLE, overlay.binding.barBinding.getRoot().getVisibility());
        List<String> held = new ArrayList<>();
        // A DOWN with no UP holds the key. For 1.7 s each polled frame records any title not seen
        // yet, so the repeat must walk back from Cinema One to Newsline 24 and wrap to the last
        // channel, Canton News. Only those first three are checked.
        home.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, 0));
        long end = System.currentTimeMillis() + 1700;
        while (System.currentTimeMillis() < end) {
            Gate.await("a frame", () -> true);
            String title = live.videoView.channel.getTitle();
            if (!held.contains(title)) held.add(title);
        }
        home.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN, 0));
        assertEquals(Arrays.asList("Cinema One", "Newsline 24", "Canton News"), held.subList(0, 3));
        // BACK, then OK shows the control panel, and a second BACK hides it again.
        key(KeyEvent.KEYCODE_BACK);
        key(KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(View.VISIBLE, overlay.binding.controlBinding.getRoot().getVisibility());
        key(KeyEvent.KEYCODE_BACK);
        assertEquals(View.GONE, overlay.binding.controlBinding.getRoot().getVisibility());
        key(KeyEvent.KEYCODE_MENU);
        assertEquals(View.VISIBLE, overlay.binding.bottomMenuBinding.getRoot().getVisibility());
        key(KeyEvent.KEYCODE_BACK);
        // 4 then 8 must show "48" in the overlay's index view before City Drama plays.
        key(KeyEvent.KEYCODE_4);
        key(KeyEvent.KEYCODE_8);
        Gate.await("the typed number", () -> ((ViewLiveControlBindingImpl) overlay.binding).channelIndexView.getText().toString().equals("48"));
        awaitPlaying(live, "citydrama");
        // At most three BACK presses, stopping once fullscreen ends, so no extra BACK reaches the
        // home window.
        for (int i = 0; i < 3 && live.isFullscreen; i++) key(KeyEvent.KEYCODE_BACK);
        assertFalse(live.isFullscreen);
        assertEquals(View.VISIBLE, home.binding.tabLayout.getVisibility());
        assertEquals(View.VISIBLE, live.binding.channelList.getVisibility());
    }

    /** Categories, a category's channels, the playing channel's days and programmes; a past one is caught up. */
    @Test
    public void channelListShowsCategoriesProgrammesAndCatchesUpAPastOne() {
        Gate.localNoon(); // today's programmes: some over, some to come
        HomeLiveFragment live = live();
        click(live.binding.channelList.getChildAt(1));
        awaitPlaying(live, "cinema1");
        LiveControlOverlay overlay = fullscreen(live);
        // OK opens the control panel, and its collectTab shows the channel fragment with the
        // category list.
        key(KeyEvent.KEYCODE_DPAD_CENTER);
        click(overlay.binding.controlBinding.collectTab);
        ChannelFragment channels = overlay.channelFragment;
        FragChannelBinding screen = channels.binding;
        Gate.await("the categories", () -> column(screen.categoryList).equals(Arrays.asList("ALL", "News", "Entertainment", "Kids")));
        // Child 2 is Entertainment. It holds four channels, so the counter reads 1/4.
        click(screen.categoryList.getChildAt(2));
        Gate.await("the entertainment channels", () -> screen.channelList.getChildCount() == 4);
        assertEquals("1/4", screen.categoryText.getText().toString());
        click(screen.channelList.getChildAt(0)); // Cinema One, playing: its guide
        Gate.await("the days", () -> column(screen.epgLayout.dateList).contains("Today"));
        RecyclerView rows = screen.epgLayout.epgList;
        Gate.await("the programmes", () -> rows.getAdapter().getItemCount() == 8);
        int past = -1;
        // The loop keeps overwriting past, leaving it at the last programme of the eight that
        // ended before now. With the clock at local noon one exists, so past is not -1.
        for (int i = 0; i < 8; i++) if (((LiveEpg) channels.dateAdapter.getItem(i)).getEnd() < System.currentTimeMillis()) past = i;
        LiveEpg epg = (LiveEpg) channels.dateAdapter.getItem(past);
        click(row(rows, past));
        // The programme click starts VodPlayActivity. Building it from that intent exposes the
        // catch-up URL, whose start and end are the programme's bounds in seconds (e.g.
        // 1,700,000,000,000 ms gives start=1700000000), plus a token from
        // NativeUtils.getPlayRequest for ch_cinema.
        VodPlayActivity player = Robolectric.buildActivity(VodPlayActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("http://media.example:2095/cinema1.m3u8?start=" + epg.getStart() / 1000 + "&end=" + epg.getEnd() / 1000
                + "&token=" + NativeUtils.getPlayRequest(Gate.TOKEN, "ch_cinema"), player.player.playUrl);
    }

    /** The bottom menu adds the playing channel to the favourites; the list shows it; a click removes it. */
    @Test
    public void favouriteIsAddedListedAndRemoved() {
        HomeLiveFragment live = live();
        LiveControlOverlay overlay = fullscreen(live);
        // MENU opens the bottom menu. Its first item favourites the playing channel, Newsline 24
        // (ch_news).
        key(KeyEvent.KEYCODE_MENU);
        int shown = ShadowToast.shownToastCount();
        click(((LyBottomMenuBindingImpl) overlay.binding.bottomMenuBinding).firstItemText);
        assertEquals("Added to favorites", Start.awaitToast(shown));
        // The toast alone does not prove the write, so the stored isCollect flag is polled as
        // well.
        Gate.await("the stored favourite", () -> Gate.queryInt("select count(*) from liveChannel where isCollect = 1 and channelId = 'ch_news'") == 1);
        // BACK closes the menu, and OK then settingsTab opens the favourites grid.
        key(KeyEvent.KEYCODE_BACK);
        key(KeyEvent.KEYCODE_DPAD_CENTER);
        click(overlay.binding.controlBinding.settingsTab);
        RecyclerView favourites = overlay.favoriteFragment.binding.gridView;
        Gate.await("the favourite", () -> Start.texts(favourites).contains("Newsline 24"));
        // Clicking the only favourite removes it. Both the grid and the stored flags must reach
        // zero.
        click(favourites.getChildAt(0));
        Gate.await("the removed favourite", () -> favourites.getAdapter().getItemCount() == 0
                && Gate.queryInt("select count(*) from liveChannel where isCollect = 1") == 0);
    }

    /**
     * A match subscribed on the league screen and a programme from the guide are listed; a reopened home
     * schedules both, and when they are due the reminder shows them; a click plays the match's channel.
     */
    @Test
    public void remindersAreListedAndFireOnTheHomeAndPlayTheChannel() {
        Gate.localNoon(); // today's programmes: some over, some to come
        HomeLiveFragment live = live();
        // Leaves a stored subscription to match fm_1004 and returns to the live tab.
        subscribeToValleyRovers();

        LiveControlOverlay overlay = fullscreen(live);
        key(KeyEvent.KEYCODE_DPAD_CENTER);
        click(overlay.binding.controlBinding.collectTab);
        ChannelFragment channels = overlay.channelFragment;
        Gate.await("the channels", () -> channels.binding.channelList.getChildCount() > 0);
        click(channels.binding.channelList.getChildAt(0)); // Newsline 24, playing: its guide
        RecyclerView rows = channels.binding.epgLayout.epgList;
        Gate.await("the programmes", () -> rows.getAdapter().getItemCount() == 8);
        int next = -1;
        // Walking from 7 down to 0 leaves next at the earliest programme starting after now. The
        // one before it is on air, and at local noon next is at least 1, so next - 1 is a valid
        // row.
        for (int i = 7; i >= 0; i--) if (((LiveEpg) channels.dateAdapter.getItem(i)).getStart() > System.currentTimeMillis()) next = i;
        assertTrue(Start.texts(row(rows, next - 1)).contains("Live")); // the state words: on air, then to come
        assertTrue(Start.texts(row(rows, next)).contains("Upcoming"));
        // Clicking an upcoming programme subscribes it, seen as one LiveEpg row with isSub = 1.
        click(row(rows, next));
        Gate.await("the programme subscription", () -> Gate.queryInt("select count(*) from LiveEpg where isSub = 1") == 1);
        int subscribed = next;
        Gate.await("the reminder's state word", () -> Start.texts(row(rows, subscribed)).contains("Reminder set"));
        // playTab shows the reminder list, which must hold both the programme and the match.
        click(overlay.binding.controlBinding.playTab);
        LiveEpg programme = (LiveEpg) channels.dateAdapter.getItem(next);
        Gate.await("the reminders", () -> Start.texts(overlay.subFragment.getView()).containsAll(Arrays.asList(programme.getTitle(), "Valley Rovers VS Riverside FC")));

        // Destroying and rebuilding the home makes the new instance schedule the stored reminders.
        // live() skips the gate this time because controller is already set.
        controller.pause().stop().destroy();
        live = live();
        // The main looper is advanced to the later of the two start times plus a minute, so both
        // reminders are due. For example, starts 30 and 150 minutes away idle it for 151 minutes.
        long due = Math.max(programme.getStart(), kickOff("fm_1004")) - System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(due + 60_000));
        Dialog reminder = ShadowDialog.getLatestDialog();
        RecyclerView reminders = reminder.findViewById(R.id.grid_view_sub);
        Gate.await("both reminders", () -> reminders.getChildCount() == 2);
        assertTrue(Start.texts(reminders).containsAll(Arrays.asList("Newsline 24", "City Drama")));
        // Row order is not fixed, so the City Drama row, the match's channel, is picked by its
        // text.
        click(reminders.getChildAt(Start.texts(reminders.getChildAt(0)).contains("City Drama") ? 0 : 1));
        awaitPlaying(live, "citydrama");
        Gate.await("the closed reminder", () -> !reminder.isShowing());
        // After the reminder is acted on, no programme and no match stays subscribed, so both
        // counts sum to zero.
        assertEquals(0, Gate.queryInt("select count(*) from LiveEpg where isSub = 1") + Gate.queryInt("select count(*) from FootballMatchInfo where isSub = 1"));
    }

    /** A match unsubscribed in the overlay's reminder list, another copy than the one scheduled, no longer reminds. */
    @Test
    public void aMatchUnsubscribedInTheReminderListDoesNotRemind() {
        Gate.localNoon();
        HomeLiveFragment live = live();
        subscribeToValleyRovers();
        LiveControlOverlay overlay = fullscreen(live);
        key(KeyEvent.KEYCODE_DPAD_CENTER);
        click(overlay.binding.controlBinding.playTab);
        Gate.await("the reminder", () -> Start.texts(overlay.subFragment.getView()).contains("Valley Rovers VS Riverside FC"));
        // Clicking the reminder row unsubscribes it, seen as no match with isSub = 1.
        click(overlay.subFragment.binding.gridView.getChildAt(0));
        Gate.await("the unsubscription", () -> Gate.queryInt("select count(*) from FootballMatchInfo where isSub = 1") == 0);
        // Advanced a minute past kickoff, the latest dialog must be absent or lack the reminder
        // grid.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(kickOff("fm_1004") - System.currentTimeMillis() + 60_000));
        Dialog reminder = ShadowDialog.getLatestDialog();
        assertTrue("no reminder", reminder == null || reminder.findViewById(R.id.grid_view_sub) == null);
    }

    /** The overlay's matches: the days, the first day's teams and matches with their state; a team shows its matches. */
    @Test
    public void matchesShowByDayAndTeam() {
        LiveControlOverlay overlay = fullscreen(live());
        key(KeyEvent.KEYCODE_DPAD_CENTER);
        click(overlay.binding.controlBinding.listTab);
        LiveMatchFragment matches = overlay.matchFragment;
        // SQL fragments: day turns the utc_date_time seconds into a local date, and firstDay
        // selects the matches on the earliest such date. Expected counts come from the stored data
        // rather than fixed numbers.
        String day = "date(utc_date_time, 'unixepoch', 'localtime')", firstDay = day + " = (select min(" + day + ") from FootballMatchInfo)";
        int days = Gate.queryInt("select count(distinct " + day + ") from FootballMatchInfo");
        int teams = Gate.queryInt("select count(*) from (select home_team_name from FootballMatchInfo where " + firstDay
                + " union select away_team_name from FootballMatchInfo where " + firstDay + ")");
        int dayMatches = Gate.queryInt("select count(*) from FootballMatchInfo where " + firstDay);
        Gate.await("the days", () -> matches.binding.dateList.getChildCount() == days);
        // teams + 1 makes room for the leading "All" entry.
        Gate.await("the first day's teams", () -> column(matches.binding.categoryList).size() == teams + 1);
        assertEquals("All", column(matches.binding.categoryList).get(0));
        Gate.await("the first day's matches", () -> matches.binding.channelList.getChildCount() == dayMatches);
        for (int i = 0; i < dayMatches; i++) // the first day is past: each match says it is over, with catch-up
            assertTrue(Start.texts(matches.binding.channelList.getChildAt(i)).contains("Catch-up"));
        String team = column(matches.binding.categoryList).get(1);
        // queryInt binds team to the ? placeholder, matching it as either the home or the away
        // side.
        int teamMatches = Gate.queryInt("select count(*) from FootballMatchInfo where " + firstDay + " and ? in (home_team_name, away_team_name)", team);
        click(matches.binding.categoryList.getChildAt(1));
        Gate.await(team + "'s match", () -> matches.binding.channelList.getChildCount() == teamMatches
                && Start.texts(matches.binding.channelList).contains(team));
    }

    /** The bottom menu lists the stream's audio and subtitle tracks; a choice selects it on the player. */
    @Test
    public void audioAndSubtitleTracksAreChosen() {
        LiveControlOverlay overlay = fullscreen(live());
        key(KeyEvent.KEYCODE_MENU);
        click(overlay.binding.bottomMenuBinding.titleView);
        RecyclerView audio = overlay.binding.bottomMenuBinding.primaryGrid;
        RecyclerView subtitles = overlay.binding.bottomMenuBinding.secondaryGrid;
        // The stream's tracks as listed: audio por and eng, and subtitles Off plus por.
        Gate.await("the tracks", () -> column(audio).equals(Arrays.asList("por", "eng")) && column(subtitles).equals(Arrays.asList("Off", "por")));
        IjkMediaPlayer player = (IjkMediaPlayer) GSYVideoManager.instance().getPlayer().getMediaPlayer();
        click(audio.getChildAt(1));
        click(subtitles.getChildAt(1));
        // The second audio row and the second subtitle row must select player track indexes 2 and
        // 3.
        assertEquals(2, player.getSelectedTrack(ITrackInfo.MEDIA_TRACK_TYPE_AUDIO));
        assertEquals(3, player.getSelectedTrack(ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT));
    }

    /** Each catch-up tab lists its channels, their last days and a day's programmes; one plays as catch-up. */
    @Test
    public void catchUpTabsPlayAProgrammeOfAnEarlierDay() {
        live();
        // Per tab: the expected first channel row, then the id, stream name and EPG id of the
        // second channel, which is the one clicked.
        String[][] tabs = {{"1  Newsline 24", "ch_cinema", "cinema1", "epg_cinema"}, {"47  Harbour TV", "ch_drama", "citydrama", "epg_drama"}};
        for (int tab = 1; tab <= 2; tab++) {
            // Tabs 1 and 2 are the two catch-up tabs, and each finds its lists by the same view
            // ids.
            click(home.binding.tabLayout.getTabAt(tab).view);
            View page = home.currentFragment.getView();
            RecyclerView channels = page.findViewById(R.id.grid_channel), dates = page.findViewById(R.id.grid_date), programmes = page.findViewById(R.id.grid_epg);
            String first = tabs[tab - 1][0];
            Gate.await("the channels", () -> column(channels).size() > 0 && column(channels).get(0).equals(first));
            click(channels.getChildAt(1));
            String epgId = tabs[tab - 1][3];
            Gate.await("today's programmes", () -> programmes.getChildCount() > 0
                    && ((LiveEpg) ((XRecyclerAdapter) programmes.getAdapter()).getItem(0)).getEpg_id().equals(epgId));
            assertTrue(column(dates).get(0).startsWith("Today"));
            click(dates.getChildAt(1)); // yesterday
            // Start of the current UTC day, because integer division drops the time of day. For
            // example, 1,700,000,000,000 ms / 86,400,000 = 19,675 days, which gives
            // 1,699,920,000,000.
            long today = System.currentTimeMillis() / 86_400_000L * 86_400_000L;
            // A first programme starting before that bound shows the list now holds yesterday's
            // programmes.
            Gate.await("yesterday's programmes", () -> programmes.getChildCount() > 0
                    && ((LiveEpg) ((XRecyclerAdapter) programmes.getAdapter()).getItem(0)).getStart() < today);
            LiveEpg epg = (LiveEpg) ((XRecyclerAdapter) programmes.getAdapter()).getItem(0);
            assertTrue(Start.texts(programmes.getChildAt(0)).contains("Catch-up"));
            click(programmes.getChildAt(0));
            Intent intent = shadowOf(home).getNextStartedActivity();
            VodPlayActivity player = Robolectric.buildActivity(VodPlayActivity.class, intent).setup().get();
            assertEquals("http://media.example:2095/" + tabs[tab - 1][2] + ".m3u8?start=" + epg.getStart() / 1000 + "&end=" + epg.getEnd() / 1000
                    + "&token=" + NativeUtils.getPlayRequest(Gate.TOKEN, tabs[tab - 1][1]), player.player.playUrl);
        }
    }

    /** Opens the home behind the gate as login does; its live tab lists the channels and plays the first. */
    private HomeLiveFragment live() {
        // Null only on the first call in a test, so the gate and sync wait run once per test.
        if (controller == null) {
            Gate.enter();
            Gate.awaitSync();
        }
        controller = Robolectric.buildActivity(MainActivity2.class).setup();
        home = controller.get();
        HomeLiveFragment live = home.liveFragment;
        // Waits until all eight open channels are shown and Newsline 24, the first, plays.
        Gate.await("the channel list", () -> live.binding.channelList.getChildCount() == OPEN_CHANNELS.size());
        awaitPlaying(live, "newsline24");
        return live;
    }

    /** Subscribes from the sports tab's leagues to Valley Rovers' match, in 150 minutes, and goes back to the live tab. */
    private void subscribeToValleyRovers() {
        // Tab 5 shows the sports fragment, looked up by its "sports" tag.
        click(home.binding.tabLayout.getTabAt(5).view);
        HomeSportsFragment sports = (HomeSportsFragment) home.getSupportFragmentManager().findFragmentByTag("sports");
        Gate.await("the sports tab", () -> sports.binding.sportsLiveList.getChildCount() == 2);
        // sprt opens MatchByLeagueActivity, and its second league holds the match with Bay
        // Athletic and Valley Rovers.
        click(sports.binding.sprt);
        MatchByLeagueActivity leagues = Start.next(MatchByLeagueActivity.class);
        Gate.await("the leagues", () -> leagues.binding.leagueGrid.getChildCount() == 2);
        click(leagues.binding.leagueGrid.getChildAt(1));
        Gate.await("the coastal matches", () -> Start.texts(leagues.binding.stateGrid).contains("Bay Athletic"));
        assertTrue(leagues.binding.stateGrid.getChildAt(0).requestFocus()); // Valley Rovers, in 150 minutes
        // MENU on the focused first row subscribes it, checked by the stored isSub flag of
        // fm_1004.
        leagues.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
        Gate.await("the match subscription", () -> Gate.queryInt("select count(*) from FootballMatchInfo where isSub = 1 and id = 'fm_1004'") == 1);
        // Finishing the league screen and clicking tab 0 leaves the live tab shown for the caller.
        leagues.finish();
        click(home.binding.tabLayout.getTabAt(0).view);
    }

    /** A click on the playing channel opens it fullscreen. */
    private static LiveControlOverlay fullscreen(HomeLiveFragment live) {
        // Clicks the row whose first text ends with two spaces and the playing title. If no row
        // matches, the isFullscreen assertion fails.
        String playing = live.videoView.channel.getTitle();
        for (int i = 0; i < live.binding.channelList.getChildCount(); i++) {
            if (Start.texts(live.binding.channelList.getChildAt(i)).get(0).endsWith("  " + playing)) click(live.binding.channelList.getChildAt(i));
        }
        assertTrue(live.isFullscreen);
        return live.binding.vodControls;
    }

    /** The row of a list at an adapter position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // A RecyclerView only holds rows laid out on screen, so it is scrolled and polled until
        // the holder for that position is bound.
        list.scrollToPosition(position);
        Gate.await("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(View view) {
        // Idling the main looper runs the work the click posted before the caller checks anything.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void key(int code) {
        // A full press: DOWN then UP, then the looper is idled so the handlers have run.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void awaitPlaying(HomeLiveFragment live, String stream) {
        // Both the playing state and the URL must hold. The URL is the stream's .ts path with a
        // token query.
        Gate.await(stream + " to play", () -> live.videoView.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING
                && url(live.videoView).startsWith("http://media.example:2095/" + stream + ".ts?token="));
    }

    /** The url the live player plays (the GSY stand-in keeps it in a protected field). */
    private static String url(GSYVideoView view) {
        try {
            // Reads the field declared as url on GSYVideoView by reflection, and any reflection
            // failure becomes an AssertionError.
            Field f = GSYVideoView.class.getDeclaredField("url");
            f.setAccessible(true);
            // String.valueOf turns a null URL into "null", so startsWith in awaitPlaying returns
            // false instead of throwing.
            return String.valueOf(f.get(view));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The first text of each shown row of a list. */
    private static List<String> column(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> row = Start.texts(list.getChildAt(i));
            // Rows with no text are skipped, so the result may be shorter than the child count.
            if (!row.isEmpty()) texts.add(row.get(0));
        }
        return texts;
    }

    /** The title of the stored programme of an EPG id that is on air now. */
    private static String onAir(String epgId) {
        long now = System.currentTimeMillis();
        // The same now bounds start and end. The cursor closes through try-with-resources, and the
        // method returns null when nothing is on air.
        try (Cursor c = AppDatabase.getInstance().getOpenHelper().getReadableDatabase()
                .query("select title from LiveEpg where epg_id = ? and start <= ? and `end` > ?", new Object[]{epgId, now, now})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    private static long kickOff(String matchId) {
        // utc_date_time is in seconds. Multiplying by 1000L makes the arithmetic long, since
        // 1,700,000,000 × 1000 would overflow an int.
        return Gate.queryInt("select utc_date_time from FootballMatchInfo where id = ?", matchId) * 1000L;
    }
}
