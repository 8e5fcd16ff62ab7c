/*
 * Base for presenters that serve one bound view and run RxJava work off the main thread. Request
 * and helper subscriptions go into one CompositeDisposable, and debounced jobs go into a map keyed
 * by tag. removeAllDisposable, which detachView calls, cancels both. The Observable overloads of
 * addDisposable subscribe on io and turn the code of a LoginResult or BaseBean body into an
 * ApiBack success or error callback, then call end when the stream stops. bindView should come
 * before any request whose completion is meant to close the view's dialog.
 */
package com.dorravik.iatv.base;

import android.text.TextUtils;

import app.live2.AppActivityManager;

import com.dorravik.iatv.R;
import com.dorravik.iatv.bean.LoginResult;
import com.dorravik.iatv.http.ApiService;
import com.dorravik.iatv.http.HttpLoginState;
import com.dorravik.iatv.http.HttpState;
import com.dorravik.iatv.http.RetrofitManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class BasePresenter<V extends BaseWindow> extends androidx.databinding.BaseObservable {

    /**
     * Holds every subscription made through addDisposable. It is only cleared, never disposed, so
     * it keeps accepting new subscriptions after removeAllDisposable.
     */
    private transient CompositeDisposable compositeDisposable;
    public String TAG = this.getClass().toString();

    private transient V mvpView;
    /**
     * Holds one pending debounced job per tag. It is a concurrent map because the io thread that
     * runs a job also removes its entry.
     */
    protected transient ConcurrentHashMap<String, Disposable> disposableMap = new ConcurrentHashMap<>();
    /**
     * Debounce delay in milliseconds. It is static and non-final, so changing it affects every
     * presenter.
     */
    public static int DELAY_TIME = 600;

    public BasePresenter() {
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * True if any substring looks like a host name: dot-separated labels of up to 63 letters,
     * digits or inner hyphens, ending in a label of two or more letters. For "connect to
     * api.example.com failed", find() matches "api.example.com".
     */
    public static boolean containsDomain(String input) {
        String domainPattern = "\\b(?:[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?\\.)+[a-zA-Z]{2,}\\b";
        Pattern pattern = Pattern.compile(domainPattern);
        Matcher matcher = pattern.matcher(input);
        return matcher.find();
    }

    public static boolean containsIpAddress(String input) {
        String ipPattern = "\\b(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\b";
        Pattern pattern = Pattern.compile(ipPattern);
        Matcher matcher = pattern.matcher(input);
        return matcher.find();
    }

    /**
     * Null returns false before either regex runs, because Pattern.matcher throws on null.
     */
    public static boolean containsIpOrDomain(String input) {
        return input != null && (containsIpAddress(input) || containsDomain(input));
    }
    /**
     * Each call cancels the still-pending job with the same tag and schedules its own, so only the
     * last of calls closer than DELAY_TIME apart runs, on io. With calls at 0 ms and 400 ms, the
     * first is disposed and the second fires at about 1000 ms.
     */
    public void addDebounceDisposable(Consumer consumer, String tag) {
        if (disposableMap.containsKey(tag)) {
            Disposable disposable = disposableMap.get(tag);
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            disposableMap.remove(tag);
        }
        // The reference lets the job's callback see the Disposable that subscribe returns, which
        // the conditional removal below needs.
        final AtomicReference<Disposable> self = new AtomicReference<>();
        self.set(Observable.just(1)
                .delay(DELAY_TIME, TimeUnit.MILLISECONDS, Schedulers.io())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        consumer.accept(integer);
                        // The two-argument remove drops the entry only while it still maps to this
                        // job, so a newer job under the same tag is kept.
                        disposableMap.remove(tag, self.get());
                    }
                }));
        disposableMap.put(tag, self.get());
    }

    /**
     * Runs the consumer once with the current time in milliseconds, delivered on main or io. The
     * subscription is tracked, so removeAllDisposable can cancel it before it runs.
     */
    public void addDisposable(Consumer consumer, boolean isMainThread) {
        Observable observable = Observable.just(System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(isMainThread ? AndroidSchedulers.mainThread() : Schedulers.io());
        addDisposable(observable.subscribe(consumer));
    }

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public ApiService apiService() {
        RetrofitManager.getRetrofitManager();
        return RetrofitManager.getApiService();
    }
    /**
     * A LoginResult with a nonzero code still reaches onSuccessful, with its message replaced by
     * the HttpLoginState text for that code, so callers must check the code themselves.
     */
    public <T> void addDisposable(Observable<T> observable, ApiBack<T> apiBack, boolean isMainThread) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(isMainThread ? AndroidSchedulers.mainThread() : Schedulers.io())//设置接口返回运行在哪个线程
                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(T t) {
                        if (t instanceof LoginResult) {
                            LoginResult baseBean = (LoginResult) t;
                            if (baseBean.getCode() == 0) {
                                apiBack.onSuccessful(t);
                            } else {
                                baseBean.setMsg(HttpLoginState.fromCode(baseBean.getCode()).getMessage());
                                apiBack.onSuccessful(t);
                            }
                        } else {
                            if (t instanceof BaseBean) {
                                BaseBean baseBean = (BaseBean) t;
                                if (baseBean != null) {
                                    // Only CODE_SUCCESS reaches onSuccessful. Every other code,
                                    // the two token codes included, goes to onError with the
                                    // HttpState message for that code.
                                    if (baseBean.getCode() == HttpState.CODE_SUCCESS.getCode()) {
                                        apiBack.onSuccessful(t);
                                    } else {
                                        if (baseBean.getCode() == HttpState.CODE_TOKEN_VALIDATE_ERROR.getCode()) {
                                            apiBack.onError(HttpState.getByCode(baseBean.getCode()).getMessage());
                                        } else if (baseBean.getCode() == HttpState.CODE_MISSING_TOKEN.getCode()) {
                                            apiBack.onError(HttpState.getByCode(baseBean.getCode()).getMessage());
                                        } else {
                                            apiBack.onError(HttpState.getByCode(baseBean.getCode()).getMessage());
                                        }
                                    }
                                } else {
                                    apiBack.onError("unknown error");
                                }

                            } else {
                                // Bodies of any other type carry no code to check and always count
                                // as success.
                                apiBack.onSuccessful(t);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = (e != null) ? e.getMessage() : "null";
                        if (!TextUtils.isEmpty(message));
                        // A null throwable is reported as the text "null". Errors call end but not
                        // cancelDialog; only onComplete closes the view's dialog.
                        apiBack.onError((e != null) ? e.getMessage() : "null");
                        apiBack.end();
                    }

                    @Override
                    public void onComplete() {
                        String message = "onComplete";
                        if (!TextUtils.isEmpty(message));
                        // The dialog is closed only while a view is bound, so a completion after
                        // detachView does not touch a released view.
                        if (isViewAttached())
                            getView().cancelDialog();
                        apiBack.end();
                    }
                });

    }

    /**
     * Follows the three-argument flow but always delivers on the main thread, and a LoginResult
     * with a nonzero code goes to onError instead of onSuccessful.
     */
    public <T> void addDisposable(Observable<T> observable, ApiBack<T> apiBack) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置接口返回运行在哪个线程

                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);

                    }

                    @Override
                    public void onNext(T t) {
                        if (t instanceof LoginResult) {
                            LoginResult baseBean = (LoginResult) t;
                            if (baseBean.getCode() == 0) {
                                apiBack.onSuccessful(t);
                            } else {
                                apiBack.onError(HttpLoginState.fromCode(baseBean.getCode()).getMessage());

                            }
                        } else if (t instanceof BaseBean) {
                            BaseBean baseBean = (BaseBean) t;
                            if (baseBean.getCode() == HttpState.CODE_SUCCESS.getCode()) {
                                apiBack.onSuccessful(t);
                            } else {
                                if (baseBean.getCode() == HttpState.CODE_TOKEN_VALIDATE_ERROR.getCode()) {
                                    apiBack.onError(HttpState.getByCode(baseBean.getCode()).getMessage());
                                } else if (baseBean.getCode() == HttpState.CODE_MISSING_TOKEN.getCode()) {
                                    apiBack.onError(HttpState.getByCode(baseBean.getCode()).getMessage());
                                } else {
                                    apiBack.onError(HttpState.getByCode(baseBean.getCode()).getMessage());
                                }
                            }
                        } else {
                            apiBack.onSuccessful(t);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = (e != null) ? e.getMessage() : "null";
                        if (!TextUtils.isEmpty(message));
                        apiBack.onError((e != null) ? e.getMessage() : "null");
                        apiBack.end();

                    }

                    @Override
                    public void onComplete() {
                        String message = "onComplete";
                        if (!TextUtils.isEmpty(message));
                        if (isViewAttached())
                            getView().cancelDialog();
                        apiBack.end();
                    }
                });

    }
    /**
     * Passes every item to onSuccessful whatever its code, and never closes the view's dialog.
     */
    public <T> void addDisposable2(Observable<T> observable, ApiBack<T> apiBack) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//设置接口返回运行在哪个线程

                .subscribe(new Observer<T>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);

                    }

                    @Override
                    public void onNext(T t) {
                        apiBack.onSuccessful(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = (e != null) ? e.getMessage() : "null";
                        if (!TextUtils.isEmpty(message));
                        if (e != null) {
                            // Error text that contains an IP address or host name is replaced by a
                            // fixed string resource, so server addresses are not shown. A null
                            // message fails the check and is passed on as null.
                            if (containsIpOrDomain(e.getMessage())) {
                                // 错误信息中含有地址时不直接展示
                                apiBack.onError(AppActivityManager.getTopString(R.string.string_847));
                            } else {
                                apiBack.onError(e.getMessage());
                            }
                        } else {
                            apiBack.onError("unknown error");
                        }
                        apiBack.end();

                    }

                    @Override
                    public void onComplete() {
                        String message = "onComplete";
                        if (!TextUtils.isEmpty(message));
                        apiBack.end();
                    }
                });

    }

    public void bindView(V mvpView) {
        this.mvpView = mvpView;
    }

    /**
     * Closes any open dialog, drops the view and cancels all tracked and debounced subscriptions,
     * so those requests deliver no further callbacks.
     */
    public void detachView() {
        if (mvpView != null)
            mvpView.cancelDialog();
        this.mvpView = null;
        removeAllDisposable();
    }


    public V getView() {
        return mvpView;
    }


    /**
     * The composite is never disposed, so in practice this depends only on whether a view is
     * bound.
     */
    public boolean isViewAttached() {
        return mvpView != null && !compositeDisposable.isDisposed();
    }


    /**
     * clear() disposes the current subscriptions but leaves the composite open, so the presenter
     * can be bound and used again.
     */
    public void removeAllDisposable() {
        compositeDisposable.clear();
        for (Disposable value : disposableMap.values()) {
            if (!value.isDisposed()) {
                value.dispose();
            }
        }
        disposableMap.clear();
    }
}
