/*
 * When an episode cell gains focus, puts its stream's title in the episode dialog's header and
 * turns the cell's own label to -1, which is opaque white. When the cell loses focus, the label
 * goes back to a fixed hex color.
 */
package app.playback.dialog;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.dorravik.iatv.bean.VodStream;

public final class MovieTitleFocusListener implements View.OnFocusChangeListener {
    public final EpisodeAdapter adapter;
    public final VodStream stream;
    public final TextView titleView;

    public MovieTitleFocusListener(EpisodeAdapter adapter, VodStream stream, TextView textView) {
        this.adapter = adapter;
        this.stream = stream;
        this.titleView = textView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.adapter.owner.titleView.setText(this.stream.getTitle());
            this.titleView.setTextColor(-1);
            return;
        }
        this.titleView.setTextColor(Color.parseColor("#828E90"));
    }
}
