/*
 * Binds a MovieInfo's title to a single TextView row. Unlike the setter-based rows, setVariable
 * stores the movie directly, without a property-change notification, and marks bit 0x1.
 * invalidateAll marks 0x2, and executeBindings updates the text when either bit is set.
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

public class ItemAddVideoBindingImpl extends ItemAddVideoBinding {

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
  private final TextView mboundView1;
  // variables
  @Nullable
  private MovieInfo mAddVideoInfo;

  // dirty flag
  private long mDirtyFlags = -1;

  public ItemAddVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root LinearLayout at 0 and the title TextView at 1. Both are found through
    // binding tags, since sViewsWithIds is null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemAddVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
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
    // 5 is BR.addVideoInfo, the video AddVideoFragment's and SearchVideoActivity's adapters set on each row
    if (5 == variableId) {
      // A value that is neither null nor a MovieInfo throws ClassCastException here, before any
      // flag is set.
      this.mAddVideoInfo = (MovieInfo) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // There is no notifyPropertyChanged here, so property-change callbacks are not told about
      // the new movie.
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
    MovieInfo addVideoInfo = mAddVideoInfo;
    // Example: setVariable after a completed pass leaves flags at 0x1; 0x1 & 0x3 is nonzero, so
    // the title is rewritten.
    if ((dirtyFlags & 0x3L) != 0) {
      // Reads the public title field; a null movie sets null text.
      TextViewBindingAdapter.setText(this.mboundView1, addVideoInfo != null ? addVideoInfo.title : null);
    }
  }
}
