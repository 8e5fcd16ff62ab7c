/*
 * Routes several unrelated callbacks through one object that holds a kind code and a target,
 * casting the target to whatever each callback expects. Content committed by an input method is
 * wrapped as a clip and passed to an edit text's receive-content handling. Item clicks reload
 * channels through a fragment's view model. Integer observations either show a cache message or
 * drive a video view. Timed text updates a subtitle view, and the OkHttp factory returns the
 * target as the event listener. Each method casts the target without checking, so a target of the
 * wrong type fails with a ClassCastException.
 */
package app.telvatro.listeners;

import android.content.ClipData;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.lifecycle.Observer;
import app.common.ToastUtils;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseActivity;
import com.dorravik.iatv.bean.SportsCategory;
import com.dorravik.iatv.databinding.ActivityWelcomeBinding;
import com.dorravik.iatv.mvvm.vm.HomeSportsViewModel;
import com.dorravik.iatv.ui.activity.HomeSetActivity;
import com.dorravik.iatv.ui.activity.LoginActivity;
import com.dorravik.iatv.ui.fragment.home.HomeSportsFragment;
import com.dorravik.iatv.ui.view.LiveVideoView;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import app.home.listeners.SportsCategoryObserver;

import okhttp3.Call;
import okhttp3.EventListener;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;

public final class CallbackAdapter implements Observer, RecyclerViewHolder.OnItemClickListener, IMediaPlayer.OnTimedTextListener, EventListener.Factory {

    /**
     * Selects the branch in onChanged: only 3 is handled apart, and every other value takes the
     * video branch.
     */
    public final int kind;
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns true only when the target's receive-content call leaves nothing unconsumed.
     */
    public boolean commitContent(InputContentInfoCompat inputContentInfo, int flags, android.os.Bundle opts) {
        boolean supported = false;
        // On API 25 and later with the read-grant flag set, read permission is requested first. If
        // that fails, the method logs and returns false without delivering anything.
        if (android.os.Build.VERSION.SDK_INT >= 25) {
            supported = (flags & android.view.inputmethod.InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0;
            if (supported) {
                try {
                    inputContentInfo.requestPermission();
                } catch (Exception e) {
                    android.util.Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                    return false;
                }
                Parcelable internal = (Parcelable) inputContentInfo.unwrap();
                // Copies opts instead of writing into the caller's bundle, or makes a new one when
                // opts is null. It then stores the unwrapped info under a fixed key so a receiver
                // can recover it.
                android.os.Bundle bundle = opts == null ? new android.os.Bundle() : new android.os.Bundle(opts);
                bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", internal);
                opts = bundle;
            }
        }
        InputContentInfoCompat wrapper = inputContentInfo;
        // The clip has a single item, the content URI, under the info's description.
        ClipData clip = new ClipData(wrapper.getDescription(), new ClipData.Item(wrapper.getContentUri()));
        // The builder gets the clip and source value 2, so receivers see the same payload on
        // every API level.
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clip, 2);
        builder.setLinkUri(wrapper.getLinkUri());
        builder.setExtras(opts);
        ContentInfoCompat payload = builder.build();
        // performReceiveContent returns the part it did not consume, so null means everything was
        // taken.
        return ViewCompat.performReceiveContent((AppCompatEditText) target, payload) == null;
    }

    @Override
    public void onItemClick(View view, Object o, int position) {
        // Loads channels for the clicked category through the fragment's view model, then
        // refreshes the whole category list.
        SportsCategory category = (SportsCategory) o;
        HomeSportsFragment fragment = ((SportsCategoryObserver) target).fragment;
        HomeSportsViewModel vm = (HomeSportsViewModel) fragment.presenter;
        vm.loadChannels(category);
        fragment.categoryList.notifyDataSetChanged();
    }

    @Override
    public void onChanged(Object argument) {
        Object targets = target;
        Integer value = (Integer) argument;
        switch (kind) {
            case 3: {
                Context context = (HomeSetActivity) targets;
                // Only the value 100 shows the cache-cleared message; other values are ignored. A
                // null value throws here when unboxed.
                if (value.intValue() == 100) {
                    ToastUtils.success(context.getString(R.string.cache_cleared));
                }
                return;
            }
            default: {
                BaseActivity activity = (LoginActivity) targets;
                // Value 1 focuses and starts the video, 2 pauses it, and null or any other value
                // does nothing.
                if (value != null && value.intValue() == 1) {
                    ((ActivityWelcomeBinding) activity.binding).videoView.requestFocus();
                    ((ActivityWelcomeBinding) activity.binding).videoView.start();
                } else if (value != null && value.intValue() == 2) {
                    ((ActivityWelcomeBinding) activity.binding).videoView.pause();
                }
                return;
            }
        }
    }

    @Override
    public void onTimedText(IMediaPlayer mp, IjkTimedText text) {
        LiveVideoView ijk = (LiveVideoView) target;
        // With no subtitle view nothing happens. A null text or string hides the view (8 is
        // View.GONE); otherwise the text is shown (0 is View.VISIBLE).
        if (ijk.subtitleView != null) {
            if (text == null || text.getText() == null) {
                ijk.subtitleView.setVisibility(8);
                return;
            }
            ijk.subtitleView.setText(text.getText());
            ijk.subtitleView.setVisibility(0);
        }
    }

    @Override
    public EventListener create(Call call) {
        // Every call gets the same target instance, so one listener is shared across all calls.
        return (EventListener) target;
    }
}
