/*
 * Binds a GiftInfo to the wheel gift item. The constructor maps the view tree into nine slots and
 * passes them to ItemWheelGiftBinding. setGift stores the gift and sets bit 0x1, and
 * executeBindings copies the gift's name into giftName. Bit 0x2, set by invalidateAll, forces the
 * same write without a new gift. mDirtyFlags is read and written under the object's lock.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;

public class ItemWheelGiftBindingImpl extends ItemWheelGiftBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 2 to 8 are views that have ids only. Slot 1, the name view, is found by its binding
    // tag, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root1, 2);
    sViewsWithIds.put(R.id.iv_bg, 3);
    sViewsWithIds.put(R.id.iv_gift_pic, 4);
    sViewsWithIds.put(R.id.tv_gift_count, 5);
    sViewsWithIds.put(R.id.ll_tags, 6);
    sViewsWithIds.put(R.id.root2, 7);
    sViewsWithIds.put(R.id.tv_price, 8);
  }

  /**
   * Every bit is set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemWheelGiftBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemWheelGiftBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass parameter order: background, picture, tags, root, root1, root2,
    // count, name, price.
    super(bindingComponent, root, 0,
        (View) bindings[3],
        (ImageView) bindings[4],
        (LinearLayout) bindings[6],
        (ConstraintLayout) bindings[0],
        (ConstraintLayout) bindings[2],
        (LinearLayout) bindings[7],
        (TextView) bindings[5],
        (TextView) bindings[1],
        (TextView) bindings[8]
    );
    this.root.setTag(null);
    this.giftName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces pending bits with 0x2 so the next pass rewrites the name even if no gift was set.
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
    // Only id 26 is handled; any other id returns false and changes nothing.
    if (26 == variableId) {
      setGift((com.bravatro.xchat_android_core.gift.bean.GiftInfo) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * A null gift is stored too and binds a null name.
   */
  public void setGift(@Nullable GiftInfo Gift) {
    this.mGift = Gift;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the flags inside the lock means a setGift during the pass sets a fresh bit instead
    // of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bravatro.xchat_android_core.gift.bean.GiftInfo gift = mGift;
    java.lang.String giftGiftName = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null gift, giftGiftName stays null and the TextView is given null.
      if (gift != null) {
        giftGiftName = gift.getGiftName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.giftName, giftGiftName);
    }
  }
}
