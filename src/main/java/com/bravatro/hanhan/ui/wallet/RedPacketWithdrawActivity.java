/*
 * Red packet withdraw screen. onCreate starts three independent loads: the withdraw account info,
 * the red packet balance and the list of redeemable options. Each load's callback stores its
 * result in mWithdrawInfo, redPacketInfos or the adapter. Tapping an option records mSelectRedInfo
 * and arms the withdraw button. The button checks the Alipay binding, asks for confirmation, then
 * opens PassWordFragment. The PasswordEvent that arrives over EventBus calls commit, which sends
 * the withdraw for the selected packet and shows the new count. RefreshInfo events reload the
 * account info, and both binding rows open BinderAlipayActivity with the current info.
 */
package com.bravatro.hanhan.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.coorchice.library.SuperTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.ui.wallet.adapter.WithdrawRedListAdapter;
import com.bravatro.hanhan.ui.widget.password.PassWordFragment;
import com.bravatro.hanhan.ui.withdraw.BinderAlipayActivity;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.pay.bean.PasswordEvent;
import com.bravatro.xchat_android_core.redPacket.RedPacketModel;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfo;
import com.bravatro.xchat_android_core.redPacket.bean.WithdrawRedListInfo;
import com.bravatro.xchat_android_core.redPacket.bean.WithdrawRedSucceedInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.withdraw.WithdrawModel;
import com.bravatro.xchat_android_core.withdraw.bean.RefreshInfo;
import com.bravatro.xchat_android_core.withdraw.bean.WithdrawInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NumberFormatUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc   : 红包提现页
 */

public class RedPacketWithdrawActivity extends BaseActivity implements View.OnClickListener{
    //服务器返回的提现相关信息
    private WithdrawInfo mWithdrawInfo;
    //红包信息
    private RedPacketInfo redPacketInfos;
    // 选中的兑换内容
    private WithdrawRedListInfo mSelectRedInfo;
    /**
     * Balance display, set from the loaded red packet info and again from a successful withdraw's
     * result.
     */
    private TextView redNum;
    /**
     * binder and binderSucceed are toggled together by onGetWithdrawUserInfo so exactly one is
     * visible once info loads.
     */
    private RelativeLayout binder;
    private RelativeLayout binderSucceed;
    private TextView alipayAccount;
    private TextView alipayName;
    /**
     * isWithdraw swaps btnWithdraw and unBtnWithdraw, showing one and hiding the other.
     */
    private SuperTextView btnWithdraw;
    private SuperTextView unBtnWithdraw;//点击无反应
    private RecyclerView recyclerView;
    private WithdrawRedListAdapter mRedListAdapter;
    private Intent intent;
    private Bundle mBundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet_withdraw);
        initTitleBar(getString(R.string.red_packet_withdraw));
        // Views must be bound first, because initData and setListener use them.
        initView();
        initData();
        setListener();
        // Needed to receive PasswordEvent and RefreshInfo; onDestroy unregisters so the bus drops
        // this instance.
        EventBus.getDefault().register(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    private void initView(){
        redNum=findViewById(R.id.tv_red_num);
        binder=findViewById(R.id.rly_binder);
        binderSucceed=findViewById(R.id.rly_binder_succeed);
        alipayAccount=findViewById(R.id.tv_user_zhifubao);
        alipayName=findViewById(R.id.tv_user_zhifubao_name);
        recyclerView=findViewById(R.id.recyclerView);
        btnWithdraw=findViewById(R.id.btn_withdraw);
        unBtnWithdraw=findViewById(R.id.btn_withdraw_un);
    }
    private void initData(){
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRedListAdapter=new WithdrawRedListAdapter();
        recyclerView.setAdapter(mRedListAdapter);

        mRedListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single-choice selection: tapping position 2 of 4 items sets isSelected true on
                // item 2 and false on items 0, 1 and 3, then redraws the whole list.
                List<WithdrawRedListInfo> list = mRedListAdapter.getData();
                if (ListUtils.isListEmpty(list)) return;
                mSelectRedInfo = list.get(position);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    list.get(i).isSelected = position == i;
                }
                mRedListAdapter.notifyDataSetChanged();

                // Re-run on every tap so the withdraw button state reflects the newly selected
                // option.
                redPackWithdraw();
            }
        });
        // Nothing orders these three requests, so their callbacks may arrive in any order.
        loadAlipayInfo();
        loadingData();
        loadingListData();
    }
    /**
     * 加载数据
     */
    private void loadingData() {
        // The BiConsumer gets either a result or an error; an error shows the network tip and
        // leaves redPacketInfos unchanged.
        RedPacketModel.get().getRedPacketInfo().compose(bindToLifecycle()).subscribe((redPacketInfo,throwable)->{
            if (throwable != null) {
                ErrorTipUtils.showNetErrorTip(throwable);
                return;
            }
            onGetRedInfo(redPacketInfo);
        });
    }

    /**
     *  加载兑换列表
     */
    private void loadingListData() {
        // doOnError shows the tip, and the empty error consumer just ends the stream so the error
        // is not unhandled.
        RedPacketModel.get().getRedList().compose(bindToLifecycle()).doOnError((Consumer<Throwable>) e -> ErrorTipUtils.showNetErrorTip(e)).subscribe(
                list -> onGetRedList(list), e -> {});
    }

    // 红包兑换
    private void redPackWithdraw() {
        if(mSelectRedInfo==null){
            toast("兑换失败");
            return;
        }
        // When isWithdraw is false, because the phone is not bound or nothing is selected, no
        // listener is attached here.
        if (isWithdraw()) {
            btnWithdraw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 支付宝账号为空时，提示先绑定支付宝
                    if (!isAlipayValid()) {
                        toast(R.string.bind_your_alipay);
                        return;
                    }
                    // The selected option's packet count fills both placeholders of the
                    // confirmation text.
                    getDialogManager().showConfirmDialog(getString(R.string.withdraw_dialog_notice,
                            mSelectRedInfo.getPacketNum(), mSelectRedInfo.getPacketNum()), true,
                            new DialogManager.OkCancelDialogListener() {
                                @Override
                                public void onCancel() {
                                    getDialogManager().dismissDialog();
                                }

                                @Override
                                public void onOk() {
                                    getDialogManager().dismissDialog();
                                    // PassWordFragment collects the pay password that comes back
                                    // as the PasswordEvent handled by onGetPassword.
                                    PassWordFragment.newInstace(0L).show(getSupportFragmentManager(), "PassWordFragment");
                                }
                            });
                }
            });
        }
    }

    private void setListener() {
        binder.setOnClickListener(this);
        binderSucceed.setOnClickListener(this);
    }

    /**
     * Valid means the withdraw info has loaded and its account text is non-empty and not the literal text "null".
     */
    private boolean isAlipayValid() {
        return mWithdrawInfo != null && !TextUtils.isEmpty(mWithdrawInfo.alipayAccount)
                && !mWithdrawInfo.alipayAccount.equals("null");
    }
    private void loadAlipayInfo() {
        // Loads withdraw info for the logged-in uid; success updates mWithdrawInfo and the binding
        // rows.
        WithdrawModel.get().getWithdrawUserInfo(AuthModel.get().getCurrentUid()).compose(bindToLifecycle()).subscribe((withdrawInfo,throwable)->{
            if (throwable == null) {
                onGetWithdrawUserInfo(withdrawInfo);
            } else {
                ErrorTipUtils.showNetErrorTip(throwable);
            }
        });
    }
    public void commit(String payPass) {
        // Requires mSelectRedInfo to be set; the only path here is the password step, which
        // follows a selection.
        RedPacketModel.get().getRedWithdraw(AuthModel.get().getCurrentUid(),mSelectRedInfo.getPacketId(),payPass)
                .compose(bindToLifecycle()).subscribe((redSuccess,throwable)->{
                    if (throwable == null) {
                        onGetWithdraw(redSuccess);
                    } else {
                        ErrorTipUtils.showNetErrorTip(throwable);
                    }
                });
    }
    /**
     * Example: a balance of 50 with a 30 option shows btnWithdraw, while an 80 option shows
     * unBtnWithdraw, and both return true. An unbound phone or no selection returns false without
     * touching the buttons.
     */
    public boolean isWithdraw(){
        if(mWithdrawInfo!=null&&mWithdrawInfo.isNotBoundPhone){
            return false;
        }
        if(mSelectRedInfo!=null){
            if(redPacketInfos!=null&&redPacketInfos.getPacketNum()>=mSelectRedInfo.getPacketNum()){
                unBtnWithdraw.setVisibility(View.GONE);
                btnWithdraw.setVisibility(View.VISIBLE);
                return true;
            }else{
                unBtnWithdraw.setVisibility(View.VISIBLE);
                btnWithdraw.setVisibility(View.GONE);
                return true;
            }
        }
        return false;
    }
    public void onGetRedInfo(RedPacketInfo mInfos){
        if(mInfos!=null){
            redPacketInfos=mInfos;
            // The balance is formatted by NumberFormatUtils before display.
            redNum.setText(String.valueOf(NumberFormatUtils.format(redPacketInfos.getPacketNum())));
        }
    }
    public void onGetRedList(List<WithdrawRedListInfo> infoList){
        // An empty list keeps whatever the adapter already shows.
        if(!infoList.isEmpty()){
            mRedListAdapter.setNewData(infoList);
        }
    }
    public void onGetWithdraw(WithdrawRedSucceedInfo numInfo){
        // The success toast always shows; the count updates only when the response carries info.
        toast("兑换成功");
        if(numInfo!=null){
            redNum.setText(String.valueOf(NumberFormatUtils.format(numInfo.getPacketNum())));
        }
    }
    public void onGetWithdrawUserInfo(WithdrawInfo userInfo){
        if(userInfo!=null){
            mWithdrawInfo=userInfo;
            // Uses the same empty-or-"null" rule as isAlipayValid to decide whether an account is
            // bound.
            if(TextUtils.isEmpty(userInfo.alipayAccount)||userInfo.alipayAccount.equals("null")){
                binder.setVisibility(View.VISIBLE);
                binderSucceed.setVisibility(View.GONE);
            }else{
                binder.setVisibility(View.GONE);
                binderSucceed.setVisibility(View.VISIBLE);
                alipayAccount.setText(userInfo.alipayAccount);
                alipayName.setText(userInfo.alipayAccountName);
            }
        }
    }
    /** The password typed in PassWordFragment, which the withdraw confirmation opens, sends the withdraw. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPassword(PasswordEvent event) {
        commit(event.getPassword());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshInfo refreshInfo) {
        loadAlipayInfo();
    }

    @Override
    public void onClick(View v) {
        // Both rows do the same thing: they open BinderAlipayActivity with mWithdrawInfo under
        // "withdrawInfo", which is null if the info has not loaded yet.
        switch (v.getId()){
            case R.id.rly_binder:
                intent=new Intent(getApplicationContext(),BinderAlipayActivity.class);
                mBundle=new Bundle();
                mBundle.putSerializable("withdrawInfo",mWithdrawInfo);
                intent.putExtras(mBundle);
                startActivity(intent);
                break;
            case R.id.rly_binder_succeed:
                intent=new Intent(getApplicationContext(),BinderAlipayActivity.class);
                mBundle=new Bundle();
                mBundle.putSerializable("withdrawInfo",mWithdrawInfo);
                intent.putExtras(mBundle);
                startActivity(intent);
                break;
        }
    }
}
