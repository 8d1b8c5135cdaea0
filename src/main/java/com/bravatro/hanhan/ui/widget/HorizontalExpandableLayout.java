/*
 * Horizontal LinearLayout that can fold its children behind a toggle icon. onFinishInflate inserts
 * the icon at index 0, so later loops start at index 1. Tapping the icon flips mExpand and calls
 * expend. expend keeps the first eligible child after the icon and shows or hides the rest,
 * leaving alone children that are GONE and carry a tag. refreshLayout decides whether the icon is
 * shown at all. Both methods use mStartImageView, so they need onFinishInflate to have run first.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.utils.DisplayUtils;
public class HorizontalExpandableLayout extends LinearLayout {

    /**
     * Starts true to match the close icon set in onFinishInflate.
     */
    private boolean mExpand = true;
    private ImageView mStartImageView;

    public HorizontalExpandableLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalExpandableLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
    }


    public void expend(boolean expand) {
        // With only the icon and one child there is nothing to fold, so just the flag and the icon
        // change. Example: with icon, A, B, C and nothing tagged-gone, A stays and B and C follow
        // expand.
        if (getChildCount() > 2) {
            View c;
            int find = -1;
            int len = getChildCount();
            for (int i = 1; i < len; i++) {
                c = getChildAt(i);
                // A GONE child with a tag is skipped entirely, so it is neither the kept first
                // child nor shown on expand.
                if (c.getVisibility() == View.GONE && c.getTag() != null) {
                    continue;
                }
                if (find == -1) {//忽略第一个
                    find = i;
                } else {
                    c.setVisibility(expand ? View.VISIBLE : View.GONE);
                }
            }
        }
        this.mExpand = expand;//把标记传递给成员变量
        // The close drawable is shown while expanded and the open drawable while collapsed.
        mStartImageView.setImageResource(mExpand ? R.drawable.ic_room_event_close : R.drawable.ic_room_event_open);
    }

    //获取是否展开
    public boolean isExpand() {
        return mExpand;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int len = getChildCount();
        // Counts non-GONE children before the icon is added; if all are GONE, the icon starts
        // hidden.
        int visibility = 0;
        if (len > 0) {
            for (int i = 0; i < len; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != View.GONE) {
                    visibility++;
                }
            }
        }

        mStartImageView = new AppCompatImageView(getContext());
        mStartImageView.setImageResource(R.drawable.ic_room_event_close);
        mStartImageView.setVisibility(visibility != 0 ? VISIBLE : GONE);
        mStartImageView.setScaleType(ImageView.ScaleType.CENTER);
        LayoutParams lp = generateDefaultLayoutParams();
        lp.width = DisplayUtils.dp2px(30);
        lp.height = LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER_VERTICAL;
        // Inserting at index 0 is why expend and refreshLayout begin at index 1.
        addView(mStartImageView, 0, lp);

        // The click tags this layout itself with 1 before toggling; expend reads only the
        // children's tags.
        mStartImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                //标志位记录
                setTag(1);
                //调用折叠
                expend(!mExpand);
            }
        });
    }

    public void refreshLayout() {
        int len = getChildCount();
        int visibility = 0;
        if (len > 0) {
            for (int i = 1; i < len; i++) {//忽略第一个
                View child = getChildAt(i);
                // A child counts when it is visible or untagged, so only GONE tagged children are
                // excluded. The icon shows when more than one child counts.
                if (child.getVisibility() != View.GONE || child.getTag() == null) {
                    visibility++;
                }
            }
        }
        if (visibility > 1) {
            mStartImageView.setVisibility(View.VISIBLE);
        } else {
            mStartImageView.setVisibility(View.GONE);
        }
    }
}
