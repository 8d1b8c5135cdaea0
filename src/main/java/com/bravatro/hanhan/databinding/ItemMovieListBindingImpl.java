/*
 * Shows a movie's title in a list row. setVariable stores the MovieInfo, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings then copies info.title into the unnamed text view. The
 * swipe-menu layout is only mapped and passed to the base class and is never bound. invalidateAll
 * uses bit 0x2, so a full refresh also rewrites the title.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.room.bean.MovieInfo;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class ItemMovieListBindingImpl extends ItemMovieListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the swipe layout needs an id-based slot. The title text view at slot 2 is found by its
    // tag.
    sViewsWithIds.put(R.id.swipe_menu_layout, 1);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView2;
  // variables
  @Nullable
  private MovieInfo mInfo;

  // dirty flag
  private long mDirtyFlags = -1;

  public ItemMovieListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root, the swipe layout and the title text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemMovieListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SwipeMenuLayout) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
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
    // 36 is BR.info, the video PlayingMovieListFragment's adapter sets on each row
    if (36 == variableId) {
      // A value that is not a MovieInfo throws ClassCastException here. Null is accepted and later
      // shows no title.
      this.mInfo = (MovieInfo) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Only a rebind is requested; no property-change notification is sent.
      super.requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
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
    MovieInfo info = mInfo;
    // Either bit triggers the write. After construction the flags are 0x2, so the first pass
    // writes the title even before any info arrives, giving null text.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2, info != null ? info.title : null);
    }
  }
}
