/*
 * Empty view contract for the new-user room screens; it only inherits MvpView.
 */
package com.bravatro.hanhan.room.view;

import com.bravatro.xchat_android_library.base.MvpView;

public interface RoomNewUserBaseView extends MvpView {

}
