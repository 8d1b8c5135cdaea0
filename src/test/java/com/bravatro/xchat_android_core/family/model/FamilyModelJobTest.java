/*
 * Searches families by name and takes the first hit, which must not be joined yet. It applies to
 * join, then checks that home info, getMyFamily and the member list all reflect membership.
 * LocalApp.start runs before the test, and every model call is awaited while the main looper runs.
 */
package com.bravatro.xchat_android_core.family.model;

import static com.bravatro.xchat_android_core.LocalApp.await;
import static com.bravatro.xchat_android_core.LocalApp.login;
import static com.bravatro.xchat_android_core.LocalApp.newPhone;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.family.bean.FamilyInfo;
import com.bravatro.xchat_android_core.family.bean.FamilyMemberInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 39: find a family and join it (FamilySearchPresent, FamilyHomePresenter / FamilyHomeActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, sdk = 35)
public class FamilyModelJobTest {

    @Before
    public void setUp() {
        LocalApp.start();
    }

    @Test
    public void findAndJoinAFamily() {
        long me = login(newPhone(), "Joiner");
        // Page 1 of the search for "Night" must have "Night Owls" first.
        FamilyInfo found = await(FamilyModel.Instance().searchFamilyInfos("Night", 1)).getFamilys().get(0);
        assertEquals("Night Owls", found.getFamilyName());
        // Enter status 0 before applying; the same call later returns 1.
        assertEquals(0, await(FamilyModel.Instance().loadFamilyHomeInfo(found.getFamilyId())).getEnterStatus());

        // The join takes effect without any approval step here, as the asserts that follow show.
        await(FamilyModel.Instance().applyJoinFamily(found.getFamilyId(), "hello"));

        FamilyInfo home = await(FamilyModel.Instance().loadFamilyHomeInfo(found.getFamilyId()));
        assertEquals(1, home.getEnterStatus()); // FamilyHomeActivity: 1 = member
        // getMyFamily is read right after the home load and must already point at the joined
        // family.
        assertEquals(found.getFamilyId(), FamilyModel.Instance().getMyFamily().getFamilyId());
        boolean listed = false;
        // Only page 1 with 20 members is scanned; listed ends true if any member's uid equals me.
        for (FamilyMemberInfo m : await(FamilyModel.Instance().loadFamilyMemberList(found.getFamilyId(), "1", "20")).getMembers()) {
            listed |= m.getUid() == me;
        }
        assertTrue(listed);
    }
}
