package db;

import com.dorravik.iatv.bean.LiveEpg;
import com.dorravik.iatv.bean.LiveEpgDate;
import com.dorravik.iatv.db.AppDatabase;

import java.util.List;

/**
 * Database work run inside one Room transaction (RoomDatabase.runInTransaction). Kind 8 stores one
 * EPG id's fetched days: the date rows (replacing the stored ones with their new etags) and the
 * programmes of those days.
 */
public final class TransactionTask implements Runnable {
    public final int kind;
    public final List<LiveEpgDate> dates;
    public final List<LiveEpg> epgs;

    public TransactionTask(int kind, List<LiveEpgDate> dates, List<LiveEpg> epgs) {
        this.kind = kind;
        this.dates = dates;
        this.epgs = epgs;
    }

    @Override
    public void run() {
        AppDatabase.getInstance().liveEpgDateDao().replaceAll(dates);
        AppDatabase.getInstance().liveEpgDao().insertAll(epgs);
    }
}
