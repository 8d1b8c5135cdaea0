/*
 * Screen where a family member composes a group lucky-money packet by typing an amount, a count
 * and a greeting. Text watchers keep the amount label and the service-fee preview in step, cap the
 * amount at two decimals and warn above 500 packets. init reads the family and current team from
 * the model singletons, fills the labels, then asynchronously checks that family money is still
 * open and refreshes the balance. The send button validates the input and shows a pay dialog,
 * whose confirmation runs sendRedPacket to submit through TeamViewModel and post the resulting
 * packet as an IM message.
 */
package com.bravatro.hanhan.luckymoney.view;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.databinding.ActivityLuckyMoneyCreationBinding;
import com.bravatro.hanhan.team.viewmodel.TeamViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.family.bean.FamilyInfo;
import com.bravatro.xchat_android_core.family.model.FamilyModel;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.team.bean.TeamInfo;
import com.bravatro.xchat_android_core.team.model.TeamModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.NumberUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

@LayoutId(R.layout.activity_lucky_money_creation)
public class LuckyMoneyCreationActivity extends BaseBindingActivity<ActivityLuckyMoneyCreationBinding> implements View.OnClickListener, TextWatcher {

    /**
     * Current user's family, read once in init; supplies the money name, red-packet rate and
     * balance used by the labels and by validation.
     */
    private FamilyInfo family;
    private TeamViewModel teamViewModel;
    private TeamInfo teamInfo;
    /**
     * Rate scaled for the rate label, e.g. a rate of 0.05 becomes 5.0 and is shown as "5.0%".
     */
    private double redPacketRatePercent;

    /**
     * Fee preview is the amount times the family rate, e.g. 100 at rate 0.05 previews a fee of 5
     * (as formatted by NumberUtils.formatDouble) followed by the money name.
     */
    private void showAmountAndFee(String amount, double doubleAmount) {
        mBinding.tvAmount.setText(amount);
        mBinding.tvServiceFee.setText(getString(R.string.text_lucky_money_service_fee, NumberUtils.formatDouble(doubleAmount * family.getRedPacketRate()) + family.getMoneyName()));
    }

    /**
     * Re-fetches the family's simple info; if family money has been switched off, the screen tells
     * the user and closes. Without a family it does nothing, and request errors leave the screen
     * open.
     */
    private void checkFamilyMoneyOpen() {
        if (FamilyModel.Instance().getMyFamily() == null) {
            return;
        }
        FamilyModel.Instance().loadFamilySimpleInfo(FamilyModel.Instance().getMyFamily().getFamilyId())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SingleObserver<FamilyInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(FamilyInfo familyInfo) {
                        if (!familyInfo.isOpenMoney()) {
                            toast("已关闭家族币" + ".");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Refreshes the family balance on the IO scheduler, then on the main thread stores it on
     * FamilyModel's current family and redraws the balance label; failures are only logged.
     */
    private void loadFamilyCurrency(String uid){
        FamilyModel.Instance()
                .refreshFamilyCurrencyAmount()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((familyAmount, throwable) -> {
                    if (throwable != null) {
                        throwable.printStackTrace();
                    } else {
                        FamilyModel.Instance().getMyFamily().setFamilyMoney(familyAmount.getFamilyMoney());
                        refreshRemainCoin();
                    }
                });
    }

    /**
     * Final send step, run after the pay dialog is confirmed and a progress dialog is showing.
     * Team and membership are read synchronously from the NIM SDK, and the send is aborted with a
     * toast if the user left the team or is muted. On success the returned packet is stamped with
     * the sender's uid, avatar and nick, posted through IMNetEaseManager, and the screen closes.
     */
    private void sendRedPacket() {
        Team team = NIMClient.getService(TeamService.class).queryTeamBlock(teamInfo.getTid());
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        TeamMember teamMember = NIMClient.getService(TeamService.class).queryTeamMemberBlock(teamInfo.getTid(), uid);
        if (!team.isMyTeam()) {
            getDialogManager().dismissDialog();
            toast("你已不在群内");
            return;
        }
        if (teamMember.isMute()) {
            getDialogManager().dismissDialog();
            toast("你已被禁言，不能发红包");
            return;
        }

        String greeting = mBinding.etGreetings.getEditableText().toString();
        // An empty greeting falls back to the hint text, so the packet carries the greeting the
        // user saw in the field.
        if (Objects.equals(greeting, "")) {
            greeting = getString(R.string.hint_lucky_money_greetings);

        }
        // onClick has already checked this same field text: the count is 1 to 500 and the amount
        // is at least 1.
        teamViewModel.sendLuckyMoney2(teamInfo.getTid(), Double.parseDouble(mBinding.etAmount.getText().toString()), Integer.parseInt(mBinding.etCount.getText().toString()), greeting)
                .compose(bindToLifecycle()).subscribe((info, throwable) -> {
            // The progress dialog is dismissed first, so it closes on both success and failure.
            getDialogManager().dismissDialog();
            if (throwable != null) {
                throwable.printStackTrace();
                ErrorTipUtils.showNetErrorTip(throwable);
                // Beyond the generic error tip, a balance shortfall offers the charge screen
                // through ChargeDialogListener.
                if(throwable instanceof BalanceNotEnoughExeption){
                    getDialogManager().showOkCancelDialog("余额不足，请充值", true, new ChargeDialogListener(this));
                }

            } else {
                // uid was built from the current auth uid, so parsing it back gives the numeric
                // sender id for the packet.
                info.setUid(Integer.parseInt(uid));
                // Avatar and nick are set only when a cached login user exists.
                UserInfo user = UserModel.get().getCacheLoginUserInfo();
                if (user != null) {
                    info.setAvatar(user.getAvatar());
                    info.setNick(user.getNick());
                }
                IMNetEaseManager.get().sendLuckyMoneyMessage(2, teamInfo.getTid(), uid, info);
                finish();
            }
        });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LuckyMoneyCreationActivity.class);
        context.startActivity(intent);
    }

    private void refreshRemainCoin() {
        mBinding.tvRemainCoin.setText(family.getMoneyName() + getString(R.string.text_lucky_money_remain_coin, String.valueOf(family.getFamilyMoney())));
    }


    /**
     * Puts the placeholder back into both the amount label and the fee preview; used at startup
     * and whenever the amount field is emptied.
     */
    private void resetAmountHint() {
        mBinding.tvAmount.setText(getString(R.string.hint_lucky_money_amount));
        mBinding.tvServiceFee.setText(getString(R.string.text_lucky_money_service_fee, getString(R.string.hint_lucky_money_amount) + family.getMoneyName()));
    }

    /**
     * Shared by both edit fields, so focus decides which one changed. E.g. typing 501 as the count
     * shows the limit tip, and 500 hides it again; the limit itself is enforced only in onClick.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (mBinding.etAmount.isFocused()) {
            String amount = mBinding.etAmount.getText().toString();
            if (Objects.equals(amount, "")) {
                resetAmountHint();
            } else {
                showAmountAndFee(amount, NumberUtils.parseDouble(amount));
            }
        }
        if (mBinding.etCount.isFocused()) {
            String count = mBinding.etCount.getText().toString();
            if (NumberUtils.parseInteger(count) > 500) {
                mBinding.tvCountLimitTip.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvCountLimitTip.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * Fills every label from the family and team models before registering the watchers and click
     * listener, then starts the two asynchronous family requests.
     */
    @Override
    protected void init() {
        initTitleBar(getString(R.string.title_lucky_money_creation));
        mBinding.headerView.setCommonBackgroundColor(getResources().getColor(R.color.color_FF4362));
        family = FamilyModel.Instance().getMyFamily();
        teamViewModel = new TeamViewModel();
        teamInfo = TeamModel.get().getCurrentTeamInfo();
        redPacketRatePercent = family.getRedPacketRate() * 100.0;
        mBinding.tvAmountMoneyName.setText(family.getMoneyName());
        mBinding.tvTotalMoneyName.setText(family.getMoneyName());
        mBinding.tvMemberCount.setText(getString(R.string.text_total_family_member, String.valueOf(teamInfo.getMemberCount())));
        refreshRemainCoin();
        mBinding.tvServiceRate.setText(getString(R.string.tips_lucky_money_service_interest_rate, redPacketRatePercent + "%"));
        resetAmountHint();
        mBinding.tvReturnTip.setText(getString(R.string.tips_lucky_money_return_back, family.getMoneyName()));
        mBinding.etAmount.addTextChangedListener(this);
        mBinding.etCount.addTextChangedListener(this);
        mBinding.setClickListener(this);
        checkFamilyMoneyOpen();
        loadFamilyCurrency(String.valueOf(AuthModel.get().getCurrentUid()));


    }


    /**
     * Gives this screen a non-immersive colored title bar with a white title and a white back
     * arrow wired to onLeftClickListener.
     */
    @Override
    public void initTitleBar(String title) {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
            mTitleBar.setImmersive(false);
            mTitleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ff5454));
            mTitleBar.setTitleColor(getResources().getColor(R.color.white));
            mTitleBar.setLeftImageResource(R.drawable.arrow_left_white);
            mTitleBar.setLeftClickListener(v -> onLeftClickListener());
        }
    }

    /**
     * Checks run in order: the count must be 1 to 500, the amount at least 1, and after the fee
     * each packet must average at least 0.01. E.g. amount 10, rate 0.05, count 5 gives a fee of
     * 0.5 and 9.5 left, which is 1.9 each and passes; amount 1 with count 500 leaves 0.95/500 =
     * 0.0019 each and is rejected.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_ready_to_send) {
            String money = mBinding.etAmount.getText().toString();
            String number = mBinding.etCount.getText().toString();
            double doubleMoney = NumberUtils.parseDouble(money);
            double doubleNumber = NumberUtils.parseDouble(number);
            if (doubleNumber <= 0 || doubleNumber > 500) {
                toast(getString(R.string.tips_lucky_money_count));
                return;
            }
            if (doubleMoney < 1L) {
                toast(getString(R.string.tips_lucky_money_amount) + family.getMoneyName());
                return;
            }
            // The fee is kept as a string so that it can be formatted for the pay dialog
            // (coastMoney) and subtracted for the per-packet check.
            String moneyString = String.valueOf((NumberUtils.parseDouble(money) * family.getRedPacketRate()));

            String coastMoney = NumberUtils.formatDouble(NumberUtils.parseDouble(moneyString));
            String remain = String.valueOf(doubleMoney - NumberUtils.parseDouble(moneyString));
            remain = NumberUtils.formatString(remain);
            if (NumberUtils.parseDouble(remain) / doubleNumber < 0.01) {
                toast(getString(R.string.tips_lucky_money_average_amount) + family.getMoneyName());
                return;
            }

            if (Objects.equals(money, "") || Objects.equals(number, "")) {
                return;
            }
            // Confirming the pay dialog shows a progress dialog, which sendRedPacket dismisses
            // when it aborts or when the request completes.
            hideIME();
            getDialogManager().showLuckyMoneyPayDialog(money, coastMoney, family.getMoneyName(), v1 -> {
                getDialogManager().showProgressDialogCancelable(getApplicationContext(), "发送中", false);
                sendRedPacket();
            });
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Only the amount field is reshaped; count-field edits reach here too but are skipped because
     * the amount field lacks focus. E.g. 12.345 is cut to 12.34, a lone "." becomes "0.", and "05"
     * is cut back to "0" while "0.5" is kept. Each setText re-enters this watcher, and the
     * recursion stops because the new text no longer meets the condition.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        EditText edittext = mBinding.etAmount;
        // Keeps at most two decimal places and normalizes leading "." and "0".
        if (edittext.isFocused()) {
            if (s.toString().contains(".")) {

                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                    edittext.setText(s);
                    edittext.setSelection(s.length());
                }
            }
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                edittext.setText(s);
                edittext.setSelection(2);
            }
            if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    edittext.setText(s.subSequence(0, 1));
                    edittext.setSelection(1);
                }
            }
        }

    }
}
