package app.telvatro.view;

import com.dorravik.iatv.base.BaseWindow;
import com.dorravik.iatv.bean.LiveCategory;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.bean.LiveEpg;

import java.util.List;

/**
 * The view of the channel and catch-up lists (ChannelFragment, HomeChinaPlaybackFragment,
 * HomeCantonesePlaybackFragment), filled by ChannelViewModel and the two playback view models.
 */
public interface PlaybackView extends BaseWindow {

    void showChannels(List<LiveChannel> channels);

    /** Dates as UTC-midnight epoch seconds; an empty list clears the dates. */
    void showEpgDates(List<Long> dates);

    void showEpgs(List<LiveEpg> epgs);

    /** Only the channel list has categories. */
    default void showCategories(List<LiveCategory> categories) {
    }

    default void clearEpgs(List<LiveEpg> epgs) {
    }
}
