/*
 * Marker view type with no methods of its own beyond MvpView.
 */
package com.bravatro.hanhan.family.view;

import com.bravatro.xchat_android_library.base.MvpView;

public interface PayView extends MvpView {
}
