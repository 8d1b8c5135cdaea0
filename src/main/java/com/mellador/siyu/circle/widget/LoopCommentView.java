/*
 * Shows a list of comments one at a time in an endless fade loop. Each comment fades in over 800
 * ms, stays for 5000 ms and fades out over 800 ms; the end listener then advances currentIndex and
 * restarts the same animator set on the next comment. setUp, addComment and startLoop feed and
 * start the loop, and stopLoop cancels it, drops the list and hides the view, which also happens
 * on detach. While attached, the view listens on the default EventBus for sent-comment events that
 * match its circleId and adds them to the rotation, and a tap on the like icon likes the comment
 * on screen.
 */
package com.mellador.siyu.circle.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.circle.bean.CommentsBean;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.mellador.siyu.circle.viewmodel.CommentVm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.mellador.siyu.circle.model.CommentSendEvent;

/**
 * 循环播放评论列表
 */
public class LoopCommentView extends FrameLayout implements View.OnClickListener {
    /**
     * One animator set is reused for every comment, and its end listener drives the loop, so
     * isRunning tells whether a loop is in progress.
     */
    private AnimatorSet animatorSet;

    private List<CommentsBean> comments;
    /**
     * Counts shown comments without wrapping. Readers take it modulo comments.size(), so with 3
     * comments a value of 4 shows comments.get(1).
     */
    private int currentIndex;

    /**
     * Set by stopLoop so that the end callback fired by cancel() neither advances nor restarts the
     * loop; startLoop clears it again.
     */
    private boolean stopped;

    private TextView contentText;
    private ImageView likeIcon;
    private View commentBox;

    private CommentVm commentVm;

    private View rootView;

    public LoopCommentView(@NonNull Context context) {
        super(context);
        initView();
    }

    public LoopCommentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LoopCommentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with a root attaches the layout to this view and returns that root, so
        // rootView is the widget itself and the alpha animations fade the whole widget.
        rootView = inflate(getContext(), R.layout.layout_loop_comment, this);

        commentBox = rootView.findViewById(R.id.box_comment);
        contentText = rootView.findViewById(R.id.tv_text);
        likeIcon = rootView.findViewById(R.id.iv_like);
        likeIcon.setOnClickListener(this);

        // Starts transparent so the first enter animation fades in from nothing.
        rootView.setAlpha(0f);
        Animator enterAnimator = ObjectAnimator.ofFloat(rootView, View.ALPHA, 0f, 1f);
        enterAnimator.setDuration(800);

        // Going from alpha 1 to alpha 1 changes nothing visible; this step only holds the comment
        // on screen for 5 s within the sequence.
        Animator stayAnimator = ObjectAnimator.ofFloat(rootView, View.ALPHA, 1f, 1f);
        stayAnimator.setDuration(5000);

        Animator exitAnimator = ObjectAnimator.ofFloat(rootView, View.ALPHA, 1f, 0f);
        exitAnimator.setDuration(800);

        animatorSet = new AnimatorSet();
        animatorSet.setTarget(rootView);
        animatorSet.playSequentially(enterAnimator, stayAnimator, exitAnimator);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // cancel() also delivers onAnimationEnd, so without this check stopLoop would
                // restart the loop at once.
                if (stopped) return;
                // The next comment is bound while alpha is still 0, before the set restarts, so
                // the text swap is never visible.
                currentIndex++;
                showCurrentComment();
                animatorSet.start();
            }
        });
    }

    /**
     * Binds the comment at currentIndex modulo the list size: its text, an unliked icon when
     * isThumbsup is 0 and a liked icon otherwise, and a separate background when the commenter's
     * uid equals the logged-in uid.
     */
    private void showCurrentComment() {
        if (ListUtils.isEmpty(comments)) return;
        int index = currentIndex % comments.size();
        CommentsBean currentComment = comments.get(index);
        contentText.setText(currentComment.getText());
        if (currentComment.getIsThumbsup() == 0) {
            likeIcon.setImageResource(R.drawable.ic_circle_like);
        } else {
            likeIcon.setImageResource(R.drawable.ic_circle_comment_liked);
        }
        if (currentComment.getMe() != null && currentComment.getMe().getUid() == AuthModel.get().getCurrentUid()) {
            commentBox.setBackgroundResource(R.drawable.bg_video_circle_comment_me);
        } else {
            commentBox.setBackgroundResource(R.drawable.bg_video_circle_comment);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with unregister in onDetachedFromWindow, so events reach the view only while it
        // is attached.
        EventBus.getDefault().register(this);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onClick(View v) {
        // Targets the comment on screen, using the same modulo as showCurrentComment; a comment
        // whose isThumbsup is already 1 is ignored.
        if (ListUtils.isEmpty(comments)) return;
        int index = currentIndex % comments.size();
        CommentsBean currentComment = this.comments.get(index);
        if (currentComment.getIsThumbsup() == 1)
            return;
        if (commentVm == null) {
            commentVm = new CommentVm();
        }
        // A success response, or one with code 206, marks the local bean as liked and raises its
        // count, so later rotations show the liked icon. A thrown error shows a network tip, and
        // any other response leaves the comment unchanged.
        commentVm.thumbsUpComment(currentComment).subscribe((s, throwable) -> {
            if (s != null && (s.isSuccess() || s.getCode() == 206)) {
                currentComment.setIsThumbsup(1);
                currentComment.setThumbsup(currentComment.getThumbsup() + 1);
                likeIcon.setImageResource(R.drawable.ic_circle_comment_liked);
            } else if (throwable != null) {
                ErrorTipUtils.showNetErrorTip(throwable);
            }
        });
    }

    /**
     * Data-binding adapter that lets layouts set circleId through a circleId attribute.
     */
    @BindingAdapter(requireAll = false, value = {"circleId"})
    public static void bindCircleId(LoopCommentView view, String circleId) {
        view.setCircleId(circleId);
    }

    private String circleId;

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentSendEvent(CommentSendEvent event) {
        // Accepts only events whose content equals this view's circleId. The comment's author is
        // set to the cached login user, so the uid check in showCurrentComment compares against
        // that user.
        if (event.getComment() != null && event.getContent() != null && event.getContent().equals(circleId)) {
            CommentsBean comment = event.getComment();
            comment.setMe(UserModel.get().getCacheLoginUserInfo());
            addComment(comment);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop before dropping the EventBus subscription; stopping also clears the list
        // and hides the view.
        stopLoop();
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * Swaps the list without starting or stopping the loop; passing the same list instance does
     * nothing.
     */
    public void setComments(List<CommentsBean> comments) {
        if (this.comments == comments) return;
        this.comments = comments;
    }

    /**
     * The same list reference returns early even if its contents changed. A null or empty list
     * stops and hides the view; otherwise the loop starts at currentIndex.
     */
    public void setUp(List<CommentsBean> comments) {
        if (this.comments == comments) return;
        this.comments = comments;
        if (comments == null || comments.isEmpty()) {
            stopLoop();
        } else {
            startLoop();
        }
    }

    public void addComment(CommentsBean comment) {
        if (comment == null) return;
        if (ListUtils.isEmpty(comments)) {
            comments = new ArrayList<>();
            comments.add(comment);
            startLoop();
        } else {
            // Inserts the comment just after the one on screen so it is shown next. With 3
            // comments and currentIndex 1, it goes to position 2, the next index shown.
            int index = currentIndex + 1;
            comments.add(index % comments.size(), comment);
        }
    }

    public void startLoop() {
        // Does nothing for an empty list or while a loop is running, so repeated calls don't
        // restart the current comment.
        if (ListUtils.isEmpty(comments) || animatorSet.isRunning()) return;
        setVisibility(VISIBLE);
        stopped = false;
        showCurrentComment();
        animatorSet.start();
    }

    public void pauseLoop() {
        // Acts only on a running set, just as resumeLoop acts only on a paused one, so calling
        // either out of order does nothing.
        if (animatorSet.isRunning()) {
            animatorSet.pause();
        }
    }

    public void resumeLoop() {
        if (animatorSet.isPaused()) {
            animatorSet.resume();
        }
    }

    public void stopLoop() {
        stopped = true;
        // stopped is already true here, so the end callback triggered by cancel returns early.
        animatorSet.cancel();
        if (comments != null) {
            // clear() empties the list object itself, which may be the caller's list passed to
            // setUp or setComments.
            comments.clear();
            comments = null;
        }
        // Reset so that the next list starts from its first comment.
        currentIndex = 0;
        setVisibility(GONE);
    }
}
