/*
 * Shows a full-screen dialog that works through a queue of red packets held in redPacketInfos,
 * always presenting the head of the list. Tapping the open button asks the view model to grab that
 * packet and spins the button. It then loads the packet detail and swaps the opening card for a
 * receiver list, whose header shows the sender, the grabbed amount and the received/total count.
 * Back or close drops the head and shows the next packet, finishing once none are left, while
 * onNewIntent appends packets carried by a later intent. grabbedAmount is written by the grab
 * result and read by the header binding, so it must be set before showPacketDetail runs.
 */
package com.mellador.bibi.redpachet.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.RedPacketDialogBinding;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketDetail;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.mellador.bibi.redpachet.adapter.RedPacketDetailListAdapter;
import com.mellador.bibi.redpachet.viewmodel.RedPacketDialogVm;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 红包弹框
 */
@LayoutId(R.layout.red_packet_dialog)
public class RedPacketDialog
        extends BaseVmActivity<RedPacketDialogBinding, RedPacketDialogVm>
        implements View.OnClickListener {

    /**
     * Queue of packets still to show; the methods here all read index 0 as the packet currently on
     * screen.
     */
    private ArrayList<RedPacketInfoV3> redPacketInfos;
    private RedPacketDetailListAdapter detailAdapter; // 红包领取列表
    private RelativeLayout contentLayout; // 红包领取
    private RelativeLayout detailLayout;//红包领取列表
    /**
     * Held so resetState can stop a running spin; null when no spin has started since the last
     * reset.
     */
    private ObjectAnimator rotateAnimator; // 开启按钮旋转动画
    /**
     * Set from the grab result and read by bindPacketHeader; 0 means nothing was grabbed, whether
     * by error or a non-positive amount, and hides the amount row.
     */
    private int grabbedAmount; // 抢到的红包金额
    private View headerView; // 头部 view

    /**
     * Wraps a single packet in a one-element list so init always reads the same ArrayList extra
     * that start writes; FLAG_ACTIVITY_NEW_TASK allows the caller to pass a non-activity context.
     */
    public static void startWithPacket(Context context, RedPacketInfoV3 redPacketInfo) {
        Intent intent = new Intent(context, RedPacketDialog.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        ArrayList<RedPacketInfoV3> redPacketInfoList = new ArrayList<>();
        redPacketInfoList.add(redPacketInfo);

        intent.putExtra("redPacketInfo", redPacketInfoList);

        context.startActivity(intent);
    }

    // 开启旋转动画
    private void startRotateAnimation(View view) {
        // Spins around the Y axis from 0 to 360 degrees; a 1000 ms duration with repeat count 5
        // gives six turns, about 6 seconds, unless resetState ends it when the detail arrives.
        rotateAnimator = ObjectAnimator.ofFloat(view, "rotationY", 0.0f, 360f);
        rotateAnimator.setDuration(1000);
        rotateAnimator.setRepeatCount(5);
        rotateAnimator.setInterpolator(new AccelerateInterpolator());
        rotateAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        rotateAnimator.start();
    }

    // 显示详情列表
    private void showPacketDetail(RedPacketDetail packetDetail) {
        // The header is filled before the list data is swapped in; it reads grabbedAmount and the
        // head of redPacketInfos, so both must already reflect the packet just opened.
        bindPacketHeader(packetDetail.getRedPacket());
        detailAdapter.setNewData(packetDetail.getRecordItemList());
    }

    /**
     * The given list becomes the initial queue that init reads back from the intent.
     */
    public static void start(Context context, ArrayList<RedPacketInfoV3> redPacketInfo) {
        Intent intent = new Intent(context, RedPacketDialog.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("redPacketInfo", redPacketInfo);

        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // The extra is written as an ArrayList by both start methods; if it is missing or empty,
        // init returns before binding any view or creating the adapter.
        redPacketInfos = (ArrayList<RedPacketInfoV3>) getIntent().getSerializableExtra("redPacketInfo");
        if (ListUtils.isEmpty(redPacketInfos)) {
            return;
        }
        //红包领取详情
        contentLayout=mBinding.openPacketLayout;
        detailLayout=mBinding.dialogLayout;

        // Each packet starts on the opening card with the receiver list hidden; onBackPressed
        // repeats this when it moves to the next packet.
        contentLayout.setVisibility(View.VISIBLE);
        detailLayout.setVisibility(View.GONE);
        // 绑定数据
        mBinding.setUserInfo(redPacketInfos.get(0).getSender());
        mBinding.setClickListener(this);
        mBinding.messageText.setText(redPacketInfos.get(0).getText());


        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        detailAdapter = new RedPacketDetailListAdapter(R.layout.item_red_packet_detail, 83);
        mBinding.recyclerView.setAdapter(detailAdapter);

        // Inflated once with no parent and kept as the adapter's header for every packet, so
        // bindPacketHeader rewrites its child views each time instead of re-inflating.
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_head_red,null);
        detailAdapter.addHeaderView(headerView);

        // Type 6 picks the in-room statistics event and the closed-card background; every other
        // type takes the server-wide event and the default background.
        if (redPacketInfos.get(0).getType()==6){//房内
            StatisticManager.Instance().onEvent("Page_Room_RedRoomPopup","直播间-厅内红包弹窗");
            mBinding.openPacketLayout.setBackgroundResource(R.drawable.red_packet_close_bg);
        }else {
            StatisticManager.Instance().onEvent("Page_Room_RedServerPopup","直播间-全服红包弹窗");
            mBinding.openPacketLayout.setBackgroundResource(R.drawable.packet_bg);
        }
    }

    @Override
    public void onBackPressed() {
        // Drops the packet on screen first: with three queued, one back press leaves two and shows
        // the new head without finishing.
        if (redPacketInfos.size()>0)
            redPacketInfos.remove(0);

        if (redPacketInfos.size()>0){
            RedPacketInfoV3 redPacketInfo = redPacketInfos.get(0);
            // A null entry at the new head falls through to super.onBackPressed, which closes the
            // activity even if more packets sit behind it.
            if (redPacketInfo !=null){
                mBinding.setUserInfo(redPacketInfo.getSender());

                contentLayout.setVisibility(View.VISIBLE);
                detailLayout.setVisibility(View.GONE);
                mBinding.messageText.setText(redPacketInfo.getText());

                if (redPacketInfo.getType() == 6) {
                    mBinding.openPacketLayout.setBackgroundResource(R.drawable.red_packet_close_bg);
                } else {
                    mBinding.openPacketLayout.setBackgroundResource(R.drawable.packet_bg);
                }

                // Consumes the back press so the activity stays open for the next packet.
                return;
            }
        }

        super.onBackPressed();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View view) {
        // Both close buttons go through onBackPressed, so closing also advances to the next queued
        // packet rather than finishing directly.
        switch (view.getId()) {
            case R.id.img_close:
            case R.id.img_close_list:
                onBackPressed();
                break;
            case R.id.tv_record:
                // 红包记录
                RedRecordActivity.start(this);
                break;
            case R.id.img_open:
                if (ListUtils.isEmpty(redPacketInfos)) {
                    return;
                }

                if (redPacketInfos.get(0).getType()==6){//房内
                    StatisticManager.Instance().onEvent("Btn_Room_RedRoomOpen","直播间-打开厅内红包");
                }else {
                    StatisticManager.Instance().onEvent("Btn_Room_RedServerOpen","直播间-打开全服红包");
                }

                // 抢红包
                RedPacketInfoV3 openedPacket = redPacketInfos.get(0);
                // openedPacket is captured before this async call so the callbacks keep referring
                // to the tapped packet even if the queue head changes. The result is held back 500
                // ms and delivered on the main thread, so the spin shows for at least that long; a
                // non-null throwable marks failure, otherwise the amount is used.
                getViewModel()
                        .grabRedPacket(openedPacket.getRedPacketId())
                        .delay(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((amount, throwable) -> {
                            // 是否抢到红包
                            if (throwable != null) {
                                // A failed grab still goes on to the receiver list below;
                                // grabbedAmount is zeroed so the header shows the tip instead of
                                // an amount.
                                Toast.makeText(context, throwable.getMessage(), Toast.LENGTH_LONG).show();
                                if (openedPacket.getType()==6){//房内
                                    StatisticManager.Instance().onEvent("Page_Room_RedRoomGetFail","直播间-厅内红包-没抢到红包页面");
                                }else {
                                    StatisticManager.Instance().onEvent("Page_Room_RedServerGetFail","直播间-全服红包-没抢到红包页面");
                                }
                                grabbedAmount = 0;
                            } else {
                                // Only a positive amount counts as a grab; zero or less takes the
                                // not-grabbed branch and stores 0.
                                if (amount > 0) {
                                    // 抢到红包 页面
                                    if (openedPacket.getType()==6){//房内
                                        StatisticManager.Instance().onEvent("Page_Room_RedRoomGetSuc","直播间-厅内红包-抢到红包页面");
                                    }else {
                                        StatisticManager.Instance().onEvent("Page_Room_RedServerGetSuc","直播间-全服红包-抢到红包页面");
                                    }
                                    // 记录抢到的金额
                                    grabbedAmount = amount;
                                } else {
                                    grabbedAmount = 0;
                                    // 没抢到红包 页面
                                    if (openedPacket.getType()==6){//房内
                                        StatisticManager.Instance().onEvent("Page_Room_RedRoomGetFail","直播间-厅内红包-没抢到红包页面");
                                    }else {
                                        StatisticManager.Instance().onEvent("Page_Room_RedServerGetFail","直播间-全服红包-没抢到红包页面");
                                    }
                                }
                            }

                            // Runs on every outcome, so the user always ends up on the receiver
                            // list of the packet tapped, unless it was closed in the meantime.
                            getViewModel()
                                    .getRedPacketDetail(openedPacket.getRedPacketId())
                                    .subscribe(packetDetail -> {
                                        // The result is dropped if the queue is empty or its head
                                        // is no longer the tapped packet (compared by reference),
                                        // so a late response cannot overwrite the view of another
                                        // packet.
                                        if (ListUtils.isEmpty(redPacketInfos) || redPacketInfos.get(0) != openedPacket) {
                                            return;
                                        }
                                        contentLayout.setVisibility(View.GONE);
                                        detailLayout.setVisibility(View.VISIBLE);

                                        // Stops the spin and re-attaches this class as the open
                                        // button's listener before the header is bound.
                                        resetState();
                                        showPacketDetail(packetDetail);
                                    });
                        });

                // 旋转动画
                startRotateAnimation(view);

                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Applied before super.onCreate because requestWindowFeature has to come before any
        // content is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Ends any running spin; the queue is then emptied, so a detail response arriving later is
        // dropped by the empty-queue check.
        resetState();

        redPacketInfos.clear();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent!=null){
            ArrayList<RedPacketInfoV3> extras = (ArrayList<RedPacketInfoV3>) intent.getSerializableExtra("redPacketInfo");
            // Appends behind the current packet, so the one on screen stays and the new ones
            // appear as back or close advance the queue.
            redPacketInfos.addAll(extras);
        }
    }

    @Override
    protected RedPacketDialogVm creatModel() {
        return new RedPacketDialogVm();
    }

    // 重置状态
    private void resetState() {
        if (rotateAnimator != null) {
            if (rotateAnimator.isRunning()) {
                // end() jumps the spin to its final value of 360 degrees, which looks the same as
                // the start position.
                rotateAnimator.end();
            }

            rotateAnimator = null;
        }

        mBinding.openBtn.setOnClickListener(this);
    }

    // 红包详情绑定数据
    private void bindPacketHeader(RedPacketDetail.RedPacket redPacket) {
        // Child views are looked up on each call because the single header instance is reused for
        // every packet.
        LinearLayout llRoot = headerView.findViewById(R.id.ll_root);
        ImageView avatar = headerView.findViewById(R.id.avatar);
        ImageView ivNamePlate = headerView.findViewById(R.id.iv_name_plate);
        ImageView ivLevel = headerView.findViewById(R.id.iv_level);
        ImageView ivCharmLevel = headerView.findViewById(R.id.iv_charm_level);
        ImageView ivSex = headerView.findViewById(R.id.iv_sex);
        TextView username = headerView.findViewById(R.id.username);
        TextView tvText = headerView.findViewById(R.id.tv_text);
        TextView tvGold = headerView.findViewById(R.id.tv_gold);
        TextView tvTip = headerView.findViewById(R.id.tv_tip);
        TextView tvCount = headerView.findViewById(R.id.tv_count);
        TextView tv1 = headerView.findViewById(R.id.tv1);
        TextView tv2 = headerView.findViewById(R.id.tv2);

        // The sender profile is fetched asynchronously and applied on the main thread, so avatar,
        // name and badges fill in after the rest of the header; a null profile leaves the previous
        // packet's values in place.
        UserModel.get().getUserInfo(redPacket.getSender())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfo -> {
                    if(userInfo != null) {
                        ImageLoadUtils.loadAvatar(avatar, userInfo.getAvatar());
                        username.setText(userInfo.getNick());

                        if(userInfo.getUserNamePlate() != null) {
                            ivNamePlate.setVisibility(View.VISIBLE);
                            ImageLoadUtils.loadImage(ivNamePlate, userInfo.getUserNamePlate().getPic());
                        } else {
                            ivNamePlate.setVisibility(View.GONE);
                        }

                        // Without level data the two level images are not touched and keep
                        // whatever they showed before.
                        if(userInfo.getUserLevelVo() != null) {
                            ImageLoadUtils.loadImage(ivLevel, userInfo.getUserLevelVo().getWealthUrl());
                            ImageLoadUtils.loadImage(ivCharmLevel, userInfo.getUserLevelVo().getCharmUrl());
                        }

                        // Gender 1 shows the male icon; any other value shows the female icon.
                        if(userInfo.getGender() == 1) {
                            ivSex.setImageResource(R.drawable.ic_male);
                        } else {
                            ivSex.setImageResource(R.drawable.ic_female);
                        }

                    }
                });
        // Text and colours come from the head of the queue, which the caller has just checked is
        // the packet that was opened.
        if (!ListUtils.isEmpty(redPacketInfos)){
            tvText.setText(redPacketInfos.get(0).getText());
            if (redPacketInfos.get(0).getType() == 6) {
                llRoot.setBackgroundResource(R.drawable.shape_red_mid);
                mBinding.topLayout.setBackgroundResource(R.drawable.shape_red_top);
            } else {
                mBinding.topLayout.setBackgroundResource(R.drawable.shape_all_red_top);
                llRoot.setBackgroundResource(R.drawable.shape_all_red_mid);
            }
        }

        // Example: a grab of 120 shows "120" with its two labels and hides the tip; 0 shows the
        // tip and makes the amount row INVISIBLE, so it keeps its space in the layout.
        if (grabbedAmount != 0) {
            tvGold.setText(String.valueOf(grabbedAmount));
            tv1.setVisibility(View.VISIBLE);
            tv2.setVisibility(View.VISIBLE);
            tvGold.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.GONE);
        } else {
            tvTip.setVisibility(View.VISIBLE);
            tvGold.setVisibility(View.INVISIBLE);
            tv1.setVisibility(View.INVISIBLE);
            tv2.setVisibility(View.INVISIBLE);
        }

        // Received over total, e.g. 3 of 10 taken gives "3/10".
        tvCount.setText(String.format("%s/%s", redPacket.getReceiveCount(), redPacket.getCount()));
    }
}
