/*
 * Handles taps in the live channel list. A tap on the channel already playing opens fullscreen.
 * Any other tap stores the all-channels category as the current play category and shows the tapped
 * channel.
 */
package app.home.listeners;

import android.view.View;

import com.dorravik.iatv.bean.LiveCategory;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.mvvm.vm.LiveViewModel;
import com.dorravik.iatv.ui.fragment.home.HomeLiveFragment;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import com.google.gson.Gson;
import app.live2.LiveDataModel;

public final class LiveItemClickListener implements RecyclerViewHolder.OnItemClickListener {
    public final HomeLiveFragment fragment;

    public LiveItemClickListener(HomeLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, Object item, int position) {
        LiveChannel channel = (LiveChannel) item;
        HomeLiveFragment fragment = this.fragment;

        // A second click on the channel already playing goes fullscreen.
        if (((LiveViewModel)fragment.presenter).getPlayChannel() != null && ((LiveViewModel)fragment.presenter).getPlayChannel().getChannel_id().equals(channel.getChannel_id())) {
            fragment.enterFullscreen(channel);
            return;
        }

        // Before switching, the all-channels category is cached in LiveDataModel.cachedCategory
        // and written to preferences as JSON under PLAY_LiveCategory. apply() makes that write
        // asynchronous, while the in-memory value is set at once.
        LiveCategory allCategory = LiveCategory.getAllCategory();
        LiveDataModel.cachedCategory = allCategory;
        app.common.Prefs.get().edit().putString("PLAY_LiveCategory", new Gson().toJson(allCategory)).apply();
        fragment.showChannel(channel);
    }
}
