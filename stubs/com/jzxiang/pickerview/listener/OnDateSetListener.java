// Stand-in for TimePickerDialog 1.x (com.jzxiang.pickerview), which no registry serves:
// told the time the user confirmed, in milliseconds.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
