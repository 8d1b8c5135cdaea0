package com.bravatro.hanhan.avroom.presenter;

import com.bravatro.hanhan.avroom.fragment.RoomRankWeekStarSubView;
import com.bravatro.xchat_android_library.base.AbstractMvpPresenter;

/**
 * 周星榜子类
 */
public class RoomRankWeekStarSubPresenter extends AbstractMvpPresenter<RoomRankWeekStarSubView> {


}
