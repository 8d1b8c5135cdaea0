/*
 * Bottom sheet that lets an operator place a given user on a mic slot chosen from a grid. The grid
 * has 3 columns in FM rooms and 4 otherwise. Tapping a slot checks leave mode and, in blind mode,
 * whether the user's gender fits the slot. FM slots 0 and 1 then go through a permission check
 * before the invite; other slots invite directly through the SDK. Chat room events refresh the
 * grid while the sheet is open, and that subscription is disposed on detach.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.adapter.UpMicAdapter;
import com.bravatro.hanhan.base.BaseBindingBtsDialog;
import com.bravatro.hanhan.databinding.DialogUpMicBinding;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.NumberUtils;
import com.bravatro.xchat_android_library.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

@LayoutId(R.layout.dialog_up_mic)
public class UpMicDialog extends BaseBindingBtsDialog<DialogUpMicBinding> {
    final UserInfo user;
    private UpMicAdapter adapter;
    private Disposable eventDisposable;

    public UpMicDialog(Context context, UserInfo user) {
        super(context);
        this.user = user;
    }

    @Override
    protected void init() {
        // 没有用户信息时不处理
        if (this.user == null) {
            return;
        }

        mBinding.nickText.setText(user.getNick());
        // The same column count is also passed to the adapter.
        int spanCount = AvRoomDataManager.get().isFmRoom() ? 3 : 4;
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        // The uid is turned into a string for the admin and owner lookups; the adapter is told
        // whether the user is an admin or the owner.
        boolean isManagerOrOwner = AvRoomDataManager.get().isRoomAdmin(user.getUid() + "") ||
                AvRoomDataManager.get().isRoomOwner(user.getUid() + "");
        adapter = new UpMicAdapter(isManagerOrOwner,spanCount);
        if (AvRoomDataManager.get().isOpenBlind()) {
            mBinding.partyIcon.setVisibility(View.VISIBLE);
        }
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setOnMicClickListener(position -> {
            // 离开模式下不能将房主抱上麦
            if (AvRoomDataManager.get().isLeaveMode() && user.getUid() == AvRoomDataManager.get().getRoomUid()) {
                ToastUtil.showToast(getContext().getString(R.string.tips_close_leave_mode_first));
                dismiss();
                return;
            }
            // Only applies in blind mode, and position -1 is exempt. For example, gender 1 at slot
            // 0 fails isFemaleSlot(0), so a toast is shown and the sheet stays open.
            if (AvRoomDataManager.get().isOpenBlind() && !isSlotAllowedForGender(user.getGender(), position) && position != -1) {
                ToastUtil.showToast("请选择对应的位置");
                return;
            }
            AbsNimLog.e(position + "==");
            // FM slots 0 and 1 need a server permission check first; the invite is chained after
            // it with flatMap.
            if (AvRoomDataManager.get().isFmRoom() && (position == 0 || position == 1)) {
                AvRoomModel.get().checkFmRoomPermission(position, user.getUid(), AvRoomDataManager.get().getRoomUid())
                        .flatMap(new UpMicInviteFunction(this, position))
                        .compose(RxHelper.handleSchedulers())
                        .subscribe(new UpMicSignUpCallback(this));
            } else {
                IMNetEaseManager.get().inviteMicroPhoneBySdk(NumberUtils.toLong(user.getUid() + ""), position)
                        .doOnError(new UpMicErrorConsumer(this))
                        .subscribe(new UpMicSignUpConsumer(this));
            }
            // The sheet closes right away, before the async invite finishes; the callbacks hold a
            // reference to this dialog.
            dismiss();
        });
        eventDisposable = IMNetEaseManager.get()
                .getChatRoomEventObservable()
                .subscribe(roomEvent -> {
                    int event = roomEvent.getEvent();
                    // Any of these event codes makes the whole grid redraw so slot states stay
                    // current.
                    if (event == 4 ||
                            event == 5 ||
                            event == 6 ||
                            event == 9 ||
                            event == 24 || event == 25) {
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the event subscription when the sheet leaves the window; otherwise it would keep
        // this dialog and adapter alive.
        if (eventDisposable != null) {
            eventDisposable.dispose();
        }
    }

    private boolean isSlotAllowedForGender(int gender, int wheat) {
        // Gender 1 is accepted only on slots isFemaleSlot allows (2, 3, 6, 7) and gender 2 only on
        // isMaleSlot slots (0, 1, 4, 5); any other gender value is rejected on every slot.
        return (gender == 1 && isFemaleSlot(wheat)) || (gender == 2 && isMaleSlot(wheat));
    }

    private boolean isMaleSlot(int wheat) {
        return wheat == 0 || wheat == 1 || wheat == 4 || wheat ==5;
    }

    private boolean isFemaleSlot(int wheat) {
        return wheat == 2 || wheat == 3 || wheat == 6 || wheat == 7;
    }
}
