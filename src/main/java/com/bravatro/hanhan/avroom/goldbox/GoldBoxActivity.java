/*
 * Runs the balloon-pumping box dialog. The user types a count and presses open, and the base
 * class's openBox2 spends magic wands and returns prizes. Depending on the BoxModel animation
 * switch, those prizes go to an animated prize view or to a plain prize list. Balance updates from
 * the open callback and from KeyInfo and OpenBoxResult bus events all go through setBalance, which
 * re-runs updateOpenButton against the typed count. A several-balloon open keeps ivOpenBox
 * disabled until a type-1 BoxBall event re-enables it, and type-2 BoxBall events queue pump
 * animations that playNextBall plays one at a time.
 */
package com.bravatro.hanhan.avroom.goldbox;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.ActivityGoldBoxBinding;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.KeyInfo;
import com.bravatro.xchat_android_core.room.bean.OpenBoxResult;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_core.room.box.event.BoxBall;
import com.bravatro.xchat_android_core.statistic.LogWrapper;
import com.bravatro.xchat_android_core.statistic.StatUtil;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.ClickUtil;
import com.bravatro.xchat_android_library.utils.NumberUtil;
import com.bravatro.xchat_android_library.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.LinkedList;
import java.util.Queue;

public class GoldBoxActivity extends BaseBoxDialog implements View.OnClickListener {

    /**
     * Assigned in initViews; onCreate and every listener dereference it, so none of them may run
     * before initViews.
     */
    private ActivityGoldBoxBinding binding;

    /**
     * Both constructors only forward their arguments to BaseBoxDialog.
     */
    public GoldBoxActivity(Context context, boolean isFindPage) {
        super(context, isFindPage);
    }

    public GoldBoxActivity(Context context, int theme, int type, long uid) {
        super(context, theme, type, uid);
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.bind(getContentView());
        binding.setClickListener(this);
        binding.setValue(boxType);
    }


    /**
     * 开启宝箱动效
     */
    private void startOpenBox() {
        // The count is read from the input field at click time, so it matches what
        // updateOpenButton last checked.
        String input = binding.etNum.getText().toString();
        int count = NumberUtil.parseInt(input);

        // openBox2 in the base class performs the open for count balloons and reports back through
        // onOpened or onNotEnough.
        openBox2(count, new BaseBoxDialog.OpenBoxCallback() {
            @Override
            public void onOpened(OpenBoxResult result) {
                // With animation on, a single balloon just queues its prizes. Several balloons
                // first lock both open controls: ivOpenBox stays disabled, which makes
                // updateOpenButton keep tvOpenBox disabled even after the setBalance call below,
                // until a type-1 BoxBall event re-enables it.
                if (BoxModel.get().isAnimOpen()) {
                    if (count == 1) {
                        BoxModel.get().setSingleGift(true);
                        binding.prizeAnimView.queuePrizes(result.getPrizeItemList());
                    } else {
                        BoxModel.get().setSingleGift(false);
                        binding.ivOpenBox.setEnabled(false);

                        binding.tvOpenBox.setEnabled(false);
                        binding.tvOpenBox.setBackgroundResource(R.drawable.shape_btn_noclick);

                        binding.prizeAnimView.addRandomPrizes(result.getPrizeItemList());
                    }
                } else {
                    binding.prizeView.addPrizes(result.getPrizeItemList());
                }
                // Runs after the prize views are fed, so updateOpenButton already sees ivOpenBox
                // disabled in the several-balloon case.
                setBalance(result.getRemainKeyNum(), binding.tvKeyNum);
            }

            @Override
            public void onNotEnough() {
                // 禁用打开按钮
                binding.tvOpenBox.setEnabled(false);
                binding.tvOpenBox.setBackgroundResource(R.drawable.shape_btn_noclick);

                // The toast says magic wands are short and how to get more; the button stays
                // disabled until a later text edit or setBalance re-evaluates it.
                ToastUtil.showCenteredToast(context, "魔法棒不足，" +
                        "发布头条可获得打气球的魔法棒");
            }
        });
    }

    /**
     * True while a pump animation runs. playNextBall sets it and the rotation animator's end
     * listener clears it, so balls play strictly one after another.
     */
    private boolean animating;
    /**
     * Created lazily on the first type-2 BoxBall event; while it is null, playNextBall does
     * nothing.
     */
    private Queue<BoxBall> ballQueue;
    /**
     * Starts the next queued ball unless one is already animating or the queue is empty, and the
     * end listener calls back here to drain the queue. Example: three balls arriving together play
     * the first at once, and the other two follow as each 500 or 600 ms animation ends.
     */
    private void playNextBall() {
        if (ballQueue == null) {
            return;
        }
        if (animating) {
            return;
        }
        BoxBall boxBall = ballQueue.poll();
        if (boxBall == null) {
            return;
        }
        animating = true;
        playBallAnimation(boxBall.getGiftNum(), boxBall.isOneGift());
    }

    @Override
    @SuppressLint("CheckResult")
    protected void initListeners() {
        // 显示缓存的余额
        setBalance(balance, binding.tvKeyNum);

        // The checkbox mirrors and writes BoxModel's animation flag, which startOpenBox reads on
        // each open to choose animated or plain prize display.
        binding.cbAnim.setChecked(BoxModel.get().isAnimOpen());
        binding.cbAnim.setOnCheckedChangeListener((buttonView, isChecked) -> {
            BoxModel.get().setAnimOpen(isChecked);
        });

        // Decodes the pump SVGA from assets and plays it with loops set to 0, which SVGAPlayer
        // treats as endless. Decode errors are ignored and leave the view empty.
        SVGAParser.Companion.shareParser().decodeFromAssets("SVGA/ball_pump.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                binding.svgaPump.setImageDrawable(new SVGADrawable(videoItem));
                binding.svgaPump.setLoops(0);
                binding.svgaPump.startAnimation();
            }

            @Override
            public void onError() {
            }
        });

        // 监听输入框变化
        binding.etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // 实时更新打开按钮状态
                Integer count = NumberUtil.parseInt(binding.etNum.getText().toString());
                // Re-checks the button on every edit, using the cached balance field narrowed to
                // int.
                updateOpenButton(count, (int) balance);
            }
        });
    }

    @Override
    protected void subscribeEvents() {
        // Keeps the base subscriptions. The three below all observe on the main thread because
        // they touch views.
        super.subscribeEvents();
        // 监听钥匙余额变化
        compositeDisposable.add(
                RxBus.get().register(KeyInfo.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(info -> {
                            setBalance(info.getKeyNum(), binding.tvKeyNum);
                        })
        );

        // 监听开箱结果
        compositeDisposable.add(
                RxBus.get().register(OpenBoxResult.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            // A bus-posted OpenBoxResult also updates the balance, separately from
                            // the openBox2 callback.
                            setBalance(result.getRemainKeyNum(), binding.tvKeyNum);
                        })
        );

        compositeDisposable.add(
                RxBus.get().register(BoxBall.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(boxBall -> {
                            // Type 1 unlocks ivOpenBox after a several-balloon animation and type
                            // 2 queues a pump animation; any other type is ignored.
                            int knockType = boxBall.getType();
                            if (knockType == 1) {
                                // Reads the balance back from the displayed text rather than the
                                // balance field. Passing it to setBalance makes updateOpenButton
                                // re-evaluate now that ivOpenBox is enabled again.
                                Integer balance = NumberUtil.parseInt(binding.tvKeyNum.getText().toString());
                                binding.ivOpenBox.setEnabled(true);
                                setBalance(balance, binding.tvKeyNum);
                            } else if (knockType == 2) {
                                if (ballQueue == null) {
                                    ballQueue = new LinkedList<>();
                                }
                                ballQueue.offer(boxBall);
                                playNextBall();
                            }
                        })
        );
    }

    @Override
    public void onClick(View v) {
        // The record button sends its statistic before the 500 ms fast-click guard, so the
        // statistic is also sent for suppressed clicks. The rank button checks the guard first.
        switch (v.getId()) {
            case R.id.iv_open_box:
            case R.id.tv_open_box:
                StatisticManager.Instance().onEvent("Btn_Ball_Start", "打气球-开始打气球");
                StatisticManager.Instance().sendAliyunLog(LogWrapper.create("1", "hit_balloon")
                        .append("page_name", "post_headlines")
                        .append("page_duration", "0"));
                startOpenBox();
                break;
            case R.id.fl_root:
                dismiss();
                break;
            case R.id.iv_rank:
                if (ClickUtil.isFastClick(500L)) {
                    return;
                }
                BoxRankActivity.start(getContext(), 1);
                break;
            case R.id.iv_report:
                StatisticManager.Instance().onEvent("Btn_Ball_Log", "打气球-记录");
                if (ClickUtil.isFastClick(500L)) {
                    return;
                }
                new BoxJackpotDialog(context, BoxModel.BOX_TYPE_GOLD).show();
                break;
            case R.id.iv_des: // 说明
                new BoxHelpDialog(context, 1).openDialog();
                break;
            case R.id.iv_add:
                StatisticManager.Instance().onEvent("Btn_Ball_upNum", "打气球-增加打气球次数");
                // parseCappedCount and parseCount come from the base class; setText fires the
                // TextWatcher, which refreshes the open button for the new count.
                binding.etNum.setText(String.valueOf(parseCappedCount(
                        binding.etNum.getText().toString())));
                break;
            case R.id.iv_sub:
                StatisticManager.Instance().onEvent("Btn_Ball_DownNum", "打气球-减少打气球次数");
                binding.etNum.setText(String.valueOf(parseCount(
                        binding.etNum.getText().toString())));
                break;
            case R.id.iv_getStaff:
                StatisticPointUtils.reportEventWithDuration("g_room", "use_magic_wand", "get_a_magic_wand", 1, "0");
                // The headline dialog receives baseCount and the current balance, and this dialog
                // dismisses itself after opening it.
                PubTopLineDialog dialog = new PubTopLineDialog(context, baseCount, balance);
                dialog.openDialog();
                dismiss();
                break;
            case R.id.iv_more:
                showMoreDialog(boxType);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // binding is dereferenced right after super.onCreate, so it must already be set when that
        // call returns.
        super.onCreate(savedInstanceState);
        if (AvRoomDataManager.get().isMovieRoom()) {
            adjustForNavigationBar(binding.layoutBottom);
            binding.layoutBottom.setBackgroundResource(R.drawable.shape_box_bg_bottom);
        }
        StatisticManager.Instance().onEvent("Page_Room_BallPopup", "直播间-打气球弹窗");
        // The enabled flag selects which entry-point statistic is sent.
        if (enabled) {
            StatUtil.onEvent("find_box", "宝箱_发现页宝箱按钮");
        } else {
            StatUtil.onEvent("room_box", "宝箱_房间内宝箱按钮");
        }
    }

    /**
     * 更新开启按钮状态
     * @param count 消耗钥匙数量
     * @param balance 装备钥匙数量余额
     */
    private void updateOpenButton(int count, int balance) {
        // Enabled only for 1 <= count <= balance. With balance 5, a count of 6 or 0 disables the
        // button and 3 enables it.
        // It also stays disabled while ivOpenBox is disabled during a several-balloon animation.
        if (count>balance || !binding.ivOpenBox.isEnabled()){
            binding.tvOpenBox.setEnabled(false);
            binding.tvOpenBox.setBackgroundResource(R.drawable.shape_btn_noclick);
        }else if (count==0 || count<0) {
            binding.tvOpenBox.setEnabled(false); // 禁用
            binding.tvOpenBox.setBackgroundResource(R.drawable.shape_btn_noclick);
        } else {
            binding.tvOpenBox.setEnabled(true);  // 启用
            binding.tvOpenBox.setBackgroundResource(R.drawable.select_start_box);
        }
    }

    @Override
    protected void setBalance(long balance, TextView textView) {
        // The base class updates the balance first, then the button is re-checked against the
        // current input. The long balance is narrowed to int, so values beyond Integer.MAX_VALUE
        // would wrap.
        super.setBalance(balance, textView);

        Integer count = NumberUtil.parseInt(binding.etNum.getText().toString());
        updateOpenButton(count, (int) balance);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gold_box;
    }

    /**
     * Rotates ballPumpBang from 0 to -27 degrees and back. For a one-gift ball the peak sits at
     * fraction 0.83 of 600 ms, about 498 ms; otherwise it sits at 0.9 of 500 ms, which is 450 ms.
     */
    private void playBallAnimation(int count, boolean isOneGift) {
        // 球偏移旋转动画
        Keyframe keyframe00 = Keyframe.ofFloat(0.0f, 0.0f);
        Keyframe keyframe10 = Keyframe.ofFloat(isOneGift?0.83f:0.9f, -27f);

        Keyframe keyframe30 = Keyframe.ofFloat(1.0f, 0.0f);
        PropertyValuesHolder xRotate = PropertyValuesHolder.ofKeyframe("rotation", keyframe00, keyframe10, keyframe30);
        binding.ballPumpBang.setVisibility(View.VISIBLE);
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.ballPumpBang, xRotate);

        objectAnimator.setDuration(isOneGift?600:500);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // A one-gift ball hides ballPumpBang only once the queue is empty, and any other
                // ball hides it only when its count is 1. In every case animating is cleared and
                // the next ball starts.
                if (isOneGift) {
                    if (ballQueue != null && ballQueue.size() == 0) {
                        binding.ballPumpBang.setVisibility(View.GONE);
                    }
                } else {
                    if (count == 1) {
                        binding.ballPumpBang.setVisibility(View.GONE);
                    }
                }
                animating = false;
                playNextBall();
            }
        });
        objectAnimator.start();

        // Only non-one-gift balls show the xN counter, so isOneGift is false inside this block:
        // the 1.25 scale peak falls at 0.9 and the duration is 500 ms, in step with the rotation.
        if (!isOneGift) {
            // 球数量X放大动画
            Keyframe keyframe0 = Keyframe.ofFloat(0.0f, 1.0f); // 0f缩放
            Keyframe keyframe1 = Keyframe.ofFloat(isOneGift?0.83f:0.9f, 1.25f); // 0.9f放大
            Keyframe keyframe3 = Keyframe.ofFloat(1.0f, 1f);// 1f回正
            PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe("scaleX", keyframe0, keyframe1, keyframe3);
            PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe("scaleY", keyframe0, keyframe1, keyframe3);
            // Example: a count of 3 shows x3.
            binding.tvBallCount.setText("x"+String.valueOf(count));

            binding.tvBallCount.setVisibility(View.VISIBLE);
            ObjectAnimator objectAnimator1 = ObjectAnimator.ofPropertyValuesHolder(binding.tvBallCount,
                    scaleX,
                    scaleY);
            objectAnimator1.setDuration(!isOneGift?500:600);
            objectAnimator1.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (isOneGift) {
                        if (ballQueue != null && ballQueue.size() == 0) {
                            binding.tvBallCount.setVisibility(View.GONE);
                        }
                    } else {
                        // As with the rotation, the counter hides after the animation only when
                        // count is 1, so larger counts stay visible for the next ball.
                        if (count == 1) {
                            binding.tvBallCount.setVisibility(View.GONE);
                        }
                    }
                }
            });
            objectAnimator1.start();
        }
    }
}
