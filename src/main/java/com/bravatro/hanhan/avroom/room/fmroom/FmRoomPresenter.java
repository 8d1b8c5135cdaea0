/*
 * Serves FM rooms. It checks a user's room permission against the server and loads the room's
 * guard list into FmRoomView. Both requests use the current room uid from AvRoomDataManager and
 * are bound to the presenter until DESTROY.
 */
package com.bravatro.hanhan.avroom.room.fmroom;

import android.util.Log;

import com.bravatro.hanhan.avroom.base.BaseRoomPresenter;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomGuardList;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.base.PresenterEvent;

import io.reactivex.Single;
import io.reactivex.functions.BiConsumer;

public class FmRoomPresenter extends BaseRoomPresenter<FmRoomView> {

    /**
     * 权限检查：仅在FM房间且身份标识为0或1时向服务端校验，其余情况直接通过
     *
     * @param targetUid
     * @param type      房间身份标识
     */

    public Single<Boolean> checkFmRoomPermission2(long targetUid, int type) {
        // Only FM rooms with type 0 or 1 query the server. For type 2, or any type outside an FM
        // room, the check returns Single.just(true) at once without a request.
        if (AvRoomDataManager.get().isFmRoom() && (type == 0 ||
                type == 1)) {
            // The model takes its arguments in the order type, targetUid, room uid, which differs
            // from this method's order.
            return AvRoomModel.get().checkFmRoomPermission(type, targetUid, AvRoomDataManager.get()
                    .getRoomUid())
                    .compose(bindUntilEvent(PresenterEvent.DESTROY))
                    .compose(RxHelper.handleSchedulers());
        } else {
            return Single.just(true);
        }
    }

    public void loadFmGuardList() {
        // Failures are retried through RxHelper.retry. A failure that still remains is only
        // printed and logged, and the list goes to the view only if a view is still attached.
        avRoomModel.getFmGuardList(AvRoomDataManager.get().getRoomUid())
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .compose(RxHelper.retry())
                .subscribe(new BiConsumer<RoomGuardList, Throwable>() {
                    @Override
                    public void accept(RoomGuardList  fmGuardList, Throwable throwable) throws Exception {
                        if (throwable != null) {
                            throwable.printStackTrace();
                            Log.i("test", String.valueOf(throwable.getMessage()));
                        } else if(getMvpView() != null) {
                            getMvpView().onRoomGuardList(fmGuardList);
                        }
                    }
                });
    }

    /**
     * 以当前登录用户检查FM房间权限
     *
     * @param type 房间身份标识
     */
    public Single<Boolean> checkCurrentUserFmPermission(int type) {
        // The check runs for the logged-in uid, so the same FM room and type shortcut applies.
        return checkFmRoomPermission2(AuthModel.get().getCurrentUid(), type);
    }


}
