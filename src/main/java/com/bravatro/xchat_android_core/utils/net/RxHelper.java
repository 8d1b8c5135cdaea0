/*
 * Builds RxJava transformers that unwrap ServiceResult responses: a success emits its data, or a
 * placeholder string when data is null, and a failure becomes an error carrying the server
 * message. The singleResult paths keep the server code in a ServerException and route errors
 * through ErrorConsumer; the others raise a plain BaseException. handleSchedulers adds io
 * subscription and main-thread delivery, and some variants post "show" and "hide" on RxBus around
 * a request. retry resubscribes a Single after growing delays.
 */
package com.bravatro.xchat_android_core.utils.net;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_library.event.RxBus;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Flowable;
import io.reactivex.SingleSource;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.SingleTransformer;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

public class RxHelper {
    public static final String DEFAULT_MSG = "网络错误";

    /**
     * subscribeOn starts the upstream request on the io pool; observeOn delivers success and error
     * downstream on the main thread.
     */
    public static <T> SingleTransformer<T, T> handleSchedulers() {
        return observable -> observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same as singleMainResult(): schedulers plus singleResult(false), so errors pass through
     * ErrorConsumer(false), which shows nothing.
     */
    public static <T> SingleTransformer<ServiceResult<T>, T> handleBeanData() {
        return RxHelper.singleMainResult();
    }

    /**
     * Adds no scheduling. Success with null data emits "成功" rather than null; a failure with a
     * null or empty message becomes a BaseException with "未知错误", carrying no server code.
     */
    public static SingleTransformer<ServiceResult<String>, String> handleStringData() {
        return observable -> observable.flatMap((io.reactivex.functions.Function) ((io.reactivex.functions.Function<ServiceResult, SingleSource>) serviceResult -> {
            if (serviceResult.isSuccess()) {
                return Single.just(serviceResult.getData() == null ? "成功" : serviceResult.getData());
            } else {
                return Single.error(new BaseException(TextUtils.isEmpty(serviceResult.getMessage()) ? "未知错误" : serviceResult.getMessage()));
            }
        }));
    }

    /**
     * Delegates with "", so a success emits an empty string.
     */
    public static SingleTransformer<ServiceResult<JsonElement>, String> handleIgnoreData() {
        return RxHelper.handleIgnoreData("");
    }

    /**
     * The check runs inside Single.create, so with is true "hide" is posted for every result,
     * successful or not. Success with null data emits "" in place of T; failure emits a
     * ServerException with the server message and code. doOnError also sees upstream failures that
     * never reach the create block, and ErrorConsumer's own "hide" covers those.
     */
    public static <T> SingleTransformer<ServiceResult<T>, T> singleResult(boolean is) {
        return observable -> observable.flatMap((io.reactivex.functions.Function) ((io.reactivex.functions.Function<ServiceResult, SingleSource>) serviceResult -> Single.create((SingleOnSubscribe<Object>) e -> {

                if (is) {
                    RxBus.get().post("hide");
                }
                if (serviceResult.isSuccess()) {
                    if (serviceResult.getData() == null) {
                        e.onSuccess("");
                    } else {
                        e.onSuccess(serviceResult.getData());
                    }

                } else {
                    e.onError(new ServerException(serviceResult.getMessage(), serviceResult.getCode()));
                }
        }))).doOnError(new ErrorConsumer(is));

    }
    /**
     * Differs from singleResult only when a successful result has null data: that fails with
     * ServerException code -1000, the value of ServerException.CODE_DATA_EMPTY.
     */
    public static <T> SingleTransformer<ServiceResult<T>, T> singleResultAllowEmpty(boolean is) {
        return observable -> observable.flatMap((io.reactivex.functions.Function) ((io.reactivex.functions.Function<ServiceResult, SingleSource>) serviceResult -> Single.create((SingleOnSubscribe<Object>) e -> {

                if (is) {
                    RxBus.get().post("hide");
                }
                if (serviceResult.isSuccess()) {
                    if (serviceResult.getData() == null) {
                        e.onError(new ServerException("data is empty", -1000));

                    } else {
                        e.onSuccess(serviceResult.getData());
                    }

                } else {
                    e.onError(new ServerException(serviceResult.getMessage(), serviceResult.getCode()));
                }
        }))).doOnError(new ErrorConsumer(is));

    }
    /**
     * "show" is posted when the transformer is built, not when it is subscribed. Schedulers are
     * composed first, so the result check and ErrorConsumer run on the main thread. With is true:
     * "show" now, "hide" on the result, and a tip on error.
     */
    public static <T> SingleTransformer<ServiceResult<T>, T> singleMainResult(boolean is) {
        if (is) {
            RxBus.get().post("show");
        }
        return observable -> observable.compose(RxHelper.handleSchedulers())
                .compose(RxHelper.singleResult(is));
    }

    public static <T> SingleTransformer<ServiceResult<T>, T> singleMainResult() {
        return observable -> observable.compose(RxHelper.handleSchedulers())
                .compose(RxHelper.singleResult(false));
    }

    /**
     * Unlike singleMainResult(true) it posts no "show", yet singleResult(true) still posts "hide"
     * and shows error tips.
     */
    public static <T> SingleTransformer<ServiceResult<T>, T> singleMainResultToast() {
        return observable -> observable.compose(RxHelper.handleSchedulers())
                .compose(RxHelper.singleResult(true));
    }

    /**
     * "show" is posted at build time. doFinally posts "hide" after success, error or disposal, and
     * doOnError posts it too, so an error posts "hide" twice. ErrorConsumer(false) shows no tip.
     */
    public static <T> SingleTransformer<ServiceResult<T>, T> singleMainResultNoToast() {
        RxBus.get().post("show");
        return observable -> observable.compose(RxHelper.handleSchedulers())
                .compose(RxHelper.singleResult(false))
                .doFinally(() -> RxBus.get().post("hide"))
                .doOnError((Consumer<Throwable>) throwable -> RxBus.get().post("hide"));
    }

    /**
     * Success ignores the response body and emits data, or "" when data is null; failure goes
     * through createThrowable, so no server code is kept and no ErrorConsumer runs.
     */
    public static SingleTransformer<ServiceResult<JsonElement>, String> handleIgnoreData(String data) {
        return observable -> observable.compose(RxHelper.handleSchedulers())
                .flatMap((io.reactivex.functions.Function) ((io.reactivex.functions.Function<ServiceResult, SingleSource>) serviceResult -> {
                            if (serviceResult.isSuccess()) {
                                return Single.just(data == null ? "" : data);
                            } else {
                                return Single.error(createThrowable(serviceResult));
                            }
                        }
                ));
    }

    public static Throwable createThrowable(ServiceResult serviceResult) {
        return new BaseException(getValidMessage(serviceResult));
    }

    /**
     * 获取有效的消息体
     */
    public static String getValidMessage(ServiceResult serviceResult) {
        // A null result, or a null or empty message, gives DEFAULT_MSG.
        return serviceResult == null || TextUtils.isEmpty(serviceResult.getMessage()) ? DEFAULT_MSG : serviceResult.getMessage();
    }

    /**
     * Unlike handleBeanData this adds no schedulers, and it posts nothing on RxBus.
     */
    public static <T> ObservableTransformer<ServiceResult<T>, T> handleObservableData() {
        return new ObservableTransformer<ServiceResult<T>, T>() {

            @Override
            public ObservableSource<T> apply(Observable<ServiceResult<T>> upstream) {
                // Observable form of handleBeanData: same result handling as singleResult(false).
                return upstream.flatMap((io.reactivex.functions.Function) ((io.reactivex.functions.Function<ServiceResult, ObservableSource>) serviceResult -> serviceResult.isSuccess()
                        ? Observable.just(serviceResult.getData() == null ? "" : serviceResult.getData())
                        : Observable.error(new ServerException(serviceResult.getMessage(), serviceResult.getCode()))))
                        .doOnError(new ErrorConsumer(false));
            }
        };
    }

    public static <T> SingleTransformer<T, T> retry() {
        return retry(3, true);
    }

    public static <T> SingleTransformer<T, T> retry(int count) {
        return retry(count, true);
    }

    public static <T> SingleTransformer<T, T> retry(boolean showError) {
        return retry(3, showError);
    }

    /**
     * retryWhen resubscribes upstream each time the returned Publisher emits. The counter lives in
     * a Function made per call of the handler, which RxJava invokes per subscription, so each
     * subscription starts from zero. With count 3 the waits total 1+2+3 = 6 seconds before the
     * fourth attempt. Flowable.timer uses the computation scheduler by default.
     */
    public static <T> SingleTransformer<T, T> retry(final int count, final boolean showError) {
        return new SingleTransformer<T, T>() {
            @Override
            public SingleSource<T> apply(Single<T> upstream) {
                return upstream.retryWhen(new io.reactivex.functions.Function<Flowable<Throwable>, Publisher<Long>>() {
                    @Override
                    public Publisher<Long> apply(Flowable<Throwable> throwableFlowable) throws Exception {
                        return throwableFlowable.flatMap(new io.reactivex.functions.Function<Throwable, Publisher<Long>>() {
                            int MAX_COUNT = count;
                            int current = 0;

                            @Override
                            public Publisher<Long> apply(Throwable throwable) throws Exception {
                                // With count 3 the first three errors yield Flowable.timer(1, 2 and 3,
                                // SECONDS) in turn; the fourth error is handed to Flowable.error as is.
                                // A count of 0 or less passes the first error on at once.
                                if (current < MAX_COUNT) {
                                    current++;
                                    return Flowable.timer(current, TimeUnit.SECONDS);
                                }
                                return Flowable.error(throwable);
                            }
                        });
                    }
                });
            }
        };
    }
}
