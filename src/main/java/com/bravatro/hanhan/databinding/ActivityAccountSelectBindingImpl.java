/*
 * Concrete binding for this layout. mapBindings fills six slots, the private constructor casts
 * them into the parent, and the click listener is the one variable. Setting the listener sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock and, if either bit was set, puts the listener on the name text
 * and the login text.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class ActivityAccountSelectBindingImpl extends ActivityAccountSelectBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 5 are id-only. Slot 1 is the one view with a binding expression, so its tag is
    // cleared.
    sViewsWithIds.put(R.id.title_bar, 2);
    sViewsWithIds.put(R.id.img_avatar, 3);
    sViewsWithIds.put(R.id.rv_account_list, 4);
    sViewsWithIds.put(R.id.tv_login, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1;
  public ActivityAccountSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityAccountSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameter order differs from slot order: imgAvatar reads slot 3, tvChangeAccount slot 1, and
    // tvLogin slot 5.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.bravatro.hanhan.base.TitleBar) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // nameText is slot 1, the only expression-bound view besides the root, so both lose their
    // layout tags here.
    this.nameText.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 17 is the id routed to setClickListener; any other id returns false.
    if (17 == variableId) {
        setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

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
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = this.clickListener;
    // The first pass runs this branch even before a listener is set, because invalidateAll raised
    // bit 0x2.
    if ((dirtyFlags & 0x3L) != 0) {

      this.nameText.setOnClickListener(clickListener);
      this.tvLogin.setOnClickListener(clickListener);
    }
  }
}
