/*
 * Lets the user pick an hour slot and spend a recommend card on it. start launches the screen for
 * a result, with the card as a serializable extra. onCreate binds the views and reads the card
 * back, then init fills the summary text, rounds the current time up to the next hour and sets up
 * a picker limited to that hour through 23:00 of the next day. Both init and onDateSet store the
 * slot in selectedTime and query how many slots remain. Commit sends the card's validity window
 * with selectedTime and, on success, returns RESULT_OK and finishes.
 */
package com.bravatro.hanhan.recommend;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.utils.UserHelper;
import com.bravatro.xchat_android_core.recommend.RecommendCard;
import com.bravatro.xchat_android_core.recommend.RecommendModel;
import com.bravatro.xchat_android_core.utils.CurrentTimeUtils;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.utils.TimeUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 使用推荐位
 */
public class UseRecommendCardActivity extends BaseActivity implements OnDateSetListener {

    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_recommend_day)
    TextView tvRecommendDay;
    @BindView(R.id.tv_recommend_time)
    TextView tvRecommendTime;
    @BindView(R.id.tv_recommend_count)
    TextView tvRecommendCount;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    /**
     * Read from the launch intent; init and the commit click both dereference it, so the extra
     * must be present.
     */
    private RecommendCard recommendCard;
    /**
     * Start of the chosen slot in epoch milliseconds, always cut to a multiple of one hour by init
     * and onDateSet.
     */
    private long selectedTime;
    /**
     * Builder kept so each click on the day label builds a fresh dialog that starts at the current
     * selection.
     */
    private TimePickerDialog.Builder timePicker;


    /**
     * The caller gets the outcome under request code 8888, and RESULT_OK is set only after a
     * successful apply.
     */
    public static void start(Activity activity, RecommendCard recommendCard) {
        Intent intent = new Intent(activity, UseRecommendCardActivity.class);
        intent.putExtra("recommend_card", recommendCard);
        activity.startActivityForResult(intent, 8888);
    }

    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    private void init() {
        initTitleBar("使用推荐位");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
        String start = dateFormat.format(recommendCard.getValidStartTime());
        String end = dateFormat.format(recommendCard.getValidEndTime());
        tvRecommendCount.setText(start + "-" + end + "剩余" + recommendCard.getCount() + "次推荐机会");
        tvId.setText("我的房间ID:" + UserHelper.getLoginUserInfo().getErbanNo());
        long now = CurrentTimeUtils.getCurrentTime();
        // Truncating to a multiple of 3600000 ms and then adding one hour gives the next hour
        // boundary, e.g. 14:25 becomes 14:00 and then 15:00.
        selectedTime = now - now % 3600000L;
        selectedTime += 3600000L;
        // The remaining-slot count arrives asynchronously and fills tvHint later.
        loadRemainingSlots();
        tvRecommendDay.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(selectedTime)));
        TimePickerDialog.Builder pickerDialog = new TimePickerDialog.Builder();
        pickerDialog.setType(Type.ALL);
        pickerDialog.setTitleStringId("日期选择");

        pickerDialog.setMinMillseconds(selectedTime);
        // Upper bound is one day after the start plus the hours left until 23 o'clock; e.g. a
        // 15:00 start adds 24 + 8 hours, so the last slot is 23:00 the next day.
        pickerDialog.setMaxMillseconds(selectedTime + 60 * 60 * 24 * 1000 + 60 * 60 * 1000L * (23 - TimeUtils.getHourOfDay(selectedTime)));
        pickerDialog.setCyclic(false);
        pickerDialog.setCurrentMillseconds(selectedTime);
        pickerDialog.setThemeColor(getResources().getColor(R.color.appColor));
        pickerDialog.setWheelItemTextNormalColor(getResources().getColor(R.color.appColor));
        pickerDialog.setWheelItemTextSelectorColor(getResources().getColor(R.color.black));
        pickerDialog.setCallBack(this);
        timePicker = pickerDialog;
    }

    /**
     * The error consumer is empty, so a failed query leaves tvHint with its earlier text and
     * nothing is rethrown.
     */
    @SuppressLint("CheckResult")
    private void loadRemainingSlots() {
        RecommendModel.get().getStockRecommend(selectedTime).compose(bindToLifecycle()).subscribe(count -> {
            tvHint.setText("温馨提示：此时间段还剩余" + count + "个推荐位");
        }, throwable -> {
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_recommend_card);
        // Views must be bound before init, which writes to them.
        ButterKnife.bind(this);
        recommendCard = (RecommendCard) getIntent().getSerializableExtra("recommend_card");
        init();
    }

    @OnClick({R.id.tv_recommend_day, R.id.stv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recommend_day:
                // Resetting the current value makes the reopened picker start at the last chosen
                // slot.
                timePicker.setCurrentMillseconds(selectedTime);
                DialogFragment dialogFragment = timePicker.build();
                // showNow commits synchronously, so getDialog() is already non-null on the next
                // line, where the minute wheel is hidden and only the hour can be chosen.
                dialogFragment.showNow(getSupportFragmentManager(), "dayDialog");
                dialogFragment.getDialog().findViewById(R.id.minute).setVisibility(View.GONE);
                break;
            case R.id.stv_commit:
                // Sends the card's validity window and the chosen hour. doOnError shows a network
                // tip, and the empty error consumer keeps the failure from being rethrown.
                RecommendModel.get().applyRecommend(recommendCard.getValidStartTime(),
                        recommendCard.getValidEndTime(),
                        selectedTime)
                        .compose(bindToLifecycle())
                        .doOnError(throwable -> ErrorTipUtils.showNetErrorTip(throwable))
                        .subscribe(s -> {
                            ToastUtils.showToast("使用推荐卡成功!");
                            setResult(RESULT_OK);
                            finish();
                        }, throwable -> {
                        });
                break;
        }
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public void onDateSet(TimePickerDialog timePickerView, long millis) {
        // For example, 16:40 becomes 16:00 before the slot count is reloaded.
        selectedTime = millis - millis % 3600000L;// 只月 日 时
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        tvRecommendDay.setText(dateFormat.format(new Date(millis)));
        loadRemainingSlots();
    }
}
