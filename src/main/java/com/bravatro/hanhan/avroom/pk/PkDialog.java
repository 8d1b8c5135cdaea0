/*
 * Bottom-sheet dialog that collects the settings for a PK round and submits them through PkModel.
 * The teamMode flag, fixed at construction, picks one of two layouts. Team mode shows the team
 * layout, uses durations of 10 to 40 minutes and enables the start button at once. The other mode
 * shows a 9-cell mic grid, and the PkMicAdapter selection enables the button and supplies the
 * accounts. Radio clicks only update the duration, ticket count and ticket-mode binding;
 * tv_sponsor validates these, starts the round and hands the resulting RoomPkInfo to the
 * registered PkInfoListener.
 */
package com.bravatro.hanhan.avroom.pk;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingBtsDialog;
import com.bravatro.hanhan.databinding.DialogPkBinding;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.room.pk.PkModel;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

@LayoutId(R.layout.dialog_pk)
public class PkDialog extends BaseBindingBtsDialog<DialogPkBinding> implements View.OnClickListener {

    /**
     * Duration in minutes, sent to the server after conversion to milliseconds; 3 matches rb_three
     * in non-team mode, and init raises it to 10 for team mode.
     */
    private int pkDurationMinutes = 3;

    /**
     * Tickets per vote as chosen by the rb_ticket_* buttons, from 1 to 10; sent only with the
     * non-team start request.
     */
    private int ticketCount = 1;

    /**
     * Only created in non-team mode by setupMicGrid and null in team mode, so every use of it sits
     * behind a teamMode check or a null check.
     */
    private PkMicAdapter micAdapter;

    private PkInfoListener pkInfoListener;

    /**
     * Only set in non-team mode, so it is null in team mode and onDetachedFromWindow checks it
     * before disposing.
     */
    private Disposable eventDisposable;
    private final boolean teamMode;

    public PkDialog(Context context, boolean teamMode) {
        super(context);
        this.teamMode = teamMode;
    }

    @Override
    protected void init() {
        StatisticManager.Instance().onEvent("Page_StartPK", "发起PK页面");
        setupBottomSheet();
        mBinding.setClickListener(this);

        // Team mode relabels the four preset radio buttons in place, and onClick maps the same ids
        // to 10, 20, 30 and 40 minutes, so labels and values must be changed together.
        if (teamMode) {
            pkDurationMinutes = 10;
            mBinding.rbThree.setText("10分钟");
            mBinding.rbFive.setText("20分钟");
            mBinding.rbTen.setText("30分钟");
            mBinding.rbTwenty.setText("40分钟");
            mBinding.teamModeLayout.setVisibility(View.VISIBLE);
            mBinding.optionGroup.setVisibility(View.GONE);
            mBinding.micList.setVisibility(View.GONE);
            // Team mode has no seat selection, so the start button is wired and shown enabled
            // right away instead of waiting for the adapter's selection listener.
            mBinding.tvSponsor.setClickable(true);
            mBinding.tvSponsor.setOnClickListener(this);
            mBinding.tvSponsor.setBackgroundResource(R.drawable.shape_ff5c9d_ffaebf);
        } else {
            mBinding.teamModeLayout.setVisibility(View.GONE);
            mBinding.optionGroup.setVisibility(View.VISIBLE);
            setupMicGrid();
            // Seat events only matter for the mic grid, so this subscription exists only in
            // non-team mode and is released when the window detaches.
            eventDisposable = IMNetEaseManager.get().getChatRoomEventObservable().subscribe(roomEvent -> {
                switch (roomEvent.getEvent()) {
                    case 4:
                    case 5:
                    case 6:
                    case 9:
                    case 24:
                    case 25: {
                        // Mic seats changed: refresh the grid and drop selections that are no longer valid
                        if (micAdapter != null) {
                            micAdapter.notifyDataSetChanged();
                            micAdapter.clearInvalidSelections();
                        }
                        break;
                    }
                }
            });

        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                StatisticManager.Instance().onEvent("Btn_Room_MiniPK", "房间-点击PK缩小窗口");
                this.closeDialog();
                break;
            case R.id.rb_gold:
                mBinding.setTicketMode(false);
                break;
            case R.id.rb_ticket:
                mBinding.setTicketMode(true);
                break;
            case R.id.rb_five:
                StatisticManager.Instance().onEvent("Page_PKTime", "PK时长");
                // Each preset id yields either the team value or the plain value; for example,
                // rb_five gives 20 minutes in team mode and 5 otherwise.
                pkDurationMinutes = teamMode ? 20 : 5;
                break;
            case R.id.rb_three:
                StatisticManager.Instance().onEvent("Page_PKTime", "PK时长");
                pkDurationMinutes = teamMode ? 10 : 3;
                break;
            case R.id.rb_ten:
                StatisticManager.Instance().onEvent("Page_PKTime", "PK时长");
                pkDurationMinutes = teamMode ? 30 : 10;
                break;
            case R.id.rb_twenty:
                StatisticManager.Instance().onEvent("Page_PKTime", "PK时长");
                pkDurationMinutes = teamMode ? 40 : 20;
                break;
            case R.id.rb_diy: {
                // Before the custom-time dialog opens, the preset matching the current duration is
                // checked again, so the group shows the duration in effect until the listener
                // fires. A duration set earlier by the custom dialog matches no preset and leaves
                // the checked button as it is.
                if (pkDurationMinutes == (teamMode ? 10 : 3)) {
                    mBinding.rbThree.setChecked(true);
                } else if (pkDurationMinutes == (teamMode ? 20 : 5)) {
                    mBinding.rbFive.setChecked(true);
                } else if (pkDurationMinutes == (teamMode ? 30 : 10)) {
                    mBinding.rbTen.setChecked(true);
                } else if (pkDurationMinutes == (teamMode ? 40 : 20)) {
                    mBinding.rbTwenty.setChecked(true);
                }
                PkTimeDialog timeDialog = new PkTimeDialog(getContext(), teamMode);
                // Only a confirmed pick changes pkDurationMinutes; the listener then checks rb_diy
                // again, after it was moved away above, and closes the time dialog.
                timeDialog.setListener(minutes -> {
                    StatisticManager.Instance().onEvent("Page_PKTime", "PK时长");
                    pkDurationMinutes = minutes;
                    mBinding.rbDiy.setChecked(true);
                    timeDialog.closeDialog();
                });
                timeDialog.openDialog();
                break;
            }
            case R.id.tv_sponsor:
                StatisticManager.Instance().onEvent("Btn_StartPK", "发起PK");
                // Checks run in this order: empty punishment text, fewer than two selected seats
                // (non-team only), then a game already running, which also closes this dialog.
                String topic = mBinding.topicInput.getText().toString();
                if (TextUtils.isEmpty(topic)) {
                    ToastUtils.showToast("请输入本场pk惩罚");
                    return;
                }
                if (!teamMode) {
                    if (ListUtils.isEmpty(micAdapter.getSelectedPositions()) || micAdapter.getSelectedPositions().size() < 2) {
                        ToastUtils.showToast("必须两人以上才能开始pk");
                        return;
                    }
                }
                if (AvRoomDataManager.get().isPlayingGame()) {
                    ToastUtils.showCenteredToast(BasicConfig.INSTANCE.getAppContext(), "已有游戏进行中，无法开启多个游戏");
                    this.closeDialog();
                    return;
                }
                if (teamMode) {
                    StatisticPointUtils.reportEventType("g_room",
                            "team_battle_game", "Start_game", 1);
                    // The duration goes out in milliseconds; for example, 10 minutes becomes 10 *
                    // 60 * 1000 = 600000. Errors go to an empty handler, so a failed request shows
                    // nothing, and neither outcome closes this dialog here.
                    PkModel.get().startTeamPk(pkDurationMinutes * 60 * 1000, topic).subscribe(roomPkInfo -> {
                        if (pkInfoListener != null) {
                            pkInfoListener.onPkInfo(roomPkInfo);
                        }
                    }, throwable -> {
                    });
                } else {
                    // The non-team request carries the comma-separated seat accounts, the
                    // modeOption switch state and ticketCount; on success the returned vote count
                    // is stored in AvRoomDataManager before the listener is told.
                    PkModel.get().startPk(micAdapter.getSelectedAccounts(), pkDurationMinutes * 60 * 1000, topic, mBinding.modeOption.isChecked(), ticketCount).subscribe(roomPkInfo -> {
                        AvRoomDataManager.get().pkVoteCount = roomPkInfo.getVoteCount();
                        if (pkInfoListener != null) {
                            pkInfoListener.onPkInfo(roomPkInfo);
                        }
                    }, throwable -> {
                    });
                }
                break;

            case R.id.rb_ticket_one:
                ticketCount = 1;
                break;
            case R.id.rb_ticket_two:
                ticketCount = 2;
                break;
            case R.id.rb_ticket_three:
                ticketCount = 3;
                break;
            case R.id.rb_ticket_fowr:
                ticketCount = 4;
                break;
            case R.id.rb_ticket_five:
                ticketCount = 5;
                break;
            case R.id.rb_ticket_ten:
                ticketCount = 10;
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (eventDisposable != null) {
            eventDisposable.dispose();
        }
    }

    /**
     * Makes the sheet container found under the design_bottom_sheet id open expanded and not
     * hideable, with a 556dp peek height; if the container is not found, nothing changes.
     */
    private void setupBottomSheet() {
        FrameLayout sheet = findViewById(R.id.design_bottom_sheet);
        if (sheet != null) {
            BottomSheetBehavior
                    .from(sheet)
                    .setSkipCollapsed(false);
            BottomSheetBehavior
                    .from(sheet)
                    .setHideable(false);
            BottomSheetBehavior
                    .from(sheet)
                    .setState(BottomSheetBehavior.STATE_EXPANDED);
            BottomSheetBehavior
                    .from(sheet)
                    .setPeekHeight(ScreenUtil.dip2px(556));
        }
    }

    private void setupMicGrid() {
        // Four columns, matching the span of 4 that PkMicAdapter gives position 0 so that the
        // first cell fills a whole row.
        mBinding.micList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        micAdapter = new PkMicAdapter();
        micAdapter.setSelectionListener(selectCount -> {
            StatisticManager.Instance().onEvent("Page_PKNum", "PK人数");
            // The start button is enabled only when two or more seats are selected. Disabling it
            // just makes it unclickable and dims the background, and the count check in onClick
            // repeats the rule.
            if (selectCount > 1) {
                mBinding.tvSponsor.setClickable(true);
                mBinding.tvSponsor.setOnClickListener(this);
                mBinding.tvSponsor.setBackgroundResource(R.drawable.shape_ff5c9d_ffaebf);
            } else {
                mBinding.tvSponsor.setClickable(false);
                mBinding.tvSponsor.setBackgroundResource(R.drawable.shape_ff5c9d_ffaebf_alpha50);
            }
        });
        mBinding.micList.setAdapter(micAdapter);
    }

    /**
     * Receives the RoomPkInfo of a successful start; it may be left unset, because both start
     * paths check for null.
     */
    public void setPkInfoListener(PkInfoListener pkInfoListener1) {
        this.pkInfoListener = pkInfoListener1;
    }

    public interface PkInfoListener {
        void onPkInfo(RoomPkInfo info);
    }

}
