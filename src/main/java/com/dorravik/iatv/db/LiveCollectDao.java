/*
 * Declares RxJava Single operations on collect records: listing, lookup by channel id, insert
 * returning a row id, and delete by entity or by channel id.
 */
package com.dorravik.iatv.db;

import com.dorravik.iatv.bean.LiveCollect;

import io.reactivex.Single;

import java.util.List;

public interface LiveCollectDao {
    Single<List<LiveCollect>> getAll();

    Single<List<LiveCollect>> getCollect(long channelId);

    Single<Long> insert(LiveCollect liveCollect);

    Single<Integer> delete(LiveCollect liveCollect);

    Single<Integer> delete(long channelId);
}
