/*
 * Formats epoch values for display with per-thread date formats, each chosen by the code given to
 * DateFormatThreadLocal. Timestamps in seconds are first turned into milliseconds by toMillis.
 */
package app.live2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.datetime.DateFormatThreadLocal;

public abstract class TimeUtils {
    public static final DateFormatThreadLocal dateTimeFormat = new DateFormatThreadLocal(2);
    public static final DateFormatThreadLocal dateFormat = new DateFormatThreadLocal(3);
    public static final DateFormatThreadLocal timeFormat = new DateFormatThreadLocal(4);

    public static final DateFormatThreadLocal monthDayFormat = new DateFormatThreadLocal(5);
    public static final DateFormatThreadLocal weekFormat = new DateFormatThreadLocal(6);
    public static final DateFormatThreadLocal yearFormat = new DateFormatThreadLocal(7);

    /**
     * Accepts seconds or milliseconds, since toMillis converts small values.
     */
    public static String formatDate(long epoch) {
        return String.valueOf(((SimpleDateFormat) dateFormat.get()).format(new Date(toMillis(epoch))));
    }

    public static String formatTime(long epoch) {
        return String.valueOf(((SimpleDateFormat) timeFormat.get()).format(new Date(toMillis(epoch))));
    }

    /**
     * Local midnight of the current day in the default time zone, returned in seconds rather than
     * milliseconds.
     */
    public static long getTodayStartSeconds() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() / 1000L;
    }


    /**
     * Each field keeps only its remainder: 3,725,000 ms gives 1 hour, 62-60 = 2 minutes and
     * 3725-3720 = 5 seconds, printed as 01:02:05; hours above 99 just widen the first field.
     */
    public static String formatDuration(long durationMs) {
        long hours, minutes, seconds;

        hours = TimeUnit.MILLISECONDS.toHours(durationMs);
        minutes = TimeUnit.MILLISECONDS.toMinutes(durationMs) - TimeUnit.HOURS.toMinutes(hours);
        seconds = TimeUnit.MILLISECONDS.toSeconds(durationMs) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(durationMs));

        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
    }

    // Values below 10^10 are taken as seconds and converted to milliseconds.
    public static long toMillis(long timestamp) {
        // For example 1,700,000,000 becomes 1,700,000,000,000; zero, negatives and values of 10^10
        // or more are returned unchanged.
        if (timestamp > 0 && timestamp < 10000000000L) {
            return timestamp * 1000L;
        }
        return timestamp;
    }

}
