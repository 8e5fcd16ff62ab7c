/*
 * Shows a three-step playback browser in three RecyclerViews: a channel list, a date list for the
 * chosen channel, and a programme list for the chosen date. bindView creates the adapters, tags
 * each click listener 0, 1 or 2, and asks the presenter for channels. The presenter answers
 * through the PlaybackView callbacks showChannels, showEpgDates and showEpgs. The static helpers
 * take the fragment as their first argument and forward date and programme loading to its
 * presenter, always passing the presenter's current channel for programme requests.
 */
package com.dorravik.iatv.ui.fragment.home;

import android.view.View;

import app.handlers.InfoItemAdapter;
import app.handlers.MixedItemAdapter;
import app.live2.AppActivityManager;
import app.home.listeners.ChinaPlaybackItemListener;
import app.telvatro.view.PlaybackView;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseFragment;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.bean.LiveEpg;
import com.dorravik.iatv.databinding.FragHomeChinaPlaybackBinding;
import com.dorravik.iatv.mvvm.vm.HomeChinaPlaybackViewModel;
import com.dorravik.iatv.ui.activity.VodPlayActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * 首页回看界面
 */
public class HomeChinaPlaybackFragment extends BaseFragment<HomeChinaPlaybackViewModel, FragHomeChinaPlaybackBinding> implements PlaybackView {

    public String[] weekNames;                         //天天名字
    public InfoItemAdapter channelAdapter;           //频道列表适配器
    public MixedItemAdapter dateAdapter;                   //日期列表适配器
    public InfoItemAdapter epgAdapter;               //节目列表适配器

    @Override
    public int getLayoutId() {
        return R.layout.frag_home_china_playback;
    }

    @Override
    public boolean isLazy() {
        return true;
    }

    //初始化
    @Override
    public void bindView() {
        // Week-day names come from the top activity's resources rather than this fragment's
        // context, so bindView relies on an activity already being on top.
        weekNames = AppActivityManager.getInstance().getTopActivity().getResources().getStringArray(R.array.week_array);

        channelAdapter = new InfoItemAdapter(3);
        this.binding.recyclerView1.setAdapter(this.channelAdapter);
        this.channelAdapter.setOnItemClickListener(new ChinaPlaybackItemListener(this,0));   //channel
        dateAdapter = new MixedItemAdapter(4, this);
        this.binding.recyclerView2.setAdapter(this.dateAdapter);
        this.dateAdapter.setOnItemClickListener(new ChinaPlaybackItemListener(this,1));//date
        this.binding.recyclerView3.setAdapter(this.epgAdapter = new InfoItemAdapter(4));
        this.epgAdapter.setOnItemClickListener(new ChinaPlaybackItemListener(this,2));//epg

        // Only channels are requested here; dates and programmes are loaded later through the
        // static helpers and showEpgDates.
        presenter.loadChannels();
    }

    @Override
    public void showChannels(List<LiveChannel> channels) {
       channelAdapter.refresh(channels);
    }

    @Override
    public void showEpgDates(List<Long> dates) {
        dates.size();
        dateAdapter.refresh(dates);
        if (dates.size() != 0) {
            // 从日期列表中找到今天 (UTC), 滚动到该项
            int selected = 0;
            // Midnight of the current UTC day, in seconds: any moment of that day truncates to the
            // same start, a multiple of 86400. A date entry matches only if it holds exactly that
            // second count; when none matches, the first date (index 0) stays selected.
            Calendar today = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            long todayStart = today.getTimeInMillis() / 1000;
            for (int i = 0; i < dates.size(); i++) {
                long ts = dates.get(i);
                if (ts == todayStart) {
                    selected = i;
                    break;
                }
            }
            binding.recyclerView2.scrollToPosition(selected);//dateAdapter
            // Programmes for the selected date are requested right away, so the programme list
            // follows the scrolled-to date without a click.
            presenter.loadEpg(presenter.getCurrentChannel(), dates.get(selected));//date->epg
        } else {
            dateAdapter.refresh(new ArrayList<>());//date
            epgAdapter.refresh(new ArrayList<>());//epg
        }
    }

    @Override
    public void showEpgs(List<LiveEpg> epgs) {
        epgAdapter.refresh(epgs);
    }

    @Override
    public void clearEpgs(List<LiveEpg> epgs) {}

    @Override
    public void updateData() {
        presenter.loadChannels();
    }

    public static void loadEpgDate(HomeChinaPlaybackFragment me, LiveChannel channel) {
        me.presenter.loadEpgDate(channel);
    }

    public static void loadEpg(HomeChinaPlaybackFragment me, Long ts) {
        me.presenter.loadEpg(me.presenter.getCurrentChannel(), ts);
    }

    public static void onEpgClick(HomeChinaPlaybackFragment me, View view, LiveEpg epg, int position) {
        // Only states 3, 1 and 2 react; any other state does nothing. State 3 clears the row's
        // focus and starts playback of this programme on the current channel. States 1 and 2 call
        // sub() on the programme and redraw only that row so its changed state shows.
        switch (epg.getState()) {
            case 3:
                view.clearFocus();
                VodPlayActivity.startLive(me.presenter.getCurrentChannel(), epg);
                break;
            case 1:
            case 2:
                epg.sub();
                me.epgAdapter.notifyItemChanged(position);
                break;
        }

    }
}
