/*
 * Declares the Room queries for the VodCollect table: collected movies keyed by movieId, filtered
 * by type and ordered by collectTime, with inserts, deletes and age-based cleanup. Methods
 * returning List or Integer run on the caller's thread, while Single, Flowable and Completable
 * variants run when subscribed.
 */
package com.dorravik.iatv.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorravik.iatv.bean.VodCollect;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface VodCollectDao {
    /**
     * Returns only one type, newest first by collectTime.
     */
    @Query("SELECT * FROM VodCollect WHERE type = :type ORDER BY collectTime DESC")
    List<VodCollect> getCollects(int type);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> insert(VodCollect vodCollect);

    /**
     * Also an insert with REPLACE, so it adds the row when nothing conflicts and otherwise deletes
     * the old row and writes this one; the Long is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> update(VodCollect collect);

    @Delete
    Single<Integer> delete(VodCollect vodCollect);

    // 根据 id 删除特定收藏记录
    @Query("DELETE FROM VodCollect WHERE movieId = :id")
    Single<Integer> delete(String id);


    @Query("DELETE FROM VodCollect WHERE movieId IN (:list)")
    Integer deleteAll(List<String> list);

    // 根据 id 查询是否已收藏该影片
    @Query("SELECT * FROM VodCollect WHERE movieId = :id")
    List<VodCollect> getMovieCollect(String id);

    // 获取所有收藏记录，按 collectTime 降序排列
    @Query("SELECT * FROM VodCollect ORDER BY collectTime DESC")
    Flowable<List<VodCollect>> getAllCollectsSorted();



    /**
     * Same rows as getCollects, but the Flowable emits again whenever Room sees VodCollect change.
     */
    @Query("SELECT * FROM VodCollect WHERE type = :type ORDER BY collectTime DESC")
    Flowable<List<VodCollect>> getAllCollectsSortedByType(int type);

    @Query("DELETE FROM VodCollect")
    Completable deleteAll();

    // 仅清除特定源的收藏
    @Query("DELETE FROM VodCollect WHERE type = :miniAppId")
    Completable deleteAll(int miniAppId);


    /**
     * Rows whose collectTime equals the threshold are kept, because only strictly older rows are
     * removed.
     */
    @Query("DELETE FROM VodCollect WHERE collectTime < :timeThreshold")
    Completable deleteOldRecords(long timeThreshold);

}
