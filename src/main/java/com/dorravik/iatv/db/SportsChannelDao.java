/*
 * Declares the data access contract for sports channels: inserting, deleting, collecting and
 * locking channels by stream_id, plus many lookups. Some lookups return an RxJava Single that is
 * evaluated on subscription, while others return lists or values directly to the caller. Lookups
 * by category ids, channel numbers, name search and an EPG-time join with ChannelWithPlayingEpg
 * produce the channel lists.
 */
package com.dorravik.iatv.db;

import com.dorravik.iatv.bean.ChannelWithPlayingEpg;
import com.dorravik.iatv.bean.SportsChannel;

import io.reactivex.Single;

import java.util.List;

public interface SportsChannelDao {
    String IS_FIRST_UPDATE = "IS_FIRST_UPDATE_SPORTS_CHANNEL";

    List<Long> insert(List<SportsChannel> channel);

    void insert(SportsChannel channel);

    int delete(SportsChannel channel);

    List<SportsChannel> getAll();

    List<SportsChannel> getCollectChannel();

    List<SportsChannel> getPlayRecord();

    List<SportsChannel> getOpenAll();

    public Single<Integer> delete();

    public Integer delete(String category_id);

    public int collect(String stream_id, int sequence);

    int lock(String stream_id, int locked);

    public List<SportsChannel> searchChannel(String name);

    Single<SportsChannel> getChannel();

    public SportsChannel getFirstRecord();

    Single<SportsChannel> getEpgIdChannel(String epgId);

    Single<SportsChannel> getChannel(int id);

    /**
     * Deferred variant of the category-id lookup, while getCategoryChannel below returns its list
     * directly.
     */
    Single<List<SportsChannel>> getChannelsByCategoryId(List<String> id);

    Single<List<SportsChannel>> getNumsChannel(int[] num);

    public List<SportsChannel> getCategoryChannel(List<String> id);

    Single<SportsChannel> getChannel(String id);

    void updateChannels(List<SportsChannel> channels);

    public int update(String title, String parentId, String sequence, int idsString, String icon, String locked);

    public Single<Integer> update(SportsChannel category);

    Single<List<ChannelWithPlayingEpg>> getChannelsWithPlayingEpg(long time);

    Single<List<ChannelWithPlayingEpg>> getChannelsWithPlayingEpgForCategory(List<String> categoryIds, long time);
}
