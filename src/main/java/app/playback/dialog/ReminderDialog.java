/*
 * Builds an AlertDialog around a grid of ReminderItem rows backed by a MixedItemAdapter, using the
 * current top activity as its context. A row click goes through ChannelClickListener.
 * subscribeMatch and subscribeEpg look up the channel for a football match or an EPG entry on the
 * io scheduler and pass it to a PlaybackResultObserver. Each also clears that entry's sub flag and
 * hands the update to SingleUtils. dismissAll stops every row's subscription and closes the
 * dialog, and show opens the dialog at a fixed, density-scaled size.
 */
package app.playback.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.handlers.MixedItemAdapter;
import app.handlers.PlaybackResultObserver;
import app.live2.AppActivityManager;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.MyApp;
import com.dorravik.iatv.bean.FootballMatchInfo;
import com.dorravik.iatv.bean.LiveEpg;
import com.dorravik.iatv.databinding.DialogSubBinding;
import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.db.SingleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 订阅提醒对话框：显示即将开始的节目列表，点击条目跳转播放。
 */
public final class ReminderDialog {
    public final AlertDialog dialog;

    public final MixedItemAdapter adapter;

    public ReminderDialog() {
        List<ReminderItem> list = new ArrayList<>();
        // The dialog is built on whichever activity is on top at construction time, not on the one
        // shown later.
        Activity activity = AppActivityManager.getInstance().getTopActivity();
        View view = View.inflate(activity, R.layout.dialog_sub, null);
        // The binding is reused if one is already stored on the view; otherwise the layout's tag
        // selects the binding class, and a view that is not a binding layout throws.
        DialogSubBinding dialogSubBinding = DataBindingUtil.bind(view);
        this.dialog = new AlertDialog.Builder(activity).setView(view).create();

        dialogSubBinding.gridView.setHasFixedSize(true);
        this.adapter = new MixedItemAdapter(this, list, 2);

        dialogSubBinding.gridView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ChannelClickListener(this));
    }

    public final void subscribeMatch(FootballMatchInfo match) {
        AppDatabase.getInstance().liveChannelDao().getChannel(match.getChannelId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new PlaybackResultObserver(this, match, 2));
        // The flag is cleared and its update queued right away, without waiting for the channel
        // lookup, so this runs even if no channel is found.
        match.setSub(false);
        SingleUtils.add(AppDatabase.getInstance().liveFootballMatchDao().update(match));
    }

    public final void subscribeEpg(LiveEpg epg) {
        AppDatabase.getInstance().liveChannelDao().getEpgIdChannel(epg.getEpg_id()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new PlaybackResultObserver(this, epg, 1));
        epg.setSub(false);
        SingleUtils.add(AppDatabase.getInstance().liveEpgDao().update(epg));
    }

    public final void dismissAll() {
        // Each row's subscription must be assigned before this runs; a row whose subscription is
        // still null throws NullPointerException.
        for (ReminderItem reminderItem : (List<ReminderItem>) adapter.getData()) {
            if (!reminderItem.subscription.isDisposed()) {
                reminderItem.subscription.dispose();
            }
        }
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    public final void show() {
        // Calling show again while the dialog is open neither reshows nor resizes it.
        if (!this.dialog.isShowing()) {
            this.dialog.show();
            // The size is 340 by 200 dp, with +0.5 rounding to the nearest pixel; at density 2.0
            // that gives 680 by 400 pixels.
            this.dialog.getWindow().setLayout((int) ((340.0f * MyApp.getApp().getResources().getDisplayMetrics().density) + 0.5f),
                    (int) ((200.0f * MyApp.getApp().getResources().getDisplayMetrics().density) + 0.5f));

            this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        }

    }
}
