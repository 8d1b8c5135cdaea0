/*
 * Runs an H5 mini game inside a room in a transparent WebView that is hosted in rootView, with a
 * small logo image (triggerView) that restores it. The constructor loads the logo and sets up the
 * WebView. Only one of the two views is meant to be visible at a time: showGame and showTrigger
 * swap them with chained scale animations. The page talks back through MiniGameJsBridge, which
 * posts its closeMiniGame and minimizeMiniGame calls into dismissGame and showTrigger.
 * destroyWebView nulls rootView and webView, so it must be the last call on an instance, because
 * the show and dismiss methods dereference both views.
 */
package com.bravatro.hanhan.avroom.presenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.webview.JSInterface;
import com.bravatro.xchat_android_core.bean.WebGameConfigInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class MiniGameController implements View.OnClickListener {

    private View rootView;
    private ImageView triggerView;
    private WebView webView;

    /**
     * Config currently shown; dismissGame sets it to null, so the next updateGameConfig always
     * reloads the page.
     */
    private WebGameConfigInfo gameConfig;


    private MiniGameJsBridge miniGameBridge;
    private FragmentManager fragmentManager;

    /**
     * rootView must contain a view with id R.id.webview; bringToFront makes the trigger draw above
     * its siblings.
     */
    public MiniGameController(View rootView,ImageView triggerView, WebGameConfigInfo gameConfig) {
        this.rootView = rootView;
        this.triggerView = triggerView;
        this.gameConfig = gameConfig;

        webView = rootView.findViewById(R.id.webview);

        ImageLoadUtils.loadImage(triggerView.getContext(),gameConfig.miniLogo,
                triggerView,
                R.drawable.default_cover_small);
        triggerView.setOnClickListener(this);
        triggerView.bringToFront();
        initWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // A zero colour and zero alpha keep the WebView transparent, so the room shows through
        // wherever the page draws nothing.
        webView.setBackgroundColor(0); // 设置背景色
        webView.getBackground().setAlpha(0);
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // fragmentManager is read here, during construction, so its value at this point is what
        // the bridge receives.
        miniGameBridge = new MiniGameJsBridge(rootView.getContext(), webView, this,fragmentManager);
        // The page reaches the bridge as window.androidJsObj; it is registered before loadUrl
        // because interfaces added with addJavascriptInterface only show up on the next page load.
        webView.addJavascriptInterface(miniGameBridge, "androidJsObj");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error cancels that load instead of continuing.
                handler.cancel();
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + "mengshengAppAndroid");
        webView.loadUrl(gameConfig.h5Url);
    }

    /**
     * Returns -1 once dismissGame has cleared the config.
     */
    private int getPlayCollection(){
        if (gameConfig != null){
            return gameConfig.playCollection;
        }
        return -1;
    }

    @Override
    public void onClick(View v) {
        showGame();
    }

    /**
     * The panel is made visible but scaled to 0 first, so it only grows after the trigger has
     * finished shrinking and gone.
     */
    public void showGame(){
        rootView.setVisibility(View.VISIBLE);
        rootView.setScaleX(0);
        rootView.setScaleY(0);
        triggerView.animate()
                .scaleX(0)
                .scaleY(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        triggerView.setVisibility(View.GONE);
                        // View.animate() returns the same animator each time, so the listener left
                        // on it by showTrigger or dismissGame must be cleared here; otherwise its
                        // onAnimationEnd would run again and hide rootView.
                        rootView.animate()
                                .setListener(null)
                                .scaleX(1)
                                .scaleY(1)
                                .start();
                    }
                })
                .start();


    }

    /**
     * A new or changed h5Url reloads the page and logo before showing. With the same URL, a panel
     * that is already visible is left alone, and a minimised game is shown again without
     * reloading.
     */
    public void updateGameConfig(@NonNull WebGameConfigInfo webGameConfigInfo) {
        if (gameConfig == null
                || gameConfig.h5Url == null
                || !gameConfig.h5Url.equals(webGameConfigInfo.h5Url)) {
            this.gameConfig = webGameConfigInfo;
            webView.loadUrl(gameConfig.h5Url);
            ImageLoadUtils.loadImage(triggerView.getContext(),gameConfig.miniLogo,
                    triggerView,
                    R.drawable.default_cover_small);
        } else {
            if (rootView.getVisibility() == View.VISIBLE) {
                return;
            }
        }
        showGame();
    }

    public void showTrigger(){
        triggerView.setVisibility(View.VISIBLE);
        triggerView.setScaleX(0);
        triggerView.setScaleY(0);
        rootView.animate()
                .scaleX(0)
                .scaleY(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        rootView.setVisibility(View.GONE);
                        // The listener is cleared for the same reason as in showGame: showGame set
                        // one on the trigger's reused animator.
                        triggerView.animate()
                                .setListener(null)
                                .scaleX(1)
                                .scaleY(1)
                                .start();
                    }
                })
                .start();
    }

    public void destroyWebView() {
        if (webView != null) {
            // Blanking the page before destroy stops any script that is running; the view is
            // removed from its parent only when rootView is still known.
            webView.loadUrl("about:blank");
            if (rootView != null) {
                ((ViewGroup) rootView).removeView(webView);
                webView.destroy();
            }
            rootView = null;
            webView = null;
            miniGameBridge = null;
        }

    }

    /**
     * No-op after destroyWebView, because the bridge reference is then null.
     */
    public void notifyUserDownMic() {
        if (miniGameBridge != null) {
            miniGameBridge.callJsInterface("userDownMicHandler");
        }
    }

    /**
     * Clears both the shared room config and the local one before any early return, so a dismiss
     * always forgets the game even when nothing is visible.
     */
    public void dismissGame() {
        AvRoomDataManager.get().setGameConfig(null);
        this.gameConfig = null;
        if (rootView.getVisibility() == View.GONE
                && triggerView.getVisibility() == View.GONE){
            return;
        }
        // When the panel is open, the trigger is hidden immediately and the page is blanked only
        // after the shrink ends. Otherwise the panel is hidden at once and only the trigger
        // animates away.
        if (rootView.getVisibility() == View.VISIBLE){
            triggerView.setVisibility(View.GONE);
            rootView.animate()
                    .scaleX(0)
                    .scaleY(0)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            rootView.setVisibility(View.GONE);
                            webView.loadUrl("about:blank");
                        }
                    })
                    .start();
        }else {
            rootView.setVisibility(View.GONE);
            webView.loadUrl("about:blank");
            triggerView.animate()
                    .scaleX(0)
                    .scaleY(0)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            triggerView.setVisibility(View.GONE);
                        }
                    })
                    .start();
        }
    }

    public void notifyUserUpMic(int roomPosition) {
        if (miniGameBridge != null) {
            miniGameBridge.callJsInterface("userUpMicHandler", roomPosition);
        }
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * JavascriptInterface methods are called on a WebView background thread, so the two
     * view-changing calls are posted through the handler inherited from JSInterface instead of
     * touching views directly.
     */
    private static class MiniGameJsBridge extends JSInterface {

        private MiniGameController controller;

        public MiniGameJsBridge(Context context, WebView webView,@NonNull MiniGameController controller,FragmentManager fragmentManager) {
            super(context, webView,fragmentManager);
            this.controller = controller;
        }

        @JavascriptInterface
        public void closeMiniGame() {
            handler.post(() -> controller.dismissGame());
        }

        @JavascriptInterface
        public void minimizeMiniGame() {
            handler.post(() -> controller.showTrigger());
        }

        /**
         * Runs on the bridge thread without posting, because it only reads the config field.
         */
        @JavascriptInterface
        public int getPlayCollection() {
            return controller.getPlayCollection();
        }
    }
}
