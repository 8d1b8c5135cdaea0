package app.social.circle.comment.input;

import com.mellador.siyu.circle.view.CommentCallback;

/**
 * What a moment's comment screen offers its input bar: sending (from CommentCallback), @ a
 * friend, sending a gift and liking the moment. The input controller reports the @ button as
 * onDone (notifyAfter), the gift button as onCancel (cancel) and the like button as onDismiss
 * (dismiss).
 */
public interface CommentInputCallback extends CommentCallback {
    void onAitClick();

    void showGiftDialog();

    void thumbsUp();

    @Override
    default void onDone() {
        onAitClick();
    }

    @Override
    default void onCancel() {
        showGiftDialog();
    }

    @Override
    default void onDismiss() {
        thumbsUp();
    }
}
