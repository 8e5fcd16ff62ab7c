/*
 * Routes values from RxJava subscriptions to static handlers on LiveMatchPlayViewModel, so one
 * Consumer class serves every stream of that view model. The kind fixed at construction chooses
 * both the handler and the type the argument is cast to. Kinds 0, 1, 5, 7, 9 and 11 deliver a List
 * of matches, categories, channels, sources, streams or schedules. Kinds 2, 3, 4, 6, 8, 10 and any
 * value outside 0 to 11 deliver a Throwable to the matching error handler.
 */
package com.dorravik.iatv.mvvm.vm;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class LiveMatchConsumer implements Consumer<Object> {
    public final LiveMatchPlayViewModel model;
    // selects which view-model callback receives the value
    public final int kind;

    public LiveMatchConsumer(LiveMatchPlayViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public void accept(Object arg0) {
        // Each case casts the argument itself, so a value of the wrong type for the chosen kind
        // throws ClassCastException; for example, kind 3 given a List fails.
        switch (this.kind) {
            case 0:
                LiveMatchPlayViewModel.dispatchMatches(this.model, (List) arg0);
                break;
            case 1:
                LiveMatchPlayViewModel.dispatchCategories(this.model, (List) arg0);
                break;
            case 2:
                LiveMatchPlayViewModel.onMatchesError(this.model, (Throwable) arg0);
                break;
            case 3:
                LiveMatchPlayViewModel.onCategoriesError(this.model, (Throwable) arg0);
                break;
            case 4:
                LiveMatchPlayViewModel.onChannelsError(this.model, (Throwable) arg0);
                break;
            case 5:
                LiveMatchPlayViewModel.dispatchChannels(this.model, (List) arg0);
                break;
            case 6:
                LiveMatchPlayViewModel.onSourcesError(this.model, (Throwable) arg0);
                break;
            case 7:
                LiveMatchPlayViewModel.dispatchSources(this.model, (List) arg0);
                break;
            case 8:
                LiveMatchPlayViewModel.onStreamsError(this.model, (Throwable) arg0);
                break;
            case 9:
                LiveMatchPlayViewModel.dispatchStreams(this.model, (List) arg0);
                break;
            case 10:
                LiveMatchPlayViewModel.onSchedulesError(this.model, (Throwable) arg0);
                break;
            case 11:
                LiveMatchPlayViewModel.dispatchSchedules(this.model, (List) arg0);
                break;
            // Any kind not listed above, including negative numbers, lands here, so such a
            // consumer must only ever receive a Throwable.
            default:
                LiveMatchPlayViewModel.onLoadError(this.model, (Throwable) arg0);
                break;
        }
    }
}
