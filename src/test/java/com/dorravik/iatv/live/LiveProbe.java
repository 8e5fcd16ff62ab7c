package com.dorravik.iatv.live;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import androidx.recyclerview.widget.RecyclerView;
import com.dorravik.iatv.testing.Gate;
import com.dorravik.iatv.testing.Start;
import com.dorravik.iatv.ui.activity.MainActivity2;
import com.dorravik.iatv.ui.fragment.home.HomeLiveFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w960dp-h540dp-land-television")
public class LiveProbe {
    static void idle(int n) throws Exception { for (int i = 0; i < n; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100); } }
    static void key(MainActivity2 a, int code) {
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }
    @Test
    public void probe() throws Exception {
        Gate.enter();
        Gate.awaitSync();
        MainActivity2 a = Robolectric.buildActivity(MainActivity2.class).setup().get();
        idle(20);
        HomeLiveFragment f = a.liveFragment;
        RecyclerView list = f.binding.channelList;
        System.out.println("TEXTS " + Start.texts(a.getWindow().getDecorView()));
        System.out.println("LIST children=" + list.getChildCount() + " items=" + f.channelAdapter.getItemCount());
        System.out.println("PLAY " + f.videoView.channel.getTitle() + " url=" + url(f.videoView) + " state=" + f.videoView.getCurrentState());
        list.getChildAt(0).performClick(); idle(5);
        System.out.println("FS " + f.isFullscreen);
        key(a, KeyEvent.KEYCODE_DPAD_CENTER); idle(5);
        com.dorravik.iatv.ui.view.LiveControlOverlay o = f.binding.vodControls;
        System.out.println("CTRL vis=" + o.binding.controlBinding.getRoot().getVisibility());
        o.binding.controlBinding.collectTab.performClick(); idle(20);
        com.dorravik.iatv.ui.fragment.live.ChannelFragment cf = o.channelFragment;
        System.out.println("CH added=" + cf.isAdded() + " " + (cf.getView()==null?null:Start.texts(cf.getView())));
        androidx.recyclerview.widget.RecyclerView chl = cf.binding.channelList;
        System.out.println("CHL n=" + chl.getChildCount() + " module=" + cf.presenter.openModule.getValue() + " def=" + ((com.dorravik.iatv.databinding.FragChannelBindingImpl) cf.binding).defaultModuleLayout.getVisibility() + " alt=" + cf.binding.alternateModuleLayout.getVisibility() + " list=" + chl.getVisibility() + " pending=" + cf.binding.hasPendingBindings() + " items=" + cf.channelAdapter.getItemCount() + " h=" + chl.getHeight() + " life=" + cf.getLifecycle().getCurrentState() + " overlay=" + o.getHeight() + " ctrl=" + o.binding.controlBinding.getRoot().getHeight() + " cfview=" + cf.getView().getHeight() + "/" + cf.getView().getParent() + " vc=" + f.binding.videoContainer.getHeight()+ " root=" + a.getWindow().getDecorView().getHeight());
        
        chl.getChildAt(0).performClick(); idle(20);
        System.out.println("EPG module=" + cf.presenter.openModule.getValue() + " " + Start.texts(cf.getView()));
        androidx.recyclerview.widget.RecyclerView el = cf.binding.epgLayout.epgList;
        for (int k = 0; k < el.getChildCount(); k++) { Object e = cf.dateAdapter.getItem(k); System.out.println(" epg " + k + " " + ((com.dorravik.iatv.bean.LiveEpg) e).getTitle() + " state=" + ((com.dorravik.iatv.bean.LiveEpg) e).getState()); }
        el.getChildAt(0).performClick(); idle(5);
        android.content.Intent next = shadowOf(a).getNextStartedActivity();
        System.out.println("NEXT " + next + " " + (next == null ? null : next.getExtras()));
        com.dorravik.iatv.ui.activity.VodPlayActivity vp = Robolectric.buildActivity(com.dorravik.iatv.ui.activity.VodPlayActivity.class, next).setup().get(); idle(10);
        System.out.println("VOD " + vp.player.playUrl + " playing=" + (vp.player.mediaPlayer != null && vp.player.mediaPlayer.isPlaying()) + " " + Start.texts(vp.getWindow().getDecorView()));
        cf.selectModule(0); idle(5);
        androidx.recyclerview.widget.RecyclerView cl = cf.binding.categoryList;
        System.out.println("CATS " + Start.texts(cf.getView()));
        com.dorravik.iatv.bean.LiveCategory late = Gate.io(() -> { for (com.dorravik.iatv.bean.LiveCategory c : com.dorravik.iatv.db.AppDatabase.getInstance().liveCategoryDao().getAll2()) if (c.isLocked()) return c; return null; });
        cf.selectModule(1); cf.presenter.loadChannel(late); idle(10);
        System.out.println("LOCKED " + Start.texts(cf.getView()));
        cf.binding.pwdKeyDialog.numKey1.performClick(); cf.binding.pwdKeyDialog.numKey2.performClick(); cf.binding.pwdKeyDialog.numKey3.performClick(); cf.binding.pwdKeyDialog.numKey4.performClick(); cf.binding.pwdKeyDialog.numKey5.performClick();
        idle(3);
        System.out.println("PWD " + cf.binding.pwdEditText.getText());
        cf.binding.pwdKeyDialog.keyConfirm.performClick(); idle(10);
        System.out.println("UNLOCKED " + Start.texts(cf.getView()));
        StubServer.stop();
    }
    @Test
    public void probe2() throws Exception {
        Gate.enter();
        Gate.awaitSync();
        MainActivity2 a = Robolectric.buildActivity(MainActivity2.class).setup().get();
        idle(20);
        HomeLiveFragment f = a.liveFragment;
        f.binding.channelList.getChildAt(0).performClick(); idle(5);
        com.dorravik.iatv.ui.view.LiveControlOverlay o = f.binding.vodControls;
        key(a, KeyEvent.KEYCODE_MENU); idle(5);
        System.out.println("MENU vis=" + o.binding.bottomMenuBinding.getRoot().getVisibility() + " " + Start.texts(o));
        int t = org.robolectric.shadows.ShadowToast.shownToastCount();
        ((com.dorravik.iatv.databinding.LyBottomMenuBindingImpl) o.binding.bottomMenuBinding).firstItemText.performClick(); idle(10);
        System.out.println("FAV toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " db=" + Gate.queryInt("select count(*) from liveChannel where isCollect = 1"));
        o.binding.bottomMenuBinding.titleView.performClick(); idle(10);
        System.out.println("TRACKS " + Start.texts(o) + " audio=" + o.binding.bottomMenuBinding.primaryGrid.getAdapter().getItemCount());
        key(a, KeyEvent.KEYCODE_BACK); idle(5);
        key(a, KeyEvent.KEYCODE_DPAD_CENTER); idle(5);
        o.binding.controlBinding.settingsTab.performClick(); idle(20);
        System.out.println("FAVLIST " + Start.texts(o.favoriteFragment.getView()));
        o.binding.controlBinding.playTab.performClick(); idle(20);
        System.out.println("SUBLIST " + Start.texts(o.subFragment.getView()));
        o.binding.controlBinding.listTab.performClick(); idle(20);
        System.out.println("MATCH " + Start.texts(o.matchFragment.getView()));
        StubServer.stop();
    }
    @Test
    public void probe3() throws Exception {
        Gate.enter();
        Gate.awaitSync();
        MainActivity2 a = Robolectric.buildActivity(MainActivity2.class).setup().get();
        idle(20);
        HomeLiveFragment f = a.liveFragment;
        f.binding.channelList.getChildAt(0).performClick(); idle(5);
        com.dorravik.iatv.ui.view.LiveControlOverlay o = f.binding.vodControls;
        key(a, KeyEvent.KEYCODE_DPAD_CENTER); idle(5);
        o.binding.controlBinding.collectTab.performClick(); idle(20);
        com.dorravik.iatv.ui.fragment.live.ChannelFragment cf = o.channelFragment;
        cf.binding.channelList.getChildAt(0).performClick(); idle(20);
        RecyclerView el = cf.binding.epgLayout.epgList;
        int up = -1;
        for (int k = 0; k < el.getChildCount(); k++) { com.dorravik.iatv.bean.LiveEpg e = (com.dorravik.iatv.bean.LiveEpg) cf.dateAdapter.getItem(el.getChildAdapterPosition(el.getChildAt(k))); if (e.getState() == 1 && up < 0) up = k; }
        com.dorravik.iatv.bean.LiveEpg upcoming = (com.dorravik.iatv.bean.LiveEpg) cf.dateAdapter.getItem(el.getChildAdapterPosition(el.getChildAt(up)));
        el.getChildAt(up).performClick(); idle(10);
        System.out.println("SUB toast=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " " + upcoming.getTitle() + " db=" + Gate.queryInt("select count(*) from LiveEpg where isSub = 1"));
        o.binding.controlBinding.playTab.performClick(); idle(20);
        System.out.println("SUBLIST " + Start.texts(o.subFragment.getView()));
        long wait = upcoming.getStart() - System.currentTimeMillis();
        app.epg.DelayTaskManager dm = app.epg.DelayTaskManager.getInstance();
        System.out.println("TASKS " + dm.tasks + " top=" + app.live2.AppActivityManager.getInstance().getTopActivity() + " wait=" + wait + " handler=" + ((android.os.Handler) dm.handler).getLooper());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(wait + 1000)); idle(20);
        System.out.println("TASKS2 " + dm.tasks + " dlg=" + dm.reminderDialog);
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("DIALOG " + (d == null ? null : d.isShowing() + " " + Start.texts(d.getWindow().getDecorView())));
        RecyclerView g = d.findViewById(com.dorravik.iatv.R.id.grid_view_sub);
        System.out.println("DLG rows=" + g.getChildCount());
        g.getChildAt(0).performClick(); idle(20);
        System.out.println("AFTER " + f.videoView.channel.getTitle() + " showing=" + d.isShowing() + " sub=" + Gate.queryInt("select count(*) from LiveEpg where isSub = 1"));
        com.dorravik.iatv.ui.activity.MatchByDateActivity m = Robolectric.buildActivity(com.dorravik.iatv.ui.activity.MatchByDateActivity.class).setup().get(); idle(20);
        RecyclerView rows = m.binding.stateGrid;
        System.out.println("MATCHROWS " + rows.getChildCount() + " " + Start.texts(rows));
        for (int k = 0; k < rows.getChildCount(); k++) { com.dorravik.iatv.bean.FootballMatchInfo fm = (com.dorravik.iatv.bean.FootballMatchInfo) m.infoAdapter.getItem(rows.getChildAdapterPosition(rows.getChildAt(k))); System.out.println(" fm " + fm.getId() + " " + fm.getUtc_date_time()); }
        StubServer.stop();
    }
    static void dump(android.view.View v, String ind) { System.out.println(ind + v.getClass().getSimpleName() + " id=" + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "-") + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : ""));
        if (v instanceof android.view.ViewGroup && !(v instanceof RecyclerView)) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  "); }
    static String url(Object v) throws Exception { java.lang.reflect.Field f = com.shuyu.gsyvideoplayer.video.base.GSYVideoView.class.getDeclaredField("url"); f.setAccessible(true); return (String) f.get(v); }
}
