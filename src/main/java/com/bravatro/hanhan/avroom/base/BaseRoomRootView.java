/*
 * Voice-room root layout that draws its children in a fixed layer order instead of insertion
 * order. After every layout pass it rebuilds childViews, normally as: game web view, message view,
 * micro view, noble welcome view, the remaining children, music player. getChildDrawingOrder then
 * maps each drawing slot to that view's child index, so later entries are drawn on top.
 */
package com.bravatro.hanhan.avroom.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.audio.widget.MusicPlayerView;
import com.bravatro.hanhan.avroom.widget.MessageView;
import com.bravatro.hanhan.avroom.widget.MicroView;
import com.bravatro.hanhan.ui.widget.marqueeview.AvRoomNobleWelcomeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 语音房root view
 *
 * @see BaseRoomFragment
 */
public class BaseRoomRootView extends RelativeLayout {

    private final List<View> childViews = new ArrayList<>();

    public BaseRoomRootView(Context context) {
        super(context);
        initView();
    }

    public BaseRoomRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BaseRoomRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Without this flag, the framework never calls getChildDrawingOrder.
        setChildrenDrawingOrderEnabled(true);
    }

    private void reorderChildViews() {
        View messageView = null;
        View microView = null;

        List<View> needOrderViews = new ArrayList<>();
        //获取所有子布局
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View item = getChildAt(i);
            if (item instanceof MicroView) {
                microView = item;
            } else if (item instanceof MessageView) {
                messageView = item;
            } else if (!(item instanceof MusicPlayerView) && !(item instanceof AvRoomNobleWelcomeView)
                    && item.getId() != R.id.game_webview) {
                needOrderViews.add(item);
            }
        }

        if (messageView != null) {
            //MessageListVIew放在最底层
            needOrderViews.add(0, messageView);
        }
        if (microView != null) {
            //麦位放在messageView上面
            needOrderViews.add(1, microView);
        }
        // The noble view goes at index 2, right after the message and micro views, or at the end
        // when the list has two or fewer entries.
        View nobleView = findViewById(R.id.noble_welcome_view);
        if (nobleView != null) {
            if (needOrderViews.size() > 2) {
                needOrderViews.add(2, nobleView);
            }else{
                needOrderViews.add(nobleView);
            }
        }
        View musicPlayerView = findViewById(R.id.includeMusicPlayer);
        if(musicPlayerView != null){
            needOrderViews.add(musicPlayerView);
        }

        // This is inserted at index 0 last, so the game web view is drawn beneath everything,
        // including the message view.
        View gameWebView = findViewById(R.id.game_webview);
        if (gameWebView != null){
            needOrderViews.add(0, gameWebView);
        }

        childViews.clear();
        childViews.addAll(needOrderViews);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        try {
            // Before the first layout, or after children are added, childViews can be shorter than
            // childCount and get throws. The catch then falls back to the default order. A view
            // found by id that is not a direct child gives -1 and takes the same fallback.
            View child = childViews.get(drawingPosition);
            int drawingPos = indexOfChild(child);
            if (drawingPos != -1) {
                return drawingPos;
            } else {
                return super.getChildDrawingOrder(childCount, drawingPosition);
            }
        } catch (Exception e) {
            return super.getChildDrawingOrder(childCount, drawingPosition);

        }
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Reordering runs after super.onLayout, so the order matches the children present after
        // this pass.
        super.onLayout(changed, l, t, r, b);
        //每次重新布局都调整childViews的顺序
        reorderChildViews();
    }
}
