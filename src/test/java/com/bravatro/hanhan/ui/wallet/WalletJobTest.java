/*
 * Runs the wallet's money flows through the real screens against the local server. The flows are a
 * recharge left unpaid, the first-charge pack's bind-a-card prompt, binding, paying with and
 * unbinding a card, exchanging and withdrawing black beans earned from a gift, and the gift bills
 * of giver and receiver. Payments are stepped by hand. The intent the wallet started for a result
 * is opened as a PaymentActivity, and that activity's result intent is fed back to the wallet with
 * receiveResult. receiveAHeart sets up income by having a new account send a gift, then logs the
 * earner back in. clickText and find locate controls by their exact text.
 */
package com.bravatro.hanhan.ui.wallet;

import static com.bravatro.xchat_android_core.LocalApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.bravatro.hanhan.AppRun;
import com.bravatro.hanhan.LocalServerApplication;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.home.dialog.FirstChargeDialog;
import com.bravatro.hanhan.ui.wallet.activity.MyWalletActivity;
import com.bravatro.xchat_android_core.LocalApp;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.pay.PaymentActivity;
import com.bravatro.xchat_android_core.pay.bean.PaymentResult;

import com.bravatro.erban.bank_card.activity.AddBankCardAgreementActivity;
import com.bravatro.erban.bank_card.activity.BankCardBindActivity;
import com.bravatro.erban.bank_card.activity.BankCardListActivity;
import com.bravatro.erban.bank_card.activity.BankCardListUnbindActivity;
import com.bravatro.hanhan.bills.activities.BillGiftExpendActivity;
import com.bravatro.hanhan.bills.activities.BillRecordActivity;
import com.bravatro.hanhan.bills.activities.TotalBillsActivity;
import com.bravatro.hanhan.ui.exchange.gold.activity.ExchangeGoldActivity;
import com.bravatro.hanhan.ui.income.activity.MyIncomeActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.withdraw.WithdrawActivity;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.withdraw.WithdrawModel;
import java.time.Duration;
import java.util.List;
import com.bravatro.localserver.LocalServer;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import android.widget.EditText;
import org.robolectric.shadows.ShadowToast;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import com.chinaums.pppay.quickpay.service.QuickPayService;
import org.robolectric.Robolectric;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Money jobs through the screens: recharge (41), bank cards (42), income exchange (43), bills (44). */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalServerApplication.class)
public class WalletJobTest {

    /**
     * Only consent is shared; each test logs in with its own new phone number.
     */
    @Before
    public void setUp() {
        XChatApplication.getInstance().onPrivacyAgreed();
    }

    /** Clicks the view showing the text, or the nearest clickable view holding it. */
    static void clickText(View root, String text) {
        View v = find(root, text);
        // On a miss the error lists every text under the root, which shows what was actually on
        // screen.
        if (v == null) throw new AssertionError("no \"" + text + "\" in " + AppRun.texts(root));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static View find(View v, String text) {
        // contentEquals compares against the CharSequence directly, so styled text matches without
        // toString. Children are searched in order and the first match wins.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static <T extends Activity> T open(Class<T> screen) {
        // Starts the screen with an explicit intent from the application context, skipping the
        // screens that lead to it.
        return AppRun.open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    @Test
    public void aRechargeFromTheWalletStaysUnpaidAndTheBalanceUnchanged() {
        LocalApp.login(LocalApp.newPhone(), "Wallet");
        // The starting balance is read from the server so the later checks compare against the
        // real value.
        double before = await(PayModel.get().getMyRemoteWalletInfo()).getGoldNum();
        MyWalletActivity wallet = AppRun.openFromMeTab(R.id.me_item_wallet);
        TextView gold = wallet.findViewById(R.id.tv_wallet_gold_num);
        // Gold is a double parsed from the label, so the comparison allows 0.001.
        assertEquals(before, Double.parseDouble(gold.getText().toString()), 0.001);

        AppRun.row(wallet.findViewById(R.id.recycler_view), 0).performClick(); // the first product
        AppRun.idle();
        // The most recent dialog is the pay-method choice; choosing Alipay starts PaymentActivity
        // for a result, which the next line reads.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Alipay");
        // Robolectric only records started activities, so the intent is taken from the wallet's
        // shadow and opened by hand below.
        Intent started = shadowOf(wallet).getNextStartedActivityForResult().intent;
        assertEquals(PaymentActivity.class.getName(), started.getComponent().getClassName());

        // Robolectric starts no bound service by itself: bind the UnionPay quick-pay service PaymentActivity connects to
        Intent quickPay = new Intent(RuntimeEnvironment.getApplication(), QuickPayService.class);
        // Maps the intent to the binder returned by a created QuickPayService's onBind, so
        // PaymentActivity's bindService gets connected.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(quickPay,
                quickPay.getComponent(), Robolectric.buildService(QuickPayService.class, quickPay).create().get().onBind(quickPay));
        PaymentActivity payment = AppRun.open(started);
        AppRun.idle();
        // The payment activity finishes by itself after the attempt, leaving a result intent
        // behind.
        assertEquals(true, payment.isFinishing());
        PaymentResult result = shadowOf(payment).getResultIntent().getParcelableExtra(PaymentActivity.KEY_PAY_RESULT);
        assertNotEquals("9000", result.getCode()); // 9000 would be paid
        // Delivers the payment's result to the wallet as the answer to the same request the wallet
        // started.
        shadowOf(wallet).receiveResult(started, Activity.RESULT_OK, shadowOf(payment).getResultIntent());
        AppRun.idle();

        assertEquals(before, await(PayModel.get().getMyRemoteWalletInfo()).getGoldNum(), 0.001);
        // Both the server balance and the wallet's label still show the starting gold.
        assertEquals(before, Double.parseDouble(gold.getText().toString()), 0.001);
    }

    /**
     * A new user's wallet offers the first-charge packs; paying one by UnionPay without a signed
     * bank card is answered "bind a card first", whose OK leads to the bank-card agreement.
     */
    @Test
    public void theFirstChargePackByUnionPayLeadsToTheBankCardAgreement() {
        LocalApp.login(LocalApp.newPhone(), "First");
        MyWalletActivity wallet = open(MyWalletActivity.class);
        wallet.findViewById(R.id.iv_banner_first_charge).performClick();
        AppRun.idle();
        // The pack dialog is a fragment found by its tag once idle has let the banner click's
        // commit run.
        FirstChargeDialog packs = (FirstChargeDialog) wallet.getSupportFragmentManager().findFragmentByTag("FirstChargeDialog");
        assertEquals("Heart", packs.getBinding().prizeName1.getText().toString()); // the first pack's first prize
        packs.getBinding().chargeButton.performClick();
        AppRun.idle();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "UnionPay");
        Intent started = shadowOf(wallet).getNextStartedActivityForResult().intent;
        PaymentActivity payment = AppRun.open(started);
        AppRun.idle();
        // Handing the unpaid UnionPay result back to the wallet is what brings up the tip dialog
        // read below.
        shadowOf(wallet).receiveResult(started, Activity.RESULT_OK, shadowOf(payment).getResultIntent());
        AppRun.idle();

        View tip = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppRun.texts(tip).contains(wallet.getString(R.string.tips_need_bind_bank_card_first)));
        clickText(tip, "确定");
        // getNextStartedActivity reads the started agreement screen off the wallet's shadow
        // without opening it.
        assertEquals(AddBankCardAgreementActivity.class.getName(),
                shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());
    }

    /** The phone's account receives a Heart (10 gold -> 10 black beans to it) from a new fan, then is logged in again. */
    static void receiveAHeart(String phone, long uid) {
        // A newly registered account sends the gift, so the receiver's income consists of this one
        // gift.
        LocalApp.login(LocalApp.newPhone(), "Fan");
        assertTrue(await(GiftModel.get().sendRoomGift(2, 2, uid, uid, 1, 10, false, "", 1)).isSuccess());
        // Logs back in by the same phone, so the caller carries on as the receiving account.
        LocalApp.login(phone, "Earner");
    }

    @Test
    public void bindABankCardAndSeeItListed() {
        // The phone number is kept to fill the card's mobile field and to read back the SMS code
        // the local server sends to it.
        String phone = LocalApp.newPhone();
        LocalApp.login(phone, "Card holder");
        BankCardListActivity cards = open(BankCardListActivity.class);
        cards.findViewById(R.id.view_add_bank_card).performClick();
        AddBankCardAgreementActivity agreement = AppRun.openNext();
        agreement.findViewById(R.id.tv_agree).performClick();
        AppRun.idle();
        // not yet certified: the real-name page comes first (face verification can't run here)
        assertEquals(CommonWebViewActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        BankCardBindActivity bind = open(BankCardBindActivity.class); // where the agreement leads once certified
        ((EditText) bind.findViewById(R.id.et_bank_card_number)).setText("6222020200112233445");
        ((EditText) bind.findViewById(R.id.et_bank_card_user_mobile)).setText(phone);
        // Requests a code from the local server; idle lets the request finish before
        // LocalServer.smsCode reads the code back below.
        bind.findViewById(R.id.btn_get_code).performClick();
        AppRun.idle();
        ((EditText) bind.findViewById(R.id.et_bank_card_bind_sms_code)).setText(LocalServer.smsCode(phone));
        bind.findViewById(R.id.tv_bind_bank_card).performClick();
        AppRun.idle();
        // The bind screen finishing marks a successful bind.
        assertTrue(bind.isFinishing());

        // A new list screen is opened so the list is loaded again, now with the bound card.
        cards = open(BankCardListActivity.class);
        String shown = AppRun.texts(AppRun.row(cards.findViewById(R.id.rv_bank_card_list), 0)).toString();
        // 3445 is the last four digits of the entered number 6222020200112233445, which is how the
        // row shows the card.
        assertTrue(shown, shown.contains("3445"));
        assertTrue(shown, shown.contains("默认支付"));

        // the card pays a recharge from the wallet: UnionPay, the card, its password, the pay call (answered unpaid)
        double before = await(PayModel.get().getMyRemoteWalletInfo()).getGoldNum();
        MyWalletActivity wallet = open(MyWalletActivity.class);
        AppRun.row(wallet.findViewById(R.id.recycler_view), 0).performClick();
        AppRun.idle();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "UnionPay");
        Intent started = shadowOf(wallet).getNextStartedActivityForResult().intent;
        // This first PaymentActivity is opened only so its result can be handed back; the wallet
        // then offers the card in a dialog found by "银行卡(3445)".
        PaymentActivity order = AppRun.open(started);
        shadowOf(wallet).receiveResult(started, Activity.RESULT_OK, shadowOf(order).getResultIntent());
        Dialog confirm = AppRun.dialogWith("银行卡(3445)");
        AppRun.show(confirm);
        clickText(confirm.getWindow().getDecorView(), "银行卡(3445)");
        AppRun.idle();
        // Typing the six-digit password makes the wallet start PaymentActivity again, this time
        // for the card payment read on the next line.
        AppRun.typePaymentPassword(wallet, "123456");
        started = shadowOf(wallet).getNextStartedActivityForResult().intent;
        PaymentActivity pay = AppRun.open(started);
        // The pay call answers asynchronously, so the test polls until the activity finishes.
        LocalApp.waitFor(pay::isFinishing);
        PaymentResult result = shadowOf(pay).getResultIntent().getParcelableExtra(PaymentActivity.KEY_PAY_RESULT);
        assertEquals("支付未完成", result.getMsg()); // the pay call's answer
        shadowOf(wallet).receiveResult(started, Activity.RESULT_OK, shadowOf(pay).getResultIntent());
        AppRun.idle();
        // The unpaid card payment leaves the server's gold balance unchanged.
        assertEquals(before, await(PayModel.get().getMyRemoteWalletInfo()).getGoldNum(), 0.001);

        // unbinding the card from the wallet's 银行卡 list, with the payment password, starts no payment
        await(UserModel.get().setPayPwd("123456"));
        AppRun.row(wallet.findViewById(R.id.recycler_view), 0).performClick();
        AppRun.idle();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "UnionPay");
        started = shadowOf(wallet).getNextStartedActivityForResult().intent;
        // Same hand-off as above, done in one line: open the payment, then return its result to
        // the wallet.
        shadowOf(wallet).receiveResult(started, Activity.RESULT_OK, shadowOf(AppRun.<PaymentActivity>open(started)).getResultIntent());
        // Clears the recorded starts so the null check at the end sees only what unbinding starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // find matches exact text, so this clicks the plain "银行卡" entry rather than the
        // "银行卡(3445)" row, and that entry opens the card list instead of paying.
        clickText(AppRun.dialogWith("银行卡(3445)").getWindow().getDecorView(), "银行卡");
        AppRun.idle();
        cards = AppRun.openNext();
        AppRun.covered(wallet);
        ((ViewGroup) cards.titleBar.getChildAt(2)).getChildAt(0).performClick(); // the title bar's more
        // The more menu's dialog is found by, and clicked on, its "解绑银行卡" text.
        clickText(AppRun.dialogWith("解绑银行卡").getWindow().getDecorView(), "解绑银行卡");
        BankCardListUnbindActivity unbind = AppRun.openNext();
        // Clicks the unbind button inside the first card's row.
        AppRun.row(unbind.recyclerView, 0).findViewById(R.id.tv_bank_card_unbind).performClick();
        AppRun.idle();
        AppRun.typePaymentPassword(unbind, "123456");
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()); // no pay call (PaymentActivity)
        assertEquals(unbind.getString(R.string.toast_unbind_bank_card_success), ShadowToast.getTextOfLatestToast());
        // The only card is gone, so the list's adapter is empty.
        assertEquals(0, unbind.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void blackBeansFromAGiftAreExchangedForGold() {
        String phone = LocalApp.newPhone();
        // login returns the account's uid, which becomes the gift's target.
        long me = LocalApp.login(phone, "Earner");
        receiveAHeart(phone, me);
        // Gold before the exchange, so the result below can be checked as a difference.
        double gold = await(PayModel.get().getMyRemoteWalletInfo()).getGoldNum();
        MyIncomeActivity income = open(MyIncomeActivity.class);
        // The income screen shows the 10 black beans from the one Heart.
        assertEquals("10", ((TextView) income.findViewById(R.id.tv_my_black_bean)).getText().toString());
        income.findViewById(R.id.btn_my_exchange).performClick();
        AppRun.idle();
        // not yet certified: the real-name dialog comes first (face verification can't run here)
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("你还没实名认证哦"));

        // Opened directly with the extra this test passes, going past the certification dialog
        // asserted above.
        ExchangeGoldActivity exchange = AppRun.open(new Intent(income, ExchangeGoldActivity.class).putExtra("type", 2));
        // 10 is the whole balance of black beans, so the exchange spends all of them.
        exchange.mBinding.etGold.setText("10");
        AppRun.idle();
        exchange.mBinding.tvGold.performClick();
        AppRun.idle();

        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        WalletInfo after = await(PayModel.get().getMyRemoteWalletInfo());
        // All ten black beans were exchanged, so the diamond balance must read 0.
        assertEquals(0, after.getDiamondNum(), 0.001);
        assertEquals(gold + 1, after.getGoldNum(), 0.001); // ten black beans for one gold

        // the black-bean record lists the gift as income and nothing as withdrawn
        income.findViewById(R.id.tv_black).performClick();
        String shown = AppRun.texts(AppRun.openNext().getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("Heart x1") && shown.contains("+10"));
        assertFalse(shown, shown.contains("黑豆提现"));
        // the gold exchange record lists the exchange under black beans spent
        clickText(income.getWindow().getDecorView(), "兑换金豆记录");
        View record = AppRun.openNext().getWindow().getDecorView();
        // Switches to the spent tab; idle lets its list load.
        clickText(record, "黑豆消耗记录");
        AppRun.idle();
        shown = AppRun.texts(record).toString();
        assertTrue(shown, shown.contains("消耗10黑豆兑换金豆"));
        // the wallet's 账单 lists the exchange with the gold it brought
        clickText(AppRun.openFromMeTab(R.id.me_item_wallet).getWindow().getDecorView(), "账单");
        BillRecordActivity bills = AppRun.openNext();
        AppRun.idle();
        AppRun.show(bills);
        List<String> row = AppRun.texts(bills.getWindow().getDecorView());
        // The exchange row must show both its description and the +1 gold it brought.
        assertTrue(row.toString(), row.contains("消耗10黑豆兑换金豆") && row.contains("+1"));
    }

    /** Black beans from a gift are withdrawn (where the income's 提现 leads once certified) to the bound Alipay account. */
    @Test
    public void blackBeansFromAGiftAreWithdrawnToAlipay() {
        String phone = LocalApp.newPhone();
        long me = LocalApp.login(phone, "Earner");
        receiveAHeart(phone, me);
        // Sets the payment password that the withdraw step asks for below.
        await(UserModel.get().setPayPwd("123456"));
        await(WithdrawModel.get().getSmsCode(me, AuthModel.get().getTicket()));
        // The SMS code is requested, then read back from the local server, to bind the Alipay
        // account through the models rather than through screens.
        await(WithdrawModel.get().binderAlipay("earner@example.com", "Ern", LocalServer.smsCode(phone)));

        WithdrawActivity withdraw = open(WithdrawActivity.class);
        List<String> shown = AppRun.texts(withdraw.getWindow().getDecorView());
        // The screen shows the bound account and the 10 black beans available to withdraw.
        assertTrue(shown.toString(), shown.contains("earner@example.com") && shown.contains("10"));
        AppRun.row(withdraw.findViewById(R.id.recyclerView), 0).performClick(); // ￥1 for the 10 black beans
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        // The confirmation dialog is found by, and clicked on, its "确定" text.
        AppRun.clickText(AppRun.dialogWith("确定").getWindow().getDecorView(), "确定");
        AppRun.idle();
        AppRun.typePaymentPassword(withdraw, "123456");

        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        // After the withdrawal the label and the server's diamond balance both read zero.
        assertEquals("0", ((TextView) withdraw.findViewById(R.id.tv_diamondNums)).getText().toString());
        assertEquals(0, await(PayModel.get().getMyRemoteWalletInfo()).getDiamondNum(), 0.001);

        // the black-bean record's spending tab lists the withdraw with the money it brought
        open(MyIncomeActivity.class).findViewById(R.id.tv_black).performClick();
        Activity record = AppRun.openNext();
        clickText(record.getWindow().getDecorView(), "黑豆支出");
        // idle runs only tasks that are already due, so the clock is moved forward one second to
        // run the delayed ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the page turn
        AppRun.show(record);
        shown = AppRun.texts(record.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("消耗10黑豆提现") && shown.contains("¥ 1"));
        // The total uses two decimals: the ¥1 withdrawn shows as 1.00.
        assertEquals("1.00", ((TextView) record.findViewById(R.id.tv_total)).getText().toString()); // the withdrawn total
    }

    @Test
    public void aSentGiftShowsInTheGiftExpenseBills() {
        LocalApp.login(LocalApp.newPhone(), "Fan");
        String friendPhone = LocalApp.newPhone();
        // The friend's uid is kept as the gift's target; the friend's phone is kept so the test
        // can log in again as the receiver.
        long friend = LocalApp.login(friendPhone, "Friend");
        LocalApp.login(LocalApp.newPhone(), "Giver");
        // The giver, the account logged in last, sends the gift to the friend.
        assertTrue(await(GiftModel.get().sendRoomGift(2, 2, friend, friend, 1, 10, false, "", 1)).isSuccess());

        TotalBillsActivity bills = open(TotalBillsActivity.class);
        bills.findViewById(R.id.bill_item_expend).performClick();
        BillGiftExpendActivity expend = AppRun.openNext();

        String shown = AppRun.texts(expend.getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("Heart"));
        assertTrue(shown, shown.contains("收礼人：Friend"));
        // Unlike the substring checks above, this needs an element that is exactly "10".
        assertTrue(shown, AppRun.texts(expend.getWindow().getDecorView()).contains("10")); // the gold spent, unsigned

        // the wallet's 账单 lists the gift among the giver's gold bills
        MyWalletActivity wallet = AppRun.openFromMeTab(R.id.me_item_wallet);
        clickText(wallet.getWindow().getDecorView(), "账单");
        BillRecordActivity record = AppRun.openNext();
        AppRun.idle();
        AppRun.show(record);
        shown = AppRun.texts(record.getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("Heart x1"));
        // An exact "-10" element is the gift's gold counted as spent in the giver's bills.
        assertTrue(shown, AppRun.texts(record.getWindow().getDecorView()).contains("-10")); // the gift's gold, spent

        // the receiver's gift income bills show the giver and what it brought
        LocalApp.login(friendPhone, "Friend");
        bills = open(TotalBillsActivity.class);
        bills.findViewById(R.id.bill_item_income).performClick();
        shown = AppRun.texts(AppRun.openNext().getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("送礼人：Giver"));
        // The receiver's income shows the amount with one decimal place, as +10.0.
        assertTrue(shown, shown.contains("+10.0"));
    }
}
