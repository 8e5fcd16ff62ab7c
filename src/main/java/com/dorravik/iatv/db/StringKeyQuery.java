/*
 * Binds a single string argument to one of 29 DAO calls spread over eleven DAO implementation
 * classes, so the call can run as a Function1 once a connection exists. The caller fixes the call
 * by variant at construction, and no field changes afterwards. One instance can therefore be
 * invoked repeatedly and calls the same method each time. The return value is whatever the chosen
 * method returns, passed back as Object, so callers must cast it to that method's result type.
 */
package com.dorravik.iatv.db;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class StringKeyQuery implements Function1 {
  /**
   * Passed unchanged as the first argument to every branch. What it identifies differs from branch
   * to branch.
   */
  public final String key;

  public final int variant;

  public StringKeyQuery(String key, int variant) {
    this.variant = variant;
    this.key = key;
  }

  @Override
  public final Object invoke(Object obj) {
    // Values 0 to 27 are mapped here, and any other value runs queryRecordByIdSync. Queries and
    // deletes share this switch, so variants 3, 5, 8, 17, 20 and 26 remove rows. The argument must
    // be an SQLiteConnection, or the cast throws ClassCastException.
    switch (this.variant) {
      // Variants 0 and 13 both call a method named queryUserLocked, on LiveCategoryDao_Impl and
      // SportsCategoryDao_Impl respectively. Swapping the numbers silently reads the other class.
      case 0:
      return LiveCategoryDao_Impl.queryUserLocked(this.key, (SQLiteConnection) obj);
      case 1:
      return LiveChannelDao_Impl.queryChannelByEpgId(this.key, (SQLiteConnection) obj);
      case 2:
      // Variants 2 and 16 likewise pair queryChannelById on the live and sports channel DAOs.
      // Variants 1 and 14 pair the EPG-id lookups.
      return LiveChannelDao_Impl.queryChannelById(this.key, (SQLiteConnection) obj);
      case 3:
      return LiveChannelDao_Impl.deleteChannelById(this.key, (SQLiteConnection) obj);
      case 4:
      return LiveChannelDao_Impl.querySearchChannel(this.key, (SQLiteConnection) obj);
      case 5:
      return LiveEpgDao_Impl.runDeleteByEpgId(this.key, (SQLiteConnection) obj);
      case 6:
      return LiveEpgDao_Impl.runGetByEpgId(this.key, (SQLiteConnection) obj);
      case 7:
      return LiveEpgDateDao_Impl.queryByEpgId(this.key, (SQLiteConnection) obj);
      case 8:
      return LiveEpgDateDao_Impl.deleteRowsByEpgId(this.key, (SQLiteConnection) obj);
      case 9:
      return LiveEpgDateDao_Impl.queryDatesByEpgId(this.key, (SQLiteConnection) obj);
      case 10:
      return LiveFootballMatchDao_Impl.queryLeagueStandings(this.key, (SQLiteConnection) obj);
      case 11:
      return LiveFootballMatchDao_Impl.queryMatchesByDate(this.key, (SQLiteConnection) obj);
      case 12:
      return LiveFootballMatchDao_Impl.queryMatchesByLeague(this.key, (SQLiteConnection) obj);
      case 13:
      return SportsCategoryDao_Impl.queryUserLocked(this.key, (SQLiteConnection) obj);
      case 14:
      return SportsChannelDao_Impl.queryByEpgId(this.key, (SQLiteConnection) obj);
      case 15:
      return SportsChannelDao_Impl.searchChannelsByTitle(this.key, (SQLiteConnection) obj);
      case 16:
      return SportsChannelDao_Impl.queryChannelById(this.key, (SQLiteConnection) obj);
      case 17:
      return SportsChannelDao_Impl.deleteById(this.key, (SQLiteConnection) obj);
      case 18:
      return VodCategoryDao_Impl.querySubcategories(this.key, (SQLiteConnection) obj);
      case 19:
      return VodCategoryDao_Impl.queryCategoryById(this.key, (SQLiteConnection) obj);
      case 20:
      return VodCollectDao_Impl.deleteByMovieId(this.key, (SQLiteConnection) obj);
      case 21:
      return VodCollectDao_Impl.queryMovieCollects(this.key, (SQLiteConnection) obj);
      case 22:
      return VodMovieDao_Impl.queryCountFts(this.key, (SQLiteConnection) obj);
      case 23:
      return VodMovieDao_Impl.queryCountByCategoryId(this.key, (SQLiteConnection) obj);
      case 24:
      return VodMovieDao_Impl.queryMovieById(this.key, (SQLiteConnection) obj);
      case 25:
      return VodPlayRecordDao_Impl.queryRecordList(this.key, (SQLiteConnection) obj);
      case 26:
      return VodPlayRecordDao_Impl.deleteByIdTask(this.key, (SQLiteConnection) obj);
      case 27:
      return VodPlayRecordDao_Impl.queryRecordNewById(this.key, (SQLiteConnection) obj);
    }
    return VodPlayRecordDao_Impl.queryRecordByIdSync(this.key, (SQLiteConnection) obj);
  }
}
