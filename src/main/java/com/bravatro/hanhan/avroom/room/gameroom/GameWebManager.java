/*
 * Process-wide holder for the game WebView, its JS bridge and the GameWebHost using them, so one
 * view can be handed back across room screens. getWebView creates the view through MainActivity
 * when none is held and records in ready whether it is fresh. releaseLater, releaseNow and
 * scheduleRelease all go through scheduleReleaseAfter. That method cancels any pending release
 * before tearing the view down, either at once or after a delay.
 */
package com.bravatro.hanhan.avroom.room.gameroom;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import com.bravatro.xchat_android_library.common.log.core.Logger;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class GameWebManager {
    private static GameWebManager instance;
    private WebView webView;
    private GameJsInterface jsBridge;
    private Disposable delayedRelease;
    private GameWebHost host;
    // true while the held WebView is freshly created (or released) and still needs its first load
    private boolean ready = true;

    public static GameWebManager getInstance() {
        if (instance == null) {
            synchronized (GameWebManager.class) {
                if (instance == null) {
                    instance = new GameWebManager();
                }
            }
        }
        return instance;
    }

    private void releaseWebView() {
        if (webView != null) {
            // The content is blanked and the history cleared before the view is detached from its
            // parent and destroyed.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ViewParent parent = webView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.destroy();
            webView = null;
        }
        // The host is cleared only when a bridge was set; ready is then reset so the next
        // getWebView caller loads its URL again.
        if (jsBridge != null) {
            jsBridge = null;
            host = null;
        }
        ready = true;
    }

    /**
     * ready reports whether the returned view is new. It is true when the view was just created,
     * or when it could not be because MainActivity is absent, which returns null. It is false when
     * an existing view is handed back.
     */
    public WebView getWebView() {
        if (webView == null) {
            if (MainActivity.instance != null) {
                webView = MainActivity.instance.createWebView();
                webView.setId(R.id.game_webview);
            }
            ready = true;
        } else {
            ready = false;
        }
        return webView;
    }

    public GameJsInterface getJsBridge() {
        return jsBridge;
    }

    public WebView peekWebView() {
        return webView;
    }

    /**
     * Releases after 400 ms; a further release request within that time replaces this one rather
     * than adding another.
     */
    public void releaseLater() {
        scheduleReleaseAfter(400);
    }

    public void releaseNow() {
        scheduleReleaseAfter(0);
    }

    public boolean isReady() {
        return ready;
    }

    public void scheduleReleaseAfter(int delayMillis) {
        // Only one release is pending at a time: a newer request disposes the older timer first.
        if (delayedRelease != null && !delayedRelease.isDisposed()) {
            delayedRelease.dispose();
        }
        // A delay of 0 releases synchronously on the calling thread. Any other delay runs the
        // release on the main thread once the timer fires.
        if (delayMillis != 0) {
            delayedRelease = Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError((Consumer<Throwable>) throwable -> {
                        Logger.e(throwable.toString());
                    })
                    .subscribe((Consumer<Long>) aLong -> {
                        releaseWebView();
                    });
        } else {
            releaseWebView();
        }
    }

    public GameWebHost getHost() {
        return host;
    }

    public void setHost(GameWebHost host) {
        this.host = host;
    }

    public void scheduleRelease() {
        releaseLater();
    }

    public void setJsBridge(GameJsInterface jsBridge) {
        this.jsBridge = jsBridge;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }
}
