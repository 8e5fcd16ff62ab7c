/*
 * Reads play records from VodPlayRecordDao as a Flowable and regroups each emitted list under
 * three relative-day labels. Each emission midnight is recomputed, yesterday derived, every record
 * labeled through getRelativeDateString and isSameDay, and records collected into
 * VodPlayDateRecord groups. Because the reference days are recomputed per emission, a list emitted
 * after midnight moves records to the next label.
 */
package com.dorravik.iatv.db;

import app.live2.AppActivityManager;

import com.dorravik.iatv.R;
import com.dorravik.iatv.bean.VodCategoryType;
import com.dorravik.iatv.bean.VodPlayRecord;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class VodPlayRecordRepository {
    private final VodPlayRecordDao vodPlayRecordDao;
    private final SimpleDateFormat dateFormat;

    public VodPlayRecordRepository() {
        AppDatabase db = AppDatabase.getInstance();
        vodPlayRecordDao = db.vodPlayRecordDao();
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    }

    /**
     * ALL reads every record, and any other type filters by type.getId(). Both branches map each
     * list identically, so a change to the grouping must be made in both.
     */
    public Flowable<List<VodPlayDateRecord>> getGroupedPlayRecords(VodCategoryType type) {
        if (type == VodCategoryType.ALL) {
            return vodPlayRecordDao.getAllRecordsSorted()
                    .map(new Function<List<VodPlayRecord>, List<VodPlayDateRecord>>() {
                        @Override
                        public List<VodPlayDateRecord> apply(List<VodPlayRecord> records) throws Exception {
                            // The map finds an existing group by label, while result keeps the
                            // groups in the order each label first appears. For example, records
                            // played today at 10:00, four days ago, and today at 08:00 give
                            // today's group with two records first, then the third label's group
                            // with one.
                            Map<String, List<VodPlayRecord>> groupedMap = new LinkedHashMap<>();
                            List<VodPlayDateRecord> result = new ArrayList<>();

                            // A null or empty emission maps to an empty list, so subscribers
                            // receive an empty grouping rather than an error.
                            if (records == null || records.isEmpty()) return result;

                            // 获取今天的零点时间
                            final Calendar todayCalendar = getStartOfToday();
                            // 获取昨天的零点时间
                            final Calendar yesterdayCalendar = (Calendar) todayCalendar.clone();
                            // Cloning keeps todayCalendar unchanged; adding -1 to the original
                            // would turn both references into yesterday.
                            yesterdayCalendar.add(Calendar.DAY_OF_YEAR, -1);

                            for (VodPlayRecord record : records) {
                                long timestamp = record.getLastPlayedTime();
                                // 2. 使用传递进来的Calendar对象计算相对日期
                                String dateKey = getRelativeDateString(timestamp, todayCalendar, yesterdayCalendar);
                                List<VodPlayRecord> dateList = groupedMap.get(dateKey);
                                if (dateList == null) {
                                    dateList = new ArrayList<>();
                                    // The group joins result as soon as its list is created, and
                                    // records go into that same list afterwards, so later matches
                                    // still appear in it.
                                    result.add(new VodPlayDateRecord(dateKey, dateList));
                                    groupedMap.put(dateKey, dateList);
                                }
                                dateList.add(record);
                            }
                            return result;
                        }
                    });
        } else {
            return vodPlayRecordDao.getAllRecordsSortedByType(type.getId())
                    .map(new Function<List<VodPlayRecord>, List<VodPlayDateRecord>>() {
                        @Override
                        public List<VodPlayDateRecord> apply(List<VodPlayRecord> records) throws Exception {
                            Map<String, List<VodPlayRecord>> groupedMap = new LinkedHashMap<>();
                            List<VodPlayDateRecord> result = new ArrayList<>();

                            if (records == null || records.isEmpty()) return result;

                            // 1. 获取基准时间（今天零点和昨天零点）
                            final Calendar todayCalendar = getStartOfToday();
                            final Calendar yesterdayCalendar = (Calendar) todayCalendar.clone();
                            yesterdayCalendar.add(Calendar.DAY_OF_YEAR, -1);

                            for (VodPlayRecord record : records) {
                                long timestamp = record.getLastPlayedTime();
                                // 2. 使用传递进来的Calendar对象计算相对日期
                                String dateKey = getRelativeDateString(timestamp, todayCalendar, yesterdayCalendar);
                                List<VodPlayRecord> dateList = groupedMap.get(dateKey);
                                if (dateList == null) {
                                    dateList = new ArrayList<>();
                                    result.add(new VodPlayDateRecord(dateKey, dateList));
                                    groupedMap.put(dateKey, dateList);
                                }
                                dateList.add(record);
                            }
                            return result;
                        }
                    });
        }
    }

    /**
     * Only the calendar day counts: 00:01 and 23:59 yesterday both get the yesterday label. Every
     * other day, future days included, gets the third label.
     */
    private String getRelativeDateString(long timestamp, Calendar todayCalendar, Calendar yesterdayCalendar) {
        Calendar recordCalendar = Calendar.getInstance();
        recordCalendar.setTimeInMillis(timestamp);

        if (isSameDay(recordCalendar, todayCalendar)) {
            return AppActivityManager.getTopString(R.string.today);
        } else if (isSameDay(recordCalendar, yesterdayCalendar)) {
            return AppActivityManager.getTopString(R.string.yes_day);
        } else {
            return AppActivityManager.getTopString(R.string.before);
        }
    }

    /**
     * Local midnight of the current day in the default time zone, starting from
     * Calendar.getInstance().
     */
    private Calendar getStartOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    // 辅助方法：判断两个日期是否是同一天
    private boolean isSameDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        // The year check keeps day 10 of one year from matching day 10 of another. A null argument
        // throws before any field is read.
        return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * One display group: a relative-day label and its records in emission order. The fields are
     * public and mutable, and vodPlayRecords is the list the grouping filled.
     */
    public static class VodPlayDateRecord {
        public String date;
        public List<VodPlayRecord> vodPlayRecords;

        public VodPlayDateRecord(String date, List<VodPlayRecord> vodPlayRecords) {
            this.date = date;
            this.vodPlayRecords = vodPlayRecords;
        }
    }
}
