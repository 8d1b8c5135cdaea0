/*
 * Walks a fresh user from the Me tab through settings and feedback to the customer-service screen,
 * then checks that this screen hosts the service chat fragment and that its title bar can end the
 * session. The title bar's end and evaluate actions are drawn with `picture` and compared, so the
 * two icons must look different on screen. `action` finds each icon's view by the
 * `TitleBar.Action` tag it carries. A confirmation dialog stands between the end-session tap and
 * the activity finishing.
 */
package com.bravatro.hanhan.home.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.ui.setting.FeedbackActivity;
import com.bravatro.hanhan.ui.setting.SettingActivity;
import com.bravatro.xchat_android_core.LocalApp;
import com.qiyukf.unicorn.ui.fragment.ServiceMessageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 52: from the feedback screen, contact customer service, get the service chat and end the session from the title bar. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class CustomerServiceJobTest {

    @Test
    public void contactCustomerServiceOpensTheServiceChat() {
        XChatApplication.getInstance().onPrivacyAgreed();
        LocalApp.login(LocalApp.newPhone(), "Asker");
        // The settings item opens `SettingActivity`; clicking its `rly_content` row starts the
        // feedback screen, which `openNext` picks up.
        AppRun.<SettingActivity>openFromMeTab(R.id.me_item_setting).findViewById(R.id.rly_content).performClick();
        FeedbackActivity feedback = AppRun.openNext();
        feedback.findViewById(R.id.tv_link_cs).performClick();

        CustomerServiceActivity service = AppRun.openNext();
        // A `ServiceMessageFragment` in the container shows that the chat itself loaded, not just
        // the empty activity.
        assertTrue(service.getSupportFragmentManager().findFragmentById(R.id.ll_fragment_container) instanceof ServiceMessageFragment);
        assertTrue(!service.isFinishing());

        // the title bar's close-session action asks first, then ends the session and leaves
        ViewGroup actions = (ViewGroup) service.findViewById(R.id.title_bar);
        assertTrue(AppRun.texts(actions).contains("在线客服"));
        // Lays the screen out first, because `picture` fails on a view that still has zero width
        // or height.
        AppRun.show(service);
        // `sameAs` compares size, config and every pixel, so this fails only when the two icons
        // draw identically.
        assertFalse("end and evaluate look alike", picture(action(actions, R.drawable.icon_close_session_gray))
                .sameAs(picture(action(actions, R.drawable.icon_evaluation_gray))));
        action(actions, R.drawable.icon_close_session_gray).performClick();
        AppRun.idle();
        // `clickText` returns false when no view in the latest dialog shows that label.
        assertTrue(AppRun.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "结束会话"));
        assertTrue(service.isFinishing());
    }

    /** The view as drawn on the screen. */
    private static Bitmap picture(View view) {
        // `Bitmap.createBitmap` throws on a zero dimension, so this assertion reports an
        // unlaid-out view clearly instead.
        assertTrue(view.getWidth() > 0 && view.getHeight() > 0);
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        return drawn;
    }

    /** The title bar's action view showing that icon. */
    private static View action(View view, int drawable) {
        // Matches on the tag only, so a view with no tag or another tag falls through to its
        // children.
        if (view.getTag() instanceof TitleBar.Action && ((TitleBar.Action) view.getTag()).getDrawable() == drawable) return view;
        if (view instanceof ViewGroup) {
            // Searches depth first in child order and returns the first match.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = action(((ViewGroup) view).getChildAt(i), drawable);
                if (found != null) return found;
            }
        }
        // Returns null when nothing in this subtree matches.
        return null;
    }
}
