/*
 * Converts string, VodStream and VodPhoto lists to JSON text and back with one shared Gson
 * instance. A null list becomes a null string, but a null string comes back as an empty list, so a
 * round trip turns null into [].
 */
package com.dorravik.iatv.db;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorravik.iatv.bean.VodPhoto;
import com.dorravik.iatv.bean.VodStream;

import java.util.Collections;
import java.util.List;

public class Converters {

    private static Gson gson = new Gson();

    public static String fromStringList(List<String> list) {
        if (list == null) {
            return null;
        }
        return gson.toJson(list);
    }

    public static List<String> toStringList(String str) {
        if (str == null) {
            return Collections.emptyList();
        }
        // The anonymous TypeToken subclass keeps the generic element type at runtime; the raw List
        // cast only satisfies the compiler.
        return (List) gson.fromJson(str, new TypeToken<List<String>>() {
        }.getType());
    }

    public static String fromVodStreamList(List<VodStream> list) {
        if (list == null) {
            return null;
        }
        return gson.toJson(list);
    }

    public static List<VodStream> toVodStreamList(String str) {
        if (str == null) {
            return Collections.emptyList();
        }
        // Because of the TypeToken, Gson builds VodStream objects rather than generic maps, and
        // malformed JSON throws instead of returning empty.
        return (List) gson.fromJson(str, new TypeToken<List<VodStream>>() {
        }.getType());
    }

    public static String fromVodPhotoList(List<VodPhoto> list) {
        if (list == null) {
            return null;
        }
        return gson.toJson(list);
    }

    public static List<VodPhoto> toVodPhotoList(String str) {
        if (str == null) {
            return Collections.emptyList();
        }
        return (List) gson.fromJson(str, new TypeToken<List<VodPhoto>>() {
        }.getType());
    }

}
