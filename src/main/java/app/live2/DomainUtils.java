/*
 * Keeps five in-memory lists of DomainBean endpoints (data, AAA, play, image, VOD), with a current
 * index for every list except images, and mirrors them into shared preferences as Gson JSON. Raw
 * "host:port" strings enter through the add methods, where they are parsed and deduplicated before
 * the whole state is saved. The getters build a DomainPicker with a strategy code and go through
 * restoreDomain, which falls back to reloading a list and its index from preferences when the
 * in-memory pick yields nothing. Index resets made by DomainPicker are persisted only by a later
 * saveDomains or an explicit index write.
 */
package app.live2;

import android.content.SharedPreferences;
import android.util.Log;

import com.dorravik.iatv.bean.DomainBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.gson.Gson;

/**
 * The list fields are final, so restoreDomain refills them with clear and addAll instead of
 * assigning new lists.
 */
public final class DomainUtils {
    public static DomainUtils instance;

    public final Gson gson = new Gson();
    public final ArrayList<DomainBean> dataDomains = new ArrayList<>();
    public final ArrayList<DomainBean> aaaDomains = new ArrayList<>();
    public final ArrayList<DomainBean> playDomains = new ArrayList<>();
    public final ArrayList<DomainBean> imageDomains = new ArrayList<>();
    public final ArrayList<DomainBean> vodDomains = new ArrayList<>();

    /**
     * Positions into dataDomains, playDomains, vodDomains and aaaDomains; DomainPicker resets an
     * out-of-range value to 0 when picking, except strategy 2, which wraps by modulo.
     */
    public int dataIndex = 0;
    public int playIndex = 0;
    public int vodIndex = 0;
    public int aaaIndex = 0;

    /**
     * Lazily creates the single instance; the second null check inside the lock stops two threads
     * that both passed the first check from each creating one.
     */
    public static DomainUtils getInstance() {
        if (instance == null) {
            synchronized (DomainUtils.class) {
                if (instance == null) {
                    instance = new DomainUtils();
                }
            }
        }
        return instance;
    }



    /**
     * Splits on ':' and accepts exactly two parts: "host:8080" gives host "host" and port "8080",
     * while "host" or a two-colon string such as "a:b:c" keeps the whole string as host with port
     * "80". Null, empty or whitespace-only input gives null.
     */
    public static DomainBean parseDomain(String domainStr) {
        if (domainStr != null && !domainStr.trim().isEmpty()) {
            String[] parts = domainStr.split(":");
            return parts.length == 2 ? new DomainBean(parts[0], parts[1]) : new DomainBean(domainStr, "80");
        } else {
            return null;
        }
    }

    /**
     * Parses each raw string, skips null results and entries already present by DomainBean.equals,
     * appends the rest in order, then saves every list and index. A null list returns without
     * saving; an empty list still triggers a save.
     */
    public final void addDataDomains(List<String> rawList) {
        if (rawList != null) {
            Iterator<String> iterator = rawList.iterator();

            while (iterator.hasNext()) {
                String raw = iterator.next();
                DomainBean domain = parseDomain(raw);
                if (domain != null && !this.dataDomains.contains(domain)) {
                    this.dataDomains.add(domain);
                }
            }

            this.saveDomains();
        }
    }

    /**
     * Same parse, skip and append flow as addDataDomains, here for imageDomains, which
     * DomainPicker samples at random.
     */
    public final void addImageDomains(List<String> rawList) {
        if (rawList != null) {
            Iterator<String> iterator = rawList.iterator();

            while (iterator.hasNext()) {
                String raw = iterator.next();
                DomainBean domain = parseDomain(raw);
                if (domain != null && !this.imageDomains.contains(domain)) {
                    this.imageDomains.add(domain);
                }
            }

            this.saveDomains();
        }
    }

    /**
     * Replaces the AAA list with built-in entries and saves; there is no contains check here, and
     * aaaIndex is left as it was, so a later pick resets it to 0 if it lies beyond the new size.
     */
    public final void setDefaultAaaDomains() {
        String[] defaults = new String[]{"live.example:2095","live.example:2095"};

        this.aaaDomains.clear();

        for (String s : defaults) {
            String[] domain = s.split(":");
            if (domain.length == 2) {
                this.aaaDomains.add(new DomainBean(domain[0], domain[1]));
            }
        }

        this.saveDomains();
    }

    /**
     * Same flow for playDomains; new entries go at the end, so playIndex keeps pointing at the
     * same domain.
     */
    public final void addPlayDomains(List<String> rawList) {
        if (rawList != null) {
            Iterator<String> iterator = rawList.iterator();

            while (iterator.hasNext()) {
                String raw = iterator.next();
                DomainBean domain = parseDomain(raw);
                if (domain != null && !this.playDomains.contains(domain)) {
                    this.playDomains.add(domain);
                }
            }

            this.saveDomains();
        }
    }

    /**
     * Same flow for vodDomains.
     */
    public final void addVodDomains(List<String> rawList) {
        if (rawList != null) {
            Iterator<String> iterator = rawList.iterator();

            while (iterator.hasNext()) {
                String raw = iterator.next();
                DomainBean domain = parseDomain(raw);
                if (domain != null && !this.vodDomains.contains(domain)) {
                    this.vodDomains.add(domain);
                }
            }

            this.saveDomains();
        }
    }

    /**
     * Current data domain without advancing; strategy 4 reads dataIndex as it is.
     */
    public final DomainBean getDataDomain() {
        DomainPicker selector = new DomainPicker(this, 4);
        return this.restoreDomain(selector, "domain_utils_data_domains", "domain_utils_data_index");
    }

    /**
     * Strategy 5 has no case of its own in DomainPicker and falls to the default branch, which
     * serves the AAA list.
     */
    public final DomainBean getAaaDomain() {
        DomainPicker selector = new DomainPicker(this, 5);
        return this.restoreDomain(selector, "domain_utils_aaa_domains", "domain_utils_aaa_index");
    }

    /**
     * Advances dataIndex before returning. If the list must be reloaded, the picker runs twice but
     * the first run returns before the advance step, so with a stored index of 1 and three domains
     * the result is the entry at index 2.
     */
    public final DomainBean nextDataDomain() {
        DomainPicker selector = new DomainPicker(this, 2);
        return this.restoreDomain(selector, "domain_utils_data_domains", "domain_utils_data_index");
    }

    public final DomainBean getPlayDomain() {
        DomainPicker selector = new DomainPicker(this, 3);
        return this.restoreDomain(selector, "domain_utils_play_domains", "domain_utils_play_index");
    }

    /**
     * The play domain for catch-up (HLS) streams; the same list and index as getPlayDomain.
     */
    public final DomainBean getLiveDomain() {
        DomainPicker selector = new DomainPicker(this, 3);
        return this.restoreDomain(selector, "domain_utils_play_domains", "domain_utils_play_index");
    }

    /**
     * The current VOD play domain, restored from preferences when the list is not in memory.
     */
    public final DomainBean getRestoredDomain() {
        DomainPicker selector = new DomainPicker(this, 0);
        return this.restoreDomain(selector, "domain_utils_vod_domains", "domain_utils_vod_index");
    }

    /**
     * Moves the AAA index to the next domain (wrapping to 0) and persists it, for a retry after a
     * failed login.
     */
    public final void setNewAaaDomainIndex() {
        // An empty list would make the modulo below throw ArithmeticException, so nothing is
        // changed.
        if (this.aaaDomains.isEmpty()) {
            return;
        }
        // With two AAA domains the index alternates 0, 1, 0; only the index is written, not the
        // list.
        this.aaaIndex = (this.aaaIndex + 1) % this.aaaDomains.size();
        app.common.Prefs.get().edit().putInt("domain_utils_aaa_index", this.aaaIndex).apply();
    }

    // Picks a domain; if none is in memory, reloads the list and index from preferences and picks again.
    public final DomainBean restoreDomain(DomainPicker selector, String listKey, String indexKey) {
        // A non-null first pick returns at once, without touching preferences.
        DomainBean domain = selector.pickDomain();
        if (domain != null) {
            return domain;
        } else {
            Log.d("DomainUtils", "内存中domain为null，尝试从本地存储恢复: ".concat(listKey));
            SharedPreferences sp = app.common.Prefs.get();
            String json = sp.getString(listKey, null);
            // A missing or empty stored string leaves the in-memory list as it was and returns
            // null.
            if (json != null && !json.isEmpty()) {
                try {
                    Type type = new DomainListType().getType();
                    // Gson returns null for a JSON null literal, hence the null check before
                    // isEmpty; malformed JSON throws and lands in the catch, which also returns
                    // null.
                    ArrayList<DomainBean> listData = (ArrayList)this.gson.fromJson(json, type);
                    if (listData == null || listData.isEmpty()) {
                        Log.w("DomainUtils", "本地存储中无数据: ".concat(listKey));
                        return domain;
                    }
                    ArrayList<DomainBean> list;
                    // The list key selects which final field to refill; an unknown key logs and
                    // returns null without changing anything.
                    switch(listKey) {
                        case "domain_utils_data_domains":
                            list = this.dataDomains;
                            break;
                        case "domain_utils_vod_domains":
                            list = this.vodDomains;
                            break;
                        case "domain_utils_play_domains":
                            list = this.playDomains;
                            break;
                        case "domain_utils_images_domains":
                            list = this.imageDomains;
                            break;
                        case "domain_utils_aaa_domains":
                            list = this.aaaDomains;
                            break;
                        default:
                            Log.w("DomainUtils", "本地存储中无数据: ".concat(listKey));
                            return domain;
                    }
                    // Replaces rather than merges with whatever the list currently holds.
                    list.clear();
                    list.addAll(listData);
                } catch (Exception e) {
                    Log.e("DomainUtils", "恢复域名列表失败: ".concat(listKey), e);
                    Log.w("DomainUtils", "本地存储中无数据: ".concat(listKey));
                    return domain;
                }

                // A null or unrecognised indexKey keeps the in-memory index; a missing stored
                // index becomes 0.
                if (indexKey != null) {
                    sp = app.common.Prefs.get();
                    switch(indexKey) {
                        case "domain_utils_data_index":
                            this.dataIndex = sp.getInt("domain_utils_data_index", 0);
                            break;
                        case "domain_utils_play_index":
                            this.playIndex = sp.getInt("domain_utils_play_index", 0);
                            break;
                        case "domain_utils_vod_index":
                            this.vodIndex = sp.getInt("domain_utils_vod_index", 0);
                            break;
                        case "domain_utils_aaa_index":
                            this.aaaIndex = sp.getInt("domain_utils_aaa_index", 0);
                    }
                }

                // The picker's bounds handling also covers the restored index: a stored index of 5
                // with two restored domains yields entry 0 under strategy 4, and (5+1)%2 = 0 under
                // strategy 2.
                DomainBean restoredDomain = selector.pickDomain();
                if (restoredDomain != null) {
                    Log.i("DomainUtils", "成功从本地存储恢复domain: ".concat(listKey));
                } else {
                    Log.w("DomainUtils", "从本地存储恢复后domain仍为null: ".concat(listKey));
                }

                return restoredDomain;
            } else {
                Log.w("DomainUtils", "本地存储中无数据: ".concat(listKey));
                return domain;
            }
        }
    }

    /**
     * Writes all five lists and four indexes through one editor; apply updates the in-memory
     * preferences at once and writes to disk in the background.
     */
    public final void saveDomains() {
        SharedPreferences sp = app.common.Prefs.get();
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("domain_utils_data_domains", this.gson.toJson(this.dataDomains));
        editor.putString("domain_utils_play_domains", this.gson.toJson(this.playDomains));
        editor.putString("domain_utils_images_domains", this.gson.toJson(this.imageDomains));
        editor.putString("domain_utils_vod_domains", this.gson.toJson(this.vodDomains));
        editor.putString("domain_utils_aaa_domains", this.gson.toJson(new ArrayList<>(this.aaaDomains)));
        editor.putInt("domain_utils_data_index", this.dataIndex);
        editor.putInt("domain_utils_play_index", this.playIndex);
        editor.putInt("domain_utils_vod_index", this.vodIndex);
        editor.putInt("domain_utils_aaa_index", this.aaaIndex);
        editor.apply();
    }
}
