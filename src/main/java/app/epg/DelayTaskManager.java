package app.epg;

import android.os.Handler;
import android.os.Looper;

import com.dorravik.iatv.bean.FootballMatchInfo;
import com.dorravik.iatv.bean.LiveEpg;

import java.util.concurrent.ConcurrentHashMap;

import app.live2.AppActivityManager;
import app.live2.EpgRemoveTask;
import app.playback.dialog.ReminderDialog;

/**
 * Schedules the reminders of subscribed programmes and matches: when one starts, the reminder
 * dialog (built on the top activity) is asked to add it. tasks maps each
 * subscribed LiveEpg or FootballMatchInfo to its pending Runnable on handler, so a cancelled
 * subscription can remove it. MainActivity2 keeps the subscription handles here and releases them.
 */
public final class DelayTaskManager {
    private static volatile DelayTaskManager instance;

    /** The Handler the reminders are posted on (MainActivity2 replaces it with its own). */
    public Object handler = new Handler(Looper.getMainLooper());
    /** ConcurrentHashMap of subscribed item -> pending Runnable. */
    public Object tasks = new ConcurrentHashMap<Object, Runnable>();
    public Object epgDisposable;
    public Object matchDisposable;
    public Object scheduledTask;
    /** The ReminderDialog, once a reminder has fired. */
    public Object reminderDialog;

    public static DelayTaskManager getInstance() {
        if (instance == null) {
            synchronized (DelayTaskManager.class) {
                if (instance == null) {
                    instance = new DelayTaskManager();
                }
            }
        }
        return instance;
    }

    /** Reminds of a subscribed programme at its start (getStart gives milliseconds). */
    public void schedule(LiveEpg epg) {
        post(epg, new EpgRemoveTask(this, epg, 0), epg.getStart());
    }

    /** Reminds of a subscribed match at its kick-off (utc_date_time is in seconds). */
    public void addTask(FootballMatchInfo match) {
        Runnable task = () -> {
            ((ConcurrentHashMap) tasks).remove(match);
            ReminderDialog dialog = reminder(this);
            if (dialog != null) {
                dialog.subscribeMatch(match);
            }
        };
        post(match, task, match.getUtc_date_time() * 1000L);
    }

    /** The programme's reminder fired (EpgRemoveTask has already dropped it from tasks). */
    public static void onEpgRemoved(DelayTaskManager manager, LiveEpg epg) {
        ReminderDialog dialog = reminder(manager);
        if (dialog != null) {
            dialog.subscribeEpg(epg);
        }
    }

    private void post(Object item, Runnable task, long atMillis) {
        ConcurrentHashMap map = (ConcurrentHashMap) tasks;
        Runnable old = (Runnable) map.put(item, task);
        if (old != null) {
            ((Handler) handler).removeCallbacks(old);
        }
        ((Handler) handler).postDelayed(task, Math.max(0L, atMillis - System.currentTimeMillis()));
    }

    /**
     * The showing dialog, or a new one on the top activity (a dismissed dialog has dropped its
     * items). Null while no activity is shown.
     */
    private static ReminderDialog reminder(DelayTaskManager manager) {
        if (AppActivityManager.getInstance().getTopActivity() == null) {
            return null;
        }
        if (manager.reminderDialog == null || !((ReminderDialog) manager.reminderDialog).dialog.isShowing()) {
            manager.reminderDialog = new ReminderDialog();
        }
        ReminderDialog dialog = (ReminderDialog) manager.reminderDialog;
        dialog.show();
        return dialog;
    }
}
