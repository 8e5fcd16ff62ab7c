/*
 * Starts the live match player with the open channels from the database, optionally naming a
 * channel to play. Afterwards it closes the loading dialog on the match list fragment.
 */
package app.home.listeners;

import android.app.Activity;
import android.content.Intent;

import app.common.ToastUtils;

import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.ui.activity.LiveMatchPlayActivity;

import app.handlers.MultiCaseObserver;
import app.live2.AppActivityManager;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class OpenLiveMatchConsumer implements Consumer {
    public final MultiCaseObserver observer;
    public final LiveChannel liveChannel;

    public OpenLiveMatchConsumer(MultiCaseObserver observer, LiveChannel liveChannel) {
        this.observer = observer;
        this.liveChannel = liveChannel;
    }

    @Override
    public final void accept(Object list) {
        List openAll = AppDatabase.getInstance().liveChannelDao().getOpenAll();
        int noExtra = LiveMatchPlayActivity.NO_EXTRA;
        if (openAll != null && !openAll.isEmpty()) {
            AppActivityManager.getInstance().getClass();
            Activity topActivity = AppActivityManager.getTopActivity();
            Intent intent = new Intent(topActivity, LiveMatchPlayActivity.class);
            // TYPE 0 marks the match path, while SportsChannelItemListener sends TYPE 1.
            intent.putExtra("TYPE", 0);
            // The list is copied into an ArrayList because putParcelableArrayListExtra takes that
            // type. PLAY_CHANNEL is added only when liveChannel is not null.
            intent.putParcelableArrayListExtra("CHANNEL_LIST", new ArrayList<>(openAll));
            if (this.liveChannel != null) {
                intent.putExtra("PLAY_CHANNEL", this.liveChannel);
            }
            topActivity.startActivity(intent);
        } else {
            // A null or empty channel list shows an error toast instead of launching. In both
            // cases the dialog is cancelled afterwards, which needs the observer's target to be a
            // MatchItemClickListener for the cast to succeed.
            ToastUtils.error("频道列表不能为空");
        }
        ((MatchItemClickListener)this.observer.target).fragment.cancelDialog();
    }
}
