/*
 * Models one group of live TV channels that can also be passed between Android components as a
 * Parcelable. A category keeps its member channel ids in two forms, a list and a JSON string,
 * converting lazily between them with Gson, and loads its channel list from the app database on
 * first request. Two reserved ids stand for all open channels and all favourites instead of a
 * stored id list. Next and previous navigation walk that loaded list with wraparound, and every
 * play request goes through sendPlay.
 */
package com.dorravik.iatv.bean;

import android.os.Parcel;
import android.os.Parcelable;
import app.common.Prefs;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.dorravik.iatv.db.AppDatabase;

import app.live2.LiveDataModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.gson.Gson;

public class LiveCategory implements Comparable<LiveCategory>, Parcelable {
    public static final int FOCUSED_ID = 2;
    public static final String ALL_ID = "ALL_ID";
    public static final String ALL_FAVORITE_ID = "ALL_FAVORITE_ID";
    public static final String TAG = "LiveCategory";

    /**
     * Created on first call to getAllCategory and then reused; it carries ALL_ID, so its
     * getChannels loads every open channel.
     */
    public static LiveCategory ALL_CATEGORY;

    /**
     * Gson needs this token because the List element type is erased at runtime; fromJson uses it
     * to build the ids list.
     */
    public static Type idsListType = new TypeToken<List<String>>() {
    }.getType();

    public static final Gson GSON = new Gson();

    private String category_id;

    private int sequence;

    private String parent_id;

    private boolean deleted;

    private boolean locked; //是否系统锁定频道

    private int userLocked; //是否用户锁定频道

    private boolean isShow = false;//是否主动执行显示

    private String icon;//logo图标url

    private List<LiveChannel> channels; //频道列表

    private String title;

    private List<String> ids;

    private String idsString;


    public LiveCategory(String category_id) {
        this.category_id = category_id;
    }

    public static final long ENCRYPT_ID = 1017287558882126l;

    public static LiveCategory getAllCategory() {
        if (ALL_CATEGORY == null) {
            ALL_CATEGORY = new LiveCategory(LiveCategory.ALL_ID);
        }
        return ALL_CATEGORY;
    }


    public String getCategory_id() {
        return category_id;
    }

    public boolean isDeleted() {
        return deleted;
    }

    /**
     * Loads once and caches: ALL_ID reads all open channels, ALL_FAVORITE_ID reads collected
     * channels, and any other id queries by getIds(). The list stays until setChannels replaces
     * it, so later database changes are not seen by this instance.
     */
    public List<LiveChannel> getChannels() {
        if (ids != null)
            Arrays.toString(ids.toArray());
        if (channels == null) {
            if (getCategory_id().equals(ALL_ID)) {
                channels = AppDatabase.getInstance().liveChannelDao().getOpenAll();
            } else if (getCategory_id().equals(ALL_FAVORITE_ID)) {
                channels = AppDatabase.getInstance().liveChannelDao().getCollectChannel();
            } else channels = AppDatabase.getInstance().liveChannelDao().getCategoryChannel(getIds());
        }
        return channels;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Parses idsString on first use and caches the list; an empty or null string yields a fresh
     * empty list that is not cached, so a later setIdsString can still take effect.
     */
    public List<String> getIds() {
        if (ids == null) {
            if (TextUtils.isEmpty(getIdsString()))
                return new ArrayList<>();
            else ids = GSON.fromJson(idsString, idsListType);
        }
        return ids;
    }

    /**
     * Serializes ids to JSON only when idsString is empty, so a non-empty idsString is returned as
     * is even after setIds; returns null when neither form is present.
     */
    public String getIdsString() {
        if (TextUtils.isEmpty(idsString)) {
            if (ids == null)
                return null;
            idsString = new Gson().toJson(ids);
        }
        return idsString;
    }

    public boolean isLocked() {
        return locked;
    }

    public String getParent_id() {
        return parent_id;
    }

    public int getSequence() {
        return sequence;
    }

    public String getTitle() {
        return title;
    }

    public int getUserLocked() {
        return userLocked;
    }

    /**
     * An unlocked category is always shown; a locked one only after setShow(true).
     */
    public boolean isShow() {
        if (!isLocked())
            return true;
        return isShow;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setChannels(List<LiveChannel> channels) {
        this.channels = channels;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setIdsString(String idsString) {
        this.idsString = idsString;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserLocked(int userLocked) {
        this.userLocked = userLocked;
    }

    public void play(LiveChannel channel) {
        sendPlay(channel);
    }

    /**
     * Finds the given channel by id in the loaded list and plays the one after it, wrapping from
     * the last to the first: with three channels and a match at index 2, index 0 plays. No match
     * or an empty list plays nothing, and each duplicate id match sends its own play.
     */
    public void playNextChannel(LiveChannel channel) {
        List<LiveChannel> channels = getChannels();
        for (int i = 0; i < channels.size(); i++) {
            if (channels.get(i).getChannel_id().equals(channel.getChannel_id())) {
                if (i == channels.size() - 1) {
                    sendPlay(channels.get(0));
                } else sendPlay(channels.get(i + 1));
            }
        }
    }

    /**
     * Mirror of playNextChannel: a match at index 0 wraps to the last channel, otherwise index i-1
     * plays.
     */
    public void playPreChannel(LiveChannel channel) {
        List<LiveChannel> channels = getChannels();
        for (int i = 0; i < channels.size(); i++) {
            if (channels.get(i).getChannel_id().equals(channel.getChannel_id())) {
                if (i == 0) {
                    sendPlay(channels.get(channels.size() - 1));
                } else sendPlay(channels.get(i - 1));
            }
        }
    }

    //主动选择播放频率
    private void sendPlay(LiveChannel channel) {
        // The check is on the currently cached category, not this one: only while that cached
        // category is locked does this category replace it and get written to Prefs as JSON under
        // PLAY_LiveCategory.
        if (LiveDataModel.getCachedCategory().userOrSystemLocked()) {
            LiveDataModel.cachedCategory = this;
            Prefs.get().edit().putString("PLAY_LiveCategory", new Gson().toJson(this)).apply();
        }
        LiveChannel.sendPlay(channel);
    }

    //用户主动锁定或者系统锁定的分类
    public boolean userOrSystemLocked() {
        // userLocked 1 means locked by the user whatever the system flag, -1 defers to the system
        // locked flag, and any other value such as 0 means unlocked even when locked is true.
        return userLocked == 1 || (userLocked == -1 && isLocked());
    }

    @Override
    public String toString() {
        return "LiveCategory{" +
                "locked=" + locked +
                ", userLocked=" + userLocked +
                ", isShow=" + isShow +
                ", icon='" + icon + '\'' +
                ", channels=" + channels +
                ", category_id='" + category_id + '\'' +
                ", title='" + title + '\'' +
                ", sequence=" + sequence +
                ", parent_id='" + parent_id + '\'' +
                ", deleted=" + deleted +
                ", ids=" + ids +
                ", idsString='" + idsString + '\'' +
                '}';
    }


    @Override
    public int compareTo(LiveCategory anotherStudent) {
        return 0;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change to one must be
     * mirrored in the other. channels and ids stay null so they reload lazily from the database
     * and idsString; isShow and deleted are not carried across.
     */
    public LiveCategory(Parcel in) {
        category_id = "";
        category_id = in.readString();
        title = in.readString();
        sequence = in.readInt();
        parent_id = in.readString();
        locked = in.readByte() != 0;
        userLocked = in.readInt();
        icon = in.readString();
        idsString = in.readString();
        isShow = false;
        deleted = false;
        channels = null;
        ids = null;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.category_id);
        dest.writeString(this.title);
        dest.writeInt(this.sequence);
        dest.writeString(this.parent_id);
        dest.writeByte(this.locked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.userLocked);
        dest.writeString(this.icon);
        dest.writeString(this.idsString);
    }

    public static final Creator<LiveCategory> CREATOR = new Creator<LiveCategory>() {
        @Override
        public LiveCategory createFromParcel(Parcel source) {
            return new LiveCategory(source);
        }

        @Override
        public LiveCategory[] newArray(int size) {
            return new LiveCategory[size];
        }
    };
}
