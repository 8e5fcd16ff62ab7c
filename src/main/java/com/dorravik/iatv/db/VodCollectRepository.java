/*
 * Turns the stored VodCollect rows into display groups, each labelled with a relative day. It maps
 * each emission of a DAO Flowable, whose rows are sorted newest first, into a list of
 * VodCollectDate groups. A row is labelled today, yesterday or other, using string resources read
 * through AppActivityManager. Groups appear in the order their first row is met. The source stream
 * re-emits after each table write, so the grouping, and the meaning of today, are worked out again
 * on every emission.
 */
package com.dorravik.iatv.db;

import com.dorravik.iatv.R;
import com.dorravik.iatv.bean.VodCategoryType;
import com.dorravik.iatv.bean.VodCollect;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.live2.AppActivityManager;

public class VodCollectRepository {
    private final VodCollectDao vodCollectDao;
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public VodCollectRepository() {
        // The DAO comes from the AppDatabase instance returned by getInstance().
        this.vodCollectDao = AppDatabase.getInstance().vodCollectDao();
    }

    public Flowable<List<VodCollectDate>> getGroupedVodCollects(VodCategoryType vodCategoryType) {

        // ALL reads every row. Any other category filters the type column by its id.
        if(vodCategoryType==VodCategoryType.ALL){
            Flowable<List<VodCollect>> allCollectsSorted = vodCollectDao.getAllCollectsSorted();
            return allCollectsSorted.map(new Function<List<VodCollect>, List<VodCollectDate>>() {
                @Override
                public List<VodCollectDate> apply(List<VodCollect> vodCollects) throws Exception {
                    // The map is used only to find an existing group by its label. The result list
                    // holds the groups in output order.
                    Map<String, List<VodCollect>> groupedByDate = new LinkedHashMap<>();
                    List<VodCollectDate> result = new ArrayList<>();
                    if (vodCollects==null||vodCollects.isEmpty()) {
                        return result;  // 返回空结果
                    }
                    // Today's midnight is computed for each emission, so a list re-emitted after
                    // midnight is labelled against the new day.
                    Calendar todayCalendar = getStartOfToday();
                    Calendar yesterdayCalendar = (Calendar) todayCalendar.clone();
                    // Calendar.add rolls over month and year boundaries: 1 January moves back to
                    // 31 December of the year before.
                    yesterdayCalendar.add(Calendar.DAY_OF_YEAR, -1);
                    // 遍历VodCollect列表
                    for (VodCollect vodCollect : vodCollects) {
                        Date date = new Date(vodCollect.getCollectTime());

                        // Every row older than yesterday shares the single "other" label, so all
                        // of them end up in one group.
                        String dateKey = getRelativeDateString(vodCollect.getCollectTime(), todayCalendar, yesterdayCalendar);

                        List<VodCollect> collectsForDate = groupedByDate.get(dateKey);
                        if (collectsForDate == null) {
                            collectsForDate = new ArrayList<>();
                            // The group goes into the result as soon as it is created. Later rows
                            // with the same label are added to it through the same list reference.
                            result.add(new VodCollectDate(dateKey, collectsForDate));
                            groupedByDate.put(dateKey, collectsForDate);
                        }

                        // For rows from today, today, yesterday and last week, sorted newest
                        // first, the result is [today: 2 rows, yesterday: 1, other: 1].
                        collectsForDate.add(vodCollect);
                    }
                    return result;
                }
            });
        }else {
            // The category's getId() is used as the type value in the query.
            Flowable<List<VodCollect>> allCollectsSorted = vodCollectDao.getAllCollectsSortedByType(vodCategoryType.getId());
            // The mapper is the same as in the ALL branch; only the source stream differs.
            return allCollectsSorted.map(new Function<List<VodCollect>, List<VodCollectDate>>() {
                @Override
                public List<VodCollectDate> apply(List<VodCollect> vodCollects) throws Exception {
                    Map<String, List<VodCollect>> groupedByDate = new LinkedHashMap<>();
                    List<VodCollectDate> result = new ArrayList<>();
                    if (vodCollects==null||vodCollects.isEmpty()) {
                        return result;  // 返回空结果
                    }
                    Calendar todayCalendar = getStartOfToday();
                    Calendar yesterdayCalendar = (Calendar) todayCalendar.clone();
                    yesterdayCalendar.add(Calendar.DAY_OF_YEAR, -1);
                    // 遍历VodCollect列表
                    for (VodCollect vodCollect : vodCollects) {
                        Date date = new Date(vodCollect.getCollectTime());

                        String dateKey = getRelativeDateString(vodCollect.getCollectTime(), todayCalendar, yesterdayCalendar);

                        List<VodCollect> collectsForDate = groupedByDate.get(dateKey);
                        if (collectsForDate == null) {
                            collectsForDate = new ArrayList<>();
                            result.add(new VodCollectDate(dateKey, collectsForDate));
                            groupedByDate.put(dateKey, collectsForDate);
                        }

                        collectsForDate.add(vodCollect);
                    }
                    return result;
                }
            });
        }
    }

    /**
     * A timestamp later than today, such as tomorrow, matches neither check and is labelled
     * "other".
     */
    private String getRelativeDateString(long date, Calendar todayCalendar, Calendar yesterdayCalendar) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        if (isSameDay(calendar, todayCalendar)) {
            return AppActivityManager.getTopString(R.string.vice_today);
        } else if (isSameDay(calendar, yesterdayCalendar)) {
            return AppActivityManager.getTopString(R.string.vice_yesterday);
        } else {
            return AppActivityManager.getTopString(R.string.vice_other);
        }
    }

    /**
     * Compares era, year and day of year. Both calendars use the default time zone, so 23:59 and
     * 00:01 of the next day count as different days.
     */
    private boolean isSameDay(Calendar sourceCalendar, Calendar targetCalendar) {
        if (sourceCalendar == null || targetCalendar == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        return
                (sourceCalendar.get(Calendar.ERA) == targetCalendar.get(Calendar.ERA) &&
                        sourceCalendar.get(Calendar.YEAR) == targetCalendar.get(Calendar.YEAR) &&
                        sourceCalendar.get(Calendar.DAY_OF_YEAR) == targetCalendar.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * Only the time fields are cleared, so the date stays today's date in the default time zone.
     */
    private Calendar getStartOfToday() {
        Calendar todayCal = Calendar.getInstance();
        todayCal.set(Calendar.HOUR_OF_DAY, 0);
        todayCal.set(Calendar.MINUTE, 0);
        todayCal.set(Calendar.SECOND, 0);
        todayCal.set(Calendar.MILLISECOND, 0);
        return todayCal;
    }

    /**
     * One display group: a relative day label plus its rows in newest-first order.
     */
    public static class VodCollectDate {
        public String date;
        public List<VodCollect> vodCollects;

        public VodCollectDate(String date, List<VodCollect> vodCollects) {
            this.date = date;
            this.vodCollects = vodCollects;
        }
    }

}
