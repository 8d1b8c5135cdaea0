/*
 * Marker view type that adds no callbacks to MvpView.
 */
package com.bravatro.hanhan.family.view;

import com.bravatro.xchat_android_library.base.MvpView;

public interface RoomSettingView extends MvpView {
}
