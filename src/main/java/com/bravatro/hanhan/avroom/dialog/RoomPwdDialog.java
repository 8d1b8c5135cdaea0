/*
 * Lets the user view and change the current room's password, saving it back through the room
 * settings model. init reads the current room info once, and every listener it sets up captures
 * that same object. The text watcher keeps the confirm button, the clear button and the "n/6"
 * counter in step with the field. The confirm click sends an owner or admin update that resends
 * the room's other fields unchanged with the new password, then closes the dialog on success.
 */
package com.bravatro.hanhan.avroom.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog;
import com.bravatro.hanhan.databinding.DialogRoomPwdBinding;
import com.bravatro.hanhan.utils.KeyboardUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.model.RoomSettingModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ToastUtil;
import com.bravatro.xchat_android_library.utils.crypto.DesCipher;

import io.reactivex.functions.Consumer;
import io.reactivex.Single;

@LayoutId(R.layout.dialog_room_pwd)
public class RoomPwdDialog extends BaseBindingDialog<DialogRoomPwdBinding> {

    public RoomPwdDialog(Context context) {
        super(context);
    }

    @Override
    public void dismiss() {
        // Hides the soft keyboard before the dialog goes away, using the password field as the
        // anchor view.
        KeyboardUtils.hideKeyboard(getContext(), mBinding.phoneEdit);
        super.dismiss();
    }

    @Override
    protected void init() {

        // With no current room, init returns before any listener is attached, so the confirm and
        // clear buttons do nothing.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null)
            return;

        // The watcher is registered before the decrypted password is set below, so that setText
        // fires onTextChanged and the buttons and counter match the prefilled value.
        mBinding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //按钮变色

                if (s.length() > 0) {
                    // A non-empty field gets the gradient background, a clickable confirm button
                    // and a visible clear button; an empty field reverses all three.
                    mBinding.confirmBtn.setBackgroundResource(R.drawable.shape_app_color_gradient);
                    mBinding.confirmBtn.setClickable(true);
                    mBinding.clearBtn.setVisibility(View.VISIBLE);

                } else {
                    mBinding.confirmBtn.setBackgroundResource(R.drawable.shape_app_color_alpha50);
                    mBinding.confirmBtn.setClickable(false);

                    mBinding.clearBtn.setVisibility(View.GONE);
                }

                // Shows the length against 6, e.g. "3/6" after three characters; the length is not
                // capped here, so eight characters show "8/6".
                mBinding.numText.setText(s.length() + "/6");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        try {
            // Any exception from decryption is only logged, which leaves the field as it was and
            // the watcher not fired.
            mBinding.phoneEdit.setText(DesCipher.decrypt(roomInfo.getRoomPwd()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Clearing through setText("") also runs the watcher, which disables confirm and hides
        // this button.
        mBinding.clearBtn.setOnClickListener(v ->
                mBinding.phoneEdit.setText(""));

        mBinding.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Single requestTask;
                // Owners call updateRoomInfo, and everyone else calls updateByAdmin, which also
                // takes the room owner's uid first; all other arguments come from the captured
                // roomInfo, so only the password differs from the stored room.
                if (AvRoomDataManager.get().isRoomOwner()) {
                    requestTask = RoomSettingModel.get().updateRoomInfo(roomInfo.title
                            , roomInfo.getRoomDesc()
                            , roomInfo.getIntroduction()
                            , mBinding.phoneEdit.getText().toString()
                            , roomInfo.getRoomTag()
                            , roomInfo.tagId
                            , AuthModel.get().getCurrentUid()
                            , ""
                            , roomInfo.isHasAnimationEffect()
                            , roomInfo.getAudioQuality()
                            , roomInfo.getPeriodTime());
                } else {
                    requestTask = RoomSettingModel.get().updateByAdmin(roomInfo.getUid()
                            , roomInfo.title
                            , roomInfo.getRoomDesc()
                            , roomInfo.getIntroduction()
                            , mBinding.phoneEdit.getText().toString()
                            , roomInfo.getRoomTag()
                            , roomInfo.tagId
                            , AuthModel.get().getCurrentUid()
                            , ""
                            , roomInfo.isHasAnimationEffect()
                            , roomInfo.getAudioQuality()
                            , roomInfo.getPeriodTime());
                }

                // doOnError shows the network error tip, and the empty error consumer in subscribe
                // stops the error from reaching RxJava's global error handler.
                requestTask.doOnError(new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ErrorTipUtils.showNetErrorTip(throwable);
                    }
                })
                        .subscribe(roomInfo1 -> {
                            ToastUtil.showCenteredToast(getContext(), "设置成功");
                            closeDialog();
                        }, throwable -> {
                        });

            }
        });
    }
}
