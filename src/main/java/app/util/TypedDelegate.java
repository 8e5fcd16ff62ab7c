/*
 * Gathers several unrelated behaviours in one class: forwarding ActionMode callbacks, encoding
 * Glide bitmap drawables and checking decode errors, syncing video categories and movies from API
 * responses into the local database, binarizing barcode images, locking a file, and keeping a
 * registry of type entries grouped under named buckets. The int kind and the constructor used
 * decide what the two untyped fields delegate and state hold, and every method casts them to the
 * types its own behaviour expects. An instance must therefore only be used through the methods
 * matching how it was built. Results that are expensive or stateful, such as the binarized matrix
 * or the open lock channel, are cached in state after the first call.
 */
package app.util;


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
import app.common.ToastUtils;

import app.common.StringUtils;

import androidx.appcompat.view.ActionMode;
import android.view.Menu;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.BitArray;
import app.barcode.HistogramThresholder;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import androidx.collection.ArrayMap;
import com.bumptech.glide.util.MultiClassKey;
import com.bumptech.glide.util.ExceptionCatchingInputStream;
import app.live2.AppActivityManager;
import app.live2.DomainUtils;
import app.live2.LiveDataModel;
import app.live2.SaveMoviesTask;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import app.registry.TypeEntry;
import com.bumptech.glide.load.engine.Resource;
import com.google.zxing.NotFoundException;
import com.google.zxing.LuminanceSource;
import app.ui.widget.EditTextWatcher;

import app.format.ThreadLocalDateFormat;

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
 * Each interface serves only some kinds; calling a method meant for another kind casts delegate or
 * state to the wrong type and fails with ClassCastException.
 */
public final class TypedDelegate implements ActionMode.Callback, ResourceEncoder<BitmapDrawable>, Downsampler.DecodeCallbacks, ApiBack {
    // Selects which of the merged behaviours this instance performs
    public final int kind;

    /**
     * Primary collaborator of the active behaviour: the wrapped callback, the bitmap pool, the
     * thresholder, the per-category request map, the lock file path or the ordered list of bucket
     * names.
     */
    public Object delegate;
    /**
     * Second collaborator or lazily filled cache: the LiveDataModel, the bitmap encoder, the
     * binarized matrix, the open FileChannel or the map from bucket name to entry list.
     */
    public Object state;

    /**
     * Kind 9 prepares the ordered bucket-name list and the name-to-entries map used by
     * getListForKey and findAssignableValues; kind 10 leaves both fields null.
     */
    public TypedDelegate(int kind) {
        this.kind = kind;
        switch (kind) {
            case 9:
                this.delegate = new ArrayList();
                this.state = new HashMap();
                return;
            case 10:
                return;
            default:
                // Any other kind built from an int gets an AtomicReference and an ArrayMap.
                // cacheList uses the map.
                this.delegate = new AtomicReference();
                this.state = new ArrayMap(0);
                return;
        }
    }

    /**
     * Stores both collaborators exactly as given; the kind alone decides which method later casts
     * them.
     */
    public TypedDelegate(Object delegate, Object state, int kind, boolean flag) {
        this.kind = kind;
        this.delegate = delegate;
        this.state = state;
    }

    /**
     * Takes state before delegate, the reverse of the four-argument form; passing them the other
     * way round makes the later casts fail.
     */
    public TypedDelegate(int kind, Object state, Object delegate) {
        this.kind = kind;
        this.state = state;
        this.delegate = delegate;
    }

    /**
     * Kind 13 keeps the card view in state and leaves delegate null.
     */
    public TypedDelegate(CardView cardView) {
        this.kind = 13;
        this.state = cardView;
    }

    /**
     * Kind 15 keeps the lock file path, for example "data/db" becomes "data/db.lck"; lockFile
     * opens it only when first called.
     */
    public TypedDelegate(String str) {
        this.kind = 15;
        this.delegate = str.concat(".lck");
    }

    /**
     * Kind 11 caches the locale's abbreviated month names as returned by DateFormatSymbols, so
     * they are not looked up again.
     */
    public TypedDelegate(Locale locale) {
        this.kind = 11;
        this.delegate = locale;
        this.state = DateFormatSymbols.getInstance(locale).getShortMonths();
    }

    /**
     * Kind 14 leaves state null, which tells getBinarizedImage the matrix has not yet been
     * computed.
     */
    public TypedDelegate(HistogramThresholder thresholder) {
        this.kind = 14;
        this.delegate = thresholder;
    }

    @Override
    public void end() {
        int i = this.kind;
    }

    /**
     * All four ActionMode callbacks pass their arguments unchanged to the wrapped callback and
     * return its result.
     */
    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // delegate is the wrapped callback.
        return ((ActionMode.Callback) this.delegate).onPrepareActionMode(mode, menu);
    }

    /**
     * For kinds other than 3, asks for the movie lists again with the same per-category request
     * map held in delegate, using whatever data domain DomainUtils reports now; kind 3 does
     * nothing on error.
     */
    @Override
    public void onError(String message) {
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

    /**
     * Wraps the drawable's bitmap in a BitmapResource tied to the pool in delegate, then lets the
     * bitmap encoder in state write it to the file and returns that encoder's result.
     */
    @Override
    public boolean encode(Resource<BitmapDrawable> obj, File file, Options options) {
        Bitmap bitmap = obj.get().getBitmap();
        BitmapPool pool = (BitmapPool) this.delegate;
        BitmapResource resource = new BitmapResource(bitmap, pool);
        return ((ResourceEncoder<Bitmap>) this.state).encode(resource, file, options);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return ((ActionMode.Callback) this.delegate).onActionItemClicked(mode, item);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return ((ActionMode.Callback) this.delegate).onCreateActionMode(mode, menu);
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        // Always TRANSFORMED, whatever the options.
        return EncodeStrategy.TRANSFORMED;
    }

    /**
     * Checks whether the ExceptionCatchingInputStream in state swallowed an IOException while
     * decoding; if so, the decoded bitmap goes back to the pool so it is not lost, and the
     * exception is rethrown.
     */
    @Override
    public void onDecodeComplete(BitmapPool pool, Bitmap bitmap) {
        try {
            IOException iOException = ((ExceptionCatchingInputStream) this.state).getException();
            if (iOException != null) {
                if (bitmap != null) {
                    pool.put(bitmap);
                }
                throw iOException;
            }
        } catch (Throwable th) {
            // rethrow lets the original IOException escape unchanged even though this override
            // declares no checked exception.
            throw rethrow(th);
        }
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        ((ActionMode.Callback) this.delegate).onDestroyActionMode(mode);
    }

    /**
     * Kind 3 handles the category list response; every other kind handles the response mapping
     * category ids to their movie lists.
     */
    @Override
    public void onSuccessful(Object obj) {
        switch (this.kind) {
            case 3:
                // A null or empty category list skips all work, including clearing the
                // first-update flag, so the next response still takes the same path.
                List remoteCategories = (List) ((BaseBean) obj).getD();
                if (remoteCategories != null && !remoteCategories.isEmpty()) {
                    // The flag defaults to true, so with nothing stored the full insert path below
                    // runs first.
                    boolean firstUpdate = app.common.Prefs.get().getBoolean("IS_FIRST_UPDATE_vodcategory", true);
                    DomainBean domain = (DomainBean) this.delegate;
                    LiveDataModel model = (LiveDataModel) this.state;
                    if (!firstUpdate) {
                        // Incremental update: compare with the stored categories
                        AppDatabase database = AppDatabase.getInstance();
                        // Indexes the stored categories by id so each remote category can be
                        // matched in one lookup.
                        List<VodCategory> all = database.vodCategoryDao().getAll();
                        HashMap localCategories = new HashMap();
                        for (VodCategory cat : all) {
                            localCategories.put(cat.getCategory_id(), cat);
                        }
                        ArrayList<String> deletedMovies = new ArrayList();
                        ArrayList<VodCategory> newCategories = new ArrayList();
                        ArrayList<VodCategory> up_categorys = new ArrayList();
                        ArrayList<VodCategory> deleteCategorys = new ArrayList();
                        HashMap<String, VodCategoriesRequest> requests = new HashMap();
                        // Sorts each remote category: deleted ones go to the delete list along
                        // with their movie ids; unknown ids become new categories; known ids go to
                        // the update list only when their remote update_at is newer, for example
                        // stored 100 and remote 120, while equal values just keep their request.
                        for (int h = 0; h < remoteCategories.size(); h++) {
                            VodCategory category = (VodCategory) remoteCategories.get(h);
                            if (category.isDeleted()) {
                                deleteCategorys.add(category);
                                if (category.getMovies() != null) {
                                    deletedMovies.addAll(category.getMovies());
                                }
                            } else {
                                VodCategory cat_local = (VodCategory) localCategories.get(category.getCategory_id());
                                if (cat_local == null) {
                                    // New categories are requested with a last-update of 0, the
                                    // same value the first update uses.
                                    requests.put(category.getCategory_id(), new VodCategoriesRequest(category.getCategory_id(), category.getType(), 0L));
                                    newCategories.add(category);
                                } else {
                                    requests.put(cat_local.getCategory_id(), new VodCategoriesRequest(cat_local.getCategory_id(), cat_local.getType(), cat_local.getLastUpdate()));
                                    if (cat_local.getUpdate_at() < category.getUpdate_at()) {
                                        // Keeps the stored lastUpdate on the remote copy, so
                                        // writing it over the stored row does not lose how far its
                                        // movies were synced.
                                        category.setLastUpdate(cat_local.getLastUpdate());
                                        up_categorys.add(category);
                                    }
                                }
                            }
                        }
                        // Movie loading is started before the category changes are written below.
                        LiveDataModel.loadVodMovies(model, domain, requests);
                        // Applies the new, updated and deleted categories and the deleted movie
                        // ids together inside one Room transaction.
                        AppDatabase.getInstance().runInTransaction(new app.live2.UpdateVodCategoriesTask(this, newCategories, up_categorys, deleteCategorys, deletedMovies, 2));
                    } else {
                        // First update: store every category that is not deleted
                        List categories = new ArrayList();
                        HashMap requests = new HashMap();
                        for (VodCategory category : (List<VodCategory>) remoteCategories) {
                            if (!category.isDeleted()) {
                                // Storing update_at as 0 means the next incremental sync treats
                                // any remote update_at above 0 as newer and refreshes the
                                // category.
                                category.setUpdate_at(0L);
                                categories.add(category);
                                requests.put(category.getCategory_id(), new VodCategoriesRequest(category.getCategory_id(), category.getType(), 0L));
                            }
                        }
                        // Categories are inserted before their movies are requested, so the movie
                        // handling finds its categories already stored.
                        AppDatabase.getInstance().vodCategoryDao().insertAll(categories);
                        ThreadLocalDateFormat task = model.epgTask;
                        if (task != null) {
                            DataService dataService = task.dataService;
                            // Dispatches event 3 through the data service handler only when at
                            // least one listener is registered.
                            if (!((CopyOnWriteArrayList) dataService.handler.listeners).isEmpty()) {
                                dataService.handler.dispatch(3);
                            }
                        }
                        LiveDataModel.loadVodMovies(model, domain, requests);
                    }
                    // Clearing the flag after either path sends every later category response
                    // through the incremental branch.
                    app.common.Prefs.get().edit().putBoolean("IS_FIRST_UPDATE_vodcategory", false).apply();
                }
                return;
            default: {
                // The payload maps each category id to its movie list, and delegate is the request
                // map keyed by the same ids.
                BaseBean value = (BaseBean) obj;
                String tag = ((LiveDataModel) this.state).TAG;
                if (!(value == null || value.getD() == null)) {
                    for (String key : (Set<String>) ((Map) value.getD()).keySet()) {
                        List<VodMovie> movies = (List) ((Map) value.getD()).get(key);
                        // Each response key is expected to be one of the requested category ids;
                        // the category type comes from that request.
                        int type = ((VodCategoriesRequest) ((HashMap) this.delegate).get(key)).getType();
                        // A null movie list only records the current time in Unix seconds on the
                        // category, for example 5000 ms becomes 5.
                        if (movies == null) {
                            AppDatabase.getInstance().vodCategoryDao().updateCategoryDate(key, System.currentTimeMillis() / 1000);
                            System.currentTimeMillis();
                        } else {
                            ArrayList delete_id = new ArrayList();
                            ArrayList<VodMovie> vodMovies = new ArrayList();
                            for (VodMovie movie : movies) {
                                // Deleted movies only contribute their ids; the others get owner 1
                                // mapped to CHINA, owner 2 to CANTONESE and otherwise the
                                // requested category type, and are stamped with this category id.
                                if (movie.isDeleted()) {
                                    delete_id.add(movie.getMovie_id());
                                } else {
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
                            // Each category's movies are saved and deletions applied in their own
                            // transaction, so one category's data is written as a whole.
                            AppDatabase.getInstance().runInTransaction(new SaveMoviesTask(vodMovies, type, delete_id, key));
                            try {
                                // Waits 50 ms after each category's save; an interruption simply
                                // ends the wait early.
                                Thread.sleep(50);
                            } catch (InterruptedException e) {
                            }
                        }
                    }
                    // Written only when the payload was present, after every category was
                    // processed.
                    app.common.Prefs.get().edit().putBoolean("IS_FIRST_UPDATE", false).apply();
                }
                return;
            }
        }
    }

    /**
     * Computes the matrix once and caches it in the shared thresholder and again in state, so
     * later calls here or through another wrapper of the same thresholder reuse it.
     */
    public BitMatrix getBinarizedImage() throws NotFoundException {
        if (((BitMatrix) this.state) == null) {
            HistogramThresholder thresholder = (HistogramThresholder) this.delegate;
            BitMatrix matrix = thresholder.matrix;
            if (matrix == null) {
                LuminanceSource source = thresholder.source;
                int width = source.getWidth();
                int height = source.getHeight();
                // Images narrower or shorter than 40 pixels use one global threshold; the block
                // method needs at least five 8-pixel blocks per side.
                if (width < 40 || height < 40) {
                    // Small images: one threshold from the histogram of four sample rows
                    BitMatrix grid = new BitMatrix(width, height);
                    // The row buffer is shared with binarizeRow and only replaced when too short.
                    if (thresholder.rowBuffer.length < width) {
                        thresholder.rowBuffer = new byte[width];
                    }
                    // Each of the 32 buckets covers 8 luminance levels, e.g. luminance 200 falls
                    // in bucket 200 >> 3 = 25.
                    for (int i = 0; i < 32; i++) {
                        thresholder.buckets[i] = 0;
                    }
                    // Samples the rows at 1/5 to 4/5 of the height and the middle three fifths of
                    // each, e.g. height 30 gives rows 6, 12, 18 and 24, and width 30 gives x from
                    // 6 to 23.
                    for (int sample = 1; sample < 5; sample++) {
                        byte[] row = source.getRow((height * sample) / 5, thresholder.rowBuffer);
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
                            // Strictly darker than the black point becomes a set bit.
                            if ((pixels[offset + x] & 255) < blackPoint) {
                                grid.set(x, y);
                            }
                        }
                    }
                    thresholder.matrix = grid;
                } else {
                    // Larger images: a local threshold for every 8x8 block
                    byte[] pixels = source.getMatrix();
                    // Rounds up to whole 8-pixel blocks, e.g. width 100 gives 12 full blocks plus
                    // 4 pixels, so 13.
                    int subWidth = width >> 3;
                    if ((width & 7) != 0) {
                        subWidth++;
                    }
                    int subHeight = height >> 3;
                    if ((height & 7) != 0) {
                        subHeight++;
                    }
                    // The last block is moved back to end at the edge and overlaps its neighbour,
                    // e.g. width 100: block 12 starts at 96, clamped to 92.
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
                            // Starting with min 255 and max 0 lets the first pixel set both.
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
                                // Once a row pushes the range above 24, the inner loop adds the
                                // remaining rows without min or max checks and leaves row at 8, so
                                // the outer loop ends after its own increment.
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
                            // Shifting by 6 divides the sum of 64 pixels, e.g. 6400 gives a mean
                            // of 100.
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
                    BitMatrix grid = new BitMatrix(width, height);
                    for (int blockY = 0; blockY < subHeight; blockY++) {
                        int yOffset = blockY << 3;
                        if (yOffset > maxYOffset) {
                            yOffset = maxYOffset;
                        }
                        // Clamps the 5x5 window centre to between 2 and count minus 3 so every
                        // index stays inside the grid, e.g. with 13 block rows, row 0 uses 2 and
                        // row 12 uses 10.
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
                            // Mean of the 25 block values around this block.
                            int average = sum / 25;
                            int offset = yOffset * width + xOffset;
                            int row = 0;
                            while (row < 8) {
                                for (int x = 0; x < 8; x++) {
                                    // Unlike the small-image path, equal to the threshold also
                                    // counts as black.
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
            // Caches the matrix in state, so the null check above skips all work on later calls.
            this.state = matrix;
        }
        return (BitMatrix) this.state;
    }

    /**
     * Thresholds a single row with a histogram of that row alone; a row array that is large enough
     * is cleared and reused, otherwise a new one is made, so callers must use the returned array.
     */
    public BitArray binarizeRow(BitArray row, int y) throws NotFoundException {
        int x;
        HistogramThresholder thresholder = (HistogramThresholder) this.delegate;
        LuminanceSource source = thresholder.source;
        int width = source.getWidth();
        if (row.getSize() < width) {
            row = new BitArray(width);
        } else {
            int[] bits = row.getBitArray();
            int length = bits.length;
            for (int i = 0; i < length; i++) {
                bits[i] = 0;
            }
        }
        if (thresholder.rowBuffer.length < width) {
            thresholder.rowBuffer = new byte[width];
        }
        for (int i = 0; i < 32; i++) {
            thresholder.buckets[i] = 0;
        }
        byte[] luminances = source.getRow(y, thresholder.rowBuffer);
        for (x = 0; x < width; x++) {
            int[] buckets = thresholder.buckets;
            int bucket = (luminances[x] & 255) >> 3;
            buckets[bucket] = buckets[bucket] + 1;
        }
        int blackPoint = HistogramThresholder.estimateBlackPoint(thresholder.buckets);
        // Rows under 3 pixels have no neighbours on both sides, so they are compared directly.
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

    /**
     * delegate must be the RecyclableBufferedInputStream being decoded.
     */
    @Override
    public void onObtainBounds() {
        RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) this.delegate;
        // fixMarkLimit sets the mark limit to the buffer length under the stream's own monitor.
        stream.fixMarkLimit();
    }

    /**
     * Opens the lock file once, creating missing parent directories, and takes a blocking
     * exclusive lock on the whole channel; while state holds the channel, later calls return at
     * once.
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
                // Closes a half-opened channel and clears state so a later call can try again; the
                // cause is kept in the wrapping exception.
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
        // Kind 12 prints its map, kind 14 prints the binarized matrix, computing it if needed and
        // giving "" when no matrix can be found, and others use Object.toString.
        switch (this.kind) {
            case 12:
                return ((Map) this.delegate).toString();
            case 14:
                String str = "";
                try {
                    return getBinarizedImage().toString();
                } catch (NotFoundException e) {
                    return str;
                }
            default:
                return super.toString();
        }
    }

    /**
     * Records each key once, in first-seen order, in the name list, then returns the stored list
     * for that key, creating an empty one on first use, so callers add entries straight into the
     * registry.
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
     * Walks buckets in registration order and collects each entry's target class when the source
     * class accepts cls and the target is a subtype of cls2, e.g. an Object-to-String entry
     * matches cls Integer and cls2 CharSequence; duplicates keep their first position.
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

    /**
     * Locks the map itself for the put, since ArrayMap is not thread-safe on its own.
     */
    public void cacheList(Class cls, Class cls2, Class cls3, List list) {
        synchronized (((ArrayMap) this.state)) {
            ((ArrayMap) this.state).put(new MultiClassKey(cls, cls2, cls3), list);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter lets any Throwable be thrown without a throws
        // clause; the RuntimeException return type lets callers write throw rethrow(th) so the
        // compiler sees that branch end.
        throw (T) thrown;
    }
}
