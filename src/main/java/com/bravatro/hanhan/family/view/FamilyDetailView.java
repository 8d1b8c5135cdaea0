/*
 * Marker view type with no callbacks beyond those MvpView declares.
 */
package com.bravatro.hanhan.family.view;

import com.bravatro.xchat_android_library.base.MvpView;

public interface FamilyDetailView extends MvpView {
}
