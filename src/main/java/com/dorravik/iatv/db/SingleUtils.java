/*
 * Runs a Completable or Single as fire-and-forget work on the io scheduler, so the caller returns
 * at once. Both the subscription and the callbacks run on io. Results are dropped and errors end
 * in an empty handler.
 */
package com.dorravik.iatv.db;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SingleUtils {
    public static void add(final Completable completable) {
        completable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new CompletableObserver() {

            public void onComplete() {
            }

            // Because onError is implemented, the failure is handled here and is not passed to
            // RxJava's global error hook. Only the message is read.
            public void onError(Throwable th) {
                th.getMessage();
            }

            // The Disposable is not kept, so nothing can cancel the work once it has started.
            public void onSubscribe(Disposable disposable) {
            }
        });
    }

    public static <T> void add(final Single<T> single) {
        single.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new SingleObserver<T>() {
                    public void onError(Throwable e) {
                        e.getMessage();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // The emitted value is ignored, so callers cannot get a result through this
                    // helper.
                    @Override
                    public void onSuccess(T t) {

                    }


                });
    }

}
