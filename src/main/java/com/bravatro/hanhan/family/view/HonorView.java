/*
 * Marker view type; declares nothing beyond what MvpView declares.
 */
package com.bravatro.hanhan.family.view;

import com.bravatro.xchat_android_library.base.MvpView;

public interface HonorView extends MvpView {
}
