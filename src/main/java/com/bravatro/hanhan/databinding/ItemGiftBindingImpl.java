/*
 * Binds one GiftInfo to a gift cell, showing the icon from its URL, the name and a price line. Six
 * views are found by id through sViewsWithIds; three go to the base class fields and three are
 * kept here. setVariable accepts only id 26, stores the gift, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then clears the flags and, when a gift is set, writes all three views.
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
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;

public class ItemGiftBindingImpl extends ItemGiftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to its slot in the seven-entry bindings array. Slot 0 is the root, so these
    // views take slots 1 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.extra_view, 1);
    sViewsWithIds.put(R.id.root_layout, 2);
    sViewsWithIds.put(R.id.selected_view, 3);
    sViewsWithIds.put(R.id.iv_gift, 4);
    sViewsWithIds.put(R.id.tv_gift_name, 5);
    sViewsWithIds.put(R.id.tv_gift_count, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView giftImage;
  @NonNull
  private final TextView giftName;
  @NonNull
  private final TextView giftPrice;
  /** The gift of the row, variable 26 (GiftAdapter). */
  @Nullable
  private GiftInfo mItem;

  // dirty flag
  private long mDirtyFlags = -1;

  public ItemGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (View) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.giftImage = (ImageView) bindings[4];
    this.giftName = (TextView) bindings[5];
    this.giftPrice = (TextView) bindings[6];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (26 != variableId) {
      return false;
    }
    // The cast throws ClassCastException for a value that is not a GiftInfo. A null value is
    // stored, and the next pass leaves the views as they were, because executeBindings skips a
    // null gift.
    mItem = (GiftInfo) variable;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The flag snapshot is not consulted here; any rebind with a non-null gift rewrites all three
    // views.
    if (mItem != null) {
      ViewAdapter.setNomalUrl(giftImage, mItem.getGiftUrl(), true);
      giftName.setText(mItem.getGiftName());
      // Example: a gold price of 100 with a count of 3 gives "100金币 x3", while a count of 0 or
      // less drops the suffix and gives "100金币".
      giftPrice.setText(mItem.getGoldPrice() + "金币" + (mItem.getCount() > 0 ? " x" + mItem.getCount() : "")); // a backpack gift with its count
    }
  }
}
