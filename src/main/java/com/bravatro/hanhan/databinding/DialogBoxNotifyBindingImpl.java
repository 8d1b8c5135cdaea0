/*
 * Implements the notify dialog binding. The constructor maps the root and six ids into a
 * seven-slot array and passes the cast views up. setData, setDataBean and setPrize each store a
 * value, OR in bit 0x1, 0x2 or 0x4, and request a rebind. invalidateAll sets the refresh bit 0x8,
 * and executeBindings snapshots and clears all pending bits under the instance lock.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.MarqueeTextView;
import com.bravatro.hanhan.ui.widget.RectLayout;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol.DataBean;
import com.bravatro.xchat_android_core.room.bean.PrizeBean;
import com.opensource.svgaplayer.SVGAImageView;

public class DialogBoxNotifyBindingImpl extends DialogBoxNotifyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot. For example, R.id.content_text goes to 4 and becomes the
    // MarqueeTextView, the fourth view argument.
    sViewsWithIds.put(R.id.banner_image, 1);
    sViewsWithIds.put(R.id.banner_layout, 2);
    sViewsWithIds.put(R.id.banner_svg, 3);
    sViewsWithIds.put(R.id.content_text, 4);
    sViewsWithIds.put(R.id.root_layout, 5);
    sViewsWithIds.put(R.id.svga_view, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1;

  public DialogBoxNotifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root LinearLayout at 0 and the six ids at 1 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogBoxNotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are registered by this binding.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RectLayout) bindings[2]
        , (SVGAImageView) bindings[3]
        , (MarqueeTextView) bindings[4]
        , (ConstraintLayout) bindings[5]
        , (SVGAImageView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root view's tag that the mapping used.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves only bit 0x8 set, so hasPendingBindings reports true until the first pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 sits above the three setter bits, so a full refresh is distinguishable from any single
      // value change.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means pending. Reading under the lock matches the locked writes in the
      // setters.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Every variable id is refused here. The three values are stored only through their typed
    // setters.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setData(@Nullable DataBean data) {
    this.mData = data;
    synchronized(this) {
      // Bit 0x1 for data. Calling setData twice before a pass leaves the same bit and keeps only
      // the last value.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setDataBean(@Nullable DataBean dataBean) {
    this.mDataBean = dataBean;
    synchronized(this) {
      // Bit 0x2 for dataBean. Together with setPrize's 0x4, setting both before a pass leaves 0x6.
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setPrize(@Nullable PrizeBean prize) {
    this.mPrize = prize;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Asks the base class to schedule the pass that clears the bits.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so no field change can arrive.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reset together with the read, so bits set after the snapshot wait for the next pass.
      mDirtyFlags = 0;
    }
  }
}
