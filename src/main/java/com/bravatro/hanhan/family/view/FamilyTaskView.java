/*
 * Marker view type adding no callbacks to the MvpView base.
 */
package com.bravatro.hanhan.family.view;

import com.bravatro.xchat_android_library.base.MvpView;

public interface FamilyTaskView extends MvpView {
}
