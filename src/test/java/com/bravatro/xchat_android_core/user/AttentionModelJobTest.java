/*
 * Checks following through AttentionModel against the local app: Fan follows Star, and then Fan's
 * follow list, Star's fans list and Star's fans count must each show exactly that one link.
 */
package com.bravatro.xchat_android_core.user;

import static com.bravatro.xchat_android_core.LocalApp.await;
import static com.bravatro.xchat_android_core.LocalApp.login;
import static com.bravatro.xchat_android_core.LocalApp.newPhone;
import static org.junit.Assert.assertEquals;

import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Job 10: follow a user, then the follow and fans lists (FansAndFollowActivity, UserInfoDialog). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, sdk = 35)
public class AttentionModelJobTest {

    @Before
    public void setUp() {
        LocalApp.start();
    }

    @Test
    public void followAUser() {
        long star = login(newPhone(), "Star");
        long fan = login(newPhone(), "Fan");

        // Fan, the last to log in, is passed explicitly as the first argument and star as the
        // second.
        await(AttentionModel.get().addAttention(fan, star));

        // Both accounts come fresh from newPhone, so each list should hold only the one follow
        // made here.
        List<UserInfo> following = await(AttentionModel.get().getAttentionList(fan, 1, 20));
        assertEquals(1, following.size());
        assertEquals(star, following.get(0).getUid());
        List<UserInfo> fans = await(AttentionModel.get().getFansList(star, 1, 20));
        assertEquals(1, fans.size());
        assertEquals(fan, fans.get(0).getUid());
        // The follow must also show in the fansNum of a freshly requested UserInfo, not only in
        // the lists.
        assertEquals(1, await(UserModel.get().requestUserInfo(star)).getFansNum());
    }
}
