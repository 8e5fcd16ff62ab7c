/*
 * Pairs a live channel with the title of its current EPG entry.
 */
package com.dorravik.iatv.bean;

public class ChannelWithPlayingEpg {
    public LiveChannel channel;
    public String playingEpgTitle;
}
