// Stand-in for TimePickerDialog 1.x (com.jzxiang.pickerview), which no registry serves: a bottom
// dialog with a title bar (cancel / title / sure) over wheel columns (year, month, day, hour,
// minute as its Type asks); sure hands the chosen time, kept between the minimum and maximum,
// to the OnDateSetListener. Its views are built in code; the columns take the ids year, month,
// day, hour, minute where the app defines such ids.
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {

    private Builder config = new Builder();
    private NumberPicker year;
    private NumberPicker month;
    private NumberPicker day;
    private NumberPicker hour;
    private NumberPicker minute;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(buildContent(context));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private View buildContent(Context context) {
        int pad = dp(context, 12);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(config.themeColor);
        TextView cancel = text(context, "取消", Color.WHITE, pad);
        TextView title = text(context, config.title, Color.WHITE, pad);
        title.setGravity(Gravity.CENTER);
        TextView sure = text(context, "确定", Color.WHITE, pad);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sure);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(wheels);

        Calendar min = calendar(config.minMillseconds);
        Calendar max = calendar(config.maxMillseconds);
        Calendar current = calendar(clamp(config.currentMillseconds));
        year = column(context, wheels, "year", min.get(Calendar.YEAR), max.get(Calendar.YEAR), current.get(Calendar.YEAR));
        // Month always runs 1 to 12, and day covers the whole month, even in the first or last
        // year of the range. The library's wheels narrow these to the bounds; here a time outside
        // them is only pulled back to the nearest bound when sure is pressed.
        month = column(context, wheels, "month", 1, 12, current.get(Calendar.MONTH) + 1);
        if (config.type != Type.YEAR_MONTH) {
            day = column(context, wheels, "day", 1, current.getActualMaximum(Calendar.DAY_OF_MONTH), current.get(Calendar.DAY_OF_MONTH));
        }
        if (config.type == Type.ALL) {
            hour = column(context, wheels, "hour", 0, 23, current.get(Calendar.HOUR_OF_DAY));
            minute = column(context, wheels, "minute", 0, 59, current.get(Calendar.MINUTE));
        }
        NumberPicker.OnValueChangeListener dayRange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (day != null) {
                    Calendar c = Calendar.getInstance();
                    c.clear();
                    c.set(year.getValue(), month.getValue() - 1, 1);
                    day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
                }
            }
        };
        year.setOnValueChangedListener(dayRange);
        month.setOnValueChangedListener(dayRange);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long millis = clamp(selectedMillis());
                config.currentMillseconds = millis;
                if (config.callBack != null) {
                    config.callBack.onDateSet(TimePickerDialog.this, millis);
                }
                dismiss();
            }
        });
        return root;
    }

    private long selectedMillis() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, day == null ? 1 : day.getValue(),
                hour == null ? 0 : hour.getValue(), minute == null ? 0 : minute.getValue());
        return c.getTimeInMillis();
    }

    private long clamp(long millis) {
        return Math.max(config.minMillseconds, Math.min(config.maxMillseconds, millis));
    }

    private NumberPicker column(Context context, LinearLayout parent, String idName, int from, int to, int value) {
        NumberPicker picker = new NumberPicker(context);
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        picker.setId(id != 0 ? id : View.generateViewId());
        picker.setMinValue(from);
        picker.setMaxValue(Math.max(from, to));
        picker.setValue(Math.max(from, Math.min(to, value)));
        picker.setWrapSelectorWheel(config.cyclic);
        // NumberPicker.setTextColor exists only from API 29 and colours every item. Below that
        // level the wheels keep the platform colour, and from it on all items share the selected
        // colour; the library gives this colour to the selected item alone.
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextColor(config.selectedTextColor);
        }
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private static TextView text(Context context, String value, int color, int pad) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextColor(color);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private static Calendar calendar(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }

    private static int dp(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static class Builder {
        private static final long TEN_YEARS = 10L * 365 * 24 * 60 * 60 * 1000;

        Type type = Type.ALL;
        String title = "";
        int themeColor = 0xFFE60012;
        /**
         * This colour is stored but never applied to any wheel here, unlike the library, where
         * unselected items take it.
         */
        int normalTextColor = 0xFF999999;
        int selectedTextColor = 0xFF404040;
        boolean cyclic = true;
        long minMillseconds = System.currentTimeMillis() - TEN_YEARS;
        long maxMillseconds = System.currentTimeMillis() + TEN_YEARS;
        long currentMillseconds = System.currentTimeMillis();
        OnDateSetListener callBack;

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        /** The title shown between cancel and sure. */
        public Builder setTitleStringId(String title) {
            this.title = title;
            return this;
        }

        /** The colour of the title bar. */
        public Builder setThemeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        /** The colour of unselected wheel items. */
        public Builder setWheelItemTextNormalColor(int color) {
            this.normalTextColor = color;
            return this;
        }

        /** The colour of the selected wheel item. */
        public Builder setWheelItemTextSelectorColor(int color) {
            this.selectedTextColor = color;
            return this;
        }

        /** Whether the wheels wrap around. */
        public Builder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        /** The earliest time that can be chosen. */
        public Builder setMinMillseconds(long millseconds) {
            this.minMillseconds = millseconds;
            return this;
        }

        /** The latest time that can be chosen. */
        public Builder setMaxMillseconds(long millseconds) {
            this.maxMillseconds = millseconds;
            return this;
        }

        /** The time the wheels start at. */
        public Builder setCurrentMillseconds(long millseconds) {
            this.currentMillseconds = millseconds;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            this.callBack = listener;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.config = this;
            return dialog;
        }
    }
}
