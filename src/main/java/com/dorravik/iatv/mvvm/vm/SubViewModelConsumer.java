/*
 * Adapts SubViewModel to an RxJava Consumer, forwarding either the loaded list to
 * handleLoadSuccess or the failure to handleLoadError, depending on the kind fixed at
 * construction.
 */
package com.dorravik.iatv.mvvm.vm;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class SubViewModelConsumer implements Consumer<Object> {
    public final SubViewModel model;
    // 0 forwards a loaded list, any other value forwards an error
    public final int kind;

    public SubViewModelConsumer(SubViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public void accept(Object arg0) throws Exception {
        if (this.kind == 0) {
            this.model.handleLoadSuccess((List) arg0);
        } else {
            this.model.handleLoadError((Throwable) arg0);
        }
    }
}
