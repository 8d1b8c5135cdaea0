/*
 * Marker view for MovieRoomPresenter, adding nothing to BaseRoomView.
 */
package com.bravatro.hanhan.avroom.room.movieroom;

import com.bravatro.hanhan.avroom.base.BaseRoomView;

public interface MovieRoomView extends BaseRoomView {
}
