package tasks;

import com.dorravik.iatv.databinding.ActivityVodPlayBinding;
import com.dorravik.iatv.ui.activity.VodPlayActivity;

/**
 * Posted by VodPlayActivity.setupSeriesList (kind 12) once the series list is open and laid out:
 * the playing episode is selected and the list takes focus.
 */
public final class SeriesListRunnable implements Runnable {
    public final int kind;
    public final VodPlayActivity activity;

    public SeriesListRunnable(int kind, VodPlayActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        ActivityVodPlayBinding binding = (ActivityVodPlayBinding) activity.binding;
        if (activity.playRecord != null) {
            binding.sourceList.setSelectedPosition(activity.playRecord.getStreamIndex());
        }
        binding.sourceList.requestFocus();
    }
}
