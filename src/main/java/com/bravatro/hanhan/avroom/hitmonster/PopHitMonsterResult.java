/*
 * Dialog hosting a WebView that loads the hit-monster result page and talks to it through a
 * JavaScript bridge. The window starts at zero size and grows to full screen only once the page
 * reports 100% progress. At that point the stored param is sent to the page's getPrizeCurrent
 * function. The page can close the dialog through closePopHitMonsterResult, and every dismissal
 * first tears down the WebView.
 */
package com.bravatro.hanhan.avroom.hitmonster;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.webview.JSInterface;
import com.bravatro.hanhan.ui.widget.dialog.BaseDialog;
import com.bravatro.xchat_android_core.UriProvider;

public class PopHitMonsterResult extends BaseDialog {

    private Context                context;
    private FragmentManager        fragmentManager;
    private String                 param;
    private WebView                webView;
    private ConstraintLayout       rootLayout;
    private JsBridge               jsBridge;
    
    public PopHitMonsterResult( Context context, FragmentManager fragmentManager,String param) {
        super(context , R.style.common_dialog_theme);
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.param = param;
        init();
    }

    private void init() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.pop_hit_monster_result, null, false);
        setContentView(inflate);
        final Window window = getWindow();
        // Without a window the WebView is never set up, so releaseWebView later does nothing.
        if (null == window) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        final WindowManager.LayoutParams attributes = window.getAttributes();
        // Zero size keeps the dialog invisible while the page loads.
        attributes.width = 0;
        attributes.height = 0;
        attributes.dimAmount = 0f;
        attributes.gravity = Gravity.CENTER;
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.setAttributes(attributes);
        webView = inflate.findViewById(R.id.webview);
        rootLayout = inflate.findViewById(R.id.cl_root);
        WebViewConfigurer.configure(webView);
        // The bridge keeps a reference to this dialog so page script can dismiss it, and it is
        // exposed to JavaScript as androidJsObj.
        jsBridge = new JsBridge(webView.getContext(), webView, fragmentManager, PopHitMonsterResult.this);
        webView.addJavascriptInterface(jsBridge, "androidJsObj");
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if( newProgress == 100){
                    jsBridge.callJsInterface("getPrizeCurrent",param);
                    // -1 is MATCH_PARENT, so the window fills the screen once the page has
                    // finished loading.
                    attributes.width = -1;
                    attributes.height = -1;
                    window.setAttributes(attributes);
                }
            }
        });
        webView.loadUrl(UriProvider.hitMonsterResule());
    }


    @Override
    public void dismiss() {
        releaseWebView();
        super.dismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is handled here instead of by super: it dismisses the dialog if showing and returns
        // false with no further processing.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if( isShowing() ){
                this.dismisDialog();
            }
            return false;
        }
        return super.dispatchKeyEvent(event);
    }

    public void releaseWebView(){
        if( null != webView) {
            // A blank page is loaded first, then the WebView is detached and destroyed. Nulling
            // the fields makes a second call a no-op.
            webView.loadUrl("about:blank");
            if (null != rootLayout) {
                rootLayout.removeView(webView);
            }
            webView.destroy();
            webView = null;
            jsBridge = null;
        }
    }

    private static class JsBridge extends JSInterface{

        private PopHitMonsterResult dialog;

        public JsBridge(Context context, WebView webView, FragmentManager fragmentManager,PopHitMonsterResult dialog) {
            super(context, webView, fragmentManager);
            this.dialog= dialog;
        }

        @JavascriptInterface
        public void closePopHitMonsterResult(){
            // JavascriptInterface methods run on a WebView background thread, so the dismiss is
            // posted through the inherited handler instead of being called directly.
            handler.post(() -> {
                Dialog current = dialog;
                if( null != current && current.isShowing()){
                    dialog.dismiss();
                }
            });

        }
    }




}
