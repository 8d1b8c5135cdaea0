/*
 * Builds one TextView row per reply and rebuilds every row on each setData call, so a row's
 * position always equals its index in data. A tap on a nick goes to the name listener with that
 * user and index, and a tap elsewhere on the row goes to the item listener. The nameClicked flag,
 * shared by the name spans and the row listeners, lets a row skip the tap that its name span has
 * already handled.
 */
package com.mellador.siyu.circle.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.xchat_android_core.circle.bean.CommentsBean;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论下的回复列表：每条一行，"昵称: 内容" 或 "昵称 回复 对方: 内容"，点昵称和点整行分别回调
 */
public class CommentListView extends LinearLayout {

    /**
     * setData copies the caller's list into this one; getData hands out this same list, and
     * editing it does not rebuild the rows.
     */
    private final List<CommentsBean> data = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private OnItemNameClickListener nameClickListener;
    /**
     * A name span sets this and the row's click listener clears it, so one tap on a nick is not
     * also taken as a row tap.
     */
    private boolean nameClicked;

    public CommentListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * A null list gives an empty view. The old rows are removed first, so calling this twice with
     * the same list does not double the rows.
     */
    public void setData(List<CommentsBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            addView(createRow(data.get(i), i));
        }
    }

    public List<CommentsBean> getData() {
        return data;
    }

    public int getDataCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemNameClickListener(OnItemNameClickListener listener) {
        this.nameClickListener = listener;
    }

    /**
     * Example: me "A", target "B", text "hi" gives "A 回复 B: hi" with both nicks clickable; with a
     * null target it gives "A: hi", and with empty text "A: ".
     */
    private TextView createRow(CommentsBean comment, int position) {
        TextView row = new TextView(getContext());
        SpannableStringBuilder text = new SpannableStringBuilder();
        appendName(text, comment.getMe(), position);
        if (comment.getTarget() != null) {
            text.append(" 回复 ");
            appendName(text, comment.getTarget(), position);
        }
        text.append(": ");
        if (!TextUtils.isEmpty(comment.getText())) {
            text.append(comment.getText());
        }
        row.setText(text);
        // ClickableSpan taps are only delivered when the TextView has LinkMovementMethod set.
        row.setMovementMethod(LinkMovementMethod.getInstance());
        // The position is fixed when the row is built; it stays correct because setData builds
        // every row again.
        row.setOnClickListener(v -> {
            if (nameClicked) {
                nameClicked = false;
                return;
            }
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position);
            }
        });
        return row;
    }

    /**
     * A null user appends nothing, so a null me with target "B" makes the row start " 回复 B: ".
     */
    private void appendName(SpannableStringBuilder text, UserInfo user, int position) {
        if (user == null) {
            return;
        }
        int start = text.length();
        // A null nick appends empty text instead of the word "null".
        text.append(user.getNick() == null ? "" : user.getNick());
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                nameClicked = true;
                if (nameClickListener != null) {
                    nameClickListener.onItemNameClick(user, position);
                }
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * The position is the row's index in getData().
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemNameClickListener {
        void onItemNameClick(UserInfo userInfo, int position);
    }
}
