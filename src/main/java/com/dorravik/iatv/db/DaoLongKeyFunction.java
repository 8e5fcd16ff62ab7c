package com.dorravik.iatv.db;

/**
 * Binds one long key to one of twelve DAO calls, chosen by action. invoke casts its argument to
 * B0.a_2, so any other argument type throws ClassCastException.
 */
public final class DaoLongKeyFunction implements y3.l_2 {
    // Selects which DAO call invoke() performs
    public final int action;
    public final long key;

    public DaoLongKeyFunction(int i, long j) {
        this.action = i;
        this.key = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (action) {
            case 0:
                return LiveChannelDao_Impl.queryChannelsWithPlayingEpg(this.key, (B0.a_2) obj);
            case 1:
                return LiveCollectDao_Impl.queryCollectsByChannelId(this.key, (B0.a_2) obj);
            case 2:
                return LiveCollectDao_Impl.deleteCollectsByChannelId(this.key, (B0.a_2) obj);
            case 3:
                return LiveEpgDao_Impl.runEpgBeforeTime(this.key, (B0.a_2) obj);
            case 4:
                return LiveEpgDao_Impl.runDeleteBeforeTime(this.key, (B0.a_2) obj);
            case 5:
                return LiveEpgDao_Impl.runEpgAfterTime(this.key, (B0.a_2) obj);
            case 6:
                return LiveEpgDao_Impl.runDeleteBeforeStart(this.key, (B0.a_2) obj);
            case 7:
                return LiveEpgDateDao_Impl.deleteBeforeDate(this.key, (B0.a_2) obj);
            case 8:
                return LiveFootballMatchDao_Impl.deleteMatchesBefore(this.key, (B0.a_2) obj);
            case 9:
                return SportsChannelDao_Impl.queryChannelsWithPlayingEpg(this.key, (B0.a_2) obj);
            case 10:
                return VodCollectDao_Impl.deleteOlderThan(this.key, (B0.a_2) obj);
            // Every action outside 0 to 10, negatives included, ends here and deletes old play
            // records, so a mistyped action deletes data instead of failing.
            default:
                return VodPlayRecordDao_Impl.deleteOldRecordsTask(this.key, (B0.a_2) obj);
        }
    }
}
