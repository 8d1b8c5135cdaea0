// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: the chat message list adapter. Each message is drawn by the view holder the app registered for its attachment class (NimUIKit.registerMsgItemViewHolder); a picture message with none shows its picture (MsgViewHolderPicture), any other its text.
package com.netease.nim.uikit.business.session.module.list;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderPicture;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {
    private final Container container;
    private final List<Class<? extends MsgViewHolderBase>> holderTypes = new ArrayList<>();
    private final Map<BaseViewHolder, MsgViewHolderBase> msgHolders = new HashMap<>();

    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> data, Container container) {
        super(recyclerView, data);
        this.container = container;
        holderTypes.add(PlainTextHolder.class);
    }

    /** The registered holder for the message's attachment class or one of its superclasses; else the picture or the plain text holder. */
    private static Class<? extends MsgViewHolderBase> holderFor(IMMessage message) {
        MsgAttachment attachment = message.getAttachment();
        for (Class<?> c = attachment == null ? null : attachment.getClass(); c != null && MsgAttachment.class.isAssignableFrom(c); c = c.getSuperclass()) {
            @SuppressWarnings("unchecked")
            Class<? extends MsgViewHolderBase> h = NimUIKit.getMsgItemViewHolder((Class<? extends MsgAttachment>) c);
            if (h != null) {
                return h;
            }
        }
        return attachment instanceof ImageAttachment ? MsgViewHolderPicture.class : PlainTextHolder.class;
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends MsgViewHolderBase> h = holderFor(getItem(position));
        int type = holderTypes.indexOf(h);
        if (type < 0) {
            holderTypes.add(h);
            type = holderTypes.size() - 1;
        }
        return type;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout item = new FrameLayout(parent.getContext());
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        BaseViewHolder holder = new BaseViewHolder(item);
        try {
            msgHolders.put(holder, holderTypes.get(viewType).getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + holderTypes.get(viewType), e);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        msgHolders.get(holder).convert(holder, getItem(position), position, false);
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        MsgViewHolderBase h = msgHolders.get(holder);
        if (h != null) {
            h.onViewRecycled(holder);
        }
    }

    /** Text, tips and other messages with no registered holder. */
    public static class PlainTextHolder extends MsgViewHolderBase {
        private TextView textView;

        public PlainTextHolder(BaseMultiItemFetchLoadAdapter adapter) {
            super(adapter);
        }

        @Override
        protected int getContentResId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void inflateContentView() {
            textView = findViewById(android.R.id.text1);
            textView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT; // the bubble follows the words (the layout's match_parent keeps a rebound row's width)
            textView.setPaddingRelative(textView.getPaddingStart(), textView.getPaddingStart(), textView.getPaddingEnd(), textView.getPaddingEnd()); // padded above and below as at the sides (the layout pads the sides only, so a text of several lines touched the bubble's top and bottom)
        }

        @Override
        protected void bindContentView() {
            textView.setText(message.getContent());
            textView.setTextColor(isReceivedMessage() ? Color.BLACK : Color.WHITE); // dark on the received bubble, white on the sent one
        }
    }
}
