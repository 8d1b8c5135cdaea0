/*
 * Marker view type declaring no callbacks beyond MvpView's.
 */
package com.bravatro.hanhan.family.view;

import com.bravatro.xchat_android_library.base.MvpView;

public interface UserConsumeView extends MvpView {
}
