/*
 * Requests a verification code for a phone number through one POST endpoint and turns the server's
 * wrapped reply into either a fixed success message or an error. Callers reach a single shared
 * instance through get(), which the nested holder class creates lazily. The request runs on the io
 * scheduler and its result is delivered on the Android main thread.
 */
package com.bravatro.xchat_android_core.code;

import android.text.TextUtils;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.SingleSource;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import retrofit2.http.Query;
import retrofit2.http.POST;

public class CodeModel extends BaseModel implements ICodeModel {
    /**
     * The Retrofit proxy is built once per instance, and because get() returns a single instance,
     * every call shares it.
     */
    private final Api api = ServiceFactory.create(Api.class);

    /**
     * The JVM initializes Helper on first access, so the instance is constructed once, on the
     * first call.
     */
    public static ICodeModel get() {
        return Helper.INSTANCE;
    }

    @Override
    public Single<String> sendCode(String phone, int type) {
        // kind is 2 only for CodeType.VOICE and 1 for every other type. For example, type 4 sends
        // kind 1 and type 21 sends kind 2, while type itself is passed through unchanged.
        int kind = 1;
        if(type == CodeType.VOICE){
            kind = 2;
        }
        // The uid is read from AuthModel when sendCode is called, not when the Single is
        // subscribed.
        return api.code(phone, AuthModel.get().getCurrentUid(), type, kind,"hanhan")
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> wrap) throws Exception {
                        // A null reply or one whose isSuccess is false becomes a BaseException
                        // error.
                        if (wrap != null && wrap.isSuccess()) {
                            return Single.just("验证码已发送到您的手机，请注意查收");
                        } else {
                            // This default text is used when the reply is null or its message is
                            // empty; otherwise the server's message is passed through.
                            String errorMsg = "网络错误";
                            if (wrap != null && !TextUtils.isEmpty(wrap.getMessage())) {
                                errorMsg = wrap.getMessage();
                            }
                            return Single.error(new BaseException(errorMsg));
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * All five values go as query parameters on the POST, not in a body.
     */
    private interface Api {
        @POST("sms/getCode")
        Single<ServiceResult<String>> code(@Query("mobile") String mobile,
                                          @Query("uid") long uid,
                                          @Query("type") int type,
                                          @Query("kind") int kind,
                                          @Query("app") String app);
    }

    private static final class Helper {
        public static final ICodeModel INSTANCE = new CodeModel();
    }
}
