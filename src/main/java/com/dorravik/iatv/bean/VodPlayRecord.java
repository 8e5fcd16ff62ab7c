/*
 * Records how far a Vod entry has been watched: its id, the chosen stream index, the playback
 * position and the last play time, plus the title and poster URL for listing it. Building a record
 * from a VodMovie writes it to the database at once through the record DAO. updateCurrent writes
 * each new position back, while plain setters change only the object in memory. The no-arg and
 * Parcel constructors do not touch the database, and parcelling copies all seven fields in a fixed
 * order.
 */
package com.dorravik.iatv.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.db.SingleUtils;

public class VodPlayRecord implements Parcelable {

    private String vodId;
    private String vodTitle;
    private String vodPosterUrl;

    private long currentPosition;//当前播放的位置
    private long lastPlayedTime;//上一次播放时间
    private int streamIndex;//当前播放的资源序号
    private int type;
    public static final String TAG = "VodPlayRecord";

    public VodPlayRecord() {
    }

    /**
     * type is taken from the movie's categoryType, not its type, and the poster from getPhotoUrl,
     * so it is null when the movie has no photos; the position starts at 0.
     */
    public VodPlayRecord(VodMovie movie, int streamIndex) {
        vodId = movie.getMovie_id();
        this.streamIndex = streamIndex;
        type = movie.getCategoryType();
        lastPlayedTime = System.currentTimeMillis();
        currentPosition = 0;
        vodTitle = movie.getTitle();
        vodPosterUrl = movie.getPhotoUrl();
        // subscribe() runs inside the constructor, so every record built this way inserts or
        // updates its stored row as a side effect.
        AppDatabase.getInstance().vodPlayRecordDao().insertOrUpdate(this).subscribe();
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    public long getLastPlayedTime() {
        return lastPlayedTime;
    }

    public int getStreamIndex() {
        return streamIndex;
    }

    public int getType() {
        return type;
    }

    public String getVodId() {
        return vodId;
    }

    public String getVodPosterUrl() {
        return vodPosterUrl;
    }

    public String getVodTitle() {
        return vodTitle;
    }

    public void setCurrentPosition(long currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setLastPlayedTime(long lastPlayedTime) {
        this.lastPlayedTime = lastPlayedTime;
    }

    public void setStreamIndex(int streamIndex) {
        this.streamIndex = streamIndex;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    public void setVodPosterUrl(String vodPosterUrl) {
        this.vodPosterUrl = vodPosterUrl;
    }

    public void setVodTitle(String vodTitle) {
        this.vodTitle = vodTitle;
    }

    @Override
    public String toString() {
        return "VodPlayRecord{" + "vodId='" + vodId + '\'' +
                ", vodTitle='" + vodTitle + '\'' +
                ", vodPosterUrl='" + vodPosterUrl + '\'' +
                ", currentPosition=" + currentPosition +
                ", lastPlayedTime=" + lastPlayedTime +
                ", streamIndex=" + streamIndex +
                ", type=" + type +
                '}';
    }


    /**
     * Stamps lastPlayedTime with the current wall-clock time before the position, so the update
     * passed to SingleUtils.add carries both new values.
     */
    public void updateCurrent(long currentPosition) {
        this.lastPlayedTime = System.currentTimeMillis();
        this.currentPosition = currentPosition;
        SingleUtils.add(AppDatabase.getInstance().vodPlayRecordDao().updateSync(this));
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.vodId);
        dest.writeString(this.vodTitle);
        dest.writeString(this.vodPosterUrl);
        dest.writeLong(this.currentPosition);
        dest.writeLong(this.lastPlayedTime);
        dest.writeInt(this.streamIndex);
        dest.writeInt(this.type);
    }

    /**
     * Reads in writeToParcel's order: three strings, two longs, then two ints.
     */
    public VodPlayRecord(Parcel in) {
        this.vodId = in.readString();
        this.vodTitle = in.readString();
        this.vodPosterUrl = in.readString();
        this.currentPosition = in.readLong();
        this.lastPlayedTime = in.readLong();
        this.streamIndex = in.readInt();
        this.type = in.readInt();
    }

    public static final Parcelable.Creator<VodPlayRecord> CREATOR = new Parcelable.Creator<VodPlayRecord>() {
        @Override
        public VodPlayRecord createFromParcel(Parcel source) {
            return new VodPlayRecord(source);
        }

        @Override
        public VodPlayRecord[] newArray(int size) {
            return new VodPlayRecord[size];
        }
    };
}
