/*
 * Takes the result of a single async lookup and uses it in one of three ways, chosen by type. Type
 * 0, made by the activity constructor, puts the loaded movie into a prepared intent and starts it,
 * closing the activity's mini dialog on success or on error. Types 1 and 2 add a reminder item for
 * a live channel to a ReminderDialog's adapter, timed from an EPG entry or a football match. Only
 * type 0 registers its subscription and reports errors.
 */
package app.handlers;

import android.content.Intent;

import app.common.ToastUtils;

import app.playback.dialog.ReminderDialog;
import app.playback.dialog.ReminderItem;

import com.dorravik.iatv.base.BaseActivity;
import com.dorravik.iatv.bean.FootballMatchInfo;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.bean.LiveEpg;
import com.dorravik.iatv.bean.VodMovie;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public final class PlaybackResultObserver implements SingleObserver<Object> {

    public final int type;
    /**
     * The activity for type 0, the EPG entry for type 1, and the match for any other type.
     */
    public final Object source;
    /**
     * The intent for type 0 and the ReminderDialog otherwise.
     */
    public final Object target;

    public PlaybackResultObserver(ReminderDialog dialog, Object source, int type) {
        this.type = type;
        this.target = dialog;
        this.source = source;
    }

    public PlaybackResultObserver(BaseActivity activity, Intent intent) {
        // Fixed at 0, so this constructor always selects the open-movie path.
        this.type = 0;
        this.source = activity;
        this.target = intent;
    }

    @Override
    public void onSuccess(@NonNull Object o) {
        switch (type) {
            case 0: {
                VodMovie vodMovie = (VodMovie) o;
                BaseActivity activity = (BaseActivity) this.source;
                activity.cancelMiniDialog();
                Intent intent = (Intent) this.target;
                // The movie travels under the "data" key for the started screen to read.
                intent.putExtra("data", vodMovie);
                activity.startActivity(intent);
                return;
            }
            case 1: {
                LiveChannel live = (LiveChannel) o;
                // EPG start and end are passed unchanged, while the match branch below multiplies
                // its times by 1000.
                LiveEpg summary = (LiveEpg) this.source;
                ((ReminderDialog) this.target).adapter.add(new ReminderItem(live, summary.getStart(), summary.getEnd()));
                return;
            }
            default: {
                LiveChannel live = (LiveChannel) o;
                // Both match times are multiplied by 1000, for example 90 becomes 90000; the long
                // literal keeps the product in long arithmetic.
                FootballMatchInfo match = (FootballMatchInfo) this.source;
                ((ReminderDialog) this.target).adapter.add(new ReminderItem(live,
                    match.getUtc_date_time() * 1000L, 1000L * match.getEnd()));
                return;
            }
        }
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        switch (type) {
            case 0:
                ((BaseActivity) source).getPresenter().addDisposable(d);
                return;
            default:
                // Reminder lookups are not added to any presenter's disposables.
                return;
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        switch (type) {
            case 0:
                ToastUtils.error(e.getMessage());
                ((BaseActivity) source).cancelMiniDialog();
                return;
            default:
                // A failed reminder lookup adds no item and shows nothing.
                return;
        }
    }
}
