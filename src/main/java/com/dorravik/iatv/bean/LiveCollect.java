/*
 * Stores a favourite channel record as a database id, a channel id and a channel number; the
 * channel constructor copies the latter two from a LiveChannel, widening the int number to long,
 * and leaves id at 0.
 */
package com.dorravik.iatv.bean;

public class LiveCollect {
    public static final int FOCUSED_ID = 1619;
    private  int id;
    private String channelId;
    private long channelNumber;

    public String getChannelId() {
        return channelId;
    }

    public long getChannelNumber() {
        return channelNumber;
    }

    public int getId() {
        return id;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setChannelNumber(long channelNumber) {
        this.channelNumber = channelNumber;
    }

    public void setId(int id) {
        this.id = id;
    }

    public LiveCollect() {

    }

    public LiveCollect(LiveChannel channel) {
        channelNumber = channel.getNumber();
        channelId = channel.getChannel_id();
    }
}
