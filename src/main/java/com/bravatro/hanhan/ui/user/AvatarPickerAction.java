package com.bravatro.hanhan.ui.user;

/**
 * Opens the avatar source choices (cartoon avatar, camera, album) of the profile editor.
 */
public class AvatarPickerAction implements Runnable {
    private final UserInfoModifyActivity activity;

    public AvatarPickerAction(UserInfoModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showAvatarPicker();
    }
}
