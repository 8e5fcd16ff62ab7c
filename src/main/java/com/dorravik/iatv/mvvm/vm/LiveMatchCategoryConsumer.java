/*
 * Feeds a channel list from an RxJava stream into LiveMatchPlayViewModel, tagged with the
 * LiveCategory fixed at construction so the view model knows which category the list belongs to.
 */
package com.dorravik.iatv.mvvm.vm;

import com.dorravik.iatv.bean.LiveCategory;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class LiveMatchCategoryConsumer implements Consumer<Object> {
    public final LiveMatchPlayViewModel model;
    public final LiveCategory category;
    // selects which view-model callback receives the list
    public final int kind;

    public LiveMatchCategoryConsumer(LiveMatchPlayViewModel model, LiveCategory category, int kind) {
        this.kind = kind;
        this.model = model;
        this.category = category;
    }

    @Override
    public void accept(Object arg0) throws Exception {
        // Kind 0 sends the list to handleSportsChannels, and every other value sends it to
        // handleLiveChannels. Both paths cast the argument to List.
        if (this.kind == 0) {
            this.model.handleSportsChannels(this.category, (List) arg0);
        } else {
            this.model.handleLiveChannels(this.category, (List) arg0);
        }
    }
}
