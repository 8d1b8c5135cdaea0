/*
 * Marker interface with no methods, used as the bound for AbstractMvpActivity's view type V.
 */
package com.bravatro.xchat_android_library.base;

public interface MvpView {
}
