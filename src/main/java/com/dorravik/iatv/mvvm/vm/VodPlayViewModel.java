/*
 * Holds the bindable state of a playback screen: title, type, movie, position and duration, plus
 * flags for playing, the series list, track selection, and fast forward and rewind. Each setter
 * stores its value and notifies the matching BR id, while derived getters turn the two times into
 * text and a percentage.
 */
package com.dorravik.iatv.mvvm.vm;

import androidx.databinding.Bindable;

import com.dorravik.iatv.BR;
import com.dorravik.iatv.base.BaseModel;
import com.dorravik.iatv.bean.VodMovie;

import app.live2.TimeUtils;

public class VodPlayViewModel extends BaseModel {
    private int type;
    private String title;
    private VodMovie vodMovie;
    /**
     * Position and duration are passed as they are to TimeUtils.formatDuration; a value of 0 is
     * shown as "00:00:00" without calling it.
     */
    private long playTime;
    private long totalPlayTime;
    private boolean isPlaying=false;
    private boolean isOpenSeriesList=false,isFF=false,isFR=false,isOpenTrackSelect=false;

    public VodPlayViewModel() {
        super();
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public int getType() {
        return type;
    }

    @Bindable
    public String getPlayTime() {
        if (playTime==0)
            return "00:00:00";
        return TimeUtils.formatDuration (playTime);
    }

    @Bindable
    public String getTotalPlayTime() {
        if (totalPlayTime==0)
            return "00:00:00";
        return TimeUtils.formatDuration (totalPlayTime);
    }

    /**
     * Percentage of playTime over totalPlayTime, computed in float and truncated: 30000 of 120000
     * gives 25. While the duration is 0 it returns 0 and skips the division.
     */
    @Bindable
    public int getProgress() {
        if (totalPlayTime==0)
            return 0;
        return (int) (playTime*100f/totalPlayTime);
    }

    @Bindable
    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
        notifyPropertyChanged (BR.playing);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged (BR.title);
    }

    public void setType(int type) {
        this.type = type;
        notifyPropertyChanged (BR.type);
    }

    public void setPlayTime(long playTime) {
        this.playTime = playTime;
        notifyPropertyChanged (BR.playTime);
    }

    public void setTotalPlayTime(long totalPlayTime) {
        this.totalPlayTime = totalPlayTime;
        notifyPropertyChanged (BR.totalPlayTime);
    }

    @Bindable
    public VodMovie getVodMovie() {
        return vodMovie;
    }

    /**
     * True only when a series is loaded and the flag is set; for a movie, or with no movie at all,
     * it stays false whatever setOpenSeriesList stored.
     */
    @Bindable
    public boolean isOpenSeriesList() {
        if (vodMovie == null)
            return false;
        return !vodMovie.isMovie () && isOpenSeriesList;
    }

    public void setOpenSeriesList(boolean openSeriesList) {
        isOpenSeriesList = openSeriesList;
        notifyPropertyChanged (BR.openSeriesList);
    }

    public void setOpenTrackSelect(boolean openTrackSelect) {
        isOpenTrackSelect = openTrackSelect;
        notifyPropertyChanged (BR.openTrackSelect);
    }

    @Bindable
    public boolean isOpenTrackSelect() {
        return isOpenTrackSelect;
    }

    public void setVodMovie(VodMovie vodMovie) {
        this.vodMovie = vodMovie;
        notifyPropertyChanged (BR.vodMovie);
    }

    @Bindable
    public boolean isFF() {
        return isFF;
    }

    /**
     * Notified as BR.fF and BR.fR, the property ids data binding derives from the isFF and isFR
     * getters.
     */
    public void setFF(boolean FF) {
        isFF = FF;
        notifyPropertyChanged (BR.fF);
    }

    @Bindable
    public boolean isFR() {
        return isFR;
    }

    public void setFR(boolean FR) {
        isFR = FR;
        notifyPropertyChanged (BR.fR);
    }

}
