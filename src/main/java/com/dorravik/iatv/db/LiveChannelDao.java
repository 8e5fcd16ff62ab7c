/*
 * Declares data access for live channels and a parallel hot-channel entity, LiveHotChannel. Plain
 * reads and writes return results directly, while lookups by id, number, EPG id or category, and
 * the joins with the EPG entry playing at a given time, return RxJava Singles that deliver their
 * value when subscribed. Writes come in pairs for the two entity kinds, and category queries take
 * a list of category ids so one call can span several categories.
 */
package com.dorravik.iatv.db;

import com.dorravik.iatv.bean.ChannelWithPlayingEpg;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.bean.LiveHotChannel;

import io.reactivex.Single;

import java.util.List;

public interface LiveChannelDao {
    /**
     * Interface fields are implicitly public static final, so these are shared string constants;
     * one name matches the plain channel methods and the other the Hot ones.
     */
    String IS_FIRST_UPDATE = "IS_FIRST_UPDATE_LIVE_CHANNEL";
    String IS_HOT_FIRST_UPDATE = "IS_HOT_FIRST_UPDATE";

    List<LiveChannel> getAll();

    LiveChannel getFirstRecord();

    LiveHotChannel getHotFirstRecord();

    List<LiveChannel> getOpenAll();


    /**
     * Several category ids can be passed at once; the list form lets one call cover more than one
     * category.
     */
    List<LiveChannel> getCategoryChannel(List<String> categoryId);

    List<LiveChannel> getHotCategoryChannel(List<String> categoryId);

    Single<List<LiveChannel>> getHotCategoryChannel2(List<String> categoryId);

    Single<List<LiveChannel>> getChannelsByCategoryId(List<String> categoryId);

    Single<LiveChannel> getChannel(String channelId);

    Single<LiveChannel> getChannel();

    List<LiveChannel> getCollectChannel();

    Single<LiveChannel> getChannel(int number);

    void insert(LiveChannel channel);

    void insertHot(LiveHotChannel channel);

    Single<Integer> update(LiveChannel channel);

    int delete(LiveChannel channel);

    int deleteHot(LiveHotChannel channel);

    Single<Integer> delete();

    List<LiveChannel> getPlayRecord();

    Integer delete(String channelId);

    /**
     * The hot variant below takes the same six fields, so changing one column set means changing
     * both signatures together.
     */
    int update(String channelId, String channelName, String epgId, int channelNumber, String epgUrl, String categoryId);

    int updateHot(String channelId, String channelName, String epgId, int channelNumber, String epgUrl, String categoryId);

    /**
     * The flag arrives as an int rather than a boolean, and lock below follows the same shape.
     */
    int collect(String channelId, int collect);

    int lock(String channelId, int lock);

    void updateChannels(List<LiveChannel> list);

    void updateHotChannels(List<LiveHotChannel> list);


    List<Long> insert(List<LiveChannel> list);

    List<LiveChannel> searchChannel(String filter);

    /**
     * The time is passed as a long so the query can pick, for each channel, the EPG entry that
     * covers that moment.
     */
    Single<List<ChannelWithPlayingEpg>> getChannelsWithPlayingEpg(long timeExpression);

    Single<List<ChannelWithPlayingEpg>> getChannelsWithPlayingEpgForCategory(List<String> categoryId, long timeExpression);

    /**
     * Takes a primitive int array of channel numbers and returns the matching channels in one
     * Single.
     */
    Single<List<LiveChannel>> getNumsChannel(int[] numbers);

    Single<LiveChannel> getEpgIdChannel(String epgId);
}
