/*
 * Drives the channel picker of a playback screen by choosing which category list, selected
 * category, channel list and selected channel to expose through LiveData. It loads them from the
 * local database with RxJava on an io thread and applies the results on the main thread. initData
 * picks one of several paths: a caller-supplied list wrapped in a single category, hot channels,
 * or live or sports categories. For live or sports it uses a given category, a category matched to
 * a given channel, or the first category. Each category path ends in loadChannelsForCategory,
 * whose result is applied only if that category is still the current one, and every subscription
 * is handed to addDisposable.
 */
package com.dorravik.iatv.mvvm.vm;

import androidx.lifecycle.MutableLiveData;
import app.common.ToastUtils;

import app.live2.AppActivityManager;

import com.dorravik.iatv.R;
import com.dorravik.iatv.bean.LiveCategory;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.bean.LiveHotCategory;
import com.dorravik.iatv.bean.LiveHotChannel;
import com.dorravik.iatv.bean.SportsChannel;
import com.dorravik.iatv.db.AppDatabase;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class LiveMatchPlayViewModel extends MainViewModel {

    /**
     * Data source codes passed to initData: they choose between the live and sports DAOs, and the
     * hot source switches to the single hot-category channel list with the category strip hidden.
     */
    public static final int DATA_SOURCE_LIVE = 0;
    public static final int DATA_SOURCE_SPORTS = 1;
    public static final int DATA_SOURCE_HOT = 2;

    /**
     * The five LiveData fields are raw-typed, so readers such as getCurrentChannels cast their
     * values; categories and channels hold lists, and the two current fields hold a single
     * LiveCategory or LiveChannel.
     */
    private final MutableLiveData categoriesLiveData = new MutableLiveData();

    private final MutableLiveData currentCategoryLiveData = new MutableLiveData();

    private final MutableLiveData channelsLiveData = new MutableLiveData();

    private final MutableLiveData currentChannelLiveData = new MutableLiveData();

    /**
     * Starts as true so the category strip is visible until the hot source hides it.
     */
    private final MutableLiveData showCategoriesLiveData = new MutableLiveData(true);

    /**
     * Read by every load method to pick the sports or live DAO; initData sets it only on the
     * non-list paths, so a supplied channel list leaves the previous source in place.
     */
    private int currentDataSource = DATA_SOURCE_LIVE;

    /**
     * Returns the first category whose id list contains the channel's id, so when several
     * categories hold the same channel, list order decides; a null channel, list or channel id
     * gives null, and callers then fall back to the first category.
     */
    private LiveCategory findCategoryByChannel(List<? extends LiveCategory> categories,
                                               LiveChannel channel) {
        if (channel == null || categories == null) return null;
        String channelId = channel.getChannel_id();
        if (channelId == null) return null;
        for (LiveCategory category : categories) {
            List<String> categoryIds = category.getIds();
            if (categoryIds != null && categoryIds.contains(channelId)) {
                return category;
            }
        }
        return null;
    }


    /**
     * Runs for any category's failure without the current-category check, replacing the list with
     * an empty one rather than null so observers still get a list.
     */
    private void handleChannelError(Throwable throwable) {
        ToastUtils.error("加载频道失败");
        channelsLiveData.setValue(new ArrayList<>());
    }

    private void handleChannelResult(List<? extends LiveChannel> channels, LiveCategory category) {
        // Reference check that drops stale results: if the user switches from category A to B
        // before A's query returns, A's channels arrive paired with A while the current value is
        // B, so they are ignored.
        if (category != currentCategoryLiveData.getValue()) return;
        if (channels != null && !channels.isEmpty()) {
            // Copies into a plain LiveChannel list so sports channel results can be published
            // through the same LiveData.
            List<LiveChannel> channelList = new ArrayList<>(channels);
            channelsLiveData.setValue(channelList);

            // With no requested channel held by the base class, the first channel becomes current;
            // otherwise the requested channel is made current only if none is current yet, without
            // checking that it belongs to this list, so a later category switch keeps the playing
            // channel.
            if (getChannel() == null && !channels.isEmpty()) {
                setCurrentChannel(channels.get(0));
            } else if (currentChannelLiveData.getValue() == null && !channels.isEmpty()) {
                setCurrentChannel(getChannel());
            }
        } else {
            ToastUtils.info("该分类下无频道");
            channelsLiveData.setValue(new ArrayList<>());
        }
    }

    /**
     * Entry point for the screen: a non-empty channels list wins over every other argument;
     * otherwise at least one of channel and category must be non-null, and source picks the hot,
     * sports or live path.
     */
    public void initData(LiveChannel channel, LiveCategory category,
                         List<LiveChannel> channels, int source) {
        // A supplied channel list is shown under a single "all" category
        if (channels != null && !channels.isEmpty()) {
            // The synthetic category holds the supplied list itself and is set as current before
            // any channel is chosen, so observers see categories, selection and channels already
            // consistent.
            LiveCategory allCategory = new LiveCategory("ALL_ID");
            allCategory.setTitle("全部");
            allCategory.setChannels(channels);
            List<LiveCategory> categories = new ArrayList<>();
            categories.add(allCategory);
            categoriesLiveData.setValue(categories);
            currentCategoryLiveData.setValue(allCategory);
            channelsLiveData.setValue(channels);
            showCategoriesLiveData.setValue(true);
            // Falls back to the first channel when the requested one is not in the list, using
            // equals as LiveChannel defines it.
            if (channel != null && channels.contains(channel)) {
                setCurrentChannel(channel);
            } else if (!channels.isEmpty()) {
                setCurrentChannel(channels.get(0));
            }
            return;
        }
        if (channel == null && category == null) {
            ToastUtils.error("播放频道和分类不能同时为空");
            return;
        }

        // Must be set before any load below, since each reads it to choose the DAO.
        currentDataSource = source;

        if (channel != null) {
            // Stores the requested channel in the base class so later result handlers can select
            // it once data arrives.
            setChannel(channel);
            channel.toString();
        }
        if (currentDataSource == DATA_SOURCE_HOT) {
            showCategoriesLiveData.setValue(false);
            loadHotChannels();
            // loadHotChannels delivers its result later on the main thread, so this only sees a
            // channel list already held from an earlier load.
            if (channel == null && channelsLiveData.getValue() != null
                    && !((List) channelsLiveData.getValue()).isEmpty()) {
                setCurrentChannel((LiveChannel) ((List) channelsLiveData.getValue()).get(0));
            }
        } else {
            showCategoriesLiveData.setValue(true);
            if (category != null) {
                // Setting the category before loading keeps the stale-result check in
                // handleChannelResult satisfied, and the category list is fetched on its own so it
                // never overrides this selection.
                currentCategoryLiveData.setValue(category);
                loadCategoriesListOnly();
                loadChannelsForCategory(category);
            } else if (channel != null) {
                loadCategoriesAndAutoMatch();
            } else {
                loadCategoriesForCurrentDataSource();
            }
        }
    }

    /**
     * Loads all categories of the current source and selects the one holding the requested
     * channel, falling back to the first.
     */
    private void loadCategoriesAndAutoMatch() {
        if (currentDataSource == DATA_SOURCE_SPORTS) {
            Disposable d = AppDatabase.getInstance().sportsCategoryDao().getAll()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::applySportsAutoMatch,
                            this::handleSportsAutoMatchFailure
                    );
            addDisposable(d);
        } else {
            Disposable d = AppDatabase.getInstance().liveCategoryDao().getAll()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::applyAutoMatchCategories,
                            this::handleAutoMatchFailure
                    );
            addDisposable(d);
        }
    }

    private void loadCategoriesForCurrentDataSource() {
        if (currentDataSource == DATA_SOURCE_SPORTS) {
            loadSportsCategories();
        } else {
            loadLiveCategories();
        }
    }

    /**
     * Only refreshes the category list, since initData already chose the selection; load failures
     * are swallowed so the channel load can still succeed alone.
     */
    private void loadCategoriesListOnly() {
        if (currentDataSource == DATA_SOURCE_SPORTS) {
            Disposable d = AppDatabase.getInstance().sportsCategoryDao().getAll()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::applyCategoriesOnly,
                            this::ignoreListOnlyFetchError
                    );
            addDisposable(d);
        } else {
            Disposable d = AppDatabase.getInstance().liveCategoryDao().getAll()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::applyCategoriesListOnly,
                            this::ignoreListOnlyLoadError
                    );
            addDisposable(d);
        }
    }


    /**
     * Only the first hot category is used, and two queries run in sequence: the outer observer
     * registers its own subscription in onSubscribe, and the inner channel query is added
     * separately once the category list arrives.
     */
    private void loadHotChannels() {
        // Loads the channels of the first hot category
        AppDatabase.getInstance().liveCategoryDao().getHotCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<LiveHotCategory>>() {

                    public void onSubscribe(Disposable d) {
                        LiveMatchPlayViewModel.this.addDisposable(d);
                    }

                    public void onSuccess(List<LiveHotCategory> categories) {
                        if (categories != null && !categories.isEmpty()) {
                            Disposable d = AppDatabase.getInstance().liveChannelDao()
                                    .getHotCategoryChannel2(categories.get(0).getIds())
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            this::applyHotChannels,
                                            this::handleHotChannelsError
                                    );
                            LiveMatchPlayViewModel.this.addDisposable(d);
                        } else {
                            // A null or empty hot category list shows a localized message and
                            // leaves the channel list unchanged.
                            ToastUtils.error(AppActivityManager.getTopString(R.string.no_hot_category));
                        }
                    }

                    public void onError(Throwable e) {
                        ToastUtils.error(e.getMessage());
                    }

                    private void applyHotChannels(List<LiveChannel> channels) throws Exception {
                        if (channels != null && !channels.isEmpty()) {
                            LiveMatchPlayViewModel.this.channelsLiveData.setValue(channels);
                            // Keeps an already playing channel; otherwise it prefers the requested
                            // channel over the first hot one.
                            if (LiveMatchPlayViewModel.this.currentChannelLiveData.getValue() == null && !channels.isEmpty()) {
                                LiveChannel requested = LiveMatchPlayViewModel.this.getChannel();
                                LiveMatchPlayViewModel.this.setCurrentChannel(requested != null ? requested : channels.get(0));
                            }
                        } else {
                            ToastUtils.error("暂无热门频道");
                            LiveMatchPlayViewModel.this.channelsLiveData.setValue(new ArrayList<>());
                        }
                    }

                    private void handleHotChannelsError(Throwable throwable) throws Exception {
                        String tag = LiveMatchPlayViewModel.this.TAG;
                        ToastUtils.error("加载失败");
                        LiveMatchPlayViewModel.this.channelsLiveData.setValue(new ArrayList<>());
                    }
                });
    }

    private void loadLiveCategories() {
        Disposable d = AppDatabase.getInstance().liveCategoryDao().getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::applyLiveCategories,
                        this::handleLiveCategoriesError
                );
        addDisposable(d);
    }

    private void loadSportsCategories() {
        Disposable d = AppDatabase.getInstance().sportsCategoryDao().getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::applySportsCategories,
                        this::handleSportsCategoriesError
                );
        addDisposable(d);
    }

    /**
     * Shows every category, selects the first and loads its channels; an empty result leaves the
     * previous lists in place and only shows a toast.
     */
    private void applyLiveCategories(List<LiveCategory> categories) throws Exception {
        if (categories != null && !categories.isEmpty()) {
            List<LiveCategory> categoryList = new ArrayList<>(categories);
            categoriesLiveData.setValue(categoryList);

            LiveCategory firstCategory = categoryList.get(0);
            currentCategoryLiveData.setValue(firstCategory);
            loadChannelsForCategory(firstCategory);
        } else {
            ToastUtils.error("暂无分类数据");
        }
    }

    private void handleLiveCategoriesError(Throwable throwable) throws Exception {
        ToastUtils.error("数据加载失败");
    }

    /**
     * Same flow on the sports DAO; the wildcard lets a list of a LiveCategory subtype be copied
     * into a LiveCategory list.
     */
    private void applySportsCategories(List<? extends LiveCategory> categories) throws Exception {
        if (categories != null && !categories.isEmpty()) {
            List<LiveCategory> categoryList = new ArrayList<>(categories);
            categoriesLiveData.setValue(categoryList);

            LiveCategory firstCategory = categoryList.get(0);
            currentCategoryLiveData.setValue(firstCategory);
            loadChannelsForCategory(firstCategory);
        } else {
            ToastUtils.error("暂无体育分类数据");
        }
    }

    private void handleSportsCategoriesError(Throwable throwable) throws Exception {
        ToastUtils.error("数据加载失败");
    }

    /**
     * Example: if categories A and B have id lists [x] and [y, z] and the requested channel id is
     * z, B becomes current and its channels load; with id w neither matches and A is used.
     */
    private void applySportsAutoMatch(List<? extends LiveCategory> categories) throws Exception {
        if (categories != null && !categories.isEmpty()) {
            List<LiveCategory> categoryList = new ArrayList<>(categories);
            categoriesLiveData.setValue(categoryList);

            LiveCategory matched = findCategoryByChannel(categoryList, getChannel());
            if (matched != null) {
                currentCategoryLiveData.setValue(matched);
                loadChannelsForCategory(matched);
            } else {
                LiveCategory firstCategory = categoryList.get(0);
                currentCategoryLiveData.setValue(firstCategory);
                loadChannelsForCategory(firstCategory);
            }
        } else {
            ToastUtils.error("暂无体育分类数据");
        }
    }

    private void handleSportsAutoMatchFailure(Throwable throwable) throws Exception {
        ToastUtils.error("数据加载失败");
    }

    /**
     * An empty or null result leaves categoriesLiveData untouched.
     */
    private void applyCategoriesOnly(List<? extends LiveCategory> categories) throws Exception {
        if (categories != null && !categories.isEmpty()) {
            List<LiveCategory> categoryList = new ArrayList<>(categories);
            categoriesLiveData.setValue(categoryList);
        }
    }

    /**
     * Live counterpart of applySportsAutoMatch, with the same rule of matching first and then
     * falling back to the first category.
     */
    private void applyAutoMatchCategories(List<LiveCategory> categories) throws Exception {
        if (categories != null && !categories.isEmpty()) {
            List<LiveCategory> categoryList = new ArrayList<>(categories);
            categoriesLiveData.setValue(categoryList);
            LiveCategory matched = findCategoryByChannel(categoryList, getChannel());
            if (matched != null) {
                currentCategoryLiveData.setValue(matched);
                loadChannelsForCategory(matched);
            } else {
                LiveCategory firstCategory = categoryList.get(0);
                currentCategoryLiveData.setValue(firstCategory);
                loadChannelsForCategory(firstCategory);
            }
        } else {
            ToastUtils.error("暂无分类数据");
        }
    }

    private void handleAutoMatchFailure(Throwable throwable) throws Exception {
        ToastUtils.error("数据加载失败");
    }

    private void applyCategoriesListOnly(List<LiveCategory> categories) throws Exception {
        if (categories != null && !categories.isEmpty()) {
            List<LiveCategory> categoryList = new ArrayList<>(categories);
            categoriesLiveData.setValue(categoryList);
        }
    }

    private void ignoreListOnlyFetchError(Throwable throwable) throws Exception {
    }

    private void ignoreListOnlyLoadError(Throwable throwable) throws Exception {
    }

    /**
     * category must be non-null because its ids are read at once, and switchCategory guards this;
     * the lambda captures category so handleChannelResult can compare it with the current one when
     * the result lands.
     */
    public void loadChannelsForCategory(LiveCategory category) {

        if (currentDataSource == DATA_SOURCE_SPORTS) {
            Disposable d = AppDatabase.getInstance().sportsChannelDao()
                    .getChannelsByCategoryId(category.getIds())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            channels -> handleSportsChannels(category, channels),
                            this::handleChannelError
                    );
            addDisposable(d);
        } else {

            Disposable d = AppDatabase.getInstance().liveChannelDao()
                    .getChannelsByCategoryId(category.getIds())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            channels -> handleLiveChannels(category, channels),
                            this::handleChannelError
                    );
            addDisposable(d);
        }
    }

    /**
     * Both adapters pass their DAO's list type straight to handleChannelResult, which accepts any
     * LiveChannel subtype.
     */
    void handleLiveChannels(LiveCategory category, List<LiveChannel> channels) throws Exception {
        handleChannelResult(channels, category);
    }

    void handleSportsChannels(LiveCategory category, List<SportsChannel> channels) throws Exception {
        handleChannelResult(channels, category);
    }

    /**
     * Selecting before loading means a slower earlier load is discarded by the stale check; the
     * current channel is not cleared, so playback continues.
     */
    public void switchCategory(LiveCategory category) {
        if (category == null) return;
        currentCategoryLiveData.setValue(category);
        loadChannelsForCategory(category);
    }

    /**
     * The SportsChannel test comes first, and anything that is neither sports nor hot counts as
     * live, including null.
     */
    private void determineDataSourceByChannel(LiveChannel channel) {
        if (channel instanceof SportsChannel) {
            currentDataSource = DATA_SOURCE_SPORTS;
        } else if (channel instanceof LiveHotChannel) {
            currentDataSource = DATA_SOURCE_HOT;
        } else {
            currentDataSource = DATA_SOURCE_LIVE;
        }
    }

    /**
     * Null is ignored, so the current channel can never be cleared here; the base-class channel is
     * updated too, keeping getChannel in step with what is shown.
     */
    public void setCurrentChannel(LiveChannel channel) {
        if (channel == null) return;
        currentChannelLiveData.setValue(channel);
        setChannel(channel);
    }

    public MutableLiveData getCategoriesLiveData() {
        return categoriesLiveData;
    }

    public MutableLiveData getCurrentCategoryLiveData() {
        return currentCategoryLiveData;
    }

    public MutableLiveData getChannelsLiveData() {
        return channelsLiveData;
    }

    public MutableLiveData getCurrentChannelLiveData() {
        return currentChannelLiveData;
    }

    /**
     * Null until a channel list has been set.
     */
    public List<LiveChannel> getCurrentChannels() {
        return (List) channelsLiveData.getValue();
    }

    public MutableLiveData getShowCategoriesLiveData() {
        return showCategoriesLiveData;
    }

    /**
     * A null value counts as hidden.
     */
    public boolean shouldShowCategories() {
        Boolean show = (Boolean) showCategoriesLiveData.getValue();
        return show != null && show;
    }
}
