/*
 * Room message panel that hosts the MessageView chat list plus two entry icons, a treasure box and
 * a gold tree. Their visibility comes from the current room's RoomInInfo. initiate finds the
 * views, passes on the listener stored by setMessageListener, then configures both icons, whose
 * clicks land in this fragment's onClick. Tapping the box fetches gold key info and opens a
 * PubTopLineDialog; tapping the tree reports an event and opens a GoldTreeDialog.
 */
package com.bravatro.hanhan.avroom.room.movieroom;

import android.view.View;
import android.widget.ImageView;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.GoldTreeDialog;
import com.bravatro.hanhan.avroom.goldbox.PubTopLineDialog;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.base.BaseFragment;
import com.bravatro.hanhan.ui.widget.marqueeview.AvRoomNobleWelcomeView;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.hanhan.utils.NetErrorHandler;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_core.statistic.LogWrapper;
import com.bravatro.xchat_android_core.statistic.StatisticManager;

public class MessageFragment extends BaseFragment {

    // 消息列表
    private MessageView messageView;
    private MessageView.OnMessageActionListener messageListener;
    private RoomInInfo roomInInfo;
    private ImageView treasureBoxView;
    //摇钱树
    private ImageView goldTreeView;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_message;
    }

    /**
     * Returns null while the root view does not exist. Otherwise it looks the welcome view up on
     * every call instead of caching it.
     */
    public AvRoomNobleWelcomeView getWelcomeView() {
        if (mView == null) {
            return null;
        }
        return mView.findViewById(R.id.welcomeView);
    }

    public void setMessageListener(MessageView.OnMessageActionListener messageListener) {
        this.messageListener = messageListener;
    }

    public MessageView getMessageView() {
        return messageView;
    }

    @Override
    public void initiate() {
        messageView = mView.findViewById(R.id.message_view);
        // setMessageListener must run before initiate, because the listener is handed to the
        // MessageView only here; a later call does not reach it.
        messageView.setOnClick(messageListener);
        // Gift hints are enabled exactly when the room is a license room.
        getMessageView().setShowGiftHint(AvRoomDataManager.get().isLicenseRoom());
        treasureBoxView = mView.findViewById(R.id.iv_treasure_box);
        goldTreeView = mView.findViewById(R.id.iv_gold_tree);
        // Room info is read once at start, so the icons do not follow later changes to it.
        roomInInfo = AvRoomDataManager.get().mCurrentRoomInInfo;
        setupTreasureBox();
        setupGoldTree();
    }
    private void setupGoldTree() {
        if (roomInInfo == null || goldTreeView == null) {
            return;
        }
        goldTreeView.setOnClickListener(this);

        // The tree shows only when the room flags the diamond box and is not a license room.
        // INVISIBLE rather than GONE keeps its space in the layout.
        if (roomInInfo.isShowDiamondBox()
                && !AvRoomDataManager.get().isLicenseRoom()) {
            goldTreeView.setVisibility(View.VISIBLE);
        } else {
            goldTreeView.setVisibility(View.INVISIBLE);
        }
    }

    private void setupTreasureBox() {
        if (roomInInfo == null || treasureBoxView == null) {
            return;
        }
        treasureBoxView.setOnClickListener(this);

        // Same rule as the gold tree, driven by the open-box flag instead.
        if (roomInInfo.isShowOpenBox()
                && !AvRoomDataManager.get().isLicenseRoom()) {
            treasureBoxView.setVisibility(View.VISIBLE);
        } else {
            treasureBoxView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_treasure_box:
                openGoldBox();
                break;
            case R.id.iv_gold_tree:
                // The tree tap is reported with a count of 1 and duration "0" before the dialog
                // opens.
                StatisticPointUtils.reportEventWithDuration(
                        "g_room",
                        "room",
                        "watering",
                        1,
                        "0"
                );
                new GoldTreeDialog(getContext()).show();
                break;

        }
    }
    /**
     * 开启宝箱（打气球）
     */
    protected void openGoldBox() {
        // The key request is bound to the fragment's DESTROY event, so a reply arriving after
        // destroy does not open the dialog. Errors pass through NetErrorHandler and then end in
        // the empty error consumer.
        BoxModel.get().getKeyInfo(BoxModel.BOX_TYPE_GOLD)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .doOnError(new NetErrorHandler())
                .doOnSuccess(info -> {
                    if (info != null) {
                        new PubTopLineDialog(mContext, info.getKeyPrice(), info.getKeyNum()).openDialog();
                    }
                }).subscribe(result -> {}, throwable -> {});

        // Both statistics calls run as soon as the request starts, not after it succeeds.
        StatisticManager.Instance().onEvent("Btn_Room_Ball", "直播间-打气球入口");
        StatisticManager.Instance().sendAliyunLog(LogWrapper.create("1", "hit_balloon")
                .append("page_name", "enter_room").append("page_duration", "0"));
    }
}
