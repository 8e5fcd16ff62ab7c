/*
 * On each change of the sports channel data, builds an InfoItemAdapter with case 6, stores it on
 * the fragment and sets it on sportsLiveList. It then attaches a SportsChannelItemListener, which
 * reaches the fragment back through this observer.
 */
package app.home.listeners;

import androidx.lifecycle.Observer;

import app.handlers.InfoItemAdapter;

import com.dorravik.iatv.databinding.FragHomeSportsBinding;
import com.dorravik.iatv.ui.fragment.home.HomeSportsFragment;

import java.util.List;

public final class SportsChannelsObserver implements Observer {
    public final HomeSportsFragment fragment;

    public SportsChannelsObserver(HomeSportsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        InfoItemAdapter adapter = new InfoItemAdapter(6, list);
        HomeSportsFragment fragment = this.fragment;
        fragment.channelList = adapter;
        ((FragHomeSportsBinding) fragment.binding).sportsLiveList.setAdapter(fragment.channelList);
        fragment.channelList.setOnItemClickListener(new SportsChannelItemListener(this));
    }
}
