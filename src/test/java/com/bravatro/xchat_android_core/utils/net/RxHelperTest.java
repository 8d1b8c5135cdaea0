/*
 * Pins how RxHelper's transformers unwrap a ServiceResult. A 200 result emits its data, and any
 * other code errors with a ServerException carrying the result's code and message. The Single and
 * Observable variants are both covered, including what each Single variant does when data is
 * missing.
 */
package com.bravatro.xchat_android_core.utils.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;

import org.junit.Test;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

public class RxHelperTest {

    @Test
    public void successUnwrapsData() {
        // With code 200 and data set, the data itself is emitted rather than the wrapper.
        TestObserver<String> observer = Single.just(new ServiceResult<String>().setCode(200).setData("room"))
                .compose(RxHelper.<String>singleResult(false))
                .test();
        observer.assertValue("room");
    }

    @Test
    public void successWithoutDataEmitsEmptyString() {
        // Without data, singleResult emits an empty string instead of failing, which is why this
        // test uses Object as the type parameter.
        TestObserver<Object> observer = Single.just(new ServiceResult<Object>().setCode(200))
                .compose(RxHelper.singleResult(false))
                .test();
        observer.assertValue("");
    }

    @Test
    public void failureBecomesServerExceptionWithCodeAndMessage() {
        // For a non-200 code such as 2103 no value is emitted, and the error's code and message
        // are copied from the result.
        TestObserver<String> observer = Single.just(new ServiceResult<String>().setCode(2103).setMessage("余额不足"))
                .compose(RxHelper.<String>singleResult(false))
                .test();
        observer.assertNoValues();
        Throwable error = observer.errors().get(0);
        assertTrue(error instanceof ServerException);
        assertEquals(2103, ((ServerException) error).code);
        assertEquals("余额不足", error.getMessage());
    }

    @Test
    public void allowEmptyRejectsMissingData() {
        // Unlike singleResult above, singleResultAllowEmpty fails on missing data, with
        // ServerException.CODE_DATA_EMPTY as the code.
        TestObserver<String> observer = Single.just(new ServiceResult<String>().setCode(200))
                .compose(RxHelper.<String>singleResultAllowEmpty(false))
                .test();
        Throwable error = observer.errors().get(0);
        assertTrue(error instanceof ServerException);
        assertEquals(ServerException.CODE_DATA_EMPTY, ((ServerException) error).code);
    }

    @Test
    public void observableDataUnwrapsData() {
        Observable.just(new ServiceResult<String>().setCode(200).setData("team"))
                .compose(RxHelper.<String>handleObservableData())
                .test()
                .assertValue("team");
    }

    @Test
    public void observableDataFailureBecomesServerException() {
        // Code 500 fails the same way through the Observable path, with no value emitted.
        TestObserver<String> observer = Observable.just(new ServiceResult<String>().setCode(500).setMessage("失败"))
                .compose(RxHelper.<String>handleObservableData())
                .test();
        observer.assertNoValues();
        Throwable error = observer.errors().get(0);
        assertTrue(error instanceof ServerException);
        assertEquals(500, ((ServerException) error).code);
    }
}
