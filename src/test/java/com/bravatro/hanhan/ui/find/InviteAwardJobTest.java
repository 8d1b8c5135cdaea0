package com.bravatro.hanhan.ui.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.home.fragment.IndexFragment;
import com.bravatro.xchat_android_core.LocalApp;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 15: invite rewards show the user's share code; sharing to WeChat hands over a link carrying the inviter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class InviteAwardJobTest {

    @Test
    public void shareCodeShowsAndSharingToWechatSendsTheInviteLink() {
        XChatApplication.getInstance().onPrivacyAgreed();
        long uid = LocalApp.login(LocalApp.newPhone(), "Inviter");
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);

        InviteAwardActivity invite = Robolectric.buildActivity(InviteAwardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InviteAwardActivity.class)).setup().windowFocusChanged(true).get();
        AppRun.idle();
        AppRun.show(invite);
        assertTrue(AppRun.texts(invite.getWindow().getDecorView()).contains("HH" + uid));

        invite.findViewById(R.id.stv_share).performClick();
        AppRun.idle();
        DialogFragment share = (DialogFragment) invite.getSupportFragmentManager().findFragmentByTag("shareH5");
        AppRun.show(share.getDialog());
        RecyclerView platforms = share.getDialog().findViewById(R.id.rv_platform);
        View wechatTile = platforms.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(AppRun.texts(wechatTile).contains("微信"));
        wechatTile.performClick();
        AppRun.idle();

        Intent sent;
        do sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (sent != null && !Intent.ACTION_SEND.equals(sent.getAction()));
        assertEquals("com.tencent.mm", sent.getPackage());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("shareUid=" + uid));
    }

    /** The home tab's first banner leads to the invite rewards. */
    @Test
    public void theInviteBannerOnTheHomeTabOpensInviteRewards() {
        XChatApplication.getInstance().onPrivacyAgreed();
        LocalApp.login(LocalApp.newPhone(), "Banner reader");
        MainActivity main = AppRun.openMainOn("首页");
        View home = main.getSupportFragmentManager().findFragmentByTag(IndexFragment.FRAGMENT_TAG).requireView();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        BannerViewPager<?, ?> banner = home.findViewById(R.id.banner_view_pager);
        RecyclerView pages = (RecyclerView) ((ViewGroup) banner.getChildAt(0)).getChildAt(0); // the banner's ViewPager2 pages
        pages.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(InviteAwardActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
