/*
 * Plays a one-shot draw animation for a team contest and closes the dialog when it ends. The SVGA
 * file is parsed through SvgaUtils and started when it arrives. A one-second timer then reveals
 * four avatar groups and fills eight mic seats, 0 to 7, from the room's seat data in
 * AvRoomDataManager. onStart makes the window a transparent, undimmed, full-width centred strip,
 * and onDetachedFromWindow disposes both subscriptions and drops the animation callback.
 */
package com.bravatro.hanhan.avroom.pk;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog;
import com.bravatro.hanhan.databinding.DialogTeamPkDrawBinding;
import com.bravatro.hanhan.utils.SvgaUtils;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

@LayoutId(R.layout.dialog_team_pk_draw)
public class TeamPkDrawDialog extends BaseBindingDialog<DialogTeamPkDrawBinding> {

    /**
     * Subscription for parsing pk_draw.svga; disposed on detach.
     */
    private Disposable initDisposable;

    /**
     * One-second reveal timer; disposed on detach so it cannot touch the views afterwards.
     */
    private Disposable timerDisposable;

    public TeamPkDrawDialog(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        initDisposable = SvgaUtils.parseSvga("pk_draw.svga")
                .subscribe(videoEntity -> {
                    mBinding.svgaDraw.setImageDrawable(new SVGADrawable(videoEntity));
                    // A single loop means onFinished fires after one play, which closes the
                    // dialog.
                    mBinding.svgaDraw.setLoops(1);
                    mBinding.svgaDraw.startAnimation();
                });

        mBinding.svgaDraw.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                closeDialog();
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int i, double v) {
            }
        });

        // Single.timer emits on a computation thread by default, so observeOn moves the emission
        // to the main thread before views are touched.
        timerDisposable = Single.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        //头像延迟1s显示
                        mBinding.firstAvatarLayout.setVisibility(View.VISIBLE);
                        mBinding.secondAvatarLayout.setVisibility(View.VISIBLE);
                        mBinding.thirdAvatarLayout.setVisibility(View.VISIBLE);
                        mBinding.fourthAvatarLayout.setVisibility(View.VISIBLE);
                        //显示麦上用户数据
                        showQueueMember(mBinding.ivAvatarMic0, mBinding.tvNickMic0, 0);
                        showQueueMember(mBinding.ivAvatarMic1, mBinding.tvNickMic1, 1);
                        showQueueMember(mBinding.ivAvatarMic4, mBinding.tvNickMic4, 4);
                        showQueueMember(mBinding.ivAvatarMic5, mBinding.tvNickMic5, 5);
                        showQueueMember(mBinding.ivAvatarMic2, mBinding.tvNickMic2, 2);
                        showQueueMember(mBinding.ivAvatarMic3, mBinding.tvNickMic3, 3);
                        showQueueMember(mBinding.ivAvatarMic6, mBinding.tvNickMic6, 6);
                        showQueueMember(mBinding.ivAvatarMic7, mBinding.tvNickMic7, 7);
                    }
                });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (initDisposable != null) initDisposable.dispose();
        if (timerDisposable != null) timerDisposable.dispose();

        // Clearing the callback means a finish reported after detach no longer calls closeDialog.
        mBinding.svgaDraw.setCallback(null);
    }

    @Override
    protected void onStart() {
        Window window = getWindow();
        if (window != null) {
            // A ColorDrawable of 0 is fully transparent, so only the dialog's own views show.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.width = ScreenUtil.getDisplayWidth();
            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // No dimming behind the dialog; the width spans the display and the height wraps the
            // content.
            windowParams.dimAmount = 0.0f;
            windowParams.gravity = Gravity.CENTER;
            windowParams.x = 0;
            windowParams.y = 0;
            window.setAttributes(windowParams);
        }
    }

    /**
     * 显示麦上用户数据
     *
     * @param position  麦位上显示的位置
     */
    private void showQueueMember(ImageView imageView, TextView textView, int position) {
        // An empty seat, or a seat without a ChatRoomMember, leaves the image and text as the
        // layout defines them.
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position);
        if (roomQueueInfo != null) {
            ChatRoomMember chatRoomMember = roomQueueInfo.mChatRoomMember;
            if (chatRoomMember != null) {
                textView.setText(chatRoomMember.getNick());
                ImageLoadUtils.loadAvatar(imageView, roomQueueInfo.mChatRoomMember.getAvatar());
            }
        }
    }
}
