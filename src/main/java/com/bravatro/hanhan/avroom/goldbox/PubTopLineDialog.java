/*
 * Dialog for publishing a headline paid with keys, with a normal tier at 10 and an exalted tier at
 * 100. The displayed price is the tier amount multiplied by keyCount. Every click goes through one
 * onClick switch. It closes the dialog, switches tier, opens the record list or the charge screen,
 * hands off to a GoldBoxActivity dialog, or publishes through BoxModel.buyKey. One disposable
 * tracks the publish request, so repeated taps are ignored and the request is disposed on detach.
 * On success the key balance, gold and event bus are updated and a success dialog replaces this
 * one.
 */
package com.bravatro.hanhan.avroom.goldbox;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseScreen;
import com.bravatro.hanhan.databinding.DialogPubHeadLineBinding;
import com.bravatro.hanhan.home.activity.HeadLinesRecordActivity;
import com.bravatro.hanhan.ui.pay.activity.ChargeActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_core.room.box.event.BoxBall;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.NumberUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

@LayoutId(R.layout.dialog_pub_head_line)
public class PubTopLineDialog extends BaseBindingDialog<DialogPubHeadLineBinding> implements View.OnClickListener {


    /**
     * Number of keys the user holds. It is shown in tvKeyNum and blocks the use-key path when zero
     * or negative. It is overwritten with the server's count after a successful publish.
     */
    private long keyBalance;
    /**
     * Multiplier for the displayed price: keyCount 3 shows 30 on the normal tier and 300 on the
     * exalted one.
     */
    private int keyCount;
    private Context context;
    /**
     * Holds the publish request; when it is non-null and not disposed, a request is still in
     * flight.
     */
    private Disposable disposable;

    public PubTopLineDialog(Context context, int keyCount, long keyBalance) {
        super(context);
        this.context = context;
        this.keyCount = keyCount;
        this.keyBalance = keyBalance;

    }

    @Override
    protected void init() {
        mBinding.setClickListener(this);
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                mBinding.tvContentCount.setText(s.length() + "/20");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Sets the counter once at start, because the watcher only fires on later edits, e.g. a
        // prefilled 7 characters shows 7/20.
        mBinding.tvContentCount.setText(mBinding.etContent.getText().toString().length() + "/20");
        // Shows the normal tier's price first, matching publish, which sends 10 whenever rbNormal
        // is checked.
        mBinding.tvPrice.setText(String.valueOf(keyCount * 10));
        mBinding.tvKeyNum.setText(NumberUtils.format(keyBalance));
    }
    /**
     * Used as the OK action of the real-name prompt shown when publishing fails.
     */
    public void openRealNameAuth() {
        CommonWebViewActivity.start(context, UriProvider.getMengshengRealNamePage());
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close://关闭
                closeDialog();
                break;
            case R.id.rb_exalted://尊贵
                // Switching tier only changes the price and cost labels; publish reads the radio
                // button state directly.
                mBinding.tvPrice.setText(String.valueOf(keyCount * 100));
                mBinding.tvKeyCost.setText("魔法棒100个");
                StatisticPointUtils.reportEventWithDuration( "g_room", "post_headlines", "honorable", 1, "0");
                break;
            case R.id.rb_normal://普通
                mBinding.tvPrice.setText(String.valueOf(keyCount * 10));
                mBinding.tvKeyCost.setText("魔法棒10个");
                StatisticPointUtils.reportEventWithDuration( "g_room", "post_headlines", "ordinary", 1, "0");
                break;
            case R.id.v_head_line://发布记录
                HeadLinesRecordActivity.start(context,6);
                break;
            case R.id.tv_charge://充值
                StatisticPointUtils.reportEventWithDuration( "g_room", "post_headlines", "to_recharge", 1, "0");
                ChargeActivity.start(getContext());
                break;
            case R.id.tv_key_use://使用魔法棒
                StatisticPointUtils.reportEventWithDuration( "g_room", "post_headlines", "use_magic_wand", 1, "0");
                // With no keys the handoff is refused and this dialog stays open.
                if (keyBalance <= 0) {
                    ToastUtils.showCenteredToast(context, "没有魔法棒可以使用哦~");
                    return;
                }
                // Hands off to the key-use dialog with type 1 and the current counts. When that
                // dialog is dismissed, a BoxBall of type 1 is posted on RxBus for its subscribers.
                // This dialog closes right after showing it.
                GoldBoxActivity goldBoxActivity = new GoldBoxActivity(context, 1, keyCount, keyBalance);
                goldBoxActivity.setOnDismissListener(dialog -> {
                    BoxBall boxBall = new BoxBall();
                    boxBall.setType(1);
                    RxBus.get().post(boxBall);
                });
                goldBoxActivity.show();
                dismiss();
                break;
            case R.id.tv_publish://发布
                // Returns early whenever this check is true, before any request state is touched.
                if (com.alibaba.security.common.of.to_2.bt()) {
                    return;
                }
                // Ignores taps while an earlier publish request has neither finished nor been
                // disposed.
                if (disposable != null && !disposable.isDisposed())
                    return;
                if(mBinding.rbNormal.isChecked()){
                    StatisticPointUtils.reportEventWithDuration( "g_room", "ordinary", "post_homepage", 1, "0");
                }else{
                    StatisticPointUtils.reportEventWithDuration( "g_room", "honorable", "post_homepage", 1, "0");
                }
                // Sends 10 for the normal tier and 100 otherwise, together with the typed text.
                // The empty error consumer in subscribe stops the failure from reaching RxJava's
                // global error handler.
                disposable = BoxModel.get().buyKey(BoxModel.BOX_TYPE_GOLD, mBinding.rbNormal.isChecked() ? 10 : 100, mBinding.etContent.getText().toString()).doOnError(throwable -> {
                    // The error dialogs cast context to BaseScreen, so this dialog must be
                    // opened from one. Server code 10108 leads to the real-name prompt.
                    if (throwable instanceof ServerException) {
                        if (((ServerException) throwable).code == 10108) {
                            ((BaseScreen) context).getDialogManager().showOkCancelDialog("你还没实名认证哦", "实名认证", "取消", this::openRealNameAuth);
                        }

                    } else if (throwable instanceof BalanceNotEnoughExeption) {
                        ((BaseScreen) context).getDialogManager().showOkDialog("余额不足，请充值", true, this::openCharge);
                    }
                    // The generic network tip is shown for every error, including after the
                    // specific dialogs above.
                    ErrorTipUtils.showNetErrorTip(throwable);
                }).subscribe(keyInfo -> {
                    ToastUtils.showCenteredToast(context, "发布成功！头条将展示在首页~");
                    // The balance comes from the server response, so the stored value and the
                    // displayed count match what the server returned.
                    keyBalance = keyInfo.getKeyNum();
                    mBinding.tvKeyNum.setText(NumberUtils.format(keyInfo.getKeyNum()));
                    PayModel.get().changeGold((float) (keyInfo.getGoldNum()));
                    RxBus.get().post(keyInfo);
                    // Requires context to be a FragmentActivity; the success dialog gets the new
                    // balance cast to int, the tier amount, keyCount and the text.
                    TopLineSuccessDialog.newInstance(((FragmentActivity) context).getSupportFragmentManager(), (int) keyBalance, mBinding.rbNormal.isChecked() ? 10 : 100, keyCount, mBinding.etContent.getText().toString());
                    dismiss();
                }, throwable -> {
                    // Errors are already shown to the user in doOnError above.
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing on detach cancels a publish still in flight, so its callbacks never run
        // against a dialog that is gone.
        if (disposable != null)
            disposable.dispose();
    }
    public void openCharge(){
        ChargeActivity.start(getContext());
    }
}
