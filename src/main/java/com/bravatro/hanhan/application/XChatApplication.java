/*
 * Sets up the application process: at class load it installs global refresh header and footer
 * factories, and in onCreate it stores the singleton, resolves the channel, configures the
 * environment, base url and HTTP client, and only then, if the stored privacy flag shows
 * agreement, starts the messaging, push, analytics, crash and customer-service SDKs.
 * privacyPolicyFlag is the shared state: onCreate reads it from preferences, agreePrivacyPolicy
 * clears it, and onPrivacyAgreed runs the deferred setup at the moment of agreement. Much of the
 * setup after agreement runs only in the main process, found by matching the package name against
 * the running process name for this pid.
 */
package com.bravatro.hanhan.application;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.http.HttpResponseCache;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.multidex.MultiDex;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.request.target.ViewTarget;
import com.heytap.msp.push.HeytapPushManager;
import com.jasonvzhao.core.FloatKit;
import com.microquation.linkedme.android.LinkedME;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.opensource.svgaplayer.SVGAParser;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.bravatro.hanhan.MiddleActivity;
import com.bravatro.hanhan.NimMiddleActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.PermissionHelper;
import com.bravatro.hanhan.home.activity.CustomerServiceActivity;
import com.bravatro.hanhan.reciever.ConnectiveChangedReceiver;
import com.bravatro.hanhan.reciever.PushMsgReceiver;
import com.bravatro.hanhan.utils.SuperTextEngine;
import com.bravatro.hanhan.utils.CustomerServiceUtil;
import com.bravatro.hanhan.utils.OaidHelper;
import com.bravatro.hanhan.utils.SafeGuard;
import com.bravatro.hanhan.utils.ChatImageLoader;
import com.bravatro.hanhan.utils.ActivityStackUtils;
import com.bravatro.xchat_android_core.BuglyModel;
import com.bravatro.xchat_android_core.Constants;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.common.model.ReportModel;
import com.bravatro.xchat_android_core.family.model.FamilyModel;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.interceptor.NoParamsInterceptor;
import com.bravatro.xchat_android_core.interceptor.ParamsInterceptor;
import com.bravatro.xchat_android_core.manager.IMMessageManager;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.public_chat_hall.model.PublicChatHallModel;
import com.bravatro.xchat_android_core.redPacket.RedPacketModel;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.utils.ChannelUtil;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.xim.XIMOptions;
import com.bravatro.xchat_android_core.xim.XIMUtils;
import com.bravatro.xchat_android_core.xim.mixpush.XChatMixPushMessageHandler;
import com.bravatro.xchat_android_core.xim.mixpush.XChatPushContentProvider;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;
import com.bravatro.xchat_android_library.net.rxnet.client.ApiClient;
import com.bravatro.xchat_android_library.utils.AppVersionUtil;
import com.bravatro.xchat_android_library.utils.ChannelInfo;
import com.bravatro.xchat_android_library.utils.DeviceUtil;
import com.bravatro.xchat_android_library.utils.PhoneInfoUtil;
import com.bravatro.xchat_android_library.utils.ToastUtil;
import com.bravatro.xchat_android_library.utils.crypto.DesCipher;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.realm.RealmConfiguration;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class XChatApplication extends Application {
    static {
        // Runs once when the class loads, so every SmartRefreshLayout built later in the process
        // picks up these factories unless it sets its own header.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // With translation disabled, the content stays in place while the header is pulled
                // down.
                layout.setEnableHeaderTranslationContent(false);
                MaterialHeader header = new MaterialHeader(context);
                header.setShowBezierWave(false);
                return header;
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // Each layout without its own footer gets a ClassicsFooter whose drawable size is
                // set to 20.
                ClassicsFooter footer = new ClassicsFooter(context);
                footer.setDrawableSize(20.0F);
                return footer;
            }
        });
    }
    /**
     * Static so other code can read the options passed to Unicorn.init; buildYsfOptions assigns it
     * each time it runs.
     */
    public static YSFOptions ysfOptions;
    private String channel;
    /**
     * 拿到隐私协议的结果，为null：代表状态未知
     */
    private Boolean privacyPolicyFlag = null;

    /**
     * Returns null until onCreate reads the stored value; after that, false means agreed and true
     * means not yet agreed.
     */
    public Boolean getPrivacyPolicyFlag() {
        return privacyPolicyFlag;
    }

    public static XChatApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    /**
     * Assigned at the top of onCreate, before initCommon, because initHttpClient reaches the
     * application through getInstance during that call.
     */
    private static XChatApplication instance;

    private void initCrashProtection() {
        // Exceptions that reach the Cockroach handler are passed to this callback, which reports
        // them through CrashReport and logs them on the main thread.
        com.wanjian.cockroach.Cockroach.install(new com.wanjian.cockroach.Cockroach.ExceptionHandler() {
            @Override
            public void handlerException(Thread thread, Throwable throwable) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // Any failure while reporting is swallowed so the handler itself cannot
                        // throw again.
                        try {
                            CrashReport.postCatchedException(throwable);
                            Log.e("AndroidRuntime", "--->CockroachException:" + String.valueOf(thread) + "<---", throwable);
                        } catch (Throwable e) {
                        }
                    }
                });
            }
        });
    }

    private void initCommon() {
        // Preferences must be ready first: initUri reads the stored base url from them a few steps
        // below.
        SharedPreferenceUtils.init(getApplicationContext());
        BasicConfig.INSTANCE.setAppContext(getApplicationContext());

        com.coorchice.library.ImageEngine.install(new SuperTextEngine(this));

        // The channel comes from the first non-empty source in this order: the local channel, the
        // PackerNg channel, then ChannelUtil.getChannel.
        channel = ChannelUtil.getLocalChannel();
        if (TextUtils.isEmpty(channel)) {
            channel = com.mcxiaoke.packer.helper.PackerNg.getChannel(this);
        }
        if (TextUtils.isEmpty(channel)) {
            channel = ChannelUtil.getChannel();
        }

        // Order matters: initBasicConfig sets the environment that initUri uses to pick its url,
        // and initUri builds the HTTP client from the app context set there.
        initBasicConfig(channel);
        initUri();
        initOthers();

        ViewTarget.setTagId(R.id.tag_glide);
        FloatKit.install(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
    }

    /**
     * The key stores "not agreed", so writing false records agreement; the field is updated too so
     * getPrivacyPolicyFlag reflects it without a new read.
     */
    public void agreePrivacyPolicy(){
        SharedPreferenceUtils.put("no_agree_privacy_policy", false);
        privacyPolicyFlag = false;
    }

    /**
     * Runs either from onCreate on a start where agreement was already stored, or from
     * onPrivacyAgreed when the user agrees during this run.
     */
    public void initAfterPrivacyAgreed() {
        initXim();

        out.to.bt.bt.of.bt(this);

        // The block below runs only in the main process; the calls after it run in every process
        // that reaches this method.
        if (isMainProcess(this)) {
            // 初始化 Rx 配置
            RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
                @Override
                public void accept(final Throwable throwable) throws Exception {
                    // Errors that reach RxJava with no handler of their own are logged here
                    // instead of going to the thread's uncaught-exception handler.
                    AbsNimLog.e(XChatApplication.class.getSimpleName(), "the subscribe() method default error handler", throwable);
                    throwable.printStackTrace();
                }
            });

            if(!TextUtils.isEmpty(channel)){
                Bugly.setAppChannel(this, channel);
            }
            // Bugly is set up before initProcessComponents and initCrashProtection, which both
            // report through CrashReport.
            Bugly.init(getApplicationContext(), "", false);

            initProcessComponents(channel);
            initCrashProtection();

            LinkedME.getInstance(this, "");
            LinkedME.getInstance().setImmediate(false);
            LinkedME.getInstance().setPrivacyStatus(true);
            // Links handled by LinkedME are routed to MiddleActivity; setImmediate(false) is
            // called right after creating the instance.
            LinkedME.getInstance().setHandleActivity(MiddleActivity.class.getName());

            ActivityStackUtils.clearAll();

            initUpgradeListener();

            // 启动 oaid 获取流程
            new OaidHelper(new OaidHelper.OaidCallback() {
                @Override
                public void onOaidResult(@NonNull String oaid) {
                }
            }).requestOaid(this);
        }
        hookHuaweiVerifier();

        initUnicorn();

        // 通过反射将指定类的静态字段置为 true
        try {
            // The class and field names are decrypted at run time; the class is loaded through the
            // system class loader and its static field is set to true, and any failure is ignored.
            String className = DesCipher.decrypt("");
            String fieldName = DesCipher.decrypt("");
            Class<?> targetClass = ClassLoader.getSystemClassLoader()
                    .loadClass(className);
            Field field = targetClass.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, true);
        } catch (Throwable e) {
        }
        // Each of its reflective steps catches its own exceptions, so a missing class or field
        // only logs a stack trace.
        disableHiddenApiWarning();

        StatService.setAuthorizedState(this, true);
        registerPushReceiver();

    }
    /**
     * Call order matters: the flag is persisted and cleared before the deferred setup runs.
     */
    public void onPrivacyAgreed() {
        agreePrivacyPolicy();
        initAfterPrivacyAgreed();
    }
    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initCommon();

        // Defaults to true, so a first install counts as not agreed until agreePrivacyPolicy
        // writes false.
        privacyPolicyFlag = SharedPreferenceUtils.get("no_agree_privacy_policy",true);
        if (!privacyPolicyFlag) {
            initAfterPrivacyAgreed();
        }

        // Registered in every process, on the process-wide lifecycle owner.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ApplicationObserver(getApplicationContext()));

        SafeGuard.startSecurityGuard(getApplicationContext());
    }

    /**
     * Whether the splash screen must ask for the start permissions before it initialises.
     */
    public boolean needRequestPermission() {
        return !PermissionHelper.hasPermissions(this);
    }

    /**
     * The device id can be read once the permissions are granted: rebuild the http client so its
     * common params carry it.
     */
    public void onPermissionGranted() {
        initHttpClient(BasicConfig.INSTANCE.getAppContext(), UriProvider.JAVA_WEB_URL);
    }

    /**
     * The start data could not be loaded: fetch and store the base url for the next start.
     */
    public void handleInitFailure() {
        fetchBaseUrl();
    }

    // 获取并保存 baseUrl
    public void fetchBaseUrl() {
        // The value is stored under the same key that initUri reads, so it takes effect on the
        // next start, not in the current process.
        InitialModel.get().getInitUrl().subscribe(s -> {
            SharedPreferenceUtils.put("baseUrl", s);
        });
    }

    private void initUri() {
        String baseUrl;
        try {
            // Any failure reading the stored url falls back to the same default as an empty value.
            baseUrl = SharedPreferenceUtils.get("baseUrl", "");
            if (TextUtils.isEmpty(baseUrl)) {
                baseUrl = "";
            }
        } catch (Exception e) {
            baseUrl = "";
        }
        Map<Object, String> urlMap = new HashMap<>();
        urlMap.put(Env.EnvType.Debug, "");
        urlMap.put(Env.EnvType.DebugOnly, "");
        // Only the Release entry uses the stored url; the environment set in initBasicConfig picks
        // which entry is used.
        urlMap.put(Env.EnvType.Release, baseUrl);
        urlMap.put(Env.EnvType.Beta, "");
        UriProvider.initUri(urlMap.get(Env.getCurrentEnv()));
        // Rebuilt after the url is set, so the client's base url matches UriProvider.JAVA_WEB_URL.
        initHttpClient(BasicConfig.INSTANCE.getAppContext(), UriProvider.JAVA_WEB_URL);
    }

    private String getCacheRootPath(Context context) {
        try {
            return Environment.getExternalStorageDirectory() + "/" + context.getPackageName()
                    + "";
        }catch (Throwable throwable){
            // Returns null on any failure, and that value is passed on as the message cache root.
            return null;
        }
    }

    public static String getProcessName(Context context){
        int pid = android.os.Process.myPid();
        String processName = null;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Retries every 100 ms until the running-process list contains this pid with a non-empty
        // name, so the call blocks until then.
        while (true) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    processName = info.processName;
                    break;
                }
            }
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }

            //prevent can't get processName
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds one client with common params taken from the device at call time; onPermissionGranted
     * calls it again so values that need permissions, such as the device id, are read again.
     */
    public static void initHttpClient(Context context, String url) {
        Map<String, String> commonParamsMap = new ArrayMap<>();
        commonParamsMap.put("", "android");
        commonParamsMap.put("osVersion", Build.VERSION.RELEASE);
        commonParamsMap.put("app", "hanhan");
        commonParamsMap.put("", String.valueOf(PhoneInfoUtil.getDeviceType(context)));
        commonParamsMap.put("netType", String.valueOf(PhoneInfoUtil.getNetworkType(context)));
        commonParamsMap.put("model", PhoneInfoUtil.getModel());
        commonParamsMap.put("appVersion", AppVersionUtil.getVersionName(context));
        commonParamsMap.put("deviceId", DeviceUtil.getDeviceId(context));
        commonParamsMap.put("channel", ChannelInfo.getChannel());

        // The HumeSDK channel is read from the application instance, so this needs instance set,
        // as onCreate does before initCommon.
        String third = com.bytedance.hume.readapk.HumeSDK.getChannel(XChatApplication.getInstance());
        String version = com.bytedance.hume.readapk.HumeSDK.getVersion();
        if (Env.isDebug()) {
            ToastUtil.showToast("channel : " + third + "----version:" + version);
        }

        commonParamsMap.put("thirdChannel", third);

        ApiClient.Builder builder = ServiceFactory.createBuilder(context);
        builder.setDebug(false);
        builder.setBaseUrl(url);
        // Connect, read and write timeouts are each 8000 ms, that is 8 seconds.
        builder.setConnectTimeout(8000);
        builder.setReadTimeout(8000);
        builder.setWriteTimeout(8000);
        // ParamsInterceptor receives the common params map built above; NoParamsInterceptor is
        // added right after it.
        builder.addInterceptor(new ParamsInterceptor(commonParamsMap));
        builder.addInterceptor(new NoParamsInterceptor());

        builder.setCertificates(new InputStream[0]);

        builder.setHostnameVerifier(new com.bravatro.xchat_android_library.net.DefaultHostnameVerifier());

        builder.build();
    }

    private void initUmeng(String channel) {
        UMConfigure.init(this, "", channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        //选用LEGACY_AUTO页面采集模式。
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO);
    }

    private void initProcessComponents(String channel){
        try{
            // A failure in the messaging UI setup is reported with the process name instead of
            // stopping the rest of this method.
            initNimUIKit();
        }catch (Exception e){
            CrashReport.postCatchedException(new Throwable("" + getProcessName(this)));
        }
        com.orhanobut.logger.Logger.addLogAdapter(new com.orhanobut.logger.AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // Returning false for every priority silences all Logger output.
                return false;
            }
        });

        // realm初始化
        io.realm.Realm.init(BasicConfig.INSTANCE.getAppContext());
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.name("bibi.realm");
        // When the schema needs a migration, the local database is deleted and recreated, so
        // stored data is lost.
        builder.deleteRealmIfMigrationNeeded();
        io.realm.Realm.setDefaultConfiguration(builder.build());

        //数据缓存
        try{
            File file = new File(getExternalCacheDir(),"");
            if (!file.exists()){
                file.mkdir();
            }
            //设置存储的文件最大128Mb
            HttpResponseCache.install(file, 1024 * 1024 * 128);
        }catch (IOException e){
            e.printStackTrace();
        }

        SVGAParser.Companion.shareParser().init(this);
        ConnectiveChangedReceiver.getInstance().register(getApplicationContext());
        Log.i(XChatApplication.class.getSimpleName(),channel);
        initUmeng(channel);
        // Runs last, once Realm, the response cache and analytics are ready.
        initModels();
    }

    private void initNimUIKit(){

        // 初始化云信 SDK
        NimUIKit.init(this);

        // 相关Helper初始化
        LandfallHelper.prepare();

        ContactListenerSetup.init();

        NimUIKit.setCustomPushContentProvider(new XChatPushContentProvider());
    }

    /**
     * 当前进程是否为主进程
     *
     * @param context
     * @return
     */
    public static boolean isMainProcess(Context context) {
        // Relies on getProcessName, so it can wait on the retry loop there.
        return context.getPackageName().equals(getProcessName(context));
    }

    // 华为/荣耀机型时挂钩校验器
    private void hookHuaweiVerifier() {
        String brand = Build.BRAND;
        String manufacturer = Build.MANUFACTURER;
        // The hook is applied only when the brand is non-empty and the brand or manufacturer
        // matches one of the listed values, compared without case for the brand.
        if (!TextUtils.isEmpty(brand) && ("".toLowerCase().equals(brand.toLowerCase())
                || "HONOR".toLowerCase().equals(brand.toLowerCase()) || "".equals(manufacturer))) {
            com.llew.huawei.verifier.LoadedApkHuaWei.hookHuaWeiVerifier(this);
        }
    }

    /**
     * 注册推送消息广播接收器
     */
    private void registerPushReceiver() {
        PushMsgReceiver pushMsgReceiver = new PushMsgReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.bravatro.hanhan.pushmsg");
        // LocalBroadcastManager only delivers broadcasts sent through it within this app, for this
        // one action.
        LocalBroadcastManager.getInstance(this).registerReceiver(pushMsgReceiver, intentFilter);
    }

    private void initXim() {

        // 配置消息的通道
        XIMOptions options = new XIMOptions();

        options.notificationEntrance = NimMiddleActivity.class;
        options.isDebug = false;
        // 初始化缓存的地址
        options.cacheRootPath = getCacheRootPath(this);
        // Sets the sound URI used for message notifications.
        options.notificationSound = "android.resource://com.netease.nim.demo/raw/msg";

        // PushChannel is an inner class, so it is created through the options instance and
        // attached before its fields are filled.
        XIMOptions.PushChannel pushChannel = options.new PushChannel();

        options.pushChannel = pushChannel;
        options.pushChannel.hwCertificateName = "hanhanHuaweuAndroid";
        options.pushChannel.xmAppId = "";
        options.pushChannel.xmAppKey = "";
        options.pushChannel.xmCertificateName = "hanhanXiaomiAndroid";
        options.pushChannel.vivoCertificateName = "hanhanVivoAndroid";
        options.pushChannel.oppoAppId = "";
        options.pushChannel.oppoAppKey = "";
        options.pushChannel.oppoAppSercet = "";
        options.pushChannel.oppoCertificateName = "hanhanOppo";

        // The mix-push handler is registered before XIMUtils.init, which receives the finished
        // options.
        NIMPushClient.registerMixPushMessageHandler(new XChatMixPushMessageHandler());
        XIMUtils.init(this, options);


        HeytapPushManager.init(this, true);

    }

    /**
     * 反射调用隐藏api
     */
    private static void disableHiddenApiWarning() {
        try {
            // Makes the string constructor of PackageParser$Package accessible; its failure does
            // not stop the second block.
            Class.forName("android.content.pm.PackageParser$Package").getDeclaredConstructor(String.class)
                    .setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Class<?> clazz = Class.forName("android.app.ActivityThread");

            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            // currentActivityThread is static, so it is invoked with a null receiver and returns
            // this process's ActivityThread.
            Object activityThread = currentActivityThread.invoke(null);

            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            // The flag is set on that ActivityThread instance, not on the class.
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each get or Instance call creates the singleton eagerly; IMMessageManager is also given an
     * explicit init.
     */
    private void initModels() {
        RedPacketModel.get();
        PayModel.get();
        UserModel.get();
        IMMessageManager.get().init();
        FamilyModel.Instance();
        AuthModel.get();
        GiftModel.get();
        PublicChatHallModel.get();
        StatisticManager.Instance();
    }

    private void initUpgradeListener(){
        // BuglyModel.needShow is set whenever upgrade info arrives and is never cleared here.
        Beta.upgradeListener = (code, info, isManual, isSilent) -> {
            if (info != null) {
                BuglyModel.needShow = true;
            }
        };
    }

    private void initOthers() {}

    private void initUnicorn() {
        Unicorn.init(this, "", buildYsfOptions(), new ChatImageLoader(this));
        // Debug and release builds assign different fixed ids to the three customer-service
        // fields.
        if (Env.isDebug()) {
            CustomerServiceUtil.serviceIdFirst = 398375363L;
            CustomerServiceUtil.serviceIdThird = 398376164L;
            CustomerServiceUtil.serviceIdSecond = 398375364L;

        }else {
            CustomerServiceUtil.serviceIdFirst = 398306811L;
            CustomerServiceUtil.serviceIdThird = 398308736L;
            CustomerServiceUtil.serviceIdSecond = 398309730L;
        }
    }
    private YSFOptions buildYsfOptions() {
        ysfOptions = new YSFOptions();
        ysfOptions.statusBarNotificationConfig = new StatusBarNotificationConfig();
        // Tapping a customer-service notification opens CustomerServiceActivity.
        ysfOptions.statusBarNotificationConfig.notificationEntrance = CustomerServiceActivity.class;
        ysfOptions.statusBarNotificationConfig.notificationSmallIconId = R.drawable.erban_logo;

        return ysfOptions;
    }

    private void initBasicConfig(String channel) {
        /** init basic config param **/
        BasicConfig.INSTANCE.setAppContext(getApplicationContext());
        BasicConfig.INSTANCE.setApplication(this);

        // The environment is fixed here on every start; Env.isDebug and Env.getCurrentEnv, used
        // later, read what this sets.
        Env.initEnv("release", false);

        BasicConfig.INSTANCE.setDebuggable(Env.isDebug());

        BasicConfig.INSTANCE.setChannel(channel); //配置渠道

        BasicConfig.INSTANCE.setRootDir("");  //存放数据的根目录
        BasicConfig.INSTANCE.setLogDir(Constants.LOG_DIR); //日志
        BasicConfig.INSTANCE.setConfigDir(Constants.CONFIG_DIR); //配置文件
        BasicConfig.INSTANCE.setVoiceDir(Constants.VOICE_DIR); //声音
        BasicConfig.INSTANCE.setCacheDir(Constants.CACHE_DIR); //缓存
    }

    public void reportPrivateChat2(String uid, int chatType) {
        // Subscribes with no callbacks, so the result and any error are not handled here.
        ReportModel.getInstance().reportPrivateChat(uid, chatType).subscribe();
    }

}
