/*
 * Keeps the chat-hall text bar in step with a circle bean and a click listener. Each setter stores
 * its value, ORs a bit into mDirtyFlags (0x1 for the circle, 0x2 for the listener), notifies
 * observers and requests a rebind; invalidateAll writes 0x4. executeBindings then takes and clears
 * the flags under the object's lock and updates only the views whose inputs changed. The circle
 * sets the like text's color, top icon and count, and picks a number or a fixed label for the gift
 * and share texts.
 */
package com.bravatro.hanhan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;

import com.mellador.siyu.circle.binding.CircleBindingAdapters;

public class LayoutCircleChatHallTextBindingImpl extends LayoutCircleChatHallTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two views found by id take slots 7 and 8, after the root and the six tagged views in
        // slots 0 to 6, which fills all nine slots given to mapBindings.
        sViewsWithIds.put(R.id.ait_button, 7);
        sViewsWithIds.put(R.id.ll_ctrl, 8);
    }

    public LayoutCircleChatHallTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutCircleChatHallTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are each passed twice, so inputEdit and etComment are the same EditText,
        // and likeText and likeView are the same TextView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            );
        // Removes the binding tags that mapBindings used to find these views.
        this.inputEdit.setTag(null);
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.likeText.setTag(null);
        this.giftText.setTag(null);
        this.commentText.setTag(null);
        this.shareText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone stands for everything: executeBindings tests 0x5 and 0x6, so both the
                // circle part and the listener part run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (46 == variableId) {
            setCircle((MeCircleBean) variable);
        }
        else if (17 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCircle(@Nullable MeCircleBean Circle) {
        this.mCircle = Circle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 46 hear of the change at once, but the views change only when the
        // requested rebind runs executeBindings.
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Setting only 0x2 limits the next pass to re-attaching the listener and leaves the
            // circle texts untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter called during the
            // pass sets bits in the fresh word and requests another pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeCircleBean circle = mCircle;
        android.view.View.OnClickListener clickListener = mClickListener;
        int circleIsThumbsup = 0;
        long circleThumbsup = 0;
        long circleGetShareCount = 0;
        long circleGetGiftVal = 0;
        boolean circleNotThumbsup = false;
        boolean circleShareCountPositive = false;
        boolean circleGiftValEmpty = false;
        int likeTextColor = 0;
        Drawable likeTextDrawableTop = null;
        String circleShareCountString = null;
        String circleGiftValString = null;
        String shareTextValue = null;
        String giftTextValue = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null circle every value stays zero, which reads as not liked, no shares
                // and no gift value.
                if (circle != null) {
                    circleIsThumbsup = circle.getIsThumbsup();
                    circleGetShareCount = circle.getShareCount();
                    circleThumbsup = circle.getThumbsup();
                    circleGetGiftVal = circle.getGiftVal();
                }

                // isThumbsup is an int where 0 means not liked; any other value selects the liked
                // color and icon.
                circleNotThumbsup = circleIsThumbsup == 0;
                circleShareCountPositive = circleGetShareCount > 0;
                circleGiftValEmpty = circleGetGiftVal <= 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(circleNotThumbsup) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            // 0x10L: the share count is shown instead of the share label
            if((dirtyFlags & 0x5L) != 0) {
                if(circleShareCountPositive) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // 0x80L: the gift value is shown instead of the gift label
            if((dirtyFlags & 0x5L) != 0) {
                if(circleGiftValEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Both resources are resolved through likeText. For example, isThumbsup 1 gives
            // comment_liked and ic_circle_liked_big.
            likeTextColor = ViewDataBinding.getColorFromResource(likeText, circleNotThumbsup ? R.color.circle_load_more_hint : R.color.comment_liked);
            likeTextDrawableTop = ViewDataBinding.getDrawableFromResource(likeText, circleNotThumbsup ? R.drawable.ic_circle_video_like : R.drawable.ic_circle_liked_big);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Only a positive share count reaches this line; for example, 3 becomes "3". A
                // count of 0 leaves the string null, and the share label is used instead.
                circleShareCountString = String.valueOf(circleGetShareCount);
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // For example, giftVal 150 sets 0x80 and becomes "150". A giftVal of 0 or less
                // leaves this null, and the gift label is chosen below.
                circleGiftValString = String.valueOf(circleGetGiftVal);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Both choices repeat the earlier tests, so a string left null by a skipped conversion
            // is never selected.
            shareTextValue = circleShareCountPositive ? circleShareCountString : this.shareText.getResources().getString(R.string.share);
            giftTextValue = circleGiftValEmpty ? this.giftText.getResources().getString(R.string.gift) : circleGiftValString;
        }
        // Runs when the listener changed or everything was invalidated; a null listener is set as
        // well, which clears the previous one.
        if ((dirtyFlags & 0x6L) != 0) {
            this.inputEdit.setOnClickListener(clickListener);
            this.contentLayout.setOnClickListener(clickListener);
            this.likeText.setOnClickListener(clickListener);
            this.giftText.setOnClickListener(clickListener);
            this.commentText.setOnClickListener(clickListener);
            this.shareText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // CircleBindingAdapters.setLiked receives the circle's raw like count, or zero when
            // there is no circle.
            TextViewBindingAdapter.setDrawableTop(this.likeText, likeTextDrawableTop);
            this.likeText.setTextColor(likeTextColor);
            CircleBindingAdapters.setLiked(this.likeText, circleThumbsup, 2, true);
            TextViewBindingAdapter.setText(this.giftText, giftTextValue);
            TextViewBindingAdapter.setText(this.shareText, shareTextValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
