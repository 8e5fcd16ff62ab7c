/*
 * Issues the live-TV network requests. Each loader checks the domain and asks NativeUtils for an
 * encrypted body built from a stored timestamp, or from the VOD payload, together with
 * sessionToken. It then wraps that body as a JSON RequestBody and registers the API call through
 * addDisposable with a callback. The channel, hot, sports and football loaders all share the
 * LiveChannel_LAST timestamp, while categories use LiveCategory_LAST. A static, lazily parsed
 * LiveCategory serves as the cached current category.
 */
package app.live2;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.dorravik.iatv.base.BaseModel;
import com.dorravik.iatv.base.MyApp;
import com.dorravik.iatv.bean.DomainBean;
import com.dorravik.iatv.bean.LiveCategory;
import com.dorravik.ijkplayer.NativeUtils;

import java.util.ArrayList;
import java.util.HashMap;

import app.format.ThreadLocalDateFormat;
import com.google.gson.Gson;
import app.util.TypedDelegate;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds encrypted request bodies through NativeUtils and posts them to the domain's endpoints.
 * Each response goes to a callback identified by an int code: 0 categories, 1 channels, 2 hot
 * channels, 3 hot categories, 4 sports categories, 5 sports channels, 6 football matches.
 */
public final class LiveDataModel extends BaseModel{
    public DomainBean currentDomain;
    public volatile int retryCount;
    /**
     * Passed to every NativeUtils request builder in this class.
     */
    public String sessionToken;
    public boolean pending;
    public ThreadLocalDateFormat categoryTask, epgTask, extraTask;
    /**
     * Shared across instances; once set, getCachedCategory returns it without rereading
     * preferences.
     */
    public static LiveCategory cachedCategory;
    @Override
    public void detachView() {
        // Drops the references to these tasks before the base class detaches.
        if (categoryTask != null) {
            categoryTask = null;
        }
        if (epgTask != null) {
            epgTask = null;
        }
        super.detachView();
    }
    /**
     * Needs a non-null map, since only a null domain or an empty map returns early. The map's
     * values, in iteration order, are serialized by Gson into a JSON array for the request, and
     * the reply goes to a TypedDelegate with code 4 that also receives the map.
     */
    public static void loadVodMovies(LiveDataModel model, DomainBean domain, HashMap vodMoviesMap) {
        if (domain == null || vodMoviesMap.size() == 0) {
            return;
        }
        MyApp.getApp().getApplicationContext().getPackageName();
        checkAppVersion();

        String token = model.sessionToken;
        String encryptedPayload = NativeUtils.getVodMoviesRequest(token, new Gson().toJson(new ArrayList<>(vodMoviesMap.values())), 0L);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), encryptedPayload);
        model.addDisposable(model.apiService().getVodMovies(domain.getVodMovies(), domain.getDomain(), requestBody),
                new TypedDelegate(4, model, vodMoviesMap), false);
    }
    public static void loadCategories(LiveDataModel model, DomainBean domain) {
        if (domain == null) {
            return;
        }
        SharedPreferences sp = app.common.Prefs.get();
        // A missing key gives 0, so the first request sends 0 as the last time.
        long lastModified = sp.getLong("LiveCategory_LAST", 0);

        String encryptedPayload = NativeUtils.getCategoryRequest(lastModified, model.sessionToken);
        // Each body is the encrypted string, sent with the media type application/json and charset
        // utf-8; the same construction repeats in every loader.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), encryptedPayload);
        model.addDisposable(model.apiService().getLiveCategory(domain.getLiveCategoryDataUrl(), domain.getDomain(), requestBody),
                new LiveDataCallback(model, 0), false);
    }

    /**
     * Shared by every channel-style loader; returns 0 until a value has been stored.
     */
    public static long getLastChannelTime() {
        SharedPreferences sp = app.common.Prefs.get();
        return sp.getLong("LiveChannel_LAST", 0);
    }

    /**
     * Lazily loads the category from PLAY_LiveCategory and falls back to the all-category when
     * nothing is stored or the stored one is locked. The result stays cached, so later preference
     * changes are not seen while cachedCategory is set.
     */
    public static LiveCategory getCachedCategory() {
        if (cachedCategory == null) {
            SharedPreferences sp = app.common.Prefs.get();
            String json = sp.getString("PLAY_LiveCategory", null);
            if (TextUtils.isEmpty(json)) {
                cachedCategory = LiveCategory.getAllCategory();
            } else {
                // Malformed JSON makes Gson throw here; a JSON null literal leaves cachedCategory
                // null, so the next call parses again.
                Object parsed = new Gson().fromJson(json, LiveCategory.class);
                cachedCategory = (LiveCategory) parsed;
            }
            if (cachedCategory != null && cachedCategory.isLocked()) {
                cachedCategory = LiveCategory.getAllCategory();
            }
        }
        return cachedCategory;
    }

    // Looks up the app's version name; the result is not used.
    public static void checkAppVersion() {
        String packageName = MyApp.getApp().getApplicationContext().getPackageName();
        if (!TextUtils.isEmpty(packageName)) {
            try {
                String versionName = MyApp.getApp().getPackageManager().getPackageInfo(packageName, 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
    }

    public void loadLiveChannels(DomainBean domain) {
        if (domain == null) {
            return;
        }
        String encryptedPayload = NativeUtils.getChannelRequest(getLastChannelTime(), sessionToken);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), encryptedPayload);
        addDisposable(apiService().getLiveChannel(
                domain.getLiveChannelDataUrl(),
                domain.getDomain(),
                requestBody
        ), new LiveDataCallback(this, 1), false);
    }

    /**
     * The codes are swapped relative to method order: hot categories use 3 and hot channels use 2.
     */
    public void loadLiveHotCategories(DomainBean domain) {
        if (domain == null) {
            return;
        }
        String encryptedPayload = NativeUtils.getChannelRequest(getLastChannelTime(), sessionToken);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), encryptedPayload);
        addDisposable(apiService().getLiveHotCategory(
                domain.getLiveHotCategory(),
                domain.getDomain(),
                requestBody
        ), new LiveDataCallback(this, 3), false);
    }

    public void loadLiveHotChannels(DomainBean domain) {
        if (domain == null) {
            return;
        }
        String encryptedPayload = NativeUtils.getChannelRequest(getLastChannelTime(), sessionToken);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), encryptedPayload);
        addDisposable(apiService().getLiveHotChannel(
                domain.getLiveHotChannel(),
                domain.getDomain(),
                requestBody
        ), new LiveDataCallback(this, 2), false);
    }

    /**
     * Builds the same encrypted body as loadLiveChannels, so only the URL and callback code 4 tell
     * the two requests apart.
     */
    public void loadSportsCategories(DomainBean domain) {
        if (domain == null) {
            return;
        }

        MyApp.getApp().getApplicationContext().getPackageName();
        checkAppVersion();
        String encryptedPayload = NativeUtils.getChannelRequest(getLastChannelTime(), sessionToken);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), encryptedPayload);
        addDisposable(apiService().getSportsCategory(
                domain.getSportsCategoryDataUrl(),
                domain.getDomain(),
                requestBody
        ), new LiveDataCallback(this, 4), false);
    }

    /**
     * Same body again, posted to the sports channel URL with code 5.
     */
    public void loadSportsChannels(DomainBean domain) {
        if (domain == null) {
            return;
        }
        String encryptedPayload = NativeUtils.getChannelRequest(getLastChannelTime(), sessionToken);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), encryptedPayload);
        addDisposable(apiService().getSportsChannel(
                domain.getSportsChannelDataUrl(),
                domain.getDomain(),
                requestBody
        ), new LiveDataCallback(this, 5), false);
    }

    /** Football matches, fetched with the sports lists; LiveDataCallback 6 stores them. */
    public void loadFootball(DomainBean domain) {
        if (domain == null) {
            return;
        }
        String encryptedPayload = NativeUtils.getChannelRequest(getLastChannelTime(), sessionToken);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), encryptedPayload);
        addDisposable(apiService().getFootball(domain.getFootballDataUrl(), domain.getDomain(), requestBody),
                new LiveDataCallback(this, 6), false);
    }
}
