package com.bravatro.hanhan.base;

import android.os.Bundle;

import com.bravatro.hanhan.common.permission.EasyPermissions;
import com.bravatro.hanhan.reciever.ConnectiveChangedReceiver;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_library.base.MvpPresenter;
import com.bravatro.xchat_android_library.base.MvpView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

@Deprecated
public abstract class BaseMvpActivity<V extends MvpView, P extends MvpPresenter<V>> extends AbstractMvpActivity<V, P> implements IDataStatus,
        ConnectiveChangedReceiver.ConnectionListener, EasyPermissions.PermissionCallbacks {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh CompositeDisposable is created on every onCreate, after super.onCreate.
        mCompositeDisposable = new CompositeDisposable();

        // Chat room events are bound with bindToLifecycle. Null events are dropped, so
        // onReceiveChatRoomEvent, empty unless overridden, only receives non-null events.
        IMNetEaseManager
                .get()
                .getChatRoomEventObservable()
                .bt(this.<RoomEvent>bindToLifecycle())
                .of(new Consumer<RoomEvent>() {
                    @Override
                    public void accept(RoomEvent roomEvent) throws Exception {
                        if (roomEvent == null) {
                            return;
                        }
                        onReceiveChatRoomEvent(roomEvent);
                    }
                });
    }

    /**
     * 接收聊天室事件
     *
     * @param roomEvent 聊天室变化事件
     */
    protected void onReceiveChatRoomEvent(RoomEvent roomEvent) {

    }
}
