/*
 * View contract with a single callback asking the screen to redraw.
 */
package com.bravatro.hanhan.family.view;

import com.bravatro.xchat_android_library.base.MvpView;

public interface FamilyOnlineView extends MvpView {
    void refreshView();
}
