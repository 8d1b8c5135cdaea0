/*
 * Binds a BgInfo to a background image, an effect image, a name text and a play button. setBgInfo
 * or setVariable(7, …) stores the object, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock, then reads
 * picture, name, label type and effect. It pushes them through ViewAdapter and
 * TextViewBindingAdapter. The views located by id reach the base class but get no values here.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;

public class ItemRoomThemeBindingImpl extends ItemRoomThemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with these ids fill slots 5 to 9 of the bindings array; slots 0 to 4 are filled by
        // mapBindings without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_theme_card, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.theme_play_btn, 7);
        sViewsWithIds.put(R.id.frame, 8);
        sViewsWithIds.put(R.id.tv_used, 9);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView bgPicImage;
    @NonNull
    private final ImageView effectImage;
    @NonNull
    private final TextView bgNameText;

    private long mDirtyFlags = -1L;

    public ItemRoomThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 through 9, matching the highest id slot, 9, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemRoomThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order maps slots to base fields: slot 6 becomes nameText, slot 4 playButton,
        // slot 9 tvUsed and slot 8 frame.
        super(bindingComponent, root, 0, (CardView) bindings[5], (View) bindings[8], (ImageView) bindings[7], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[9]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bgPicImage = (ImageView) bindings[1];
        this.bgPicImage.setTag(null);
        this.effectImage = (ImageView) bindings[2];
        this.effectImage.setTag(null);
        this.bgNameText = (TextView) bindings[3];
        this.bgNameText.setTag(null);
        this.playButton.setTag(null);
        setRootTag(root);
        // Replaces the all-bits-set starting value with 0x2 so the first pass binds every view
        // even before setBgInfo is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 7 is handled, and it must stay equal to the id setBgInfo passes to
        // notifyPropertyChanged.
        if (7 == variableId) {
            setBgInfo((BgInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBgInfo(@Nullable BgInfo BgInfo) {
        this.mBgInfo = BgInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits together keeps a concurrent setter's bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo bgInfo = mBgInfo;
        int bgInfoLabelType = 0;
        boolean bgInfoHasEffect = false;
        java.lang.String bgInfoPic = null;
        java.lang.String bgInfoName = null;
        java.lang.String bgInfoEffect = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (bgInfo != null) {
                bgInfoPic = bgInfo.getPic();
                bgInfoName = bgInfo.getName();
                bgInfoLabelType = bgInfo.getLabelType();

                bgInfoEffect = bgInfo.getEffect();
            }

            // The effect flag is true only for a non-null, non-empty effect string; a null BgInfo
            // leaves bgInfoEffect null and gives false, as does an empty string.
            bgInfoHasEffect = !android.text.TextUtils.isEmpty(bgInfoEffect);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.bgPicImage, bgInfoPic, false);

            // The effect image gets only this boolean, not the effect string itself, and the label
            // type goes to the play button as an int, 0 when no BgInfo is set.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.effectImage, bgInfoHasEffect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bgNameText, bgInfoName);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setLimiteType(this.playButton, bgInfoLabelType);
        }
    }
    // flag mapping
    //   flag 0 (0x1L): bgInfo
    //   flag 1 (0x2L): null
    // flag mapping end
}
