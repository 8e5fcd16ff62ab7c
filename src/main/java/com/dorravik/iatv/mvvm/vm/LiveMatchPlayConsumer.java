/*
 * Passes the results of a hot-channel subscription to static dispatch methods on
 * LiveMatchPlayViewModel$1, using the owner captured at construction.
 */
package com.dorravik.iatv.mvvm.vm;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class LiveMatchPlayConsumer implements Consumer<Object> {
    public final LiveMatchPlayViewModel$1 owner;
    // 0 forwards a loaded list, any other value forwards an error
    public final int kind;

    public LiveMatchPlayConsumer(LiveMatchPlayViewModel$1 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object arg0) {
        if (this.kind == 0) {
            // Kind 0 goes to dispatchHotChannels, and any other kind goes to
            // dispatchHotChannelsError with the argument cast to Throwable.
            LiveMatchPlayViewModel$1.dispatchHotChannels(this.owner, (List) arg0);
        } else {
            LiveMatchPlayViewModel$1.dispatchHotChannelsError(this.owner, (Throwable) arg0);
        }
    }
}
