/*
 * Holds the selected room guard and a result pair in LiveData for the screen to observe, and
 * forwards guard purchases to AvRoomModel. Callers receive only read-only LiveData views.
 */
package com.bravatro.hanhan.avroom.viewmodel;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.room.bean.RoomGuard;
import com.bravatro.xchat_android_core.room.bean.RoomGuardList;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;

import io.reactivex.Single;

public class GuardDetailViewModel extends BaseViewModel {

    private MutableLiveData<Pair<Boolean,String>> resultLiveData = new MutableLiveData<>();
    private MutableLiveData<RoomGuard> guardLiveData = new MutableLiveData<>();

    public void setGuard(RoomGuard guard) {
        // LiveData requires setValue to run on the main thread.
        guardLiveData.setValue(guard);
    }

    public LiveData<Pair<Boolean,String>> getResultLiveData() {
        return resultLiveData;
    }

    public LiveData<RoomGuard> getGuardLiveData() {
        return guardLiveData;
    }

    /**
     * Returns the model's Single directly, with no lifecycle binding or main-thread switch added
     * here.
     */
    public Single<RoomGuardList> buyGuard(int type) {
        return AvRoomModel.get().buyRoomGuard(type);
    }
}
