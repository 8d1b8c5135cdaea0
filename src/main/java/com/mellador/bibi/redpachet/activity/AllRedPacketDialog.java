/*
 * Shows one red packet in a full-screen dialog-style activity and runs its open-and-claim flow.
 * startWithInfo passes an unopened packet: init plays a rain animation, and tapping the open
 * button spins the button, grabs the packet through the view model, posts a RedPacketEvent and
 * then fetches the packet's detail. The detail either leads into the packet's room or is shown in
 * the record list. startWithDetail passes a packet that is already resolved: init works out the
 * current user's share, announces it to the chat room and shows the list at once. The fields
 * goldAmount and alreadyReceived carry the claim result into bindHeader.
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

import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.AllRedPacketDialogBinding;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.RedPacketEvent;
import com.bravatro.xchat_android_core.im.custom.bean.OpenRedPacketAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketDetail;
import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfoV3;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.net.rxnet.callback.ResultCallback;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.ParseUtils;
import com.mellador.bibi.redpachet.adapter.RedPacketDetailListAdapter;
import com.mellador.bibi.redpachet.viewmodel.RedPacketDialogVm;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 红包详情弹窗页面
 */
@LayoutId(R.layout.all_red_packet_dialog)
public class AllRedPacketDialog extends BaseVmActivity<AllRedPacketDialogBinding, RedPacketDialogVm> implements View.OnClickListener {

    /**
     * Created by startRotateAnimation and released by resetRotateAnimation or onDestroy; null
     * whenever no spin is in progress.
     */
    private ObjectAnimator rotateAnimator;
    private RedPacketInfoV3 redPacketInfo;
    private RedPacketDetail redPacketDetail;
    private RedPacketDetailListAdapter recordAdapter;
    private View headerView;
    /**
     * Current user's amount, taken from the detail records in init or from a successful grab in
     * onClick. bindHeader shows it only when it is non-zero.
     */
    private int goldAmount;
    /**
     * The open-packet panel (mBinding.openRedPacket). It is visible at start and hidden once the
     * detail list replaces it.
     */
    private RelativeLayout loadingLayout;


    /**
     * FLAG_ACTIVITY_NEW_TASK allows a non-Activity context to start this. The extra key must match
     * the one init reads.
     */
    public static void startWithInfo(Context context, RedPacketInfoV3 redPacketInfoV3) {
        Intent intent = new Intent(context, AllRedPacketDialog.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("redPacketInfo", redPacketInfoV3);
        context.startActivity(intent);
    }

    /**
     * Same launch as startWithInfo, but the detail extra sends init down its already-resolved
     * branch.
     */
    public static void startWithDetail(Context context, RedPacketDetail redPacketDetail) {
        Intent intent = new Intent(context, AllRedPacketDialog.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("redPacketDetail", redPacketDetail);
        context.startActivity(intent);
    }


    /**
     * Spins the view about its Y axis from 0 to 360 degrees in 1000 ms. A repeat count of 5 gives
     * 6 turns, about 6 seconds, unless resetRotateAnimation ends it sooner.
     */
    private void startRotateAnimation(View view) {
        rotateAnimator = ObjectAnimator.ofFloat(view, "rotationY", 0f, 360f);
        rotateAnimator.setDuration(1000);
        rotateAnimator.setRepeatCount(5);             // 重复执行五次
        rotateAnimator.setInterpolator(new AccelerateInterpolator()); // 动画速率器
        rotateAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        rotateAnimator.start();  // 启动动画效果
    }

    @Override
    protected void init() {
        // Both extras are read. The one the chosen starter did not set comes back null, and the
        // branch below is picked by which is non-null, with the info extra checked first.
        redPacketInfo = (RedPacketInfoV3) getIntent().getSerializableExtra("redPacketInfo");
        redPacketDetail = (RedPacketDetail) getIntent().getSerializableExtra("redPacketDetail");
        loadingLayout = mBinding.openRedPacket;
        loadingLayout.setVisibility(View.VISIBLE);
        mBinding.setClickListener(this);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new RedPacketDetailListAdapter(R.layout.item_red_packet_detail, 83);
        mBinding.recyclerView.setAdapter(recordAdapter);

        // The header is added before any data arrives, so it stays above the record rows when
        // setNewData is called later.
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_head_red, null);
        recordAdapter.addHeaderView(headerView);
        if (redPacketInfo != null) {
            mBinding.setUserInfo(redPacketInfo.getSender());
            mBinding.text.setText(redPacketInfo.getText());

            // If decoding the asset runs out of memory, the rain animation is skipped and the
            // dialog still works.
            try {
                //从assets加载红包雨动画
                SVGAParser.Companion.shareParser().decodeFromAssets("SVGA/redPachetRain.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        mBinding.svgaImageView.setImageDrawable(drawable);
                        // Plays the rain once and clears the last frame, so nothing is left over
                        // the dialog.
                        mBinding.svgaImageView.setLoops(1);
                        mBinding.svgaImageView.setClearsAfterStop(true);
                        mBinding.svgaImageView.startAnimation();
                    }

                    @Override
                    public void onError() {

                    }
                });

            } catch (OutOfMemoryError e) {
                //解析动画可能内存溢出
            }
        } else if (redPacketDetail != null) { //来自红包详情
            // Scans every record for the logged-in uid. If that uid appears more than once, the
            // last match wins, and the cast to int drops any fraction.
            for (RedPacketDetail.RedPacketRecordItem redPacketItem : redPacketDetail.getRecordItemList()) {
                if (redPacketItem.getReceiver().getUid() == AuthModel.get().getCurrentUid()) {
                    goldAmount = (int) redPacketItem.getReceiveAmount();
                }
            }

            // A message is sent only when the user actually received something. The local chat
            // list gets the message only after the server accepts the send.
            if (goldAmount > 0) {
                OpenRedPacketAttachment openRedPacketAttachment = new OpenRedPacketAttachment();
                openRedPacketAttachment.nick = UserModel.get().getCacheLoginUserInfo().getNick();
                openRedPacketAttachment.goldNum = goldAmount;
                // Concatenating with "" turns the numeric room id into the string id the builder
                // expects.
                ChatRoomMessage roomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage("" + AvRoomDataManager.get().getRoomId(), openRedPacketAttachment);
                IMNetEaseManager.get().sendChatRoomMessage(roomMessage, new ResultCallback<ChatRoomMessage>() {
                    @Override
                    public void onSuccess(ChatRoomMessage data) {
                        //添加开红包消息到聊天室
                        IMNetEaseManager.get().addMessages(roomMessage);
                    }

                    @Override
                    public void onFail(int code, String error) {

                    }
                });
            }
            // Swaps the loading panel for the list. Passing false hides the enter-room button in
            // this branch.
            loadingLayout.setVisibility(View.GONE);
            mBinding.checkRedPacket.setVisibility(View.VISIBLE);
            bindDetail(redPacketDetail, false);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 是否已经领取该红包
     */
    boolean alreadyReceived = false;

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        // The two close buttons and the root view all dismiss through onBackPressed.
        switch (v.getId()) {
            case R.id.img_close:
            case R.id.img_close_list:
            case com.qiyukf.unicorn.R.id.root:
                onBackPressed();
                break;
            case R.id.img_open:
                // The spin starts before the request, so the button turns while the grab is
                // pending.
                startRotateAnimation(mBinding.imgOpen);
                //先领取红包,再获取红包详情
                ((RedPacketDialogVm) getViewModel()).grabRedPacket(redPacketInfo.getRedPacketId())
                        .subscribe((amount, throwable) -> {

                            // Outcomes: an error leaves openSuccess false and amountNum 0; an
                            // amount of 5 gives true and 5; an amount of 0 gives false and 0.
                            boolean openSuccess;

                            int amountNum = 0;

                            if (throwable != null) {
                                if (throwable instanceof ServerException) {
                                    ServerException serverException = (ServerException) throwable;
                                    if (serverException.code == 7018) {
                                        //已经领取过
                                        alreadyReceived = true;
                                    }
                                }
                                openSuccess = false;
                            } else if (amount > 0) {
                                //领取成功
                                amountNum = amount;
                                goldAmount = amount;
                                openSuccess = true;
                            } else {
                                openSuccess = false;
                            }
                            // Posted on every outcome, with 0 on failure, so subscribers learn
                            // which packet id was tried.
                            RxBus.get().post(new RedPacketEvent(redPacketInfo.getRedPacketId(), amountNum));

                            ((RedPacketDialogVm) getViewModel()).getRedPacketDetail(redPacketInfo.getRedPacketId()).subscribe(redPacketDetail -> {
                                // Example: a successful grab while sitting in a different room
                                // hands the detail to EnterRoomHelper and joins the packet's room.
                                // A failure, a zero amount or being in the same room shows the
                                // detail here instead, with the enter-room button visible.
                                if (openSuccess && AvRoomDataManager.get().getRoomUid() != redPacketInfo.getRoomUid()) {
                                    //领取成功并且不在当前房间就进入到房间
                                    EnterRoomHelper roomEntrance = EnterRoomHelper.getInstance();
                                    roomEntrance.setRedPacketDetail(redPacketDetail);

                                    roomEntrance.enterRoomWithType(this, redPacketInfo.getRoomUid(), 3, 10, -1);
                                } else {
                                    //显示红包详情
                                    loadingLayout.setVisibility(View.GONE);
                                    mBinding.checkRedPacket.setVisibility(View.VISIBLE);
                                    // Besides stopping the spin, this re-attaches the click
                                    // listener to the open button.
                                    resetRotateAnimation();
                                    bindDetail(redPacketDetail, true);
                                }
                            });
                        });
                break;
            case R.id.tv_record:
                RedRecordActivity.start(this);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) { //去掉标题栏并设置全屏
        // Window features must be requested before any content view is set, which is why these
        // calls come ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Stops both animations and cancels the animator before teardown, so no animation keeps
        // updating views of the finished activity.
        mBinding.imgOpen.clearAnimation();
        mBinding.svgaImageView.clearAnimation();
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }

        super.onDestroy();
    }

    @Override
    protected void onDismissDialog() {
        super.onDismissDialog();
        // Dismissing the base dialog also finishes the activity.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    protected RedPacketDialogVm creatModel() {
        return new RedPacketDialogVm();
    }

    /**
     * end() jumps the view to its final 360-degree rotation, which looks the same as 0 degrees.
     */
    private void resetRotateAnimation() {
        if (rotateAnimator != null) {
            if (rotateAnimator.isRunning()) {
                rotateAnimator.end();
            }
            rotateAnimator = null;
        }
        mBinding.imgOpen.setOnClickListener(this);
    }

    /**
     * The RedPacketDetail parameter hides the redPacketInfo field. showTime sets whether the
     * enter-room button is visible. Each call replaces the button's listener, so it always uses
     * the latest detail.
     */
    private void bindDetail(RedPacketDetail redPacketInfo, boolean showTime) {
        bindHeader(redPacketInfo.getRedPacket());
        recordAdapter.setNewData(redPacketInfo.getRecordItemList());
        mBinding.tvEnterRoom.setVisibility(showTime ? View.VISIBLE : View.GONE);
        mBinding.tvEnterRoom.setOnClickListener(v -> {
            EnterRoomHelper roomEntrance = EnterRoomHelper.getInstance();
            roomEntrance.setRedPacketDetail(redPacketInfo);
            // The room uid is stored as a string in the detail and is parsed to a long here.
            roomEntrance.enterRoomWithType(this, ParseUtils.toLong(redPacketInfo.getRedPacket().getRoomuid()), 3, 10, -1);
        });
    }

    /**
     * Looks up the header views again on each call. The sender's profile loads asynchronously and
     * is applied on the main thread, while text, amount and counts are set right away.
     */
    private void bindHeader(RedPacketDetail.RedPacket redPacket) {
        LinearLayout rootLayout = headerView.findViewById(R.id.ll_root);
        ImageView avatar = headerView.findViewById(R.id.avatar);
        ImageView iv_name_plate = headerView.findViewById(R.id.iv_name_plate);
        ImageView ivLevel = headerView.findViewById(R.id.iv_level);
        ImageView ivCharmLevel = headerView.findViewById(R.id.iv_charm_level);
        ImageView ivSex = headerView.findViewById(R.id.iv_sex);
        TextView username = headerView.findViewById(R.id.username);
        TextView tvText = headerView.findViewById(R.id.tv_text);
        TextView tvGold = headerView.findViewById(R.id.tv_gold);
        TextView tvTip = headerView.findViewById(R.id.tv_tip);
        TextView count = headerView.findViewById(R.id.tv_count);
        TextView count1 = headerView.findViewById(R.id.tv1);
        TextView count2 = headerView.findViewById(R.id.tv2);
        UserModel.get().getUserInfo(redPacket.getSender())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfo -> {
                    // When no profile comes back, the avatar, nickname and badges keep their
                    // layout defaults.
                    if (userInfo != null) {
                        ImageLoadUtils.loadAvatar(avatar, userInfo.getAvatar());
                        username.setText(userInfo.getNick());

                        if (userInfo.getUserNamePlate() != null) {
                            ImageLoadUtils.loadImage(iv_name_plate, userInfo.getUserNamePlate().getPic());
                        } else {
                            iv_name_plate.setVisibility(View.GONE);
                        }


                        if (userInfo.getUserLevelVo() != null) {
                            ImageLoadUtils.loadImage(ivLevel, userInfo.getUserLevelVo().getWealthUrl());
                            ImageLoadUtils.loadImage(ivCharmLevel, userInfo.getUserLevelVo().getCharmUrl());

                        }
                        // Gender 1 shows the male icon; any other value shows the female icon.
                        if (userInfo.getGender() == 1) {
                            ivSex.setImageResource(R.drawable.ic_male);
                        } else {
                            ivSex.setImageResource(R.drawable.ic_female);
                        }
                    }
                });
        rootLayout.setBackgroundResource(R.drawable.shape_all_red_mid);

        tvText.setText(redPacket.getText());

        // A non-zero amount shows the gold value with its labels and hides the tip. At zero, the
        // amount views become INVISIBLE, keeping their space, and the tip appears; its text
        // changes only when alreadyReceived is set.
        if (goldAmount != 0) {
            tvGold.setText(String.valueOf(goldAmount));
            count1.setVisibility(View.VISIBLE);
            count2.setVisibility(View.VISIBLE);
            tvGold.setVisibility(View.VISIBLE);
            tvTip.setVisibility(View.GONE);
        } else {
            tvTip.setVisibility(View.VISIBLE);
            tvGold.setVisibility(View.INVISIBLE);
            count1.setVisibility(View.INVISIBLE);
            count2.setVisibility(View.INVISIBLE);
            if (alreadyReceived) {
                tvTip.setText("\u8be5\u7ea2\u5305\u5df2\u9886\u53d6");
            }
        }

        // Shows claimed over total, for example 3 claimed of 10 gives "3/10".
        count.setText(String.format("%s/%s", redPacket.getReceiveCount(), redPacket.getCount()));
    }
}
