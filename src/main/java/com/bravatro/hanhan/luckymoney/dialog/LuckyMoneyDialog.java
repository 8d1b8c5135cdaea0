/*
 * Shows a red packet from a team chat message in one of four layouts chosen by its claim status,
 * and lets the user open it. onCreate sets up the window, the view model and the family before the
 * first updateView. updateView replaces the whole content view and rebinds listeners on each
 * status change. Opening sends a receive request through the view model; on success the shared
 * LuckyMoneyInfo and the stored chat message are updated and a TeamEvent tagged with the message
 * uuid is posted. Error codes map to a new layout, the detail screen, or a toast, and onStop
 * disposes any pending request.
 */
package com.bravatro.hanhan.luckymoney.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.luckymoney.view.LuckyMoneyDetailActivity;
import com.bravatro.hanhan.team.viewmodel.TeamViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.family.bean.FamilyInfo;
import com.bravatro.xchat_android_core.family.model.FamilyModel;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyInfo;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.team.bean.TeamEvent;
import com.bravatro.xchat_android_core.team.model.TeamModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

/**
 * 查看红包的多状态弹窗
 */
public class LuckyMoneyDialog extends AppCompatDialog implements View.OnClickListener {
    /**
     * The packet being shown; claim results are written into this same object, so the caller's
     * reference sees the changes.
     */
    private LuckyMoneyInfo luckyMoneyInfo;
    private TeamViewModel teamViewModel;
    /**
     * Holds the receive request so that onStop can cancel it.
     */
    private Disposable disposable;
    /**
     * Uuid of the chat message that carries the packet, taken from the constructor's end argument;
     * it is used to update that message and to tag the posted TeamEvent.
     */
    private String messageUuid;
    /**
     * Set in onCreate; the status 2 layout reads its money name, so updateView must not run before
     * onCreate.
     */
    private FamilyInfo family;

    /**
     * Only stores its arguments; no view is built until onCreate.
     */
    public LuckyMoneyDialog(@NonNull Context context, LuckyMoneyInfo it, String end) {
        super(context);
        this.luckyMoneyInfo = it;
        this.messageUuid = end;
    }

    /**
     * Each case replaces the entire content view, so click listeners must be set again after every
     * setContentView. Status 1 and any unknown value show the unopened layout with the open
     * button. The expired layout (status 3) binds only the close button.
     */
    private void updateView(LuckyMoneyInfo info) {
        if (info == null) {return;}
        switch (info.getClaimStatus()) {
            case 2://领取
                setContentView(R.layout.dialog_lucky_money_draw);
                findViewById(R.id.tv_other_operation).setOnClickListener(this);
                findViewById(R.id.iv_close).setOnClickListener(this);
                fillUserInfo(info);
                TextView amount = (TextView) findViewById(R.id.tv_amount);
                TextView tv_coin_name = (TextView) findViewById(R.id.tv_coin_name);
                amount.setText("" + info.getAmount());
                tv_coin_name.setText("(" + family.getMoneyName() + ")");
                break;
            case 4://红包已抢完
                setContentView(R.layout.dialog_lucky_money_out_bonus);
                findViewById(R.id.iv_close).setOnClickListener(this);
                findViewById(R.id.tv_other_operation).setOnClickListener(this);
                fillUserInfo(info);
                break;
            case 3://红包过期
                setContentView(R.layout.dialog_lucky_money_out_date);
                findViewById(R.id.iv_close).setOnClickListener(this);
                fillUserInfo(info);
                break;
            case 1:
            default:
                setContentView(R.layout.dialog_lucky_money);
                findViewById(R.id.iv_close).setOnClickListener(this);
                findViewById(R.id.iv_open).setOnClickListener(this);
                break;
        }
    }

    /**
     * Dismisses first, then opens the detail screen for this packet's id.
     */
    private void openDetail() {
        this.dismiss();
        LuckyMoneyDetailActivity.start(getContext(), luckyMoneyInfo.getId());
    }

    /**
     * Expects the current layout to contain iv_avatar and tv_user_name, which is why the unopened
     * layout never calls it.
     */
    private void fillUserInfo(LuckyMoneyInfo info) {
        //头像
        ImageView iv_avatar = (ImageView) findViewById(R.id.iv_avatar);
        ImageLoadUtils.loadAvatar(getContext(), info.getAvatar(), iv_avatar, true);
        //姓名
        TextView name = (TextView) findViewById(R.id.tv_user_name);
        name.setText(info.getNick());
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_close) {
            this.dismiss();

        } else if (i == R.id.iv_open) {
            // Only an unopened packet (status 1) sends a receive request.
            if (luckyMoneyInfo.getClaimStatus() != 1) {return;}
            disposable = teamViewModel.receiveLuckyMoney2(String.valueOf(luckyMoneyInfo.getId()))
                    .subscribe((ServiceResult<LuckyMoneyInfo> luckyMoneyInfoServiceResult, Throwable throwable) -> {
                        // Request errors are only logged; the dialog stays as it is.
                        if (throwable != null) {
                            throwable.printStackTrace();
                            return;
                        }
                        if (luckyMoneyInfoServiceResult.isSuccess()) {
                            LuckyMoneyInfo info = luckyMoneyInfoServiceResult.getData();
                            // Copies the server's status onto the shown packet before branching on
                            // it.
                            luckyMoneyInfo.setClaimStatus(info.getClaimStatus());
                            if (info.getClaimStatus() == 2) {//领取
                                // A claimed packet with a zero amount skips the amount layout: the
                                // message and event are updated, and the detail screen opens
                                // instead.
                                if (info.getAmount() == 0) {
                                    IMNetEaseManager.get().updateLuckyMoneyMessage(messageUuid, luckyMoneyInfo);
                                    RxBus.RxBus().post(new TeamEvent().setOperation(3).setMsgUuid(messageUuid));
                                    dismiss();
                                    openDetail();
                                    return;
                                }
                                // Builds the claim record from the current user's id and cached
                                // nickname, which falls back to an empty string when no user is
                                // cached. setUid takes an int, so the uid string must fit in int
                                // range for parseInt.
                                String myId = String.valueOf(AuthModel.get().getCurrentUid());
                                UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();
                                String receiveNick = cacheLoginUserInfo != null ? cacheLoginUserInfo.getNick() : "";
                                luckyMoneyInfo.setAmount(info.getAmount());
                                luckyMoneyInfo.setClaimStatus(2);
                                info.setReceiveNick(receiveNick);
                                info.setReceiveUid(myId);
                                info.setUid(Integer.parseInt(myId));
                                info.setSenderUid(luckyMoneyInfo.getSenderUid());
                                info.setNick(luckyMoneyInfo.getNick());
                                info.setClaimStatus(2);
                                info.setAvatar(luckyMoneyInfo.getAvatar());
                                info.setTId(luckyMoneyInfo.getTId());
                                // Sends a claim message of type 2 to the current team, carrying
                                // the filled-in record.
                                IMNetEaseManager.get().receiveLuckyMoneyMessage(2, TeamModel.get().getCurrentTeamInfo().getTid(), myId, info);
                                updateView(luckyMoneyInfo);
                            }
                            // For any status other than 2 returned by the server, this is the only
                            // refresh of the view.
                            setClaimStatusAndRefresh(info.getClaimStatus());
                            IMNetEaseManager.get().updateLuckyMoneyMessage(messageUuid, luckyMoneyInfo);
                            RxBus.RxBus().post(new TeamEvent().setOperation(3).setMsgUuid(messageUuid));
                        } else {
                            // 7019 switches to the sold-out layout (status 4), 7016 does nothing,
                            // 7018 opens the detail screen, and 7022 switches to the expired
                            // layout (status 3). Any other code shows the server's message in a
                            // toast.
                            switch (luckyMoneyInfoServiceResult.getCode()) {
                                case 7019:
                                    setClaimStatusAndRefresh(4);
                                    break;
                                case 7016:
                                    break;
                                case 7018://已抢过包
                                    openDetail();
                                    break;
                                case 7022://包已过期
                                    setClaimStatusAndRefresh(3);
                                    break;
                                default:
                                    ToastUtil.showToast(luckyMoneyInfoServiceResult.getMessage());
                            }
                        }
                    });
        } else if (i == R.id.tv_other_operation) {
            openDetail();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Makes the window background transparent and wraps the window to its content before
        // super.onCreate builds the dialog.
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(dm);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.ErbanCommonWindowAnimationStyle);
        super.onCreate(savedInstanceState);
        // The view model and family must exist before updateView: the first is needed by the open
        // button, the second by the status 2 layout.
        teamViewModel = new TeamViewModel();
        family = FamilyModel.Instance().getMyFamily();
        this.setCancelable(true);
        updateView(luckyMoneyInfo);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disposing the request on stop keeps a late response from changing the views of a closed
        // dialog.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Writes the new status into the shared packet and redraws the matching layout in one step.
     */
    private void setClaimStatusAndRefresh(int claimStatus) {
        luckyMoneyInfo.setClaimStatus(claimStatus);
        updateView(luckyMoneyInfo);
    }
}
