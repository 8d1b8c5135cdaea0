/*
 * Hosts one chat session. onCreateView builds a vertical layout with a RecyclerView above an input
 * bar; onActivityCreated then reads the session from the arguments, wraps it in a Container and
 * hands that container and the RecyclerView to NimMessageListPanelEx. Outgoing messages pass
 * through sendMessage, which the panel and the actions also reach through the ModuleProxy
 * interface. The @-member flow runs through AitManager, which watches the edit text and writes
 * back through InputPanel. While resumed, the fragment marks its session as the one being chatted
 * in.
 */
package com.bravatro.hanhan.ui.im;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.TextWatcherAdapter;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.ait.AitTextChangeListener;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat of one session: the message list above a text input. The session comes from the
 * arguments "account" and "type" (P2P when absent).
 */
public class NimMessageFragment extends TFragment implements ModuleProxy {

    protected String sessionId;
    protected SessionTypeEnum sessionType;
    protected Container container;
    protected NimMessageListPanelEx messageListPanel;
    protected InputPanel inputPanel;
    protected AitManager aitManager;
    protected List<BaseAction> actions = new ArrayList<>();
    private int mRelation;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        // A height of 0 with weight 1 lets the list take all the space left above the input bar.
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // InputPanel appends its bar after the list, so the list stays child 0, which
        // onActivityCreated relies on.
        inputPanel = new InputPanel(root);
        aitManager = new AitManager(inflater.getContext(), null, false);
        // Two-way link: the AitManager sees every edit and changes the text back through
        // InputPanel's onTextAdd and onTextDelete.
        aitManager.setTextChangeListener(inputPanel);
        inputPanel.editText.addTextChangedListener(aitManager);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        // sessionId stays null without arguments; only the type gets a default.
        sessionId = arguments == null ? null : arguments.getString("account");
        sessionType = arguments == null ? null : (SessionTypeEnum) arguments.getSerializable("type");
        if (sessionType == null) {
            sessionType = SessionTypeEnum.P2P;
        }
        container = new Container(getActivity(), sessionId, sessionType, this);
        // Needs the view from onCreateView, where the RecyclerView was added as child 0.
        messageListPanel = new NimMessageListPanelEx(this, container, (RecyclerView) ((ViewGroup) getView()).getChildAt(0));
        SessionCustomization customization = arguments == null ? null : (SessionCustomization) arguments.getSerializable("customization");
        // Without customization actions the list stays empty and no action buttons are added;
        // onActivityResult then loops over an empty list.
        if (customization != null && customization.actions != null) {
            actions = customization.actions;
            inputPanel.addActions(actions);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the SDK which session is on screen while the fragment is resumed; onPause resets
        // it to the none account and type.
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
    }

    @Override
    public void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (messageListPanel != null) {
            messageListPanel.onDestroy();
        }
    }

    /**
     * The member picked for an @ (TeamMemberListActivity's result) goes into the input through the AitManager;
     * the actions take theirs (the picture taken or chosen for the image action).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The AitManager sees each result first, then every action, whatever the request code;
        // each one has to ignore codes it did not start.
        aitManager.onActivityResult(requestCode, resultCode, data);
        for (BaseAction action : actions) {
            action.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * false leaves back handling to the host.
     */
    public boolean onBackPressed() {
        return false;
    }

    /** Messages loaded from history pass through here before they are shown. */
    public List<IMMessage> filterLoadedMessage(List<IMMessage> next) {
        // Returns the list unchanged; subclasses override this to drop or change messages.
        return next;
    }

    /**
     * Override this to block a message; returning false makes sendMessage drop it.
     */
    public boolean isAllowSendMessage(IMMessage message) {
        return true;
    }

    public void setmRelation(int relation) {
        this.mRelation = relation;
    }

    public void refreshMessageList() {
        if (messageListPanel != null) {
            messageListPanel.refreshMessageList();
        }
    }

    public void clearMsg() {
        if (messageListPanel != null) {
            messageListPanel.clearMessages();
        }
    }

    // Targets of the confirm dialogs (ConfirmDialogListener, AllowedDialogListener); nothing in the
    // tree opens those dialogs, so they only take the input back.
    public void onDialogConfirmed() {
        shouldCollapseInputPanel();
    }

    public void allowed() {
        shouldCollapseInputPanel();
    }

    @Override
    public boolean sendMessage(IMMessage msg, boolean isSilent) {
        // When the message is refused this returns false, and the send button keeps the typed
        // text.
        if (!isAllowSendMessage(msg)) {
            return false;
        }
        // The in-memory SDK hands a sent message to the receive observers, so the list shows it.
        NIMClient.getService(MsgService.class).sendMessage(msg, false);
        // true means the message was handed to the SDK, not that it was delivered.
        return true;
    }

    @Override
    public void onInputPanelExpand() {
    }

    @Override
    public void shouldCollapseInputPanel() {
        // Collapsing only takes focus from the text box; nothing is hidden.
        if (inputPanel != null) {
            inputPanel.editText.clearFocus();
        }
    }

    @Override
    public boolean isLongClickEnabled() {
        // Long presses on messages stay enabled for the list panel.
        return true;
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
    }

    /**
     * A text box and a send button below the list, after the buttons of the session's actions. A typed "@"
     * posts the text on RxBus, where the team chat screens (observeAtMention) open the member list.
     */
    public class InputPanel implements AitTextChangeListener {
        /**
         * Built in the constructor and added in this order; action buttons are later inserted in
         * front of editText.
         */
        final LinearLayout bar;
        final EditText editText;
        final Button sendButton;

        InputPanel(ViewGroup root) {
            bar = new LinearLayout(root.getContext());
            editText = new EditText(root.getContext());
            sendButton = new Button(root.getContext());
            sendButton.setText("发送");
            bar.addView(editText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            bar.addView(sendButton);
            root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            editText.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // count > 0 only when characters were inserted, so deletions never post.
                    // Example: typing "@" after "hi" posts "hi@", and pasted text ending in "@"
                    // posts too.
                    if (count > 0 && s.toString().endsWith("@")) {
                        RxBus.get().post(s.toString());
                    }
                }
            });
            sendButton.setOnClickListener(v -> {
                String text = editText.getText().toString();
                // Text of only spaces is not sent; other text goes out untrimmed, and the box is
                // cleared only when sendMessage accepted it.
                if (!TextUtils.isEmpty(text.trim())
                        && sendMessage(MessageBuilder.createTextMessage(sessionId, sessionType, text), false)) {
                    editText.setText("");
                }
            });
        }

        void addActions(List<BaseAction> actions) {
            // Each button goes in at index i, so the action buttons sit left of the text box in
            // list order.
            for (int i = 0; i < actions.size(); i++) {
                BaseAction action = actions.get(i);
                // The action gets the container before its first click can happen.
                action.setContainer(container);
                ImageView button = new ImageView(bar.getContext());
                button.setImageResource(action.getIconResId());
                button.setOnClickListener(v -> action.onClick());
                bar.addView(button, i, new LinearLayout.LayoutParams(ScreenUtil.dip2px(44), ScreenUtil.dip2px(44))); // a finger's size
            }
        }

        @Override
        public void onTextAdd(String content, int start, int length) {
            // start is an offset into the current text, and content is inserted there.
            editText.getEditableText().insert(start, content);
        }

        @Override
        public void onTextDelete(int start, int length) {
            // Removes length characters from start; for example, start 3 and length 5 delete
            // offsets 3 to 7.
            editText.getEditableText().delete(start, start + length);
        }

        /**
         * Blocks typing and sending; the action buttons stay enabled.
         */
        public void disableButtons() {
            editText.setEnabled(false);
            sendButton.setEnabled(false);
        }
    }
}
