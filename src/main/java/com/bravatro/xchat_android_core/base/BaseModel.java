/*
 * Base for server-calling models that work with RxJava streams of ServiceResult. A request stream
 * can compose Transformer to run on the io scheduler and deliver on the main thread. It can then
 * be unwrapped to plain data through getFunction or getSingleFunction, or handed to execute with a
 * ResultCallback. The two exception functions turn any thrown error into a BaseException, whose
 * message comes from a ServiceResult given a preset code.
 */
package com.bravatro.xchat_android_core.base;

import android.content.Context;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_library.net.rxnet.callback.ResultCallback;
import com.bravatro.xchat_android_library.utils.crypto.DesCipher;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public abstract class BaseModel implements IModel {



	/**
	 * Meant as an error fallback: an UnknownHostException gets code 50010 and any other throwable
	 * gets 50011. The stream then fails again with a BaseException carrying that result's error
	 * message, and the original exception is dropped.
	 */
	protected <T> Function<Throwable, ObservableSource<? extends ServiceResult<T>>> getCommonExceptionFunction() {
		return throwable -> {
			ServiceResult<T> result = new ServiceResult<>();
			if (throwable instanceof UnknownHostException) {
				result.setCode(50010);
			} else {
				result.setCode(50011);
			}
				return Observable.error(new BaseException(result.getErrorMessage()));
		};
	}
	/**
	 * Single counterpart of the function above, with the same choice of code and the same
	 * BaseException result.
	 */
	protected <T> Function<Throwable, SingleSource<? extends ServiceResult<T>>> getSingleCommonExceptionFunction() {
		return throwable -> {
			ServiceResult<T> result = new ServiceResult<>();
			if (throwable instanceof UnknownHostException) {
				result.setCode(50010);
			} else {
				result.setCode(50011);
			}
			return Single.error(new BaseException(result.getErrorMessage()));
		};
	}

	/**
	 * Subscribes at once without applying any schedulers, so the caller decides the threading.
	 * Every failure reports code -1: a non-success result passes its getError text, a null result
	 * passes a fixed unknown-error message, and a stream error passes a mapped message. If
	 * callback is null, the outcome is dropped.
	 */
	public <T> void execute(Observable<? extends ServiceResult<T>> observable, final ResultCallback<T> callback) {
		observable.subscribe(new DisposableObserver<ServiceResult<T>>() {
			@Override public void onNext(ServiceResult<T> result) {
				if (result != null) {
					if (result.isSuccess()) {
						if (callback!=null) {
							callback.onSuccess(result.getData());
						}
					} else {
						if (callback!=null) {
							callback.onFail(-1, result.getError());
						}
					}
				} else {
					if (callback!=null) {
						callback.onFail(-1, "未知错误!");
					}
				}
			}
			@Override public void onError(Throwable e) {
				e.printStackTrace();
				if (callback!=null) {
					// Starts from the exception's own message, which may be null. Only host-lookup
					// errors and timeouts are replaced by fixed texts.
					String errorMsg = e.getMessage();
					if (e instanceof UnknownHostException) {
						errorMsg = "网络错误";
					} else if (e instanceof TimeoutException) {
						errorMsg = "请求超时";
					}
					callback.onFail(-1, errorMsg);
				}
			}
			@Override public void onComplete() {
			}
		});
	}

	/**
	 * A non-static inner class, so it is created from a BaseModel instance. Implementing both
	 * transformer interfaces lets one instance be passed to compose on either a Single or an
	 * Observable.
	 */
	public class Transformer<T> implements SingleTransformer<T, T>, ObservableTransformer<T, T> {

		@Override
		public SingleSource<T> apply(Single<T> upstream) {
			return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
		}

		@Override
		public ObservableSource<T> apply(Observable<T> upstream) {
			return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
		}
	}

	public <T> void execute(Single<? extends ServiceResult<T>> single, final ResultCallback<T> callback) {
		// Reuses the Observable path. A Single emits at most once, so onNext runs at most once.
		execute(single.toObservable(), callback);
	}
	/**
	 * For use with flatMap: a successful result is unwrapped to its data, which RxJava 2 rejects
	 * if it is null. A failed result becomes a BaseException with the message code-dash-text; for
	 * example, code 1000 with text x gives "1000-x".
	 */
	protected <T> Function<ServiceResult<T>, ObservableSource<T>> getFunction() {
		return roomInfoServiceResult -> {
			if (roomInfoServiceResult == null) {
				return Observable.error(new BaseException("roomInfoServiceResult == null"));
			} else if (roomInfoServiceResult.isSuccess()) {
				return Observable.just(roomInfoServiceResult.getData());
			}
				return Observable.error(new BaseException(roomInfoServiceResult.getCode() + "-" + roomInfoServiceResult.getErrorMessage()));
		};
	}
	protected <T> Function<ServiceResult<T>, SingleSource<T>> getSingleFunction() {
		return roomInfoServiceResult -> {
			if (roomInfoServiceResult == null) {
				return Single.error(new BaseException("roomInfoServiceResult == null"));
			} else if (roomInfoServiceResult.isSuccess()) {
				return Single.just(roomInfoServiceResult.getData());
			} else {
				// Unlike getFunction, this message carries no code prefix.
				return Single.error(new BaseException(roomInfoServiceResult.getErrorMessage()));
			}
		};
	}
	/**
	 * DES加密
	 */
	public String DESAndBase64(String pwd) {
		// Returned unchanged if encryption throws, so the caller gets an empty string instead of
		// an exception.
		String password = "";
		try {
			password =  DesCipher.encrypt(pwd);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return password;
	}
	protected Context getContext() {
		// The application context from the shared config, which is not tied to any activity's
		// lifetime.
		return BasicConfig.INSTANCE.getAppContext();
	}
}
