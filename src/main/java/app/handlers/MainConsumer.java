/*
 * Reacts to emitted values on MainActivity by mode. Modes 0 and 1 switch to the previous or next
 * channel of the cached category, relative to the channel MainViewModel currently holds. Mode 2
 * loads the channel at the view model's pending index from the database, and any other mode plays
 * the LiveChannel it receives.
 */
package app.handlers;

import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.mvvm.vm.MainViewModel;
import com.dorravik.iatv.ui.activity.MainActivity;

import app.live2.LiveDataModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class MainConsumer implements Consumer {
    public final MainActivity activity;
    public final int mode;

    public MainConsumer(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                Integer num = (Integer) obj;
                LiveDataModel.getCachedCategory().playPreChannel(((MainViewModel) this.activity.presenter).getChannel());
                return;
            case 1:
                Integer num2 = (Integer) obj;
                LiveDataModel.getCachedCategory().playNextChannel(((MainViewModel) this.activity.presenter).getChannel());
                return;
            case 2:
                Long l = (Long) obj;
                // openChannelIndex must parse as an integer, or parseInt throws. The lookup runs
                // on the io scheduler, and its result is handed on the main thread to
                // MultiCaseObserver mode 0 with this consumer, whose activity field leads to
                // MainActivity.
                AppDatabase.getInstance().liveChannelDao().getChannel(Integer.parseInt(((MainViewModel) this.activity.presenter).openChannelIndex))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MultiCaseObserver(0, (Object) this));
                return;
            default:
                // The value must be a LiveChannel here, while modes 0 and 1 expect an Integer and
                // mode 2 expects a Long.
                LiveChannel liveChannel = (LiveChannel) obj;
                int i = MainActivity.DEFAULT_INDEX;
                this.activity.playChannel(liveChannel);
                return;
        }
    }
}
