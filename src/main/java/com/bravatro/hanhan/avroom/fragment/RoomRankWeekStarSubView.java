/*
 * Marker contract for RoomRankWeekStarSubFragment; it adds nothing to MvpView.
 */
package com.bravatro.hanhan.avroom.fragment;

import com.bravatro.xchat_android_library.base.MvpView;

public interface RoomRankWeekStarSubView extends MvpView {

}
