/*
 * Binds a FrameLayout root containing an ImageView, an SVGAImageView and a ViewStub. The stub slot
 * is wrapped in a ViewStubProxy that is tied back to this binding. Each executeBindings pass
 * clears the single dirty bit and, once the stub has been inflated and has a binding, runs that
 * child binding too.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.bravatro.hanhan.R;
import com.opensource.svgaplayer.SVGAImageView;

public class ActivityChatRoomBindingImpl extends ActivityChatRoomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.move_view, 1);
    sViewsWithIds.put(R.id.room_bg_view, 2);
    sViewsWithIds.put(R.id.user_card_stub, 3);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1;

  public ActivityChatRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root plus the three mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityChatRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The raw ViewStub found by mapBindings is wrapped here, so userCardStub is non-null even
    // before the stub is inflated.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (SVGAImageView) bindings[2]
        , new ViewStubProxy((android.view.ViewStub) bindings[3])
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the proxy to this binding so that the stub's binding, once inflated, is associated
    // with this parent.
    this.userCardStub.setContainingBinding(this);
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
    boolean variableSet = true;
    // No variables are declared, so every id is rejected.
    variableSet = false;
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
    // getBinding is null until the stub has been inflated, so before then only this binding's own
    // flags are cleared.
    if (userCardStub.getBinding() != null) {
      executeBindingsOn(userCardStub.getBinding());
    }
  }
}
