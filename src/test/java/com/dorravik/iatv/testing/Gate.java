package com.dorravik.iatv.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import com.dorravik.iatv.base.MyApp;
import com.dorravik.iatv.bean.LoginResult;
import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.service.DataService;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import app.live2.AppActivityManager;
import app.live2.DomainUtils;
import app.live2.LiveDataModel;
import app.live2.PresenterHolder;
import app.live2.TimeUtils;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import stubserver.StubServer;

/**
 * What a successful login leaves, for tests of jobs behind the licence gate. The licence server
 * stand-in always refuses, so a test gives itself the result that LoginViewModel / ActivateViewModel
 * act on when the server answers code 0, and does what they do with it:
 * {@code MyApp.setToken}, the domain lists into DomainUtils, DataService started with the result
 * under {@code DOMAIN_DATA}.
 *
 * <pre>
 *   Gate.enter();        // server stand-in up, token set, domains set, DataService started
 *   Gate.awaitSync();    // main looper idled until the sync has stored every list
 *   ... start the screen, assert on what shows ...
 * </pre>
 */
public final class Gate {
    /** The server stand-in's content host (stubs/hosts maps it to 127.0.0.1). */
    public static final String DATA_DOMAIN = "media.example:" + StubServer.CONTENT_PORT;
    public static final String TOKEN = "gate-test-token";
    /** The tables the sync fills; awaitSync waits for rows in each. */
    public static final String[] SYNC_TABLES = {"liveChannel", "LiveCategory", "LiveHotCategory",
            "LiveHotChannel", "SportsCategory", "SportsChannel", "LiveEpgDate", "LiveEpg",
            "vod_category", "vod_movie", "VodGenre", "vod_country", "FootballMatchInfo"};
    private static final long WAIT_MS = 60_000;
    /** The database that the last {@link #reset} dropped. */
    private static AppDatabase dropped;

    private Gate() {
    }

    /** A login result as the licence server sends it, with every domain list naming the stand-in. */
    public static LoginResult loginResult(String... dataDomains) {
        LoginResult r = new LoginResult();
        long now = System.currentTimeMillis() / 1000;
        r.setCode(0);
        r.setMsg("success");
        r.setToken(TOKEN);
        r.setExpireAt(now + 30 * 86400L);
        r.setAuthCreateAt((int) now);
        r.setAuthEndTime((int) (now + 30 * 86400L));
        r.setAuthBy("code");
        r.setEpg_domains(Arrays.asList(dataDomains.length > 0 ? dataDomains : new String[]{DATA_DOMAIN}));
        r.setPlay_domains(Arrays.asList(DATA_DOMAIN));
        r.setImage_domains(Arrays.asList(DATA_DOMAIN));
        r.setVod_play_domains(Arrays.asList(DATA_DOMAIN));
        r.setDns_domains(Arrays.asList(DATA_DOMAIN));
        return r;
    }

    /**
     * Does what LoginViewModel does on code 0, against a fresh server stand-in (its data as in
     * stubs/server/data.json): clears what earlier tests left in the app's singletons, then
     * {@code MyApp.setToken}, the domain lists into DomainUtils and {@code startService} of
     * DataService with the result under DOMAIN_DATA. Data domains default to the stand-in; pass
     * others (e.g. a closed port first) to test domain rotation. Returns the started intent.
     */
    public static Intent login(String... dataDomains) {
        StubServer.stop();
        StubServer.start();
        reset();
        LoginResult data = loginResult(dataDomains);
        MyApp app = MyApp.getApp();
        app.setToken(data);
        DomainUtils.getInstance().addDataDomains(data.getEpg_domains());
        DomainUtils.getInstance().addPlayDomains(data.getPlay_domains());
        DomainUtils.getInstance().addImageDomains(data.getImage_domains());
        DomainUtils.getInstance().addVodDomains(data.getVod_play_domains());
        Intent intent = new Intent(app, DataService.class);
        intent.putExtra("DOMAIN_DATA", data);
        app.startService(intent);
        return shadowOf(app).getNextStartedService();
    }

    /**
     * {@link #login} and then runs the started DataService as Android would (onCreate,
     * onStartCommand); a screen's bindService(DataService) then connects to this service.
     */
    public static DataService enter(String... dataDomains) {
        Intent intent = login(dataDomains);
        DataService service = Robolectric.buildService(DataService.class, intent).create().get();
        shadowOf(MyApp.getApp()).setComponentNameAndServiceForBindService(
                new ComponentName(MyApp.getApp(), DataService.class), service.onBind(intent));
        service.onStartCommand(intent, 0, 1);
        return service;
    }

    /**
     * Sets the default time zone so that local time is now between 12:00 and 13:00, before
     * {@link #enter}: the app's "today" and the stand-in's EPG days are then that zone's, with
     * programmes both over and still to come at any hour. The caller restores the zone it replaced.
     */
    public static void localNoon() {
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", 12 - utcHour)));
    }

    /** Idles the main looper until every table of {@link #SYNC_TABLES} has rows and stops growing. */
    public static void awaitSync() {
        await("the sync to fill " + Arrays.toString(SYNC_TABLES), () -> {
            for (String t : SYNC_TABLES) {
                if (count(t) == 0) return false;
            }
            return true;
        });
        settle();
    }

    /** Idles the main looper until no row count of the sync's tables has changed for 600 ms. */
    private static void settle() {
        long[] last = {-1};
        long[] since = {System.currentTimeMillis()};
        await("the stored data to settle", () -> {
            long sum = 0;
            for (String t : SYNC_TABLES) sum = sum * 31 + count(t);
            if (sum != last[0]) {
                last[0] = sum;
                since[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - since[0] >= 600;
        });
    }

    /** Idles the main looper (and lets io threads run) until the condition holds; fails after 60 s. */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + WAIT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs a blocking DAO call on an io thread and returns its result (Room refuses the main thread). */
    public static <T> T io(Callable<T> call) {
        return Single.fromCallable(call).subscribeOn(Schedulers.io()).blockingGet();
    }

    /** Rows in a table of the app's database. */
    public static int count(String table) {
        return queryInt("select count(*) from " + table);
    }

    /** The first column of the first row of a query on the app's database (0 when no row). */
    public static int queryInt(String sql, Object... args) {
        try (Cursor c = AppDatabase.getInstance().getOpenHelper().getReadableDatabase().query(sql, args)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    /**
     * Robolectric gives each test a new application but keeps the app's static singletons: drop the
     * sync's pending work, the database of the previous test and the domain lists.
     */
    private static void reset() {
        LiveDataModel presenter = PresenterHolder.presenter;
        presenter.detachView();
        presenter.pending = false;
        presenter.retryCount = 0;
        presenter.sessionToken = null;
        presenter.currentDomain = null;
        LiveDataModel.cachedCategory = null;
        DomainUtils.instance = null;
        if (AppActivityManager.activityStack != null) AppActivityManager.activityStack.clear();
        // the main thread's date formats, made in the time zone of an earlier test
        for (ThreadLocal<?> format : new ThreadLocal<?>[]{TimeUtils.dateTimeFormat, TimeUtils.dateFormat,
                TimeUtils.timeFormat, TimeUtils.monthDayFormat, TimeUtils.weekFormat, TimeUtils.yearFormat}) format.remove();
        try {
            Field f = AppDatabase.class.getDeclaredField("mAppDatabase");
            f.setAccessible(true);
            // MyApp.onCreate's delete of old records may still run on the dropped database, and a
            // close cancels it mid-transaction, which can leave the file locked: close it one reset later
            if (dropped != null) dropped.close();
            dropped = (AppDatabase) f.get(null);
            f.set(null, null);
            // and the default EventBus, whose subscribers (screens of earlier tests) would take sticky events
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
