/*
 * Holds one Vod entry with its metadata, streams and photos as a Parcelable. Plain getters and
 * setters hold the raw fields, and a few getters work out values when called. Picture URLs are
 * picked from photos by photo type. The comma-separated country and genre strings are split into
 * lists on first request and cached. An initials string is built from title when no enTitle is
 * set. These cached values are not refreshed when their source field is set later. Parcelling
 * writes and reads the fields in one fixed order, nesting VodStream and VodPhoto lists in their
 * own parcel forms.
 */
package com.dorravik.iatv.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import pinyin.AppContext;

/**
 * Vod电影信息
 */
public class VodMovie implements Parcelable {
    /**
     * When null or empty, getEnTitle builds initials from title and stores them here; a non-empty
     * value is returned untouched.
     */
    private String enTitle;
    private String categoryId;
    private String movie_id;
    private boolean deleted;
    private String title;
    private int type;
    private String actors;
    private String directors;
    private String desc;
    private String language;
    private String country;
    private int release_year;
    private String genres;
    /**
     * genresList and countryList start null and are built from genres and country on the first
     * getter call; only genresList goes into the parcel, so countryList is rebuilt after
     * unparcelling.
     */
    private List<String> genresList;
    private List<String> countryList;
    private int categoryType;
    private int seasons;
    private boolean end;
    private double score;
    private int sequence;
    private long update_at;
    private List<VodStream> streams;
    private List<VodPhoto> photos;
    private int owner_id;//所有者 :1 大陆

    /**
     * True only when owner_id is exactly 1. owner_id is written to the parcel, so a copy read
     * back from a Parcel keeps it.
     */
    public boolean isChina() {
        return (owner_id == 1);
    }

    public static volatile long time;

    public VodMovie() {
    }


    public String getActors() {
        return actors;
    }

    /**
     * Returns the path of the first photo whose type equals "banner" exactly, else the first
     * photo's path whatever its type, and null for a null or empty list; e.g. [poster a, banner b]
     * gives b, [poster a, still c] gives a.
     */
    public String getBannerUrl() {
        if (photos == null || photos.size() == 0) {
            return null;
        }
        for (VodPhoto photo : photos) {
            if (photo.getType().equals("banner"))
                return photo.getPath();
        }
        return photos.get(0).getPath();
    }

    public String getCategoryId() {
        return categoryId;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public String getCountry() {
        return country;
    }

    /**
     * Built once: splits country on ASCII or full-width commas, trims each piece and drops blank
     * ones, so "US, UK，" gives [US, UK]; a null or empty country yields an empty list rather than
     * null.
     */
    public List<String> getCountryList() {
        if (countryList == null) {
            if (!TextUtils.isEmpty(country)) {
                countryList = new ArrayList<>();
                for (String s : country.split("[,，]")) {
                    s = s.trim();
                    if (!TextUtils.isEmpty(s))
                        countryList.add(s);
                }
            } else {
                countryList = new ArrayList<>();
            }

        }
        return countryList;
    }

    public String getDesc() {
        return desc;
    }

    public String getDirectors() {
        return directors;
    }


    /**
     * When enTitle is empty, returns null if title is also empty; otherwise builds one character
     * per title character and caches the result in enTitle.
     */
    public String getEnTitle() {
        if (TextUtils.isEmpty(enTitle)) {
            if (TextUtils.isEmpty(title)) return null;
            StringBuffer sb = new StringBuffer();
            String zh_cn = "中文";
            String tempStr;
            for (int i = 0; i < 2; i++) {
                char c = zh_cn.charAt(i);
                if ((('\u4E00' <= c && c <= '\u9FA5' && AppContext.pinyinIndex(c) > 0) || ('\u3007' == c))) {

                    if ('\u3007' == c)
                        tempStr = "LING";
                    else
                        tempStr = AppContext.pinyinTable[AppContext.pinyinIndex(c)];
                } else
                    tempStr = String.valueOf(c);
                sb.append(tempStr);
                if (i != 1)
                    sb.append("");
            }

            String s = sb.toString();
            System.out.println(s);
            StringBuilder builder = new StringBuilder();
            // A character in U+4E00..U+9FA5 with a positive AppContext.pinyinIndex is replaced by
            // its AppContext.pinyinTable entry, U+3007 by "LING", and anything else stays as a
            // one-character string.
            for (char c : title.toCharArray()) {
                if (('\u4E00' <= c && c <= '\u9FA5' && AppContext.pinyinIndex(c) > 0) || '\u3007' == c) {

                    if ('\u3007' == c)
                        tempStr = "LING";
                    else
                        tempStr = AppContext.pinyinTable[AppContext.pinyinIndex(c)];
                } else
                    tempStr = String.valueOf(c);
                // Only the first character of each piece is kept, so the result has the title's
                // length and U+3007 gives 'L': "A〇1" becomes "AL1".
                builder.append(tempStr.charAt(0));
            }
            // Caching here means a later setTitle does not change what this returns unless enTitle
            // is cleared through setEnTitle.
            return enTitle = builder.toString();
        }
        return enTitle;

    }

    public String getGenres() {
        return genres;
    }

    /**
     * Same splitting and caching as getCountryList, so "Drama，Comedy, " gives [Drama, Comedy]; a
     * non-null list from setGenresList or from a parcel is returned without re-splitting genres.
     */
    public List<String> getGenresList() {
        if (genresList == null) {
            genresList = new ArrayList<>();
            if (!TextUtils.isEmpty(genres)) {

                for (String s : genres.split("[,，]")) {
                    s = s.trim();
                    if (!TextUtils.isEmpty(s))
                        genresList.add(s);
                }
            } else {
                genresList = new ArrayList<>();
            }
        }
        return genresList;
    }

    public String getLanguage() {
        return language;
    }

    public String getMovie_id() {
        return movie_id;
    }

    public int getOwner_id() {
        return owner_id;
    }

    /**
     * Same choice as getBannerUrl but matching "poster"; VodPlayRecord takes its poster URL from
     * here.
     */
    public String getPhotoUrl() {
        if (photos == null || photos.size() == 0) {
            return null;
        }
        for (VodPhoto photo : photos) {
            if (photo.getType().equals("poster"))
                return photo.getPath();
        }
        return photos.get(0).getPath();
    }

    public List<VodPhoto> getPhotos() {
        return photos;
    }

    public int getRelease_year() {
        return release_year;
    }

    public double getScore() {
        return score;
    }

    public int getSeasons() {
        return seasons;
    }

    public int getSequence() {
        return sequence;
    }

    public List<VodStream> getStreams() {
        return streams;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public long getUpdate_at() {
        return update_at;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isEnd() {
        return end;
    }

    /**
     * Only type 1 counts; the default 0 and every other value give false.
     */
    public boolean isMovie() {
        return type == 1;
    }


    public void setActors(String actors) {
        this.actors = actors;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    /**
     * Leaves countryList alone, so once getCountryList has run it keeps the list built from the
     * old country.
     */
    public void setCountry(String country) {
        this.country = country;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDirectors(String directors) {
        this.directors = directors;
    }


    /**
     * A non-empty value turns off derivation in getEnTitle; null or empty makes the next call
     * derive initials from title again.
     */
    public void setEnTitle(String enTitle) {
        this.enTitle = enTitle;
    }


    public void setEnd(boolean end) {
        this.end = end;
    }

    /**
     * Leaves genresList alone; setGenresList(null) makes the next getGenresList rebuild from the
     * new string.
     */
    public void setGenres(String genres) {
        this.genres = genres;
    }

    public void setGenresList(List<String> genresList) {
        this.genresList = genresList;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMovie_id(String movie_id) {
        this.movie_id = movie_id;
    }

    public void setOwner_id(int owner_id) {
        this.owner_id = owner_id;
    }

    public void setPhotos(List<VodPhoto> photos) {
        this.photos = photos;
    }

    public void setRelease_year(int release_year) {
        this.release_year = release_year;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setSeasons(int seasons) {
        this.seasons = seasons;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setStreams(List<VodStream> streams) {
        this.streams = streams;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdate_at(long update_at) {
        this.update_at = update_at;
    }

    @Override
    public String toString() {
        return "VodMovie{" +
                "enTitle='" + enTitle + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", movie_id='" + movie_id + '\'' +
                ", deleted=" + deleted +
                ", title='" + title + '\'' +
                ", type=" + type +
                ", actors='" + actors + '\'' +
                ", directors='" + directors + '\'' +
                ", desc='" + desc + '\'' +
                ", language='" + language + '\'' +
                ", country='" + country + '\'' +
                ", release_year=" + release_year +
                ", genres='" + genres + '\'' +
                ", genresList=" + genresList +
                ", categoryType=" + categoryType +
                ", seasons=" + seasons +
                ", end=" + end +
                ", score=" + score +
                ", sequence=" + sequence +
                ", update_at=" + update_at +
                ", streams=" + streams +
                ", photos=" + photos +
                ", countryList=" + countryList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match VodMovie(Parcel) exactly, or every later field is read wrongly.
     * Booleans go as one byte. countryList is not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.enTitle);
        dest.writeString(this.categoryId);
        dest.writeString(this.movie_id);
        dest.writeByte(this.deleted ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        dest.writeString(this.actors);
        dest.writeString(this.directors);
        dest.writeString(this.desc);
        dest.writeString(this.language);
        dest.writeString(this.country);
        dest.writeInt(this.release_year);
        dest.writeString(this.genres);
        // A null genresList is written as a null marker and createStringArrayList gives null back,
        // after which getGenresList rebuilds it from genres.
        dest.writeStringList(this.genresList);
        dest.writeInt(this.categoryType);
        dest.writeInt(this.seasons);
        dest.writeByte(this.end ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.score);
        dest.writeInt(this.sequence);
        dest.writeLong(this.update_at);
        dest.writeTypedList(this.streams);
        dest.writeTypedList(this.photos);
        dest.writeInt(this.owner_id);
    }

    /**
     * Reads in exactly writeToParcel's order; countryList stays null until getCountryList rebuilds
     * it.
     */
    public VodMovie(Parcel in) {
        this.enTitle = in.readString();
        this.categoryId = in.readString();
        this.movie_id = in.readString();
        this.deleted = in.readByte() != 0;
        this.title = in.readString();
        this.type = in.readInt();
        this.actors = in.readString();
        this.directors = in.readString();
        this.desc = in.readString();
        this.language = in.readString();
        this.country = in.readString();
        this.release_year = in.readInt();
        this.genres = in.readString();
        this.genresList = in.createStringArrayList();
        this.categoryType = in.readInt();
        this.seasons = in.readInt();
        this.end = in.readByte() != 0;
        this.score = in.readDouble();
        this.sequence = in.readInt();
        this.update_at = in.readLong();
        // The nested lists are rebuilt through VodStream.CREATOR and VodPhoto.CREATOR, so those
        // classes' own write and read orders must agree as well.
        this.streams = in.createTypedArrayList(VodStream.CREATOR);
        this.photos = in.createTypedArrayList(VodPhoto.CREATOR);
        this.owner_id = in.readInt();
    }

    /**
     * Also used by VodRecommendCategory's Parcel constructor to rebuild its movies; newArray only
     * allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<VodMovie> CREATOR = new Parcelable.Creator<VodMovie>() {
        @Override
        public VodMovie createFromParcel(Parcel source) {
            return new VodMovie(source);
        }

        @Override
        public VodMovie[] newArray(int size) {
            return new VodMovie[size];
        }
    };
}
