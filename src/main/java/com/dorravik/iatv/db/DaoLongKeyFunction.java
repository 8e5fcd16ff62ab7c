/*
 * Lets one Function1 type stand in for many DAO calls that each take a long and a
 * SQLiteConnection. invoke forwards both to the selected call and returns its result. The calls
 * cover channel queries with their current EPG, collect lookups and deletes, EPG time queries and
 * cutoff deletes, and cleanup of old matches, collects and play records.
 */
package com.dorravik.iatv.db;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

/**
 * Binds one long key to one of twelve DAO calls, chosen by action. invoke casts its argument to
 * SQLiteConnection, so any other argument type throws ClassCastException.
 */
public final class DaoLongKeyFunction implements Function1 {
    // Selects which DAO call invoke() performs
    public final int action;
    /**
     * Passed as the only value to each call, so its meaning follows the action. For example, it is
     * a channel id for runDeleteByChannelId and a cutoff for the delete-before calls.
     */
    public final long key;

    public DaoLongKeyFunction(int i, long j) {
        this.action = i;
        this.key = j;
    }

    @Override
    public final Object invoke(Object obj) {
        // Actions 0 to 10 are explicit. Any other value, including a negative one, runs
        // VodPlayRecordDao_Impl.deleteOldRecordsTask, so a wrong code deletes play records instead
        // of failing.
        switch (action) {
            case 0:
                return LiveChannelDao_Impl.queryChannelsWithPlayingEpg(this.key, (SQLiteConnection) obj);
            case 1:
                return LiveCollectDao_Impl.runGetCollect(this.key, (SQLiteConnection) obj);
            case 2:
                return LiveCollectDao_Impl.runDeleteByChannelId(this.key, (SQLiteConnection) obj);
            case 3:
                return LiveEpgDao_Impl.runGetEpgBeforeTime(this.key, (SQLiteConnection) obj);
            case 4:
                return LiveEpgDao_Impl.runDeleteBeforeTime(this.key, (SQLiteConnection) obj);
            case 5:
                return LiveEpgDao_Impl.runGetEpgAfterTime(this.key, (SQLiteConnection) obj);
            case 6:
                return LiveEpgDao_Impl.runDeleteBeforeStart(this.key, (SQLiteConnection) obj);
            case 7:
                return LiveEpgDateDao_Impl.deleteBeforeDate(this.key, (SQLiteConnection) obj);
            case 8:
                return LiveFootballMatchDao_Impl.deleteMatchesBefore(this.key, (SQLiteConnection) obj);
            case 9:
                return SportsChannelDao_Impl.queryChannelsWithPlayingEpg(this.key, (SQLiteConnection) obj);
            case 10:
                return VodCollectDao_Impl.deleteOlderThan(this.key, (SQLiteConnection) obj);
            default:
                return VodPlayRecordDao_Impl.deleteOldRecordsTask(this.key, (SQLiteConnection) obj);
        }
    }
}
