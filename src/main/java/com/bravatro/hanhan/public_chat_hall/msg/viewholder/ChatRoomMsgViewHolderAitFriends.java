/*
 * Renders a chat-hall message that mentions friends. It reads the text and the parallel uid and
 * name lists from the message attachment, colours every "@name" that belongs to the logged-in
 * user, replaces emoticons in the same builder and shows the result. inflateContentView must run
 * before bindContentView, because bindContentView uses the text view that it looks up.
 */
package com.bravatro.hanhan.public_chat_hall.msg.viewholder;

import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.public_chat_hall.msg.BaseMultiItemFetchLoadAdapter;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.public_chat_hall.attachment.AitFriendsAttachment;
import com.bravatro.xchat_android_core.public_chat_hall.bean.AitFriendsInfo;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChatRoomMsgViewHolderAitFriends extends ChatRoomMsgViewHolderBase{

    private static final String TAG = "ChatRoomMsgViewHolderAi";
    private TextView aitMessageView;

    public ChatRoomMsgViewHolderAitFriends(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        // Received messages get dark text and the user's own messages get white text.
        aitMessageView.setTextColor(isReceivedMessage()? ContextCompat.getColor(context, R.color.color_1A1A1A) :
                ContextCompat.getColor(context, R.color.color_white));
        AitFriendsAttachment mqAttachment = (AitFriendsAttachment) message.getAttachment();
        AitFriendsInfo aitFriendsInfo = mqAttachment.getAitFriendsInfo();
        SpannableStringBuilder sp = new SpannableStringBuilder(aitFriendsInfo.getContent());
        if(aitFriendsInfo.getAtUids() != null && aitFriendsInfo.getAtNames() != null){
            // The loop runs over the uid list and reads the name at the same index, so the name
            // list must be at least as long as the uid list.
            for (int i = 0; i < aitFriendsInfo.getAtUids().size(); i++) {
                String atName = aitFriendsInfo.getAtNames().get(i);
                String atUid = aitFriendsInfo.getAtUids().get(i);
                // Highlight every mention of the current user
                if(Objects.equals(atUid, String.valueOf(AuthModel.get().getCurrentUid()))){
                    // Pattern.quote makes a name match literally even if it has regex characters.
                    // Matching runs on the unchanged content, so the offsets line up with sp. For
                    // example, "hi @Ann @Ann" with atName "Ann" colours 3–7 and 8–12.
                    Matcher m = Pattern.compile(Pattern.quote("@" + atName)).matcher(aitFriendsInfo.getContent());
                    while (m.find()) {
                        int start = m.start();
                        int end = m.end();
                        sp.setSpan(new ForegroundColorSpan(0xFFFFA900), start, end,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                }
            }
        }
        // Emoticons are replaced only after the mention spans are set on the same builder.
        MoonUtil.replaceEmoticons(NimUIKit.getContext(), aitFriendsInfo.getContent(), sp);
        aitMessageView.setText(sp);
        // Lets clickable spans in the text respond to touches.
        aitMessageView.setMovementMethod(LinkMovementMethod.getInstance());
        aitMessageView.setOnLongClickListener(longClickListener);
    }

    @Override
    protected void inflateContentView() {
        aitMessageView = findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected int getContentResId() {
        return R.layout.view_holder_public_chat_hall_ait_friends;
    }
}
