/*
 * Shows a room PK (team contest) panel. It reads a RoomPkInfo from its arguments, then bindPkInfo
 * fills the labels, the score bar and a team list, and setPkInfo later rebinds the same views with
 * fresh data. Two-team contests get a two-column grid and a fixed seek bar whose thumb icon marks
 * the first team's share of the score; other team counts get a sorted vertical list. A bus
 * subscription updates the countdown while the contest runs, and a finished contest shows either a
 * draw layout or a winner SVGA animation carrying the winner's avatar. Clicks, back presses and
 * cancel go to a host-set PkActionListener.
 */
package com.bravatro.hanhan.avroom.pk;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.blind_date.BlindSVGAView;
import com.bravatro.hanhan.avroom.gift.GiftSendListener;
import com.bravatro.hanhan.avroom.gift.GiftPanelFragment;
import com.bravatro.hanhan.base.BaseScreen;
import com.bravatro.hanhan.base.BaseBindingFragment;
import com.bravatro.hanhan.databinding.DialogPkingBinding;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.room.pk.CountDowmEvent;
import com.bravatro.xchat_android_core.room.pk.PkModel;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NumberUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

@LayoutId(R.layout.dialog_pking)
public class PkingDialog extends BaseBindingFragment<DialogPkingBinding> implements View.OnClickListener {

    /**
     * Current contest data: set from arguments in onInitArguments, replaced by setPkInfo, and read
     * by the countdown handler and the win animation.
     */
    private RoomPkInfo pkInfo;
    /**
     * Recreated on each bindPkInfo call: a PkTwoAdapter for exactly two teams, otherwise a
     * PkAdapter.
     */
    private BasePkAdapter adapter;
    /**
     * Countdown bus subscription opened in initiate and disposed in onDestroy.
     */
    private Disposable countdownSubscription;
    /**
     * Optional listener handed to each gift panel opened from a call button; may stay null.
     */
    private GiftSendListener giftListener;

    /**
     * 创建
     */
    public static PkingDialog newInstance(RoomPkInfo roomPkInfo) {
        // Stores the info under the "roomPkInfo" key that onInitArguments reads back, so it
        // travels in the fragment's argument bundle.
        PkingDialog pkingDialogFragment = new PkingDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("roomPkInfo", roomPkInfo);
        pkingDialogFragment.setArguments(bundle);
        return pkingDialogFragment;
    }

    /**
     * 获取队员头像bitmap
     */
    private Single<Bitmap> loadAvatarBitmap(String avatarUrl) {
        // Waits on get() inside the emitter and converts the drawable with
        // BlindSVGAView.drawableToBitmap. A null bitmap is reported as a NullPointerException
        // error, because RxJava 2 does not allow a null success value.
        return Single.create(emitter -> {
            Drawable drawable = ImageLoadUtils.loadAvatar(mContext, avatarUrl, 160).get();
            Bitmap bitmap = BlindSVGAView.drawableToBitmap(drawable);
            if (bitmap != null) {
                emitter.onSuccess(bitmap);
            } else {
                emitter.onError(new NullPointerException());
            }
        });
    }

    /**
     * Returns the absolute difference between the first two teams' scores; for example, 120 and 80
     * give 40. Any exception while reading them, such as fewer than two teams, yields 0.
     */
    private int getScoreGap(RoomPkInfo roomPkInfo) {
        try {
            return Math.abs(roomPkInfo.getPkTeams().get(0).getScore() - roomPkInfo.getPkTeams().get(1).getScore());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Finds the winner's avatar by matching each team's id against getWinner() and taking that
     * team's first member. It then decodes the "SVGA/pkwin.svga" asset with that bitmap handed to
     * PkSvgaCallback.
     */
    private void playWinAnimation() {
        try {
            String avatar = "";
            for (RoomPkInfo.PkTeamsBean teamsBean : pkInfo.getPkTeams()) {
                if (teamsBean.getTeamId().equals(pkInfo.getWinner())) {
                    avatar = teamsBean.getTeamMembers().get(0).getAvatar();
                }
            }

            // Load errors and exceptions here are swallowed, so a failed avatar load plays no win
            // animation.
            loadAvatarBitmap(avatar).compose(RxHelper.handleSchedulers()).subscribe(bitmap -> {
                SVGAParser.Companion.shareParser().decodeFromAssets("SVGA/pkwin.svga", new PkSvgaCallback(this, bitmap));
            }, throwable -> {
            });
        } catch (Exception e) {

        }
    }

    /**
     * Fragment.isVisible is true only when the fragment is added, not hidden and its view is
     * attached to a window.
     */
    public boolean isShowing() {
        return this.isVisible();
    }

    public RoomPkInfo getPkInfo() {
        return pkInfo;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initiate() {
        mBinding.setClickListener(this);

        // Each CountDowmEvent updates the countdown label on the main thread, but only while
        // pkStatus is 12. Under 30000 ms remaining the text turns red; otherwise it is white.
        countdownSubscription = RxBus.getInstance().toObservable(CountDowmEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CountDowmEvent>() {
                    @Override
                    public void accept(CountDowmEvent countDowmEvent) throws Exception {

                        if (pkInfo != null && pkInfo.getPkStatus() == 12) {
                            mBinding.tvCountdown.setBackgroundResource(R.drawable.shape_pk_time);
                            if (countDowmEvent.time < 30000L) {
                                mBinding.tvCountdown.setTextColor(UIUtil.getColor(com.bravatro.hanhan.R.color.color_ff4a4a));
                            } else {
                                mBinding.tvCountdown.setTextColor(UIUtil.getColor(R.color.white));
                            }
                            // The event time plus 16 hours in milliseconds is formatted as
                            // "mm:ss".
                            mBinding.tvCountdown.setText(TimeUtil.getDateTimeString(countDowmEvent.time + 16 * 3600 * 1000, "mm:ss"));
                        }
                    }
                });

        // Posted to the icon view's queue; it loops the anim_pk frame animation on the bar's thumb
        // icon.
        mBinding.animationIcon.post(() -> {
            AnimationDrawable animationDrawable = (AnimationDrawable) getContext().getResources().getDrawable(R.drawable.anim_pk);
            animationDrawable.start();
            animationDrawable.setOneShot(false);
            mBinding.animationIcon.setImageDrawable(animationDrawable);
        });
        long currentUid = AuthModel.get().getCurrentUid();
        // Only the user whose uid equals the contest's operator uid, parsed with
        // NumberUtils.toLong, sees the cancel button.
        if (NumberUtils.toLong(pkInfo.getOperUid()) == currentUid) {
            mBinding.tvCancel.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvCancel.setVisibility(View.GONE);
        }

        //控制滑杆不能滑动
        mBinding.pkSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming every touch keeps the bar display-only, so its progress changes only
                // through setupSeekBar.
                return true;
            }
        });

        // The frame has no width until it is laid out, so the icon is positioned in a layout
        // listener that removes itself on its first call.
        mBinding.progressFrame.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBinding.progressFrame.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int width = mBinding.progressFrame.getWidth();
                // Maps progress onto the frame width. For example, a 300 px frame with progress 40
                // of max 100 gives 120, and the icon is placed at x = 113.
                int nowWidth = width * mBinding.pkSeekBar.getProgress() / mBinding.pkSeekBar.getMax();
                mBinding.animationIcon.setX(nowWidth - 7);
            }
        });


        // Binds with the maximum score from PkModel.getMax. pkInfo is dereferenced here and above,
        // so onInitArguments must have set it.
        bindPkInfo(pkInfo, PkModel.getMax(pkInfo));
    }

    /**
     * 设置pk信息
     */
    public void setPkInfo(RoomPkInfo info) {
        // The field is replaced even when the new info is null or has no teams; in that case the
        // views keep their previous content.
        this.pkInfo = info;

        if (info == null || ListUtils.isEmpty(info.getPkTeams())) {
            return;
        }
        bindPkInfo(info, PkModel.getMax(info));
    }

    /**
     * 返回键拦截
     */
    @Override
    public boolean onBackPressed() {
        // Back is consumed by returning true and treated like a close click; the dialog does not
        // dismiss itself here.
        if (actionListener != null) {
            actionListener.onClick();
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // The close icon and the root view both report onClick, and the cancel text reports
        // onCancel. With no listener set, clicks do nothing.
        switch (v.getId()) {
            case R.id.iv_close:
            case R.id.root:
                if (actionListener != null) {
                    actionListener.onClick();
                }
                break;
            case R.id.tv_cancel:
                if (actionListener != null) {
                    actionListener.onCancel();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (countdownSubscription != null)
            countdownSubscription.dispose();

        super.onDestroy();
    }

    @Override
    protected void onInitArguments(Bundle arguments) {
        super.onInitArguments(arguments);
        if (arguments != null) {
            pkInfo = (RoomPkInfo) arguments.getSerializable("roomPkInfo");
        }

        // With no info or an empty team list, the dialog dismisses itself.
        if (pkInfo == null || ListUtils.isEmpty(pkInfo.getPkTeams())) {
            dismiss();
        }
    }

    /**
     * 供 PkWinCallback 生成胜利动画
     */
    static SVGADrawable buildWinDrawable(PkingDialog dialog, SVGAVideoEntity videoEntity, Bitmap bitmap) {
        // Static forwarder to the instance method createSvgaDrawable.
        return dialog.createSvgaDrawable(videoEntity, bitmap);
    }

    SVGADrawable createSvgaDrawable(SVGAVideoEntity videoEntity, Bitmap bitmap) {
        SVGADynamicEntity stringSVGADynamicEntity = new SVGADynamicEntity();
        // Replaces the SVGA image keyed "psd_42" with the given bitmap, so the winner's avatar is
        // drawn in that slot of the animation.
        stringSVGADynamicEntity.setDynamicImage(bitmap, "psd_42");
        return new SVGADrawable(videoEntity, stringSVGADynamicEntity);

    }

    /**
     * Host callbacks for close and cancel; null until setActionListener is called, and every use
     * checks for null.
     */
    private PkActionListener actionListener;

    /**
     * 绑定信息
     *
     * @param pkInfo    pk 信息
     * @param maxsorce  最大积分
     */
    private void bindPkInfo(RoomPkInfo pkInfo, int maxsorce) {

        // Vote contests label scores as votes and show the room-wide vote count from
        // AvRoomDataManager. Other contests label them as gold beans and hide that count.
        if (pkInfo.isVote()) {
            mBinding.tvVoteCount.setVisibility(View.VISIBLE);
            mBinding.tvScoreTitle.setText("票数");
            mBinding.tvScoreRule.setText("计分 (1票=1分)");
            mBinding.tvScoreUnit.setText("票");
            mBinding.tvVoteCount.setText(AvRoomDataManager.get().pkVoteCount + "");
        } else {
            mBinding.tvVoteCount.setVisibility(View.GONE);
            mBinding.tvScoreTitle.setText("金豆礼物");
            mBinding.tvScoreRule.setText("计分 (1金豆=1分)");
            mBinding.tvScoreUnit.setText("金豆");

        }

        mBinding.tvVoteCount.setText(AvRoomDataManager.get().pkVoteCount + "");
        // Publishes the bound info as the room's shared PK state in AvRoomDataManager.
        AvRoomDataManager.get().roomPkInfo = pkInfo;
        mBinding.tvTopic.setText(pkInfo.getPkTopic());

        // The bar and the score gap are filled only for exactly two teams. INVISIBLE hides the gap
        // but keeps its space in the layout.
        if (pkInfo.getPkTeams().size() == 2) {
            setupSeekBar(pkInfo, maxsorce);
            mBinding.tvScoreGap.setText(getScoreGap(pkInfo) + "");
            mBinding.scoreGapLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.scoreGapLayout.setVisibility(View.INVISIBLE);
        }

        // Two teams use a two-column grid on a transparent card. Any other count uses a vertical
        // list on a white card and hides the progress frame.
        if (pkInfo.getPkTeams().size() == 2) {
            adapter = new PkTwoAdapter();
            mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            mBinding.recyclerView.setAdapter(adapter);
            mBinding.progressFrame.setVisibility(View.VISIBLE);
            mBinding.teamCardView.setCardBackgroundColor(getContext().getResources().getColor(R.color.transparent));
        } else {
            mBinding.progressFrame.setVisibility(View.GONE);
            adapter = new PkAdapter();
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.recyclerView.setAdapter(adapter);

            mBinding.teamCardView.setCardBackgroundColor(getContext().getResources().getColor(R.color.white));
        }


        // Items are read by adapter position, so the handler acts on the team order set by
        // sortTeams below.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            RoomPkInfo.PkTeamsBean bean = adapter.getItem(position);

            // Teams without members are ignored, since the handler targets the first member.
            if (bean == null || ListUtils.isEmpty(bean.getTeamMembers())) {
                return;
            }

            // Any of the three call button ids counts as a call; the statistic event differs for
            // two-team and other contests.
            if (view.getId() == R.id.tv_call || view.getId() == R.id.btn_call || view.getId() == R.id.call_button) {
                //打 call 统计
                if (pkInfo.getPkTeams().size() == 2) {
                    StatisticManager.Instance().onEvent("Btn_TwoPK_Call",
                            "双人PK窗-点击打CALL");
                } else {
                    StatisticManager.Instance().onEvent("Btn_GroupPK_Call",
                            "多人PK窗-点击打CALL");
                }

                long uid = bean.getTeamMembers().get(0).getUid();
                // Users cannot call for themselves; the tap is dropped after the statistic is
                // logged.
                if (uid == AuthModel.get().getCurrentUid())
                    return;

                if (pkInfo.isVote()) {
                    String name = bean.getTeamMembers().get(0).getNick();
                    // For a name "abc" the text is 确定为abc打Call吗？, and the colored span runs from 3
                    // to 6, covering exactly the name after the three-character prefix.
                    String s = "确定为" + name + "打Call吗？";

                    SpannableString spannableString = new SpannableString(s);
                    spannableString.setSpan(new ForegroundColorSpan(UIUtil.getColor(com.bravatro.hanhan.R.color.color_FF5C9D)), 3, name.length() + 3,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((BaseScreen) mContext).getDialogManager().showOkCancelMessageDialog(spannableString,
                            "确定", "取消", true, new VoteConfirmListener(this, uid, pkInfo));
                } else {
                    // In gift-score mode, calling opens the gift panel aimed at that member.
                    // mContext must be a BaseScreen for the vote dialog above.
                    GiftPanelFragment giftPanelFragment = GiftPanelFragment.newInstance(uid, 1);
                    if (giftListener != null)
                        giftPanelFragment.setListener(giftListener);
                    giftPanelFragment.show(mContext, R.id.box_frag_container);
                }
            }
        });


        adapter.setMaxProgress(maxsorce);
        // Status 13 is handled as finished: the cancel button hides, and the countdown label
        // becomes the fixed text PK结束 on a transparent background.
        if (pkInfo.getPkStatus() == 13) {
            if (pkInfo.getPkTeams().size() == 2) {
                StatisticManager.Instance().onEvent("Page_TwoPK_Finish", "双人PK窗-PK结束");
            } else {
                StatisticManager.Instance().onEvent("Page_GroupPK_Finish", "多人PK窗-PK结束");
            }
            mBinding.tvCancel.setVisibility(View.INVISIBLE);
            mBinding.tvCountdown.setText("PK结束");
            mBinding.tvCountdown.setTextColor(Color.WHITE);
            mBinding.tvCountdown.setBackgroundResource(R.drawable.shape_transparent);

            // A maximum of 0 is shown as a draw: the team card, bar, score gap and cancel button
            // hide and the draw layout shows. Any nonzero maximum plays the win animation.
            if (maxsorce == 0) {
                mBinding.teamCardView.setVisibility(View.GONE);
                mBinding.drawLayout.setVisibility(View.VISIBLE);

                //两人但都无球票，显示平局
                mBinding.scoreGapLayout.setVisibility(View.GONE);
                mBinding.tvCancel.setVisibility(View.GONE);
                mBinding.progressFrame.setVisibility(View.GONE);
            } else {
                //播放胜利一方的动画
                playWinAnimation();
            }

        } else {
            // Any other status shows the team card again, undoing a draw layout from an earlier
            // bind.
            mBinding.teamCardView.setVisibility(View.VISIBLE);
            mBinding.drawLayout.setVisibility(View.GONE);
            if (pkInfo.getPkTeams().size() == 2) {
                setupSeekBar(pkInfo, maxsorce);
                mBinding.tvScoreGap.setText(getScoreGap(pkInfo) + "");

                mBinding.scoreGapLayout.setVisibility(View.VISIBLE);
                mBinding.progressFrame.setVisibility(View.VISIBLE);
            } else {
                mBinding.scoreGapLayout.setVisibility(View.INVISIBLE);
            }
        }

        // Winner marks show only when finished. Selection is enabled only with a nonzero maximum
        // and no winner set; for example, max 50 with no winner enables it, and max 0 disables it.
        adapter.setShowLeaderMark(pkInfo.getPkStatus() == 13);
        adapter.setLabel(pkInfo.getWinner());
        adapter.setSelectable(maxsorce != 0 && TextUtils.isEmpty(pkInfo.getWinner()));
        adapter.setNewData(sortTeams(pkInfo.getPkTeams(), pkInfo.getPkStatus() == 13, pkInfo.getWinner()));
    }

    public void setGiftListener(GiftSendListener giftListener) {
        this.giftListener = giftListener;
    }

    public void setActionListener(PkActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * 对队伍进行排序：按计分从大到小，胜利的队伍往前排
     */
    private List<RoomPkInfo.PkTeamsBean> sortTeams(List<RoomPkInfo.PkTeamsBean> teams, boolean showTag, String winnerId) {
        //冒泡排序
        int teamsNum = teams.size();
        //双人PK不排序
        if (teamsNum == 2) return teams;
        // The list is sorted in place, so pkInfo's own team list is reordered too. Two-team lists
        // are returned untouched, which keeps team 0 as the one the seek bar measures.
        RoomPkInfo.PkTeamsBean temp;
        for (int i = 0; i < teamsNum; i++) {
            for (int j = 0; j < teamsNum - 1 - i; j++) {
                //后一个计分更高，或后一个是胜利队伍时交换
                if (teams.get(j).getScore() < teams.get(j + 1).getScore() || (teams.get(j + 1).getTeamId().equals(winnerId))) {
                    // Swapping moves the higher score forward. For example, scores [10, 30, 20]
                    // become [30, 20, 10]. A team whose id equals winnerId is also moved ahead of
                    // its neighbour.
                    temp = teams.get(j);
                    teams.set(j, teams.get(j + 1));
                    teams.set(j + 1, temp);
                }
            }
        }
        return teams;
    }


    /**
     * 设置滑动进度条的数据
     *
     * @param maxScore 最大积分
     */
    private void setupSeekBar(RoomPkInfo roomPkInfo, int maxScore) {
        // With a nonzero max, the bar shows the first team's score out of the max, such as 40 of
        // 100. With max 0 it is set to 1 of 2, which puts the thumb in the middle.
        if (maxScore != 0) {
            mBinding.pkSeekBar.setMax(maxScore);
            mBinding.pkSeekBar.setProgress(roomPkInfo.getPkTeams().get(0).getScore());
        } else {
            mBinding.pkSeekBar.setMax(2);
            mBinding.pkSeekBar.setProgress(1);
        }
        mBinding.pkSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        //重新设置动画的x坐标
        int width = mBinding.progressFrame.getWidth();
        // Uses the frame's current width. Before the first layout that width is 0, so the icon
        // sits at x = -7 until the layout listener in initiate places it.
        int nowWidth = width * mBinding.pkSeekBar.getProgress() / mBinding.pkSeekBar.getMax();
        mBinding.animationIcon.setX(nowWidth - 7);
    }

    /**
     * Callbacks the host implements: onClick for close, root and back presses, and onCancel for
     * the cancel button.
     */
    public interface PkActionListener {
        void onClick();

        void onCancel();
    }
}
