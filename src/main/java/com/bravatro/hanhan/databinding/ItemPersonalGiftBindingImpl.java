/*
 * Shows one gift-wall entry as a picture, a name and a received count. setGiftWallInfo stores the
 * entry in the inherited field and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings
 * clears the bits under the lock and, if either was set, refreshes all three views. A null entry
 * clears both texts and passes a null URL to the image loader.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.xchat_android_core.user.bean.GiftWallInfo;

public class ItemPersonalGiftBindingImpl extends ItemPersonalGiftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;

  // dirty flag
  private long mDirtyFlags = -1;

  public ItemPersonalGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root LinearLayout at 0, then the picture and the two texts at 1 to 3, all found
    // by tag since no view has an id mapping.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemPersonalGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // 28 is the only variable id this layout takes; any other id returns false and leaves the
    // entry unchanged.
    if (28 == variableId) {
      setGiftWallInfo((GiftWallInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setGiftWallInfo(@Nullable GiftWallInfo giftWallInfo) {
    this.mGiftWallInfo = giftWallInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners on this binding that id 28 changed; the views themselves wait for
    // the rebind requested next.
    notifyPropertyChanged(28);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GiftWallInfo gift = mGiftWallInfo;
    if ((dirtyFlags & 0x3L) != 0) {
      ViewAdapter.setNomalUrl(mboundView1, gift == null ? null : gift.getPicUrl(), true);
      mboundView2.setText(gift == null ? null : gift.getGiftName());
      // Example: a received count of 3 is shown as ×3; the sign is added only when an entry
      // exists, so a null entry leaves the view empty.
      mboundView3.setText(gift == null ? null : "×" + gift.getReciveCount());
    }
  }
}
