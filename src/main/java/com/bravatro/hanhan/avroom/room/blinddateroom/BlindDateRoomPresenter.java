/*
 * Presenter for the blind-date room that adds nothing to the shared BaseRoomPresenter behaviour.
 */
package com.bravatro.hanhan.avroom.room.blinddateroom;

import com.bravatro.hanhan.avroom.base.BaseRoomPresenter;
import com.bravatro.hanhan.avroom.base.BaseRoomView;

public class BlindDateRoomPresenter extends BaseRoomPresenter<BaseRoomView> {
}
