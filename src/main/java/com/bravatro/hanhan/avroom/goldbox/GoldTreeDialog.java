/*
 * Runs the watering dialog, a BaseBoxDialog with boxType 2 that spends water drops. Opening reads
 * the typed count and calls openBox2. With the water animation switch on, prizes collect in
 * prizeList and are handed to prizeView when the one-shot watering SVGA finishes; otherwise they
 * go to prizeView at once. Balance changes from the open result and from the PayModel water-count
 * query both go through setBalance, which re-runs updateWaterButton against the typed count. The
 * TextWatcher clamps typed counts before that same check.
 */
package com.bravatro.hanhan.avroom.goldbox;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.ActivityGoldTreeBinding;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.room.bean.OpenBoxResult;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_core.room.box.event.OpenGiftDialog;
import com.bravatro.xchat_android_core.statistic.LogWrapper;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.ClickUtil;
import com.bravatro.xchat_android_library.utils.NumberUtil;
import com.bravatro.xchat_android_library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Watering dialog. The open button is enabled only for a count between 1 and the water balance,
 * and typed counts are clamped to maxCount.
 */
public class GoldTreeDialog extends BaseBoxDialog implements View.OnClickListener {

    /**
     * Set in initViews; onCreate and every listener dereference it.
     */
    private ActivityGoldTreeBinding binding;

    /**
     * boxType is assigned only after super(context) returns, so the base constructor runs before
     * it holds 2.
     */
    public GoldTreeDialog(Context context) {
        super(context);
        // boxType 2 is passed to the binding and to showMoreDialog.
        boxType=2;
    }

    /**
     * Holds prizes waiting for the current watering animation to end. Each animated open adds to
     * it, and onFinished empties it.
     */
    private List<PrizeInfo> prizeList = new ArrayList<>();

    /**
     * 开启浇水动效
     */
    private void openWaterBox() {
        String input = binding.etNum.getText().toString();
        int count = NumberUtil.parseInt(input);

        // Example: two opens while the animation is still playing add both results to prizeList
        // and start no second animation, so both appear together when onFinished fires.
        openBox2(count, new BaseBoxDialog.OpenBoxCallback() {
            @Override
            public void onOpened(OpenBoxResult result) {
                if (BoxModel.get().isAnimWaterOpen()) {
                    prizeList.addAll(result.getPrizeItemList());
                    // A new decode and playback starts only when no watering animation is running.
                    if (!binding.svgaWater.isAnimating()) {
                        svgaParser.decodeFromAssets("SVGA/watersvga.svga", new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(SVGAVideoEntity videoItem) {
                                binding.svgaWater.setCallback(new SVGACallback() {
                                    @Override
                                    public void onFinished() {
                                        // Hands over everything gathered during the animation,
                                        // then clears the list so the next animation starts empty.
                                        binding.prizeView.addPrizes(prizeList);
                                        prizeList.clear();
                                    }

                                    @Override
                                    public void onPause() {

                                    }

                                    @Override
                                    public void onRepeat() {

                                    }

                                    @Override
                                    public void onStep(int frame, double percentage) {

                                    }
                                });
                                binding.svgaWater.setImageDrawable(new SVGADrawable(videoItem));
                                // A loop count of 1 plays once, so onFinished fires after a single
                                // pass.
                                binding.svgaWater.setLoops(1);
                                binding.svgaWater.startAnimation();
                            }
                            @Override
                            public void onError() {

                            }
                        });
                    }
                } else {
                    binding.prizeView.addPrizes(result.getPrizeItemList());
                }
                // Runs without waiting for the animation, so the balance and button update before
                // the prizes appear.
                setBalance(result.getRemainKeyNum(), binding.tvWaterNum);
            }

            @Override
            public void onNotEnough() {
                // Disables the open button and says water is short and how to earn more; a later
                // text edit or setBalance re-evaluates the button.
                binding.tvOpenBox.setEnabled(false);
                binding.tvOpenBox.setBackgroundResource(R.drawable.shape_btn_noclick);

                ToastUtil.showCenteredToast(context, "水滴不足,送专属礼物可获得水滴");
            }
        });
    }

    @Override
    protected void initViews() {
        binding = DataBindingUtil.bind(getContentView());
        binding.setClickListener(this);
        binding.setValue(Integer.valueOf(boxType));
    }

    @Override
    @SuppressLint("CheckResult")
    protected void initListeners() {
        // 显示缓存的余额
        setBalance(balance, binding.tvWaterNum);

        // The checkbox stores the water animation flag, which openWaterBox reads on each open.
        binding.cbAnim.setChecked(BoxModel.get().isAnimWaterOpen());
        binding.cbAnim.setOnCheckedChangeListener((buttonView, isChecked) -> {
            BoxModel.get().setAnimWaterOpen(isChecked);
        });

        // Fetches the current water count; its keyNum is shown and passed to setBalance so the
        // button is checked against it.
        PayModel.get().getWaterCount().subscribe(info -> {
            int keyNum = info.getKeyNum();
            binding.tvWaterNum.setText(NumberUtil.toText(keyNum));
            setBalance(keyNum, binding.tvWaterNum);
        });

        // The tree SVGA plays with loops 0 like the pump animation, and decode errors are ignored.
        svgaParser.decodeFromAssets("SVGA/greesvga.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                binding.svgaTree.setImageDrawable(new SVGADrawable(videoItem));
                binding.svgaTree.setLoops(0);
                binding.svgaTree.startAnimation();
            }
            @Override
            public void onError() {
            }
        });

        // Passes 10 and 5 to the base-class setters before the text watcher is attached.
        setMaxOpenCount(10);
        setOffset(5);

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
                // Clamps typed counts. If maxCount is 10, typing 15 sets the field to 10 and
                // shows a toast. The setText re-enters this method with 10, which passes the
                // check, so it does not loop.
                if (count > maxCount) {
                    count = maxCount;
                    binding.etNum.setText(String.valueOf(maxCount));
                    ToastUtil.showCenteredToast(context, "最多浇水" + maxCount + "次");
                }
                // Re-checks the button with the clamped count and the cached balance narrowed to
                // int.
                updateWaterButton(count, (int) balance);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Rank, record and help use type 2; rank and record are guarded against clicks within 500
        // ms.
        switch (v.getId()) {
            case R.id.iv_open_box:
            case R.id.tv_open_box:
                //浇水事件埋点
                StatisticPointUtils.reportEventWithDuration("g_room", "watering", "stat_watering", 1, "0");
                openWaterBox();
                break;
            case R.id.iv_rank:
                if (ClickUtil.isFastClick(500L)) {
                    return;
                }
                BoxRankActivity.start(getContext(), 2);
                break;
            case R.id.iv_report:
                if (ClickUtil.isFastClick(500L)) {
                    return;
                }
                new BoxJackpotDialog(context, 2).show();
                break;
            case R.id.iv_add:
                // setText triggers the watcher, which clamps the new count and re-checks the
                // button.
                binding.etNum.setText(String.valueOf(
                        parseCappedCount(binding.etNum.getText().toString())));
                break;
            case R.id.iv_sub:
                binding.etNum.setText(String.valueOf(parseCount(
                        binding.etNum.getText().toString())));
                break;
            case R.id.fl_root:
                dismiss();
                break;
            case R.id.iv_getWater:
                //浇水事件埋点
                StatisticPointUtils.reportEventWithDuration("g_room", "watering", "add_water_droplets", 1, "0");
                // Posts OpenGiftDialog on RxBus and then dismisses this dialog.
                RxBus.get().post(new OpenGiftDialog());
                dismiss();
                break;
            case R.id.iv_des: //说明
                new BoxHelpDialog(context, 2).openDialog();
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
        // binding is dereferenced right after super.onCreate, so it must be set by then.
        super.onCreate(savedInstanceState);

        if (AvRoomDataManager.get().isMovieRoom()) {
            adjustForNavigationBar(binding.layoutBottom);
            binding.layoutBottom.setBackgroundResource(R.drawable.shape_tree_bg_bottom);
        }
        // 浇水事件埋点
        StatisticManager.Instance().sendAliyunLog(LogWrapper.create("0", "watering")
                .append("page_name", "enter_room")
                .append("page_duration", "0"));
    }

    @Override
    protected void subscribeEvents() {
        // Adds nothing beyond the base subscriptions, so unlike the balloon dialog it has no
        // KeyInfo or BoxBall listeners.
        super.subscribeEvents();
    }

    @Override
    protected void setBalance(long balance, TextView textView) {
        // The base class updates first, then the button is re-checked against the current input.
        super.setBalance(balance, textView);
        Integer count = NumberUtil.parseInt(binding.etNum.getText().toString());
        updateWaterButton(count, (int) balance);
    }

    /**
     * Same rule as the balloon button but without the ivOpenBox check: enabled only for 1 <= count
     * <= balance. With balance 4, counts 1 to 4 enable it, and 0 or 5 disable it.
     */
    private void updateWaterButton(int count, int balance) {
        if (count > balance) {
            binding.tvOpenBox.setEnabled(false);
            binding.tvOpenBox.setBackgroundResource(R.drawable.shape_btn_noclick);
        } else if (count == 0 || count < 0) {
            binding.tvOpenBox.setEnabled(false);
            binding.tvOpenBox.setBackgroundResource(R.drawable.shape_btn_noclick);
        } else {
            binding.tvOpenBox.setEnabled(true);
            binding.tvOpenBox.setBackgroundResource(R.drawable.select_start_tree);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gold_tree;
    }

}
