/*
 * View callback that fires after a successful song-choosing toggle has updated the cached room
 * data.
 */
package com.bravatro.hanhan.avroom.room.newhomepartyroom;

import com.bravatro.hanhan.avroom.base.BaseRoomView;

public interface NewHomePartyRoomView extends BaseRoomView {

    void onChooseSongChanged(boolean chooseSong);

}
