package com.bravatro.xchat_android_library.base.factory;

import com.bravatro.xchat_android_library.base.MvpPresenter;

/**
 * Creates the presenter named by the view class's RequiresPresenter annotation.
 */
public class PresenterFactory {

    /** Null when the class carries no RequiresPresenter. */
    @SuppressWarnings("unchecked")
    public static <P extends MvpPresenter> P createPresenter(Class<?> viewClass) {
        RequiresPresenter annotation = viewClass.getAnnotation(RequiresPresenter.class);
        if (annotation == null) {
            return null;
        }
        try {
            return (P) annotation.value().newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("Cannot create presenter " + annotation.value().getName(), e);
        }
    }
}
