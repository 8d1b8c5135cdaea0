/*
 * Adds nothing to MvpPresenter; subclasses get its view and lifecycle handling.
 */
package com.bravatro.xchat_android_library.base;

public class BaseMvpPresenter<V> extends MvpPresenter<V> {
}
