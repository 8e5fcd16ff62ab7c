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

import androidx.recyclerview.widget.RecyclerView;

import com.dorravik.iatv.R;
import com.dorravik.iatv.bean.VodCategoryType;
import com.dorravik.iatv.bean.VodPlayRecord;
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

import java.time.Duration;
import java.util.List;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/** VOD jobs V1, V2, V4–V8 from MainActivity2 on synced data (V3's pages have no place: see the report). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land")
public class VodTest {

    @Test
    public void homeTabsShowRecommendedBannersAndOpenCategoriesCollectionsAndHistory() {
        MainActivity2 home = home();
        tab(home, 3);
        HomeChinaFragment china = (HomeChinaFragment) home.currentFragment;
        await(home, "城市之光", "大唐往事"); // the China recommendation row, by sticky event
        china.binding.categoryFrame.performClick();
        assertEquals("城市之光", Start.next(VodDateilActivity.class).movie.getTitle());
        china.binding.categoryOne.layout.performClick(); // list index 1 of the China subcategories
        Intent category = next(VodCategoryActivity.class);
        assertEquals("cn_series", category.getStringExtra("CATEGORY_ID"));
        china.binding.menuOne.rootLayout.performClick();
        assertEquals(VodCategoryType.CHINA.getId(), next(VodCollectActivity.class).getIntExtra("TYPE", 0));
        china.binding.menuTwo.rootLayout.performClick();
        assertEquals(VodCategoryType.CHINA.getId(), next(VodRecordActivity.class).getIntExtra("TYPE", 0));

        tab(home, 4);
        HomeCantoneseFragment cantonese = (HomeCantoneseFragment) home.currentFragment;
        await(home, "茶餐厅", "夜巡");
        cantonese.binding.categoryThree.layout.performClick(); // list index 0
        assertEquals("hk_films", next(VodCategoryActivity.class).getStringExtra("CATEGORY_ID"));
    }

    @Test
    public void categoryScreenFiltersByYearAndOpensTheDetail() {
        VodCategoryActivity screen = category(home());
        await(screen, "家和万事兴"); // the first real tab (index 2) is selected and loaded
        List<String> texts = Start.texts(screen.binding.gridView);
        assertEquals(List.of("History", "Favorites", "家庭", "历史"), texts);
        item(screen.binding.gridView, 1); // the filter popup over the China movies
        Gate.await("the filter", () -> screen.filtrateDialog != null);
        RecyclerView years = (RecyclerView) screen.filtrateDialog.getView(R.id.grid_seasons);
        item(years, 1).findViewById(R.id.tvTitle).performClick(); // 2024
        await(screen, "Total: 1", "大唐往事");
        assertEquals(1, screen.movieAdapter.getItemCount());
        key(screen, KeyEvent.KEYCODE_MENU);
        assertTrue(screen.binding.searchInput.isFocused());
        item(screen.binding.pageList, 0);
        assertEquals("m_cn_005", Start.next(VodDateilActivity.class).movie.getMovie_id());
    }

    @Test
    public void detailShowsTheMovieCollectsItAndPlaysTheChosenEpisode() {
        VodCategoryActivity screen = category(home());
        await(screen, "家和万事兴");
        item(screen.binding.pageList, 0);
        VodDateilActivity detail = Start.next(VodDateilActivity.class);
        await(detail, "家和万事兴", "Director: Gao Yan", "Cast: Huang Lei, Xu Qing", "Genre: 家庭,喜剧", "Year: 2020", "Favorites");
        ((com.dorravik.iatv.databinding.ActivityVodDateilsBindingImpl) detail.binding).mboundView11.performClick();
        await(detail, "In favorites");
        Gate.await("the collection", () -> queryInt("select count(*) from VodCollect where movieId = 'm_cn_004'") == 1);
        detail.binding.selectLayout.performClick(); // the episode sheet: ten per row, one per stream
        Gate.await("the episodes", () -> shadowOf(com.dorravik.iatv.base.MyApp.getApp()).getLatestPopupWindow() != null);
        RecyclerView episodes = shadowOf(com.dorravik.iatv.base.MyApp.getApp()).getLatestPopupWindow().getContentView().findViewById(R.id.grid_episodes);
        assertEquals(6, episodes.getAdapter().getItemCount());
        item(episodes, 2);
        VodPlayActivity play = playing();
        assertTrue(play.player.playUrl, play.player.playUrl.contains("/vod/m_cn_004/3.m3u8?token="));
        await(play, "家和万事兴  第3集");
    }

    @Test
    public void playbackSeeksPausesShowsTracksAndReturnsItsRecordForResume() {
        MainActivity2 home = home();
        tab(home, 3);
        await(home, "城市之光");
        ((HomeChinaFragment) home.currentFragment).binding.categoryFrame.performClick(); // the banner's movie
        VodDateilActivity detail = Start.next(VodDateilActivity.class);
        detail.binding.playLayout.performClick();
        Intent started = shadowOf(com.dorravik.iatv.base.MyApp.getApp()).peekNextStartedActivity();
        VodPlayActivity play = playing();
        IjkMediaPlayer player = play.player.getMediaPlayer();
        assertTrue(play.player.playUrl.contains("/vod/m_cn_002/1.m3u8?token="));
        assertEquals("por", player.getTrackInfo()[player.getSelectedTrack(2)].getLanguage());
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS); // ten seconds of playback
        long at = player.getCurrentPosition();
        key(play, KeyEvent.KEYCODE_DPAD_RIGHT); // one step of 30 s
        Gate.await("the seek", () -> player.getCurrentPosition() >= at + 30_000);
        assertTrue(player.getCurrentPosition() < at + 31_000);
        key(play, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(!player.isPlaying());
        key(play, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(player.isPlaying());
        play.binding.timeText.performClick(); // the track panel: audio and subtitle lists
        assertEquals(List.of("por", "eng"), Start.texts(play.binding.episodeList));
        item(play.binding.episodeList, 1);
        assertEquals("eng", player.getTrackInfo()[player.getSelectedTrack(2)].getLanguage());
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        while (!play.isFinishing()) key(play, KeyEvent.KEYCODE_BACK); // closes the panels, then twice to exit
        // Robolectric's Activity.onBackPressed finishes through its shadow; the platform calls finish().
        play.finish();
        VodPlayRecord record = shadowOf(play).getResultIntent().getParcelableExtra("RESULT_DATA");
        assertEquals(32132213, shadowOf(play).getResultCode());
        assertTrue(record.getCurrentPosition() > at + 30_000);
        Gate.await("the stored record", () -> queryInt("select current_position from vod_play_record where vod_id = 'm_cn_002'") == record.getCurrentPosition());

        shadowOf(detail).receiveResult(started, shadowOf(play).getResultCode(), shadowOf(play).getResultIntent());
        detail.binding.playLayout.performClick(); // the resume dialog counts down, resume keeps the position
        TextView countdown = ShadowDialog.getLatestDialog().findViewById(R.id.tv_countdown);
        Gate.await("the countdown", () -> countdown.getText().toString().equals("4"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_resume).performClick();
        VodPlayActivity again = playing();
        Gate.await("the resumed position", () -> again.player.getMediaPlayer().getCurrentPosition() >= record.getCurrentPosition());
    }

    private static MainActivity2 home() {
        Gate.enter();
        Gate.awaitSync();
        return Robolectric.buildActivity(MainActivity2.class).setup().get();
    }

    private static void tab(MainActivity2 home, int index) {
        home.binding.tabLayout.getTabAt(index).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static VodCategoryActivity category(MainActivity2 home) {
        tab(home, 3);
        ((HomeChinaFragment) home.currentFragment).binding.categoryOne.layout.performClick();
        return Start.next(VodCategoryActivity.class);
    }

    /** The next VodPlayActivity, its surface created as the platform does, once the stream is prepared. */
    private static VodPlayActivity playing() {
        VodPlayActivity play = Start.next(VodPlayActivity.class);
        SurfaceView surface = play.binding.surfaceView;
        for (SurfaceHolder.Callback c : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) c.surfaceCreated(surface.getHolder());
        Gate.await("the stream", play::isPlayerReady);
        return play;
    }

    /** The intent of the next started activity of that class (not launched). */
    private static Intent next(Class<? extends Activity> cls) {
        Intent i = shadowOf(com.dorravik.iatv.base.MyApp.getApp()).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    private static void await(Activity screen, String... texts) {
        Gate.await(List.of(texts) + " on screen", () -> Start.texts(screen.getWindow().getDecorView()).containsAll(List.of(texts)));
    }

    /** Clicks the item at position as OK on it would, scrolling it into view first. */
    private static View item(RecyclerView list, int position) {
        Gate.await("item " + position, () -> {
            if (list.findViewHolderForAdapterPosition(position) == null) list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        View v = list.findViewHolderForAdapterPosition(position).itemView;
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return v;
    }

    private static void key(Activity screen, int code) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
