/*
 * Maps the first-charge dialog tree into the twelve typed fields of its superclass. mapBindings
 * fills a thirteen-slot array, and slots 1 to 12 are cast and passed in the order the superclass
 * constructor takes them. After clearing the root tag and registering itself on the root, the
 * binding marks itself dirty. As the layout has no variables or observed fields, executeBindings
 * only clears the dirty flag; the caller fills every view directly.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.R;
import com.flyco.tablayout.SegmentTabLayout;

public class DialogFirstChargeBindingImpl extends DialogFirstChargeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot order follows these puts: charge_button is 1, the prize icons 3 to 5, the prize names 6
    // to 8, tl1 10, tv_count_down_tip 12. Slot 0 is the root.
    sViewsWithIds.put(R.id.charge_button, 1);
    sViewsWithIds.put(R.id.close_button, 2);
    sViewsWithIds.put(R.id.prize_icon1, 3);
    sViewsWithIds.put(R.id.prize_icon2, 4);
    sViewsWithIds.put(R.id.prize_icon3, 5);
    sViewsWithIds.put(R.id.prize_name1, 6);
    sViewsWithIds.put(R.id.prize_name2, 7);
    sViewsWithIds.put(R.id.prize_name3, 8);
    sViewsWithIds.put(R.id.remark_text, 9);
    sViewsWithIds.put(R.id.tl1, 10);
    sViewsWithIds.put(R.id.tv_count_down, 11);
    sViewsWithIds.put(R.id.tv_count_down_tip, 12);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1;

  public DialogFirstChargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen is the root plus twelve ids and must stay above the highest index read, 12.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private DialogFirstChargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Every cast must match the view type at its id; for example slot 10 must be a
    // SegmentTabLayout and slot 2 an ImageButton, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ImageButton) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (SegmentTabLayout) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's layout tag once it has been mapped.
    this.mboundView0.setTag(null);
    // Records this binding on the root so it can later be obtained from that view.
    setRootTag(root);
    // Placed after all assignments so the first rebind never sees a half-built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flag field starts at -1; this narrows it to bit 0, still nonzero and therefore
      // pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checked under the same lock used by invalidateAll and executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Always returns false; no variable ids exist for this layout.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so changes never request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clears the flags in one locked step; after this hasPendingBindings is false until
    // invalidateAll runs again.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
