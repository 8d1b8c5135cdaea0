/*
 * Runs the blind-date room screen on top of the shared room fragment. Room refreshes, mic changes
 * and room events with codes 22 and 23 all make BlindDateView redraw from the current room data.
 * The action-dialog list goes to a banner. Couple-match data is posted on RxBus as a
 * CoupleEnterEvent, whether it comes from a chat room message or from the fragment arguments.
 * Dating animations play through the gift effect view, wrapped as a gift. All view fields and the
 * binding are set in onFindViews, which must run before any handler that touches them.
 */
package com.bravatro.hanhan.avroom.room.blinddateroom;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.FragmentRoomBlinddateBinding;
import com.bravatro.hanhan.avroom.base.BaseRoomFragment;
import com.bravatro.hanhan.avroom.base.BaseRoomView;
import com.bravatro.hanhan.avroom.blind_date.BlindDateView;
import com.bravatro.hanhan.avroom.blind_date.BlindSVGAView;
import com.bravatro.hanhan.avroom.blind_date.CoupleEnterEvent;
import com.bravatro.hanhan.avroom.widget.MoveReativeLayout;
import com.bravatro.hanhan.common.widget.LikeIosRoomBanner;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.im.custom.bean.BlindDateAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.BlindSvgaAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.bean.ShowLoverInfo;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;
import com.bravatro.xchat_android_library.event.RxBus;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(BlindDateRoomPresenter.class)
public class BlindDateRoomFragment extends BaseRoomFragment<BaseRoomView, BlindDateRoomPresenter> {

    /**
     * These fields are assigned only in onFindViews; they are null before that, and the handlers
     * use them without checks.
     */
    private BlindDateView blindDateView;
    private View treasureBoxView;
    private MoveReativeLayout moveLayout;
    private LikeIosRoomBanner roomBanner;

    /**
     * Adds a new full-size BlindSVGAView to svgaContainer and hands it the parent fragment
     * manager; each call adds another overlay, and onFindViews calls it once per view creation.
     */
    private void pullCloseScreenHistory() {
        BlindSVGAView blindSVGAView = new BlindSVGAView(getContext());
        blindSVGAView.setFragmentManager(getParentFragmentManager());
        blindSVGAView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        binding.svgaContainer.addView(blindSVGAView);
    }

    /**
     * The room info is stored as a Serializable under "room_in_info"; a fragment built with the
     * plain constructor has no such argument.
     */
    public static BlindDateRoomFragment newInstance(RoomInInfo roomInInfo) {
        BlindDateRoomFragment fragment = new BlindDateRoomFragment();

        Bundle args = new Bundle();
        args.putSerializable("room_in_info", roomInInfo);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void refreshRoomViews() {
        // BlindDateView is refreshed before the base refresh runs.
        blindDateView.onRoomInfoChanged();
        super.refreshRoomViews();
    }


    @Override
    public void onActionDialogList(List<ActionDialogInfo> beanList) {
        super.onActionDialogList(beanList);
        // The banner receives the same list that the base class handled.
        roomBanner.setData(beanList);
    }

    @Override
    protected void onMicUpdate(RoomEvent roomEvent) {
        super.onMicUpdate(roomEvent);
        blindDateView.onRoomInfoChanged();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    private FragmentRoomBlinddateBinding binding;

    @Override
    public void onFindViews() {
        // Bound before super, so the views set up there can already use it.
        binding = FragmentRoomBlinddateBinding.bind(mView);
        super.onFindViews();

        blindDateView = mView.findViewById(R.id.blindDateView);
        treasureBoxView = mView.findViewById(R.id.iv_treasurebox);

        LinearLayout linearLayout = mView.findViewById(R.id.ll_btnlist);
        moveLayout = mView.findViewById(R.id.ml_btnlist);
        roomBanner = mView.findViewById(R.id.roomBanner);
        pullCloseScreenHistory();
        initMoveLayout(moveLayout);
    }

    @Override
    public void onSetListener() {
        super.onSetListener();
        // With this fragment as the listener, treasure box clicks reach onClick, which only hands
        // them to the base class.
        treasureBoxView.setOnClickListener(this);
    }


    @Override
    protected void handleRoomEvent(RoomEvent event) {
        super.handleRoomEvent(event);
        // Other event codes get only the base handling.
        switch (event.getEvent()) {
            case 22:
            case 23:
                blindDateView.onRoomInfoChanged();
                break;
            case 71:
                // This relies on code 71 events carrying a BlindDateAttachment; any other
                // attachment type throws ClassCastException here.
                BlindDateAttachment blindDateAttachment = (BlindDateAttachment) event.getChatRoomMessage().getAttachment();
                CoupleEnterEvent coupleEnterHolder = new CoupleEnterEvent();
                coupleEnterHolder.setLoverInfos(blindDateAttachment.getShowLoverInfoList());
                RxBus.get().post(coupleEnterHolder);
                break;
            case 103:
                BlindSvgaAttachment attachment1 = (BlindSvgaAttachment) event.getChatRoomMessage().getAttachment();
                playDatingSvga(attachment1.datingProcessSvga);
                break;
        }
    }

    /*以礼物特效的形式播放动画*/
    protected void playDatingSvga(String datingMatchSvgaUrl) {
        // The URL is set as both the gift URL and the vgg URL, with hasEffect true. No sender or
        // receiver is filled in, so only the effect is shown.
        GiftReceiveInfo giftReceiveInfo = new GiftReceiveInfo();
        GiftInfo giftInfo = new GiftInfo();
        giftInfo.setHasEffect(true);
        giftInfo.setGiftUrl(datingMatchSvgaUrl);
        giftInfo.setVggUrl(datingMatchSvgaUrl);
        giftReceiveInfo.setGift(giftInfo);
        binding.giftEffectView.showGiftEffect(giftReceiveInfo);
    }

    @Override
    protected void onMicEnter(RoomEvent event) {
        super.onMicEnter(event);
        blindDateView.onRoomInfoChanged();
    }

    @Override
    public void applyGiftArguments() {
        super.applyGiftArguments();
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        // The -1 default marks a missing argument, and 0 is rejected too. The fragment returns
        // silently at the first bad value, so nothing is posted.
        long uid1 = arguments.getLong("uid1", -1);
        if (uid1 == -1 || uid1 == 0) {
            return;
        }
        long uid2 = arguments.getLong("uid2", -1);
        if (uid2 == -1 || uid2 == 0) {
            return;
        }
        int giverTotalAmount = arguments.getInt("totalGiftValue", -1);
        if (giverTotalAmount == -1) {
            return;
        }
        // Integer.MIN_VALUE is treated as the user holding no mic position; both users must be on
        // a mic. Example: uid1 on position 2, uid2 on 5 and a total of 520 give one ShowLoverInfo
        // with positions 2 and 5 and value 520.
        int myMicPosition = AvRoomDataManager.get().getMicPosition(uid1);
        if (myMicPosition == Integer.MIN_VALUE) {
            return;
        }
        int loverMicPosition0 = AvRoomDataManager.get().getMicPosition(uid2);
        if (loverMicPosition0 == Integer.MIN_VALUE) {
            return;
        }
        // svgaUrl is not checked and may be null when the argument is absent.
        String svgaUrl = arguments.getString("svgaUrl");
        ShowLoverInfo showLoverInfo = new ShowLoverInfo();
        showLoverInfo.setMyMicPosition(myMicPosition);
        showLoverInfo.setUid(uid1);
        showLoverInfo.setLoverMicPosition(loverMicPosition0);
        showLoverInfo.setLoverUid(uid2);
        showLoverInfo.setTotalGiftValue(giverTotalAmount);
        showLoverInfo.setDatingMatchSvgaUrl(svgaUrl);
        // A single-item list is posted the same way as in the code 71 branch, so subscribers
        // handle both sources alike.
        List<ShowLoverInfo> list = new ArrayList<ShowLoverInfo>(1);
        list.add(showLoverInfo);
        CoupleEnterEvent coupleEnterHolder = new CoupleEnterEvent();
        coupleEnterHolder.setLoverInfos(list);
        RxBus.get().post(coupleEnterHolder);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_room_blinddate;
    }
}
