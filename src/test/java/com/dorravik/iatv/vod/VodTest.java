/*
 * Drives the VOD screens under Robolectric on a television-sized landscape configuration. Most
 * tests reach the data through home(), which logs in through Gate, waits for the sync and builds
 * MainActivity2; the exception trims the database between the sync and that build. A test then
 * clicks tiles, list items and keys. It follows each activity the app starts either by building it
 * with Start.next or, when only the intent matters, by reading it with the local next. It asserts
 * on screen texts, intent extras, player state and database rows. Every wait goes through
 * Gate.await, which idles the main looper between polls so io-thread results reach the views.
 */
package com.dorravik.iatv.vod;

import static com.dorravik.iatv.testing.Gate.count;
import static com.dorravik.iatv.testing.Gate.queryInt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.MyApp;
import com.dorravik.iatv.bean.VodCategoryType;
import com.dorravik.iatv.bean.VodPlayRecord;
import com.dorravik.iatv.databinding.ActivityVodDateilsBindingImpl;
import com.dorravik.iatv.databinding.ItemCategoryMovieBindingImpl;
import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.testing.Gate;
import com.dorravik.iatv.testing.Start;
import com.dorravik.iatv.ui.activity.MainActivity2;
import com.dorravik.iatv.ui.activity.VodCategoryActivity;
import com.dorravik.iatv.ui.activity.VodCollectActivity;
import com.dorravik.iatv.ui.activity.VodDateilActivity;
import com.dorravik.iatv.ui.activity.VodPlayActivity;
import com.dorravik.iatv.ui.activity.VodRecordActivity;
import com.dorravik.iatv.ui.activity.VodSearchActivity;
import com.dorravik.iatv.ui.fragment.home.HomeCantoneseFragment;
import com.dorravik.iatv.ui.fragment.home.HomeChinaFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/** The VOD screens from MainActivity2 on synced data. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class VodTest {

    /**
     * Started activities queue up in the shadow application, and the local next takes exactly the
     * next one, so each click here is followed by taking its intent before the next click, or the
     * class check fails.
     */
    @Test
    public void homeTabsShowRecommendedBannersAndOpenCategoriesCollectionsAndHistory() {
        MainActivity2 home = home();
        HomeChinaFragment china = china(home);
        await(home, "城市之光", "大唐往事"); // the China recommendation row, by sticky event
        // Each listed tile must be shown, have a size, and fit inside the 960x540dp window.
        onScreen(china.binding.categoryFrame, china.binding.categoryOne.layout, china.binding.categoryTwo.layout,
                china.binding.categoryThree.layout, china.binding.categoryFour.layout, china.binding.categoryFive.layout,
                china.binding.categorySix.layout, china.binding.menuOne.rootLayout, china.binding.menuTwo.rootLayout);
        china.binding.categoryFrame.performClick();
        // Start.next builds and resumes the detail from the started intent, so its movie is
        // already read from that intent.
        assertEquals("城市之光", Start.next(VodDateilActivity.class).movie.getTitle());
        china.binding.categoryOne.layout.performClick(); // list index 1 of the China subcategories
        // The category screen is not launched; its intent alone shows which category the tile
        // passes.
        Intent category = next(VodCategoryActivity.class);
        assertEquals("cn_series", category.getStringExtra("CATEGORY_ID"));
        china.binding.menuOne.rootLayout.performClick();
        assertEquals(VodCategoryType.CHINA.getId(), next(VodCollectActivity.class).getIntExtra("TYPE", 0));
        china.binding.menuTwo.rootLayout.performClick();
        assertEquals(VodCategoryType.CHINA.getId(), next(VodRecordActivity.class).getIntExtra("TYPE", 0));

        // tab() idles the looper after the click, so currentFragment has switched before the cast
        // below.
        tab(home, 4);
        HomeCantoneseFragment cantonese = (HomeCantoneseFragment) home.currentFragment;
        await(home, "茶餐厅", "夜巡");
        onScreen(cantonese.binding.frameLayout, cantonese.binding.categoryThree.layout, cantonese.binding.categoryOne.layout,
                cantonese.binding.menuLeft.rootLayout, cantonese.binding.menuRight.rootLayout);
        cantonese.binding.categoryThree.layout.performClick(); // list index 0
        assertEquals("hk_films", next(VodCategoryActivity.class).getStringExtra("CATEGORY_ID"));
    }

    @Test
    public void chinaTabTakesFewerCategoriesThanItHasTiles() {
        // The login and sync run here rather than through home(), so rows can be removed before
        // MainActivity2 first reads the categories.
        Gate.enter();
        Gate.awaitSync();
        // This runs after awaitSync has let the row counts settle. It removes that parent's
        // categories with sequence above 3, leaving the tab fewer categories than tiles.
        AppDatabase.getInstance().getOpenHelper().getWritableDatabase().execSQL(
                "delete from vod_category where parent_id = ? and sequence > 3", new Object[]{"201ee863-a77c-42c4-9110-dbae126df3bb"});
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
        china(home).binding.categoryTwo.layout.performClick(); // list index 2, the last one left
        assertEquals("cn_variety", next(VodCategoryActivity.class).getStringExtra("CATEGORY_ID"));
    }

    @Test
    public void categoryScreenFiltersByYearAndOpensTheDetail() {
        VodCategoryActivity screen = category(home());
        // texts() walks the views depth-first, so the list keeps view order: the two action items,
        // then each tab title.
        assertEquals(List.of("Search", "Filter", "家庭", "历史"), Start.texts(screen.binding.gridView));
        // Twelve movies at ten to a page give two pages, hence 1/2.
        await(screen, "Total: 12", "1/2"); // ten to a page, five to a row
        titlesUnderPosters(screen.binding.pageList);
        assertEquals(10, screen.movieAdapter.getItemCount());
        // Five to a row puts items 5 to 9 on the second row, so item 9 has no row below it.
        shown(screen.binding.pageList, 9).requestFocus(); // DOWN on the last row turns the page
        key(screen, KeyEvent.KEYCODE_DPAD_DOWN);
        await(screen, "2/2", "家常小事 第11部");
        // The second page holds what is left: 12 - 10 = 2.
        assertEquals(2, screen.movieAdapter.getItemCount());
        // Position 1 of the action grid is Filter, after Search at position 0.
        item(screen.binding.gridView, 1); // the filter popup over the China movies
        // The dialog is created after the click is handled, so the field is polled until it is
        // set.
        Gate.await("the filter", () -> screen.filtrateDialog != null);
        RecyclerView years = (RecyclerView) screen.filtrateDialog.getView(R.id.grid_seasons);
        item(years, 1).findViewById(R.id.tvTitle).performClick(); // 2024
        await(screen, "Total: 1", "大唐往事");
        assertEquals(1, screen.movieAdapter.getItemCount());
        // MENU moves the focus to the search field, which the assertion checks.
        key(screen, KeyEvent.KEYCODE_MENU);
        assertTrue(screen.binding.searchInput.isFocused());
        item(screen.binding.pageList, 0);
        assertEquals("m_cn_005", Start.next(VodDateilActivity.class).movie.getMovie_id());
        // Search, at position 0, opens the search screen with the screen's category type under
        // DATA.
        item(screen.binding.gridView, 0);
        assertEquals(VodCategoryType.CHINA.getId(), next(VodSearchActivity.class).getIntExtra("DATA", 0));
    }

    @Test
    public void detailShowsTheMovieCollectsItAndPlaysTheChosenEpisode() {
        VodCategoryActivity screen = category(home());
        item(screen.binding.pageList, 0);
        VodDateilActivity detail = Start.next(VodDateilActivity.class);
        await(detail, "家和万事兴", "Director: Gao Yan", "Cast: Huang Lei, Xu Qing", "Genre: 家庭,喜剧", "Year: 2020", "Favorites");
        // The poster loads after the texts, so its drawable is polled separately.
        Gate.await("the poster", () -> detail.binding.backgroundImage.getDrawable() != null);
        onScreen(detail.binding.titleText, detail.binding.playLayout, detail.binding.selectLayout,
                ((ActivityVodDateilsBindingImpl) detail.binding).mboundView11);
        ((ActivityVodDateilsBindingImpl) detail.binding).mboundView11.performClick(); // collect
        await(detail, "In favorites");
        // The collect is written to VodCollect off the main thread, so the row count is polled
        // rather than read once.
        Gate.await("the collection", () -> queryInt("select count(*) from VodCollect where movieId = 'm_cn_004'") == 1);
        detail.binding.selectLayout.performClick(); // the episode sheet: one per stream
        RecyclerView episodes = popupList(R.id.grid_episodes);
        assertEquals(6, episodes.getAdapter().getItemCount());
        // Positions are zero-based: item 2 is episode 3, so the URL must name 3.m3u8.
        item(episodes, 2);
        VodPlayActivity play = playing();
        assertTrue(play.player.playUrl, play.player.playUrl.contains("/vod/m_cn_004/3.m3u8?token="));
        assertEquals("家和万事兴  第3集", play.binding.timeText.getText().toString());
        key(play, KeyEvent.KEYCODE_DPAD_DOWN); // the controls, where the series list opens
        play.binding.bottomBar.performClick();
        // Position 3 in the player's own list is episode 4.
        item(play.binding.sourceList, 3);
        Gate.await("episode 4", () -> play.player.playUrl.contains("/vod/m_cn_004/4.m3u8?token="));
    }

    @Test
    public void playbackSeeksPausesShowsTracksAndReturnsItsRecordForResume() {
        MainActivity2 home = home();
        HomeChinaFragment china = china(home);
        await(home, "城市之光");
        china.binding.categoryFrame.performClick(); // the banner's movie
        VodDateilActivity detail = Start.next(VodDateilActivity.class);
        detail.binding.playLayout.performClick();
        // peek leaves the intent queued for playing() to take, and keeps it so the result can be
        // delivered to the detail later.
        Intent started = shadowOf(MyApp.getApp()).peekNextStartedActivity();
        VodPlayActivity play = playing();
        IjkMediaPlayer player = play.player.getMediaPlayer();
        assertTrue(play.player.playUrl.contains("/vod/m_cn_002/1.m3u8?token="));
        assertEquals("por", player.getTrackInfo()[player.getSelectedTrack(2)].getLanguage());
        // This advances the looper's clock by ten seconds of playback.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS); // ten seconds of playback
        long at = player.getCurrentPosition();
        key(play, KeyEvent.KEYCODE_DPAD_RIGHT); // one step of 30 s
        Gate.await("the seek", () -> player.getCurrentPosition() >= at + 30_000);
        // The upper bound allows a single 30 s step plus less than one second of drift.
        assertTrue(player.getCurrentPosition() < at + 31_000);
        long stepped = player.getCurrentPosition();
        // Held for 950 ms, the key steps at 0, 500, 700 and 900 ms: four steps of 30 s, so the
        // wait below looks for 120 s past stepped.
        play.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)); // held: a step now,
        ShadowLooper.idleMainLooper(950, TimeUnit.MILLISECONDS); // then after 500 ms one every 200 ms
        play.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT));
        Gate.await("the held seek", () -> player.getCurrentPosition() >= stepped + 120_000);
        // CENTER toggles playback: the first press pauses, the second resumes.
        key(play, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(!player.isPlaying());
        key(play, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(player.isPlaying());
        key(play, KeyEvent.KEYCODE_DPAD_DOWN); // the controls, then the title opens the track panel
        // The looper is idled after the click so the track panel's list is bound before its texts
        // are read.
        play.binding.timeText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("por", "eng"), Start.texts(play.binding.episodeList));
        item(play.binding.episodeList, 1);
        assertEquals("eng", player.getTrackInfo()[player.getSelectedTrack(2)].getLanguage());
        item(play.binding.speedList, 1); // the "por" subtitles, each one shown for five seconds
        // The record must go ten seconds past the current position, showing that it still tracks
        // playback after the track changes.
        played(play, (int) (player.getCurrentPosition() / 1000) + 10); // the record still follows the play time
        // The record must pass the position reached by the held seek as well.
        played(play, (int) (stepped / 1000) + 120);
        while (!play.isFinishing()) key(play, KeyEvent.KEYCODE_BACK); // closes the panels, then twice to exit
        // Robolectric's Activity.onBackPressed finishes through its shadow; the platform calls finish().
        play.finish();
        // The finished player hands its record back in the result intent under RESULT_DATA.
        VodPlayRecord record = shadowOf(play).getResultIntent().getParcelableExtra("RESULT_DATA");
        assertEquals(32132213, shadowOf(play).getResultCode());
        assertTrue(record.getCurrentPosition() > at + 30_000);
        // The returned record and the stored row must agree on the position.
        Gate.await("the stored record", () -> queryInt("select current_position from vod_play_record where vod_id = 'm_cn_002'") == record.getCurrentPosition());

        // The detail receives the player's result against the intent it started, as the platform
        // delivers it on return.
        shadowOf(detail).receiveResult(started, shadowOf(play).getResultCode(), shadowOf(play).getResultIntent());
        detail.binding.playLayout.performClick(); // the resume dialog counts down, resume keeps the position
        TextView countdown = ShadowDialog.getLatestDialog().findViewById(R.id.tv_countdown);
        // Waiting for the text to read 4 shows the dialog's countdown is running.
        Gate.await("the countdown", () -> countdown.getText().toString().equals("4"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_resume).performClick();
        VodPlayActivity again = playing();
        Gate.await("the resumed position", () -> again.player.getMediaPlayer().getCurrentPosition() >= record.getCurrentPosition());
    }

    @Test
    public void searchTypesOnTheKeyGridPagesResultsAndKeepsItsRecords() {
        MainActivity2 home = home();
        home.findViewById(R.id.tab_icon_three).performClick(); // the search icon
        VodSearchActivity search = Start.next(VodSearchActivity.class);
        // The key grid runs in letter order from position 0, so 5, 0 and 12 are F, A and M.
        for (int key : new int[]{5, 0, 12}) item(search.binding.recyclerSearch, key); // F, A, M
        // Eleven results at eight to a page give two pages: 8 on the first, 11 - 8 = 3 on the
        // second.
        await(search, "FAM", "Total: 11", "1/2");
        assertEquals(8, search.movieAdapter.getItemCount());
        titlesUnderPosters(search.binding.recyclerMovies);
        shown(search.binding.recyclerMovies, 7).requestFocus(); // the last row
        key(search, KeyEvent.KEYCODE_DPAD_DOWN);
        await(search, "2/2");
        assertEquals(3, search.movieAdapter.getItemCount());
        // Each typed prefix (F, FA, FAM) was stored as a record, so three are listed.
        search.binding.clearButton.performClick(); // no text: the search records, newest first
        Gate.await("the records", () -> search.recordAdapter != null && search.recordAdapter.getItemCount() == 3);
        assertTrue(Start.texts(search.binding.recyclerRecords).containsAll(List.of("F", "FA", "FAM")));
        // Record 0 is the newest, so the search for FAM runs again.
        item(search.binding.recyclerRecords, 0);
        await(search, "FAM", "Total: 11");
        item(search.binding.recyclerMovies, 0);
        assertTrue(Start.next(VodDateilActivity.class).movie.getEnTitle().startsWith("Family Matters"));
        // A single DEL press, down and up, must remove exactly one letter, FAM becoming FA.
        search.binding.searchEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        search.binding.searchEdit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        assertEquals("one letter a press", "FA", search.binding.searchEdit.getText().toString());
    }

    @Test
    public void collectionsAreGroupedByDateAndDeletedOneByOneOrAll() {
        MainActivity2 home = home();
        VodCategoryActivity screen = category(home);
        // The first two movies of the category page are collected, giving two entries for today.
        for (int i = 0; i < 2; i++) {
            item(screen.binding.pageList, i);
            VodDateilActivity detail = Start.next(VodDateilActivity.class);
            await(detail, "Favorites");
            ((ActivityVodDateilsBindingImpl) detail.binding).mboundView11.performClick(); // collect
            await(detail, "In favorites");
        }
        home.findViewById(R.id.tab_icon_one).performClick(); // the favourites icon
        VodCollectActivity collects = Start.next(VodCollectActivity.class);
        await(collects, "Today(2)", "家和万事兴");
        collects.binding.emptyView.performClick(); // edit: a click now deletes
        // Each date group holds its own horizontal list; group 0 is today's.
        RecyclerView row = (RecyclerView) collects.binding.listView.getLayoutManager().findViewByPosition(0).findViewById(R.id.play_record_list);
        onScreen(shown(row, 0), shown(row, 1));
        item(row, 0);
        await(collects, "Today(1)");
        assertEquals(1, count("VodCollect"));
        collects.binding.deleteAllView.performClick();
        // After delete-all, both the table and the list must be empty; the list hides once nothing
        // is left.
        Gate.await("the cleared collection", () -> count("VodCollect") == 0 && collects.binding.listView.getVisibility() == View.GONE);
    }

    @Test
    public void historyShowsWhatWasPlayedGroupedAndDeletesOneOrAll() {
        MainActivity2 home = home();
        VodCategoryActivity screen = category(home);
        // Each movie plays until its record passes one second, then the player is finished.
        for (int i = 0; i < 2; i++) { // a record is listed once it has a position
            item(screen.binding.pageList, i);
            Start.next(VodDateilActivity.class).binding.playLayout.performClick();
            played(playing(), 1).finish();
        }
        home.findViewById(R.id.tab_icon_two).performClick(); // the history icon
        VodRecordActivity records = Start.next(VodRecordActivity.class);
        await(records, "Today(2)", "家和万事兴", "家常小事 第1部");
        records.binding.countView.performClick(); // edit: a click now deletes
        RecyclerView row = records.binding.recordsGrid.getLayoutManager().findViewByPosition(0).findViewById(R.id.item_vod_play_record_list);
        onScreen(shown(row, 0), shown(row, 1));
        item(row, 0);
        await(records, "Today(1)");
        assertEquals(1, count("vod_play_record"));
        records.binding.titleView.performClick(); // clear all
        Gate.await("the cleared history", () -> count("vod_play_record") == 0 && records.binding.recordsGrid.getVisibility() == View.GONE);
    }

    /**
     * setup() creates, starts and resumes the home activity only after the synced tables have
     * stopped growing.
     */
    private static MainActivity2 home() {
        Gate.enter();
        Gate.awaitSync();
        return Robolectric.buildActivity(MainActivity2.class).setup().get();
    }

    private static void tab(MainActivity2 home, int index) {
        // The click goes to the tab's view, as a selection by the remote would.
        home.binding.tabLayout.getTabAt(index).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Tab 3 once its category tiles show. */
    private static HomeChinaFragment china(MainActivity2 home) {
        tab(home, 3);
        HomeChinaFragment china = (HomeChinaFragment) home.currentFragment;
        // The tiles stay hidden until the categories are loaded, so the first tile's visibility
        // marks the fragment as ready.
        Gate.await("the category tiles", () -> china.binding.categoryOne.getRoot().getVisibility() == View.VISIBLE);
        return china;
    }

    /** The category screen of the first China tile (电视剧), once it shows its first tab's movies. */
    private static VodCategoryActivity category(MainActivity2 home) {
        china(home).binding.categoryOne.layout.performClick();
        VodCategoryActivity screen = Start.next(VodCategoryActivity.class);
        await(screen, "家和万事兴"); // the first real tab (index 2) is selected and loaded
        return screen;
    }

    /** The list of the popup shown last (the episode sheet). */
    private static RecyclerView popupList(int id) {
        // A popup shown earlier can remain the latest after it is dismissed, so it must also be
        // showing.
        Gate.await("the popup", () -> shadowOf(MyApp.getApp()).getLatestPopupWindow() != null && shadowOf(MyApp.getApp()).getLatestPopupWindow().isShowing());
        return shadowOf(MyApp.getApp()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** The next VodPlayActivity, its surface created as the platform does, once the stream is prepared. */
    private static VodPlayActivity playing() {
        VodPlayActivity play = Start.next(VodPlayActivity.class);
        SurfaceView surface = play.binding.surfaceView;
        // Robolectric creates no surface, so each callback registered on the holder gets
        // surfaceCreated, as on a device.
        for (SurfaceHolder.Callback c : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) c.surfaceCreated(surface.getHolder());
        Gate.await("the stream", play::isPlayerReady);
        return play;
    }

    /** Plays on until the record holds a position past seconds (it follows the play time once a second, real time). */
    private static VodPlayActivity played(VodPlayActivity play, int seconds) {
        Gate.await("the record to follow the play time", () -> {
            // Each poll moves the looper 100 ms and Gate.await sleeps 50 ms of real time, so
            // playback and the record's once-a-second update both advance.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // The 1000L multiplier keeps the millisecond bound a long.
            return play.playRecord.getCurrentPosition() > seconds * 1000L;
        });
        return play;
    }

    /** The intent of the next started activity of that class (not launched). */
    private static Intent next(Class<? extends Activity> cls) {
        // Takes the next started intent whatever its class; the assertion then fails if another
        // activity was started first.
        Intent i = shadowOf(MyApp.getApp()).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    private static void await(Activity screen, String... texts) {
        // containsAll ignores order and extra texts, so other views' texts do not matter.
        Gate.await(List.of(texts) + " on screen", () -> Start.texts(screen.getWindow().getDecorView()).containsAll(List.of(texts)));
    }

    /** Clicks the item at position as OK on it would. */
    private static View item(RecyclerView list, int position) {
        View v = shown(list, position);
        v.performClick();
        // Idling runs the work the click posts, such as starting an activity or updating the list.
        shadowOf(Looper.getMainLooper()).idle();
        return v;
    }

    /** The view of the item at position, scrolled into view. */
    private static View shown(RecyclerView list, int position) {
        Gate.await("item " + position, () -> {
            // The list is scrolled only when the holder is missing; layout happens on the next
            // idle, so the holder is checked again on a later poll.
            if (list.findViewHolderForAdapterPosition(position) == null) list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Each view shows inside the window. */
    private static void onScreen(View... views) {
        for (View v : views) assertTrue(v + " on screen", Start.onScreen(v));
    }

    /** Each item of a movie grid's page shows its title under its poster once the poster is loaded. */
    private static void titlesUnderPosters(RecyclerView grid) {
        // Every item of the current page is scrolled into view, and its poster must load with both
        // poster and title inside the window.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            ItemCategoryMovieBindingImpl movie = DataBindingUtil.getBinding(shown(grid, i));
            Gate.await("the poster and title on screen", () -> movie.photo.getDrawable() != null
                    && Start.onScreen(movie.photo) && Start.onScreen(movie.title));
        }
    }

    private static void key(Activity screen, int code) {
        // A down then up event makes one press, as a remote sends it; the looper is idled so the
        // key's effect is visible on return.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
