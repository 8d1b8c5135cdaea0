/*
 * Shows a full-size WebView overlay that loads the lottery page taken from the room's hit-monster
 * info, with activityId and ruleId added to its query string; when no URL results, the view hides
 * itself. show() and hide() scale the container in or out over 300 ms. They scale the optional
 * mini icon the opposite way and tell the page through the JS bridge. The page calls back through
 * the "androidJsObj" interface to minimise (hide) or close (release) the view. show() and hide()
 * do nothing while either animator is still running.
 */
package com.bravatro.hanhan.avroom.hitmonster;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.bravatro.hanhan.ui.webview.JSInterface;
import com.bravatro.xchat_android_core.bean.HitMonsterInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_library.utils.StringUtils;

public class HitMonsterView extends FrameLayout {

    private WebView webView;

    private View miniIcon;
    private FragmentManager fragmentManager;

    private AnimatorSet mainAnimator;
    private AnimatorSet iconAnimator;
    private HitMonsterJsBridge jsBridge;

    public HitMonsterView(@NonNull Context context, FragmentManager fragmentManager) {
        super(context);
        this.fragmentManager = fragmentManager;
        initView();
    }

    private void initView() {
        webView = new WebView(getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(params);
        addView(webView);

        WebViewConfigurer.configure(webView);
        // The bridge is registered before loadUrl below, so the page can see "androidJsObj" from
        // its first load.
        jsBridge = new HitMonsterJsBridge(webView.getContext(), webView, fragmentManager, this);
        webView.addJavascriptInterface(jsBridge, "androidJsObj");
        HitMonsterInfo hitMonsterInfo = AvRoomDataManager.get().getHitMonsterInfo();
        String lotteryUrl = "";
        if (hitMonsterInfo != null) {
            lotteryUrl = hitMonsterInfo.getLotteryUrl();
            int activityId = hitMonsterInfo.getActivityId();
            String ruleId = hitMonsterInfo.getRuleId();
            // activityId and ruleId are appended only when the URL lacks them, starting a query
            // string with "?" when there is none. For example, a URL ending in "?x=1" with activityId 5
            // becomes "?x=1&activityId=5".
            if (!lotteryUrl.contains("activityId="+activityId)) {
                lotteryUrl += (lotteryUrl.contains("?") ? "&" : "?") + "activityId="+activityId;

            }
            if (!lotteryUrl.contains("ruleId="+ruleId)) {
                lotteryUrl += (lotteryUrl.contains("?") ? "&" : "?") + "ruleId="+ruleId;

            }
        }
        // When there is no hit-monster info the URL stays empty, and the view is hidden instead of
        // loading anything.
        if (!StringUtils.isEmpty((CharSequence) lotteryUrl)) {
            webView.loadUrl(lotteryUrl);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Guards show() and hide(): a second call during the 300 ms animations is dropped rather than
     * starting a competing animation on the same views.
     */
    private boolean isAnimating() {
        return (mainAnimator != null && mainAnimator.isRunning()) ||
                (iconAnimator != null && iconAnimator.isRunning());
    }

    public WebView getWebView() {
        return webView;
    }

    public void show() {
        if (isAnimating()) return;

        setVisibility(View.VISIBLE);

        // 创建动画集合
        mainAnimator = new AnimatorSet();

        // 创建扩展动画
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 0f, 1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 0f, 1f);

        mainAnimator.setDuration(300);
        // 同时播放动画
        mainAnimator.playTogether(
                scaleXAnimator,
                scaleYAnimator
        );

        // 启动动画
        mainAnimator.start();
        // The page is notified as soon as the grow animation starts, not when it ends.
        jsBridge.showView();

        // 创建收缩动画
        if (miniIcon != null) {
            iconAnimator = new AnimatorSet();

            ObjectAnimator scaleXAnimatorIcon = ObjectAnimator.ofFloat(miniIcon, "scaleX", 1f, 0f);
            ObjectAnimator scaleYAnimatorIcon = ObjectAnimator.ofFloat(miniIcon, "scaleY", 1f, 0f);

            iconAnimator.setDuration(300);
            // 同时播放动画
            iconAnimator.playTogether(
                    scaleXAnimatorIcon,
                    scaleYAnimatorIcon
            );

            // 启动动画
            iconAnimator.start();

            // The listener is added after start(), but it still fires because the animation runs
            // on later frames. The icon is set GONE once it has shrunk to zero, so it no longer
            // takes layout space or touches.
            iconAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    miniIcon.setVisibility(GONE);
                }
            });
        }

    }

    /**
     * Tears down in order: child views are removed, then the WebView is moved to a blank page and
     * destroyed before its reference and the bridge are dropped. Then the view detaches from its
     * parent and the mini icon is hidden.
     */
    public void release() {
        removeAllViews();
        if (webView != null) {
            webView.loadUrl("about:blank");
            webView.destroy();
            webView = null;
            jsBridge = null;
        }

        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }

        if (miniIcon != null && miniIcon.getVisibility() == VISIBLE) {
            miniIcon.setVisibility(GONE);
        }
    }

    public void setMiniIcon(View miniIcon) {
        this.miniIcon = miniIcon;
    }

    /**
     * Created hidden, so nothing appears until show() is called, even though the page starts
     * loading in the constructor.
     */
    public static HitMonsterView create(Context context, FragmentManager fragmentManager) {
        HitMonsterView fabContainer = new HitMonsterView(context, fragmentManager);
        fabContainer.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fabContainer.setVisibility(GONE);

        return fabContainer;
    }

    /**
     * The container stays VISIBLE at shrinking scale and becomes GONE only when the animation
     * ends. The icon is made VISIBLE first so its grow animation can be seen.
     */
    public void hide() {
        if (isAnimating()) return;
        // 创建动画集合
        mainAnimator = new AnimatorSet();

        // 创建收缩动画
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0f);

        mainAnimator.setDuration(300);
        // 同时播放动画
        mainAnimator.playTogether(
                scaleXAnimator,
                scaleYAnimator
        );

        // 启动动画
        mainAnimator.start();

        // 添加动画结束监听器
        mainAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // 动画结束后隐藏容器
                setVisibility(View.GONE);
            }
        });

        jsBridge.hideView();

        // 创建扩展动画
        if (miniIcon != null) {
            miniIcon.setVisibility(VISIBLE);
            iconAnimator = new AnimatorSet();

            ObjectAnimator scaleXAnimatorIcon = ObjectAnimator.ofFloat(miniIcon, "scaleX", 0f ,1f);
            ObjectAnimator scaleYAnimatorIcon = ObjectAnimator.ofFloat(miniIcon, "scaleY",  0f, 1f);

            iconAnimator.setDuration(300);
            // 同时播放动画
            iconAnimator.playTogether(
                    scaleXAnimatorIcon,
                    scaleYAnimatorIcon
            );

            // 启动动画
            iconAnimator.start();
        }

    }

    /**
     * Page-called methods run on the WebView's JavaScript thread, so they post the view change
     * through the inherited handler instead of touching views directly.
     */
    private static class HitMonsterJsBridge extends JSInterface {
        private HitMonsterView hitMonsterView;
        public HitMonsterJsBridge(Context context, WebView webView, FragmentManager fragmentManager, HitMonsterView hitMonsterView) {
            super(context, webView, fragmentManager);
            this.hitMonsterView = hitMonsterView;
        }
        @JavascriptInterface
        public void closeHitMonsterView() {
            handler.post(() -> hitMonsterView.release());
        }

        @JavascriptInterface
        public void miniHitMonsterView() {
            handler.post(() -> hitMonsterView.hide());
        }

        /**
         * Native-to-page notifications with no payload, sent through callJsInterface by function
         * name.
         */
        public void showView() {
            callJsInterface("js_monsterViewShow", null);
        }

        public void hideView() {
            callJsInterface("js_monsterViewHide", null);
        }
    }
}
