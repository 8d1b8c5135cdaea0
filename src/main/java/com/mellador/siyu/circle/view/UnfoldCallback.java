package com.mellador.siyu.circle.view;

/**
 * Told by CircleWithUnfoldAdapter when it has created its user-info, gift-list or empty view, so
 * the host can fill them.
 */
public interface UnfoldCallback {
    void onUserInfoCreated();

    void onGiftListCreated();

    void onEmptyViewCreated();
}
