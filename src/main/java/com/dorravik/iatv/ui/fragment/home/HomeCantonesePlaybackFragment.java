/*
 * Lazily loaded catch-up tab for Cantonese channels, with three linked lists: channels, broadcast
 * dates and programme guide entries. Clicking a channel asks the view model for its dates.
 * showEpgDates then picks today's date, or the first one, and requests that day's entries, which
 * showEpgs puts in the third list. Clicks arrive through CantonesePlaybackItemListener with index
 * 0, 1 and 2 for the three lists and end in the static handlers here.
 */
package com.dorravik.iatv.ui.fragment.home;

import app.telvatro.view.PlaybackView;

import android.app.Activity;
import android.view.View;

import app.handlers.MixedItemAdapter;
import app.handlers.InfoItemAdapter;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseFragment;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.bean.LiveEpg;
import com.dorravik.iatv.databinding.FragHomeCantonesePlaybackBinding;
import com.dorravik.iatv.mvvm.vm.HomeCantonesePlaybackViewModel;
import com.dorravik.iatv.ui.activity.VodPlayActivity;

import app.home.listeners.CantonesePlaybackItemListener;

import app.live2.AppActivityManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class HomeCantonesePlaybackFragment extends BaseFragment<HomeCantonesePlaybackViewModel, FragHomeCantonesePlaybackBinding> implements PlaybackView {
    public InfoItemAdapter channelAdapter;
    public MixedItemAdapter dateAdapter;
    public InfoItemAdapter epgAdapter;
    public String[] weekNames;

    // States 1 and 2 toggle the subscription of the programme, state 3 plays it back
    public static void onEpgClick(HomeCantonesePlaybackFragment fragment, View view, LiveEpg epg, int position) {
        // Any state other than 1, 2 or 3 is ignored. A subscription toggle redraws only the
        // changed row, while playback clears focus first and uses the view model's current
        // channel.
        int state = epg.getState();
        if (state != 1 && state != 2) {
            if (state == 3) {
                view.clearFocus();
                VodPlayActivity.startLive(fragment.presenter.getCurrentChannel(), epg);
            }
        } else {
            epg.sub();
            fragment.epgAdapter.notifyItemChanged(position);
        }
    }

    public static void onChannelClick(HomeCantonesePlaybackFragment fragment, LiveChannel channel) {
        // Only the channel is passed here; its dates come back later through showEpgDates.
        fragment.presenter.loadEpgDate(channel);
    }

    public static void onDateClick(HomeCantonesePlaybackFragment fragment, Long date) {
        HomeCantonesePlaybackViewModel presenter = fragment.presenter;
        // The date is paired with getCurrentChannel, so a date click applies to whichever channel
        // was chosen before it.
        presenter.loadEpg(presenter.getCurrentChannel(), date);
    }

    @Override
    public void clearEpgs(List<LiveEpg> epgs) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.frag_home_cantonese_playback;
    }

    @Override
    public boolean isLazy() {
        return true;
    }

    @Override
    public void updateData() {
        presenter.loadChannels();
    }

    @Override
    public void bindView() {
        AppActivityManager appActivityManager = AppActivityManager.getInstance();
        Activity activity = appActivityManager.getTopActivity();
        // Weekday names come from the top tracked activity's resources, so one must exist when the
        // view is bound.
        weekNames = activity.getResources().getStringArray(R.array.week_days);
        binding.recyclerFirst.setAdapter(channelAdapter = new InfoItemAdapter(1));
        channelAdapter.setOnItemClickListener(new CantonesePlaybackItemListener(this, 0));
        binding.recyclerSecond.setAdapter(dateAdapter = new MixedItemAdapter(3, this));
        dateAdapter.setOnItemClickListener(new CantonesePlaybackItemListener(this, 1));
        binding.recyclerThird.setAdapter(epgAdapter = new InfoItemAdapter(2));
        epgAdapter.setOnItemClickListener(new CantonesePlaybackItemListener(this, 2));
        // updateData also calls loadChannels, so both paths request the channel list.
        presenter.loadChannels();
    }

    @Override
    public void showChannels(List<LiveChannel> channels) {
        channelAdapter.refresh(channels);
    }

    @Override
    public void showEpgDates(List<Long> dates) {
        int i = dates.size();
        dateAdapter.refresh(dates);
        if (dates.size() != 0) {
            // The value searched for is today's midnight in UTC, in epoch seconds, so only dates
            // stored as UTC-midnight seconds can match it.
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            final long current = calendar.getTimeInMillis() / 1000;
            int index = 0;
            // index stays 0 when no date equals today, so the first date is scrolled to and
            // loaded.
            for (int j = 0; j < dates.size(); j++) {
                if (dates.get(j).equals(current)) {
                    index = j;
                    break;
                }
            }
            binding.recyclerSecond.scrollToPosition(index);
            presenter.loadEpg(presenter.getCurrentChannel(), dates.get(index));
        } else {
            // With no dates, both lists are cleared so entries from the previously chosen channel
            // do not stay on screen.
            dateAdapter.refresh(new ArrayList());
            epgAdapter.refresh(new ArrayList());
        }
    }

    @Override
    public void showEpgs(List<LiveEpg> epgs) {
        epgAdapter.refresh(epgs);
    }
}
