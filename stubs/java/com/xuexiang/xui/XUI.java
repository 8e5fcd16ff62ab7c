// Stand-in for XUI's XUI entry point (com.github.xuexiangjys:XUI), which no registry serves:
// keeps the application context and gives each activity an AppCompat theme.
package com.xuexiang.xui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;

public final class XUI {
    private static Application application;

    private XUI() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static Context getContext() {
        return application;
    }

    /**
     * The library's widgets are AppCompat widgets: an activity whose theme is not an AppCompat
     * theme gets the AppCompat theme without action bar; any other keeps its own.
     */
    public static void initTheme(Activity activity) {
        TypedArray a = activity.obtainStyledAttributes(androidx.appcompat.R.styleable.AppCompatTheme);
        boolean appCompat = a.hasValue(androidx.appcompat.R.styleable.AppCompatTheme_windowActionBar);
        a.recycle();
        if (!appCompat) activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar);
    }
}
