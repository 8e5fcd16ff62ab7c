/*
 * Opens a football match's channel from the match list when the match is within its viewing
 * window. It shows a loading dialog, looks up the match's channel in the local database on the io
 * scheduler, and hands the result to a MultiCaseObserver with case 4 on the main thread.
 */
package app.home.listeners;

import android.view.View;

import app.common.ToastUtils;

import com.dorravik.iatv.R;
import com.dorravik.iatv.bean.FootballMatchInfo;
import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.ui.fragment.home.HomeMatchFragment;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import app.handlers.MultiCaseObserver;
import app.live2.AppActivityManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class MatchItemClickListener implements RecyclerViewHolder.OnItemClickListener {
    public final HomeMatchFragment fragment;

    public MatchItemClickListener(HomeMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, Object item, int position) {
        FootballMatchInfo matchInfo = (FootballMatchInfo) item;
        // A match can be opened from ten minutes before its start until its end.
        if (matchInfo.getStart() * 1000L - 600000L > System.currentTimeMillis()) {
            ToastUtils.info(AppActivityManager.getTopString(R.string.match_not_started));
            return;
        }

        // The end bound is inclusive: a tap at exactly end*1000 ms still passes.
        if (System.currentTimeMillis() > matchInfo.getEnd() * 1000L) {
            ToastUtils.info(AppActivityManager.getTopString(R.string.match_ended));
            return;
        }

        HomeMatchFragment fragment = this.fragment;
        // This loading dialog is closed by cancelDialog in OpenLiveMatchConsumer, which reaches
        // this listener through its MultiCaseObserver's target.
        fragment.openHttpDialog(fragment.getString(R.string.loading));
        AppDatabase.getInstance().liveChannelDao().getChannel(matchInfo.getChannelId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MultiCaseObserver(4, this));
    }
}
