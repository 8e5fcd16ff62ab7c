/*
 * Room DAO for search history. It returns the six newest keywords by time, and it inserts, deletes
 * or clears records, each as an RxJava Single or Completable that runs on subscription. An insert
 * with an existing key replaces the old row, so repeating a search refreshes its time instead of
 * adding a duplicate.
 */
package com.dorravik.iatv.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorravik.iatv.bean.VodMovieSearchRecord;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface VodMovieSearchRecordDao {

    /**
     * Returns at most six rows, newest first; older rows stay in the table.
     */
    @Query("SELECT * FROM VodMovieSearchRecord ORDER BY time DESC limit 6")
    Single<List<VodMovieSearchRecord>> getAllRecords();

    /**
     * 插入或更新一个搜索记录。
     * @param record 要插入或更新的记录对象。
     * @return 返回一个 Completable，任务完成后会发出信号。
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertOrUpdate(VodMovieSearchRecord record);

    /**
     * 删除一个搜索记录。
     * @param record 要删除的记录对象。
     * @return 返回一个 Completable，任务完成后会发出信号。
     */
    @Delete
    Completable delete(VodMovieSearchRecord record);

    /**
     * 清空搜索记录表中的所有数据。
     * @return 返回一个 Completable，任务完成后会发出信号。
     */
    @Query("DELETE FROM VodMovieSearchRecord")
    Completable deleteAll();

}
