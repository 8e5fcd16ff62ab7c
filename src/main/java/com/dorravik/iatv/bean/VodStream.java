/*
 * Describes one playable stream of a Vod entry: a media code, a title, a resolution label, a
 * duration and a sequence number. VodMovie keeps a list of these and nests them in its own parcel
 * through CREATOR. Parcelling writes media_code, title, resolution, duration and sequence in that
 * order. The Parcel constructor must read them back the same way, or VodMovie's fields after
 * streams are misread too.
 */
package com.dorravik.iatv.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Vod资源信息
 */
public class VodStream implements Parcelable {
    private String media_code;
    private String title;
    private String resolution;
    private int duration;
    private int sequence;

    public VodStream(){}
    public int getDuration() {
        return duration;
    }

    public String getMedia_code() {
        return media_code;
    }

    public String getResolution() {
        return resolution;
    }

    public int getSequence() {
        return sequence;
    }

    public String getTitle() {
        return title;
    }


    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setMedia_code(String media_code) {
        this.media_code = media_code;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "VodStream{" +
                "media_code='" + media_code + '\'' +
                ", title='" + title + '\'' +
                ", resolution='" + resolution + '\'' +
                ", duration=" + duration +
                ", sequence=" + sequence +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.media_code);
        dest.writeString(this.title);
        dest.writeString(this.resolution);
        dest.writeInt(this.duration);
        dest.writeInt(this.sequence);
    }

    /**
     * Reads the three strings and then the two ints, matching writeToParcel.
     */
    public VodStream(Parcel in) {
        this.media_code = in.readString();
        this.title = in.readString();
        this.resolution = in.readString();
        this.duration = in.readInt();
        this.sequence = in.readInt();
    }

    /**
     * VodMovie's Parcel constructor passes this to createTypedArrayList to rebuild its streams
     * list.
     */
    public static final Parcelable.Creator<VodStream> CREATOR = new Parcelable.Creator<VodStream>() {
        @Override
        public VodStream createFromParcel(Parcel source) {
            return new VodStream(source);
        }

        @Override
        public VodStream[] newArray(int size) {
            return new VodStream[size];
        }
    };
}
