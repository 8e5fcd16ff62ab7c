package com.dorravik.iatv.db;

import android.support.v4.media.session.g_2;

import androidx.room.RoomDatabase;
import androidx.room.T_2;
import androidx.room.d_2;
import androidx.room.e_2;

import B0.a_2;
import B0.c_2;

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

/**
 * Room-backed DAO for the FootballMatchInfo table. Queries that also return a LiveChannel do not
 * use a SQL join: they resolve channels in a second lookup on liveChannel keyed by channelId.
 */
public final class LiveFootballMatchDao_Impl implements LiveFootballMatchDao {
    private final RoomDatabase db;
    private final e_2 insertOrReplaceAdapter;
    private final e_2 insertOrAbortAdapter;
    private final d_2 updateAdapter;

    /**
     * These static helpers only forward to the private bodies so the lambdas below can call them.
     * They add no logic of their own.
     */
    public static Long insertMatch(LiveFootballMatchDao_Impl liveFootballMatchDao_Impl, FootballMatchInfo footballMatchInfo, a_2 connection) {
        return liveFootballMatchDao_Impl.insertMatchBody(footballMatchInfo, connection);
    }

    public static List getMatchesWithChannelInRange(LiveFootballMatchDao_Impl liveFootballMatchDao_Impl, long startTime, long endTime, a_2 connection) {
        return liveFootballMatchDao_Impl.getInRangeWithChannelBody(startTime, endTime, connection);
    }

    public static List insertMatchesList(LiveFootballMatchDao_Impl liveFootballMatchDao_Impl, List list, a_2 connection) {
        return liveFootballMatchDao_Impl.insertMatchesListBody(list, connection);
    }

    public static l3.l_2 updateMatches(LiveFootballMatchDao_Impl liveFootballMatchDao_Impl, List list, a_2 connection) {
        return liveFootballMatchDao_Impl.updateMatchesBody(list, connection);
    }

    public static Integer updateMatchInfo(LiveFootballMatchDao_Impl liveFootballMatchDao_Impl, FootballMatchInfo footballMatchInfo, a_2 connection) {
        return liveFootballMatchDao_Impl.updateMatchInfoBody(footballMatchInfo, connection);
    }

    public static List getFilteredInRange(LiveFootballMatchDao_Impl liveFootballMatchDao_Impl, long startTime, long endTime, String str, a_2 connection) {
        return liveFootballMatchDao_Impl.getFilteredInRangeBody(startTime, endTime, str, connection);
    }

    public static List queryAllLeagues(a_2 connection) {
        return queryAllLeaguesBody(connection);
    }

    public static List getFootballMatchInfoInRange(long startTime, long endTime, a_2 connection) {
        return getFootballMatchInfoInRangeBody(startTime, endTime, connection);
    }

    public static List queryLeagueStandings(String str, a_2 connection) {
        return queryLeagueStandingsBody(str, connection);
    }

    public static List queryMatchesByDate(String str, a_2 connection) {
        return queryMatchesByDateBody(str, connection);
    }

    public static List querySubscribedMatches(a_2 connection) {
        return querySubscribedMatchesBody(connection);
    }

    public static Integer deleteMatchesBefore(long matchDate, a_2 connection) {
        return deleteMatchesBeforeBody(matchDate, connection);
    }

    public static List queryDailyGroups(a_2 connection) {
        return queryDailyGroupsBody(connection);
    }

    public static List queryUniqueTeamNames(long startTime, long endTime, a_2 connection) {
        return queryUniqueTeamNamesBody(startTime, endTime, connection);
    }

    public static List queryMatchesByLeague(String str, a_2 connection) {
        return queryMatchesByLeagueBody(str, connection);
    }

    public static Integer updateMatchFields(long utcDateTime, String homeTeamName, String homeTeamIcon, String awayTeamName,
            String awayTeamIcon, String homeScore, String awayScore, String channelId, String status, String leagueName,
            String leagueIcon, String id, a_2 connection) {
        return updateMatchFieldsBody(utcDateTime, homeTeamName, homeTeamIcon, awayTeamName, awayTeamIcon, homeScore,
                awayScore, channelId, status, leagueName, leagueIcon, id, connection);
    }

    /**
     * Empty, because every column is bound and read as a string, a long or a 0/1 flag, so no type
     * converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public LiveFootballMatchDao_Impl(RoomDatabase db) {
        this.db = db;
        // Used by the list insert, where a conflicting row is replaced.
        this.insertOrReplaceAdapter = new e_2() {
            @Override
            public void bind(c_2 statement, Object value) {
                bind(statement, (FootballMatchInfo) value);
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `FootballMatchInfo` (`id`,`utc_date_time`,`home_team_name`,`home_team_icon`,`away_team_name`,`away_team_icon`,`home_score`,`away_score`,`channelId`,`status`,`league_name`,`league_icon`,`isSub`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholder positions follow the column list in createQuery: id is 1, utc_date_time
            // is 2 and isSub is 13. Each nullable string takes the same position whether it is
            // null or not.
            public void bind(c_2 statement, FootballMatchInfo value) {
                if (value.getId() == null) {
                    statement.b(1);
                } else {
                    statement.y(1, value.getId());
                }
                statement.e(2, value.getUtc_date_time());
                if (value.getHome_team_name() == null) {
                    statement.b(3);
                } else {
                    statement.y(3, value.getHome_team_name());
                }
                if (value.getHome_team_icon() == null) {
                    statement.b(4);
                } else {
                    statement.y(4, value.getHome_team_icon());
                }
                if (value.getAway_team_name() == null) {
                    statement.b(5);
                } else {
                    statement.y(5, value.getAway_team_name());
                }
                if (value.getAway_team_icon() == null) {
                    statement.b(6);
                } else {
                    statement.y(6, value.getAway_team_icon());
                }
                if (value.getHome_score() == null) {
                    statement.b(7);
                } else {
                    statement.y(7, value.getHome_score());
                }
                if (value.getAway_score() == null) {
                    statement.b(8);
                } else {
                    statement.y(8, value.getAway_score());
                }
                if (value.getChannelId() == null) {
                    statement.b(9);
                } else {
                    statement.y(9, value.getChannelId());
                }
                if (value.getStatus() == null) {
                    statement.b(10);
                } else {
                    statement.y(10, value.getStatus());
                }
                if (value.getLeague_name() == null) {
                    statement.b(11);
                } else {
                    statement.y(11, value.getLeague_name());
                }
                if (value.getLeague_icon() == null) {
                    statement.b(12);
                } else {
                    statement.y(12, value.getLeague_icon());
                }
                // isSub is stored as 1 or 0, and readers treat any non-zero value as true.
                statement.e(13, (long) (value.isSub() ? 1 : 0));
            }
        };
        // Used by the single insert, where a conflict aborts the statement.
        this.insertOrAbortAdapter = new e_2() {
            @Override
            public void bind(c_2 statement, Object value) {
                bind(statement, (FootballMatchInfo) value);
            }

            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `FootballMatchInfo` (`id`,`utc_date_time`,`home_team_name`,`home_team_icon`,`away_team_name`,`away_team_icon`,`home_score`,`away_score`,`channelId`,`status`,`league_name`,`league_icon`,`isSub`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(c_2 statement, FootballMatchInfo value) {
                if (value.getId() == null) {
                    statement.b(1);
                } else {
                    statement.y(1, value.getId());
                }
                statement.e(2, value.getUtc_date_time());
                if (value.getHome_team_name() == null) {
                    statement.b(3);
                } else {
                    statement.y(3, value.getHome_team_name());
                }
                if (value.getHome_team_icon() == null) {
                    statement.b(4);
                } else {
                    statement.y(4, value.getHome_team_icon());
                }
                if (value.getAway_team_name() == null) {
                    statement.b(5);
                } else {
                    statement.y(5, value.getAway_team_name());
                }
                if (value.getAway_team_icon() == null) {
                    statement.b(6);
                } else {
                    statement.y(6, value.getAway_team_icon());
                }
                if (value.getHome_score() == null) {
                    statement.b(7);
                } else {
                    statement.y(7, value.getHome_score());
                }
                if (value.getAway_score() == null) {
                    statement.b(8);
                } else {
                    statement.y(8, value.getAway_score());
                }
                if (value.getChannelId() == null) {
                    statement.b(9);
                } else {
                    statement.y(9, value.getChannelId());
                }
                if (value.getStatus() == null) {
                    statement.b(10);
                } else {
                    statement.y(10, value.getStatus());
                }
                if (value.getLeague_name() == null) {
                    statement.b(11);
                } else {
                    statement.y(11, value.getLeague_name());
                }
                if (value.getLeague_icon() == null) {
                    statement.b(12);
                } else {
                    statement.y(12, value.getLeague_icon());
                }
                statement.e(13, (long) (value.isSub() ? 1 : 0));
            }
        };
        this.updateAdapter = new d_2() {
            @Override
            public void bind(c_2 statement, Object value) {
                bind(statement, (FootballMatchInfo) value);
            }

            @Override
            public String createQuery() {
                // id is bound twice. Position 1 rewrites id with its own value and position 14
                // selects the row, so this update cannot move a row to a new id. An object whose
                // id is not in the table changes nothing.
                return "UPDATE OR ABORT `FootballMatchInfo` SET `id` = ?,`utc_date_time` = ?,`home_team_name` = ?,`home_team_icon` = ?,`away_team_name` = ?,`away_team_icon` = ?,`home_score` = ?,`away_score` = ?,`channelId` = ?,`status` = ?,`league_name` = ?,`league_icon` = ?,`isSub` = ? WHERE `id` = ?";
            }

            public void bind(c_2 statement, FootballMatchInfo value) {
                if (value.getId() == null) {
                    statement.b(1);
                } else {
                    statement.y(1, value.getId());
                }
                statement.e(2, value.getUtc_date_time());
                if (value.getHome_team_name() == null) {
                    statement.b(3);
                } else {
                    statement.y(3, value.getHome_team_name());
                }
                if (value.getHome_team_icon() == null) {
                    statement.b(4);
                } else {
                    statement.y(4, value.getHome_team_icon());
                }
                if (value.getAway_team_name() == null) {
                    statement.b(5);
                } else {
                    statement.y(5, value.getAway_team_name());
                }
                if (value.getAway_team_icon() == null) {
                    statement.b(6);
                } else {
                    statement.y(6, value.getAway_team_icon());
                }
                if (value.getHome_score() == null) {
                    statement.b(7);
                } else {
                    statement.y(7, value.getHome_score());
                }
                if (value.getAway_score() == null) {
                    statement.b(8);
                } else {
                    statement.y(8, value.getAway_score());
                }
                if (value.getChannelId() == null) {
                    statement.b(9);
                } else {
                    statement.y(9, value.getChannelId());
                }
                if (value.getStatus() == null) {
                    statement.b(10);
                } else {
                    statement.y(10, value.getStatus());
                }
                if (value.getLeague_name() == null) {
                    statement.b(11);
                } else {
                    statement.y(11, value.getLeague_name());
                }
                if (value.getLeague_icon() == null) {
                    statement.b(12);
                } else {
                    statement.y(12, value.getLeague_icon());
                }
                statement.e(13, (long) (value.isSub() ? 1 : 0));
                // Position 14 is the WHERE id placeholder and repeats the value bound at position
                // 1.
                if (value.getId() == null) {
                    statement.b(14);
                } else {
                    statement.y(14, value.getId());
                }
            }
        };
    }

    private Long insertMatchBody(FootballMatchInfo matchInfo, a_2 _connection) {
        // INSERT OR ABORT makes a conflicting insert fail instead of overwriting the stored row,
        // unlike the list insert.
        return this.insertOrAbortAdapter.insertAndReturnId(_connection, matchInfo);
    }

    @Override
    public Long insert(FootballMatchInfo matchInfo) {
        return (Long) g_2.R(db, false, true, connection -> insertMatch(this, matchInfo, (a_2) connection));
    }

    private List<Long> insertMatchesListBody(List matchInfoList, a_2 _connection) {
        // INSERT OR REPLACE replaces a conflicting row as a whole, so isSub and every other column
        // take the incoming object's values. A subscription flag that the incoming object does not
        // carry is lost.
        return this.insertOrReplaceAdapter.insertAndReturnIdsList(_connection, matchInfoList);
    }

    @Override
    public List<Long> insert(List<FootballMatchInfo> matchInfoList) {
        return (List) g_2.R(db, false, true, connection -> insertMatchesList(this, matchInfoList, (a_2) connection));
    }

    private l3.l_2 updateMatchesBody(List matchInfoList, a_2 _connection) {
        // Delegates to the interface's default updateMatch. This body only supplies the result
        // value the caller's wrapper expects.
        LiveFootballMatchDao.super.updateMatch(matchInfoList);
        return l3.l_2.a;
    }

    @Override
    public void updateMatch(List<FootballMatchInfo> matchInfoList) {
        g_2.R(db, false, true, connection -> updateMatches(this, matchInfoList, (a_2) connection));
    }

    private Integer updateMatchInfoBody(FootballMatchInfo matchInfo, a_2 _connection) {
        return this.updateAdapter.handle(_connection, matchInfo);
    }

    @Override
    public Single<Integer> update(FootballMatchInfo matchInfo) {
        return g_2.i(db, false, true, connection -> updateMatchInfo(this, matchInfo, (a_2) connection));
    }

    private static Integer updateMatchFieldsBody(long utcDateTime, String homeTeamName, String homeTeamIcon,
            String awayTeamName, String awayTeamIcon, String homeScore, String awayScore, String channelId,
            String status, String leagueName, String leagueIcon, String id, a_2 _connection) {
        // Sets every column except id and isSub, so a match's subscription flag survives this
        // refresh. A null id matches no row, because id = NULL is never true.
        c_2 _stmt = _connection.M("UPDATE FootballMatchInfo SET utc_date_time = ?, home_team_name = ?, home_team_icon = ?, away_team_name = ?, away_team_icon = ?, home_score = ?, away_score = ?, channelId = ?, status = ?, league_name = ?, league_icon = ? WHERE id = ?");
        try {
            _stmt.e(1, utcDateTime);
            if (homeTeamName == null) {
                _stmt.b(2);
            } else {
                _stmt.y(2, homeTeamName);
            }
            if (homeTeamIcon == null) {
                _stmt.b(3);
            } else {
                _stmt.y(3, homeTeamIcon);
            }
            if (awayTeamName == null) {
                _stmt.b(4);
            } else {
                _stmt.y(4, awayTeamName);
            }
            if (awayTeamIcon == null) {
                _stmt.b(5);
            } else {
                _stmt.y(5, awayTeamIcon);
            }
            if (homeScore == null) {
                _stmt.b(6);
            } else {
                _stmt.y(6, homeScore);
            }
            if (awayScore == null) {
                _stmt.b(7);
            } else {
                _stmt.y(7, awayScore);
            }
            if (channelId == null) {
                _stmt.b(8);
            } else {
                _stmt.y(8, channelId);
            }
            if (status == null) {
                _stmt.b(9);
            } else {
                _stmt.y(9, status);
            }
            if (leagueName == null) {
                _stmt.b(10);
            } else {
                _stmt.y(10, leagueName);
            }
            if (leagueIcon == null) {
                _stmt.b(11);
            } else {
                _stmt.y(11, leagueIcon);
            }
            if (id == null) {
                _stmt.b(12);
            } else {
                _stmt.y(12, id);
            }
            _stmt.J();
            return T_2.O(_connection);
        } finally {
            _stmt.close();
        }
    }

    @Override
    public int update(String id, long utcDateTime, String homeTeamName, String homeTeamIcon, String awayTeamName,
            String awayTeamIcon, String homeScore, String awayScore, String channelId, String status,
            String leagueName, String leagueIcon) {
        return (Integer) g_2.R(db, false, true,
                connection -> updateMatchFields(utcDateTime, homeTeamName, homeTeamIcon, awayTeamName, awayTeamIcon,
                        homeScore, awayScore, channelId, status, leagueName, leagueIcon, id, (a_2) connection));
    }

    private static Integer deleteMatchesBeforeBody(long matchDate, a_2 _connection) {
        // Deletes rows strictly earlier than matchDate, so a match at exactly matchDate is kept.
        // matchDate must use the same unit as the stored utc_date_time.
        c_2 _stmt = _connection.M("delete from FootballMatchInfo where utc_date_time < ?");
        try {
            _stmt.e(1, matchDate);
            _stmt.J();
            return T_2.O(_connection);
        } finally {
            _stmt.close();
        }
    }

    @Override
    public Single<Integer> delete(long matchDate) {
        return g_2.i(db, false, true, connection -> deleteMatchesBefore(matchDate, (a_2) connection));
    }

    private List<FootballMatchWithChannel> getFilteredInRangeBody(long startTime, long endTime, String filter, a_2 _connection) {
        try {
            // The window is half-open: start inclusive, end exclusive. Adjacent ranges such as [0,
            // 86400) and [86400, 172800) therefore never return the same match. The filter goes to
            // LIKE unchanged. The caller must add any % wildcards, a null filter matches no rows,
            // and SQLite's LIKE ignores case only for ASCII letters.
            c_2 _stmt = _connection.M("select * from footballmatchinfo where ? <= utc_date_time and ? > utc_date_time and (home_team_name like ? or away_team_name like ?)");
            try {
                _stmt.e(1, startTime);
                _stmt.e(2, endTime);
                // The same filter is bound twice, once for the home team and once for the away
                // team. The two placeholders must be kept in step.
                if (filter == null) {
                    _stmt.b(3);
                } else {
                    _stmt.y(3, filter);
                }
                if (filter == null) {
                    _stmt.b(4);
                } else {
                    _stmt.y(4, filter);
                }
                // Column positions are looked up by name once, before the loops, so the column
                // order of SELECT * does not matter here.
                int _cursorIndexOfId = com.bumptech.glide.c_2.y(_stmt, "id");
                int _cursorIndexOfUtcDateTime = com.bumptech.glide.c_2.y(_stmt, "utc_date_time");
                int _cursorIndexOfHomeTeamName = com.bumptech.glide.c_2.y(_stmt, "home_team_name");
                int _cursorIndexOfHomeTeamIcon = com.bumptech.glide.c_2.y(_stmt, "home_team_icon");
                int _cursorIndexOfAwayTeamName = com.bumptech.glide.c_2.y(_stmt, "away_team_name");
                int _cursorIndexOfAwayTeamIcon = com.bumptech.glide.c_2.y(_stmt, "away_team_icon");
                int _cursorIndexOfHomeScore = com.bumptech.glide.c_2.y(_stmt, "home_score");
                int _cursorIndexOfAwayScore = com.bumptech.glide.c_2.y(_stmt, "away_score");
                int _cursorIndexOfChannelId = com.bumptech.glide.c_2.y(_stmt, "channelId");
                int _cursorIndexOfStatus = com.bumptech.glide.c_2.y(_stmt, "status");
                int _cursorIndexOfLeagueName = com.bumptech.glide.c_2.y(_stmt, "league_name");
                int _cursorIndexOfLeagueIcon = com.bumptech.glide.c_2.y(_stmt, "league_icon");
                int _cursorIndexOfIsSub = com.bumptech.glide.c_2.y(_stmt, "isSub");
                // The first pass over the cursor only collects the non-null channelIds. The map
                // keys remove duplicates, so ten matches on one channel need one lookup.
                t.d_2 _collectionLiveChannel = new t.d_2(0);
                while (_stmt.J()) {
                    String _tmpkey = _stmt.H(_cursorIndexOfChannelId) ? null : _stmt.j(_cursorIndexOfChannelId);
                    if (_tmpkey != null) {
                        _collectionLiveChannel.put(_tmpkey, null);
                    }
                }
                // Must run before the second loop, because the first loop has already read every
                // row.
                _stmt.reset();
                fetchRelationshipLiveChannel(_connection, _collectionLiveChannel);
                List<FootballMatchWithChannel> _result = new ArrayList<>();
                while (_stmt.J()) {
                    FootballMatchInfo footballMatchInfo;
                    // The match object is left null only when every column, utc_date_time and
                    // isSub included, is SQL NULL. A row with any non-null column yields a
                    // FootballMatchInfo.
                    if (_stmt.H(_cursorIndexOfId) && _stmt.H(_cursorIndexOfUtcDateTime) && _stmt.H(_cursorIndexOfHomeTeamName) && _stmt.H(_cursorIndexOfHomeTeamIcon) && _stmt.H(_cursorIndexOfAwayTeamName) && _stmt.H(_cursorIndexOfAwayTeamIcon) && _stmt.H(_cursorIndexOfHomeScore) && _stmt.H(_cursorIndexOfAwayScore) && _stmt.H(_cursorIndexOfChannelId) && _stmt.H(_cursorIndexOfStatus) && _stmt.H(_cursorIndexOfLeagueName) && _stmt.H(_cursorIndexOfLeagueIcon) && _stmt.H(_cursorIndexOfIsSub)) {
                        footballMatchInfo = null;
                    } else {
                        footballMatchInfo = new FootballMatchInfo();
                        footballMatchInfo.setId(_stmt.H(_cursorIndexOfId) ? null : _stmt.j(_cursorIndexOfId));
                        footballMatchInfo.setUtc_date_time(_stmt.w(_cursorIndexOfUtcDateTime));
                        footballMatchInfo.setHome_team_name(_stmt.H(_cursorIndexOfHomeTeamName) ? null : _stmt.j(_cursorIndexOfHomeTeamName));
                        footballMatchInfo.setHome_team_icon(_stmt.H(_cursorIndexOfHomeTeamIcon) ? null : _stmt.j(_cursorIndexOfHomeTeamIcon));
                        footballMatchInfo.setAway_team_name(_stmt.H(_cursorIndexOfAwayTeamName) ? null : _stmt.j(_cursorIndexOfAwayTeamName));
                        footballMatchInfo.setAway_team_icon(_stmt.H(_cursorIndexOfAwayTeamIcon) ? null : _stmt.j(_cursorIndexOfAwayTeamIcon));
                        footballMatchInfo.setHome_score(_stmt.H(_cursorIndexOfHomeScore) ? null : _stmt.j(_cursorIndexOfHomeScore));
                        footballMatchInfo.setAway_score(_stmt.H(_cursorIndexOfAwayScore) ? null : _stmt.j(_cursorIndexOfAwayScore));
                        footballMatchInfo.setChannelId(_stmt.H(_cursorIndexOfChannelId) ? null : _stmt.j(_cursorIndexOfChannelId));
                        footballMatchInfo.setStatus(_stmt.H(_cursorIndexOfStatus) ? null : _stmt.j(_cursorIndexOfStatus));
                        footballMatchInfo.setLeague_name(_stmt.H(_cursorIndexOfLeagueName) ? null : _stmt.j(_cursorIndexOfLeagueName));
                        footballMatchInfo.setLeague_icon(_stmt.H(_cursorIndexOfLeagueIcon) ? null : _stmt.j(_cursorIndexOfLeagueIcon));
                        footballMatchInfo.setSub(((int) _stmt.w(_cursorIndexOfIsSub)) != 0);
                    }
                    String _tmpkey2 = _stmt.H(_cursorIndexOfChannelId) ? null : _stmt.j(_cursorIndexOfChannelId);
                    // A match with a null channelId, or whose channel was not found, gets a null
                    // LiveChannel. The result still holds one entry for every row the query
                    // matched.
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
    public Single<List<FootballMatchWithChannel>> get(long startTime, long endTime, String teamFilter) {
        return g_2.i(db, true, true,
                connection -> getFilteredInRange(this, startTime, endTime, teamFilter, (a_2) connection));
    }

    private List<FootballMatchWithChannel> getInRangeWithChannelBody(long startTime, long endTime, a_2 _connection) {
        try {
            c_2 _stmt = _connection.M("select * from footballmatchinfo where ? <= utc_date_time and ? > utc_date_time");
            try {
                _stmt.e(1, startTime);
                _stmt.e(2, endTime);
                int _cursorIndexOfId = com.bumptech.glide.c_2.y(_stmt, "id");
                int _cursorIndexOfUtcDateTime = com.bumptech.glide.c_2.y(_stmt, "utc_date_time");
                int _cursorIndexOfHomeTeamName = com.bumptech.glide.c_2.y(_stmt, "home_team_name");
                int _cursorIndexOfHomeTeamIcon = com.bumptech.glide.c_2.y(_stmt, "home_team_icon");
                int _cursorIndexOfAwayTeamName = com.bumptech.glide.c_2.y(_stmt, "away_team_name");
                int _cursorIndexOfAwayTeamIcon = com.bumptech.glide.c_2.y(_stmt, "away_team_icon");
                int _cursorIndexOfHomeScore = com.bumptech.glide.c_2.y(_stmt, "home_score");
                int _cursorIndexOfAwayScore = com.bumptech.glide.c_2.y(_stmt, "away_score");
                int _cursorIndexOfChannelId = com.bumptech.glide.c_2.y(_stmt, "channelId");
                int _cursorIndexOfStatus = com.bumptech.glide.c_2.y(_stmt, "status");
                int _cursorIndexOfLeagueName = com.bumptech.glide.c_2.y(_stmt, "league_name");
                int _cursorIndexOfLeagueIcon = com.bumptech.glide.c_2.y(_stmt, "league_icon");
                int _cursorIndexOfIsSub = com.bumptech.glide.c_2.y(_stmt, "isSub");
                t.d_2 _collectionLiveChannel = new t.d_2(0);
                while (_stmt.J()) {
                    String _tmpkey = _stmt.H(_cursorIndexOfChannelId) ? null : _stmt.j(_cursorIndexOfChannelId);
                    if (_tmpkey != null) {
                        _collectionLiveChannel.put(_tmpkey, null);
                    }
                }
                _stmt.reset();
                fetchRelationshipLiveChannel(_connection, _collectionLiveChannel);
                List<FootballMatchWithChannel> _result = new ArrayList<>();
                while (_stmt.J()) {
                    FootballMatchInfo footballMatchInfo;
                    if (_stmt.H(_cursorIndexOfId) && _stmt.H(_cursorIndexOfUtcDateTime) && _stmt.H(_cursorIndexOfHomeTeamName) && _stmt.H(_cursorIndexOfHomeTeamIcon) && _stmt.H(_cursorIndexOfAwayTeamName) && _stmt.H(_cursorIndexOfAwayTeamIcon) && _stmt.H(_cursorIndexOfHomeScore) && _stmt.H(_cursorIndexOfAwayScore) && _stmt.H(_cursorIndexOfChannelId) && _stmt.H(_cursorIndexOfStatus) && _stmt.H(_cursorIndexOfLeagueName) && _stmt.H(_cursorIndexOfLeagueIcon) && _stmt.H(_cursorIndexOfIsSub)) {
                        footballMatchInfo = null;
                    } else {
                        footballMatchInfo = new FootballMatchInfo();
                        footballMatchInfo.setId(_stmt.H(_cursorIndexOfId) ? null : _stmt.j(_cursorIndexOfId));
                        footballMatchInfo.setUtc_date_time(_stmt.w(_cursorIndexOfUtcDateTime));
                        footballMatchInfo.setHome_team_name(_stmt.H(_cursorIndexOfHomeTeamName) ? null : _stmt.j(_cursorIndexOfHomeTeamName));
                        footballMatchInfo.setHome_team_icon(_stmt.H(_cursorIndexOfHomeTeamIcon) ? null : _stmt.j(_cursorIndexOfHomeTeamIcon));
                        footballMatchInfo.setAway_team_name(_stmt.H(_cursorIndexOfAwayTeamName) ? null : _stmt.j(_cursorIndexOfAwayTeamName));
                        footballMatchInfo.setAway_team_icon(_stmt.H(_cursorIndexOfAwayTeamIcon) ? null : _stmt.j(_cursorIndexOfAwayTeamIcon));
                        footballMatchInfo.setHome_score(_stmt.H(_cursorIndexOfHomeScore) ? null : _stmt.j(_cursorIndexOfHomeScore));
                        footballMatchInfo.setAway_score(_stmt.H(_cursorIndexOfAwayScore) ? null : _stmt.j(_cursorIndexOfAwayScore));
                        footballMatchInfo.setChannelId(_stmt.H(_cursorIndexOfChannelId) ? null : _stmt.j(_cursorIndexOfChannelId));
                        footballMatchInfo.setStatus(_stmt.H(_cursorIndexOfStatus) ? null : _stmt.j(_cursorIndexOfStatus));
                        footballMatchInfo.setLeague_name(_stmt.H(_cursorIndexOfLeagueName) ? null : _stmt.j(_cursorIndexOfLeagueName));
                        footballMatchInfo.setLeague_icon(_stmt.H(_cursorIndexOfLeagueIcon) ? null : _stmt.j(_cursorIndexOfLeagueIcon));
                        footballMatchInfo.setSub(((int) _stmt.w(_cursorIndexOfIsSub)) != 0);
                    }
                    String _tmpkey2 = _stmt.H(_cursorIndexOfChannelId) ? null : _stmt.j(_cursorIndexOfChannelId);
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
        return g_2.i(db, true, true,
                connection -> getMatchesWithChannelInRange(this, startTime, endTime, (a_2) connection));
    }

    /**
     * Uses the same half-open window as get(startTime, endTime), but loads no channels.
     */
    private static List<FootballMatchInfo> getFootballMatchInfoInRangeBody(long startTime, long endTime, a_2 _connection) {
        c_2 _stmt = _connection.M("select * from footballmatchinfo where ? <= utc_date_time and ? > utc_date_time");
        try {
            _stmt.e(1, startTime);
            _stmt.e(2, endTime);
            int _cursorIndexOfId = com.bumptech.glide.c_2.y(_stmt, "id");
            int _cursorIndexOfUtcDateTime = com.bumptech.glide.c_2.y(_stmt, "utc_date_time");
            int _cursorIndexOfHomeTeamName = com.bumptech.glide.c_2.y(_stmt, "home_team_name");
            int _cursorIndexOfHomeTeamIcon = com.bumptech.glide.c_2.y(_stmt, "home_team_icon");
            int _cursorIndexOfAwayTeamName = com.bumptech.glide.c_2.y(_stmt, "away_team_name");
            int _cursorIndexOfAwayTeamIcon = com.bumptech.glide.c_2.y(_stmt, "away_team_icon");
            int _cursorIndexOfHomeScore = com.bumptech.glide.c_2.y(_stmt, "home_score");
            int _cursorIndexOfAwayScore = com.bumptech.glide.c_2.y(_stmt, "away_score");
            int _cursorIndexOfChannelId = com.bumptech.glide.c_2.y(_stmt, "channelId");
            int _cursorIndexOfStatus = com.bumptech.glide.c_2.y(_stmt, "status");
            int _cursorIndexOfLeagueName = com.bumptech.glide.c_2.y(_stmt, "league_name");
            int _cursorIndexOfLeagueIcon = com.bumptech.glide.c_2.y(_stmt, "league_icon");
            int _cursorIndexOfIsSub = com.bumptech.glide.c_2.y(_stmt, "isSub");
            List<FootballMatchInfo> _result = new ArrayList<>();
            while (_stmt.J()) {
                FootballMatchInfo footballMatchInfo = new FootballMatchInfo();
                footballMatchInfo.setId(_stmt.H(_cursorIndexOfId) ? null : _stmt.j(_cursorIndexOfId));
                footballMatchInfo.setUtc_date_time(_stmt.w(_cursorIndexOfUtcDateTime));
                footballMatchInfo.setHome_team_name(_stmt.H(_cursorIndexOfHomeTeamName) ? null : _stmt.j(_cursorIndexOfHomeTeamName));
                footballMatchInfo.setHome_team_icon(_stmt.H(_cursorIndexOfHomeTeamIcon) ? null : _stmt.j(_cursorIndexOfHomeTeamIcon));
                footballMatchInfo.setAway_team_name(_stmt.H(_cursorIndexOfAwayTeamName) ? null : _stmt.j(_cursorIndexOfAwayTeamName));
                footballMatchInfo.setAway_team_icon(_stmt.H(_cursorIndexOfAwayTeamIcon) ? null : _stmt.j(_cursorIndexOfAwayTeamIcon));
                footballMatchInfo.setHome_score(_stmt.H(_cursorIndexOfHomeScore) ? null : _stmt.j(_cursorIndexOfHomeScore));
                footballMatchInfo.setAway_score(_stmt.H(_cursorIndexOfAwayScore) ? null : _stmt.j(_cursorIndexOfAwayScore));
                footballMatchInfo.setChannelId(_stmt.H(_cursorIndexOfChannelId) ? null : _stmt.j(_cursorIndexOfChannelId));
                footballMatchInfo.setStatus(_stmt.H(_cursorIndexOfStatus) ? null : _stmt.j(_cursorIndexOfStatus));
                footballMatchInfo.setLeague_name(_stmt.H(_cursorIndexOfLeagueName) ? null : _stmt.j(_cursorIndexOfLeagueName));
                footballMatchInfo.setLeague_icon(_stmt.H(_cursorIndexOfLeagueIcon) ? null : _stmt.j(_cursorIndexOfLeagueIcon));
                footballMatchInfo.setSub(((int) _stmt.w(_cursorIndexOfIsSub)) != 0);
                _result.add(footballMatchInfo);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    @Override
    public Single<List<FootballMatchInfo>> getFootballMatchInfo(long startTime, long endTime) {
        return g_2.i(db, true, true,
                connection -> getFootballMatchInfoInRange(startTime, endTime, (a_2) connection));
    }

    private static List<FootballMatchInfo> querySubscribedMatchesBody(a_2 _connection) {
        // Only isSub = 1 counts as subscribed. The adapters only ever write 0 or 1, which keeps
        // this filter consistent with the != 0 read.
        c_2 _stmt = _connection.M("select * from FootballMatchInfo where isSub = 1 order by utc_date_time asc");
        try {
            int _cursorIndexOfId = com.bumptech.glide.c_2.y(_stmt, "id");
            int _cursorIndexOfUtcDateTime = com.bumptech.glide.c_2.y(_stmt, "utc_date_time");
            int _cursorIndexOfHomeTeamName = com.bumptech.glide.c_2.y(_stmt, "home_team_name");
            int _cursorIndexOfHomeTeamIcon = com.bumptech.glide.c_2.y(_stmt, "home_team_icon");
            int _cursorIndexOfAwayTeamName = com.bumptech.glide.c_2.y(_stmt, "away_team_name");
            int _cursorIndexOfAwayTeamIcon = com.bumptech.glide.c_2.y(_stmt, "away_team_icon");
            int _cursorIndexOfHomeScore = com.bumptech.glide.c_2.y(_stmt, "home_score");
            int _cursorIndexOfAwayScore = com.bumptech.glide.c_2.y(_stmt, "away_score");
            int _cursorIndexOfChannelId = com.bumptech.glide.c_2.y(_stmt, "channelId");
            int _cursorIndexOfStatus = com.bumptech.glide.c_2.y(_stmt, "status");
            int _cursorIndexOfLeagueName = com.bumptech.glide.c_2.y(_stmt, "league_name");
            int _cursorIndexOfLeagueIcon = com.bumptech.glide.c_2.y(_stmt, "league_icon");
            int _cursorIndexOfIsSub = com.bumptech.glide.c_2.y(_stmt, "isSub");
            List<FootballMatchInfo> _result = new ArrayList<>();
            while (_stmt.J()) {
                FootballMatchInfo footballMatchInfo = new FootballMatchInfo();
                footballMatchInfo.setId(_stmt.H(_cursorIndexOfId) ? null : _stmt.j(_cursorIndexOfId));
                footballMatchInfo.setUtc_date_time(_stmt.w(_cursorIndexOfUtcDateTime));
                footballMatchInfo.setHome_team_name(_stmt.H(_cursorIndexOfHomeTeamName) ? null : _stmt.j(_cursorIndexOfHomeTeamName));
                footballMatchInfo.setHome_team_icon(_stmt.H(_cursorIndexOfHomeTeamIcon) ? null : _stmt.j(_cursorIndexOfHomeTeamIcon));
                footballMatchInfo.setAway_team_name(_stmt.H(_cursorIndexOfAwayTeamName) ? null : _stmt.j(_cursorIndexOfAwayTeamName));
                footballMatchInfo.setAway_team_icon(_stmt.H(_cursorIndexOfAwayTeamIcon) ? null : _stmt.j(_cursorIndexOfAwayTeamIcon));
                footballMatchInfo.setHome_score(_stmt.H(_cursorIndexOfHomeScore) ? null : _stmt.j(_cursorIndexOfHomeScore));
                footballMatchInfo.setAway_score(_stmt.H(_cursorIndexOfAwayScore) ? null : _stmt.j(_cursorIndexOfAwayScore));
                footballMatchInfo.setChannelId(_stmt.H(_cursorIndexOfChannelId) ? null : _stmt.j(_cursorIndexOfChannelId));
                footballMatchInfo.setStatus(_stmt.H(_cursorIndexOfStatus) ? null : _stmt.j(_cursorIndexOfStatus));
                footballMatchInfo.setLeague_name(_stmt.H(_cursorIndexOfLeagueName) ? null : _stmt.j(_cursorIndexOfLeagueName));
                footballMatchInfo.setLeague_icon(_stmt.H(_cursorIndexOfLeagueIcon) ? null : _stmt.j(_cursorIndexOfLeagueIcon));
                footballMatchInfo.setSub(((int) _stmt.w(_cursorIndexOfIsSub)) != 0);
                _result.add(footballMatchInfo);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    @Override
    public Single<List<FootballMatchInfo>> getSubscribedMatch() {
        return g_2.i(db, true, false, connection -> querySubscribedMatches((a_2) connection));
    }

    private static List<DailyGroup> queryDailyGroupsBody(a_2 _connection) {
        // utc_date_time is read as seconds since the epoch and converted to the device's local
        // date, so a value stored in milliseconds would give the wrong days. For example, 57600
        // (16:00 UTC on 1970-01-01) becomes '1970-01-02' in a zone at UTC+8. The 'YYYY-MM-DD'
        // strings sort chronologically, so ordering by day gives date order.
        c_2 _stmt = _connection.M("SELECT DATE(utc_date_time, 'unixepoch', 'localtime') AS day  FROM FootballMatchInfo GROUP BY day ORDER BY day ASC ");
        try {
            List<DailyGroup> _result = new ArrayList<>();
            while (_stmt.J()) {
                DailyGroup _item = new DailyGroup();
                _item.setDay(_stmt.H(0) ? null : _stmt.j(0));
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    @Override
    public Single<List<DailyGroup>> getDailyGroups() {
        return g_2.i(db, true, false, connection -> queryDailyGroups((a_2) connection));
    }

    private static List<MatchLeagueBean> queryAllLeaguesBody(a_2 _connection) {
        // DISTINCT applies to the name and icon pair, so a league stored with two different icons
        // comes back as two entries.
        c_2 _stmt = _connection.M("SELECT DISTINCT league_name AS name, league_icon AS img FROM FootballMatchInfo");
        try {
            List<MatchLeagueBean> _result = new ArrayList<>();
            while (_stmt.J()) {
                MatchLeagueBean _item = new MatchLeagueBean();
                _item.setName(_stmt.H(0) ? null : _stmt.j(0));
                _item.setImg(_stmt.H(1) ? null : _stmt.j(1));
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    @Override
    public Single<List<MatchLeagueBean>> getAllLeagues() {
        return g_2.i(db, true, false, connection -> queryAllLeagues((a_2) connection));
    }

    private static List<LeagueStandingBean> queryLeagueStandingsBody(String leagueName, a_2 _connection) {
        // Each scored match becomes two rows, one from each team's view, which are then grouped by
        // team name. For example, a 2–1 home win gives the home team self 2 and opp 1: a win, 3
        // points and +1 goal difference. The away team gets self 1 and opp 2: a loss, 0 points and
        // -1. A draw gives both teams 1 point. Teams level on points are ordered by goal
        // difference, and any tie beyond that has no set order. Scores are stored as text and cast
        // to integers. A row is included only when that side's score is neither null nor empty.
        // MAX keeps a single icon when a team's icon differs between matches.
        c_2 _stmt = _connection.M("SELECT teamName, teamIcon, gamesPlayed, wins, draws, losses, pointsFor, pointsAgainst, goalDifference, points FROM (  SELECT team_name AS teamName,   MAX(team_icon) AS teamIcon,   COUNT(*) AS gamesPlayed,   SUM(CASE WHEN self_score > opp_score THEN 1 ELSE 0 END) AS wins,   SUM(CASE WHEN self_score = opp_score THEN 1 ELSE 0 END) AS draws,   SUM(CASE WHEN self_score < opp_score THEN 1 ELSE 0 END) AS losses,   SUM(self_score) AS pointsFor,   SUM(opp_score) AS pointsAgainst,   (SUM(self_score) - SUM(opp_score)) AS goalDifference,   SUM(CASE WHEN self_score > opp_score THEN 3 WHEN self_score = opp_score THEN 1 ELSE 0 END) AS points   FROM (    SELECT home_team_name AS team_name, home_team_icon AS team_icon, CAST(home_score AS INTEGER) AS self_score, CAST(away_score AS INTEGER) AS opp_score FROM FootballMatchInfo WHERE league_name = ? AND home_score != '' AND home_score IS NOT NULL     UNION ALL     SELECT away_team_name AS team_name, away_team_icon AS team_icon, CAST(away_score AS INTEGER) AS self_score, CAST(home_score AS INTEGER) AS opp_score FROM FootballMatchInfo WHERE league_name = ? AND away_score != '' AND away_score IS NOT NULL   ) GROUP BY team_name) ORDER BY points DESC, goalDifference DESC");
        try {
            // Both placeholders get the same league name, one for the home half of the union and
            // one for the away half. A null name never satisfies =, so the table comes back empty.
            if (leagueName == null) {
                _stmt.b(1);
            } else {
                _stmt.y(1, leagueName);
            }
            if (leagueName == null) {
                _stmt.b(2);
            } else {
                _stmt.y(2, leagueName);
            }
            List<LeagueStandingBean> _result = new ArrayList<>();
            while (_stmt.J()) {
                LeagueStandingBean _item = new LeagueStandingBean();
                // Positions 0 to 9 follow the outer SELECT list. Changing that list means changing
                // these indexes.
                _item.setTeamName(_stmt.H(0) ? null : _stmt.j(0));
                _item.setTeamIcon(_stmt.H(1) ? null : _stmt.j(1));
                _item.setGamesPlayed((int) _stmt.w(2));
                _item.setWins((int) _stmt.w(3));
                _item.setDraws((int) _stmt.w(4));
                _item.setLosses((int) _stmt.w(5));
                _item.setPointsFor((int) _stmt.w(6));
                _item.setPointsAgainst((int) _stmt.w(7));
                _item.setGoalDifference((int) _stmt.w(8));
                _item.setPoints((int) _stmt.w(9));
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    @Override
    public Single<List<LeagueStandingBean>> getLeagueStandings(String leagueName) {
        return g_2.i(db, true, false, connection -> queryLeagueStandings(leagueName, (a_2) connection));
    }

    private static List<FootballMatchInfo> queryMatchesByDateBody(String day, a_2 _connection) {
        // day must be a local date in 'YYYY-MM-DD' form, the same form getDailyGroups returns. A
        // null day matches nothing.
        c_2 _stmt = _connection.M("SELECT * FROM FootballMatchInfo WHERE DATE(utc_date_time, 'unixepoch', 'localtime') = ? ORDER BY utc_date_time ASC");
        try {
            if (day == null) {
                _stmt.b(1);
            } else {
                _stmt.y(1, day);
            }
            int _cursorIndexOfId = com.bumptech.glide.c_2.y(_stmt, "id");
            int _cursorIndexOfUtcDateTime = com.bumptech.glide.c_2.y(_stmt, "utc_date_time");
            int _cursorIndexOfHomeTeamName = com.bumptech.glide.c_2.y(_stmt, "home_team_name");
            int _cursorIndexOfHomeTeamIcon = com.bumptech.glide.c_2.y(_stmt, "home_team_icon");
            int _cursorIndexOfAwayTeamName = com.bumptech.glide.c_2.y(_stmt, "away_team_name");
            int _cursorIndexOfAwayTeamIcon = com.bumptech.glide.c_2.y(_stmt, "away_team_icon");
            int _cursorIndexOfHomeScore = com.bumptech.glide.c_2.y(_stmt, "home_score");
            int _cursorIndexOfAwayScore = com.bumptech.glide.c_2.y(_stmt, "away_score");
            int _cursorIndexOfChannelId = com.bumptech.glide.c_2.y(_stmt, "channelId");
            int _cursorIndexOfStatus = com.bumptech.glide.c_2.y(_stmt, "status");
            int _cursorIndexOfLeagueName = com.bumptech.glide.c_2.y(_stmt, "league_name");
            int _cursorIndexOfLeagueIcon = com.bumptech.glide.c_2.y(_stmt, "league_icon");
            int _cursorIndexOfIsSub = com.bumptech.glide.c_2.y(_stmt, "isSub");
            List<FootballMatchInfo> _result = new ArrayList<>();
            while (_stmt.J()) {
                FootballMatchInfo _item2 = new FootballMatchInfo();
                _item2.setId(_stmt.H(_cursorIndexOfId) ? null : _stmt.j(_cursorIndexOfId));
                _item2.setUtc_date_time(_stmt.w(_cursorIndexOfUtcDateTime));
                _item2.setHome_team_name(_stmt.H(_cursorIndexOfHomeTeamName) ? null : _stmt.j(_cursorIndexOfHomeTeamName));
                _item2.setHome_team_icon(_stmt.H(_cursorIndexOfHomeTeamIcon) ? null : _stmt.j(_cursorIndexOfHomeTeamIcon));
                _item2.setAway_team_name(_stmt.H(_cursorIndexOfAwayTeamName) ? null : _stmt.j(_cursorIndexOfAwayTeamName));
                _item2.setAway_team_icon(_stmt.H(_cursorIndexOfAwayTeamIcon) ? null : _stmt.j(_cursorIndexOfAwayTeamIcon));
                _item2.setHome_score(_stmt.H(_cursorIndexOfHomeScore) ? null : _stmt.j(_cursorIndexOfHomeScore));
                _item2.setAway_score(_stmt.H(_cursorIndexOfAwayScore) ? null : _stmt.j(_cursorIndexOfAwayScore));
                _item2.setChannelId(_stmt.H(_cursorIndexOfChannelId) ? null : _stmt.j(_cursorIndexOfChannelId));
                _item2.setStatus(_stmt.H(_cursorIndexOfStatus) ? null : _stmt.j(_cursorIndexOfStatus));
                _item2.setLeague_name(_stmt.H(_cursorIndexOfLeagueName) ? null : _stmt.j(_cursorIndexOfLeagueName));
                _item2.setLeague_icon(_stmt.H(_cursorIndexOfLeagueIcon) ? null : _stmt.j(_cursorIndexOfLeagueIcon));
                _item2.setSub(((int) _stmt.w(_cursorIndexOfIsSub)) != 0);
                _result.add(_item2);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    @Override
    public Single<List<FootballMatchInfo>> getMatchesByDate(String day) {
        return g_2.i(db, true, false, connection -> queryMatchesByDate(day, (a_2) connection));
    }

    private static List<FootballMatchInfo> queryMatchesByLeagueBody(String leagueName, a_2 _connection) {
        c_2 _stmt = _connection.M("select * from FootballMatchInfo where league_name = ? order by utc_date_time asc");
        try {
            if (leagueName == null) {
                _stmt.b(1);
            } else {
                _stmt.y(1, leagueName);
            }
            int _cursorIndexOfId = com.bumptech.glide.c_2.y(_stmt, "id");
            int _cursorIndexOfUtcDateTime = com.bumptech.glide.c_2.y(_stmt, "utc_date_time");
            int _cursorIndexOfHomeTeamName = com.bumptech.glide.c_2.y(_stmt, "home_team_name");
            int _cursorIndexOfHomeTeamIcon = com.bumptech.glide.c_2.y(_stmt, "home_team_icon");
            int _cursorIndexOfAwayTeamName = com.bumptech.glide.c_2.y(_stmt, "away_team_name");
            int _cursorIndexOfAwayTeamIcon = com.bumptech.glide.c_2.y(_stmt, "away_team_icon");
            int _cursorIndexOfHomeScore = com.bumptech.glide.c_2.y(_stmt, "home_score");
            int _cursorIndexOfAwayScore = com.bumptech.glide.c_2.y(_stmt, "away_score");
            int _cursorIndexOfChannelId = com.bumptech.glide.c_2.y(_stmt, "channelId");
            int _cursorIndexOfStatus = com.bumptech.glide.c_2.y(_stmt, "status");
            int _cursorIndexOfLeagueName = com.bumptech.glide.c_2.y(_stmt, "league_name");
            int _cursorIndexOfLeagueIcon = com.bumptech.glide.c_2.y(_stmt, "league_icon");
            int _cursorIndexOfIsSub = com.bumptech.glide.c_2.y(_stmt, "isSub");
            List<FootballMatchInfo> _result = new ArrayList<>();
            while (_stmt.J()) {
                FootballMatchInfo footballMatchInfo = new FootballMatchInfo();
                footballMatchInfo.setId(_stmt.H(_cursorIndexOfId) ? null : _stmt.j(_cursorIndexOfId));
                footballMatchInfo.setUtc_date_time(_stmt.w(_cursorIndexOfUtcDateTime));
                footballMatchInfo.setHome_team_name(_stmt.H(_cursorIndexOfHomeTeamName) ? null : _stmt.j(_cursorIndexOfHomeTeamName));
                footballMatchInfo.setHome_team_icon(_stmt.H(_cursorIndexOfHomeTeamIcon) ? null : _stmt.j(_cursorIndexOfHomeTeamIcon));
                footballMatchInfo.setAway_team_name(_stmt.H(_cursorIndexOfAwayTeamName) ? null : _stmt.j(_cursorIndexOfAwayTeamName));
                footballMatchInfo.setAway_team_icon(_stmt.H(_cursorIndexOfAwayTeamIcon) ? null : _stmt.j(_cursorIndexOfAwayTeamIcon));
                footballMatchInfo.setHome_score(_stmt.H(_cursorIndexOfHomeScore) ? null : _stmt.j(_cursorIndexOfHomeScore));
                footballMatchInfo.setAway_score(_stmt.H(_cursorIndexOfAwayScore) ? null : _stmt.j(_cursorIndexOfAwayScore));
                footballMatchInfo.setChannelId(_stmt.H(_cursorIndexOfChannelId) ? null : _stmt.j(_cursorIndexOfChannelId));
                footballMatchInfo.setStatus(_stmt.H(_cursorIndexOfStatus) ? null : _stmt.j(_cursorIndexOfStatus));
                footballMatchInfo.setLeague_name(_stmt.H(_cursorIndexOfLeagueName) ? null : _stmt.j(_cursorIndexOfLeagueName));
                footballMatchInfo.setLeague_icon(_stmt.H(_cursorIndexOfLeagueIcon) ? null : _stmt.j(_cursorIndexOfLeagueIcon));
                footballMatchInfo.setSub(((int) _stmt.w(_cursorIndexOfIsSub)) != 0);
                _result.add(footballMatchInfo);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    @Override
    public Single<List<FootballMatchInfo>> getMatchesByLeague(String leagueName) {
        return g_2.i(db, true, false, connection -> queryMatchesByLeague(leagueName, (a_2) connection));
    }

    private static List<String> queryUniqueTeamNamesBody(long startTime, long endTime, a_2 _connection) {
        // BETWEEN includes both ends, unlike the half-open range queries above. A match at exactly
        // endTime is counted here but not by get(startTime, endTime). UNION removes duplicates, so
        // a team that plays both home and away in the window appears once. Null team names
        // collapse into a single null entry.
        c_2 _stmt = _connection.M("SELECT home_team_name FROM footballmatchinfo WHERE utc_date_time BETWEEN ? AND ? UNION SELECT away_team_name FROM footballmatchinfo WHERE utc_date_time BETWEEN ? AND ?");
        try {
            _stmt.e(1, startTime);
            _stmt.e(2, endTime);
            _stmt.e(3, startTime);
            _stmt.e(4, endTime);
            List<String> _result = new ArrayList<>();
            while (_stmt.J()) {
                _result.add(_stmt.H(0) ? null : _stmt.j(0));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    @Override
    public Single<List<String>> getUniqueTeamNames(long startTime, long endTime) {
        return g_2.i(db, true, false, connection -> queryUniqueTeamNames(startTime, endTime, (a_2) connection));
    }

    private l3.l_2 fetchLiveChannelsChunk(a_2 _connection, t.d_2 _map) throws Exception {
        fetchRelationshipLiveChannel(_connection, _map);
        return l3.l_2.a;
    }

    /**
     * Fills in the values of _map in place. Each key is a channelId. After the call its value is
     * the matching LiveChannel, or stays null when no liveChannel row has that channelId. Callers
     * pre-load the keys with null values and read the same map afterwards, so dropping or changing
     * keys here would break their second cursor pass.
     */
    private void fetchRelationshipLiveChannel(a_2 _connection, t.d_2 _map) throws Exception {
        Set __mapKeySet = _map.keySet();
        if (!__mapKeySet.isEmpty()) {
            // 999 is the classic SQLite limit on bound parameters per statement, and the IN list
            // below takes one parameter per key. With 2,500 keys the loop issues three queries of
            // 999, 999 and 502 keys.
            if (_map.d > 999) {
                // Too many keys for one query: load the channels in chunks of 999
                t.d_2 _tmpInnerMap = new t.d_2(999);
                int _mapIndex = 0;
                int _tmpIndex = 0;
                int _limit = _map.d;
                while (_mapIndex < _limit) {
                    _tmpInnerMap.put(_map.f(_mapIndex), null);
                    _mapIndex++;
                    _tmpIndex++;
                    if (_tmpIndex == 999) {
                        // Each chunk holds at most 999 keys, so this call takes the single-query
                        // path below and never recurses a second time.
                        fetchLiveChannelsChunk(_connection, _tmpInnerMap);
                        // Copies the channels loaded into the chunk back into the caller's map.
                        // Without this the outer map would keep its null values.
                        _map.putAll(_tmpInnerMap);
                        _tmpInnerMap.clear();
                        _tmpIndex = 0;
                    }
                }
                // Flushes the last partial chunk. When the key count is an exact multiple of 999
                // the counter is already 0 here, so no empty query is issued.
                if (_tmpIndex > 0) {
                    fetchLiveChannelsChunk(_connection, _tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    return;
                }
                return;
            }
            // The order of this column list fixes the positions read in the row loop below:
            // playback is 0 and playTime is 9. Reordering the list means changing every index
            // there.
            StringBuilder _stringBuilder = A.g_2.t("SELECT `playback`,`channelId`,`title`,`icon`,`stream_id`,`number`,`epgId`,`isLock`,`isCollect`,`playTime` FROM `liveChannel` WHERE `channelId` IN (");
            int _inputSize = __mapKeySet.size();
            a.a_2.e(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            int _argIndex = 1;
            c_2 _stmt = _connection.M(_stringBuilder.toString());
            // One placeholder per key, bound from 1 upward in key-set order. The number bound must
            // equal _inputSize, which sized the IN list above.
            for (Object _key : __mapKeySet) {
                String _item2 = (String) _key;
                if (_item2 == null) {
                    _stmt.b(_argIndex);
                } else {
                    _stmt.y(_argIndex, _item2);
                }
                _argIndex++;
            }
            try {
                int _itemKeyIndex = com.bumptech.glide.c_2.x(_stmt, "channelId");
                // If the result has no channelId column, nothing is loaded and every value in the
                // map stays null.
                if (_itemKeyIndex != -1) {
                    while (_stmt.J()) {
                        String _tmpKey = _stmt.H(_itemKeyIndex) ? null : _stmt.j(_itemKeyIndex);
                        // Only rows whose channelId was requested are kept. If liveChannel holds
                        // the same channelId twice, the row read last overwrites the earlier one.
                        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
                            LiveChannel _tmpItem = new LiveChannel();
                            _tmpItem.setPlayback((int) _stmt.w(0));
                            _tmpItem.setChannelId(_stmt.H(1) ? null : _stmt.j(1));
                            _tmpItem.setTitle(_stmt.H(2) ? null : _stmt.j(2));
                            _tmpItem.setIcon(_stmt.H(3) ? null : _stmt.j(3));
                            _tmpItem.setStream_id(_stmt.H(4) ? null : _stmt.j(4));
                            _tmpItem.setNumber((int) _stmt.w(5));
                            _tmpItem.setEpgId(_stmt.H(6) ? null : _stmt.j(6));
                            _tmpItem.setIsLock((int) _stmt.w(7));
                            _tmpItem.setIsCollect((int) _stmt.w(8));
                            _tmpItem.setPlayTime(_stmt.w(9));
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
        throw (T) thrown;
    }
}
