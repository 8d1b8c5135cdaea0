/*
 * Maps a dialog tree with fourteen identified views into its superclass: ImageViews, TextViews,
 * plain Views, LinearLayouts and WrapContentHeightViewPagers. mapBindings fills a fifteen-slot
 * array, and slots 1 to 14 are cast and passed in the superclass constructor's order. The
 * constructor then clears the root tag, registers on the root and invalidates. No variable or
 * observed field exists, so a rebind only resets the single dirty flag and never touches a view.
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
import com.bravatro.hanhan.avroom.widget.WrapContentHeightViewPager;

public class DialogGuardBindingImpl extends DialogGuardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers follow this put order, not screen order: icon_image is 1, content_pager 8,
    // view_pager 14, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_image, 1);
    sViewsWithIds.put(R.id.badge_image, 2);
    sViewsWithIds.put(R.id.title_text, 3);
    sViewsWithIds.put(R.id.subtitle_text, 4);
    sViewsWithIds.put(R.id.top_divider, 5);
    sViewsWithIds.put(R.id.bottom_divider, 6);
    sViewsWithIds.put(R.id.button_container, 7);
    sViewsWithIds.put(R.id.content_pager, 8);
    sViewsWithIds.put(R.id.gold_indicator, 9);
    sViewsWithIds.put(R.id.silver_title_text, 10);
    sViewsWithIds.put(R.id.silver_indicator, 11);
    sViewsWithIds.put(R.id.silver_icon_image, 12);
    sViewsWithIds.put(R.id.tab_container, 13);
    sViewsWithIds.put(R.id.view_pager, 14);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1;

  public DialogGuardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen covers the root and fourteen ids; the constructor reads up to bindings[14].
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private DialogGuardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view at that id; for example slots 8 and 14 must be
    // WrapContentHeightViewPager and slots 7 and 13 LinearLayout, or a ClassCastException is
    // thrown. Order must also match the superclass parameters.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (View) bindings[5]
        , (View) bindings[6]
        , (LinearLayout) bindings[7]
        , (WrapContentHeightViewPager) bindings[8]
        , (View) bindings[9]
        , (TextView) bindings[10]
        , (View) bindings[11]
        , (ImageView) bindings[12]
        , (LinearLayout) bindings[13]
        , (WrapContentHeightViewPager) bindings[14]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Drops the root's layout tag after mapping.
    this.mboundView0.setTag(null);
    // Stores this binding on the root for later lookup from the view.
    setRootTag(root);
    // Called last so the requested rebind sees every field assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Narrows the initial -1 to bit 0; any nonzero value reads as pending.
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
    // Returns false for every id, as there are no variables.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and zeroes the flags under one lock so an invalidation in between is not dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
