/*
 * Binds the hot index header and applies one click listener to six views: both ad images and the
 * views with ids iv_home_first_pic, iv_home_second_pic, iv_home_third_pic and tv_more_room. The
 * constructor maps eleven slots, passes 1 to 6 to the parent, keeps 7 to 10 privately and marks
 * the binding dirty. setClickListener, called directly or through variable id 17, stores the
 * listener, sets bit 0x1 and requests a rebind. executeBindings applies it when bit 0x1 or 0x2 is
 * set; the banner, pager, group and recycler never get it.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.RectLayout;
import com.zhpan.bannerview.BannerViewPager;

public class HeaderIndexHotBindingImpl extends HeaderIndexHotBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_ad1, 1);
    sViewsWithIds.put(R.id.iv_ad2, 2);
    sViewsWithIds.put(R.id.banner_layout, 3);
    sViewsWithIds.put(R.id.banner_view_pager, 4);
    sViewsWithIds.put(R.id.group_recom_room, 5);
    sViewsWithIds.put(R.id.recommend_recycler, 6);
    // Slots 7 to 10 have no public field; they are captured only so executeBindings can set the
    // click listener on them.
    sViewsWithIds.put(R.id.iv_home_first_pic, 7);
    sViewsWithIds.put(R.id.iv_home_second_pic, 8);
    sViewsWithIds.put(R.id.iv_home_third_pic, 9);
    sViewsWithIds.put(R.id.tv_more_room, 10);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final View mboundView7;
  @NonNull
  private final View mboundView8;
  @NonNull
  private final View mboundView9;
  @NonNull
  private final View mboundView10;

  // dirty flag
  private long mDirtyFlags = -1;

  public HeaderIndexHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root at index 0 and the ten ids of the table at 1 to 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private HeaderIndexHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (RectLayout) bindings[3]
        , (BannerViewPager) bindings[4]
        , (View) bindings[5]
        , (RecyclerView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView7 = (View) bindings[7];
    this.mboundView8 = (View) bindings[8];
    this.mboundView9 = (View) bindings[9];
    this.mboundView10 = (View) bindings[10];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-invalidation bit and 0x1 the listener bit; executeBindings acts on either
      // one.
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
    // Only id 17 is handled; any other id returns false without touching the listener.
    if (17 == variableId) {
      setClickListener((OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable OnClickListener clickListener) {
    // The field is written before the dirty bit is set, so the pass that sees the bit reads the
    // new listener.
    this.mClickListener = clickListener;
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
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = this.mClickListener;
    // Example: setClickListener(l) on a fresh binding leaves the flags at 0x3, the mask test
    // passes, and all six views get l. Passing null removes the listener from all six in the same
    // way.
    if ((dirtyFlags & 0x3L) != 0) {
      this.adFirstImage.setOnClickListener(clickListener);
      this.adSecondImage.setOnClickListener(clickListener);
      this.mboundView7.setOnClickListener(clickListener);
      this.mboundView8.setOnClickListener(clickListener);
      this.mboundView9.setOnClickListener(clickListener);
      this.mboundView10.setOnClickListener(clickListener);
    }
  }
}
