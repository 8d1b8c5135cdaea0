/*
 * Sends gifts through GiftModel against the local app that LocalApp.start sets up before the test,
 * and checks the wallet after each send. Two accounts log in, and the later one, Giver, is the
 * sender the assertions assume. The test waits for the gift list, picks two gifts by name and
 * sends both to Friend. The first send must succeed and debit the gold, both in PayModel's cached
 * wallet and on the server. The second must be refused and leave the balance as it was.
 */
package com.bravatro.xchat_android_core.gift;

import static com.bravatro.xchat_android_core.LocalApp.await;
import static com.bravatro.xchat_android_core.LocalApp.login;
import static com.bravatro.xchat_android_core.LocalApp.newPhone;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.pay.PayModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Job 20: send a gift from the room's gift panel (GiftPanelController, NewHomePartyRoomFragment). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, sdk = 35)
public class GiftModelJobTest {

    @Before
    public void setUp() {
        LocalApp.start();
    }

    @Test
    public void sendingAGiftDebitsTheWallet() {
        long friend = login(newPhone(), "Friend");
        login(newPhone(), "Giver");
        double before = await(PayModel.get().getMyRemoteWalletInfo()).getGoldNum();
        // Polls instead of reading once, because gift() below fails if the list does not yet hold
        // its four entries.
        LocalApp.waitFor(() -> GiftModel.get().getGiftInfosByType().size() == 4);
        GiftInfo crown = gift("Crown"), castle = gift("Castle");

        ServiceResult<List<GiftReceiveInfo>> sent = await(GiftModel.get().sendRoomGift(crown.getGiftType(),
                crown.getGiftId(), friend, friend, 1, crown.getGoldPrice(), false, "", 1));

        assertTrue(sent.isSuccess());
        assertEquals(friend, sent.getData().get(0).getTargetUid());
        // The debit is pinned at 520 rather than taken from crown.getGoldPrice(), so a different
        // Crown price in the local data fails here.
        assertEquals(before - 520, PayModel.get().getCurrentWalletInfo().getGoldNum(), 0.001);
        assertEquals(before - 520, await(PayModel.get().getMyRemoteWalletInfo()).getGoldNum(), 0.001);

        ServiceResult<List<GiftReceiveInfo>> tooDear = await(GiftModel.get().sendRoomGift(castle.getGiftType(),
                castle.getGiftId(), friend, friend, 1, castle.getGoldPrice(), false, "", 1));
        // The refused send must carry code 2103, and the next line shows it debited nothing more.
        assertEquals(2103, tooDear.getCode());
        assertEquals(before - 520, await(PayModel.get().getMyRemoteWalletInfo()).getGoldNum(), 0.001);
    }

    /**
     * Returns the first gift whose name matches exactly; a missing name fails the test with an
     * AssertionError instead of returning null.
     */
    private static GiftInfo gift(String name) {
        for (GiftInfo g : GiftModel.get().getGiftInfosByType()) if (name.equals(g.getGiftName())) return g;
        throw new AssertionError("no gift " + name);
    }
}
