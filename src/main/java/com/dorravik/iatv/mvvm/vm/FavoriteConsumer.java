/*
 * Adapts FavoriteViewModel to an RxJava Consumer, so one class can serve as either the success or
 * the error callback of a subscription; the kind given at construction picks which.
 */
package com.dorravik.iatv.mvvm.vm;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class FavoriteConsumer implements Consumer<Object> {
    public final FavoriteViewModel model;
    // 0 forwards a loaded list, any other value forwards an error
    public final int kind;

    public FavoriteConsumer(FavoriteViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public void accept(Object arg0) throws Exception {
        if (this.kind == 0) {
            // The cast is unchecked, so with kind 0 the emitted value must be a List; any other
            // type throws ClassCastException.
            this.model.handleLoadSucceed((List) arg0);
        } else {
            this.model.handleLoadError((Throwable) arg0);
        }
    }
}
