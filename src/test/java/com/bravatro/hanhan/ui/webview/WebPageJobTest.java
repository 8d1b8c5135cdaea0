package com.bravatro.hanhan.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.decoration.view.DecorationStoreActivity;
import com.bravatro.hanhan.ui.setting.SettingActivity;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_library.utils.ClickUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;

/** Jobs 53 and 51: a web page's JS calls reach the app (JSInterface as "androidJsObj"); real-name liveness from the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class WebPageJobTest {

    private long me;

    @Before
    public void setUp() {
        // each test's clock starts again at the same time, but the web page's fast-tap guard
        // (a static) keeps the last test's tap: a fresh app process starts without one
        ReflectionHelpers.setStaticField(ClickUtils.class, "lastClickTime", 0L);
        XChatApplication.getInstance().onPrivacyAgreed();
        me = LocalApp.login(LocalApp.newPhone(), "Browser");
    }

    /** What the page's `androidJsObj.name(arg)` does: calls the @JavascriptInterface method the app registered. */
    static Object js(CommonWebViewActivity page, String name, Object arg) throws Exception {
        Object bridge = shadowOf((WebView) page.findViewById(R.id.webview)).getJavascriptInterface("androidJsObj");
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(name) && m.isAnnotationPresent(JavascriptInterface.class)) return m.invoke(bridge, arg);
        }
        throw new AssertionError("the page cannot call " + name);
    }

    @Test
    public void aPageOpensTheDecorationStore() throws Exception {
        CommonWebViewActivity page = AppRun.openFromMeTab(R.id.me_item_guild_task);
        assertEquals(UriProvider.getTaskUrl(), shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        js(page, "openDecorateMallPage", 2);

        DecorationStoreActivity store = AppRun.openNext();
        assertEquals(me, store.getIntent().getLongExtra("userId", 0));
        assertEquals(1, store.getIntent().getIntExtra("position", -1));
    }

    @Test
    public void aPageSetsATitleBarActionThatLoadsItsLink() throws Exception {
        CommonWebViewActivity page = AppRun.openFromMeTab(R.id.me_item_guild_task);
        String link = UriProvider.getTaskUrl() + "#rules";
        js(page, "initNav", "{\"type\":1,\"data\":{\"title\":\"规则\",\"link\":\"" + link + "\"}}");
        AppRun.idle();

        TextView action = page.findViewById(R.id.tv_title_right);
        assertEquals("规则", action.getText().toString());
        action.performClick();
        assertEquals(link, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** A page's jump with no target (an empty argument) leaves the page as it is. */
    @Test
    public void aPageJumpWithNoTargetKeepsThePage() throws Exception {
        CommonWebViewActivity page = AppRun.openFromMeTab(R.id.me_item_guild_task);
        js(page, "jumpAppointPage", "");
        AppRun.idle();
        assertFalse(page.isFinishing());
    }

    @Test
    public void realNameLivenessFromTheSettingsPageEndsNotVerified() throws Exception {
        SettingActivity settings = AppRun.openFromMeTab(R.id.me_item_setting);
        settings.findViewById(R.id.tv_auth).performClick();
        CommonWebViewActivity page = AppRun.openNext();
        assertEquals(UriProvider.getMengshengRealNamePage(), shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        js(page, "openFaceLiveness", "{\"token\":\"verify-1\",\"bussType\":1}");
        AppRun.idle();

        // the verification stand-in can't verify a face here: the page is told "not verified" (-1)
        assertEquals("renderByStatus(-1)", shadowOf((WebView) page.findViewById(R.id.webview)).getLastEvaluatedJavascript());
    }
}
