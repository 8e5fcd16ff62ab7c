/*
 * Football match model that also serves as a BaseSub reminder item. It takes the start from the
 * match time and sets the end three hours later, then computes a display state and its label from
 * the current time. Its subscription toggle registers or cancels a delayed task in
 * DelayTaskManager and saves the match through the football match DAO. Each label comes from
 * PasswordChecker.tabTitles, indexed by the state code.
 */
package com.dorravik.iatv.bean;

import android.os.Handler;

import app.common.ToastUtils;

import app.live2.AppActivityManager;
import app.live2.PasswordChecker;
import app.live2.TimeUtils;

import com.dorravik.iatv.R;
import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.db.SingleUtils;

import app.epg.DelayTaskManager;

import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.annotations.SerializedName;

public class FootballMatchInfo implements BaseSub, Comparable<FootballMatchInfo> {
    private String id;
    private String away_score;
    private String away_team_icon;
    private String away_team_name;
    private long utc_date_time;
    private String league_name;
    private String league_icon;
    private String home_score;
    private String home_team_name;
    private String home_team_icon;
    private String status;
    /**
     * Read from and written to the JSON key channel.
     */
    @SerializedName("channel")
    private String channelId;
    /**
     * State codes index tabTitles: 1 before start, 0 from start to end, 3 after end, and 2 while
     * subscribed.
     */
    private int state;
    private String stateString;
    private boolean isSub = false;

    public String getId() {
        return id;
    }

    public String getAway_score() {
        return away_score;
    }

    public String getAway_team_icon() {
        return away_team_icon;
    }

    public String getAway_team_name() {
        return away_team_name;
    }

    public long getUtc_date_time() {
        return utc_date_time;
    }

    public String getHome_score() {
        return home_score;
    }

    public String getHome_team_name() {
        return home_team_name;
    }

    public String getHome_team_icon() {
        return home_team_icon;
    }

    public String getStatus() {
        return status;
    }

    public String getLeague_name() {
        return league_name;
    }

    public String getLeague_icon() {
        return league_icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAway_score(String away_score) {
        this.away_score = away_score;
    }

    public void setAway_team_icon(String away_team_icon) {
        this.away_team_icon = away_team_icon;
    }

    public void setAway_team_name(String away_team_name) {
        this.away_team_name = away_team_name;
    }

    public void setUtc_date_time(long utc_date_time) {
        this.utc_date_time = utc_date_time;
    }

    public void setHome_score(String home_score) {
        this.home_score = home_score;
    }

    public void setHome_team_name(String home_team_name) {
        this.home_team_name = home_team_name;
    }

    public void setHome_team_icon(String home_team_icon) {
        this.home_team_icon = home_team_icon;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setLeague_name(String league_name) {
        this.league_name = league_name;
    }

    public void setLeague_icon(String league_icon) {
        this.league_icon = league_icon;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FootballMatchInfo)) {
            return false;
        }
        FootballMatchInfo other = (FootballMatchInfo) object;
        // Compares id, start time and subscription flag; id must be non-null on this side, since
        // getId().equals is called on it.
        return getId().equals(other.getId()) && other.utc_date_time == utc_date_time
                && other.isSub == isSub
                ;
    }

    @Override
    public int hashCode() {
        int result = id == null ? 0 : id.hashCode();
        // Folds the 64-bit time into 32 bits; isSub is left out, which still keeps equal objects
        // hashing alike.
        return 31 * result + (int) (utc_date_time ^ (utc_date_time >>> 32));
    }

    public boolean isSub() {
        return isSub;
    }

    /**
     * Times are Unix seconds. With start 1000 and end 11800, now 500 gives state 1, now 5000 gives
     * 0 and now 12000 gives 3; a now equal to start or end also gives 0.
     */
    public String createStateString() {
        long currentTime = System.currentTimeMillis() / 1000;
        if (utc_date_time > currentTime) {
            state = 1;
            stateString = PasswordChecker.tabTitles[1];
        } else if (currentTime > getEnd()) {
            state = 3;
            stateString = PasswordChecker.tabTitles[3];
        } else {
            state = 0;
            stateString = PasswordChecker.tabTitles[0];
        }
        return stateString;
    }

    /**
     * A subscribed match always reports state 2. Otherwise the label is computed once and then
     * reused, so call updateString to refresh it as time passes.
     */
    public String getStateString() {
        if (isSub) {
            state = 2;
            stateString = PasswordChecker.tabTitles[2];
        } else if (stateString == null) {
            return createStateString();
        }
        return stateString;
    }

    /**
     * Returns the state computed last; before any label is built it is the int default 0.
     */
    public int getState() {
        return state;
    }

    /**
     * Unlike getStateString, this recomputes the time-based state on every call.
     */
    public String updateString() {
        if (isSub) {
            state = 2;
            stateString = PasswordChecker.tabTitles[2];
        } else {
            createStateString();
        }
        return stateString;
    }

    // start 时 timestamp
    @Override
    public long getStart() {
        return utc_date_time;
    }

    // end 时 timestamp
    @Override
    public long getEnd() {
        // A match is taken to last 3 hours, 10800 seconds.
        return utc_date_time + 3 * 3600;
    }

    // start 时格式化时间字符串
    @Override
    public String getStartString() {
        return TimeUtils.formatTime(utc_date_time);
    }

    @Override
    public String getTitle() {
        return home_team_name + " VS " + away_team_name;
    }

    // end 时格式化时间字符串
    @Override
    public String getEndString() {
        return TimeUtils.formatTime(getEnd());
    }

    // 比赛开始前切换预约状态，并同步提醒任务和数据库
    @Override
    public void sub() {
        // Once the match has started the flag cannot change either way; only a toast is shown.
        if (System.currentTimeMillis() / 1000 >= utc_date_time) {
            ToastUtils.info(AppActivityManager.getTopString(R.string.ok_subscribed_after_start));
            return;
        }
        if (!isSub) {
            isSub = true;
            DelayTaskManager.getInstance().addTask(this);
        } else {
            DelayTaskManager taskManager = DelayTaskManager.getInstance();
            ConcurrentHashMap tasks = (ConcurrentHashMap) taskManager.tasks;
            // The map is keyed by match. The pending runnable is removed from the handler first so
            // it cannot fire, and then the entry is dropped.
            if (tasks.containsKey(this)) {
                ((Handler) taskManager.handler).removeCallbacks((Runnable) tasks.get(this));
            }
            tasks.remove(this);
            // The flag is cleared only after the removal, because equals compares isSub and a
            // stored key held as a separate instance was saved while subscribed.
            isSub = false;
        }
        // The label is refreshed and the new flag persisted before the toast reports the result.
        updateString();
        SingleUtils.add(AppDatabase.getInstance().liveFootballMatchDao().update(this));
        ToastUtils.success(AppActivityManager.getTopString(isSub() ? R.string.ok_subscribe : R.string.ko_unsubscribe));
    }

    public void setSub(boolean sub) {
        this.isSub = sub;
    }

    public String getChannelId() {
        return channelId;
    }

    @Override
    public int compareTo(FootballMatchInfo o) {
        // All matches compare equal, so a stable sort leaves them in their input order.
        return 0;
    }
}
