/*
 * Models one programme guide entry with start and end times, a title, a description and a
 * reservation flag, and derives a display state from them. getStateString picks an entry of
 * PasswordChecker.tabTitles for reserved, upcoming, airing or finished-while-playing entries,
 * caching both the text and a numeric state. sub() toggles a reservation by scheduling or
 * cancelling a delayed task in DelayTaskManager, whose task map is keyed by this entry, so equals
 * and hashCode on start and epg_id decide which task is found. Entries are parcelled and sort by
 * start, then end.
 */
package com.dorravik.iatv.bean;

import app.epg.DelayTaskManager;

import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.common.ToastUtils;

import com.dorravik.iatv.R;
import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.db.SingleUtils;

import app.live2.AppActivityManager;
import app.live2.PasswordChecker;
import app.live2.TimeUtils;

import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

public class LiveEpg implements BaseSub, Parcelable, Comparable<LiveEpg> {
    public static final String TAG = "LiveEpg";
    /**
     * Set through setPlay; lets an entry whose end has passed still get a state, index 3, instead
     * of none.
     */
    public boolean isPlay = false;
    private String etag;
    private String epg_id;
    private String title;
    private String desc;
    private long start;
    private long end;
    private boolean isSub = false;
    private String stateString;
    private boolean isOpenState = true;
    /**
     * -1 until a state is computed; afterwards it holds the tabTitles index that produced
     * stateString.
     */
    private int state = -1;

    public LiveEpg() {
    }

    public LiveEpg(Parcel in) {
        this.etag = in.readString();
        this.epg_id = in.readString();
        this.title = in.readString();
        this.desc = in.readString();
        this.start = in.readLong();
        this.end = in.readLong();
        this.isSub = in.readByte() != 0;
        this.stateString = in.readString();
        this.isOpenState = in.readByte() != 0;
        this.state = in.readInt();
    }


    public String getDesc() {
        return desc;
    }

    /**
     * Takes the absolute gap, so swapped times still give a positive length. Under an hour it
     * prints minutes with one decimal and a suffix; otherwise whole hours and leftover minutes,
     * e.g. 5,400,000 ms gives hours 1 and minutes (5,400,000 - 3,600,000) / 60,000 = 30, printed
     * 1H30m, while 7,200,000 ms prints 2H.
     */
    public String getDuration() {
        long duration = Math.abs(TimeUtils.toMillis(end) - TimeUtils.toMillis(start));
        if (duration < 3600000L) {
            return String.format(Locale.getDefault(), "%.1f\u5206\u949f", duration / 60000.0);
        }
        long hours = duration / 3600000L;
        long minutes = (duration - 3600000L * hours) / 60000L;
        return minutes > 0L ? String.format(Locale.getDefault(), "%dH%dm", hours, minutes)
                : String.format(Locale.getDefault(), "%dH", hours);
    }

    // values below this threshold are in seconds and get converted to milliseconds
    @Override
    public long getEnd() {
        // Rescales the stored field itself, so later direct reads of end, including getEndString
        // and createStateString, see milliseconds once this has run.
        if (end < 17628914400L) {
            end = end * 1000L;
        }
        return end;
    }

    @Override
    public String getEndString() {
        return TimeUtils.formatTime(end);
    }

    public String getEpg_id() {
        return epg_id;
    }

    public String getEtag() {
        return etag;
    }

    @Override
    public long getStart() {
        if (start < 17628914400L) {
            start = start * 1000L;
        }
        return start;
    }

    @Override
    public String getStartString() {
        return TimeUtils.formatTime(start);
    }

    public int getState() {
        return state;
    }

    public String getStateString() {
        if (isSub) {
            state = 2;
            return stateString = PasswordChecker.tabTitles[state];

        }
        // Only a null cache triggers a recompute, so cached text stays even after time moves the
        // entry into a new phase; updateString recomputes unconditionally.
        return stateString == null ? createStateString() : stateString;
    }

    public String createStateString() {
        // Compares the raw fields against current epoch milliseconds, so start and end must
        // already be in milliseconds. A finished entry returns null and leaves stateString and
        // state untouched unless isPlay is set.
        long curT = System.currentTimeMillis();
        if (curT > end) {
            if (isPlay) {
                stateString = PasswordChecker.tabTitles[3];
                state = 3;
                return stateString;
            }
            return null;
        } else if (start > curT) {
            stateString = PasswordChecker.tabTitles[1];
            state = 1;
            return stateString;
        } else {
            stateString = PasswordChecker.tabTitles[0];
            state = 0;
            return stateString;
        }
    }

    /**
     * 100000000 serves as the not-yet-computed marker; the first call replaces it with the device
     * zone offset minus the Asia/Shanghai offset at that moment, and later calls return that
     * cached value.
     */
    private static long offsetMillis = 100000000;

    public static long getOffsetMillis() {
        if (offsetMillis != 100000000) {
            return offsetMillis;
        }
        TimeZone tz1 = TimeZone.getDefault();
        TimeZone tz2 = TimeZone.getTimeZone("Asia/Shanghai");
        offsetMillis = tz1.getOffset(System.currentTimeMillis()) - tz2.getOffset(System.currentTimeMillis());

        return offsetMillis;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public boolean isOpenState() {
        // True exactly when getStateString yields non-empty text, so a finished entry that is not
        // playing reports false; the result is also stored in isOpenState.
        if (TextUtils.isEmpty(getStateString())) {
            isOpenState = false;
            return false;
        } else {
            isOpenState = true;
            return isOpenState;
        }
    }

    public boolean isSub() {
        return isSub;
    }


    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public void setEpg_id(String epg_id) {
        this.epg_id = epg_id;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public void setStateString(String stateString) {
        this.stateString = stateString;
    }

    public void setSub(boolean sub) {
        isSub = sub;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void sub() {
        //不能为之前的设置预约
        if (System.currentTimeMillis() >= start) {
            ToastUtils.info(AppActivityManager.getTopString(R.string.not_yeyue));
            return;
        }
        // Toggling means a second call on a future entry cancels: the pending Runnable is removed
        // from the handler and its map entry dropped, so it never fires.
        this.isSub = !isSub;
        if (isSub)
            DelayTaskManager.getInstance().schedule(this);
        else {
            DelayTaskManager manager = DelayTaskManager.getInstance();
            ConcurrentHashMap tasks = (ConcurrentHashMap) manager.tasks;
            if (tasks.containsKey(this)) {
                ((Handler) manager.handler).removeCallbacks((Runnable) tasks.get(this));
            }
            tasks.remove(this);
        }
        // Refreshes the state text before saving, so the stored stateString and state match the
        // new reservation flag.
        updateString();
        SingleUtils.add(AppDatabase.getInstance().liveEpgDao().update(this));
        ToastUtils.success(AppActivityManager.getTopString(isSub() ? R.string.yeyue_success : R.string.yeyue_cancel_success));
    }

    @Override
    public String toString() {
        return "LiveEpg{" +
                "  epg_id=" + epg_id +
                ", title='" + title + '\'' +
                ", description='" + desc + '\'' +
                ", start='" + start + '\'' +
                ", end='" + end + '\'' +
                ", stateString='" + stateString + '\'' +
                ", isOpenState=" + isOpenState +
                ", state=" + state +
                '}';
    }

    public String updateString() {
        if (isSub) {
            stateString = PasswordChecker.tabTitles[2];
            state = 2;
            return stateString;
        }
        return createStateString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LiveEpg)) {
            return false;
        }
        LiveEpg epg = (LiveEpg) o;
        return epg.start == start && epg.getEpg_id().equals(epg_id);
    }

    @Override
    public int hashCode() {
        // Folds the high and low halves of start together with epg_id, the same two fields equals
        // compares.
        int result = (int) (start ^ (start >>> 32));
        return 31 * result + (epg_id == null ? 0 : epg_id.hashCode());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order of writes must match the Parcel constructor exactly; isPlay is not written and
        // comes back false.
        dest.writeString(this.etag);
        dest.writeString(this.epg_id);
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeLong(this.start);
        dest.writeLong(this.end);
        dest.writeByte(this.isSub ? (byte) 1 : (byte) 0);
        dest.writeString(this.stateString);
        dest.writeByte(this.isOpenState ? (byte) 1 : (byte) 0);
        dest.writeInt(this.state);
    }


    @Override
    public int compareTo(LiveEpg epg) {
        // Orders by start, then by end: starts 100 and 200 give -1, while equal starts with ends
        // 500 and 300 give 200 cast to int, a positive result.
        if (start - epg.start > 0) {
            return 1;
        } else {
            if ((start - epg.start) == 0)
                return (int) (end - epg.end);
            else return -1;
        }
    }

    public final static Creator<LiveEpg> CREATOR = new Creator<LiveEpg>() {
        @Override
        public LiveEpg createFromParcel(Parcel source) {
            return new LiveEpg(source);
        }

        @Override
        public LiveEpg[] newArray(int size) {
            return new LiveEpg[size];
        }
    };

    public static final int FOCUSED_ID = 1;


}
