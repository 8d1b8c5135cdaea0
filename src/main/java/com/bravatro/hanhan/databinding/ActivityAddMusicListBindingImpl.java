/*
 * Concrete binding for this layout. mapBindings fills fourteen slots, and the private constructor
 * casts them into the parent's parameter order. The click listener is the only variable: setting
 * it raises bit 0x1 and requests a rebind, while invalidateAll raises bit 0x2. executeBindings
 * snapshots and clears the flags under the lock and, if either bit was set, attaches the listener
 * to the five clickable images. No observable fields are tracked, so nothing else starts a pass.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class ActivityAddMusicListBindingImpl extends ActivityAddMusicListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 6 to 13 hold id-only views. Slots 1 to 5 hold the five images bound by expression, and
    // slot 0 is the root, making 14 in all.
    sViewsWithIds.put(R.id.image_bg, 6);
    sViewsWithIds.put(R.id.transparent_view, 7);
    sViewsWithIds.put(R.id.title_layout, 8);
    sViewsWithIds.put(R.id.music_box_layout, 9);
    sViewsWithIds.put(R.id.song_name, 10);
    sViewsWithIds.put(R.id.artist_name, 11);
    sViewsWithIds.put(R.id.empty_bg, 12);
    sViewsWithIds.put(R.id.recycler_view, 13);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1;
  public ActivityAddMusicListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityAddMusicListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: imageBackground is slot 1, backButton 2, moreIcon
    // 3, rightIcon 4, and leftIcon 5.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.view.View) bindings[7]
        );
    // Clears the layout-assigned tags on the five expression-bound images and on the root.
    this.backButton.setTag(null);
    this.imageBackground.setTag(null);
    this.leftIcon.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rightIcon.setTag(null);
    this.moreIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 forces a full rebind; replacing the flags drops the starting value of -1.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 17 is the id routed to setClickListener; any other id returns false so the caller knows it
    // was not handled.
    if (17 == variableId) {
        setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.clickListener = ClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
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
      dirtyFlags = mDirtyFlags;
      // A setter call after this point raises fresh bits, so its change is applied on the next
      // pass rather than lost.
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = this.clickListener;
    // 0x3 covers both bits, so the listener is applied after invalidateAll or setClickListener.
    if ((dirtyFlags & 0x3L) != 0) {

      this.backButton.setOnClickListener(clickListener);
      this.imageBackground.setOnClickListener(clickListener);
      this.leftIcon.setOnClickListener(clickListener);
      this.rightIcon.setOnClickListener(clickListener);
      this.moreIcon.setOnClickListener(clickListener);
    }
  }
}
