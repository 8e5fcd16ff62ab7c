package app.datetime;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One SimpleDateFormat per thread (the class is not thread-safe). The kind picks the pattern:
 * 2 date and time, 3 date, 4 time, 5 month-day, 6 month-day with weekday, 7 time (end of a range).
 */
public final class DateFormatThreadLocal extends ThreadLocal<SimpleDateFormat> {
    public final int kind;

    public DateFormatThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override
    protected SimpleDateFormat initialValue() {
        switch (kind) {
            case 2:
                return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            case 3:
                return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            case 5:
                return new SimpleDateFormat("MM-dd", Locale.getDefault());
            case 6:
                return new SimpleDateFormat("MM-dd EEEE", Locale.getDefault());
            case 4:
            case 7:
            default:
                return new SimpleDateFormat("HH:mm", Locale.getDefault());
        }
    }
}
