package com.dorravik.iatv.mvvm.vm;

import android.content.Context;

/**
 * Calls back into HomeSetViewModel with the given context. kind 0 runs performTask; any other
 * value runs performFollowUpTask.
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
            HomeSetViewModel.performTask(this.model, this.context);
        } else {
            HomeSetViewModel.performFollowUpTask(this.model, this.context);
        }
    }
}
