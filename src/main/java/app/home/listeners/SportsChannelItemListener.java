/*
 * Opens the live match player for a tapped sports channel. It passes the channel and, when
 * present, the sports category loaded in the view model, with TYPE 1 marking the sports path.
 */
package app.home.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.bean.SportsCategory;
import com.dorravik.iatv.bean.SportsChannel;
import com.dorravik.iatv.mvvm.vm.HomeSportsViewModel;
import com.dorravik.iatv.ui.activity.LiveMatchPlayActivity;
import com.dorravik.iatv.ui.fragment.home.HomeSportsFragment;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import app.live2.AppActivityManager;

public final class SportsChannelItemListener implements RecyclerViewHolder.OnItemClickListener {
    public final SportsChannelsObserver observer;

    public SportsChannelItemListener(SportsChannelsObserver sportsChannelsObserver) {
        this.observer = sportsChannelsObserver;
    }

    @Override
    public final void onItemClick(View view, Object item, int position) {
        // Items must be SportsChannel, which is assignable to LiveChannel, and the intent carries
        // it as PLAY_CHANNEL.
        LiveChannel channel = (SportsChannel) item;
        SportsCategory loadCategory = ((HomeSportsViewModel)this.observer.fragment.presenter).loadCategory;
        int noExtra = LiveMatchPlayActivity.NO_EXTRA;
        AppActivityManager.getInstance().getClass();
        // The player is started from the top activity that AppActivityManager reports, not from
        // the fragment's own activity.
        Activity topActivity = AppActivityManager.getTopActivity();
        Intent intent = new Intent(topActivity, LiveMatchPlayActivity.class);
        channel.getTitle();
        intent.putExtra("PLAY_CHANNEL", channel);
        // CURRENT_CATEGORY is left out when the view model's loadCategory is still null.
        if (loadCategory != null) {
            intent.putExtra("CURRENT_CATEGORY", loadCategory);
        }
        intent.putExtra("TYPE", 1);
        topActivity.startActivity(intent);
    }
}
