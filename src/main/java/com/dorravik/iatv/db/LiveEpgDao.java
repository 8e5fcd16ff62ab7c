/*
 * Declares EPG programme access: bulk insert, range and time queries, the entry playing for an EPG
 * id at a given time, the next entry after a time, and deletes by id, EPG id, age or all. Most
 * results come as RxJava Singles; getPlayingEpg returns a Maybe, so no playing entry means
 * completion without a value.
 */
package com.dorravik.iatv.db;

import com.dorravik.iatv.bean.LiveEpg;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface LiveEpgDao {
    /**
     * Plain holder with public fields, returned in a list by getPlayEpgTitle to pair each
     * requested EPG id with a title for a given time.
     */
    class PlayEpgTitle {
        public String epg_id;
        public String title;
    }

    List<Long> insertAll(List<LiveEpg> list);

    Single<Integer> update(LiveEpg liveEpg);

    Single<List<LiveEpg>> getAll();


    Single<List<LiveEpg>> getEpgAfterTime(long startTime);

    Single<List<LiveEpg>> getEpgBeforeTime(long startTime);

    Single<LiveEpg> getByEpgId(String id);

    Maybe<LiveEpg> getPlayingEpg(long timeExpression, String epgId);

    Single<List<LiveEpg>> getSubscribedEpg();

    Single<Integer> deleteBeforeTime(long time);

    Single<java.util.List<LiveEpg>> getEpgByTimeRange(long fromTime, long toTime);

    Single<List<LiveEpg>> getEpgByEpgIdAndDate(String epgId, long fromTime, long toTime);

    List<PlayEpgTitle> getPlayEpgTitle(List<String> epgIdList, long time);

    Single<Integer> deleteByEpgId(String epgId);


    Integer delete(long id);

    Single<Integer> delete(LiveEpg epg);

    Single<LiveEpg> getNextEpgByTime(long time, String epgId);

    Single<Integer> deleteAll();

    Single<LiveEpg> getSinglePlayingEpg(long timeExpression, String chanId);
}
