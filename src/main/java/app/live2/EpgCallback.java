/*
 * Stores a successful EPG response in the local database. When the payload list is non-empty, it
 * first purges entries older than a week, then turns each result into day rows and programme rows.
 * For each result, all day rows and event rows collected from it go together to one
 * `runInTransaction` call. `end()` and `onError()` do nothing, and a null or empty payload leaves
 * the database untouched.
 */
package app.live2;

import com.dorravik.iatv.base.ApiBack;
import com.dorravik.iatv.base.BaseBean;
import com.dorravik.iatv.bean.LiveEpg;
import com.dorravik.iatv.bean.LiveEpgDate;
import com.dorravik.iatv.bean.LiveEpgResult;
import com.dorravik.iatv.db.AppDatabase;

import db.TransactionTask;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class EpgCallback implements ApiBack {
    @Override
    public final void end() {
    }

    @Override
    public final void onError(String str) {
    }

    @Override
    public final void onSuccessful(Object obj) {
        BaseBean baseBean = (BaseBean) obj;
        if (baseBean.getD() != null && !((List) baseBean.getD()).isEmpty()) {
            // Drop EPG data older than one week.
            long cutoffSeconds = TimeUtils.getTodayStartSeconds() - 604800L;
            AppDatabase.getInstance().liveEpgDateDao().delete(cutoffSeconds);
            AppDatabase.getInstance().liveEpgDao().delete(cutoffSeconds * 1000);
            for (LiveEpgResult liveEpgResult : (List<LiveEpgResult>) baseBean.getD()) {
                // Results with a null schedule are skipped, and days with null events are skipped
                // further down, so neither produces any rows.
                if (liveEpgResult.getEpgs() != null) {
                    // 2000 and 100 are only initial capacities for the event and day lists; both
                    // grow as needed.
                    ArrayList arrayList = new ArrayList(2000);
                    ArrayList arrayList2 = new ArrayList(100);
                    Iterator it = liveEpgResult.getEpgs().iterator();
                    while (it.hasNext()) {
                        LiveEpgResult.EpgsBean epgsBean = (LiveEpgResult.EpgsBean) it.next();
                        if (epgsBean.getEvents() != null) {
                            LiveEpgDate liveEpgDate = new LiveEpgDate();
                            liveEpgDate.setDate(epgsBean.getDate());
                            liveEpgDate.setEpg_id(liveEpgResult.getEpg_id());
                            liveEpgDate.setEtag(epgsBean.getEtag());
                            // The day's timestamp arrives in seconds and is converted to
                            // milliseconds for Date.
                            long date = liveEpgDate.getDate() * 1000;
                            Locale locale = Locale.US;
                            // Re-read the UTC calendar date as local midnight.
                            SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
                            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                            String format = utcFormat.format(new Date(date));
                            SimpleDateFormat localFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
                            localFormat.setTimeZone(TimeZone.getDefault());
                            // If parsing fails, the local date falls back to the UTC instant.
                            // Otherwise, in a UTC+2 zone for example, the result is local midnight
                            // of the same calendar day, 7200 seconds before the UTC midnight.
                            long localMillis = date;
                            try {
                                localMillis = localFormat.parse(format).getTime();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // Stored back in seconds, matching the unit of the original date
                            // field.
                            liveEpgDate.setLocalDate(localMillis / 1000);
                            arrayList2.add(liveEpgDate);
                            // Each event inherits the result's EPG id and the day's etag, which
                            // ties programme rows to their day row.
                            for (LiveEpgResult.EpgsBean.EventsBean eventsBean : epgsBean.getEvents()) {
                                LiveEpg liveEpg = new LiveEpg();
                                liveEpg.setEpg_id(liveEpgResult.getEpg_id());
                                liveEpg.setEtag(epgsBean.getEtag());
                                liveEpg.setDesc(eventsBean.getDesc());
                                liveEpg.setStart(eventsBean.getStart());
                                liveEpg.setTitle(eventsBean.getTitle());
                                liveEpg.setEnd(eventsBean.getEnd());
                                arrayList.add(liveEpg);
                            }
                        }
                    }
                    // Both lists for this result go into one transaction task, so its day rows and
                    // programme rows are written together.
                    AppDatabase.getInstance().runInTransaction(new TransactionTask(8, arrayList2, arrayList));
                }
            }
        }
    }
}
