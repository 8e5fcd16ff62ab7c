/*
 * Handles the responses of LiveDataModel's network requests. On error, it moves the shared
 * `currentDomain` to the next data domain before reissuing the same load, so the retry and its
 * callbacks use the new domain. On success, it writes the payload to the matching database tables,
 * records refresh times in preferences, and tells DataService listeners once categories, or both
 * sports requests, are done. A successful channel load also triggers a category load and an EPG
 * status request for the channels' distinct EPG ids. The model's `retryCount` is shared by the
 * sports-category and sports-channel branches.
 */
package app.live2;

import app.format.ThreadLocalDateFormat;

import callback.PresenterCallback;

import com.dorravik.iatv.base.ApiBack;
import com.dorravik.iatv.base.BaseBean;
import com.dorravik.iatv.base.BasePresenter;
import com.dorravik.iatv.base.MyApp;
import com.dorravik.iatv.bean.DomainBean;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.service.DataService;
import com.dorravik.ijkplayer.NativeUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The type selects the request. 0 is categories, 1 live channels, 2 hot channels, 3 hot
 * categories, 4 sports categories, 6 football matches, and any other value sports channels.
 * end() and the failure
 * hooks do nothing.
 */
public final class LiveDataCallback implements ApiBack {

    public final int type;
    /**
     * Model whose domain, session token, counters and tasks this callback reads and updates, and
     * through which failed requests are reissued.
     */
    public final LiveDataModel presenter;

    public LiveDataCallback(LiveDataModel liveDataModel, int type) {
        this.type = type;
        this.presenter = liveDataModel;
    }

    private final void onCategoriesFailed() {
    }

    private final void onSportsCategoriesFailed() {
    }

    private final void onRequestFailed() {
    }

    private final void onChannelsFailed() {
    }

    private final void onHotChannelsFailed() {
    }

    private final void onSportsChannelsFailed() {
    }

    @Override
    public final void end() {
        switch (this.type) {
            default:
                break;
        }
    }

    // On failure, switch to the next data domain and retry the same request.
    @Override
    public final void onError(String str) {
        // No attempt count is kept here, so each failure moves to the next domain and issues the
        // request again.
        switch (this.type) {
            case 0: {
                DomainBean domainBean = DomainUtils.getInstance().nextDataDomain();
                presenter.currentDomain = domainBean;
                LiveDataModel.loadCategories(presenter, presenter.currentDomain);
                break;
            }
            case 1: {
                DomainBean domainBean = DomainUtils.getInstance().nextDataDomain();
                presenter.currentDomain = domainBean;
                presenter.loadLiveChannels(presenter.currentDomain);
                break;
            }
            case 2: {
                DomainBean domainBean = DomainUtils.getInstance().nextDataDomain();
                presenter.currentDomain = domainBean;
                presenter.loadLiveHotChannels(presenter.currentDomain);
                break;
            }
            case 3: {
                String dataTag = ((BasePresenter) presenter).TAG;
                presenter.currentDomain = DomainUtils.getInstance().nextDataDomain();
                presenter.loadLiveHotCategories(presenter.currentDomain);
                break;
            }
            case 4: {
                String dataTag = ((BasePresenter) presenter).TAG;
                presenter.currentDomain = DomainUtils.getInstance().nextDataDomain();
                presenter.loadSportsCategories(presenter.currentDomain);
                break;
            }
            case 6: {
                presenter.currentDomain = DomainUtils.getInstance().nextDataDomain();
                presenter.loadFootball(presenter.currentDomain);
                break;
            }
            default: {
                String dataTag = ((BasePresenter) presenter).TAG;
                presenter.currentDomain = DomainUtils.getInstance().nextDataDomain();
                presenter.loadSportsChannels(presenter.currentDomain);
                break;
            }
        }
    }

    @Override
    public final void onSuccessful(Object obj) {
        switch (this.type) {
            // Categories are written, and their refresh time recorded, only for a non-empty
            // payload; the task notification below runs either way.
            case 0: {
                BaseBean baseBean = (BaseBean) obj;
                if (baseBean.getD() != null && !((List) baseBean.getD()).isEmpty()) {
                    AppDatabase.getInstance().liveCategoryDao().updateCategory((List) baseBean.getD());
                    long currentTimeMillis = System.currentTimeMillis();
                    presenter.getClass();
                    // Stores the refresh time in epoch milliseconds under "LiveCategory_LAST".
                    app.common.Prefs.get().edit().putLong("LiveCategory_LAST", currentTimeMillis).apply();
                }
                // The running flag is set whenever the task exists. dispatch(2) is called only when
                // that list is not empty.
                ThreadLocalDateFormat task = presenter.categoryTask;
                if (task != null) {
                    DataService service = task.dataService;
                    service.running = true;
                    com.dorravik.iatv.service.DataServiceHandler strong = service.handler;
                    if (!((CopyOnWriteArrayList) strong.listeners).isEmpty()) {
                        strong.dispatch(2);
                    }
                }
                break;
            }
            case 1: {
                BaseBean baseBean = (BaseBean) obj;
                String dataTag = ((BasePresenter) presenter).TAG;
                Objects.toString(baseBean);
                List<LiveChannel> list;
                // An empty or null payload falls back to the stored open channels, so the EPG
                // request below still covers known channels.
                if (baseBean.getD() != null && ((List) baseBean.getD()).size() != 0) {
                    list = (List) baseBean.getD();
                    AppDatabase.getInstance().liveChannelDao().updateChannels(list);
                } else {
                    list = AppDatabase.getInstance().liveChannelDao().getOpenAll();
                }
                // Categories are requested after every successful channel load, on the current
                // domain.
                LiveDataModel.loadCategories(presenter, presenter.currentDomain);
                DomainBean domain = presenter.currentDomain;
                // Without a current domain there is nowhere to send the EPG request, so that step
                // is skipped.
                if (domain != null) {
                    HashSet hashSet = new HashSet();
                    ArrayList arrayList = new ArrayList();
                    for (LiveChannel liveChannel : list) {
                        String epgId = liveChannel.getEpgId();
                        // HashSet.add returns false for repeats, so the list keeps each non-empty
                        // id once, in first-seen order. Example: ids a, b, a, "", null give
                        // ["a","b"].
                        if (epgId != null && !epgId.isEmpty() && hashSet.add(epgId)) {
                            arrayList.add(epgId);
                        }
                    }
                    if (!arrayList.isEmpty()) {
                        String epgIdsJson = new Gson().toJson(arrayList);
                        MyApp.getApp().getApplicationContext().getPackageName();
                        LiveDataModel.checkAppVersion();
                        // The JSON array of ids is wrapped with the session token by a native
                        // helper, and the result becomes the JSON body posted to the domain's EPG
                        // status URL.
                        String epgStatRequest = NativeUtils.getEpgStatRequest(presenter.sessionToken, epgIdsJson);
                        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), epgStatRequest);
                        // The response is handled by PresenterCallback type 21, which receives the
                        // domain and the same channel list used to collect the ids.
                        presenter.addDisposable(presenter.apiService().getEpgDate(domain.getEpgStatUrl(), domain.getDomain(), body), new PresenterCallback(presenter, domain, list, 21), false);
                    }
                }
                // The channel refresh time is recorded even when the fallback list was used.
                app.common.Prefs.get().edit().putLong("LiveChannel_LAST", System.currentTimeMillis()).apply();
                break;
            }
            case 2: {
                BaseBean baseBean = (BaseBean) obj;
                String dataTag = ((BasePresenter) presenter).TAG;
                Objects.toString(baseBean);
                // Hot channels are written only for a non-empty payload; otherwise the stored ones
                // stay unchanged.
                if (baseBean.getD() != null && ((List) baseBean.getD()).size() != 0) {
                    AppDatabase.getInstance().liveChannelDao().updateHotChannels((List) baseBean.getD());
                    break;
                }
                break;
            }
            case 3: {
                BaseBean baseBean = (BaseBean) obj;
                String dataTag = ((BasePresenter) presenter).TAG;
                Objects.toString(baseBean);
                // Hot categories follow the same rule: an empty payload leaves the table as it is.
                if (baseBean.getD() != null && ((List) baseBean.getD()).size() != 0) {
                    AppDatabase.getInstance().liveCategoryDao().updateHotCategory((List) baseBean.getD());
                    break;
                }
                break;
            }
            case 4: {
                BaseBean baseBean = (BaseBean) obj;
                String dataTag = ((BasePresenter) presenter).TAG;
                Objects.toString(baseBean);
                if (baseBean.getD() != null && ((List) baseBean.getD()).size() != 0) {
                    String innerTag = ((BasePresenter) presenter).TAG;
                    AppDatabase.getInstance().sportsCategoryDao().updateCategory((List) baseBean.getD());
                }
                // The counter rises even for an empty payload, and it is not reset here, so any
                // two successes of the sports-category or sports-channel requests reach the
                // threshold.
                presenter.retryCount++;
                String countTag = ((BasePresenter) presenter).TAG;
                // Sports data is ready once both sports requests have completed.
                if (presenter.retryCount >= 2) {
                    // serviceReady is set whenever the task exists. dispatch(4) is called only when
                    // that list is not empty.
                    if (presenter.extraTask != null) {
                        DataService dataService = presenter.extraTask.dataService;
                        dataService.serviceReady = true;
                        if (!((CopyOnWriteArrayList) dataService.handler.listeners).isEmpty()) {
                            dataService.handler.dispatch(4);
                            break;
                        }
                    }
                }
                break;
            }
            case 6: {
                // Stored or refreshed by match id; a match keeps its reminder flag.
                AppDatabase.getInstance().liveFootballMatchDao().updateMatch((List) ((BaseBean) obj).getD());
                break;
            }
            default: {
                BaseBean baseBean = (BaseBean) obj;
                String dataTag = ((BasePresenter) presenter).TAG;
                Objects.toString(baseBean);
                // Sports channels are stored only for a non-empty payload, then counted exactly
                // like the sports-category branch.
                if (baseBean.getD() != null && ((List) baseBean.getD()).size() != 0) {
                    AppDatabase.getInstance().sportsChannelDao().updateChannels((List) baseBean.getD());
                }
                presenter.retryCount++;
                String countTag = ((BasePresenter) presenter).TAG;
                // Reaching 2 from either branch marks the service ready and, when listeners exist,
                // dispatches 4.
                if (presenter.retryCount >= 2) {
                    if (presenter.extraTask != null) {
                        DataService dataService = presenter.extraTask.dataService;
                        dataService.serviceReady = true;
                        if (!((CopyOnWriteArrayList) dataService.handler.listeners).isEmpty()) {
                            dataService.handler.dispatch(4);
                            break;
                        }
                    }
                }
                break;
            }
        }
    }
}
