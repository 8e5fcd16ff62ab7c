/*
 * Keeps a process-wide stack of weak references to activities and also implements several
 * unrelated callbacks, with the int `type` choosing the behaviour inside the switch-based methods.
 * The static stack exists only after the first `getInstance()` call, and the static helpers read
 * it without creating it. The stack's last element is the top activity: it is used to resolve
 * strings and to start new screens, and the finish helpers walk it. The instance methods cover
 * window-inset padding, console logging, Gson collection construction, clearing pooled lists,
 * media data sources, banner item views and MD5-based cache file names.
 */
package app.live2;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Path;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

import com.dorravik.iatv.R;
import com.dorravik.iatv.bean.VodMovie;

import java.io.IOException;
import java.io.PrintStream;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.logging.Level;

public class AppActivityManager implements ViewUtils.OnApplyWindowInsetsListener, app.ui.widget.BannerViewFactory, org.greenrobot.eventbus.Logger, com.google.gson.internal.ObjectConstructor, com.bumptech.glide.util.pool.FactoryPools.Resetter {

    /**
     * Holds WeakReference entries to activities, with the most recent as the last element; a
     * cleared reference yields null from get() and is skipped by every reader.
     */
    public static Stack activityStack;
    public static AppActivityManager instance;
    /**
     * Selects a branch in `initRetriever`, `initExtractor`, `bindView`, `createView` and
     * `construct`; the singleton uses 0, which takes the default branch everywhere.
     */
    public final int type;

    public AppActivityManager(int type) {
        this.type = type;
    }

    /**
     * Builds a path holding one straight segment from the start point to the end point.
     */
    public static Path createLinePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    /**
     * Finishes every live activity whose runtime class equals `cls` exactly, so subclasses are not
     * matched; matching entries are dropped through the iterator, while cleared references stay in
     * the stack.
     */
    public static void finishActivitiesOf(Class<?> cls) {
        Iterator it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = (Activity) ((WeakReference) it.next()).get();
            if (activity != null && activity.getClass().equals(cls)) {
                it.remove();
                // An activity already finishing is removed from the stack but not finished a
                // second time.
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * Finishes all live activities that are not already finishing, then empties the stack,
     * including entries whose referents were already collected.
     */
    public static void finishAll() {
        Iterator it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = (Activity) ((WeakReference) it.next()).get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * Lazily creates the singleton under the class lock, with a second null check inside the lock
     * so that two racing callers build only one instance.
     */
    public static AppActivityManager getInstance() {
        if (instance == null) {
            synchronized (AppActivityManager.class) {
                if (instance == null) {
                    AppActivityManager appActivityManager = new AppActivityManager(0);
                    // The activity stack is created together with the instance, so a first call to
                    // this method is a precondition for the static stack helpers.
                    activityStack = new Stack();
                    instance = appActivityManager;
                }
            }
        }
        return instance;
    }

    /**
     * Returns null both when the stack is empty and when the top reference has already been
     * cleared.
     */
    public static Activity getTopActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return (Activity) ((WeakReference) activityStack.lastElement()).get();
    }

    /**
     * Resolves a string resource through the top activity, returning null when there is no stack
     * entry or the top activity is gone.
     */
    public static String getTopString(int resId) {
        if (activityStack.isEmpty()) {
            return null;
        }
        getInstance().getClass();
        Activity topActivity = getTopActivity();
        return topActivity != null ? topActivity.getString(resId) : null;
    }

    /**
     * Launches `cls` from the top activity's context; when no live top activity exists, the
     * request is silently dropped.
     */
    public static void startActivityFromTop(Class<?> cls) {
        Activity topActivity = getTopActivity();
        if (topActivity != null) {
            topActivity.startActivity(new Intent(topActivity, cls));
        }
    }

    /**
     * Console logger: writes the level in brackets followed by the message to standard output.
     */
    @Override
    public void log(Level level, String str) {
        System.out.println("[" + level + "] " + str);
    }

    /**
     * Ignores its argument and returns a new, empty, mutable map on each call.
     */
    public Map addHeaders(String str) {
        return new HashMap<>();
    }

    /**
     * Adds the system window insets to the view's base padding and applies the result; the insets
     * are returned unchanged, so they are not consumed here.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
        int bottom = padding.bottom;
        // Example: with a base bottom padding of 16 and a bottom inset of 48, the view gets a
        // bottom padding of 64.
        padding.bottom = insets.getSystemWindowInsetBottom() + bottom;
        // Direction value 1 is the right-to-left layout direction.
        int rtl = view.getLayoutDirection() == 1 ? 1 : 0;
        int left = insets.getSystemWindowInsetLeft();
        int right = insets.getSystemWindowInsetRight();
        // start/end swap sides for right-to-left layouts
        padding.start += rtl != 0 ? right : left;
        padding.end += rtl == 0 ? right : left;
        // Relative padding is used, so start and end follow the layout direction rather than fixed
        // left and right.
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
        return insets;
    }

    /**
     * Same format as the two-argument logger, followed by the throwable's stack trace on the same
     * stream.
     */
    @Override
    public void log(Level level, String str, Throwable th) {
        PrintStream printStream = System.out;
        printStream.println("[" + level + "] " + str);
        th.printStackTrace(printStream);
    }

    public void onResult(int code, Serializable serializable) {
    }

    /**
     * Empties the list in place so it can be reused; any object that is not a List fails the cast.
     */
    @Override
    public void reset(Object obj) {
        ((List) obj).clear();
    }

    /**
     * Type 17 expects an AssetFileDescriptor and passes its offset and length, so only that
     * asset's byte range inside the shared file is read; every other type expects a
     * ParcelFileDescriptor and reads the whole file. A mismatched object throws
     * ClassCastException.
     */
    public void initRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        switch (this.type) {
            case 17:
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
                mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                break;
            default:
                mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
                break;
        }
    }

    /**
     * Fills a banner item with the movie's banner image and title; both branches bind the same
     * views, so every type renders alike.
     */
    @Override
    public void bindView(View view, Object obj) {
        switch (this.type) {
            case 15: {
                VodMovie vodMovie = (VodMovie) obj;
                app.image.ImageUtils.load((ImageView) view.findViewById(R.id.ivCategoryLogo), vodMovie.getBannerUrl());
                ((TextView) view.findViewById(R.id.tvCategoryName)).setText(vodMovie.getTitle());
                break;
            }
            default: {
                VodMovie vodMovie = (VodMovie) obj;
                app.image.ImageUtils.load((ImageView) view.findViewById(R.id.ivCategoryLogo), vodMovie.getBannerUrl());
                ((TextView) view.findViewById(R.id.tvCategoryName)).setText(vodMovie.getTitle());
                break;
            }
        }
    }

    /**
     * Inflates the movie item layout with attachToRoot false, so the caller adds the view to the
     * parent itself.
     */
    @Override
    public View createView(ViewGroup viewGroup) {
        switch (this.type) {
            case 15:
                return LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vod_movie_tv_item, viewGroup, false);
            default:
                return LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.vod_movie_tv_item, viewGroup, false);
        }
    }

    public void onCleared() {
    }

    /**
     * Same source selection as `initRetriever`, applied to a MediaExtractor; its setDataSource can
     * throw IOException, which propagates to the caller.
     */
    public void initExtractor(MediaExtractor mediaExtractor, Object obj) throws IOException {
        switch (this.type) {
            case 17:
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
                mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                break;
            default:
                mediaExtractor.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
                break;
        }
    }

    /**
     * Creates the empty collection that Gson fills: type 22 gives an insertion-ordered map, type
     * 23 an insertion-ordered set, and any other type a sorted concurrent map.
     */
    @Override
    public Object construct() {
        switch (this.type) {
            case 22:
                return new LinkedHashMap();
            case 23:
                return new LinkedHashSet();
            default:
                return new ConcurrentSkipListMap();
        }
    }

    /**
     * Ignores both dimensions and always reports a square ratio.
     */
    public float getAspectRatio(float width, float height) {
        return 1.0f;
    }

    /**
     * Builds a cache name from the 32-character lowercase hex MD5 of the whole string, keeping a
     * short extension if one is present.
     */
    public String buildCacheFileName(String str) {
        String substring;
        // Character 46 is '.' and character 47 is '/'; the dot only counts as an extension
        // separator if it comes after the last slash.
        int lastIndexOf = str.lastIndexOf(46);
        int lastIndexOf2 = str.lastIndexOf(47);
        // `lastIndexOf + 6 > length` allows at most four characters after the dot. Example:
        // "a/b.m3u8" (length 8, dot at 3) keeps "m3u8", since 9 > 8; "a/b.abcde" (length 9) fails
        // the test, since 9 > 9 is false, and gets no extension.
        if (lastIndexOf != -1 && lastIndexOf > lastIndexOf2 && lastIndexOf + 6 > str.length()) {
            substring = str.substring(lastIndexOf + 1);
        } else {
            substring = "";
        }
        try {
            // Hashes the bytes in the platform default charset, so the name depends only on the
            // input string.
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes());
            StringBuilder sb = new StringBuilder();
            int length = digest.length;
            for (int i = 0; i < length; i++) {
                // Formatting a Byte with %x treats a negative value as unsigned, so each byte
                // gives exactly two hex digits; for example, -1 becomes "ff".
                sb.append(String.format("%02x", new Object[]{Byte.valueOf(digest[i])}));
            }
            String hash = sb.toString();
            if (!TextUtils.isEmpty(substring)) {
                return hash + "." + substring;
            }
            return hash;
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required JDK algorithm, so a lookup failure is rethrown unchecked instead
            // of being returned.
            throw new IllegalStateException(e);
        }
    }
}
