package com.dorravik.iatv.mvvm.vm;

import android.content.Context;

/**
 * Calls back into HomeSetViewModel with the given context. kind 0 runs clearCache; any other
 * value runs showCacheClearedToast.
 */
public final class HomeSetRunnable implements Runnable {
    public final HomeSetViewModel model;
    public final Context context;
    // selects which view-model task runs
    public final int kind;

    public HomeSetRunnable(HomeSetViewModel model, Context context, int kind) {
        this.kind = kind;
        this.model = model;
        this.context = context;
    }

    @Override
    public void run() {
        if (this.kind == 0) {
            this.model.clearCache(this.context);
        } else {
            this.model.showCacheClearedToast(this.context);
        }
    }
}
