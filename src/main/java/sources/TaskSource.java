package sources;

import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.db.AppDatabase;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/**
 * Picks the channel a live screen starts with, off the main thread: the most recently played open
 * channel (LiveChannelDao.getFirstRecord). Kind 12 (MainActivity without a channel extra) emits
 * it when there is one. Kind 29 (HomeLiveFragment with its freshly shown list) emits the list's
 * entry for that channel, or the list's first channel when it is not in the list.
 */
public final class TaskSource implements ObservableOnSubscribe<LiveChannel> {
    public final int kind;
    public final List<LiveChannel> channels;

    public TaskSource(int kind) {
        this(kind, null);
    }

    public TaskSource(int kind, List<LiveChannel> channels) {
        this.kind = kind;
        this.channels = channels;
    }

    @Override
    public void subscribe(ObservableEmitter<LiveChannel> emitter) {
        LiveChannel last = AppDatabase.getInstance().liveChannelDao().getFirstRecord();
        if (kind == 29) {
            LiveChannel pick = channels.get(0);
            if (last != null) {
                for (LiveChannel channel : channels) {
                    if (channel.getChannel_id().equals(last.getChannel_id())) {
                        pick = channel;
                        break;
                    }
                }
            }
            emitter.onNext(pick);
        } else if (last != null) {
            emitter.onNext(last);
        }
        emitter.onComplete();
    }
}
