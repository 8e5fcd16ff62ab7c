/*
 * Opens the home screen after the login gate and sync, then drives the sports tab, the match
 * player and the match screens with clicks and key events, comparing what they show with the
 * synced tables. Most tests enter through sportsTab, and open then clicks the button that starts a
 * match screen. Where the data decides the expected rows, they come from SQL on FootballMatchInfo.
 * Lists are read through Start.texts and column; playback is checked through awaitPlaying, which
 * reads the player's private url field by reflection. The click and key helpers idle the main
 * looper, so the work they post is done before the next check.
 */
package com.dorravik.iatv.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.MyApp;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.databinding.ActivityLiveMatchPlayBindingImpl;
import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.testing.Gate;
import com.dorravik.iatv.testing.Start;
import com.dorravik.iatv.ui.activity.LiveMatchPlayActivity;
import com.dorravik.iatv.ui.activity.MainActivity2;
import com.dorravik.iatv.ui.activity.MatchByDateActivity;
import com.dorravik.iatv.ui.activity.MatchByLeagueActivity;
import com.dorravik.iatv.ui.activity.MatchRankActivity;
import com.dorravik.iatv.ui.activity.RestrictActivity;
import com.dorravik.iatv.ui.fragment.home.HomeMatchFragment;
import com.dorravik.iatv.ui.fragment.home.HomeSportsFragment;
import com.dorravik.iatv.ui.view.LiveVideoView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import stubserver.StubServer;

/** The sports screens from MainActivity2, on data synced from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp") // a TV screen
public class SportsTest {

    @After
    public void stopServer() {
        StubServer.stop();
    }

    /** The sports tab lists categories and their channels; a channel and the buttons open screens. */
    @Test
    public void sportsTabShowsCategoriesAndChannelsAndOpensTheScreens() {
        HomeSportsFragment sports = sportsTab();
        // A list's texts come row by row, so each channel gives its title and then its number.
        assertEquals(Arrays.asList("Football", "Basketball"), Start.texts(sports.binding.slideListView));
        assertEquals(Arrays.asList("Sports Arena 1", "201", "Sports Arena 2", "202"), Start.texts(sports.binding.sportsLiveList));
        // Row 1 is Basketball, which replaces the channel list.
        click(sports.binding.slideListView, 1);
        Gate.await("the basketball channels", () -> Start.texts(sports.binding.sportsLiveList).equals(Arrays.asList("Hoops Channel", "203")));
        click(sports.binding.sportsLiveList, 0);
        Intent play = shadowOf(MyApp.getApp()).getNextStartedActivity();
        assertEquals(LiveMatchPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("Hoops Channel", ((LiveChannel) play.getParcelableExtra("PLAY_CHANNEL")).getTitle());
        // The sports tab starts the player with TYPE 1, while today's matches start it with TYPE
        // 0.
        assertEquals(1, play.getIntExtra("TYPE", -1));
        // Buttons and screens pair by index, in the same order that open uses.
        View[] buttons = {sports.binding.senn, sports.binding.sprt, sports.binding.series};
        Class<?>[] screens = {MatchRankActivity.class, MatchByLeagueActivity.class, MatchByDateActivity.class};
        for (int i = 0; i < 3; i++) {
            buttons[i].performClick();
            // getNextStartedActivity consumes the intent, so each click is checked against the
            // activity it started.
            assertEquals(screens[i].getName(), shadowOf(MyApp.getApp()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** The match player plays the channel, OK shows categories and channels, digits pick a channel. */
    @Test
    public void matchPlayerPlaysListsAndTakesADigitChannel() {
        HomeSportsFragment sports = sportsTab();
        click(sports.binding.sportsLiveList, 1);
        LiveMatchPlayActivity play = Start.next(LiveMatchPlayActivity.class);
        ActivityLiveMatchPlayBindingImpl screen = (ActivityLiveMatchPlayBindingImpl) play.binding;
        // Row 1 was Sports Arena 2, whose stream id is arena2.
        awaitPlaying(play, "arena2");
        key(play, KeyEvent.KEYCODE_2);
        key(play, KeyEvent.KEYCODE_0);
        key(play, KeyEvent.KEYCODE_1);
        // Digits collect into the on-screen number before the channel changes; 201 then plays
        // arena1 and the number hides.
        assertEquals("201", screen.channelIndexText.getText().toString());
        awaitPlaying(play, "arena1");
        assertEquals(View.GONE, screen.channelIndexText.getVisibility());
        key(play, KeyEvent.KEYCODE_DPAD_CENTER);
        // In this player channelList holds the categories and categoryList the channels: the two
        // categories come first, then each Football channel's two texts.
        Gate.await("the lists", () -> screen.controlLayout.isShown() && play.binding.categoryList.getChildCount() == 2);
        assertEquals(Arrays.asList("Football", "Basketball", "Sports Arena 1", "Sports Arena 1", "Sports Arena 2", "Sports Arena 2"),
                Start.texts(screen.controlLayout));
        // Row 1 of channelList is Basketball, which fills categoryList with Hoops Channel; that
        // list's row 0 then plays hoops.
        click(play.binding.channelList, 1);
        Gate.await("the basketball channels", () -> Start.texts(screen.controlLayout).contains("Hoops Channel"));
        click(play.binding.categoryList, 0);
        awaitPlaying(play, "hoops");
    }

    /** The days with matches; a day shows its matches. */
    @Test
    public void matchesByDate() {
        MatchByDateActivity screen = open(MatchByDateActivity.class, 2);
        VerticalGridView days = screen.binding.channelGrid;
        // SQLite reads utc_date_time as Unix seconds and turns it into local calendar days, so the
        // expected day count follows the default time zone.
        int dayCount = Gate.queryInt("select count(distinct date(utc_date_time, 'unixepoch', 'localtime')) from FootballMatchInfo");
        Gate.await("the days", () -> days.getChildCount() == dayCount);
        int today = -1;
        // The last row reading Today wins; if no row does, today stays -1, getChildAt returns null
        // and the click fails.
        for (int i = 0; i < dayCount; i++) if (Start.texts(days.getChildAt(i)).contains("Today")) today = i;
        days.getChildAt(today).performClick();
        // Today's home teams in kick-off order, compared with column 1 of the state grid.
        List<String> expected = homeTeams("date(utc_date_time, 'unixepoch', 'localtime') = date('now', 'localtime')");
        Gate.await("today's matches", () -> column(screen.binding.stateGrid, 1).equals(expected));
        assertTrue(screen.binding.titleText.getText().toString().startsWith("Today "));
    }

    /** The leagues; the first league's matches show, a clicked league shows its own. */
    @Test
    public void matchesByLeague() {
        MatchByLeagueActivity screen = open(MatchByLeagueActivity.class, 1);
        Gate.await("the leagues", () -> column(screen.binding.leagueGrid, 0).equals(Arrays.asList("Northern League", "Coastal Cup")));
        Gate.await("the northern matches", () -> column(screen.binding.stateGrid, 1).equals(homeTeams("league_name = 'Northern League'")));
        screen.binding.leagueGrid.getChildAt(1).performClick();
        // Row 1 is Coastal Cup, whose two matches have Valley Rovers and then Bay Athletic as home
        // teams.
        Gate.await("the coastal matches", () -> column(screen.binding.stateGrid, 1).equals(Arrays.asList("Valley Rovers", "Bay Athletic")));
    }

    /** The standings table of the first league, from its scored matches. */
    @Test
    public void leagueStandings() {
        MatchRankActivity screen = open(MatchRankActivity.class, 0);
        Gate.await("the table", () -> screen.binding.stateGrid.getChildCount() == 4);
        assertEquals(Arrays.asList("Northern League", "Coastal Cup"), column(screen.binding.rankGrid, 0));
        // In each row the third cell is the sum of the next three, the ninth is the seventh minus
        // the eighth (signed even at zero), and the last is three times the fourth plus the fifth.
        // For Harbour City: 1+0+1 = 2, 2−2 = +0, 3·1+0 = 3. Rows with equal last cells are ordered
        // by the ninth: Riverside +1 above Harbour +0, and Valley +0 above Castle −1.
        String[][] table = {
                {"1", "Riverside FC", "1", "1", "0", "0", "2", "1", "+1", "3"},
                {"2", "Harbour City", "2", "1", "0", "1", "2", "2", "+0", "3"},
                {"3", "Valley Rovers", "1", "0", "1", "0", "0", "0", "+0", "1"},
                {"4", "Castle United", "2", "0", "1", "1", "0", "1", "-1", "1"}};
        for (int row = 0; row < 4; row++) assertEquals(Arrays.asList(table[row]), Start.texts(screen.binding.stateGrid.getChildAt(row)));
    }

    /**
     * Today's matches (HomeMatchFragment, which no tab names: added here to the home's container
     * as showTab adds a tab). A match too early toasts; a live one plays its channel.
     */
    @Test
    public void todaysMatchesToastTooEarlyAndPlayTheLiveOne() {
        // Local noon, so the matches 40 min before and 150 min after the sync are both today.
        TimeZone zone = TimeZone.getDefault();
        Gate.localNoon();
        try {
            Gate.enter();
            Gate.awaitSync();
            MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
            HomeMatchFragment matches = new HomeMatchFragment();
            // commitNow adds the fragment synchronously, so its binding exists on the next line.
            home.getSupportFragmentManager().beginTransaction().add(R.id.container, matches, "match").commitNow();
            VerticalGridView grid = matches.binding.gridView;
            Gate.await("today's matches", () -> grid.getChildCount() == 2);
            int shown = ShadowToast.shownToastCount();
            row(grid, "Valley Rovers").performClick(); // kicks off in 150 min
            assertEquals(home.getString(R.string.match_not_started), Start.awaitToast(shown));
            row(grid, "Harbour City").performClick();
            LiveMatchPlayActivity play = Start.next(LiveMatchPlayActivity.class);
            assertEquals(0, play.getIntent().getIntExtra("TYPE", -1));
            awaitPlaying(play, "harbourtv");
            key(play, KeyEvent.KEYCODE_DPAD_CENTER); // the channel list holds the open live channels
            Gate.await("the live channels", () -> Start.texts(play.binding.categoryList).containsAll(Arrays.asList("Newsline 24", "Harbour TV")));
        } finally {
            // The default time zone is JVM-wide, so it is put back even when an assertion fails,
            // which keeps later tests on the original zone.
            TimeZone.setDefault(zone);
        }
    }

    /**
     * The match player's hot mode (RestrictActivity's live button, reached through the settings PIN): the first hot
     * channel plays, OK shows the hot channels without categories, an unknown number is refused and
     * UP plays the next channel.
     */
    @Test
    public void matchPlayerHotModeRefusesAnUnknownNumberAndSwitchesOnUp() {
        Gate.enter();
        Gate.awaitSync();
        // Building RestrictActivity directly skips the settings PIN.
        Robolectric.buildActivity(RestrictActivity.class).setup().get().binding.liveLayout.performClick();
        LiveMatchPlayActivity play = Start.next(LiveMatchPlayActivity.class);
        awaitPlaying(play, "afterhours1");
        key(play, KeyEvent.KEYCODE_DPAD_CENTER);
        Gate.await("the hot channels", () -> Start.texts(play.binding.categoryList).equals(Arrays.asList("After Hours 1", "After Hours 1", "After Hours 2", "After Hours 2")));
        // In hot mode categoryList holds the channels and channelList is hidden.
        assertEquals(View.GONE, play.binding.channelList.getVisibility());
        play.onBackPressed();
        int shown = ShadowToast.shownToastCount();
        key(play, KeyEvent.KEYCODE_9);
        key(play, KeyEvent.KEYCODE_9);
        assertEquals("Channel not found", Start.awaitToast(shown));
        // UP moves from the first hot channel to the second.
        key(play, KeyEvent.KEYCODE_DPAD_UP);
        awaitPlaying(play, "afterhours2");
    }

    /** Opens the home behind the gate and its sports tab, once its channels show. */
    private static HomeSportsFragment sportsTab() {
        Gate.enter();
        Gate.awaitSync();
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
        // Tab 5 opens the sports tab; idling runs the fragment transaction so that
        // findFragmentByTag can find it.
        home.binding.tabLayout.getTabAt(5).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HomeSportsFragment sports = (HomeSportsFragment) home.getSupportFragmentManager().findFragmentByTag("sports");
        // Two rows mean that Football's channels have loaded.
        Gate.await("the sports channels", () -> sports.binding.sportsLiveList.getChildCount() == 2);
        return sports;
    }

    /** Opens the sports tab and the screen of its button (0 standings, 1 by league, 2 by date). */
    private static <T extends android.app.Activity> T open(Class<T> cls, int button) {
        HomeSportsFragment sports = sportsTab();
        View[] buttons = {sports.binding.senn, sports.binding.sprt, sports.binding.series};
        buttons[button].performClick();
        return Start.next(cls);
    }

    /** The text in the given column of each row of a list. */
    private static List<String> column(RecyclerView list, int col) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> row = Start.texts(list.getChildAt(i));
            // A row with too few cells gives an empty string, keeping one entry per row so that
            // lists compare position by position.
            texts.add(row.size() > col ? row.get(col) : "");
        }
        return texts;
    }

    /** The home teams of the stored matches that pass the condition, by kick-off. */
    private static List<String> homeTeams(String where) {
        List<String> teams = new ArrayList<>();
        // The condition is pasted into the SQL as given; ordering by utc_date_time gives the
        // kick-off order the screens are compared against.
        try (Cursor c = AppDatabase.getInstance().getOpenHelper().getReadableDatabase()
                .query("select home_team_name from FootballMatchInfo where " + where + " order by utc_date_time")) {
            while (c.moveToNext()) teams.add(c.getString(0));
        }
        return teams;
    }

    /** The row of a list that shows the text. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) if (Start.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        // The error lists every visible text, showing what the list held.
        throw new AssertionError(text + " not in " + Start.texts(list));
    }

    private static void click(RecyclerView list, int row) {
        list.getChildAt(row).performClick();
        // Idling runs the work the click posted to the main looper before the caller checks
        // anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void key(android.app.Activity screen, int code) {
        // A full key press, down and then up, as a remote sends it.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the player stand-in plays the stream (its url names the stream id). */
    private static void awaitPlaying(LiveMatchPlayActivity play, String stream) {
        LiveVideoView video = play.binding.videoView;
        // Both the url on Gate.DATA_DOMAIN and the playing state must hold, so a url set before
        // playback starts does not pass.
        Gate.await(stream + " to play", () -> url(video).startsWith("http://" + Gate.DATA_DOMAIN + "/" + stream + ".ts?")
                && video.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING);
    }

    private static String url(GSYVideoView video) {
        try {
            // url is a private field of GSYVideoView, so it is read by reflection.
            java.lang.reflect.Field f = GSYVideoView.class.getDeclaredField("url");
            f.setAccessible(true);
            // String.valueOf turns a null url into "null", so the startsWith check fails instead
            // of throwing.
            return String.valueOf(f.get(video));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
