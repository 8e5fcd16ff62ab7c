/*
 * Describes one image of a Vod entry by path, a type label, height and width. VodMovie chooses its
 * poster and banner URLs by comparing type with "poster" and "banner". Parcelling writes path,
 * type, height and width in that order, and the Parcel constructor reads them back the same way.
 */
package com.dorravik.iatv.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Vod图片信息
 */
public class VodPhoto implements Parcelable {
    private String path;
    /**
     * Matched case-sensitively by VodMovie; a photo of any type can still be returned as the
     * first-photo fallback.
     */
    private String type;
    private int height;
    private int width;

    public  VodPhoto(){}

    /**
     * Must read in writeToParcel's order; changing one side alone misaligns every later field.
     */
    public VodPhoto(Parcel in) {
        this.path = in.readString();
        this.type = in.readString();
        this.height = in.readInt();
        this.width = in.readInt();
    }

    public int getHeight() {
        return height;
    }

    public String getPath() {
        return path;
    }

    public String getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeString(this.type);
        dest.writeInt(this.height);
        dest.writeInt(this.width);
    }

    public static final Parcelable.Creator<VodPhoto> CREATOR = new Parcelable.Creator<VodPhoto>() {
        @Override
        public VodPhoto createFromParcel(Parcel source) {
            return new VodPhoto(source);
        }

        @Override
        public VodPhoto[] newArray(int size) {
            return new VodPhoto[size];
        }
    };
}
