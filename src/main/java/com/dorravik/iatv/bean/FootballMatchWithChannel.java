/*
 * Plain holder that pairs a football match with a live channel; both fields start null and are set
 * through setters, and nothing checks that the two belong together.
 */
package com.dorravik.iatv.bean;

public class FootballMatchWithChannel {
    private LiveChannel liveChannel;
    private FootballMatchInfo footballMatchInfo;

    public LiveChannel getLiveChannel() {
        return liveChannel;
    }

    public void setLiveChannel(LiveChannel liveChannel) {
        this.liveChannel = liveChannel;
    }

    public FootballMatchInfo getFootballMatchInfo() {
        return footballMatchInfo;
    }

    public void setFootballMatchInfo(FootballMatchInfo footballMatchInfo) {
        this.footballMatchInfo = footballMatchInfo;
    }
}
