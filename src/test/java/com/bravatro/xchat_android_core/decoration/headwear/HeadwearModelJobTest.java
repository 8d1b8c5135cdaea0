/*
 * Buys the first headwear in the store with a fresh account. It then checks that the item is the
 * only one in the user's own list and that its price came off the wallet. LocalApp.start runs
 * before the test, and each call is awaited while the main looper runs.
 */
package com.bravatro.xchat_android_core.decoration.headwear;

import static com.bravatro.xchat_android_core.LocalApp.await;
import static com.bravatro.xchat_android_core.LocalApp.login;
import static com.bravatro.xchat_android_core.LocalApp.newPhone;
import static org.junit.Assert.assertEquals;

import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.pay.PayModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Job 45: buy a headwear in the decoration store (HeadWearVm, DecorationVm.purchaseHeadWear). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, sdk = 35)
public class HeadwearModelJobTest {

    @Before
    public void setUp() {
        LocalApp.start();
    }

    @Test
    public void buyAHeadwear() {
        long me = login(newPhone(), "Shopper");
        // The balance is read before buying so the debit can be measured.
        double before = await(PayModel.get().getMyRemoteWalletInfo()).getGoldNum();
        // Takes the first item of page 1, with 20 per page.
        HeadWearInfo star = await(HeadwearModel.get().getStoreHeadWearList(me, 1, 20)).getData().get(0);

        await(HeadwearModel.get().buyHeadWear(star.getHeadwearId(), "1"));

        List<HeadWearInfo> mine = await(HeadwearModel.get().getHeadWearList(me, 1, 20)).getData();
        // The account is new, so its list must hold exactly the item just bought.
        assertEquals(1, mine.size());
        assertEquals(star.getHeadwearId(), mine.get(0).getHeadwearId());
        // goldNum must fall by exactly the store price, within 0.001.
        assertEquals(before - star.getPrice(), await(PayModel.get().getMyRemoteWalletInfo()).getGoldNum(), 0.001);
    }
}
