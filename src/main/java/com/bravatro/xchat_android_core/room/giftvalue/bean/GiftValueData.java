/*
 * Holds two parallel LiveData pairs, a main and an extra one, each with a Long gift value and a
 * Boolean show flag, plus the observers registered on them. The constructor seeds both values with
 * 0 and both flags from AvRoomDataManager's isShowGiftValue setting. updateShow and updateValue
 * set a LiveData only when the value differs, so observers aren't notified for repeats.
 * removeObserver and removeExtraObserver detach and forget the stored observers of the main and
 * extra pairs.
 */
package com.bravatro.xchat_android_core.room.giftvalue.bean;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bravatro.xchat_android_core.manager.AvRoomDataManager;

import lombok.Data;

@Data
public class GiftValueData {
    private Observer<Boolean> showObserver;
    private Observer<Long> valueObserver;
    private MutableLiveData<Long> ldValue = new MutableLiveData<>();
    private MutableLiveData<Boolean> ldShow = new MutableLiveData<>();

    private MutableLiveData<Long> extraLdValue = new MutableLiveData<>();
    private MutableLiveData<Boolean> extraLdShow = new MutableLiveData<>();
    private Observer<Boolean> extraShowObserver;
    private Observer<Long> extraValueObserver;

    public GiftValueData() {
        // LiveData.setValue must run on the main thread, so this constructor must be called there.
        ldValue.setValue(0l);
        ldShow.setValue(AvRoomDataManager.get().isShowGiftValue());

        extraLdValue.setValue(0l);
        extraLdShow.setValue(AvRoomDataManager.get().isShowGiftValue());
    }

    /**
     * Only the main show flag is updated; extraLdShow keeps its constructor value.
     */
    public void updateShow(boolean show) {
        if (ldShow == null) {
            ldShow = new MutableLiveData<>();
        }

        if (ldShow.getValue() == null) {
            ldShow.setValue(show);
        } else {
            // The Boolean is unboxed for this comparison, so setting an equal flag is skipped and
            // observers aren't notified again.
            if (ldShow.getValue() != show) {
                ldShow.setValue(show);
            }
        }
    }

    public void updateValue(long value) {
        if (ldValue == null) {
            ldValue = new MutableLiveData<>();
        }
        // An unset main value is only reset to 0; the extra value is left untouched then
        if (ldValue.getValue() == null) {
            ldValue.setValue(0l);
            return;
        } else {
            // The Long is unboxed, so the test is numeric: with a current 5, a value of 5 skips
            // the set, while 7 sets it and notifies observers.
            if (value != ldValue.getValue()) {
                ldValue.setValue(value);
            }
        }

        if (extraLdValue == null) {
            extraLdValue = new MutableLiveData<>();
        }
        // As with the main value, a null current value becomes 0 instead of taking the passed
        // value.
        if (extraLdValue.getValue() == null) {
            extraLdValue.setValue(0l);
        } else {
            if (value != extraLdValue.getValue()) {
                extraLdValue.setValue(value);
            }
        }
    }

    /**
     * Only observers stored in the fields are removed; nulling the fields makes a second call a
     * no-op.
     */
    public void removeObserver() {
        if (showObserver != null) {
            ldShow.removeObserver(showObserver);
            showObserver = null;
        }

        if (valueObserver != null) {
            ldValue.removeObserver(valueObserver);
            valueObserver = null;
        }
    }


    public void removeExtraObserver() {
        if (extraShowObserver != null) {
            extraLdShow.removeObserver(extraShowObserver);
            extraShowObserver = null;
        }

        if (extraValueObserver != null) {
            extraLdValue.removeObserver(extraValueObserver);
            extraValueObserver = null;
        }
    }
}
