package com.dorravik.ijkplayer;

import android.content.Context;
import android.provider.Settings;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * STAND-IN for the app's native library (the JNI wrapper shipped with the player), which no
 * registry serves. It offers exactly the static members the app calls. Each request builder
 * returns a plain JSON object of its inputs under named fields, which the server stand-in in
 * stubs/server reads: no encryption, no signing, no hidden text. The two play-token builders
 * return the same plain JSON percent-encoded, because the app appends them to a stream URL as
 * the "token" query value. getDeviceId reads the device's ANDROID_ID.
 */
public final class NativeUtils {
    private static final String VERSION = "1.0.0-standin";
    private static Context context;

    private NativeUtils() {
    }

    /** Keeps the application context for getDeviceId. */
    public static void init(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext();
    }

    public static String getLibraryVersion() {
        return VERSION;
    }

    /** The device's Settings.Secure.ANDROID_ID, or "" before init. */
    public static String getDeviceId() {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** Licence and store body: the activation code, the reset code, the device type and id. */
    public static String getEncryptedActiveParam(String code, String resetCode, String deviceType) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("reset_code", resetCode);
        o.addProperty("device_type", deviceType);
        o.addProperty("device_id", getDeviceId());
        return o.toString();
    }

    /** Channel, hot and sports lists: items changed after {@code since} (epoch ms). */
    public static String getChannelRequest(long since, String token) {
        return sinceRequest(since, token);
    }

    /** Live categories: items changed after {@code since} (epoch ms). */
    public static String getCategoryRequest(long since, String token) {
        return sinceRequest(since, token);
    }

    public static String getVodCategoryRequest(String token) {
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        return o.toString();
    }

    /**
     * Movies of the given categories; {@code categoriesJson} is the JSON list of
     * {category_id, type, update} the app builds, {@code page} 0 asks for every page.
     */
    public static String getVodMoviesRequest(String token, String categoriesJson, long page) {
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.add("categories", new JsonParser().parse(categoriesJson == null ? "[]" : categoriesJson));
        o.addProperty("page", page);
        return o.toString();
    }

    /** Recommendation rows, each with at most {@code limit} movies. */
    public static String getVodRecommendRequest(String token, int limit) {
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("limit", limit);
        return o.toString();
    }

    /** EPG dates and etags of the given epg ids ({@code epgIdsJson}: a JSON list of ids). */
    public static String getEpgStatRequest(String key, String epgIdsJson) {
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.add("epg_ids", new JsonParser().parse(epgIdsJson == null ? "[]" : epgIdsJson));
        return o.toString();
    }

    /** Play token of a live or catch-up stream. */
    public static String getPlayRequest(String token, String channelId) {
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("channel_id", channelId);
        return urlEncode(o.toString());
    }

    /** Play token of a VOD stream. */
    public static String getVodPlayRequest(String token, String mediaCode) {
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("media_code", mediaCode);
        return urlEncode(o.toString());
    }

    private static String sinceRequest(long since, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("since", since);
        return o.toString();
    }

    private static String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
