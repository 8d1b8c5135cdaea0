/*
 * Shows the team PK result as a full-width dialog with no dimming. It plays the yellow or blue win
 * animation once, and one second after init it reveals the winning team's title and the avatars
 * and nicknames of four mic seats. The dialog closes itself when the animation finishes. Detaching
 * from the window disposes the parse and timer subscriptions and clears the animation callback, so
 * none of them can act on a dismissed dialog.
 */
package com.bravatro.hanhan.avroom.pk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.goldbox.BaseBindingDialog;
import com.bravatro.hanhan.databinding.DialogTeamPkWinBinding;
import com.bravatro.hanhan.utils.SvgaUtils;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

@LayoutId(R.layout.dialog_team_pk_win)
public class TeamPkWinDialog extends BaseBindingDialog<DialogTeamPkWinBinding> {
    /**
     * Chosen once at construction; it selects both the animation asset and which four mic seats
     * are shown as winners.
     */
    private final boolean yellowTeam;
    /**
     * Holds the SVGA parse subscription so onDetachedFromWindow can cancel it if the dialog goes
     * away before parsing ends.
     */
    private Disposable disposable;
    /**
     * Holds the one-second reveal timer, which is also cancelled on detach.
     */
    private Disposable timerDisposable;


    public TeamPkWinDialog(Context context, boolean yellowWin) {
        super(context);
        this.yellowTeam = yellowWin;
    }

    @Override
    protected void init() {
        // True loads the yellow asset and false loads the blue one; the entity becomes the view's
        // drawable and plays one loop.
        disposable = SvgaUtils.parseSvga(yellowTeam ? "pk_win_yellow.svga" : "pk_win_blue.svga").subscribe(svgaVideoEntity -> {
            mBinding.svgaImage.setImageDrawable(new SVGADrawable(svgaVideoEntity));
            mBinding.svgaImage.setLoops(1);
            mBinding.svgaImage.startAnimation();
        });

        mBinding.svgaImage.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                // The end of the single loop is what dismisses the dialog, so the winner panel
                // stays visible only as long as the animation runs.
                closeDialog();
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });

        // The reveal is delayed by one second and observed on the main thread because it changes
        // view visibility and text.
        timerDisposable = Observable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mBinding.winLayout.setVisibility(View.VISIBLE);
                        mBinding.winTitle.setVisibility(View.VISIBLE);
                        // Each team maps to four fixed mic positions, filling avatar slots 1 to 4
                        // in order: yellow uses 0, 1, 4 and 5, and blue uses 2, 3, 6 and 7.
                        if (yellowTeam) {
                            mBinding.winTitle.setText("- 恭喜黄队获胜 -");
                            bindMember(mBinding.avatar1, mBinding.nick1, 0);
                            bindMember(mBinding.avatar2, mBinding.nick2, 1);
                            bindMember(mBinding.avatar3, mBinding.nick3, 4);
                            bindMember(mBinding.avatar4, mBinding.nick4, 5);
                        } else {
                            mBinding.winTitle.setText("- 恭喜蓝队获胜 -");
                            bindMember(mBinding.avatar1, mBinding.nick1, 2);
                            bindMember(mBinding.avatar2, mBinding.nick2, 3);
                            bindMember(mBinding.avatar3, mBinding.nick3, 6);
                            bindMember(mBinding.avatar4, mBinding.nick4, 7);
                        }
                    }
                });

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (disposable != null) {
            disposable.dispose();
        }
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        // The callback is removed after disposing so that a late onFinished cannot call
        // closeDialog on a dialog that has already left its window.
        mBinding.svgaImage.setCallback(null);
    }

    @Override
    protected void onStart() {
        // Runs on each start. The window gets a transparent background, the full display width,
        // wrap-content height, dimAmount 0 and centered gravity with zero x and y offsets.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 设置宽度为屏宽, 居中显示。
            Window window = getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();

            int screenWidth = ScreenUtil.getDisplayWidth();
            wlp.width = screenWidth;
            wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            wlp.dimAmount = 0f;
            wlp.gravity = Gravity.CENTER;

            // 设置显示位置
            wlp.x = 0;
            wlp.y = 0;

            window.setAttributes(wlp);
        }
    }

    /**
     * Fills one avatar and nickname pair from the mic queue entry at position. An empty seat, or
     * one with no chat-room member, leaves both views as the layout inflated them.
     */
    private void bindMember(ImageView imageView, TextView textView, int position) {
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position);
        if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
            ImageLoadUtils.loadAvatar(imageView, roomQueueInfo.mChatRoomMember.getAvatar());
            textView.setText(roomQueueInfo.mChatRoomMember.getNick());
        }
    }
}
