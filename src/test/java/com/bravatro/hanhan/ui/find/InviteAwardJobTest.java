/*
 * Drives the invite-rewards screen along three paths against the local server. First, a new
 * inviter sees a share code made of "HH" and their uid, and tapping the second share tile starts a
 * send intent for the chat app's package whose text carries shareUid. Second, two sign-ups with
 * that code give the inviter a red-packet balance; withdrawing it first asks for a payment
 * password, then for a bound payout account. Third, the home tab's first banner starts the invite
 * screen. Each test agrees to privacy and logs in before opening screens, and the AppRun idle
 * calls let queued work finish before each assertion.
 */
package com.bravatro.hanhan.ui.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.home.fragment.IndexFragment;
import com.bravatro.hanhan.ui.setting.ModifyPwdActivity;
import com.bravatro.hanhan.ui.wallet.RedPacketWithdrawActivity;
import com.bravatro.hanhan.ui.withdraw.BinderAlipayActivity;
import com.bravatro.localserver.LocalServer;
import com.bravatro.xchat_android_core.LocalApp;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

/** Job 15: invite rewards show the user's share code; sharing to WeChat hands over a link carrying the inviter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class InviteAwardJobTest {

    @Test
    public void shareCodeShowsAndSharingToWechatSendsTheInviteLink() {
        XChatApplication.getInstance().onPrivacyAgreed();
        long uid = LocalApp.login(LocalApp.newPhone(), "Inviter");
        // Installing a bare PackageInfo under the chat app's package name in the shadow package
        // manager makes that app look installed, so the share dialog offers its tile and the send
        // intent can target it.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);

        InviteAwardActivity invite = Robolectric.buildActivity(InviteAwardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InviteAwardActivity.class)).setup().windowFocusChanged(true).get();
        AppRun.idle();
        AppRun.show(invite);
        // The share code is "HH" followed by the uid, so uid 1024 shows as HH1024.
        assertTrue(AppRun.texts(invite.getWindow().getDecorView()).contains("HH" + uid));

        invite.findViewById(R.id.stv_share).performClick();
        AppRun.idle();
        // The share dialog is looked up by its fragment tag "shareH5"; the cast only holds if that
        // tag names a DialogFragment.
        DialogFragment share = (DialogFragment) invite.getSupportFragmentManager().findFragmentByTag("shareH5");
        AppRun.show(share.getDialog());
        RecyclerView platforms = share.getDialog().findViewById(R.id.rv_platform);
        // The tile at adapter position 1 is taken to be the chat app's tile, and the label check
        // on the next line confirms that before the click.
        View wechatTile = platforms.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(AppRun.texts(wechatTile).contains("微信"));
        wechatTile.performClick();
        AppRun.idle();

        // The started-activity queue may hold other intents before the share, so the loop drains
        // it until the first ACTION_SEND; if none is found, sent ends up null and the next line
        // fails.
        Intent sent;
        do sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (sent != null && !Intent.ACTION_SEND.equals(sent.getAction()));
        assertEquals("com.tencent.mm", sent.getPackage());
        // The shared text must carry shareUid=<uid> so that a sign-up made from the link is
        // credited to this inviter.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("shareUid=" + uid));
    }

    /**
     * Two friends sign up with the share code: the invite page shows them and their red packets. Its
     * 提现 asks for a payment password first, then opens the withdraw with its options; an Alipay
     * account bound there shows, withdrawing 10 empties the balance, and more is refused.
     */
    @Test
    public void invitedFriendsRedPacketsAreWithdrawnToTheBoundAlipay() throws IOException {
        XChatApplication.getInstance().onPrivacyAgreed();
        String phone = LocalApp.newPhone();
        long uid = LocalApp.login(phone, "Inviter");
        // Each login makes that friend the current user; their uid is then posted to the register
        // endpoint with shareCode=HH<inviter uid>.
        for (String friend : new String[]{"Fen", "Gus"}) { // each friend's own app signs up with the code
            LocalApp.post("/user/v2/register", "uid=" + LocalApp.login(LocalApp.newPhone(), friend) + "&shareCode=HH" + uid);
        }
        // Logging in as the inviter again makes the invite screen load the inviter's own friends
        // and red packets.
        LocalApp.login(phone, "Inviter");

        InviteAwardActivity invite = AppRun.open(new Intent(RuntimeEnvironment.getApplication(), InviteAwardActivity.class));
        List<String> shown = AppRun.texts(invite.getWindow().getDecorView());
        // Two invited friends give 10.0 in red packets and a count of 2; the shown list is the
        // failure message, so a miss prints what was on screen.
        assertTrue(shown.toString(), shown.contains("10.0") && shown.contains("2")); // red packets, friends invited
        invite.findViewById(R.id.img_withdraw).performClick();
        AppRun.idle();
        // With no payment password set yet, the first withdraw tap opens the password screen
        // instead of the withdraw screen.
        ModifyPwdActivity password = AppRun.openNext(); // no payment password yet
        password.mBinding.newPwdEdit.getEditText().setText("123456");
        password.mBinding.confirmPwdEdit.getEditText().setText("123456");
        password.findViewById(R.id.btn_commit).performClick();
        LocalApp.waitFor(password::isFinishing);
        // Once the password is saved, the invite screen's second withdraw tap opens the withdraw
        // screen itself.
        AppRun.backTo(invite);
        invite.findViewById(R.id.img_withdraw).performClick();
        AppRun.idle();
        RedPacketWithdrawActivity withdraw = AppRun.openNext();
        assertEquals("10", ((TextView) withdraw.findViewById(R.id.tv_red_num)).getText().toString());

        withdraw.findViewById(R.id.rly_binder).performClick();
        BinderAlipayActivity bind = AppRun.openNext();
        ViewGroup form = (ViewGroup) ((ViewGroup) bind.findViewById(android.R.id.content)).getChildAt(0);
        // The code is requested first, and the test waits for the sent toast before
        // LocalServer.smsCode is read for this phone.
        AppRun.clickText(form, "获取验证码");
        LocalApp.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) form.getChildAt(0)).setText("inviter@example.com");
        ((EditText) form.getChildAt(1)).setText("Ina");
        ((EditText) form.getChildAt(2)).setText(LocalServer.smsCode(phone));
        AppRun.clickText(form, "绑定");
        LocalApp.waitFor(bind::isFinishing);
        AppRun.idle();
        AppRun.show(withdraw);
        shown = AppRun.texts(withdraw.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("inviter@example.com") && shown.contains("Ina"));

        RecyclerView options = withdraw.findViewById(R.id.recyclerView);
        // Row 1 offers 50, more than the 10 in the balance, so choosing it shows the disabled
        // button btn_withdraw_un.
        assertEquals("[50]", AppRun.texts(AppRun.row(options, 1)).toString());
        AppRun.row(options, 1).performClick(); // 50: more than the 10 there are
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.btn_withdraw_un).getVisibility());
        // Row 0 is an amount the 10 balance covers: the first withdraw leaves 0, and the second
        // withdraw of the same option is refused for lack of balance.
        AppRun.row(options, 0).performClick();
        withdrawWithPassword(withdraw);
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0", ((TextView) withdraw.findViewById(R.id.tv_red_num)).getText().toString());
        withdrawWithPassword(withdraw); // 10 more, of none left
        assertEquals("红包余额不足", ShadowToast.getTextOfLatestToast());
    }

    /** 提现, its confirmation, and the payment password typed. */
    private static void withdrawWithPassword(RedPacketWithdrawActivity withdraw) {
        // Taps withdraw, confirms the dialog, then idles so the password entry is up before typing
        // the password set earlier; the caller checks the resulting toast.
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        AppRun.clickText(AppRun.dialogWith("确定").getWindow().getDecorView(), "确定");
        AppRun.idle();
        AppRun.typePaymentPassword(withdraw, "123456");
    }

    /** The home tab's first banner leads to the invite rewards. */
    @Test
    public void theInviteBannerOnTheHomeTabOpensInviteRewards() {
        XChatApplication.getInstance().onPrivacyAgreed();
        LocalApp.login(LocalApp.newPhone(), "Banner reader");
        MainActivity main = AppRun.openMainOn("首页");
        View home = main.getSupportFragmentManager().findFragmentByTag(IndexFragment.FRAGMENT_TAG).requireView();
        // Clearing the started activities first makes the next started activity after the click
        // the one the banner opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        BannerViewPager<?, ?> banner = home.findViewById(R.id.banner_view_pager);
        ViewPager2 turner = (ViewPager2) banner.getChildAt(0);
        // The banner turns on a timer, so it is set back to item 0 without animation before its
        // page is read.
        turner.setCurrentItem(0, false); // the first banner again, however many timed turns have passed
        AppRun.show(main);
        // The ViewPager2 keeps its pages in a RecyclerView as its first child; adapter position 0
        // there is the first banner.
        RecyclerView pages = (RecyclerView) turner.getChildAt(0); // the banner's ViewPager2 pages
        ImageView picture = pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.banner_image);
        // Waits until the image shows the seeded banner's colour, so the click lands on a loaded
        // banner and not a blank one.
        LocalApp.waitFor(() -> AppRun.shows(picture, Color.rgb(194, 24, 91))); // the banner's own picture, not blank
        pages.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(InviteAwardActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
