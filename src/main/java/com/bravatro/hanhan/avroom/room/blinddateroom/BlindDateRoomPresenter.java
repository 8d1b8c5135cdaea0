package com.bravatro.hanhan.avroom.room.blinddateroom;

import com.bravatro.hanhan.avroom.base.BaseRoomPresenter;

/**
 * No extra logic; all behaviour comes from BaseRoomPresenter.
 */
public class BlindDateRoomPresenter extends BaseRoomPresenter<Object> {
}
