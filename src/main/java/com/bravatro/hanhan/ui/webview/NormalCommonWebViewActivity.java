/*
 * Hosts a WebView page whose URL comes from the "url" intent extra, which the static start methods
 * build. onCreate binds the views first. initData then installs the settings, the clients and a
 * simulated progress tick, and only after that is the URL loaded, so the clients see the first
 * page. Every loaded URL and every followed link passes through parseUrlAction, where a fullScreen
 * query value toggles the title bar. Back presses and the back icon walk the WebView history
 * before closing the activity.
 */
package com.bravatro.hanhan.ui.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.netease.nim.uikit.StatusBarUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.xchat_android_library.utils.FastClickUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;

import java.util.Map;

import com.mellador.siyu.circle.util.LinkUtils;
public class NormalCommonWebViewActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Main-thread handler that drives mProgressRunnable, its only user here.
     */
    private Handler mHandler = new Handler();
    //获取的加载页面的URL
    private String url;
    private WebChromeClient wvcc;
    //View引用
    private WebView webView;
    private ProgressBar mProgressBar;
    private ImageView imgShare;
    private View statusBar;
    private View titleBar;
    private TextView tvTitle;

    //模拟加载进度值
    private int mProgress;

    /**
     * 初始化参数
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initData() {
        // Starts the fake progress tick before the page loads; onPageFinished later jumps the bar
        // to 100 and hides it.
        mHandler.post(mProgressRunnable);
        // 启用支持javascript
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        // Mixed content mode exists only from API 21, so older releases keep their default
        // handling of http resources on https pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Followed links pass through parseUrlAction so a fullScreen flag in the next URL
                // updates the title bar; returning the super result leaves the WebView to load the
                // URL itself.
                parseUrlAction(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            //这里监听webview是否加载结束
            @Override
            public void onPageFinished(WebView view, String url) {
                mProgressBar.setProgress(100);
                mProgressBar.setVisibility(View.GONE); //加载完网页进度条消失
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancels the request on any SSL certificate error, so such a page does not load.
                handler.cancel();
            }
        });

        //设置WebChromeClient类
        wvcc = new WebChromeClient() {
            //获取Web页中的标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                // The page title replaces whatever text the title bar showed before.
                tvTitle.setText(title);
            }
        };

        webView.setWebChromeClient(wvcc);
    } //end initData

    /**
     * 加载View布局
     */
    private void initView() {
        webView = findViewById(R.id.webview);
        mProgressBar = findViewById(R.id.progress_bar);
        imgShare = findViewById(R.id.img_share);
        imgShare.setOnClickListener(this);
        titleBar = findViewById(R.id.box_title);
        tvTitle = findViewById(R.id.tv_title);
        findViewById(R.id.iv_back).setOnClickListener(this);
        statusBar = findViewById(R.id.status_bar);
        // Light status bar mode is set, then the spacer view gets the status bar height so the
        // title bar sits below the status bar.
        StatusBarUtil.StatusBarLightMode(this, true);
        ViewUtils.setHeight(statusBar, TitleBar.getStatusBarHeight());
    }

    /**
     * Reads the fullScreen query parameter: "1" hides the title bar, any other value shows it, and
     * a missing parameter leaves the current state. For example "...?fullScreen=1" hides it and
     * "...?fullScreen=0" brings it back; an empty URL is ignored.
     */
    private void parseUrlAction(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Map m = LinkUtils.parseQuery(url);
        String fullScreen = (String) m.get("fullScreen");
        if (fullScreen != null) {
            if (fullScreen.equals("1")) {
                titleBar.setVisibility(View.GONE);
            } else {
                titleBar.setVisibility(View.VISIBLE);
            }
        }
    }

    public static void start(Context context, String webUrl) {
        // Passing null makes the varargs array itself null, so no parameters are appended.
        start(context, webUrl, null);
    }

    public static void start(Context context, String webUrl, @Nullable Pair<String, String>... urlParams) {
        start(context, webUrl, -1, urlParams);
    }

    public static void start(Context context, String webUrl, int flags) {
        start(context, webUrl, flags, null);
    }

    /**
     * All overloads end here, and flags of -1 means no extra intent flags. Returns silently when
     * FastClickUtils reports a repeat call within 500 ms or when the URL is empty.
     */
    public static void start(Context context, String webUrl, int flags, @Nullable Pair<String, String>... urlParams) {
        if (FastClickUtils.isFastClick(500L)) {
            return;
        }

        if (TextUtils.isEmpty(webUrl)) {
            return;
        }

        if (urlParams != null) {
            StringBuilder sb = new StringBuilder(webUrl);
            boolean hasQueryFlag = webUrl.contains("?");
            for (Pair<String, String> p : urlParams) {
                if (p != null && p.first != null && p.second != null) {
                    if (hasQueryFlag) {
                        sb.append("&");
                    } else {
                        hasQueryFlag = true;
                        sb.append("?");
                    }
                    sb.append(p.first);
                    sb.append("=");
                    sb.append(p.second);
                }
            }

            webUrl = sb.toString();
        }

        Intent intent = new Intent(context, NormalCommonWebViewActivity.class);
        intent.putExtra("url", webUrl);
        if (flags != -1) {
            intent.addFlags(flags);
        }

        context.startActivity(intent);
    }

    @Override
    public AssetManager getAssets() {
        // Below API 23 the assets come from getResources() rather than from the default path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return super.getAssets();
        } else {
            return getResources().getAssets();
        }
    }

    /**
     * Steps back through the WebView history while there is any, and closes the activity only from
     * the first page.
     */
    public void backClick() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    public void loadUrl(String url) {
        parseUrlAction(url);
        webView.loadUrl(url);
    }

    /**
     * 模拟进度
     */
    private Runnable mProgressRunnable = new Runnable() {
        // Adds 3 every 10 ms and stops once mProgress reaches 96: going 0, 3, ..., 96 takes 32
        // ticks, about 320 ms, which leaves the final jump to 100 to onPageFinished.
        public void run() {
            if (mProgress < 96) {
                mProgress += 3;
                mProgressBar.setProgress(mProgress);
                mHandler.postDelayed(mProgressRunnable, 10);
            }
        }
    };

    @Override
    public void onBackPressed() {
        backClick();
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled here; clicks on other registered views do nothing.
        if (v.getId() == R.id.iv_back) {
            backClick();
            return;
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web_view);

        //实例化控件及参数对象
        url = getIntent().getStringExtra("url");
        initView();

        // initView must run first because initData touches webView and the title views; loading
        // last lets parseUrlAction and the clients apply to the first URL.
        initData();

        loadUrl(url);
    }
}
