package com.bravatro.hanhan.avroom.presenter;

import com.bravatro.xchat_android_library.base.AbstractMvpPresenter;

/**
 * 房间内榜单
 */
public class RoomRankRoomInsidePresenter extends AbstractMvpPresenter<Object> {


}
