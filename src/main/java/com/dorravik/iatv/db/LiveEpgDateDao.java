package com.dorravik.iatv.db;

import com.dorravik.iatv.bean.LiveEpgDate;

import io.reactivex.Single;

import java.util.List;

/**
 * DAO for LiveEpgDate table.
 * Provides CRUD operations for EPG date metadata.
 */
public interface LiveEpgDateDao {
    /**
     * This key differs from the LiveChannelDao keys, so each table keeps its own first-update
     * flag.
     */
    String IS_FIRST_UPDATE = "IS_FIRST_UPDATE_LiveEpgDateDao";

    // ============== Insert Operations ==============

    void insertAll(List<LiveEpgDate> list);

    /**
     * Insert or replace all dates.
     */
    List<Long> replaceAll(List<LiveEpgDate> list);

    /**
     * Insert all dates, ignoring any that already exist.
     */
    List<Long> ignoreAll(List<LiveEpgDate> list);

    // ============== Select Operations ==============

    Single<List<LiveEpgDate>> getAll();

    Single<List<LiveEpgDate>> getByEpgId(String epgId);

    Single<LiveEpgDate> get(String epgId, Long date);

    List<LiveEpgDate> getEpgDatesByIds(List<String> epgIds);


    /**
     * Get only the dates (as Long) for a specific epgId.
     */
    Single<List<Long>> getDatesByEpgId(String epgId);

    /**
     * Get the dates of a specific EPG between the given start and end dates.
     */
    Single<List<Long>> getLastSevenDaysRecords(String epgId, Long startDate, Long endDate);

    // ============== Update Operations ==============

    Single<Integer> update(LiveEpgDate liveEpgDate);

    /**
     * Update ETag for a specific date.
     */
    Single<Integer> updateEtag(String epgId, Long date, String etag);

    // ============== Delete Operations ==============

    Single<Integer> delete(LiveEpgDate liveEpgDate);

    Single<Integer> deleteByEpgId(String epgId);

    Single<Integer> delete(String epgId, Long date);

    /**
     * Synchronous and returning Integer, unlike the other deletes, which return a Single.
     */
    Integer delete(long id);


    Single<Integer> deleteAll();
}
