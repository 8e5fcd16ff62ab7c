/*
 * Room entity recording whether a movie is collected, keyed by movieId, with the poster, title and
 * type copied from the VodMovie plus a collect time. getCollect loads the saved row for a movie or
 * builds an unsaved default. updateCollect flips the state and writes it through the DAO, with
 * SingleUtils.add taking the result of the DAO call. isCollect uses 1 for collected, 0 for not
 * collected, and -1 as the field default.
 */
package com.dorravik.iatv.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.db.SingleUtils;

import java.util.List;

@Entity
public class VodCollect {

    @PrimaryKey
    @NonNull
    private String movieId;
    private String vodPosterUrl;
    private String vodTitle;
    private int type;
    private int isCollect = -1;
    private long collectTime;


    /**
     * Uses the first row the DAO returns for the movie id. If there is none, the new object gets
     * isCollect 0 and collectTime set to now, and nothing is saved here.
     */
    public static VodCollect getCollect(VodMovie content) {
        List<VodCollect> collects = AppDatabase.getInstance().vodCollectDao().getMovieCollect(content.getMovie_id());
        VodCollect vodCollect;
        if (collects != null && collects.size() > 0) {
            vodCollect = collects.get(0);
        } else {
            vodCollect = new VodCollect();
            vodCollect.movieId = content.getMovie_id();
            vodCollect.isCollect = 0;
            vodCollect.type = content.getCategoryType();
            vodCollect.vodPosterUrl = content.getPhotoUrl();
            vodCollect.vodTitle = content.getTitle();
            vodCollect.collectTime = System.currentTimeMillis();
        }
        return vodCollect;
    }


    public long getCollectTime() {
        return collectTime;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public String getMovieId() {
        return movieId;
    }

    public int getType() {
        return type;
    }

    public String getVodPosterUrl() {
        return vodPosterUrl;
    }

    public String getVodTitle() {
        return vodTitle;
    }


    /**
     * True only for 1, so both 0 and the default -1 read as not collected.
     */
    public boolean isCollect() {
        return isCollect == 1;
    }

    public void setCollect(boolean collect) {
        isCollect = collect ? 1 : 0;
    }

    public void setCollectTime(long collectTime) {
        this.collectTime = collectTime;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setMovieId(String movieId) {
        this.movieId = movieId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVodPosterUrl(String vodPosterUrl) {
        this.vodPosterUrl = vodPosterUrl;
    }

    public void setVodTitle(String vodTitle) {
        this.vodTitle = vodTitle;
    }

    @Override
    public String toString() {
        return "MovieCollect{" +
                ", movieId=" + movieId +
                ", type=" + type +
                ", isCollect=" + isCollect +
                '}';
    }

    /**
     * Any value other than 0, including the default -1, takes the second branch, so a -1 object
     * becomes 0 and is deleted rather than updated.
     */
    public void updateCollect(){

        if (isCollect == 0) {
            isCollect = 1;
            SingleUtils.add(AppDatabase.getInstance().vodCollectDao().update(this));
        }else {
            isCollect = 0;
            SingleUtils.add(AppDatabase.getInstance().vodCollectDao().delete(this));
        }
    }


}
