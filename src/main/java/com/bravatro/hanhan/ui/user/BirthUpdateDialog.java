/*
 * Full-screen dialog for editing a birthday split across year, month and day fields. It prefills
 * the fields from a "year-month-day" string, then attaches watchers that clear a per-field
 * validity flag on each edit. After a short delay, each watcher checks the field and sets the flag
 * again if the value is acceptable. Tapping confirm re-validates everything, zero-pads the month
 * and day and hands the result to the optional OnBirthUpdateClick listener before closing.
 */
package com.bravatro.hanhan.ui.user;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.DialogBirthUpdateBinding;
import com.bravatro.xchat_android_library.utils.TimeUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;

public class BirthUpdateDialog extends AppCompatDialog implements View.OnClickListener {

    private DialogBirthUpdateBinding mBinding;
    /**
     * Expected as "year-month-day"; it is only split when it contains "-".
     */
    private String birth;

    public BirthUpdateDialog(Context context, String birth) {
        super(context);
        this.birth = birth;
    }

    /**
     * The three flags start true so prefilled or untouched values can be confirmed;
     * beforeTextChanged clears a flag and only the delayed check sets it again.
     */
    private boolean isYear = true;
    private boolean isMonth = true;
    private boolean isDay = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rooView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_birth_update, null);
        setContentView(rooView.getRootView());
        mBinding = DataBindingUtil.bind(rooView);
        mBinding.setClickListener(this);

        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // -1 is MATCH_PARENT and 17 is Gravity.CENTER, so the window fills the screen; the
            // transparent background lets the layout draw its own frame.
            params.width = -1;
            params.height = -1;
            params.gravity = 17;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        initListener();
    }

    private void initListener() {
        // The fields are filled before the watchers are added, so prefilling does not clear the
        // validity flags.
        if (birth != null && !TextUtils.isEmpty(birth) && birth.contains("-")) {
            String[] split = birth.split("-");
            mBinding.etYear.setText(split[0]);
            mBinding.etMonth.setText(split[1]);
            mBinding.etDay.setText(split[2]);
        }
        mBinding.etYear.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                isYear = false;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check runs 2 seconds after the edit. Every keystroke posts its own check,
                // and each one reads the text as it is when it runs.
                mBinding.etYear.postDelayed(() -> {
                    // A year is judged only once it has four digits; a shorter entry leaves isYear
                    // false.
                    if (s.length() == 4) {
                        int year = TimeUtils.getCurrentYear() - 18;
                        int lastYear = TimeUtils.getCurrentYear() - 75;
                        int i = Integer.valueOf(s.toString());
                        // The accepted range runs from current year minus 75 to current year minus
                        // 18, both inclusive, so a year 17 years back is rejected.
                        if (i > year || i < lastYear) {
                            ToastUtils.showToast("请输入正确的生日");
                        } else {
                            isYear = true;
                            // Focus moves on only if the user is still in this field, so a late
                            // check does not pull focus back.
                            if (mBinding.etYear.isFocused()) {
                                mBinding.etYear.clearFocus();
                                mBinding.etMonth.requestFocus();
                            }
                        }
                    }
                }, 2000);
            }
        });
        mBinding.etMonth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                isMonth = false;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checked after 1 second, and only once a year has been entered.
                mBinding.etMonth.postDelayed(() -> {
                    String year = mBinding.etYear.getText().toString();
                    if (TextUtils.isEmpty(year)) {
                        ToastUtils.showToast("请输入正确的生日");
                        return;
                    }
                    // A leading zero is refused, so "07" is rejected while "7" is accepted.
                    if (s.toString().startsWith("0")) {
                        ToastUtils.showToast("请输入正确的生日");
                        return;
                    }
                    if (s.length() == 1) {
                        isMonth = true;
                        if (mBinding.etMonth.isFocused()) {
                            mBinding.etMonth.clearFocus();
                            mBinding.etDay.requestFocus();
                        }
                    } else if (s.length() == 2) {
                        // Two-digit months pass only when they are 12 or less, that is 10 to 12;
                        // "13" shows the error toast.
                        int i = Integer.valueOf(s.toString());
                        if (i > 12) {
                            ToastUtils.showToast("请输入正确的生日");
                        } else {
                            isMonth = true;
                            if (mBinding.etMonth.isFocused()) {
                                mBinding.etMonth.clearFocus();
                                mBinding.etDay.requestFocus();
                            }
                        }
                    }
                }, 1000);
            }
        });
        mBinding.etDay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                isDay = false;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Needs both a year and a month, because the day limit depends on them.
                mBinding.etDay.postDelayed(() -> {
                    String year = mBinding.etYear.getText().toString();
                    String month = mBinding.etMonth.getText().toString();
                    if (TextUtils.isEmpty(year) || TextUtils.isEmpty(month)) {
                        ToastUtils.showToast("请输入正确的生日");
                        return;
                    }
                    if (s.toString().startsWith("0")) {
                        ToastUtils.showToast("请输入正确的生日");
                        return;
                    }
                    // A single digit from 1 to 9 is accepted without a month-length check; leading
                    // zeros were already refused.
                    if (s.length() == 1) {
                        isDay = true;
                    } else if (s.length() == 2) {
                        // A two-digit day must not exceed the count returned by
                        // TimeUtils.getDaysInMonth for the entered year and month.
                        int day = TimeUtils.getDaysInMonth(Integer.valueOf(year), Integer.valueOf(month));
                        int k = Integer.valueOf(s.toString());
                        if (k > day) {
                            ToastUtils.showToast("请输入正确的生日");
                            return;
                        } else {
                            isDay = true;
                        }
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_image:
                dismiss();
                break;
            case R.id.tv_true:
                String year = mBinding.etYear.getText().toString().trim();
                String month = mBinding.etMonth.getText().toString().trim();
                String day = mBinding.etDay.getText().toString().trim();
                // Confirm repeats the checks. It fails if any delayed check is still pending or
                // failed, or if a field is empty or the day exceeds the month's length.
                if (!isYear || !isMonth || !isDay || TextUtils.isEmpty(year) || TextUtils.isEmpty(month)
                        || TextUtils.isEmpty(day)
                        || Integer.valueOf(day) > TimeUtils.getDaysInMonth(Integer.valueOf(year), Integer.valueOf(month))) {
                    ToastUtils.showToast("请输入正确的生日");
                    return;
                }
                // Month "7" and day "3" are sent as "07" and "03", so a four-digit year yields a
                // fixed-width year-mm-dd string.
                String sendBirth = year + "-" + (month.length() == 1 ? "0" + month : month)
                        + "-" + (day.length() == 1 ? "0" + day : day);
                if (onBirthUpdateClick != null) {
                    onBirthUpdateClick.onBirthClick(sendBirth);
                }
                // The dialog closes after a valid confirm even if no listener is set.
                dismiss();
                break;
        }
    }

    private OnBirthUpdateClick onBirthUpdateClick;

    public void setOnBirthUpdateClick(OnBirthUpdateClick onBirthUpdateClick) {
        this.onBirthUpdateClick = onBirthUpdateClick;
    }

    public interface OnBirthUpdateClick {
        void onBirthClick(String birth);
    }
}
