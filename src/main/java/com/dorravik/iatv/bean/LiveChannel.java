/*
 * Represents one live TV channel that can be parcelled between Android components and compared by
 * its channel id. Its favourite flag is toggled in memory, announced on the event bus and then
 * written to the database on an io thread, while play requests are posted as events for other code
 * to act on. Gson maps the JSON keys channel_id and epg_id onto the camel-case fields. The current
 * and next guide entries and their title live in memory only and are not parcelled.
 */
package com.dorravik.iatv.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.utils.EventBus.Event;
import com.dorravik.iatv.utils.EventBus.EventBusUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.google.gson.annotations.SerializedName;

public class LiveChannel implements Parcelable, Cloneable {
    public static final int FOCUSED_ID = 6572;
    public static final int COLLECT = 8596;
    public static final String TAG = "LiveChannel";

    private int playback = -1;

    @SerializedName("channel_id")
    private String channelId = "";

    private String stream_id;

    private int number;//频道号码

    private String title;

    @SerializedName("epg_id")
    private String epgId;

    private String icon;

    private boolean deleted;

    private int isLock = -1;

    /**
     * -1 marks a value not yet set; collect() treats -1 like 0 and turns it into 1.
     */
    private int isCollect = -1;

    private int itemIndex = -1;

    private long playTime;

    private LiveEpg playEpg;

    private LiveEpg nextEpg;

    private String playEpgTitle;


    /**
     * Used from the anonymous Consumer in collect, so the background task reads the field values
     * at the moment it runs rather than when it was queued.
     */
    public static String channelIdOf(LiveChannel channel) {
        return channel.channelId;
    }

    public static int collectState(LiveChannel channel) {
        return channel.isCollect;
    }

    /**
     * Flips the favourite flag first (1 becomes 0, 0 or -1 becomes 1), then posts a COLLECT event
     * carrying this channel so listeners already see the new value, then persists it off the
     * calling thread. Because the write runs later, it stores whatever isCollect holds when the
     * task executes.
     */
    public void collect() {
        isCollect = (isCollect == 1 ? 0 : 1);
        EventBusUtils.sendEvent(new Event<>(COLLECT, this));
        Observable.just(1).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        AppDatabase.getInstance().liveChannelDao().collect(channelIdOf(LiveChannel.this), collectState
                                (LiveChannel.this));
                    }
                });
    }

    public String getChannelId() {
        return channelId;
    }

    /**
     * Underscore-named alias; it and getChannelId read the same field, as do the two setters.
     */
    public String getChannel_id() {
        return channelId;
    }

    public String getEpgId() {
        return epgId;
    }

    public String getIcon() {
        return icon;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getIsLock() {
        return isLock;
    }

    public int getItemIndex() {
        return itemIndex;
    }

    public int getNumber() {
        return number;
    }

    public int getPlayback() {
        return playback;
    }

    public LiveEpg getPlayEpg() {
        return playEpg;
    }

    public String getPlayEpgTitle() {
        return playEpgTitle;
    }

    public String getStream_id() {
        return stream_id;
    }

    public String getTitle() {
        return title;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannel_id(String channelId) {
        this.channelId = channelId;
    }

    public void setEpgId(String epgId) {
        this.epgId = epgId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public void setPlayback(int playback) {
        this.playback = playback;
    }

    public void setPlayEpg(LiveEpg epg) {
        this.playEpg = epg;
    }

    public void setPlayEpgTitle(String playEpgTitle) {
        this.playEpgTitle = playEpgTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public LiveEpg getNextEpg() {
        return nextEpg;
    }

    public void setNextEpg(LiveEpg nextEpg) {
        this.nextEpg = nextEpg;
    }


    public boolean isDeleted() {
        return deleted;
    }

    @Override
    public String toString() {
        return "LiveChannel{" +
                "channelId='" + channelId + '\'' +
                ", title='" + title + '\'' +
                ", icon='" + icon + '\'' +
                ", stream_id='" + stream_id + '\'' +
                ", number=" + number +
                ", epgId='" + epgId + '\'' +
                ", deleted=" + deleted +
                ", isLock=" + isLock +
                ", isCollect=" + isCollect +
                ", itemIndex=" + itemIndex +
                ", playTime=" + playTime +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public LiveChannel() {
    }

    /**
     * Writes twelve fields in a fixed order that the Parcel constructor reads back identically;
     * playEpg, nextEpg and playEpgTitle are not written, so they arrive null on the other side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.playback);
        dest.writeString(this.channelId);
        dest.writeString(this.title);
        dest.writeString(this.icon);
        dest.writeString(this.stream_id);
        dest.writeInt(this.number);
        dest.writeString(this.epgId);
        dest.writeByte(this.deleted ? (byte) 1 : (byte) 0);
        dest.writeInt(this.isLock);
        dest.writeInt(this.isCollect);
        dest.writeInt(this.itemIndex);
        dest.writeLong(this.playTime);
    }

    public LiveChannel(Parcel in) {
        this.playback = in.readInt();
        this.channelId = in.readString();
        this.title = in.readString();
        this.icon = in.readString();
        this.stream_id = in.readString();
        this.number = in.readInt();
        this.epgId = in.readString();
        // A single byte carries the flag, where any nonzero value means true.
        this.deleted = in.readByte() != 0;
        this.isLock = in.readInt();
        this.isCollect = in.readInt();
        this.itemIndex = in.readInt();
        this.playTime = in.readLong();
    }

    public static final Parcelable.Creator<LiveChannel> CREATOR = new Parcelable.Creator<LiveChannel>() {
        @Override
        public LiveChannel createFromParcel(Parcel source) {
            return new LiveChannel(source);
        }

        @Override
        public LiveChannel[] newArray(int size) {
            return new LiveChannel[size];
        }
    };

    /**
     * Two channels are equal when their channel ids match, and hashCode uses the same id, so sets
     * and maps treat copies of one channel as a single entry; channelId starts as an empty string
     * rather than null.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else {
            return channelId.equals(((LiveChannel) obj).channelId);
        }
    }

    @Override
    public int hashCode() {
        return channelId.hashCode();
    }

    /**
     * Posts an event with id 5 carrying the channel; a null channel is dropped without posting.
     */
    public static void sendPlay(LiveChannel channel) {
        if (channel != null)
            EventBusUtils.sendEvent(new Event<>(5, channel));
    }

    public long getPlayTime() {
        return playTime;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
    }

    public void setStream_id(String stream_id) {
        this.stream_id = stream_id;
    }
}
