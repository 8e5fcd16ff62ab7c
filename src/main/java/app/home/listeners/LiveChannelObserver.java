/*
 * Receives the result of a single-channel lookup on the live tab. On success it plays the channel
 * in the all-channels category and scrolls the channel list to it; on error it shows an info
 * toast. The subscription is handed to LiveViewModel.addDisposable.
 */
package app.home.listeners;

import app.common.ToastUtils;

import com.dorravik.iatv.bean.LiveCategory;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.databinding.FragLiveBinding;
import com.dorravik.iatv.mvvm.vm.LiveViewModel;
import com.dorravik.iatv.ui.fragment.home.HomeLiveFragment;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import app.tasks.PositionTask;

public final class LiveChannelObserver implements SingleObserver {
    public final HomeLiveFragment fragment;
    public final int channelNumber;

    public LiveChannelObserver(HomeLiveFragment fragment, int i) {
        this.fragment = fragment;
        this.channelNumber = i;
    }

    @Override
    public final void onError(Throwable th) {
        // The toast ends with channelNumber, the number the lookup was made for.
        ToastUtils.info("Canal não encontrado: " + this.channelNumber);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        ((LiveViewModel)this.fragment.presenter).addDisposable(disposable);
    }

    @Override
    public final void onSuccess(Object obj) {
        LiveChannel channel = (LiveChannel) obj;
        LiveCategory.getAllCategory().play(channel);
        // Searches the adapter linearly by channel_id. The first match posts a PositionTask with
        // that index to the list view's message queue, so the scroll runs after the current work.
        // If no item matches, the channel still plays but the list does not move.
        int i = 0;
        while (true) {
            HomeLiveFragment fragment = this.fragment;
            if (i < fragment.channelAdapter.getItemCount()) {
                if (((LiveChannel)fragment.channelAdapter.getItem(i)).getChannel_id().equals(channel.getChannel_id())) {
                    ((FragLiveBinding)fragment.binding).channelList.post(new PositionTask(i, 1, this));
                    return;
                }
                i++;
            } else {
                return;
            }
        }
    }
}
