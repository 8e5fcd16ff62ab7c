package app.util;

import app.view.InsetsHelper;
import app.view.PropertyAnimator;
import app.view.ViewHelper;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Rect;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.cardview.widget.CardView;
import androidx.room.T_2;

import app.helper.StringUtils;
import app.helper.UnsafeFactory;

import app.actionmode.ActionModeSession;
import app.actionmode.ModeCallback;
import app.barcode.BitGrid;
import app.barcode.BitRow;
import app.barcode.HistogramThresholder;
import app.bitmap.BitmapResource;
import app.bitmap.BitmapWriter;
import app.bitmap.BufferedStream;
import app.bitmap.DecodeListener;
import app.bitmap.DrawableResource;
import app.collection.SimpleMap;
import app.common.ClassTripleKey;
import app.common.ExceptionCatchingStream;
import app.emoji.WatcherEditableFactory;
import app.factory.IndexedFactory;
import app.image.HeaderDecodedListener;
import app.json.InstanceFactory;
import app.live2.AppActivityManager;
import app.live2.DomainUtils;
import app.live2.LiveDataModel;
import app.live2.SaveMoviesTask;
import app.load.LoadOptions;
import app.load.ResourceWriter;
import app.menu.MenuModel;
import app.pool.BitmapCache;
import app.reflect.AccessHelper;
import app.registry.TypeEntry;
import app.resource.LoadedResource;
import app.scan.DecodeFailure;
import app.scan.LuminanceData;
import app.ui.widget.EditTextWatcher;

import app.core.AppContext;
import app.format.ThreadLocalDateFormat;
import app.banner.BannerTransformer;

import com.google.gson.reflect.TypeToken;
import com.dorravik.iatv.base.ApiBack;
import com.dorravik.iatv.base.BaseBean;
import com.dorravik.iatv.bean.DomainBean;
import com.dorravik.iatv.bean.VodCategoriesRequest;
import com.dorravik.iatv.bean.VodCategory;
import com.dorravik.iatv.bean.VodCategoryType;
import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.service.DataService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The meaning of delegate and state depends on kind. Methods cast them to the types their kind
 * stores, so calling a method meant for another kind throws ClassCastException.
 */
public final class TypedDelegate implements ModeCallback, ResourceWriter, DecodeListener, ApiBack {
    // Selects which of the merged behaviours this instance performs
    public final int kind;

    public Object delegate;
    public Object state;

    public TypedDelegate(int kind) {
        this.kind = kind;
        switch (kind) {
            case 9:
                // Kind 9 keeps its keys in insertion order in delegate and maps each key to its
                // list in state. getListForKey and findAssignableValues rely on this pair.
                this.delegate = new ArrayList();
                this.state = new HashMap();
                return;
            case 10:
                return;
            default:
                // Any other kind built from an int gets an AtomicReference and a SimpleMap.
                // cacheList uses the map.
                this.delegate = new AtomicReference();
                this.state = new SimpleMap(0);
                return;
        }
    }

    /**
     * The flag is ignored. The argument order is delegate then state, the reverse of the other
     * three-argument constructor.
     */
    public TypedDelegate(Object delegate, Object state, int kind, boolean flag) {
        this.kind = kind;
        this.delegate = delegate;
        this.state = state;
    }

    public TypedDelegate(int kind, Object state, Object delegate) {
        this.kind = kind;
        this.state = state;
        this.delegate = delegate;
    }

    public TypedDelegate(CardView cardView) {
        this.kind = 13;
        this.state = cardView;
    }

    public TypedDelegate(Map map) {
        this.kind = 12;
        this.state = AccessHelper.INSTANCE;
        this.delegate = map;
    }

    public TypedDelegate(EditText editText) {
        this.kind = 5;
        this.delegate = editText;
        EditTextWatcher watcher = new EditTextWatcher(editText);
        this.state = watcher;
        editText.addTextChangedListener(watcher);
        // Double-checked locking creates one factory per process. If the watcher class cannot be
        // loaded, watcherClass is left unassigned and the factory is still published.
        if (WatcherEditableFactory.instance == null) {
            synchronized (WatcherEditableFactory.LOCK) {
                if (WatcherEditableFactory.instance == null) {
                    WatcherEditableFactory factory = new WatcherEditableFactory();
                    try {
                        WatcherEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, WatcherEditableFactory.class.getClassLoader());
                    } catch (Throwable e) {
                    }
                    WatcherEditableFactory.instance = factory;
                }
            }
        }
        // All EditTexts share this single factory instance.
        editText.setEditableFactory(WatcherEditableFactory.instance);
    }

    /**
     * The lock path is the given path with ".lck" appended. For example, "data/db" becomes
     * "data/db.lck".
     */
    public TypedDelegate(String str) {
        this.kind = 15;
        this.delegate = str.concat(".lck");
    }

    public TypedDelegate(Locale locale) {
        this.kind = 11;
        this.delegate = locale;
        this.state = DateFormatSymbols.getInstance(locale).getShortMonths();
        Calendar instance = Calendar.getInstance(locale);
        // Calendar field 5 is DAY_OF_MONTH.
        T_2.u(instance.getMinimum(5), instance.getMaximum(5));
    }

    public TypedDelegate(HistogramThresholder thresholder) {
        this.kind = 14;
        this.delegate = thresholder;
    }

    /**
     * Any other drawable type, such as a still image, fails with IOException.
     */
    public static DrawableResource decodeAnimatedDrawable(ImageDecoder.Source source, int width, int height, LoadOptions options) throws IOException {
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new HeaderDecodedListener(width, height, options));
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            return new DrawableResource(2, (AnimatedImageDrawable) decodeDrawable);
        }
        throw new IOException("Received unexpected drawable type for animated image, failing: " + decodeDrawable);
    }

    @Override
    public void end() {
        int i = this.kind;
    }

    @Override
    public boolean onPrepareActionMode(ActionModeSession mode, MenuModel menu) {
        // state must be an ActivityDelegate and delegate the wrapped callback. Insets are
        // requested again before forwarding.
        ViewGroup viewGroup = ((ActivityDelegate) this.state).contentRoot;
        WeakHashMap weakHashMap = ViewHelper.animatorMap;
        InsetsHelper.requestApplyInsets(viewGroup);
        return ((ModeCallback) this.delegate).onPrepareActionMode(mode, menu);
    }

    @Override
    public void onError(String message) {
        // Kind 3 ignores errors. Other kinds reload movies from the data domain using the same
        // pending requests.
        switch (this.kind) {
            case 3:
                break;
            default: {
                LiveDataModel model = (LiveDataModel) this.state;
                String tag = model.TAG;
                LiveDataModel.loadVodMovies(model, DomainUtils.getInstance().getDataDomain(), (HashMap) this.delegate);
                break;
            }
        }
    }

    @Override
    public boolean write(Object obj, File file, LoadOptions options) {
        Bitmap bitmap = ((BitmapDrawable) ((LoadedResource) obj).get()).getBitmap();
        BitmapCache pool = (BitmapCache) this.delegate;
        BitmapResource resource = new BitmapResource(pool, bitmap);
        return ((BitmapWriter) this.state).write(resource, file, options);
    }

    @Override
    public boolean onActionItemClicked(ActionModeSession mode, MenuItem item) {
        return ((ModeCallback) this.delegate).onActionItemClicked(mode, item);
    }

    @Override
    public boolean onCreateActionMode(ActionModeSession mode, MenuModel menu) {
        return ((ModeCallback) this.delegate).onCreateActionMode(mode, menu);
    }

    @Override
    public int getWriteStrategy(LoadOptions options) {
        // Always returns 2, whatever the options.
        return 2;
    }

    @Override
    public void onDecodeComplete(BitmapCache pool, Bitmap bitmap) {
        try {
            // When the stream recorded an IOException, the decoded bitmap goes back to the pool
            // before the exception is rethrown.
            IOException iOException = ((ExceptionCatchingStream) this.state).exception;
            if (iOException != null) {
                if (bitmap != null) {
                    pool.put(bitmap);
                }
                throw iOException;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void onDestroyActionMode(ActionModeSession mode) {
        ((ModeCallback) this.delegate).onDestroyActionMode(mode);
        ActivityDelegate owner = (ActivityDelegate) this.state;
        if (owner.popup != null) {
            // Drops a pending popup show so it cannot appear after the mode ends.
            owner.window.getDecorView().removeCallbacks(owner.showPopupRunnable);
        }
        if (owner.actionModeView != null) {
            // Any running fade is cancelled so two animators do not set alpha at once.
            PropertyAnimator running = owner.fadeAnimator;
            if (running != null) {
                running.cancel();
            }
            PropertyAnimator fade = ViewHelper.animate(owner.actionModeView);
            fade.alpha(0.0f);
            owner.fadeAnimator = fade;
            fade.setListener(new FadeEndListener(2, this));
        }
        ((SupportActionModeCallback) owner.callback).onSupportActionModeFinished(owner.actionMode);
        // Cleared only after the callback has received the finished mode.
        owner.actionMode = null;
        ViewGroup viewGroup = owner.contentRoot;
        WeakHashMap weakHashMap = ViewHelper.animatorMap;
        InsetsHelper.requestApplyInsets(viewGroup);
        owner.updateAfterActionMode();
    }

    @Override
    public void onSuccessful(Object obj) {
        switch (this.kind) {
            case 3:
                // A null or empty category list changes nothing, and the first-update flag stays
                // set.
                List remoteCategories = (List) ((BaseBean) obj).getD();
                if (remoteCategories != null && !remoteCategories.isEmpty()) {
                    // The flag defaults to true, so the first response ever received takes the
                    // full-insert branch below.
                    boolean firstUpdate = android.support.v4.media.session.g_2.D().getBoolean("IS_FIRST_UPDATE_vodcategory", true);
                    DomainBean domain = (DomainBean) this.delegate;
                    LiveDataModel model = (LiveDataModel) this.state;
                    if (!firstUpdate) {
                        // Incremental update: compare with the stored categories
                        AppDatabase database = AppDatabase.getInstance();
                        List<VodCategory> all = database.vodCategoryDao().getAll();
                        HashMap localCategories = new HashMap();
                        for (VodCategory cat : all) {
                            localCategories.put(cat.getCategory_id(), cat);
                        }
                        ArrayList<VodMovie> deletedMovies = new ArrayList();
                        ArrayList<VodCategory> newCategories = new ArrayList();
                        ArrayList<VodCategory> up_categorys = new ArrayList();
                        ArrayList<VodCategory> deleteCategorys = new ArrayList();
                        HashMap<String, VodCategoriesRequest> requests = new HashMap();
                        for (int h = 0; h < remoteCategories.size(); h++) {
                            VodCategory category = (VodCategory) remoteCategories.get(h);
                            // Deleted categories send no movie request. Their movies are only
                            // queued for removal.
                            if (category.isDeleted()) {
                                deleteCategorys.add(category);
                                if (category.getMovies() != null) {
                                    deletedMovies.addAll(category.getMovies());
                                }
                            } else {
                                VodCategory cat_local = (VodCategory) localCategories.get(category.getCategory_id());
                                if (cat_local == null) {
                                    // A category not yet stored is requested with lastUpdate 0, so
                                    // all of its movies are fetched.
                                    requests.put(category.getCategory_id(), new VodCategoriesRequest(category.getCategory_id(), category.getType(), 0L));
                                    newCategories.add(category);
                                } else {
                                    // A known category is requested from its stored lastUpdate. It
                                    // is marked for update only when the remote update_at is
                                    // newer, and it keeps the local lastUpdate so the saved row
                                    // keeps its sync point.
                                    requests.put(cat_local.getCategory_id(), new VodCategoriesRequest(cat_local.getCategory_id(), cat_local.getType(), cat_local.getLastUpdate()));
                                    if (cat_local.getUpdate_at() < category.getUpdate_at()) {
                                        category.setLastUpdate(cat_local.getLastUpdate());
                                        up_categorys.add(category);
                                    }
                                }
                            }
                        }
                        // The movie load starts before the category changes are written.
                        LiveDataModel.loadVodMovies(model, domain, requests);
                        // Category inserts, updates and deletions go through one Room transaction.
                        AppDatabase.getInstance().runInTransaction(new androidx.media.g_2(this, newCategories, up_categorys, deleteCategorys, deletedMovies, 2));
                    } else {
                        // First update: store every category that is not deleted
                        List categories = new ArrayList();
                        HashMap requests = new HashMap();
                        for (VodCategory category : (List<VodCategory>) remoteCategories) {
                            if (!category.isDeleted()) {
                                // Resetting update_at to 0 makes any later remote category with a
                                // positive update_at count as newer, so the incremental branch
                                // marks it for update.
                                category.setUpdate_at(0L);
                                categories.add(category);
                                requests.put(category.getCategory_id(), new VodCategoriesRequest(category.getCategory_id(), category.getType(), 0L));
                            }
                        }
                        AppDatabase.getInstance().vodCategoryDao().insertAll(categories);
                        ThreadLocalDateFormat task = model.epgTask;
                        if (task != null) {
                            DataService dataService = task.dataService;
                            // Dispatches only when at least one listener is registered.
                            if (!((CopyOnWriteArrayList) dataService.handler.listeners).isEmpty()) {
                                dataService.handler.dispatch(3);
                            }
                        }
                        LiveDataModel.loadVodMovies(model, domain, requests);
                    }
                    // The flag is cleared after either branch, so later responses take the
                    // incremental path.
                    android.support.v4.media.session.g_2.D().edit().putBoolean("IS_FIRST_UPDATE_vodcategory", false).apply();
                }
                return;
            default: {
                // Every key in the response must have a request in delegate. Otherwise getType is
                // called on null.
                BaseBean value = (BaseBean) obj;
                String tag = ((LiveDataModel) this.state).TAG;
                if (!(value == null || value.getD() == null)) {
                    for (String key : (Set<String>) ((Map) value.getD()).keySet()) {
                        List<VodMovie> movies = (List) ((Map) value.getD()).get(key);
                        int type = ((VodCategoriesRequest) ((HashMap) this.delegate).get(key)).getType();
                        if (movies == null) {
                            // With no movie list, only the category date is stamped, in seconds
                            // since the epoch.
                            AppDatabase.getInstance().vodCategoryDao().updateCategoryDate(key, System.currentTimeMillis() / 1000);
                            System.currentTimeMillis();
                        } else {
                            ArrayList delete_id = new ArrayList();
                            ArrayList<VodMovie> vodMovies = new ArrayList();
                            for (VodMovie movie : movies) {
                                if (movie.isDeleted()) {
                                    delete_id.add(movie.getMovie_id());
                                } else {
                                    // Owner ids 1 and 2 override the category type. All other
                                    // movies take the type of the requested category.
                                    if (movie.getOwner_id() == 1) {
                                        movie.setCategoryType(VodCategoryType.CHINA.getId());
                                    } else if (movie.getOwner_id() == 2) {
                                        movie.setCategoryType(VodCategoryType.CANTONESE.getId());
                                    } else {
                                        movie.setCategoryType(type);
                                    }
                                    movie.setCategoryId(key);
                                    vodMovies.add(movie);
                                }
                            }
                            vodMovies.size();
                            // Saves and deletions for one category are applied together in a Room
                            // transaction.
                            AppDatabase.getInstance().runInTransaction(new SaveMoviesTask(vodMovies, type, delete_id, key));
                            try {
                                // Pauses 50 ms after each category. An interrupt only ends the
                                // pause.
                                Thread.sleep(50);
                            } catch (InterruptedException e) {
                            }
                        }
                    }
                    // This flag is cleared only when the response body is non-null.
                    android.support.v4.media.session.g_2.D().edit().putBoolean("IS_FIRST_UPDATE", false).apply();
                }
                return;
            }
        }
    }

    /**
     * The result is computed once and cached both here and in the thresholder's matrix. Later
     * calls return the same grid.
     */
    public BitGrid getBinarizedImage() throws DecodeFailure {
        if (((BitGrid) this.state) == null) {
            HistogramThresholder thresholder = (HistogramThresholder) this.delegate;
            BitGrid matrix = thresholder.matrix;
            if (matrix == null) {
                LuminanceData source = thresholder.source;
                int width = source.width;
                int height = source.height;
                // Images under 40 pixels on either side use one global threshold. Larger ones use
                // a threshold per 8x8 block.
                if (width < 40 || height < 40) {
                    // Small images: one threshold from the histogram of four sample rows
                    BitGrid grid = new BitGrid(width, height);
                    if (thresholder.rowBuffer.length < width) {
                        thresholder.rowBuffer = new byte[width];
                    }
                    // There are 32 buckets of 8 luminance levels each. For example, 200 >> 3 = 25.
                    for (int i = 0; i < 32; i++) {
                        thresholder.buckets[i] = 0;
                    }
                    // Samples the rows at 1/5 to 4/5 of the height, using only the middle three
                    // fifths of each row. For example, width 30 scans x from 6 to 23.
                    for (int sample = 1; sample < 5; sample++) {
                        byte[] row = source.getRow(thresholder.rowBuffer, (height * sample) / 5);
                        int right = (width << 2) / 5;
                        for (int x = width / 5; x < right; x++) {
                            int[] buckets = thresholder.buckets;
                            int bucket = (row[x] & 255) >> 3;
                            buckets[bucket] = buckets[bucket] + 1;
                        }
                    }
                    int blackPoint = HistogramThresholder.estimateBlackPoint(thresholder.buckets);
                    byte[] pixels = source.getMatrix();
                    for (int y = 0; y < height; y++) {
                        int offset = y * width;
                        for (int x = 0; x < width; x++) {
                            if ((pixels[offset + x] & 255) < blackPoint) {
                                grid.set(x, y);
                            }
                        }
                    }
                    thresholder.matrix = grid;
                } else {
                    // Larger images: a local threshold for every 8x8 block
                    byte[] pixels = source.getMatrix();
                    // Ceiling division by 8. For example, width 100 gives 12 full blocks with 4
                    // pixels left over, so 13 blocks.
                    int subWidth = width >> 3;
                    if ((width & 7) != 0) {
                        subWidth++;
                    }
                    int subHeight = height >> 3;
                    if ((height & 7) != 0) {
                        subHeight++;
                    }
                    // Each block start is clamped to width - 8 or height - 8, so the last block
                    // overlaps its neighbour instead of reading past the edge. This needs both
                    // sides to be at least 8, which the 40-pixel check guarantees.
                    int maxYOffset = height - 8;
                    int maxXOffset = width - 8;
                    int[][] blackPoints = (int[][]) Array.newInstance(Integer.TYPE, new int[]{subHeight, subWidth});
                    for (int blockY = 0; blockY < subHeight; blockY++) {
                        int yOffset = blockY << 3;
                        if (yOffset > maxYOffset) {
                            yOffset = maxYOffset;
                        }
                        for (int blockX = 0; blockX < subWidth; blockX++) {
                            int xOffset = blockX << 3;
                            if (xOffset > maxXOffset) {
                                xOffset = maxXOffset;
                            }
                            int offset = yOffset * width + xOffset;
                            int row = 0;
                            int sum = 0;
                            int max = 0;
                            int min = 255;
                            while (row < 8) {
                                for (int x = 0; x < 8; x++) {
                                    int pixel = pixels[offset + x] & 255;
                                    sum += pixel;
                                    if (pixel < min) {
                                        min = pixel;
                                    }
                                    if (pixel > max) {
                                        max = pixel;
                                    }
                                }
                                // With a range above 24, min and max no longer matter. Only the
                                // remaining rows are summed, and this loop leaves row at 8, so the
                                // outer loop ends after its own increment.
                                if (max - min > 24) {
                                    // Enough contrast: only the sum of the remaining rows is needed
                                    while (true) {
                                        row++;
                                        offset += width;
                                        if (row >= 8) {
                                            break;
                                        }
                                        for (int x = 0; x < 8; x++) {
                                            sum += pixels[offset + x] & 255;
                                        }
                                    }
                                }
                                row++;
                                offset += width;
                            }
                            // The sum of 64 pixels shifted right by 6 is their mean. For example,
                            // 6400 >> 6 = 100.
                            int average = sum >> 6;
                            if (max - min <= 24) {
                                // Flat block: assume it is lighter than its already computed neighbours
                                average = min / 2;
                                if (blockY > 0 && blockX > 0) {
                                    int[] above = blackPoints[blockY - 1];
                                    int aboveValue = above[blockX];
                                    int[] current = blackPoints[blockY];
                                    int left = blockX - 1;
                                    int neighbourAverage = (current[left] * 2 + aboveValue + above[left]) / 4;
                                    if (min < neighbourAverage) {
                                        average = neighbourAverage;
                                    }
                                }
                            }
                            blackPoints[blockY][blockX] = average;
                        }
                    }
                    BitGrid grid = new BitGrid(width, height);
                    for (int blockY = 0; blockY < subHeight; blockY++) {
                        int yOffset = blockY << 3;
                        if (yOffset > maxYOffset) {
                            yOffset = maxYOffset;
                        }
                        // The 5x5 window is centred on a clamped block, top in [2, subHeight - 3].
                        // With height at least 40, subHeight is at least 5 (40 >> 3 = 5), so the
                        // window always fits.
                        int lastRow = subHeight - 3;
                        int top;
                        if (blockY < 2) {
                            top = 2;
                        } else {
                            top = Math.min(blockY, lastRow);
                        }
                        for (int blockX = 0; blockX < subWidth; blockX++) {
                            int xOffset = blockX << 3;
                            if (xOffset > maxXOffset) {
                                xOffset = maxXOffset;
                            }
                            int lastColumn = subWidth - 3;
                            int left;
                            if (blockX < 2) {
                                left = 2;
                            } else {
                                left = Math.min(blockX, lastColumn);
                            }
                            // Average of the 5x5 blocks around this one
                            int sum = 0;
                            for (int dy = -2; dy <= 2; dy++) {
                                int[] blackRow = blackPoints[top + dy];
                                sum = blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2] + sum;
                            }
                            int average = sum / 25;
                            int offset = yOffset * width + xOffset;
                            int row = 0;
                            while (row < 8) {
                                for (int x = 0; x < 8; x++) {
                                    // Here a pixel equal to the threshold counts as black. The
                                    // small-image path uses a strict < instead.
                                    if ((pixels[offset + x] & 255) <= average) {
                                        grid.set(xOffset + x, yOffset + row);
                                    }
                                }
                                row++;
                                offset += width;
                            }
                        }
                    }
                    thresholder.matrix = grid;
                }
                matrix = thresholder.matrix;
            }
            this.state = matrix;
        }
        return (BitGrid) this.state;
    }

    /**
     * A row that is too short is replaced, and any other row is cleared and reused. Callers must
     * use the returned row, not the one they passed in.
     */
    public BitRow binarizeRow(BitRow row, int y) {
        int x;
        HistogramThresholder thresholder = (HistogramThresholder) this.delegate;
        LuminanceData source = thresholder.source;
        int width = source.width;
        if (row.size < width) {
            row = new BitRow(width);
        } else {
            int length = row.bits.length;
            for (int i = 0; i < length; i++) {
                row.bits[i] = 0;
            }
        }
        if (thresholder.rowBuffer.length < width) {
            thresholder.rowBuffer = new byte[width];
        }
        for (int i = 0; i < 32; i++) {
            thresholder.buckets[i] = 0;
        }
        byte[] luminances = source.getRow(thresholder.rowBuffer, y);
        for (x = 0; x < width; x++) {
            int[] buckets = thresholder.buckets;
            int bucket = (luminances[x] & 255) >> 3;
            buckets[bucket] = buckets[bucket] + 1;
        }
        int blackPoint = HistogramThresholder.estimateBlackPoint(thresholder.buckets);
        // With fewer than 3 pixels there are no neighbours to sharpen with, so pixels are compared
        // with the black point directly.
        if (width < 3) {
            for (x = 0; x < width; x++) {
                if ((luminances[x] & 255) < blackPoint) {
                    row.set(x);
                }
            }
        } else {
            // Sharpen with a -1 4 -1 kernel before comparing with the black point
            int right = luminances[1] & 255;
            int left = luminances[0] & 255;
            for (x = 1; x < width - 1; x = x + 1) {
                int center = right;
                right = luminances[x + 1] & 255;
                if ((((center << 2) - left) - right) / 2 < blackPoint) {
                    row.set(x);
                }
                left = center;
            }
        }
        return row;
    }

    @Override
    public void onBoundsObtained() {
        BufferedStream stream = (BufferedStream) this.delegate;
        // Updated under the stream's own monitor.
        synchronized (stream) {
            stream.markLimit = stream.buffer.length;
        }
    }

    /**
     * Does nothing when a channel is already held. The channel stays open in state, and
     * FileChannel.lock blocks until the exclusive lock is granted.
     */
    public void lockFile() throws IOException {
        String str = (String) this.delegate;
        if (((FileChannel) this.state) == null) {
            try {
                File file = new File(str);
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                this.state = new FileOutputStream(file).getChannel();
                if (this.state != null) {
                    ((FileChannel) this.state).lock();
                }
            } catch (Throwable th) {
                // On any failure the channel is closed and state reset, so a later call can try
                // again.
                FileChannel fileChannel = (FileChannel) this.state;
                if (fileChannel != null) {
                    fileChannel.close();
                }
                this.state = null;
                throw new IllegalStateException(StringUtils.concat("Unable to lock file: '", str, "'."), th);
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 12:
                return ((Map) this.delegate).toString();
            case 14:
                // Returns an empty string when binarization fails.
                String str = "";
                try {
                    return getBinarizedImage().toString();
                } catch (DecodeFailure e) {
                    return str;
                }
            default:
                return super.toString();
        }
    }

    /**
     * Each key is recorded once, in first-use order. The same live list is returned on every call.
     */
    public synchronized List getListForKey(String str) {
        if (!((ArrayList) this.delegate).contains(str)) {
            ((ArrayList) this.delegate).add(str);
        }
        List list = (List) ((HashMap) this.state).get(str);
        if (list == null) {
            list = new ArrayList();
            ((HashMap) this.state).put(str, list);
        }
        return list;
    }

    /**
     * Collects each toClass whose entry accepts cls and that is a subtype of cls2. Keys are
     * scanned in insertion order, and duplicates keep their first position.
     */
    public synchronized ArrayList findAssignableValues(Class cls, Class cls2) {
        ArrayList result;
        result = new ArrayList();
        Iterator it = ((ArrayList) this.delegate).iterator();
        while (it.hasNext()) {
            boolean matches;
            List entries = (List) ((HashMap) this.state).get((String) it.next());
            if (entries != null) {
                Iterator entryIterator = entries.iterator();
                while (entryIterator.hasNext()) {
                    TypeEntry entry = (TypeEntry) entryIterator.next();
                    if (entry.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.toClass)) {
                        matches = true;
                    } else {
                        matches = false;
                    }
                    if (matches && !result.contains(entry.toClass)) {
                        result.add(entry.toClass);
                    }
                }
            }
        }
        return result;
    }

    public void cacheList(Class cls, Class cls2, Class cls3, List list) {
        // Writes are guarded by the map's own monitor.
        synchronized (((SimpleMap) this.state)) {
            ((SimpleMap) this.state).put(new ClassTripleKey(cls, cls2, cls3), list);
        }
    }

    public void setCardPadding(int i, int i2, int i3, int i4) {
        CardView cardView = (CardView) this.state;
        cardView.e.set(i, i2, i3, i4);
        Rect padding = cardView.d;
        CardView.e(cardView, padding.left + i, padding.top + i2, padding.right + i3, padding.bottom + i4);
    }

    /**
     * Tries a no-arg constructor first, then a default chosen by collection or map interface, and
     * finally UnsafeFactory for anything else.
     */
    public InstanceFactory createAdapter(TypeToken typeToken) {
        Type type = typeToken.getType();
        Class rawType = typeToken.getRawType();
        Map map = (Map) this.delegate;
        if (map.get(type) != null) {
            throw new ClassCastException();
        }
        InstanceFactory factory = null;
        if (map.get(rawType) != null) {
            throw new ClassCastException();
        } else {
            IndexedFactory constructorFactory = null;
            try {
                Constructor declaredConstructor = rawType.getDeclaredConstructor(new Class[0]);
                // Makes non-public no-arg constructors usable.
                if (!declaredConstructor.isAccessible()) {
                    ((AccessHelper) this.state).makeAccessible(declaredConstructor);
                }
                constructorFactory = new IndexedFactory(14, declaredConstructor);
            } catch (NoSuchMethodException e) {
            }
            if (constructorFactory != null) {
                return constructorFactory;
            }
            if (Collection.class.isAssignableFrom(rawType)) {
                // Order matters: SortedSet and EnumSet are checked before Set, and
                // ConcurrentNavigableMap before ConcurrentMap, so the narrower type matches first.
                if (SortedSet.class.isAssignableFrom(rawType)) {
                    factory = new BannerTransformer(23);
                } else if (EnumSet.class.isAssignableFrom(rawType)) {
                    factory = new IndexedFactory(15, type);
                } else if (Set.class.isAssignableFrom(rawType)) {
                    factory = new AppActivityManager(23);
                } else if (Queue.class.isAssignableFrom(rawType)) {
                    factory = new AppContext(24);
                } else {
                    factory = new BannerTransformer(24);
                }
            } else if (Map.class.isAssignableFrom(rawType)) {
                if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                    factory = new AppActivityManager(24);
                } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                    factory = new AppContext(22);
                } else if (SortedMap.class.isAssignableFrom(rawType)) {
                    factory = new BannerTransformer(22);
                } else if ((type instanceof ParameterizedType) && !String.class.isAssignableFrom(TypeToken.get(((ParameterizedType) type).getActualTypeArguments()[0]).getRawType())) {
                    factory = new AppActivityManager(22);
                } else {
                    factory = new AppContext(23);
                }
            }
            return factory != null ? factory : new UnsafeFactory(rawType, type);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased and unchecked, so the original throwable propagates unchanged.
        // Returning RuntimeException lets callers write "throw rethrow(t)".
        throw (T) thrown;
    }
}
