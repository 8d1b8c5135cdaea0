// Stand-in for TimePickerDialog 1.x (com.jzxiang.pickerview), which no registry serves:
// which columns the picker shows.
package com.jzxiang.pickerview.data;

public enum Type {
    /** Year, month, day, hour and minute. */
    ALL,
    YEAR_MONTH_DAY,
    YEAR_MONTH
}
