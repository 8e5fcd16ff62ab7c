/*
 * Declares the football match queries: batch and single inserts, updates, reads by time window and
 * category that return FootballMatchWithChannel, league and standings lookups, and grouping by
 * day, with most results wrapped in RxJava Singles. DailyGroup carries one grouped day as text
 * with a cached start time in seconds. From these it derives a day/month label and a weekday name
 * taken from the top activity's resources.
 */
package com.dorravik.iatv.db;

import app.live2.AppActivityManager;
import app.live2.TimeUtils;

import com.dorravik.iatv.R;
import com.dorravik.iatv.bean.FootballMatchInfo;
import com.dorravik.iatv.bean.FootballMatchWithChannel;
import com.dorravik.iatv.bean.LeagueStandingBean;
import com.dorravik.iatv.bean.MatchLeagueBean;

import io.reactivex.Single;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public interface LiveFootballMatchDao {

    List<Long> insert(List<FootballMatchInfo> bean);

    void updateMatch(List<FootballMatchInfo> bean);

    Long insert(FootballMatchInfo bean);

    Single<Integer> update(FootballMatchInfo liveMatchLocalSource);

    Single<List<FootballMatchWithChannel>> get(long startTime,long endTime);
    Single<List<FootballMatchWithChannel>> get(long startTime,long endTime,String category);

    Single<Integer> delete(long today);

    Single<List<FootballMatchInfo>> getFootballMatchInfo(long startTime, long endTime);
    Single<List<FootballMatchInfo>> getSubscribedMatch();

    Single<List<DailyGroup>> getDailyGroups();

    int update(String id, long time, String homeName, String awayName, String homeScore, String awayScore, String matchStatus, String half, String category, String searchName, String guestLive, String homeLive);
    Single<List<FootballMatchInfo>> getMatchesByLeague(String league);

    Single<List<FootballMatchInfo>> getMatchesByDate(String date);

    Single<List<MatchLeagueBean>> getAllLeagues();

    //获取唯一的团队名称列表
    Single<List<String>> getUniqueTeamNames(long halfTime, long endTime);


    Single<List<LeagueStandingBean>> getLeagueStandings(String leagueId);

    /**
     * One grouped day: day holds the text form, and time holds its start in seconds once known.
     */
    class DailyGroup{
        private String day;
        private long time;

        public void setDay(String day) {
            this.day = day;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public String getFullDate(){
            return day;
        }
        // day looks like yyyy-MM-dd
        public String getDay() {
            // Example: "a-b-c" becomes "c/b". A null day gives an empty string, and any value that
            // does not split into three parts comes back unchanged.
            if(day==null)return "";
            String[] split = day.split("-");
            if(split.length==3){
                return split[2]+"/"+split[1];
            }else
                return day;

        }

        public long getTime() {
            return time;
        }

        /**
         * A time of 0 means not yet known. The day text is then parsed with TimeUtils.dateFormat
         * and the result stored in seconds. A parse failure leaves time at 0, so later calls parse
         * again.
         */
        public long getStartOfDay(){

            if (time!=0){
                return time;
            }
            SimpleDateFormat dateFormat = TimeUtils.dateFormat.get();
            try {
                Date parse = dateFormat.parse(day);
                time=parse.getTime()/1000;
                return time;
            } catch (ParseException e) {
                time=0;
            }
            return time;
        }

        public String getWeek() {
            AppActivityManager appActivityManager = AppActivityManager.getInstance();
            String[] weekDays = appActivityManager.getTopActivity().getResources().getStringArray(R.array.week_days);

            // Turns the cached seconds back into the milliseconds that Date expects.
            long startOfDay=getStartOfDay()*1000;

            Calendar sCalendar =Calendar.getInstance();
            sCalendar.setTime(new Date(startOfDay));
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so the index is 0 to 6. The
            // week_days array must therefore start with Sunday and hold seven entries.
            int dayOfWeek = sCalendar.get(Calendar.DAY_OF_WEEK) - 1;
            if (dayOfWeek<0)dayOfWeek=0;
            return weekDays[dayOfWeek];
        }

        @Override
        public String toString() {
            return "DailyGroup{" +
                    "day='" + day + '\'' +
                    '}';
        }
    }
}
