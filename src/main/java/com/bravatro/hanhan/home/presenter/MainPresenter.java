/*
 * Presenter for the main view that owns a room model created in its constructor and forwards a
 * request to leave the current room to it.
 */
package com.bravatro.hanhan.home.presenter;

import com.bravatro.hanhan.MainView;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_library.base.MvpPresenter;
import com.bravatro.xchat_android_library.net.rxnet.callback.ResultCallback;

public class MainPresenter extends MvpPresenter<MainView> {

	    private final AvRoomModel roomModel;

	    public MainPresenter() {
	        roomModel = new AvRoomModel();
	    }

	    public void leaveRoom() {
	        // Both callback branches are empty, so neither outcome is passed on to the view.
	        roomModel.exitRoom(new ResultCallback<String>() {
	            @Override
	            public void onSuccess(String data) {
	            }

	            @Override
	            public void onFail(int code, String error) {
	            }
	        });
	    }
}
