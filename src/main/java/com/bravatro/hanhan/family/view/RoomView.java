/*
 * Marker view type carrying only what MvpView itself declares.
 */
package com.bravatro.hanhan.family.view;

import com.bravatro.xchat_android_library.base.MvpView;

public interface RoomView extends MvpView {
}
