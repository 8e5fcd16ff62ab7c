/*
 * Room DAO for play history in vod_play_record. Queries sort by last_played_time with the newest
 * first and are offered as Flowable, LiveData, Single or plain blocking calls. The Flowable and
 * LiveData queries emit again whenever the table changes. Writes replace rows on conflict, update
 * in place, or delete by row, id list, type, age or all at once. The blocking methods run on the
 * calling thread, so Room rejects them on the main thread unless main-thread queries are allowed.
 */
package com.dorravik.iatv.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dorravik.iatv.bean.VodPlayRecord;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface VodPlayRecordDao {
    /**
     * Every row, newest first, with no limit.
     */
    @Query("SELECT * FROM vod_play_record ORDER BY last_played_time DESC")
    Flowable<List<VodPlayRecord>> getAllRecords();

    /**
     * The same rows as getRecentRecords, as a Flowable.
     */
    @Query("SELECT * FROM vod_play_record ORDER BY last_played_time DESC LIMIT :limit")
    Flowable<List<VodPlayRecord>> getRecentRecordsFlowable(int limit);
    /**
     * The same query as getRecentRecordsFlowable, observed through LiveData.
     */
    @Query("SELECT * FROM vod_play_record ORDER BY last_played_time DESC LIMIT :limit")
    LiveData<List<VodPlayRecord>> getRecentRecords(int limit);

    @Query("SELECT * FROM vod_play_record WHERE vod_id IN (:vidUIDs)  ORDER BY last_played_time DESC")
    Single<List<VodPlayRecord>> getRecordList(String vidUIDs);

    /**
     * Passing -999999 as type makes the first test true and drops the type filter; any other value
     * must equal the row's type. If no row matches, the Single fails rather than emitting null.
     */
    @Query("SELECT * FROM vod_play_record WHERE (ifnull(:type, - 999999) = -999999 OR type = :type) AND vod_id = :vodUid LIMIT 1")
    Single<VodPlayRecord> getVodRecord(String vodUid,int type);

    /**
     * The same -999999 rule as getVodRecord: that value lists all types.
     */
    @Query("SELECT * FROM vod_play_record WHERE (ifnull(:type, - 999999) = -999999 OR type = :type)  ORDER BY last_played_time DESC")
    Flowable<List<VodPlayRecord>> getAllRecordsSortedByType(int type);

    @Query("SELECT * FROM vod_play_record ORDER BY last_played_time DESC")
    Flowable<List<VodPlayRecord>> getAllRecordsSorted();
    @Query("SELECT COUNT(*) FROM vod_play_record")
    Single<Integer> getRecordCount();

    /**
     * Blocking; returns null when no row has this vod_id.
     */
    @Query("SELECT * FROM vod_play_record WHERE vod_id = :uid")
    VodPlayRecord getRecordByIdSync(String uid);
    // 同步插入或更新
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOrUpdateSync(VodPlayRecord record);
    /**
     * Matches on the primary key and emits how many rows changed, 0 if none.
     */
    @Update
    Single<Integer> updateSync(VodPlayRecord record);
    /**
     * Blocking; returns how many rows were removed.
     */
    @Delete
    int deleteSync(VodPlayRecord record);
    /**
     * An existing row with the same key is replaced, so saving progress again overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertOrUpdate(VodPlayRecord record);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertOrUpdateAll(List<VodPlayRecord> records);
    @Update
    Completable update(VodPlayRecord record);
    @Delete
    Completable delete(VodPlayRecord record);

    @Query("SELECT * FROM vod_play_record WHERE  vod_id = :uid Limit 1")
    Single<VodPlayRecord> getRecordNewById(String uid);

    /**
     * Blocking; returns the number of deleted rows. Overloads differ only by parameter type.
     */
    @Query("DELETE FROM vod_play_record WHERE vod_id IN (:uids)")
    int deleteAll(List<String> uids);

    /**
     * Removes every record of one type.
     */
    @Query("DELETE FROM vod_play_record WHERE type = :type")
    Completable deleteAll(int type);

    @Query("DELETE FROM vod_play_record")
    Completable deleteAll();

    /**
     * Keeps the row but sets last_played_time to 0. This sorts it last in last_played_time DESC queries, and any
     * deleteOldRecords call with before > 0 removes it.
     */
    @Query("UPDATE vod_play_record SET last_played_time = 0 WHERE vod_id = :id")
    Completable deleteById(String id);

    /**
     * The comparison is strict, so a row whose last_played_time equals before is kept.
     */
    @Query("DELETE FROM vod_play_record WHERE last_played_time < :before")
    Completable deleteOldRecords(long before);
}
