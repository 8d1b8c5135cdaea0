/*
 * Presenter typed to RoomNewUserBaseView that adds nothing to BasePresenter's behavior.
 */
package com.bravatro.hanhan.room.presenter;

import com.bravatro.hanhan.room.view.RoomNewUserBaseView;
import com.bravatro.xchat_android_library.base.BasePresenter;

public class RoomPresenter extends BasePresenter<RoomNewUserBaseView>{
}
