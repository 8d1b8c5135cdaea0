/*
 * Sets up the room's game WebView and connects page script to a GameJsInterface. setupWebView
 * configures the view and exposes the bridge to JavaScript. It then registers both the bridge and
 * this helper with the shared GameWebManager, and either loads the game URL from AvRoomDataManager
 * or hides the view when there is none. maximizeGame, onResume, resume and callJs forward to the
 * bridge afterwards, while pause and resume stop and restart the WebView's timers.
 */
package com.bravatro.hanhan.avroom.room.gameroom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentManager;

import com.bravatro.xchat_android_core.manager.AvRoomDataManager;

import com.bravatro.xchat_android_library.utils.TextUtil;

/**
 * Wires the game WebView to a GameJsInterface and loads the room's game URL. The bridge stays null
 * until setupWebView runs, so the forwarding methods below do nothing before then.
 */
public class GameWebHelper implements GameWebHost {
    private Context context;
    private WebView webView;
    private FragmentManager fragmentManager;
    private GameJsInterface jsBridge;

    public GameWebHelper(Context context, WebView webView, FragmentManager fragmentManager) {
        this.webView = webView;
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    public GameJsInterface getJsBridge() {
        return jsBridge;
    }

    /**
     * Drops the fragment manager and context, and releases AppSession's active object if one
     * exists. The WebView and bridge are left untouched here; GameWebManager.releaseWebView is
     * what destroys the view.
     */
    public void release() {
        if (fragmentManager != null) {
            fragmentManager = null;
        }
        if (AppSession.INSTANCE.getActive() != null) {
            AppSession.INSTANCE.getActive().release();
        }
        if (context != null) {
            context = null;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void setupWebView() {
        // Background colour 0 together with alpha 0 makes the WebView transparent.
        webView.setBackgroundColor(0);
        webView.getBackground().setAlpha(0);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Cached resources are used whenever present, even if expired, before falling back to the
        // network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content mode exists only from Lollipop on, hence the version check.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The bridge is built with the WebView's own context, not the context passed to the
        // constructor.
        jsBridge = new GameJsInterface(webView.getContext(), webView, fragmentManager);
        webView.addJavascriptInterface(jsBridge, "androidJsObj");
        // Registering with the singleton lets code that holds only GameWebManager reach this
        // bridge and this host later.
        GameWebManager.getInstance().setJsBridge(jsBridge);
        GameWebManager.getInstance().setHost(this);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load rather than proceeding.
                handler.cancel();
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        // Appends a fixed app marker to the default user agent string.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + "benbenAppAndroid");
        String url = "";
        // With no room game info the URL stays empty and the view is hidden below.
        if (AvRoomDataManager.get().getRoomGameInfo() != null) {
            url = AvRoomDataManager.get().getRoomGameInfo().getUrl();
        }
        if (TextUtil.isEmpty(url)) {
            webView.setVisibility(View.GONE);
        } else {
            // A fresh or just-released WebView from GameWebManager (ready is true) always loads. A
            // reused one reloads only when its current URL differs, so returning to the same game
            // keeps the running page.
            if (GameWebManager.getInstance().isReady() || !webView.getUrl().equals(url)) {
                webView.loadUrl(url);
            }
            webView.setVisibility(View.VISIBLE);
        }
    }

    public void maximizeGame() {
        if (jsBridge != null) {
            jsBridge.maximizeGame();
        }
    }

    /**
     * Tells the page to minimize the game; resume and onWebViewAttached both route through here.
     */
    public void onResume() {
        if (jsBridge != null) {
            jsBridge.minimizeGame();
        }
    }

    /**
     * Holds the page's timers while the room is in the background.
     */
    public void pause() {
        if (webView != null) {
            webView.pauseTimers();
        }
    }

    public void resume() {
        if (webView != null) {
            webView.resumeTimers();
        }
        // After the timers restart, the game is also minimized.
        onResume();
    }

    /**
     * Outside the room the game is shown minimized.
     */
    @Override
    public void onWebViewAttached() {
        onResume();
    }

    /**
     * Hands str to the page through the bridge's sendAnswer.
     */
    public void callJs(String str) {
        if (jsBridge != null) {
            jsBridge.sendAnswer(str);
        }
    }
}
