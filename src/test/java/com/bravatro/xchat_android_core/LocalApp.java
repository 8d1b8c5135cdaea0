package com.bravatro.xchat_android_core;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Build;
import android.os.Looper;

import com.bravatro.localserver.AppPointer;
import com.bravatro.localserver.LocalServer;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.code.CodeModel;
import com.bravatro.xchat_android_core.interceptor.NoParamsInterceptor;
import com.bravatro.xchat_android_core.interceptor.ParamsInterceptor;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;
import com.bravatro.xchat_android_library.net.rxnet.callback.ResultCallback;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * The few set-up calls XChatApplication makes before the core models talk to the server
 * (initCommon -> initBasicConfig, initUri, initHttpClient; Realm from initProcessComponents),
 * pointed at the local server stand-in, plus log-in and Rx waiting for the tests.
 */
public final class LocalApp {

    private static int phones;

    private LocalApp() {
    }

    public static void start() {
        Application app = RuntimeEnvironment.getApplication();
        AppPointer.pointApp(app);
        BasicConfig.INSTANCE.setAppContext(app);
        BasicConfig.INSTANCE.setApplication(app);
        Env.initEnv("release", false);
        UriProvider.initUri(SharedPreferenceUtils.get("baseUrl", ""));
        Map<String, String> common = new HashMap<>();
        common.put("osVersion", Build.VERSION.RELEASE);
        common.put("app", "hanhan");
        ServiceFactory.createBuilder(app).setBaseUrl(UriProvider.JAVA_WEB_URL)
                .addInterceptor(new ParamsInterceptor(common))
                .addInterceptor(new NoParamsInterceptor())
                .build();
        Realm.init(app);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("bibi.realm").deleteRealmIfMigrationNeeded().build());
    }

    /** A phone no test has used yet. */
    public static String newPhone() {
        return String.valueOf(13700000000L + System.nanoTime() % 1000000 * 100 + ++phones);
    }

    /** Logs the phone's account in by SMS code (InputCodeActivity) and gives it a nick (AddUserInfoActivity); returns its uid. */
    public static long login(String phone, String nick) {
        await(CodeModel.get().sendCode(phone, 1));
        await(AuthModel.get().codeLogin(phone, LocalServer.smsCode(phone), ""));
        UserInfo me = new UserInfo();
        me.setUid(AuthModel.get().getCurrentUid());
        me.setNick(nick);
        await(UserModel.get().requestUpdateUserInfo(me));
        return me.getUid();
    }

    /** What another user's own app sends: a form to a path of the server stand-in. */
    public static void post(String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(LocalServer.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        if (c.getResponseCode() != 200) throw new AssertionError(path + " answered " + c.getResponseCode());
    }

    /** Waits for a Single, running the main looper where the models observe on it. */
    public static <T> T await(Single<T> single) {
        return await(single.test());
    }

    public static <T> T await(Observable<T> observable) {
        return await(observable.test());
    }

    private static <T> T await(TestObserver<T> t) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (!t.await(10, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        idle();
        t.assertNoErrors().assertComplete();
        return t.values().isEmpty() ? null : t.values().get(t.values().size() - 1);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (at most 15 s). */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Makes a call that answers a ResultCallback and returns its data; fails on onFail. */
    public static <T> T call(Consumer<ResultCallback<T>> call) {
        Object[] r = outcome(call);
        if (!(Boolean) r[0]) throw new AssertionError("onFail " + r[1]);
        @SuppressWarnings("unchecked") T data = (T) r[1];
        return data;
    }

    /** Makes a call that answers a ResultCallback and returns the onFail message; fails on onSuccess. */
    public static <T> String failureOf(Consumer<ResultCallback<T>> call) {
        Object[] r = outcome(call);
        if ((Boolean) r[0]) throw new AssertionError("expected onFail, got onSuccess " + r[1]);
        return (String) r[1];
    }

    private static <T> Object[] outcome(Consumer<ResultCallback<T>> call) {
        AtomicReference<Object[]> result = new AtomicReference<>();
        call.accept(new ResultCallback<T>() {
            @Override
            public void onSuccess(T data) {
                result.set(new Object[]{true, data});
            }

            @Override
            public void onFail(int code, String message) {
                result.set(new Object[]{false, code + " " + message});
            }
        });
        waitFor(() -> result.get() != null);
        return result.get();
    }
}
