/*
 * Runs the comment bar found in a given root view. It limits input length and shows the send
 * button in place of the control row only while the field is focused and holds non-blank text. It
 * opens the keyboard through a 200 ms delayed post, which hiding cancels. setTarget or replyTo
 * store the circle id, parent id, user, level and position that send() passes to
 * CommentCallback.sendComment. The other public actions only forward to the callback, and an
 * external TextWatcher such as an AitManager sees each edit after the length trim.
 */
package com.mellador.siyu.circle.view;

import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.ait.AitTextChangeListener;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.utils.KeyboardUtils;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public class CommentInputController implements AitTextChangeListener {
    private Handler handler;
    /**
     * Cleared when the keyboard is hidden; the next focusInput then moves the cursor to the end
     * once and sets this back to true.
     */
    private boolean needCursorReset = true;
    private LinearLayout ctrlLayout;
    private TextView sendButton;
    private EditText inputField;
    private String circleId;
    private String parentId;
    private TextWatcher externalWatcher;
    private UserInfo targetUser;
    private int level;
    private int position;
    private View rootView;
    private CommentContext context;

    public CommentInputController(CommentContext context,View rootView) {
        this.context=context;
        this.rootView=rootView;
        // A no-argument Handler binds to the calling thread's Looper, so the controller must be
        // built on the UI thread for its posts to touch views.
        handler = new Handler();
        init();
    }
    private void init() {
        // Views must be found before setupInput attaches listeners to them, and clearInput(false)
        // then sets the first button state without touching the text.
        initViews();
        setupInput();
        clearInput(false);
    }
    private void setupInput() {
        inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // Returning false lets the EditText still handle the touch, so focus and cursor placement
        // work as usual.
        inputField.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                updateKeyboard(true);
            }
            return false;
        });
        // Focus is part of the send-button rule, so a focus change alone must refresh the button.
        inputField.setOnFocusChangeListener((v, hasFocus) -> updateSendButton(inputField));
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSendButton(inputField);
                int editEnd = inputField.getSelectionEnd();
                // The watcher detaches itself while trimming so its own deletions do not re-enter
                // afterTextChanged.
                inputField.removeTextChangedListener(this);
                // Trim characters before the cursor until the text fits the maximum input length
                while (StringUtil.counterChars(s.toString())
                        > NimUIKitImpl.getOptions().maxInputTextLength && editEnd > 0) {
                    s.delete(editEnd - 1, editEnd);
                    editEnd--;
                }
                // Puts the cursor where the last deletion ended.
                inputField.setSelection(editEnd);
                inputField.addTextChangedListener(this);
                // The external watcher receives the text only after trimming.
                if (CommentInputController.this.externalWatcher != null) {
                    CommentInputController.this.externalWatcher.afterTextChanged(s);
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                if (CommentInputController.this.externalWatcher != null) {
                    CommentInputController.this.externalWatcher
                            .beforeTextChanged(s, start, count, after);
                }
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (CommentInputController.this.externalWatcher != null) {
                    CommentInputController.this.externalWatcher
                            .onTextChanged(s, start, before, count);
                }
            }
        });
    }

    private void initViews() {
        LinearLayout container = rootView.findViewById(R.id.ll_bottom_message);
        LinearLayout sendContainer = rootView.findViewById(R.id.ll_send_message);
        RelativeLayout aitContainer = rootView.findViewById(R.id.rl_ait);
        ImageView aitBtn = rootView.findViewById(R.id.ait_button);
        inputField = rootView.findViewById(R.id.et_send_message);
        ctrlLayout = rootView.findViewById(R.id.ll_ctrl);
        sendButton = rootView.findViewById(R.id.tv_circle_send);
    }
    private void hideKeyboard() {
        // Cancelling the pending focus post keeps a delayed show from reopening the keyboard after
        // this hide.
        needCursorReset = false;
        handler.removeCallbacks(focusRunnable);
        KeyboardUtils.hideKeyboard(context.activity, inputField);
        inputField.clearFocus();
    }
    public void dismiss() {
        context.listener.onDismiss();
    }
    /**
     * This is a field initializer, so it is set before the constructor body runs init, even though
     * it is declared further down.
     */
    private Runnable focusRunnable = new Runnable() {
        @Override
        public void run() {
            focusInput(inputField);
        }
    };
    public void showInput() {
        updateKeyboard(true);
    }
    @Override
    public void onTextAdd(String content, int start, int length) {
        // Both branches post focusRunnable, since updateKeyboard(true) does the same, so repeated
        // calls can queue several focus runs; either way the text is inserted at start.
        if (inputField.getVisibility() != View.VISIBLE) {
            updateKeyboard(true);
        } else {
            handler.postDelayed(focusRunnable, 200);
        }
        inputField.getEditableText().insert(start, content);
    }
    @Override
    public void onTextDelete(int start, int length) {
        if (inputField.getVisibility() != View.VISIBLE) {
            updateKeyboard(true);
        } else {
            handler.postDelayed(focusRunnable, 200);
        }
        inputField.getEditableText().replace(start, length + start - 1, "");
    }
    public void send() {
        context.listener.sendComment(circleId, parentId, targetUser, level, position);
    }
    public void reset() {
        // setText("") passes through the length watcher and the external watcher; the stored
        // target is kept, so a later send still uses it.
        inputField.setText("");
        inputField.setHint("快来发表你的看法吧~");
        updateKeyboard(false);
    }

    public void cancel() {
        context.listener.onCancel();
    }
    private void updateKeyboard(boolean show) {
        if (show) {
            handler.postDelayed(focusRunnable, 200);
        } else {
            hideKeyboard();
        }
    }
    // The AitManager follows the typed text to find @ mentions.
    public void setAitManager(AitManager aitManager) {
        setTextWatcher(aitManager);
    }

    public void setTextWatcher(TextWatcher watcher) {
        externalWatcher = watcher;
    }
    private void focusInput(EditText inputField) {
        inputField.requestFocus();
        // The cursor jumps to the end only on the first show after a hide.
        if (!needCursorReset) {
            inputField.setSelection(inputField.getText().length());
            needCursorReset = true;
        }
        KeyboardUtils.showKeyboard(context.activity, inputField);
    }
    private void clearInput(boolean clearText) {
        if (clearText) {
            inputField.setText("");
        }
        updateSendButton(inputField);
    }

    private void updateSendButton(EditText inputField) {
        String currentText = inputField.getText().toString();
        // removeBlanks makes whitespace-only text count as empty, so spaces alone never reveal the
        // send button.
        if (!TextUtils.isEmpty(StringUtil.removeBlanks(currentText))
                && inputField.hasFocus()) {
            ctrlLayout.setVisibility(View.GONE);
            sendButton.setVisibility(View.VISIBLE);
        } else {
            ctrlLayout.setVisibility(View.VISIBLE);
            sendButton.setVisibility(View.GONE);
        }
    }

    public void notifyAfter() {
        context.listener.onDone();
    }

    /**
     * Stores the target only; unlike replyTo, it leaves the hint and keyboard alone.
     */
    public void setTarget(String circleId, String parentId, UserInfo user, int level, int position) {
        this.circleId=circleId;
        this.parentId = parentId;
        this.targetUser = user;
        this.level = level;
        this.position=position;
    }

    public void hideInput() {
        updateKeyboard(false);
    }

    public void replyTo(String circleId,String parentId,UserInfo replyUser, int level, int position) {
        this.circleId=circleId;
        this.parentId = parentId;
        this.targetUser = replyUser;
        this.level = level;
        this.position=position;
        // replyUser must be non-null because its nick builds the reply hint.
        String string = "回复@"+replyUser.getNick();
        if (inputField.getVisibility() != View.VISIBLE) {
            updateKeyboard(true);
        } else {
            handler.postDelayed(focusRunnable, 200);
        }
        inputField.setHint(string);
    }
}
