/*
 * Drives the blind-date room controls: a host push button whose label, colour and confirm action
 * follow the room's dating process state, a take-part entry that opens the join list, a sign-up
 * count and an ad banner. onRoomInfoChanged reads the current room from AvRoomDataManager and
 * compares its state with lastProcessState to show or dismiss dialogs. It then rebuilds the push
 * button with updateActionButton, updates the count and calls refreshBlindViews, which a forever
 * observer on the sign-up LiveData also calls. Rx subscriptions and that observer are released in
 * onDetachedFromWindow.
 */
package com.bravatro.hanhan.avroom.blind_date;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.viewmodel.BlindDateVm;
import com.bravatro.hanhan.avroom.widget.RobotWelcomeDialog;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.room.adapter.RoomBlindDateADBannerListAdapter;
import com.bravatro.hanhan.room.widget.RoomBannerHintView;
import com.bravatro.hanhan.ui.widget.Banner;
import com.bravatro.hanhan.ui.widget.RectLayout;
import com.bravatro.hanhan.utils.SvgaUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_library.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class BlindDateView extends FrameLayout {

    /**
     * View model whose Rx calls (endDating, startChoosingLover, getStandard, getSelfIntro, getQa,
     * showLover) move the dating round forward; each subscription is added to disposables.
     */
    private BlindDateVm blindDateVm = new BlindDateVm();

    private TextView pushButton;
    private ImageView soundButton;
    private ImageView takePartButton;
    private SVGAImageView takePartAnimView;
    private TextView takePartLabel;
    private TextView takePartCountText;
    private RectLayout adBannerLayout;
    private Banner banner;

    /**
     * Collects the push-button and endRound subscriptions; disposing it on detach drops any
     * results that arrive after the view leaves the window.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Kept apart from disposables so each refresh can cancel the previous SVGA parse before it
     * starts a new one.
     */
    private Disposable svgaDisposable;

    private AvRoomDataManager avRoomDataManager;
    /**
     * Most recent join list dialog, kept so onRoomInfoChanged can dismiss it on the 7 to 3
     * transition and reload its users while it is showing.
     */
    BlindDateJoinListDialog joinListDialog;

    /**
     * Refreshed from isBlindAuth in refreshBlindViews and onRoomInfoChanged. When true, a
     * take-part tap is blocked in states 3 and 4 and no selected dialog is shown on the 7 to 3
     * transition.
     */
    private boolean blindAuth;
    /**
     * Dating state seen on the previous onRoomInfoChanged call; it starts at 2, so the first
     * update can never match the 7 to 3 or 3 to 4 transition checks.
     */
    private int lastProcessState = 2;


    public BlindDateView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Held in a field so the exact same instance can be removed on detach, because observeForever
     * has no lifecycle owner that would unregister it.
     */
    private Observer<Boolean> signUpObserver;

    @Override
    protected void onDetachedFromWindow() {
        // Null only if initViews never reached the registration; removing the observer stops
        // sign-up changes from touching views after detach.
        if (signUpObserver != null)
            AvRoomDataManager.get().isSignUp.removeObserver(signUpObserver);
        disposables.dispose();
        if (svgaDisposable != null) svgaDisposable.dispose();
        super.onDetachedFromWindow();
    }

    /**
     * A null list pauses and hides the banner but leaves adBannerLayout as it is. Any non-null
     * list, including an empty one, shows both and installs a fresh adapter, with 3000 ms between
     * pages and a 500 ms page animation.
     */
    public void setAD(List<ActionDialogInfo> ads) {
        if (ads == null) {
            banner.pause();
            banner.setVisibility(GONE);
            return;
        }
        adBannerLayout.setVisibility(VISIBLE);
        banner.setVisibility(VISIBLE);
        RoomBlindDateADBannerListAdapter roomNoticeBannerListAdapter = new RoomBlindDateADBannerListAdapter(ads, getContext());

        banner.setHintView(new RoomBannerHintView(getContext(), Color.WHITE, 0x4DFFFFFF));
        banner.setAdapter(roomNoticeBannerListAdapter);
        banner.setPlayDelay(3000);
        banner.setAnimationDurtion(500);
    }

    /**
     * A new dialog is built on every call and stored in joinListDialog, so later room updates
     * reach the latest instance.
     */
    private void openJoinListDialog() {
        joinListDialog = new BlindDateJoinListDialog(getContext());
        joinListDialog.show();
    }

    /**
     * Shared by all three constructors; views must be looked up after inflating into this layout.
     * The banner area stays hidden until setAD receives a list.
     */
    private void initViews() {
        avRoomDataManager = AvRoomDataManager.get();
        LayoutInflater.from(getContext()).inflate(R.layout.layout_blind_date_view, this, true);

        pushButton = findViewById(R.id.btn_push);
        soundButton = findViewById(R.id.iv_sound);
        takePartButton = findViewById(R.id.iv_take_part);
        takePartAnimView = findViewById(R.id.iv_take_part_in);
        takePartLabel = findViewById(R.id.tv_take_part);
        takePartCountText = findViewById(R.id.tv_take_part_count);
        adBannerLayout = findViewById(R.id.banner_top_layout);
        banner = findViewById(R.id.banner);

        adBannerLayout.setVisibility(GONE);

        // Initial sync with the current room; when no room info is loaded, both calls return
        // without changing any view.
        onRoomInfoChanged();
        updateActionButton();

        soundButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new RobotWelcomeDialog(getContext()).openDialog();
            }
        });

        // The emitted value is ignored, because refreshBlindViews reads isSignUp itself.
        signUpObserver = b -> {
            refreshBlindViews();
        };
        AvRoomDataManager.get().isSignUp.observeForever(signUpObserver);
        //我要参加
        takePartLabel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs on every tap, before the room check, so taps are counted even when no room
                // is loaded.
                StatisticManager.Instance().onEvent("Btn_DateRoom_Join", "相亲房-点击我要参加");
                RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
                if (roomInfo == null) return;
                int state = roomInfo.getDatingProcessState();
                // For a blind-date host, state 3 or 4 shows a toast and stops; in any other state
                // the join list opens. Other users always get the join list.
                if (blindAuth) {
                    if (state == 3
                            || state == 4) {
                        ToastUtil.showToast("该环节不支持选人上麦");
                        return;
                    }
                    openJoinListDialog();
                } else {//普通用户
                    showJoinListDialog();
                }
            }
        });

        //我要参加麦位
        takePartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon and the animation both forward to the label's listener so all three
                // share one set of checks; performClick still runs that listener when
                // refreshBlindViews has hidden the label.
                takePartLabel.performClick();
            }
        });

        takePartAnimView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                takePartLabel.performClick();
            }
        });
    }

    private void showJoinListDialog() {
        joinListDialog = new BlindDateJoinListDialog(getContext());
        joinListDialog.show();
    }

    private void endRound() {
        // On success every member is kicked off the mic. The empty error handler ends a failed
        // call quietly and leaves the mic queue unchanged.
        Disposable disposable = blindDateVm.endDating().subscribe(
                s -> {
                    AvRoomModel.get().kickAllMemberDownMic();
                }, throwable -> {
                });
        disposables.add(disposable);
    }

    private void refreshBlindViews() {
        // blindAuth is read before the null check, so it stays current even when no room info is
        // loaded.
        blindAuth = avRoomDataManager.isBlindAuth();
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) return;
        int state = avRoomDataManager.mCurrentRoomInfo.getDatingProcessState();
        takePartButton.setVisibility(GONE);
        // Only a blind-date host in an open blind-date room sees the push button; everyone else
        // keeps its space as INVISIBLE, with the label text set to the join wording.
        if (blindAuth && AvRoomDataManager.get().isOpenBlind()) {
            pushButton.setVisibility(VISIBLE);
            soundButton.setVisibility(GONE);
            takePartLabel.setText(R.string.join_list);
        } else {
            pushButton.setVisibility(INVISIBLE);
            takePartLabel.setText(R.string.my_join);
        }

        if (avRoomDataManager.isOpenBlind()) {//相亲房间
            takePartCountText.setVisibility(VISIBLE);
            takePartLabel.setVisibility(GONE);
            // A user who has not signed up, while the owner is not on the mic, gets the animated
            // SVGA button in place of the static icon.
            if (!AvRoomDataManager.get().isSignUp.getValue() && !AvRoomDataManager.get().isOwnerOnMic()) {
                takePartButton.setVisibility(INVISIBLE);
                takePartAnimView.setVisibility(VISIBLE);
                // Cancels an earlier parse so two parses cannot both set the drawable and start
                // the animation.
                if (svgaDisposable != null) svgaDisposable.dispose();
                svgaDisposable = SvgaUtils.parseSvga("blindbtn.svga").subscribe(t -> {
                    takePartAnimView.setImageDrawable(new SVGADrawable(t));
                    takePartAnimView.startAnimation();
                });
            } else {
                takePartAnimView.setVisibility(INVISIBLE);
                // A mic position of -1 means the current uid holds no mic slot, which selects the
                // _02 icon; any slot selects _01.
                if (AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid()) == -1) {
                    takePartButton.setImageResource(R.drawable.room_ic_take_part_in_02);
                } else {
                    takePartButton.setImageResource(R.drawable.room_ic_take_part_in_01);
                }
                takePartButton.setVisibility(VISIBLE);
            }
        } else {
            // Outside a blind-date room every take-part view and the sound button are hidden,
            // leaving the push button INVISIBLE from the branch above.
            soundButton.setVisibility(GONE);
            takePartLabel.setVisibility(GONE);
            takePartCountText.setVisibility(GONE);
            takePartAnimView.setVisibility(GONE);
        }
    }

    public void onRoomInfoChanged() {
        blindAuth = avRoomDataManager.isBlindAuth();
        RoomInfo mCurrentRoomInfo = this.avRoomDataManager.mCurrentRoomInfo;
        if (mCurrentRoomInfo != null) {
            int state = mCurrentRoomInfo.getDatingProcessState();
            // Example: the last state was 7, the new state is 3 and this user is on the mic. A
            // non-host then gets the selected dialog, and any join list is dismissed whatever the
            // user's role.
            if (lastProcessState == 7 && state == 3 && avRoomDataManager.myIsOnMic()) {
                if (!blindAuth) {
                    showSelectedDialog();
                }
                if (joinListDialog != null) {
                    joinListDialog.dismiss();
                }
            }
            // On a 3 to 4 change the selected dialog opened by the earlier transition is closed
            // for users still on the mic.
            if (lastProcessState == 3 && state == 4 && avRoomDataManager.myIsOnMic()) {
                if (selectedDialog != null) {
                    selectedDialog.dismiss();
                }
            }
            updateActionButton();
            // Updated only after both transition checks, so each check compares the previous state
            // with the new one.
            lastProcessState = state;
            // Runs before refreshBlindViews, which makes the count visible in any blind-date room,
            // so a count of 0 is still shown there.
            updateTakePartCount(mCurrentRoomInfo.getSignupCount());

            refreshBlindViews();

            //如果在报名入场页面刷新列表
            if (joinListDialog != null && joinListDialog.isShowing()) {
                joinListDialog.loadUsers();
            }
            if (selectedDialog != null && selectedDialog.isVisible()) {
                selectedDialog.loadData();
            }
        }
    }

    /**
     * Each handled state replaces the button's text, background and click listener, and every
     * listener asks for confirmation before calling the view model. States not listed here leave
     * the previous label and listener in place.
     */
    public void updateActionButton() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) return;
        int currentState = roomInfo.getDatingProcessState();
        switch (currentState) {
            case 7://心动选人
                pushButton.setText("心动选人");
                pushButton.setBackgroundResource(R.drawable.shape_round_ff5c8b_radius_30dp);
                pushButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Counts occupied slots 0 to 8 that have a chat-room member; for example,
                        // one occupied slot gives 1, which is below 2, so the shortage dialog
                        // opens.
                        SparseArray<RoomQueueInfo> mMicQueueMemberMap = AvRoomDataManager.get().mMicQueueMemberMap;
                        int count = 0;
                        for (int i = 0; i < 9; i++) {
                            RoomQueueInfo roomQueueInfo = mMicQueueMemberMap.get(i);
                            if (roomQueueInfo == null || roomQueueInfo.mChatRoomMember == null) continue;
                            int gender = roomQueueInfo.gender;
                            count += 1;
                        }

                        // Every push-button handler casts the context, so this view must sit
                        // inside a BaseMvpActivity or the cast throws on click.
                        BaseMvpActivity context = (BaseMvpActivity) getContext();
                        avRoomDataManager.getVipInfo();
                        if (count < 2) {
                            // In this dialog the cancel action ("重新选择") reopens the join list and
                            // the OK action ends the round.
                            context.getDialogManager().showOkCancelMessageDialog("目前人数为不足，您可以去参与列表中重新选择嘉宾参与交流环节哦！", "确认结束", "重新选择", true, new DialogManager.OkCancelDialogListener() {
                                @Override
                                public void onCancel() {
                                    openJoinListDialog();
                                }

                                @Override
                                public void onOk() {
                                    endRound();
                                    StatisticManager.Instance().onEvent("Insufficient_number", "人数不足结束");
                                }
                            });
                        } else {
                            context.getDialogManager().showOkCancelDialog("确认进入心动选人环节？", true, new DialogManager.OkCancelDialogListener() {
                                @Override
                                public void onOk() {
                                    Disposable disposable = blindDateVm.startChoosingLover().subscribe(s -> {
                                        StatisticManager.Instance().onEvent("selection", "进入心动选人");
                                    });
                                    disposables.add(disposable);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                        }
                    }
                });
                break;
            case 5://交流环节
                pushButton.setText("嘉宾交流");
                pushButton.setBackgroundResource(R.drawable.shape_round_ff5c8b_radius_30dp);
                pushButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((BaseMvpActivity) getContext()).getDialogManager().showOkCancelDialog("确认进入嘉宾交流环节？", true, new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                Disposable disposable = blindDateVm.getStandard().subscribe(s -> {
                                });

                                disposables.add(disposable);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                });
                break;
            // States 0 and 2 share the self-introduction step.
            case 0:
            case 2://自我介绍

                pushButton.setText("自我介绍");
                pushButton.setBackgroundResource(R.drawable.shape_round_ff5c8b_radius_30dp);
                pushButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((BaseMvpActivity) getContext()).getDialogManager().showOkCancelDialog("确认进入自我介绍环节？", true, new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                Disposable disposable = blindDateVm.getSelfIntro().subscribe(s -> {
                                });

                                disposables.add(disposable);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                });
                break;
            case 4:
                pushButton.setText("结束");
                // Only the end-round button uses the app-colour background; every other state uses
                // the pink shape.
                pushButton.setBackgroundResource(R.drawable.shape_round_app_color_radius_30dp);
                pushButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((BaseMvpActivity) getContext()).getDialogManager().showOkCancelDialog("确认结束本轮？", true, new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                endRound();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                });

                break;
            case 6://游戏互动
                pushButton.setText("游戏互动");
                pushButton.setBackgroundResource(R.drawable.shape_round_ff5c8b_radius_30dp);
                pushButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((BaseMvpActivity) getContext()).getDialogManager().showOkCancelDialog("确认进入游戏互动环节？", true, new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                Disposable disposable = blindDateVm.getQa().subscribe(s -> {
                                });
                                disposables.add(disposable);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                });
                break;
            case 3:
                pushButton.setText("公布心动");
                pushButton.setBackgroundResource(R.drawable.shape_round_ff5c8b_radius_30dp);
                pushButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        ((BaseMvpActivity) getContext()).getDialogManager().showOkCancelDialog("确认显示嘉宾和VIP选择结果？", true, new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                Disposable disposable = blindDateVm.showLover().subscribe();
                                disposables.add(disposable);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Set by showSelectedDialog; onRoomInfoChanged dismisses it on a 3 to 4 change and reloads it
     * while it is visible.
     */
    private BlindDataSelectedDialog selectedDialog;

    /**
     * Needs an AppCompatActivity context for its fragment manager; each call shows a new fragment
     * and replaces the field.
     */
    public void showSelectedDialog() {
        AppCompatActivity context = (AppCompatActivity) getContext();
        selectedDialog = new BlindDataSelectedDialog();
        selectedDialog.show(context.getSupportFragmentManager());
    }

    public BlindDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * A positive count shows the text and zero or below hides it; the text is set either way.
     */
    private void updateTakePartCount(int count) {
        if (count > 0) {
            takePartCountText.setVisibility(VISIBLE);
        } else {
            takePartCountText.setVisibility(GONE);
        }
        takePartCountText.setText(String.valueOf(count));
    }

    public BlindDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
}
