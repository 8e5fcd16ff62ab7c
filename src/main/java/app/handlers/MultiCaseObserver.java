/*
 * Adapts one RxJava single result to six different screens, with mode fixing both the type of
 * target and what each callback does. onSubscribe hands the disposable to the view model reached
 * through target, and onSuccess applies the emitted channel or play record. onError applies a
 * fallback instead: either a toast plus a reset of the channel-number entry, or a default play
 * record. Modes 2 and 3 share applyPlayRecord, which stores the record on the play activity and
 * reloads the stream.
 */
package app.handlers;

import com.dorravik.iatv.BR;
import com.dorravik.iatv.R;
import com.dorravik.iatv.bean.FootballMatchInfo;
import com.dorravik.iatv.bean.LiveCategory;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.bean.VodPlayRecord;
import com.dorravik.iatv.mvvm.vm.HomeMatchViewModel;
import com.dorravik.iatv.mvvm.vm.MainViewModel;
import com.dorravik.iatv.mvvm.vm.VodDateilsViewModel;
import com.dorravik.iatv.mvvm.vm.VodPlayViewModel;
import com.dorravik.iatv.ui.activity.MainActivity;
import com.dorravik.iatv.ui.activity.VodDateilActivity;
import com.dorravik.iatv.ui.activity.VodPlayActivity;
import com.dorravik.iatv.ui.fragment.home.HomeMatchFragment;
import com.dorravik.iatv.ui.view.LiveControlOverlay;

import app.home.listeners.MatchItemClickListener;
import app.home.listeners.OpenLiveMatchConsumer;
import app.live2.AppActivityManager;
import app.listeners.ClickListener;
import callbacks.PlayActivityHolder;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Single observer shared by several screens; {@code mode} selects the behaviour and {@code target}
 * holds the object it works on.
 */
public final class MultiCaseObserver implements SingleObserver {

    /**
     * The constructor decides the type of target for each mode. Mode 0 takes a MainConsumer,
     * 1 a VodDateilActivity, 2 a ClickListener whose adapter is a MultiTypeVodAdapter, 3 a
     * PlayActivityHolder, 4 a MatchItemClickListener, and any other mode a LiveControlOverlay. Any
     * other pairing fails with ClassCastException.
     */
    public final int mode;
    /**
     * Held as Object and cast anew in every callback, so a wrong type only surfaces as a
     * ClassCastException when the single first calls back.
     */
    public final Object target;

    public MultiCaseObserver(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Each branch passes d to addDisposable on the view model reached through target; mode 2
        // gets there by walking from the ClickListener to its adapter and then to the adapter's
        // activity.
        switch (mode) {
            case 0:
                MainActivity activity = ((MainConsumer) target).activity;
                ((MainViewModel) activity.presenter).addDisposable(d);
                break;
            case 1:
                ((VodDateilsViewModel) ((VodDateilActivity) target).presenter).addDisposable(d);
                break;
            case 2:
                ((VodPlayViewModel) (
                        (VodPlayActivity) ((MultiTypeVodAdapter) ((ClickListener) target).adapter).activity).presenter)
                        .addDisposable(d);
                break;
            case 3:
                ((VodPlayViewModel) ((VodPlayActivity) ((PlayActivityHolder) target).activity).presenter)
                        .addDisposable(d);
                break;
            case 4:
                ((HomeMatchViewModel) (((MatchItemClickListener) target).fragment).presenter).addDisposable(d);
                break;
            default:
                ((LiveControlOverlay) target).viewModel.addDisposable(d);
                break;
        }
    }

    @Override
    public final void onSuccess(Object item) {
        Object saved = target;
        switch (mode) {
            case 0: {
                LiveChannel nextChannel = (LiveChannel) item;
                MainActivity activity = ((MainConsumer) saved).activity;
                // The channel is played before the number-entry state is cleared, and the two
                // notify calls let bound views pick up the emptied index and the false flag.
                activity.playChannel(nextChannel);
                app.common.ToastUtils.info("Está mudando agora");
                ((MainViewModel) activity.presenter).openChannelIndex = "";
                ((MainViewModel) activity.presenter).isOpenChannelIndex = false;
                ((MainViewModel) activity.presenter).notifyPropertyChanged(BR.openChannelIndex);
                ((MainViewModel) activity.presenter).notifyPropertyChanged(BR.isOpenChannelIndex);
                break;
            }
            case 1:
                ((VodDateilsViewModel) ((VodDateilActivity) saved).presenter)
                        .setVodPlayRecord((VodPlayRecord) item);
                break;
            // Modes 2 and 3 differ only in how applyPlayRecord finds the activity.
            case 2:
                applyPlayRecord((VodPlayRecord) item);
                break;
            case 3:
                applyPlayRecord((VodPlayRecord) item);
                break;
            // Mode 4 does not open the channel itself; it hands this observer and the channel to a
            // new OpenLiveMatchConsumer, which it registers on the fragment's view model.
            case 4: {
                LiveChannel channel = (LiveChannel) item;
                ArrayList<Object> channelIds = new ArrayList<>();

                for (FootballMatchInfo info : (List<FootballMatchInfo>) ((MatchItemClickListener) saved).fragment.adapter.getData()) {
                    channelIds.add(info.getChannelId());
                }

                ((HomeMatchViewModel) (((MatchItemClickListener) saved).fragment).presenter)
                        .addDisposable(new OpenLiveMatchConsumer(this, channel), false);
                break;
            }
            default: {
                LiveChannel selected = (LiveChannel) item;
                LiveControlOverlay overlay = ((LiveControlOverlay) saved);
                overlay.viewModel.setChannel(selected);
                // Both the overlay's view model and its channel fragment record the selection; the
                // adapter refresh is skipped when the fragment has no adapter yet.
                overlay.channelFragment.currentChannel = selected;
                if (overlay.channelFragment.channelAdapter != null) {
                    overlay.channelFragment.channelAdapter.notifyDataSetChanged();
                }
                LiveCategory.getAllCategory().play(selected);
                // Clears the typed channel number and its flag, then notifies both bound
                // properties, the same reset that mode 0 and the error path perform.
                overlay.viewModel.openChannelIndex = "";
                overlay.viewModel.isOpenChannelIndex = false;
                overlay.viewModel.notifyPropertyChanged(BR.openChannelIndex);
                overlay.viewModel.notifyPropertyChanged(BR.isOpenChannelIndex);
                break;
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        // Every failure branch recovers instead of rethrowing: channel lookups show a toast and
        // reset the number entry, while play-record lookups fall back to a freshly built record.
        switch (mode) {
            case 0: {
                app.common.ToastUtils.info("N\u00e3o existe nenhum");
                MainActivity activity = ((MainConsumer) target).activity;
                ((MainViewModel) activity.presenter).openChannelIndex = "";
                ((MainViewModel) activity.presenter).isOpenChannelIndex = false;
                ((MainViewModel) activity.presenter).notifyPropertyChanged(BR.openChannelIndex);
                ((MainViewModel) activity.presenter).notifyPropertyChanged(BR.isOpenChannelIndex);
                break;
           }
           case 1: {
               // With no fetched record, the detail screen gets a record for its movie at stream
               // index 0.
               VodDateilActivity activity = (VodDateilActivity) target;
               ((VodDateilsViewModel) activity.presenter)
                       .setVodPlayRecord(new VodPlayRecord(activity.movie, 0));
               break;
            }
           case 2: {
               ClickListener cl = (ClickListener) target;
               VodPlayActivity vodActivity = (VodPlayActivity) ((MultiTypeVodAdapter) cl.adapter).activity;
               // Mode 2 builds the fallback from the movie and the listener's streamIndex, then
               // applies it just as it would a fetched record.
               applyPlayRecord(new VodPlayRecord(vodActivity.movie, cl.streamIndex));
               break;
            }
           case 3: {
               VodPlayActivity activity = (VodPlayActivity) ((PlayActivityHolder) target).activity;
               // Mode 3 moves to the stream after the current record's: a current index of 2 gives
               // a record at index 3. playRecord must already be set, or getStreamIndex is called
               // on null.
               applyPlayRecord(new VodPlayRecord(activity.movie, activity.playRecord.getStreamIndex() + 1));
               break;
            }
           case 4:
               // Match lookups end with an error toast, whose text comes from the top activity's
               // string resources, and close the fragment's dialog.
               app.common.ToastUtils.error(AppActivityManager.getTopString(R.string.no_match_channel));
               ((MatchItemClickListener) target).fragment.cancelDialog();
               break;
           default: {
               app.common.ToastUtils.info("Channel not found");
               LiveControlOverlay overlay = (LiveControlOverlay) target;
               overlay.viewModel.openChannelIndex = "";
               overlay.viewModel.isOpenChannelIndex = false;
               overlay.viewModel.notifyPropertyChanged(BR.openChannelIndex);
               overlay.viewModel.notifyPropertyChanged(BR.isOpenChannelIndex);
              break;
             }
        }
     }

    /**
     * Stores record as the play activity's current record, caches it by stream index when the map
     * exists, refreshes the list that shows the streams and reloads the play URL. Only mode 2
     * takes the ClickListener path; every other mode expects a PlayActivityHolder target.
     */
    public void applyPlayRecord(VodPlayRecord record) {
        switch (mode) {
            case 2: {
                ClickListener cl = (ClickListener) target;
                VodPlayActivity vodActivity = (VodPlayActivity) ((MultiTypeVodAdapter) cl.adapter).activity;
                vodActivity.playRecord = record;
                if (vodActivity.streamRecordMap != null) {
                    vodActivity.streamRecordMap.put(record.getStreamIndex(), record);
                }
                ((MultiTypeVodAdapter) cl.adapter).notifyDataSetChanged();
                ((VodPlayActivity) ((MultiTypeVodAdapter) cl.adapter).activity).loadPlayUrl(true);
                break;
            }
            default: {
                PlayActivityHolder holder = (PlayActivityHolder) target;
                ((VodPlayActivity) holder.activity).playRecord = record;
                Objects.toString(record);
                VodPlayActivity activity = (VodPlayActivity) holder.activity;
                if (activity.streamRecordMap != null) {
                    activity.streamRecordMap.put(record.getStreamIndex(), record);
                }
                // Unlike mode 2, which always refreshes its adapter, this path checks
                // seriesAdapter for null before notifying it.
                if (activity.seriesAdapter != null) {
                    activity.seriesAdapter.notifyDataSetChanged();
                }
                activity.loadPlayUrl(true);
                break;
            }
        }
    }
}
