package callbacks;

import android.os.Handler;
import android.os.Message;

import app.common.ToastUtils;

import app.handlers.MultiCaseObserver;

import com.dorravik.iatv.R;
import com.dorravik.iatv.bean.VodPlayRecord;
import com.dorravik.iatv.databinding.ActivityVodPlayBinding;
import com.dorravik.iatv.ui.activity.VodPlayActivity;

import io.reactivex.Single;

import java.util.concurrent.Callable;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * VodPlayActivity's messageHandler callback (kind 4): the messages app.player.VideoPlayer and its
 * listeners send. 61697 prepared, 61698/61699 buffering start/end, 61700 error, 61701 seek done,
 * 61702 once a second while playing, 61703 finished, 61705 first frame, 45321/45322 show/clear a
 * subtitle. When an episode of a series ends, the next one plays: its saved record (call()) or,
 * without one, a new record, through MultiCaseObserver mode 3.
 */
public final class PlayActivityHolder implements Handler.Callback, Callable<VodPlayRecord> {
    public final int kind;
    public final VodPlayActivity activity;

    public PlayActivityHolder(int kind, VodPlayActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        VodPlayActivity activity = this.activity;
        ActivityVodPlayBinding binding = (ActivityVodPlayBinding) activity.binding;
        boolean vod = activity.playType != VodPlayActivity.TYPE_LIVE;
        switch (msg.what) {
            case 61697: {
                VodPlayActivity.hideLoading(activity);
                activity.presenter.setTotalPlayTime(activity.player.getMediaPlayer().getDuration());
                activity.presenter.setPlaying(true);
                // A VOD record resumes where it was left.
                if (vod && activity.playRecord.getCurrentPosition() > 0) {
                    activity.player.seekTo(activity.playRecord.getCurrentPosition());
                }
                VodPlayActivity.selectPortugueseAudioTrack(activity);
                break;
            }
            case 61698:
                binding.loadingView.show();
                break;
            case 61699:
            case 61701:
            case 61705:
                VodPlayActivity.hideLoading(activity);
                break;
            case 61700:
                VodPlayActivity.hideLoading(activity);
                ToastUtils.error(activity.getString(R.string.msg_live_source_error));
                break;
            case 61702: {
                IjkMediaPlayer mediaPlayer = activity.player.getMediaPlayer();
                // While a seek is being chosen, the time and bar show the seek target instead.
                if (mediaPlayer == null || activity.seeking) {
                    break;
                }
                long position = mediaPlayer.getCurrentPosition();
                activity.presenter.setPlayTime(position);
                if (mediaPlayer.getDuration() > 0) {
                    binding.progressBar.setProgress((int) (position * 100f / mediaPlayer.getDuration()));
                }
                if (vod) {
                    activity.playRecord.updateCurrent(position);
                }
                break;
            }
            case 61703:
                if (vod && activity.movie.getStreams().size() > activity.playRecord.getStreamIndex() + 1) {
                    Single.fromCallable(this).subscribe(new MultiCaseObserver(3, this));
                } else {
                    activity.finish();
                }
                break;
            case 45321:
                binding.pageText.setText((String) msg.obj);
                break;
            case 45322:
                binding.pageText.setText("");
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * The saved record of the next episode, keyed by stream index in the activity's map; null
     * (and so MultiCaseObserver's new record) when there is none.
     */
    @Override
    public VodPlayRecord call() {
        return activity.streamRecordMap == null ? null
                : (VodPlayRecord) activity.streamRecordMap.get(activity.playRecord.getStreamIndex() + 1);
    }
}
