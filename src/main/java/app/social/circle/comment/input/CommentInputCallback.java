package app.social.circle.comment.input;

import out.with.of.view.the.CommentCallback;

/**
 * What a moment's comment screen offers its input bar: sending (from CommentCallback), @ a
 * friend and sending a gift. Done, cancel and dismiss need nothing by default.
 */
public interface CommentInputCallback extends CommentCallback {
    void onAitClick();

    void showGiftDialog();

    @Override
    default void onDone() {
    }

    @Override
    default void onCancel() {
    }

    @Override
    default void onDismiss() {
    }
}
