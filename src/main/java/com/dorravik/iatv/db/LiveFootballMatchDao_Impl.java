/*
 * Stores, changes, deletes and reads football match rows in the FootballMatchInfo table of a Room
 * database, and can pair each match with the liveChannel row that has the same channelId. Each
 * public method hands a lambda either to DBUtil.performBlocking, which runs on the calling thread,
 * or to RxRoom.createSingle, which returns a Single that does the work when subscribed. That
 * lambda calls a static bridge, which forwards to a private body that runs the SQL on the
 * connection Room supplies. The insert and update statements come from three adapters built once
 * in the constructor and shared by every call. The channel-paired reads step through their cursor
 * twice, with a batched liveChannel lookup in between. The date-based queries read utc_date_time
 * as seconds since the Unix epoch.
 */
package com.dorravik.iatv.db;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.dorravik.iatv.bean.FootballMatchInfo;
import com.dorravik.iatv.bean.FootballMatchWithChannel;
import com.dorravik.iatv.bean.LeagueStandingBean;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.bean.MatchLeagueBean;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import kotlin.Unit;

public final class LiveFootballMatchDao_Impl implements LiveFootballMatchDao {
    /**
     * Every public method passes this database to DBUtil or RxRoom, and those helpers supply the
     * SQLiteConnection that each body runs on, so no body opens or closes a connection itself.
     */
    private final RoomDatabase db;
    /**
     * Used only by the list insert(...): with INSERT OR REPLACE, a row that conflicts with an
     * existing one under the table's constraints replaces it, so re-inserting a known match
     * overwrites it and does not fail.
     */
    private final EntityInsertAdapter insertOrReplaceAdapter;
    /**
     * Used only by the single insert(...): with OR ABORT, a conflicting row makes the statement
     * fail with an exception, so a caller inserting a match that may already exist has to expect
     * an error, not an overwrite.
     */
    private final EntityInsertAdapter insertOrAbortAdapter;
    /**
     * Used only by update(FootballMatchInfo): it rewrites every column of the stored row whose id
     * equals the entity's id.
     */
    private final EntityDeleteOrUpdateAdapter updateAdapter;

    /**
     * From here through updateMatchFields, each static method forwards unchanged to its private
     * body. The lambdas in the public methods call these bridges with the connection Room
     * provides. The bridges that take the DAO as their first argument have bodies that use its
     * adapters, its channel lookup or the DAO itself. The bridges without it forward to static
     * bodies that use only their arguments and the connection.
     */
    public static Long insertMatch(LiveFootballMatchDao_Impl liveFootballMatchDao_Impl, FootballMatchInfo footballMatchInfo, SQLiteConnection connection) {
        return liveFootballMatchDao_Impl.insertMatchBody(footballMatchInfo, connection);
    }

    public static List getMatchesWithChannelInRange(LiveFootballMatchDao_Impl liveFootballMatchDao_Impl, long startTime, long endTime, SQLiteConnection connection) {
        return liveFootballMatchDao_Impl.getInRangeWithChannelBody(startTime, endTime, connection);
    }

    public static List insertMatchesList(LiveFootballMatchDao_Impl liveFootballMatchDao_Impl, List list, SQLiteConnection connection) {
        return liveFootballMatchDao_Impl.insertMatchesListBody(list, connection);
    }

    public static Unit updateMatches(LiveFootballMatchDao_Impl liveFootballMatchDao_Impl, List list, SQLiteConnection connection) {
        return liveFootballMatchDao_Impl.updateMatchesBody(list, connection);
    }

    public static Integer updateMatchInfo(LiveFootballMatchDao_Impl liveFootballMatchDao_Impl, FootballMatchInfo footballMatchInfo, SQLiteConnection connection) {
        return liveFootballMatchDao_Impl.updateMatchInfoBody(footballMatchInfo, connection);
    }

    public static List getFilteredInRange(LiveFootballMatchDao_Impl liveFootballMatchDao_Impl, long startTime, long endTime, String str, SQLiteConnection connection) {
        return liveFootballMatchDao_Impl.getFilteredInRangeBody(startTime, endTime, str, connection);
    }

    /**
     * The bridges from here down forward to static bodies, which read or write through the given
     * connection only.
     */
    public static List queryAllLeagues(SQLiteConnection connection) {
        return queryAllLeaguesBody(connection);
    }

    public static List getFootballMatchInfoInRange(long startTime, long endTime, SQLiteConnection connection) {
        return getFootballMatchInfoInRangeBody(startTime, endTime, connection);
    }

    public static List queryLeagueStandings(String str, SQLiteConnection connection) {
        return queryLeagueStandingsBody(str, connection);
    }

    public static List queryMatchesByDate(String str, SQLiteConnection connection) {
        return queryMatchesByDateBody(str, connection);
    }

    public static List querySubscribedMatches(SQLiteConnection connection) {
        return querySubscribedMatchesBody(connection);
    }

    public static Integer deleteMatchesBefore(long matchDate, SQLiteConnection connection) {
        return deleteMatchesBeforeBody(matchDate, connection);
    }

    public static List queryDailyGroups(SQLiteConnection connection) {
        return queryDailyGroupsBody(connection);
    }

    public static List queryUniqueTeamNames(long startTime, long endTime, SQLiteConnection connection) {
        return queryUniqueTeamNamesBody(startTime, endTime, connection);
    }

    public static List queryMatchesByLeague(String str, SQLiteConnection connection) {
        return queryMatchesByLeagueBody(str, connection);
    }

    public static Integer updateMatchFields(long utcDateTime, String homeTeamName, String homeTeamIcon, String awayTeamName,
            String awayTeamIcon, String homeScore, String awayScore, String channelId, String status, String leagueName,
            String leagueIcon, String id, SQLiteConnection connection) {
        return updateMatchFieldsBody(utcDateTime, homeTeamName, homeTeamIcon, awayTeamName, awayTeamIcon, homeScore,
                awayScore, channelId, status, leagueName, leagueIcon, id, connection);
    }

    /**
     * No column needs a type converter: every field is stored as text, as an integer, or as a
     * boolean kept as 0 or 1. The list is therefore empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Builds the three adapters once. Each pairs its SQL (13 or 14 placeholders) with a bind
     * method that fills those placeholders in column order. Adding or renaming a column means
     * keeping the SQL column list and the bind positions in step in all three adapters.
     */
    public LiveFootballMatchDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertOrReplaceAdapter = new EntityInsertAdapter() {
            @Override
            public void bind(SQLiteStatement statement, Object value) {
                // The Object overload only casts and delegates, so passing anything other than a
                // FootballMatchInfo fails here with a ClassCastException.
                bind(statement, (FootballMatchInfo) value);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `FootballMatchInfo` (`id`,`utc_date_time`,`home_team_name`,`home_team_icon`,`away_team_name`,`away_team_icon`,`home_score`,`away_score`,`channelId`,`status`,`league_name`,`league_icon`,`isSub`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds positions 1 to 13 in the order of the column list in createQuery. Each
            // nullable text getter binds SQL NULL when it returns null, while utc_date_time and
            // isSub come from primitives and always get a value.
            public void bind(SQLiteStatement statement, FootballMatchInfo value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, value.getId());
                }
                // Bound as a plain long. getDailyGroups and getMatchesByDate read this value
                // through DATE(..., 'unixepoch'), which treats it as seconds, so a millisecond
                // value would land on a far-off day.
                statement.bindLong(2, value.getUtc_date_time());
                if (value.getHome_team_name() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, value.getHome_team_name());
                }
                if (value.getHome_team_icon() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, value.getHome_team_icon());
                }
                if (value.getAway_team_name() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, value.getAway_team_name());
                }
                if (value.getAway_team_icon() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, value.getAway_team_icon());
                }
                if (value.getHome_score() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, value.getHome_score());
                }
                if (value.getAway_score() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, value.getAway_score());
                }
                if (value.getChannelId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, value.getChannelId());
                }
                if (value.getStatus() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, value.getStatus());
                }
                if (value.getLeague_name() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, value.getLeague_name());
                }
                if (value.getLeague_icon() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, value.getLeague_icon());
                }
                // The boolean is stored as 1 or 0. The readers turn any non-zero value back into
                // true, while getSubscribedMatch selects rows whose isSub equals 1 exactly.
                statement.bindLong(13, (long) (value.isSub() ? 1 : 0));
            }
        };
        // Has the same column list and bindings as the replace adapter; only the conflict clause
        // differs.
        this.insertOrAbortAdapter = new EntityInsertAdapter() {
            @Override
            public void bind(SQLiteStatement statement, Object value) {
                bind(statement, (FootballMatchInfo) value);
            }

            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `FootballMatchInfo` (`id`,`utc_date_time`,`home_team_name`,`home_team_icon`,`away_team_name`,`away_team_icon`,`home_score`,`away_score`,`channelId`,`status`,`league_name`,`league_icon`,`isSub`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(SQLiteStatement statement, FootballMatchInfo value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, value.getId());
                }
                statement.bindLong(2, value.getUtc_date_time());
                if (value.getHome_team_name() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, value.getHome_team_name());
                }
                if (value.getHome_team_icon() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, value.getHome_team_icon());
                }
                if (value.getAway_team_name() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, value.getAway_team_name());
                }
                if (value.getAway_team_icon() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, value.getAway_team_icon());
                }
                if (value.getHome_score() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, value.getHome_score());
                }
                if (value.getAway_score() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, value.getAway_score());
                }
                if (value.getChannelId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, value.getChannelId());
                }
                if (value.getStatus() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, value.getStatus());
                }
                if (value.getLeague_name() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, value.getLeague_name());
                }
                if (value.getLeague_icon() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, value.getLeague_icon());
                }
                statement.bindLong(13, (long) (value.isSub() ? 1 : 0));
            }
        };
        // Binds the entity twice. Positions 1 to 13 set every column, including id itself, and
        // position 14 selects the row by id. Both come from the same getId() call pattern, so this
        // update never moves a row to a different id.
        this.updateAdapter = new EntityDeleteOrUpdateAdapter() {
            @Override
            public void bind(SQLiteStatement statement, Object value) {
                bind(statement, (FootballMatchInfo) value);
            }

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `FootballMatchInfo` SET `id` = ?,`utc_date_time` = ?,`home_team_name` = ?,`home_team_icon` = ?,`away_team_name` = ?,`away_team_icon` = ?,`home_score` = ?,`away_score` = ?,`channelId` = ?,`status` = ?,`league_name` = ?,`league_icon` = ?,`isSub` = ? WHERE `id` = ?";
            }

            public void bind(SQLiteStatement statement, FootballMatchInfo value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, value.getId());
                }
                statement.bindLong(2, value.getUtc_date_time());
                if (value.getHome_team_name() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, value.getHome_team_name());
                }
                if (value.getHome_team_icon() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, value.getHome_team_icon());
                }
                if (value.getAway_team_name() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, value.getAway_team_name());
                }
                if (value.getAway_team_icon() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, value.getAway_team_icon());
                }
                if (value.getHome_score() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, value.getHome_score());
                }
                if (value.getAway_score() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, value.getAway_score());
                }
                if (value.getChannelId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, value.getChannelId());
                }
                if (value.getStatus() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, value.getStatus());
                }
                if (value.getLeague_name() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, value.getLeague_name());
                }
                if (value.getLeague_icon() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindText(12, value.getLeague_icon());
                }
                statement.bindLong(13, (long) (value.isSub() ? 1 : 0));
                // Position 14 is the WHERE key. A null id binds NULL, and since id = NULL is never
                // true in SQL, no row changes and the reported count is 0.
                if (value.getId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindText(14, value.getId());
                }
            }
        };
    }

    /**
     * Runs the abort adapter's INSERT for one match and returns the rowid that SQLite assigned to
     * the new row. On a conflict the statement throws, so there is no sentinel return value to
     * check.
     */
    private Long insertMatchBody(FootballMatchInfo matchInfo, SQLiteConnection _connection) {
        return this.insertOrAbortAdapter.insertAndReturnId(_connection, matchInfo);
    }

    @Override
    public Long insert(FootballMatchInfo matchInfo) {
        // performBlocking is called with read-only off and transaction on, so the insert runs on
        // the calling thread inside a write transaction. Room rejects this on the main thread
        // unless the database allows main-thread queries. The cast is needed because the lambda's
        // result type is erased.
        return (Long) DBUtil.performBlocking(db, false, true, connection -> insertMatch(this, matchInfo, (SQLiteConnection) connection));
    }

    /**
     * Returns one rowid per element, in list order; an empty list gives an empty result. With
     * REPLACE, a conflicting element first removes the old row, so the returned ids belong to the
     * rows just written, not to the rows they displaced.
     */
    private List<Long> insertMatchesListBody(List matchInfoList, SQLiteConnection _connection) {
        return this.insertOrReplaceAdapter.insertAndReturnIdsList(_connection, matchInfoList);
    }

    @Override
    public List<Long> insert(List<FootballMatchInfo> matchInfoList) {
        // Runs as one write transaction, so if one element fails partway, the transaction helper
        // can roll back the rows already written by this call.
        return (List) DBUtil.performBlocking(db, false, true, connection -> insertMatchesList(this, matchInfoList, (SQLiteConnection) connection));
    }

    /**
     * Passes the whole list, together with this DAO, to
     * FootballMatchUpserter.upsertFootballMatches. The supplied connection is not passed on. The
     * method returns Unit only because the bridge lambda must produce a value.
     */
    private Unit updateMatchesBody(List matchInfoList, SQLiteConnection _connection) {
        FootballMatchUpserter.upsertFootballMatches(this, matchInfoList);
        return Unit.INSTANCE;
    }

    @Override
    public void updateMatch(List<FootballMatchInfo> matchInfoList) {
        // The write transaction opened by performBlocking is in effect while the upserter runs.
        // The Unit result is dropped because this method is void.
        DBUtil.performBlocking(db, false, true, connection -> updateMatches(this, matchInfoList, (SQLiteConnection) connection));
    }

    /**
     * handle runs the update adapter's statement for this entity and returns how many rows it
     * changed: 0 when no stored row has that id, or when the id is null.
     */
    private Integer updateMatchInfoBody(FootballMatchInfo matchInfo, SQLiteConnection _connection) {
        return this.updateAdapter.handle(_connection, matchInfo);
    }

    @Override
    public Single<Integer> update(FootballMatchInfo matchInfo) {
        // Nothing runs until the Single is subscribed. The work then runs as a write transaction
        // and emits the changed-row count.
        return RxRoom.createSingle(db, false, true, connection -> updateMatchInfo(this, matchInfo, (SQLiteConnection) connection));
    }

    /**
     * Rewrites every column except id and isSub for the row with the given id, so refreshing a
     * match's details keeps the user's subscription flag. id comes last in this signature because
     * it binds to the last placeholder, 12, in the WHERE clause.
     */
    private static Integer updateMatchFieldsBody(long utcDateTime, String homeTeamName, String homeTeamIcon,
            String awayTeamName, String awayTeamIcon, String homeScore, String awayScore, String channelId,
            String status, String leagueName, String leagueIcon, String id, SQLiteConnection _connection) {
        // Placeholders 1 to 11 are the SET columns in the order written, and placeholder 12 is the
        // id. The binds below follow that numbering, which is one lower than the adapter positions
        // because id is not in the SET list.
        SQLiteStatement _stmt = _connection.prepare("UPDATE FootballMatchInfo SET utc_date_time = ?, home_team_name = ?, home_team_icon = ?, away_team_name = ?, away_team_icon = ?, home_score = ?, away_score = ?, channelId = ?, status = ?, league_name = ?, league_icon = ? WHERE id = ?");
        try {
            _stmt.bindLong(1, utcDateTime);
            if (homeTeamName == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, homeTeamName);
            }
            if (homeTeamIcon == null) {
                _stmt.bindNull(3);
            } else {
                _stmt.bindText(3, homeTeamIcon);
            }
            if (awayTeamName == null) {
                _stmt.bindNull(4);
            } else {
                _stmt.bindText(4, awayTeamName);
            }
            if (awayTeamIcon == null) {
                _stmt.bindNull(5);
            } else {
                _stmt.bindText(5, awayTeamIcon);
            }
            if (homeScore == null) {
                _stmt.bindNull(6);
            } else {
                _stmt.bindText(6, homeScore);
            }
            if (awayScore == null) {
                _stmt.bindNull(7);
            } else {
                _stmt.bindText(7, awayScore);
            }
            if (channelId == null) {
                _stmt.bindNull(8);
            } else {
                _stmt.bindText(8, channelId);
            }
            if (status == null) {
                _stmt.bindNull(9);
            } else {
                _stmt.bindText(9, status);
            }
            if (leagueName == null) {
                _stmt.bindNull(10);
            } else {
                _stmt.bindText(10, leagueName);
            }
            if (leagueIcon == null) {
                _stmt.bindNull(11);
            } else {
                _stmt.bindText(11, leagueIcon);
            }
            if (id == null) {
                _stmt.bindNull(12);
            } else {
                _stmt.bindText(12, id);
            }
            // A single step executes the UPDATE. The changed-row count is then read on the same
            // connection before the statement closes, so for one matching id it reports 1, and for
            // an unknown or null id it reports 0.
            _stmt.step();
            return SQLiteConnectionUtil.getTotalChangedRows(_connection);
        } finally {
            _stmt.close();
        }
    }

    @Override
    public int update(String id, long utcDateTime, String homeTeamName, String homeTeamIcon, String awayTeamName,
            String awayTeamIcon, String homeScore, String awayScore, String channelId, String status,
            String leagueName, String leagueIcon) {
        // The public method takes id first; the lambda passes it last to match the body's
        // placeholder order. Like the other blocking calls, this runs on the caller's thread
        // inside a write transaction.
        return (Integer) DBUtil.performBlocking(db, false, true,
                connection -> updateMatchFields(utcDateTime, homeTeamName, homeTeamIcon, awayTeamName, awayTeamIcon,
                        homeScore, awayScore, channelId, status, leagueName, leagueIcon, id, (SQLiteConnection) connection));
    }

    /**
     * Deletes every match whose utc_date_time is strictly less than matchDate, so a match starting
     * exactly at the cutoff is kept: a cutoff of 1000 removes a row at 999 and keeps one at 1000.
     * The cutoff must use the same unit as the stored values.
     */
    private static Integer deleteMatchesBeforeBody(long matchDate, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("delete from FootballMatchInfo where utc_date_time < ?");
        try {
            _stmt.bindLong(1, matchDate);
            _stmt.step();
            return SQLiteConnectionUtil.getTotalChangedRows(_connection);
        } finally {
            _stmt.close();
        }
    }

    @Override
    public Single<Integer> delete(long matchDate) {
        // The Single emits the number of deleted rows once subscribed, and the work runs inside a
        // write transaction.
        return RxRoom.createSingle(db, false, true, connection -> deleteMatchesBefore(matchDate, (SQLiteConnection) connection));
    }

    /**
     * Makes two passes over one cursor. The first collects the distinct channelIds, then
     * fetchRelationshipLiveChannel loads those channels in bulk. The second pass builds one result
     * per row and attaches that row's channel from the map. This costs one batched channel query,
     * or one per 999 ids, rather than one query per match.
     */
    private List<FootballMatchWithChannel> getFilteredInRangeBody(long startTime, long endTime, String filter, SQLiteConnection _connection) {
        try {
            // The time range is half open, from startTime up to but not including endTime, so a
            // row at startTime is kept and a row at endTime is not. The same filter fills both
            // LIKE placeholders, so a row is kept if either team name matches. LIKE uses the text
            // exactly as given: a caller wanting a substring match must pass wildcards such as
            // %name%. SQLite's default LIKE ignores case only for ASCII letters. A null filter
            // makes both tests NULL, so no rows come back.
            SQLiteStatement _stmt = _connection.prepare("select * from footballmatchinfo where ? <= utc_date_time and ? > utc_date_time and (home_team_name like ? or away_team_name like ?)");
            try {
                _stmt.bindLong(1, startTime);
                _stmt.bindLong(2, endTime);
                if (filter == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindText(3, filter);
                }
                if (filter == null) {
                    _stmt.bindNull(4);
                } else {
                    _stmt.bindText(4, filter);
                }
                // Column positions are resolved by name once, before stepping.
                // getColumnIndexOrThrow throws if a column is missing, so a renamed column fails
                // here instead of reading the wrong data.
                int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _cursorIndexOfUtcDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "utc_date_time");
                int _cursorIndexOfHomeTeamName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "home_team_name");
                int _cursorIndexOfHomeTeamIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "home_team_icon");
                int _cursorIndexOfAwayTeamName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "away_team_name");
                int _cursorIndexOfAwayTeamIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "away_team_icon");
                int _cursorIndexOfHomeScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "home_score");
                int _cursorIndexOfAwayScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "away_score");
                int _cursorIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelId");
                int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                int _cursorIndexOfLeagueName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "league_name");
                int _cursorIndexOfLeagueIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "league_icon");
                int _cursorIndexOfIsSub = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSub");
                // The keys are channel ids, with null values until fetchRelationshipLiveChannel
                // fills them. Using a map collapses duplicates: ten matches on the same channel
                // produce one key and one lookup.
                ArrayMap _collectionLiveChannel = new ArrayMap(0);
                while (_stmt.step()) {
                    String _tmpkey = _stmt.isNull(_cursorIndexOfChannelId) ? null : _stmt.getText(_cursorIndexOfChannelId);
                    // A row without a channelId adds no key; its result later gets a null
                    // LiveChannel.
                    if (_tmpkey != null) {
                        _collectionLiveChannel.put(_tmpkey, null);
                    }
                }
                // Rewinds the statement while keeping its bound range and filter, so the second
                // loop walks the same rows from the first one again.
                _stmt.reset();
                // The map must be filled before the second pass, because that pass only reads
                // channels from the map and never queries liveChannel itself.
                fetchRelationshipLiveChannel(_connection, _collectionLiveChannel);
                List<FootballMatchWithChannel> _result = new ArrayList<>();
                while (_stmt.step()) {
                    FootballMatchInfo footballMatchInfo;
                    // The entity is left null only when every column in the row is NULL. Otherwise
                    // every field is copied, and a NULL utc_date_time or isSub reads through
                    // getLong as 0, which gives a time of 0 and false.
                    if (_stmt.isNull(_cursorIndexOfId) && _stmt.isNull(_cursorIndexOfUtcDateTime) && _stmt.isNull(_cursorIndexOfHomeTeamName) && _stmt.isNull(_cursorIndexOfHomeTeamIcon) && _stmt.isNull(_cursorIndexOfAwayTeamName) && _stmt.isNull(_cursorIndexOfAwayTeamIcon) && _stmt.isNull(_cursorIndexOfHomeScore) && _stmt.isNull(_cursorIndexOfAwayScore) && _stmt.isNull(_cursorIndexOfChannelId) && _stmt.isNull(_cursorIndexOfStatus) && _stmt.isNull(_cursorIndexOfLeagueName) && _stmt.isNull(_cursorIndexOfLeagueIcon) && _stmt.isNull(_cursorIndexOfIsSub)) {
                        footballMatchInfo = null;
                    } else {
                        footballMatchInfo = new FootballMatchInfo();
                        footballMatchInfo.setId(_stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId));
                        footballMatchInfo.setUtc_date_time(_stmt.getLong(_cursorIndexOfUtcDateTime));
                        footballMatchInfo.setHome_team_name(_stmt.isNull(_cursorIndexOfHomeTeamName) ? null : _stmt.getText(_cursorIndexOfHomeTeamName));
                        footballMatchInfo.setHome_team_icon(_stmt.isNull(_cursorIndexOfHomeTeamIcon) ? null : _stmt.getText(_cursorIndexOfHomeTeamIcon));
                        footballMatchInfo.setAway_team_name(_stmt.isNull(_cursorIndexOfAwayTeamName) ? null : _stmt.getText(_cursorIndexOfAwayTeamName));
                        footballMatchInfo.setAway_team_icon(_stmt.isNull(_cursorIndexOfAwayTeamIcon) ? null : _stmt.getText(_cursorIndexOfAwayTeamIcon));
                        footballMatchInfo.setHome_score(_stmt.isNull(_cursorIndexOfHomeScore) ? null : _stmt.getText(_cursorIndexOfHomeScore));
                        footballMatchInfo.setAway_score(_stmt.isNull(_cursorIndexOfAwayScore) ? null : _stmt.getText(_cursorIndexOfAwayScore));
                        footballMatchInfo.setChannelId(_stmt.isNull(_cursorIndexOfChannelId) ? null : _stmt.getText(_cursorIndexOfChannelId));
                        footballMatchInfo.setStatus(_stmt.isNull(_cursorIndexOfStatus) ? null : _stmt.getText(_cursorIndexOfStatus));
                        footballMatchInfo.setLeague_name(_stmt.isNull(_cursorIndexOfLeagueName) ? null : _stmt.getText(_cursorIndexOfLeagueName));
                        footballMatchInfo.setLeague_icon(_stmt.isNull(_cursorIndexOfLeagueIcon) ? null : _stmt.getText(_cursorIndexOfLeagueIcon));
                        footballMatchInfo.setSub(((int) _stmt.getLong(_cursorIndexOfIsSub)) != 0);
                    }
                    // The channel id is read from the cursor again instead of from the entity,
                    // because the entity may be null here.
                    String _tmpkey2 = _stmt.isNull(_cursorIndexOfChannelId) ? null : _stmt.getText(_cursorIndexOfChannelId);
                    // When the id was absent, or liveChannel had no row for it, the wrapper is
                    // still added with a null channel, so the list has exactly one element per
                    // matched row.
                    LiveChannel _tmpLiveChannel = _tmpkey2 != null ? (LiveChannel) _collectionLiveChannel.get(_tmpkey2) : null;
                    FootballMatchWithChannel footballMatchWithChannel = new FootballMatchWithChannel();
                    footballMatchWithChannel.setFootballMatchInfo(footballMatchInfo);
                    footballMatchWithChannel.setLiveChannel(_tmpLiveChannel);
                    _result.add(footballMatchWithChannel);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            // fetchRelationshipLiveChannel declares the checked Exception. Catching everything and
            // rethrowing through sneakyThrow lets this body, which runs inside a lambda, pass that
            // exception on without declaring it. The subscriber receives the original exception
            // object unchanged, not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Single<List<FootballMatchWithChannel>> get(long startTime, long endTime, String teamFilter) {
        // Runs read-only inside a transaction, so the match rows and the later channel lookup see
        // the same database state even if a write happens in between.
        return RxRoom.createSingle(db, true, true,
                connection -> getFilteredInRange(this, startTime, endTime, teamFilter, (SQLiteConnection) connection));
    }

    /**
     * Uses the same two-pass logic as getFilteredInRangeBody, with only the half-open time range
     * as the condition and no team filter.
     */
    private List<FootballMatchWithChannel> getInRangeWithChannelBody(long startTime, long endTime, SQLiteConnection _connection) {
        try {
            SQLiteStatement _stmt = _connection.prepare("select * from footballmatchinfo where ? <= utc_date_time and ? > utc_date_time");
            try {
                _stmt.bindLong(1, startTime);
                _stmt.bindLong(2, endTime);
                int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _cursorIndexOfUtcDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "utc_date_time");
                int _cursorIndexOfHomeTeamName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "home_team_name");
                int _cursorIndexOfHomeTeamIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "home_team_icon");
                int _cursorIndexOfAwayTeamName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "away_team_name");
                int _cursorIndexOfAwayTeamIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "away_team_icon");
                int _cursorIndexOfHomeScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "home_score");
                int _cursorIndexOfAwayScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "away_score");
                int _cursorIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelId");
                int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                int _cursorIndexOfLeagueName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "league_name");
                int _cursorIndexOfLeagueIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "league_icon");
                int _cursorIndexOfIsSub = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSub");
                ArrayMap _collectionLiveChannel = new ArrayMap(0);
                while (_stmt.step()) {
                    String _tmpkey = _stmt.isNull(_cursorIndexOfChannelId) ? null : _stmt.getText(_cursorIndexOfChannelId);
                    if (_tmpkey != null) {
                        _collectionLiveChannel.put(_tmpkey, null);
                    }
                }
                _stmt.reset();
                fetchRelationshipLiveChannel(_connection, _collectionLiveChannel);
                List<FootballMatchWithChannel> _result = new ArrayList<>();
                while (_stmt.step()) {
                    FootballMatchInfo footballMatchInfo;
                    if (_stmt.isNull(_cursorIndexOfId) && _stmt.isNull(_cursorIndexOfUtcDateTime) && _stmt.isNull(_cursorIndexOfHomeTeamName) && _stmt.isNull(_cursorIndexOfHomeTeamIcon) && _stmt.isNull(_cursorIndexOfAwayTeamName) && _stmt.isNull(_cursorIndexOfAwayTeamIcon) && _stmt.isNull(_cursorIndexOfHomeScore) && _stmt.isNull(_cursorIndexOfAwayScore) && _stmt.isNull(_cursorIndexOfChannelId) && _stmt.isNull(_cursorIndexOfStatus) && _stmt.isNull(_cursorIndexOfLeagueName) && _stmt.isNull(_cursorIndexOfLeagueIcon) && _stmt.isNull(_cursorIndexOfIsSub)) {
                        footballMatchInfo = null;
                    } else {
                        footballMatchInfo = new FootballMatchInfo();
                        footballMatchInfo.setId(_stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId));
                        footballMatchInfo.setUtc_date_time(_stmt.getLong(_cursorIndexOfUtcDateTime));
                        footballMatchInfo.setHome_team_name(_stmt.isNull(_cursorIndexOfHomeTeamName) ? null : _stmt.getText(_cursorIndexOfHomeTeamName));
                        footballMatchInfo.setHome_team_icon(_stmt.isNull(_cursorIndexOfHomeTeamIcon) ? null : _stmt.getText(_cursorIndexOfHomeTeamIcon));
                        footballMatchInfo.setAway_team_name(_stmt.isNull(_cursorIndexOfAwayTeamName) ? null : _stmt.getText(_cursorIndexOfAwayTeamName));
                        footballMatchInfo.setAway_team_icon(_stmt.isNull(_cursorIndexOfAwayTeamIcon) ? null : _stmt.getText(_cursorIndexOfAwayTeamIcon));
                        footballMatchInfo.setHome_score(_stmt.isNull(_cursorIndexOfHomeScore) ? null : _stmt.getText(_cursorIndexOfHomeScore));
                        footballMatchInfo.setAway_score(_stmt.isNull(_cursorIndexOfAwayScore) ? null : _stmt.getText(_cursorIndexOfAwayScore));
                        footballMatchInfo.setChannelId(_stmt.isNull(_cursorIndexOfChannelId) ? null : _stmt.getText(_cursorIndexOfChannelId));
                        footballMatchInfo.setStatus(_stmt.isNull(_cursorIndexOfStatus) ? null : _stmt.getText(_cursorIndexOfStatus));
                        footballMatchInfo.setLeague_name(_stmt.isNull(_cursorIndexOfLeagueName) ? null : _stmt.getText(_cursorIndexOfLeagueName));
                        footballMatchInfo.setLeague_icon(_stmt.isNull(_cursorIndexOfLeagueIcon) ? null : _stmt.getText(_cursorIndexOfLeagueIcon));
                        footballMatchInfo.setSub(((int) _stmt.getLong(_cursorIndexOfIsSub)) != 0);
                    }
                    String _tmpkey2 = _stmt.isNull(_cursorIndexOfChannelId) ? null : _stmt.getText(_cursorIndexOfChannelId);
                    LiveChannel _tmpLiveChannel = _tmpkey2 != null ? (LiveChannel) _collectionLiveChannel.get(_tmpkey2) : null;
                    FootballMatchWithChannel footballMatchWithChannel = new FootballMatchWithChannel();
                    footballMatchWithChannel.setFootballMatchInfo(footballMatchInfo);
                    footballMatchWithChannel.setLiveChannel(_tmpLiveChannel);
                    _result.add(footballMatchWithChannel);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Single<List<FootballMatchWithChannel>> get(long startTime, long endTime) {
        // Emits the paired list once subscribed, read-only and in a transaction for the same
        // consistency reason as the filtered get.
        return RxRoom.createSingle(db, true, true,
                connection -> getMatchesWithChannelInRange(this, startTime, endTime, (SQLiteConnection) connection));
    }

    /**
     * A plain range read with no channel pairing. Every row becomes a new entity, with no all-NULL
     * check, and the SQL sets no order, so callers must not rely on the order of the rows.
     */
    private static List<FootballMatchInfo> getFootballMatchInfoInRangeBody(long startTime, long endTime, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("select * from footballmatchinfo where ? <= utc_date_time and ? > utc_date_time");
        try {
            _stmt.bindLong(1, startTime);
            _stmt.bindLong(2, endTime);
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfUtcDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "utc_date_time");
            int _cursorIndexOfHomeTeamName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "home_team_name");
            int _cursorIndexOfHomeTeamIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "home_team_icon");
            int _cursorIndexOfAwayTeamName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "away_team_name");
            int _cursorIndexOfAwayTeamIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "away_team_icon");
            int _cursorIndexOfHomeScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "home_score");
            int _cursorIndexOfAwayScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "away_score");
            int _cursorIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelId");
            int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
            int _cursorIndexOfLeagueName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "league_name");
            int _cursorIndexOfLeagueIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "league_icon");
            int _cursorIndexOfIsSub = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSub");
            List<FootballMatchInfo> _result = new ArrayList<>();
            while (_stmt.step()) {
                FootballMatchInfo footballMatchInfo = new FootballMatchInfo();
                footballMatchInfo.setId(_stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId));
                footballMatchInfo.setUtc_date_time(_stmt.getLong(_cursorIndexOfUtcDateTime));
                footballMatchInfo.setHome_team_name(_stmt.isNull(_cursorIndexOfHomeTeamName) ? null : _stmt.getText(_cursorIndexOfHomeTeamName));
                footballMatchInfo.setHome_team_icon(_stmt.isNull(_cursorIndexOfHomeTeamIcon) ? null : _stmt.getText(_cursorIndexOfHomeTeamIcon));
                footballMatchInfo.setAway_team_name(_stmt.isNull(_cursorIndexOfAwayTeamName) ? null : _stmt.getText(_cursorIndexOfAwayTeamName));
                footballMatchInfo.setAway_team_icon(_stmt.isNull(_cursorIndexOfAwayTeamIcon) ? null : _stmt.getText(_cursorIndexOfAwayTeamIcon));
                footballMatchInfo.setHome_score(_stmt.isNull(_cursorIndexOfHomeScore) ? null : _stmt.getText(_cursorIndexOfHomeScore));
                footballMatchInfo.setAway_score(_stmt.isNull(_cursorIndexOfAwayScore) ? null : _stmt.getText(_cursorIndexOfAwayScore));
                footballMatchInfo.setChannelId(_stmt.isNull(_cursorIndexOfChannelId) ? null : _stmt.getText(_cursorIndexOfChannelId));
                footballMatchInfo.setStatus(_stmt.isNull(_cursorIndexOfStatus) ? null : _stmt.getText(_cursorIndexOfStatus));
                footballMatchInfo.setLeague_name(_stmt.isNull(_cursorIndexOfLeagueName) ? null : _stmt.getText(_cursorIndexOfLeagueName));
                footballMatchInfo.setLeague_icon(_stmt.isNull(_cursorIndexOfLeagueIcon) ? null : _stmt.getText(_cursorIndexOfLeagueIcon));
                footballMatchInfo.setSub(((int) _stmt.getLong(_cursorIndexOfIsSub)) != 0);
                _result.add(footballMatchInfo);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    @Override
    public Single<List<FootballMatchInfo>> getFootballMatchInfo(long startTime, long endTime) {
        // Runs read-only inside a transaction even though it is a single statement.
        return RxRoom.createSingle(db, true, true,
                connection -> getFootballMatchInfoInRange(startTime, endTime, (SQLiteConnection) connection));
    }

    /**
     * Returns only rows whose isSub is exactly 1, earliest first. Rows that share a time come back
     * in whatever order SQLite produces.
     */
    private static List<FootballMatchInfo> querySubscribedMatchesBody(SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("select * from FootballMatchInfo where isSub = 1 order by utc_date_time asc");
        try {
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfUtcDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "utc_date_time");
            int _cursorIndexOfHomeTeamName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "home_team_name");
            int _cursorIndexOfHomeTeamIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "home_team_icon");
            int _cursorIndexOfAwayTeamName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "away_team_name");
            int _cursorIndexOfAwayTeamIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "away_team_icon");
            int _cursorIndexOfHomeScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "home_score");
            int _cursorIndexOfAwayScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "away_score");
            int _cursorIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelId");
            int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
            int _cursorIndexOfLeagueName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "league_name");
            int _cursorIndexOfLeagueIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "league_icon");
            int _cursorIndexOfIsSub = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSub");
            List<FootballMatchInfo> _result = new ArrayList<>();
            while (_stmt.step()) {
                FootballMatchInfo footballMatchInfo = new FootballMatchInfo();
                footballMatchInfo.setId(_stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId));
                footballMatchInfo.setUtc_date_time(_stmt.getLong(_cursorIndexOfUtcDateTime));
                footballMatchInfo.setHome_team_name(_stmt.isNull(_cursorIndexOfHomeTeamName) ? null : _stmt.getText(_cursorIndexOfHomeTeamName));
                footballMatchInfo.setHome_team_icon(_stmt.isNull(_cursorIndexOfHomeTeamIcon) ? null : _stmt.getText(_cursorIndexOfHomeTeamIcon));
                footballMatchInfo.setAway_team_name(_stmt.isNull(_cursorIndexOfAwayTeamName) ? null : _stmt.getText(_cursorIndexOfAwayTeamName));
                footballMatchInfo.setAway_team_icon(_stmt.isNull(_cursorIndexOfAwayTeamIcon) ? null : _stmt.getText(_cursorIndexOfAwayTeamIcon));
                footballMatchInfo.setHome_score(_stmt.isNull(_cursorIndexOfHomeScore) ? null : _stmt.getText(_cursorIndexOfHomeScore));
                footballMatchInfo.setAway_score(_stmt.isNull(_cursorIndexOfAwayScore) ? null : _stmt.getText(_cursorIndexOfAwayScore));
                footballMatchInfo.setChannelId(_stmt.isNull(_cursorIndexOfChannelId) ? null : _stmt.getText(_cursorIndexOfChannelId));
                footballMatchInfo.setStatus(_stmt.isNull(_cursorIndexOfStatus) ? null : _stmt.getText(_cursorIndexOfStatus));
                footballMatchInfo.setLeague_name(_stmt.isNull(_cursorIndexOfLeagueName) ? null : _stmt.getText(_cursorIndexOfLeagueName));
                footballMatchInfo.setLeague_icon(_stmt.isNull(_cursorIndexOfLeagueIcon) ? null : _stmt.getText(_cursorIndexOfLeagueIcon));
                footballMatchInfo.setSub(((int) _stmt.getLong(_cursorIndexOfIsSub)) != 0);
                _result.add(footballMatchInfo);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    @Override
    public Single<List<FootballMatchInfo>> getSubscribedMatch() {
        // Read-only and without a transaction, which is enough for a single SELECT.
        return RxRoom.createSingle(db, true, false, connection -> querySubscribedMatches((SQLiteConnection) connection));
    }

    /**
     * Yields one entry per local calendar day that has at least one match. DATE with 'unixepoch'
     * reads utc_date_time as seconds since the epoch, and 'localtime' shifts it into the device's
     * time zone, giving text in YYYY-MM-DD form. A match at 23:30 UTC therefore lands on the next
     * day on a device two hours ahead. Sorting that zero-padded text ascending is also
     * chronological order.
     */
    private static List<DailyGroup> queryDailyGroupsBody(SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("SELECT DATE(utc_date_time, 'unixepoch', 'localtime') AS day  FROM FootballMatchInfo GROUP BY day ORDER BY day ASC ");
        try {
            List<DailyGroup> _result = new ArrayList<>();
            while (_stmt.step()) {
                DailyGroup _item = new DailyGroup();
                // Column 0 is the day alias. It is NULL when DATE cannot turn the stored value
                // into a date, and then the entry's day is null.
                _item.setDay(_stmt.isNull(0) ? null : _stmt.getText(0));
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    @Override
    public Single<List<DailyGroup>> getDailyGroups() {
        // Each string this emits can be passed to getMatchesByDate to list that day's matches.
        return RxRoom.createSingle(db, true, false, connection -> queryDailyGroups((SQLiteConnection) connection));
    }

    private static List<MatchLeagueBean> queryAllLeaguesBody(SQLiteConnection _connection) {
        // DISTINCT applies to the pair of name and icon, so a league stored with two different
        // icons yields two entries, and matches without a league name collapse into one entry with
        // a null name.
        SQLiteStatement _stmt = _connection.prepare("SELECT DISTINCT league_name AS name, league_icon AS img FROM FootballMatchInfo");
        try {
            List<MatchLeagueBean> _result = new ArrayList<>();
            while (_stmt.step()) {
                MatchLeagueBean _item = new MatchLeagueBean();
                _item.setName(_stmt.isNull(0) ? null : _stmt.getText(0));
                _item.setImg(_stmt.isNull(1) ? null : _stmt.getText(1));
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    @Override
    public Single<List<MatchLeagueBean>> getAllLeagues() {
        return RxRoom.createSingle(db, true, false, connection -> queryAllLeagues((SQLiteConnection) connection));
    }

    /**
     * Builds a league table from the stored results. Each match becomes two rows, one from each
     * team's point of view. The rows are grouped by team name and ranked by points, then goal
     * difference. Example: if A beat B 2-1 and drew C 0-0, A gets gamesPlayed 2, wins 1, draws 1,
     * losses 0, pointsFor 2, pointsAgainst 1, goalDifference +1 and points 4 (3 for the win plus 1
     * for the draw).
     */
    private static List<LeagueStandingBean> queryLeagueStandingsBody(String leagueName, SQLiteConnection _connection) {
        // The home half keeps rows whose home_score is present and non-empty, and the away half
        // checks away_score. CAST turns score text into an integer, and text with no leading
        // digits becomes 0. UNION ALL keeps both perspectives of each match. MAX(team_icon) picks
        // one icon when a team has several. Teams level on points and goal difference have no
        // further ordering.
        SQLiteStatement _stmt = _connection.prepare("SELECT teamName, teamIcon, gamesPlayed, wins, draws, losses, pointsFor, pointsAgainst, goalDifference, points FROM (  SELECT team_name AS teamName,   MAX(team_icon) AS teamIcon,   COUNT(*) AS gamesPlayed,   SUM(CASE WHEN self_score > opp_score THEN 1 ELSE 0 END) AS wins,   SUM(CASE WHEN self_score = opp_score THEN 1 ELSE 0 END) AS draws,   SUM(CASE WHEN self_score < opp_score THEN 1 ELSE 0 END) AS losses,   SUM(self_score) AS pointsFor,   SUM(opp_score) AS pointsAgainst,   (SUM(self_score) - SUM(opp_score)) AS goalDifference,   SUM(CASE WHEN self_score > opp_score THEN 3 WHEN self_score = opp_score THEN 1 ELSE 0 END) AS points   FROM (    SELECT home_team_name AS team_name, home_team_icon AS team_icon, CAST(home_score AS INTEGER) AS self_score, CAST(away_score AS INTEGER) AS opp_score FROM FootballMatchInfo WHERE league_name = ? AND home_score != '' AND home_score IS NOT NULL     UNION ALL     SELECT away_team_name AS team_name, away_team_icon AS team_icon, CAST(away_score AS INTEGER) AS self_score, CAST(home_score AS INTEGER) AS opp_score FROM FootballMatchInfo WHERE league_name = ? AND away_score != '' AND away_score IS NOT NULL   ) GROUP BY team_name) ORDER BY points DESC, goalDifference DESC");
        try {
            // The same league name fills both halves of the UNION. A null name binds NULL, and
            // league_name = NULL never matches, so the result is empty.
            if (leagueName == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, leagueName);
            }
            if (leagueName == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, leagueName);
            }
            List<LeagueStandingBean> _result = new ArrayList<>();
            while (_stmt.step()) {
                LeagueStandingBean _item = new LeagueStandingBean();
                _item.setTeamName(_stmt.isNull(0) ? null : _stmt.getText(0));
                _item.setTeamIcon(_stmt.isNull(1) ? null : _stmt.getText(1));
                // Every group has at least one row and every score went through CAST, so these
                // aggregates are integers. Each is narrowed from long to int.
                _item.setGamesPlayed((int) _stmt.getLong(2));
                _item.setWins((int) _stmt.getLong(3));
                _item.setDraws((int) _stmt.getLong(4));
                _item.setLosses((int) _stmt.getLong(5));
                _item.setPointsFor((int) _stmt.getLong(6));
                _item.setPointsAgainst((int) _stmt.getLong(7));
                _item.setGoalDifference((int) _stmt.getLong(8));
                _item.setPoints((int) _stmt.getLong(9));
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    @Override
    public Single<List<LeagueStandingBean>> getLeagueStandings(String leagueName) {
        return RxRoom.createSingle(db, true, false, connection -> queryLeagueStandings(leagueName, (SQLiteConnection) connection));
    }

    /**
     * day must be text in the same YYYY-MM-DD form that getDailyGroups emits, because it is
     * compared for equality with DATE(...) of each row. Any other format, or null, matches
     * nothing. Rows come back earliest first.
     */
    private static List<FootballMatchInfo> queryMatchesByDateBody(String day, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("SELECT * FROM FootballMatchInfo WHERE DATE(utc_date_time, 'unixepoch', 'localtime') = ? ORDER BY utc_date_time ASC");
        try {
            if (day == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, day);
            }
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfUtcDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "utc_date_time");
            int _cursorIndexOfHomeTeamName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "home_team_name");
            int _cursorIndexOfHomeTeamIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "home_team_icon");
            int _cursorIndexOfAwayTeamName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "away_team_name");
            int _cursorIndexOfAwayTeamIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "away_team_icon");
            int _cursorIndexOfHomeScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "home_score");
            int _cursorIndexOfAwayScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "away_score");
            int _cursorIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelId");
            int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
            int _cursorIndexOfLeagueName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "league_name");
            int _cursorIndexOfLeagueIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "league_icon");
            int _cursorIndexOfIsSub = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSub");
            List<FootballMatchInfo> _result = new ArrayList<>();
            while (_stmt.step()) {
                FootballMatchInfo _item2 = new FootballMatchInfo();
                _item2.setId(_stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId));
                _item2.setUtc_date_time(_stmt.getLong(_cursorIndexOfUtcDateTime));
                _item2.setHome_team_name(_stmt.isNull(_cursorIndexOfHomeTeamName) ? null : _stmt.getText(_cursorIndexOfHomeTeamName));
                _item2.setHome_team_icon(_stmt.isNull(_cursorIndexOfHomeTeamIcon) ? null : _stmt.getText(_cursorIndexOfHomeTeamIcon));
                _item2.setAway_team_name(_stmt.isNull(_cursorIndexOfAwayTeamName) ? null : _stmt.getText(_cursorIndexOfAwayTeamName));
                _item2.setAway_team_icon(_stmt.isNull(_cursorIndexOfAwayTeamIcon) ? null : _stmt.getText(_cursorIndexOfAwayTeamIcon));
                _item2.setHome_score(_stmt.isNull(_cursorIndexOfHomeScore) ? null : _stmt.getText(_cursorIndexOfHomeScore));
                _item2.setAway_score(_stmt.isNull(_cursorIndexOfAwayScore) ? null : _stmt.getText(_cursorIndexOfAwayScore));
                _item2.setChannelId(_stmt.isNull(_cursorIndexOfChannelId) ? null : _stmt.getText(_cursorIndexOfChannelId));
                _item2.setStatus(_stmt.isNull(_cursorIndexOfStatus) ? null : _stmt.getText(_cursorIndexOfStatus));
                _item2.setLeague_name(_stmt.isNull(_cursorIndexOfLeagueName) ? null : _stmt.getText(_cursorIndexOfLeagueName));
                _item2.setLeague_icon(_stmt.isNull(_cursorIndexOfLeagueIcon) ? null : _stmt.getText(_cursorIndexOfLeagueIcon));
                _item2.setSub(((int) _stmt.getLong(_cursorIndexOfIsSub)) != 0);
                _result.add(_item2);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    @Override
    public Single<List<FootballMatchInfo>> getMatchesByDate(String day) {
        // Read-only without a transaction; a single statement needs no more.
        return RxRoom.createSingle(db, true, false, connection -> queryMatchesByDate(day, (SQLiteConnection) connection));
    }

    private static List<FootballMatchInfo> queryMatchesByLeagueBody(String leagueName, SQLiteConnection _connection) {
        // The league name must equal the stored value exactly under the column's collation.
        // Results are sorted by start time, earliest first.
        SQLiteStatement _stmt = _connection.prepare("select * from FootballMatchInfo where league_name = ? order by utc_date_time asc");
        try {
            // A null leagueName binds NULL, which never matches, so the list is empty rather than
            // listing every match.
            if (leagueName == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, leagueName);
            }
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfUtcDateTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "utc_date_time");
            int _cursorIndexOfHomeTeamName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "home_team_name");
            int _cursorIndexOfHomeTeamIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "home_team_icon");
            int _cursorIndexOfAwayTeamName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "away_team_name");
            int _cursorIndexOfAwayTeamIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "away_team_icon");
            int _cursorIndexOfHomeScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "home_score");
            int _cursorIndexOfAwayScore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "away_score");
            int _cursorIndexOfChannelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "channelId");
            int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
            int _cursorIndexOfLeagueName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "league_name");
            int _cursorIndexOfLeagueIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "league_icon");
            int _cursorIndexOfIsSub = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSub");
            List<FootballMatchInfo> _result = new ArrayList<>();
            while (_stmt.step()) {
                FootballMatchInfo footballMatchInfo = new FootballMatchInfo();
                footballMatchInfo.setId(_stmt.isNull(_cursorIndexOfId) ? null : _stmt.getText(_cursorIndexOfId));
                footballMatchInfo.setUtc_date_time(_stmt.getLong(_cursorIndexOfUtcDateTime));
                footballMatchInfo.setHome_team_name(_stmt.isNull(_cursorIndexOfHomeTeamName) ? null : _stmt.getText(_cursorIndexOfHomeTeamName));
                footballMatchInfo.setHome_team_icon(_stmt.isNull(_cursorIndexOfHomeTeamIcon) ? null : _stmt.getText(_cursorIndexOfHomeTeamIcon));
                footballMatchInfo.setAway_team_name(_stmt.isNull(_cursorIndexOfAwayTeamName) ? null : _stmt.getText(_cursorIndexOfAwayTeamName));
                footballMatchInfo.setAway_team_icon(_stmt.isNull(_cursorIndexOfAwayTeamIcon) ? null : _stmt.getText(_cursorIndexOfAwayTeamIcon));
                footballMatchInfo.setHome_score(_stmt.isNull(_cursorIndexOfHomeScore) ? null : _stmt.getText(_cursorIndexOfHomeScore));
                footballMatchInfo.setAway_score(_stmt.isNull(_cursorIndexOfAwayScore) ? null : _stmt.getText(_cursorIndexOfAwayScore));
                footballMatchInfo.setChannelId(_stmt.isNull(_cursorIndexOfChannelId) ? null : _stmt.getText(_cursorIndexOfChannelId));
                footballMatchInfo.setStatus(_stmt.isNull(_cursorIndexOfStatus) ? null : _stmt.getText(_cursorIndexOfStatus));
                footballMatchInfo.setLeague_name(_stmt.isNull(_cursorIndexOfLeagueName) ? null : _stmt.getText(_cursorIndexOfLeagueName));
                footballMatchInfo.setLeague_icon(_stmt.isNull(_cursorIndexOfLeagueIcon) ? null : _stmt.getText(_cursorIndexOfLeagueIcon));
                footballMatchInfo.setSub(((int) _stmt.getLong(_cursorIndexOfIsSub)) != 0);
                _result.add(footballMatchInfo);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    @Override
    public Single<List<FootballMatchInfo>> getMatchesByLeague(String leagueName) {
        return RxRoom.createSingle(db, true, false, connection -> queryMatchesByLeague(leagueName, (SQLiteConnection) connection));
    }

    /**
     * Unlike the half-open ranges above, BETWEEN includes both ends, so a match at exactly endTime
     * counts here. UNION removes duplicates across the home and away columns: a team that played
     * once at home and once away appears once. Missing names collapse into a single null element.
     * The SQL sets no ordering.
     */
    private static List<String> queryUniqueTeamNamesBody(long startTime, long endTime, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare("SELECT home_team_name FROM footballmatchinfo WHERE utc_date_time BETWEEN ? AND ? UNION SELECT away_team_name FROM footballmatchinfo WHERE utc_date_time BETWEEN ? AND ?");
        try {
            // The start and end are bound twice because each half of the UNION has its own BETWEEN
            // with its own two placeholders.
            _stmt.bindLong(1, startTime);
            _stmt.bindLong(2, endTime);
            _stmt.bindLong(3, startTime);
            _stmt.bindLong(4, endTime);
            List<String> _result = new ArrayList<>();
            while (_stmt.step()) {
                _result.add(_stmt.isNull(0) ? null : _stmt.getText(0));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    @Override
    public Single<List<String>> getUniqueTeamNames(long startTime, long endTime) {
        return RxRoom.createSingle(db, true, false, connection -> queryUniqueTeamNames(startTime, endTime, (SQLiteConnection) connection));
    }

    /**
     * Handles one chunk of at most 999 keys. That size means the call below always takes the
     * single-query branch, never the chunking branch again. The Unit return mirrors the
     * value-returning shape of the bridge methods.
     */
    private Unit fetchLiveChannelsChunk(SQLiteConnection _connection, ArrayMap _map) throws Exception {
        fetchRelationshipLiveChannel(_connection, _map);
        return Unit.INSTANCE;
    }

    /**
     * Fills the values of _map in place. Each key is a channelId; on return, each key maps to the
     * LiveChannel read from the liveChannel row with that channelId, or stays null if no such row
     * exists. An empty map runs no query at all.
     */
    private void fetchRelationshipLiveChannel(SQLiteConnection _connection, ArrayMap _map) throws Exception {
        Set __mapKeySet = _map.keySet();
        if (!__mapKeySet.isEmpty()) {
            // Above 999 keys the lookup is split, so that each IN list stays within 999 bound
            // parameters, the host-parameter limit of older SQLite builds.
            if (_map.size() > 999) {
                // Too many keys for one query: load the channels in chunks of 999
                ArrayMap _tmpInnerMap = new ArrayMap(999);
                int _mapIndex = 0;
                int _tmpIndex = 0;
                // Keys are walked by index. With 2100 keys, the loop fetches a chunk when the
                // counter reaches 999 and again at 1998, and the 102 left over are fetched after
                // the loop.
                int _limit = _map.size();
                while (_mapIndex < _limit) {
                    _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                    _mapIndex++;
                    _tmpIndex++;
                    if (_tmpIndex == 999) {
                        fetchLiveChannelsChunk(_connection, _tmpInnerMap);
                        // Copies the fetched channels back. Every key in the chunk already exists
                        // in _map, so putAll only replaces values and the positions that keyAt
                        // walks stay valid. The chunk map is then cleared for reuse.
                        _map.putAll((SimpleArrayMap) _tmpInnerMap);
                        _tmpInnerMap.clear();
                        _tmpIndex = 0;
                    }
                }
                // Fetches the last partial chunk. When the key count is an exact multiple of 999,
                // nothing is left and this is skipped.
                if (_tmpIndex > 0) {
                    fetchLiveChannelsChunk(_connection, _tmpInnerMap);
                    _map.putAll((SimpleArrayMap) _tmpInnerMap);
                    return;
                }
                return;
            }
            // Selects ten liveChannel columns in a fixed order. The reads below use positions 0 to
            // 9, so this column list and those getters must stay aligned.
            StringBuilder _stringBuilder = new StringBuilder("SELECT `playback`,`channelId`,`title`,`icon`,`stream_id`,`number`,`epgId`,`isLock`,`isCollect`,`playTime` FROM `liveChannel` WHERE `channelId` IN (");
            int _inputSize = __mapKeySet.size();
            // Appends one comma-separated placeholder per key; three keys give IN (?,?,?).
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            int _argIndex = 1;
            SQLiteStatement _stmt = _connection.prepare(_stringBuilder.toString());
            // Binds the keys in key-set iteration order, starting at parameter 1. The order of
            // values inside IN does not affect which rows match.
            for (Object _key : __mapKeySet) {
                String _item2 = (String) _key;
                if (_item2 == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, _item2);
                }
                _argIndex++;
            }
            try {
                // The key column is found by name. If it were missing, the index would be -1, no
                // row would be read and every value would stay null.
                int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "channelId");
                if (_itemKeyIndex != -1) {
                    while (_stmt.step()) {
                        String _tmpKey = _stmt.isNull(_itemKeyIndex) ? null : _stmt.getText(_itemKeyIndex);
                        // A row is stored only if its channelId was requested. If liveChannel
                        // holds several rows with the same channelId, the last one stepped
                        // replaces the earlier ones.
                        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
                            LiveChannel _tmpItem = new LiveChannel();
                            // Integer columns are read with getLong and narrowed to int, and a
                            // NULL reads as 0. playTime is the only one kept as a long.
                            _tmpItem.setPlayback((int) _stmt.getLong(0));
                            _tmpItem.setChannelId(_stmt.isNull(1) ? null : _stmt.getText(1));
                            _tmpItem.setTitle(_stmt.isNull(2) ? null : _stmt.getText(2));
                            _tmpItem.setIcon(_stmt.isNull(3) ? null : _stmt.getText(3));
                            _tmpItem.setStream_id(_stmt.isNull(4) ? null : _stmt.getText(4));
                            _tmpItem.setNumber((int) _stmt.getLong(5));
                            _tmpItem.setEpgId(_stmt.isNull(6) ? null : _stmt.getText(6));
                            _tmpItem.setIsLock((int) _stmt.getLong(7));
                            _tmpItem.setIsCollect((int) _stmt.getLong(8));
                            _tmpItem.setPlayTime(_stmt.getLong(9));
                            _map.put(_tmpKey, _tmpItem);
                        }
                    }
                }
            } finally {
                _stmt.close();
            }
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler infer T as an unchecked type at each call site, so
        // a checked exception passes through without a throws clause. The method never returns
        // normally. Its RuntimeException return type lets callers write throw sneakyThrow(...),
        // which tells the compiler that path ends there.
        throw (T) thrown;
    }

    /**
     * Deletes the stored match with this match's id; the other fields are not compared.
     */
    public static Integer deleteMatchInTx(LiveFootballMatchDao_Impl liveFootballMatchDao_Impl, FootballMatchInfo footballMatchInfo, SQLiteConnection connection) {
        // The DAO argument is not used; the statement runs on the given connection alone. A null
        // id binds NULL and deletes nothing. The count is read right after the step on the same
        // connection, so it reports 1 for a found id and 0 otherwise.
        SQLiteStatement _stmt = connection.prepare("DELETE FROM `FootballMatchInfo` WHERE `id` = ?");
        try {
            if (footballMatchInfo.getId() == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, footballMatchInfo.getId());
            }
            _stmt.step();
            return SQLiteConnectionUtil.getTotalChangedRows(connection);
        } finally {
            _stmt.close();
        }
    }
}
