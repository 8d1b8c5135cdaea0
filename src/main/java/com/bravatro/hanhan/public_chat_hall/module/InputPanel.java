/*
 * Builds a one-row bar of a text box and a send button in code and appends it to the given view.
 * The button is enabled only while the text holds something other than whitespace, and each text
 * change, countdown tick and user-info refresh recomputes that. Sending and focus changes go
 * through container.proxy, and the result of its sendMessage decides whether the box is cleared.
 * An AitManager, once set, watches the text and edits it back through onTextAdd and onTextDelete.
 */
package com.bravatro.hanhan.public_chat_hall.module;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.ait.AitTextChangeListener;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;

import java.util.List;

/**
 * Text input of the public chat hall, put below the message list: a text box and a send button.
 * The send button asks the screen (ModuleProxy.sendMsg) to check the sender, which then calls
 * sendTextMessage. @ mentions of an AitManager are written into the text box.
 */
public class InputPanel implements AitTextChangeListener {

    /**
     * Not final because reload swaps it. The click and focus lambdas read this.container each
     * time, so they always use the newest container.
     */
    private Container container;
    private final EditText messageEditText;
    private final Button sendMessageButton;
    private AitManager aitManager;

    public InputPanel(Container container, View view, List<BaseAction> actions, boolean isTextAudioSwitchShow) {
        this.container = container;
        Context context = view.getContext();
        LinearLayout bar = new LinearLayout(context);
        messageEditText = new EditText(context);
        sendMessageButton = new Button(context);
        sendMessageButton.setText("发送");
        bar.addView(messageEditText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sendMessageButton);
        ((ViewGroup) view).addView(bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        messageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSendButton();
            }
        });
        // Gaining focus tells the screen that the input panel opened.
        messageEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                this.container.proxy.onInputPanelExpand();
            }
        });
        sendMessageButton.setOnClickListener(v -> this.container.proxy.sendMsg());
        // The button starts disabled, since the box is empty.
        updateSendButton();
    }

    public void reload(Container container, SessionCustomization customization) {
        this.container = container;
    }

    public void setAitManager(AitManager aitManager) {
        // The previous manager's watcher is removed so that only one manager reacts to edits.
        if (this.aitManager != null) {
            messageEditText.removeTextChangedListener(this.aitManager);
        }
        this.aitManager = aitManager;
        messageEditText.addTextChangedListener(aitManager);
    }

    public String getCurrentText() {
        return messageEditText.getText().toString();
    }

    /** A name already mentioned in the text box is not added again. */
    public boolean isExcluded(String name) {
        // A plain substring test: "@" plus the name anywhere in the text counts as a mention.
        return getCurrentText().contains("@" + name);
    }

    public void sendTextMessage() {
        String text = getCurrentText();
        // Whitespace-only text is not sent; any other text is sent as typed, spaces included.
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        // The box is cleared and mentions are reset only when the proxy accepts the message, so a
        // refused send keeps the text for another try.
        if (container.proxy.sendMessage(ChatRoomMessageBuilder.createChatRoomTextMessage(container.account, text))) {
            messageEditText.setText("");
            if (aitManager != null) {
                aitManager.reset();
            }
        }
    }

    /** The count-down of the speak limit moved on: the send button follows the current state. */
    public void onCountingDown() {
        updateSendButton();
    }

    /** The login user's info changed: the send button follows the current state. */
    public void refreshUserInfo() {
        updateSendButton();
    }

    private void updateSendButton() {
        sendMessageButton.setEnabled(!TextUtils.isEmpty(getCurrentText().trim()));
    }

    /** Hides the keyboard; nothing else unfolds here, so it never consumes a back press. */
    public boolean collapse(boolean immediately) {
        // Hides the keyboard and drops focus. The result is always false, so a back press is never
        // treated as handled here.
        InputMethodManager imm = (InputMethodManager) messageEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
        }
        messageEditText.clearFocus();
        return false;
    }

    /** This panel has no voice input. */
    public boolean isRecordingVoice() {
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (aitManager != null) {
            aitManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onPause() {
        collapse(true);
    }

    public void onDestroyView() {
        // The watcher is detached together with the view; onDestroy later drops the manager
        // itself.
        if (aitManager != null) {
            messageEditText.removeTextChangedListener(aitManager);
        }
    }

    public void onDestroy() {
        aitManager = null;
    }

    @Override
    public void onTextAdd(String content, int start, int length) {
        Editable editable = messageEditText.getEditableText();
        // A position past the end appends. With five characters and a start of 8, the text is
        // inserted at 5.
        editable.insert(Math.min(start, editable.length()), content);
    }

    @Override
    public void onTextDelete(int start, int length) {
        Editable editable = messageEditText.getEditableText();
        // The range is clamped to the text. With five characters, a start of 3 and a length of 4,
        // it deletes from 3 to 5. A negative start or an empty range changes nothing.
        int end = Math.min(start + length, editable.length());
        if (start >= 0 && start < end) {
            editable.delete(start, end);
        }
    }
}
