package com.dorravik.iatv.vod;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.dorravik.iatv.testing.Gate;
import com.dorravik.iatv.testing.Start;
import com.dorravik.iatv.ui.activity.*;
import com.dorravik.iatv.ui.fragment.home.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w1280dp-h720dp-land")
public class VodProbeTest {
    static void idle(int n) throws Exception { for (int i = 0; i < n; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); } }
    static void click(RecyclerView rv, int pos) {
        if (rv.findViewHolderForAdapterPosition(pos) == null) { rv.scrollToPosition(pos); shadowOf(Looper.getMainLooper()).idle(); }
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        System.out.println("CLICK " + pos + " holder " + h + " count " + (rv.getAdapter()==null? -1 : rv.getAdapter().getItemCount()));
        h.itemView.performClick();
    }
    static void texts(String tag, android.app.Activity a) { System.out.println(tag + " " + Start.texts(a.getWindow().getDecorView())); }

    VodCategoryActivity category() throws Exception {
        Gate.enter();
        Gate.awaitSync();
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
        home.binding.tabLayout.getTabAt(3).view.performClick();
        idle(20);
        texts("HOME", home);
        HomeChinaFragment f = (HomeChinaFragment) home.currentFragment;
        f.binding.categoryOne.layout.performClick();
        VodCategoryActivity cat = Start.next(VodCategoryActivity.class);
        idle(20);
        texts("CAT", cat);
        return cat;
    }

    @Test
    public void v2() throws Exception {
        VodCategoryActivity cat = category();
        click(cat.binding.gridView, 1);
        idle(20);
        System.out.println("DIALOG " + cat.filtrateDialog);
        texts("CAT2", cat);
        RecyclerView years = (RecyclerView) cat.filtrateDialog.getView(com.dorravik.iatv.R.id.grid_seasons);
        idle(5);
        System.out.println("YEARS " + Start.texts(years));
        years.findViewHolderForAdapterPosition(1).itemView.findViewById(com.dorravik.iatv.R.id.tvTitle).performClick();
        idle(20);
        texts("CAT3", cat);
        cat.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, 82));
        cat.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, 82));
        System.out.println("FOCUS " + cat.getCurrentFocus());
        click(cat.binding.pageList, 0);
        VodDateilActivity d = Start.next(VodDateilActivity.class);
        idle(20);
        texts("DETAIL", d);
    }

    @Test
    public void v45() throws Exception {
        VodCategoryActivity cat = category();
        click(cat.binding.pageList, 0);
        VodDateilActivity d = Start.next(VodDateilActivity.class);
        idle(20);
        texts("DETAIL", d);
        d.binding.playLayout.performClick();
        idle(20);
        System.out.println("DIALOG " + ShadowDialog.getLatestDialog() + " toast " + ShadowToast.getTextOfLatestToast());
        Intent i = shadowOf(d).getNextStartedActivityForResult() == null ? null : null;
        VodPlayActivity p = Start.next(VodPlayActivity.class);
        android.view.SurfaceView sv = p.binding.surfaceView;
        for (android.view.SurfaceHolder.Callback cb : shadowOf(sv).getFakeSurfaceHolder().getCallbacks()) cb.surfaceCreated(sv.getHolder());
        idle(20);
        texts("PLAY", p);
        System.out.println("PLAYER " + p.player.getMediaPlayer() + " url " + p.player.playUrl + " pos " + (p.player.getMediaPlayer()==null?-1:p.player.getMediaPlayer().getCurrentPosition()));
        Thread.sleep(1000);
        idle(5);
        p.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_RIGHT));
        p.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_DPAD_RIGHT));
        idle(5);
        System.out.println("POS " + p.player.getMediaPlayer().getCurrentPosition());
        p.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_CENTER));
        p.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_DPAD_CENTER));
        idle(5);
        System.out.println("PLAYING " + p.player.getMediaPlayer().isPlaying());
        texts("PLAY2", p);
        for (int k = 0; k < 2; k++) {
        p.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        p.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        idle(5);
        System.out.println("BACK " + k + " finishing " + p.isFinishing() + " toast " + ShadowToast.getTextOfLatestToast());
        }
        p.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        p.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        idle(5);
        System.out.println("BACK3 finishing " + p.isFinishing() + " result " + shadowOf(p).getResultCode() + " " + shadowOf(p).getResultIntent());
        idle(20);
        System.out.println("RECORDS " + Gate.count("vod_play_record") + " pos " + Gate.queryInt("select current_position from vod_play_record"));
    }

    @Test
    public void v6() throws Exception {
        Gate.enter();
        Gate.awaitSync();
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
        home.binding.tabIconThree.performClick();
        VodSearchActivity s = Start.next(VodSearchActivity.class);
        idle(20);
        texts("SEARCH", s);
        for (int k : new int[]{2, 8, 19, 24}) { click(s.binding.recyclerSearch, k); idle(10); }
        texts("SEARCH2", s);
        click(s.binding.recyclerMovies, 0);
        VodDateilActivity d = Start.next(VodDateilActivity.class);
        idle(10);
        texts("DETAIL", d);
        System.out.println("RECS " + Gate.count("VodMovieSearchRecord"));
    }

    @Test
    public void v78() throws Exception {
        Gate.enter();
        Gate.awaitSync();
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
        home.binding.tabIconOne.performClick();
        VodCollectActivity c = Start.next(VodCollectActivity.class);
        idle(20);
        texts("COLLECT", c);
        home.binding.tabIconTwo.performClick();
        VodRecordActivity r = Start.next(VodRecordActivity.class);
        idle(20);
        texts("RECORD", r);
    }

    @Test
    public void v1c3() throws Exception {
        Gate.enter();
        Gate.awaitSync();
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
        home.binding.tabLayout.getTabAt(4).view.performClick();
        idle(20);
        texts("CANTO", home);
        try (android.database.Cursor c = com.dorravik.iatv.db.AppDatabase.getInstance().getOpenHelper().getReadableDatabase().query("select movie_id, categoryId, categoryType, type, update_at from vod_movie")) {
            while (c.moveToNext()) System.out.println("ROW " + c.getString(0) + " " + c.getString(1) + " " + c.getString(2) + " " + c.getString(3)+ " " + c.getString(4));
        }
        try (android.database.Cursor c = com.dorravik.iatv.db.AppDatabase.getInstance().getOpenHelper().getReadableDatabase().query("select category_id, parent_id, type, sequence from vod_category")) {
            while (c.moveToNext()) System.out.println("CROW " + c.getString(0) + " " + c.getString(1) + " " + c.getString(2) + " " + c.getString(3));
        }
        HomeCantoneseFragment f = (HomeCantoneseFragment) home.currentFragment;
        f.binding.categoryOne.layout.performClick();
        VodCategoryActivity cat = Start.next(VodCategoryActivity.class);
        idle(10);
        texts("CAT", cat);
        VodLatestActivity.startLatestActivity(com.dorravik.iatv.bean.VodCategoryType.MOVIE, home);
        VodLatestActivity l = Start.next(VodLatestActivity.class);
        idle(20);
        texts("LATEST", l);
    }
}
