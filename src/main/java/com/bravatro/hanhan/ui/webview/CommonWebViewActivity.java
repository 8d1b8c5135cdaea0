/*
 * Hosts a single WebView page opened through the static start overloads, which append optional
 * query pairs and put the url, position and channel in the intent. onCreate finds the views,
 * configures the WebView (JavaScript bridge, clients, user agent) and only then loads the url.
 * Both loadUrl and link navigation pass through parseUrlAction, so a fullScreen query flag can
 * hide the title bar. Page-driven events arrive over RxBus (share menu setup) and EventBus
 * (account added, certification status, error text, refresh). Files picked for the page return
 * through onActivityResult to the pending WebView callback, and back navigation walks web history
 * before closing.
 */
package com.bravatro.hanhan.ui.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;

import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.ui.im.RouterHandler;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.user.event.AddAccountSuccessEvent;
import com.bravatro.xchat_android_core.certification.event.CertificationResultEvent;
import com.bravatro.xchat_android_core.share.ShareModel;
import com.bravatro.xchat_android_core.share.bean.SessionType;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.web.bean.WebJsBeanInfo;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.FastClickUtil;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import com.mellador.siyu.circle.util.LinkUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonWebViewActivity extends BaseActivity
        implements View.OnClickListener, ShareDialog.OnShareDialogItemClick {


    private final static String POSITION = "position";

    private WebView webView;
    /**
     * These request codes tell onActivityResult whether to answer the legacy single-Uri callback
     * or the Uri-array callback.
     */
    public final static int FILECHOOSER_RESULTCODE = 5173;
    public final static int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 5174;
    /**
     * Each callback holds a pending file-chooser request until a result is delivered. It is then
     * nulled so it is never answered twice.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadMessage5;
    private ProgressBar mProgressBar;
    private Handler mHandler = new Handler();
    /**
     * Fake loading progress advanced by mProgressRunnable. It is never reset, so a later reload
     * starts from its last value.
     */
    private int mProgress;
    private String url;
    private ImageView imgShare;
    private View titleBar;
    private View statusBar;
    private TextView tvTitle;
    private int mPosition;
    private CommonWebViewActivity mActivity;
    private WebChromeClient webChromeClient;
    private WebJsBeanInfo mWebJsBeanInfo;
    private TextView mTvRightText;
    /**
     * Channel stored in the intent when the caller gives none.
     */
    public static final int defaultChannel = -99;
    private int channel;

    public static void start(Context context, String path) {
        // A null varargs argument arrives as a null array, so the params != null check skips
        // appending.
        start(context, path, null);
    }

    public static void start(Context context, String path, int position) {
        start(context, path, position, null);
    }

    public static void start(int channel, Context context, String url) {
        // Position -1 means no position; initData then leaves the bridge's position unset.
        start(context, url, -1, channel, null);
    }

    public static void start(Context context, String url, Pair<String, String>... params) {
        start(context, url, -1, params);
    }

    public static void start(Context context, String url, int position, Pair<String, String>... params) {
        start(context, url, position, defaultChannel, params);
    }

    public static void start(Context context, String url, int position, int channel, Pair<String, String>... params) {
        // Rapid repeated taps within 500 ms are dropped, as is an empty url.
        if (FastClickUtil.isFastClick(500L)) {
            return;
        }

        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Appends each complete pair, using "?" for the first one only if the url has none yet.
        // "a/p" with (a,1),(b,2) becomes "a/p?a=1&b=2"; "a/p?x=1" with (u,5) becomes
        // "a/p?x=1&u=5". Pairs with a null key or value are skipped, and values are not
        // URL-encoded.
        if (params != null) {
            StringBuilder stringBuilder = new StringBuilder(url);
            boolean hasParams = url.contains("?");
            for (Pair<String, String> pair : params) {
                if (pair != null && pair.first != null && pair.second != null) {
                    if (hasParams) {
                        stringBuilder.append("&");
                    } else {
                        stringBuilder.append("?");
                        hasParams = true;
                    }
                    stringBuilder.append(pair.first).append("=").append(pair.second);
                }
            }

            url = stringBuilder.toString();
        }

        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra(POSITION, position);
        intent.putExtra("channel", channel);
        context.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initData() {

        // Starts the fake progress before any page is requested. onPageFinished later jumps it to
        // 100 and hides the bar.
        mHandler.post(mProgressRunnable);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        JSInterface jsImpl = new JSInterface(this, webView, getSupportFragmentManager());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // The bridge receives position plus one, so a list position of 0 becomes 1. The -1
        // sentinel is left unset.
        if (mPosition != -1) {
            mPosition = mPosition + 1;
            jsImpl.setPosition(mPosition);
        }

        // Downloads are handed to an external browsable VIEW intent. If no app can handle it, the
        // exception is swallowed and nothing happens.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            } catch (Exception e) {

            }
        });

        // The page calls the bridge under the name androidJsObj, so renaming it breaks the page
        // scripts.
        webView.addJavascriptInterface(jsImpl, "androidJsObj");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                mProgressBar.setProgress(100);
                mProgressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load of any page whose certificate fails validation;
                // nothing is shown to the user.
                handler.cancel(); // 证书校验失败时取消加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                parseUrlAction(url);
                // Returning the default false lets the WebView keep loading the link itself after
                // the fullScreen flag is applied.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // WebViewClient's default for this variant calls the String overload with the
                // request url, so parseUrlAction still runs on newer API levels.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The title bar text follows each page's document title.
                tvTitle.setText(title);
            }

            @Override
            @TargetApi(21)
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                //调用5.0以上的文件选择
                if (mUploadMessage5 != null) {
                    mUploadMessage5.onReceiveValue(null);
                    mUploadMessage5 = null;
                }

                mUploadMessage5 = filePathCallback;
                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);

                } catch (ActivityNotFoundException notfounde) {
                    mUploadMessage5 = null;
                    return false;

                }
                return true;
            }

            // Has no @Override because the public WebChromeClient declares no such method; it
            // serves the single-Uri path, with results answered under FILECHOOSER_RESULTCODE.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
            }
        };
        webView.setWebChromeClient(webChromeClient);

        WebSettings wv = webView.getSettings();
        String ua = wv.getUserAgentString();
        // Appends a fixed marker, with no separator, to the default user agent string.
        wv.setUserAgentString(ua + "mengshengAppAndroidhanhan");
    }

    private void initView() {
        webView = (WebView) findViewById(R.id.webview);
        mProgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        mTvRightText = findViewById(R.id.tv_title_right);
        imgShare = (ImageView) findViewById(R.id.img_share);
        imgShare.setOnClickListener(this);
        titleBar = findViewById(R.id.box_title);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(this);
        statusBar = findViewById(R.id.status_bar);
        // The status bar placeholder is sized to the real status bar height so the title bar sits
        // below it.
        ViewUtils.setHeight(statusBar, ScreenUtil.getStatusBarHeight(this));
    }

    private void parseUrlAction(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Only the fullScreen query value matters: "1" hides the title bar, any other value shows
        // it, and if it is absent the bar keeps its current state.
        Map<?, ?> params = LinkUtils.parseQuery(url);
        String fullScreen = (String) params.get("fullScreen");
        if (fullScreen != null) {
            if (fullScreen.equals("1")) {
                titleBar.setVisibility(View.GONE);
            } else {
                titleBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web_view);


        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        channel = intent.getIntExtra("channel" , defaultChannel);
        AbsNimLog.e("mylog" , url);
        mPosition = intent.getIntExtra(POSITION, -1);
        mActivity = this;
        // Order matters: initData uses the views found by initView, and loadUrl must come after
        // initData so the settings, clients and JS bridge are in place before the first request.
        initView();
        initData();
        loadUrl(url);

        RxBus rxBus = RxBus.getInstance();
        // Share configuration events are handled on the main thread until the activity is
        // destroyed. The info is kept in mWebJsBeanInfo for later sharing before the menu is
        // shown.
        rxBus.toObservable(ShareH5Event.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shareH5Event -> {
                    WebJsBeanInfo webJsBeanInfo = shareH5Event.getWebJsBeanInfo();
                    if (webJsBeanInfo != null) {
                        mWebJsBeanInfo = webJsBeanInfo;
                        showMenu(webJsBeanInfo.getData());
                    }
                });

        EventBus.getDefault().register(this);
    }

    @Override
    public AssetManager getAssets() {
        // Below API 23 the asset manager is taken from the activity's resources instead of the
        // base implementation.
        if (Build.VERSION.SDK_INT < 23) {
            return getResources().getAssets();

        } else {
            return super.getAssets();
        }
    }

    private void showMenu(WebJsBeanInfo.DataBean beanInfo) {
        // Branches on the stored info's type, so mWebJsBeanInfo must be set before calling. Type 2
        // reveals the share icon, type 3 routes through RouterHandler, and type 1 loads the link
        // in this WebView. Any other type changes nothing.
        switch (mWebJsBeanInfo.getType()) {
            case 2:
                imgShare.setVisibility(View.VISIBLE);
                break;
            case 3:
                mTvRightText.setVisibility(View.VISIBLE);
                mTvRightText.setText(beanInfo.getTitle());

                mTvRightText.setOnClickListener(v -> RouterHandler.handle(mActivity, beanInfo.getRouterType(), String.valueOf(beanInfo.getRouterVal())));
                break;
            case 1:
                mTvRightText.setVisibility(View.VISIBLE);
                mTvRightText.setText(beanInfo.getTitle());

                mTvRightText.setOnClickListener(v -> webView.loadUrl(beanInfo.getLink()));
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Steps back through web history before closing; see backClick.
        backClick();
    }

    private Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            // Adds 3 every 10 ms from 0 and stops once it reaches 96. That takes 32 steps, about
            // 320 ms, leaving the last stretch to onPageFinished.
            if (mProgress < 96) {
                mProgress = mProgress + 3;
                mProgressBar.setProgress(mProgress);
                mHandler.postDelayed(mProgressRunnable, 10);
            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (mUploadMessage == null)
                return;
            Uri result = null;


            // A cancelled pick or a missing intent yields a null result. The callback is still
            // answered so the page is not left waiting.
            if (intent != null && resultCode == RESULT_OK) {
                result = intent.getData();
            }


            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;


        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (mUploadMessage5 == null)
                return;

            // parseResult turns a cancel or empty intent into null and a successful pick into a
            // Uri array.
            mUploadMessage5.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            mUploadMessage5 = null;
        }

    }

    public void backClick() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_share:
                ShareDialog shareDialog = new ShareDialog(4);
                shareDialog.setOnShareDialogItemClick(this);
                // The share dialog is only shown while the window has focus.
                if (hasWindowFocus()) {
                    shareDialog.show(getSupportFragmentManager(), "shareH5");
                }
                break;
            case R.id.iv_back:
                backClick();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAccountAddSuccessEvent(AddAccountSuccessEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCertificationResultEvent(CertificationResultEvent event) {
        // Pushes the certification status into the page by calling its renderByStatus function
        // with the raw status value.
        webView.evaluateJavascript("renderByStatus(" + event.getStatus() + ")", null);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onSharePlatformClick(Platform platform) {
        if (mWebJsBeanInfo != null) {
            // Errors show a network tip in doOnError. The empty error consumer keeps an unhandled
            // error from reaching RxJava's default handler.
            ShareModel.get().shareH5(mWebJsBeanInfo.getData(), platform)
                    .compose(RxHelper.handleSchedulers())
                    .doOnError(throwable -> ErrorTipUtils.showNetErrorTip(throwable))
                    .subscribe(ret -> {
                        toast(ret);
                    }, throwable -> {
                    });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareViewRedError(String message) {
        toast(message);
    }

    @Override
    public void shareSuccess(String channelId, String shareChannelStr, int sessionType, int shareType) {
        // Only share type 103 forwards the page's title, description and link to a private chat on
        // the chosen channel and session type.
        if (shareType == 103) {
            WebJsBeanInfo.DataBean dataBean = mWebJsBeanInfo.getData();
            if (dataBean == null) {
                return;
            }

            ShareModel.get().shareH52PrivateChat(channelId, SessionType.get(sessionType), dataBean.getTitle(),dataBean.getDesc(),dataBean.getLink());
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the runnable before nulling the handler stops pending progress ticks from
        // touching views after destroy.
        if (mHandler != null) {
            mHandler.removeCallbacks(mProgressRunnable);
            mProgressRunnable = null;
            mHandler = null;
        }

        if (webView != null) {
            // Child views are removed before destroy, and the field is nulled so no later call
            // reuses the destroyed WebView.
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }

        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 刷新webview
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecieveNeedRefreshWebView() {
        // Reloads the url from the launching intent, not the page currently shown.
        if (!StringUtil.isEmpty(url)) {
            loadUrl(url);
        }
    }

    public void loadUrl(String url) {
        // The fullScreen flag is applied before the request, so the title bar state is set before
        // the page appears.
        parseUrlAction(url);
        webView.loadUrl(url);
    }


}
