/*
 * Holds one recommendation category and the movies listed under it, filled from JSON by Gson and
 * passed between components as a Parcelable. The movie list is bound to the JSON key "movies" and
 * reached through getVodMovies and setMovies. Parcelling writes the scalar fields in a fixed order
 * and then the movies, each nested through VodMovie's own parcel form and CREATOR.
 */
package com.dorravik.iatv.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Vod分类信息
 */
public class VodRecommendCategory implements Parcelable {
    private String category_id;
    private String parent_id;
    private int type;

    private String title;
    private int sequence;
    private String icon;
    /**
     * Held as an int here, while VodMovie keeps its update_at as a long.
     */
    private int update_at;

    /**
     * Gson fills this from the "movies" key; with Gson's default naming the other fields use their
     * own names as keys.
     */
    @SerializedName("movies")
    private List<VodMovie> vodMovies;

    public String getCategory_id() {
        return category_id;
    }

    public String getIcon() {
        return icon;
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

    public int getType() {
        return type;
    }

    public int getUpdate_at() {
        return update_at;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdate_at(int update_at) {
        this.update_at = update_at;
    }

    public List<VodMovie> getVodMovies() {
        return vodMovies;
    }

    /**
     * Sets vodMovies; the matching getter is getVodMovies.
     */
    public void setMovies(List<VodMovie> vodMovies) {
        this.vodMovies = vodMovies;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must match VodRecommendCategory(Parcel). Movies are nested in VodMovie's own parcel
     * form, owner_id included.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.category_id);
        dest.writeString(this.parent_id);
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeInt(this.sequence);
        dest.writeString(this.icon);
        dest.writeInt(this.update_at);
        dest.writeTypedList(this.vodMovies);
    }

    public VodRecommendCategory() {
    }

    /**
     * Reads in writeToParcel's order; the movie list must come last because it was written last.
     */
    public VodRecommendCategory(Parcel in) {
        this.category_id = in.readString();
        this.parent_id = in.readString();
        this.type = in.readInt();
        this.title = in.readString();
        this.sequence = in.readInt();
        this.icon = in.readString();
        this.update_at = in.readInt();
        // A null list is written as a null marker by writeTypedList, so a category without movies
        // comes back with vodMovies null.
        this.vodMovies = in.createTypedArrayList(VodMovie.CREATOR);
    }

    public static final Parcelable.Creator<VodRecommendCategory> CREATOR = new Parcelable.Creator<VodRecommendCategory>() {
        @Override
        public VodRecommendCategory createFromParcel(Parcel source) {
            return new VodRecommendCategory(source);
        }

        @Override
        public VodRecommendCategory[] newArray(int size) {
            return new VodRecommendCategory[size];
        }
    };
}
