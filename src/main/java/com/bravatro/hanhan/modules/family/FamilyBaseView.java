/*
 * Empty view interface that only extends MvpView and adds no methods of its own.
 */
package com.bravatro.hanhan.modules.family;

import com.bravatro.xchat_android_library.base.MvpView;

public interface FamilyBaseView extends MvpView{
}
