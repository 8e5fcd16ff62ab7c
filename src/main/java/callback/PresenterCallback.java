/*
 * Reads the per-day etags the server reports for each EPG id and loads the stored LiveEpgDate rows
 * for those ids in one query, keyed "epgId/date". It builds one EpgQueryRequest per id that has
 * days needing a fetch. All of them go in a single JSON body, posted through the presenter's
 * apiService and addDisposable. Nothing is sent when no day differs.
 */
package callback;

import com.dorravik.iatv.base.ApiBack;
import com.dorravik.iatv.base.BaseBean;
import com.dorravik.iatv.bean.AllEpgQueryRequest;
import com.dorravik.iatv.bean.DomainBean;
import com.dorravik.iatv.bean.EpgQueryInfo;
import com.dorravik.iatv.bean.EpgQueryRequest;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.bean.LiveEpgDate;
import com.dorravik.iatv.db.AppDatabase;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.live2.EpgCallback;
import app.live2.LiveDataModel;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Handles the EPG statistics of the channels just loaded (epg id -> date -> etag): every day whose
 * etag differs from the stored LiveEpgDate is fetched again from epg/all, and EpgCallback stores
 * the programmes. A failed request is not retried; the next channel load asks again.
 */
public final class PresenterCallback implements ApiBack<BaseBean<Map<String, Map<String, String>>>> {
    public final LiveDataModel presenter;
    public final DomainBean domain;
    public final List<LiveChannel> channels;
    public final int kind;

    public PresenterCallback(LiveDataModel presenter, DomainBean domain, List<LiveChannel> channels, int kind) {
        this.presenter = presenter;
        this.domain = domain;
        this.channels = channels;
        this.kind = kind;
    }

    @Override
    public void onSuccessful(BaseBean<Map<String, Map<String, String>>> bean) {
        // A null bean or an empty map ends here, before any database read or request.
        Map<String, Map<String, String>> stats = bean == null ? null : bean.getD();
        if (stats == null || stats.isEmpty()) {
            return;
        }
        HashMap<String, String> stored = new HashMap<>();
        List<LiveEpgDate> dates = AppDatabase.getInstance().liveEpgDateDao().getEpgDatesByIds(new ArrayList<>(stats.keySet()));
        if (dates != null) {
            for (LiveEpgDate date : dates) {
                // For epg id "a" and date "d1" the key is "a/d1"; the lookups below build the same
                // form.
                stored.put(date.getEpg_id() + "/" + date.getDate(), date.getEtag());
            }
        }
        List<EpgQueryRequest> changed = new ArrayList<>();
        for (Map.Entry<String, Map<String, String>> epg : stats.entrySet()) {
            // An id whose day map is null adds nothing.
            if (epg.getValue() == null) {
                continue;
            }
            List<EpgQueryInfo> infos = new ArrayList<>();
            for (Map.Entry<String, String> day : epg.getValue().entrySet()) {
                String etag = day.getValue();
                // A null reported etag always counts as changed. A stored "x" against a reported
                // "y" is fetched, "x" against "x" is not, and a day with no stored row compares
                // against null and is fetched.
                if (etag == null || !etag.equals(stored.get(epg.getKey() + "/" + day.getKey()))) {
                    // epg/all is asked with the etag the app holds (none for a new day).
                    infos.add(new EpgQueryInfo(day.getKey(), stored.get(epg.getKey() + "/" + day.getKey())));
                }
            }
            // Ids with no changed day are left out, so every entry in the request has at least one
            // day.
            if (!infos.isEmpty()) {
                changed.add(new EpgQueryRequest(epg.getKey(), infos));
            }
        }
        if (changed.isEmpty()) {
            return;
        }
        // Gson serialises the AllEpgQueryRequest wrapper holding every changed id.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(new AllEpgQueryRequest(changed)));
        presenter.addDisposable(presenter.apiService().getEpg(domain.getEpgUrl(), domain.getDomain(), body),
                new EpgCallback(), false);
    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void end() {
    }
}
