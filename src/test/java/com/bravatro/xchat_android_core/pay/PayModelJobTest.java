/*
 * Runs a recharge request through PayModel and AliPayModel against the local app and checks that
 * the wallet gains nothing. A fresh user logs in and the starting gold is read. The test takes the
 * first product of charge list 1 and the first payment channel, and passes a Robolectric-built
 * activity as the request's Activity argument.
 */
package com.bravatro.xchat_android_core.pay;

import static com.bravatro.xchat_android_core.LocalApp.await;
import static com.bravatro.xchat_android_core.LocalApp.login;
import static com.bravatro.xchat_android_core.LocalApp.newPhone;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.pay.bean.ChargeBean;
import com.bravatro.xchat_android_core.pay.bean.PayListInfo;
import com.bravatro.xchat_android_core.pay.model.alipay.AliPayModel;
import com.bravatro.xchat_android_core.pay.model.alipay.AliPayResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/** Job 41: a recharge (MyWalletActivity -> PaymentActivity.requestAliPay) stays unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, sdk = 35)
public class PayModelJobTest {

    @Before
    public void setUp() {
        LocalApp.start();
    }

    @Test
    public void aRechargeOrderStaysUnpaid() {
        login(newPhone(), "Payer");
        double before = await(PayModel.get().getMyRemoteWalletInfo()).getGoldNum();
        // Only index 0 of each list is used, so an empty product or channel list fails here with
        // an IndexOutOfBoundsException before any payment call.
        ChargeBean product = await(PayModel.get().getChargeList(1)).getChargeProdVos().get(0);
        PayListInfo alipay = await(PayModel.get().getChargechannelList()).get(0);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        Map<String, String> result = await(AliPayModel.get().requestAliPay(from,
                String.valueOf(product.getChargeProdId()), alipay.getChannel(), alipay.getMerchant(), alipay.getId()));

        // The result map is wrapped in AliPayResult and must report ALI_PAY_FAIL; the balance
        // check that follows shows the unpaid order added no gold.
        assertEquals(AliPayResult.ALI_PAY_FAIL, new AliPayResult(result).getResultStatus()); // not 9000: not paid
        assertEquals(before, await(PayModel.get().getMyRemoteWalletInfo()).getGoldNum(), 0.001);
    }
}
