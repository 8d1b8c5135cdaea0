/*
 * Offers a bottom sheet for adding the current room to the user's favorites. init takes the title
 * and avatar from the shared AvRoomDataManager state. Licensed rooms show the room's own avatar;
 * other rooms show the owner's avatar, which UserModel fetches along with the owner's ID number.
 * Tapping tv_collection stars the room, sets the shared favorite flags, shows a toast, posts a
 * CollectionRoom event on RxBus and closes the sheet. Tapping root just closes it.
 */
package com.bravatro.hanhan.avroom.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingBtsDialog;
import com.bravatro.hanhan.databinding.DialogCollectionRoomBinding;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.event.CollectionRoom;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.ToastUtils;

import io.reactivex.functions.Consumer;

@LayoutId(R.layout.dialog_collection_room)
public class CollectionRoomDialog extends BaseBindingBtsDialog<DialogCollectionRoomBinding> implements View.OnClickListener {



    public CollectionRoomDialog(Context ctx) {
        super(ctx, R.style.ErbanBottomSheetDialog);
    }

    @Override
    protected void init() {
        mBinding.setClickListener(this);
        // This is null when no room is current. Both blocks below then do nothing, and the views
        // keep their layout defaults.
        RoomInfo currentRoomInfo=AvRoomDataManager.get().mCurrentRoomInfo;
        String avatar;
        if (currentRoomInfo != null) {
            avatar = currentRoomInfo.getAvatar();
            if (!TextUtils.isEmpty(avatar) && AvRoomDataManager.get().isLicenseRoom()) {
                mBinding.avatarView.setAvatar(avatar);
            }
            String title = currentRoomInfo.getTitle();
            if (!TextUtils.isEmpty(title)) {
                mBinding.titleView.setText(title);
            }
        }

        if (currentRoomInfo != null) {
            // The owner is looked up asynchronously. The license check here is the inverse of the
            // one above, so for a given license state only one of the two sources sets the avatar
            // view.
            UserModel.get().getUserInfo(currentRoomInfo.getUid())
                    .subscribe(info -> {
                        // Shows the owner's ErbanNo after a live-room ID label.
                        mBinding.idText.setText("直播间ID:" + info.getErbanNo());
                        String userAvatar = info.getAvatar();
                        if (!TextUtils.isEmpty(userAvatar) && !AvRoomDataManager.get().isLicenseRoom()) {
                            mBinding.avatarView.setAvatar(userAvatar);
                        }
                    }, throwable -> {
                    });
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.root:
                dismiss();

                break;
            case R.id.tv_collection:
                // The flags are updated in doOnSuccess before the event is posted, so RxBus
                // subscribers that read AvRoomDataManager already see the room marked as a
                // favorite.
                AvRoomModel.get().starRoom(AvRoomDataManager.get().getRoomUid()).doOnSuccess(result -> {
                    AvRoomDataManager.get().isAttentionRoom = true;
                    if (AvRoomDataManager.get().mCurrentRoomInInfo != null) {
                        AvRoomDataManager.get().mCurrentRoomInInfo.setFavor(true);
                    }
                    ToastUtils.showCenteredToast(getContext(),"收藏成功");
                    RxBus.get().post(new CollectionRoom());
                    dismiss();
                }).doOnError((Consumer<Throwable>) throwable -> {
                    if (throwable != null) {
                        ToastUtils.showCenteredToast(getContext(),"网络异常，收藏失败");
                    }
                }).subscribe(result -> {
                }, throwable -> {
                });
                break;
            default:
                break;
        }
    }

}
