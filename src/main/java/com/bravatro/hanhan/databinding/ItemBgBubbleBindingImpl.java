/*
 * Binds a BubbleInfo to a picture ImageView and a name TextView. Both routes in, setBubbleInfo and
 * setVariable with id 12, end in the setter. The setter stores the bubble, ORs bit 0x1, notifies
 * listeners and requests a rebind; invalidateAll writes bit 0x2. executeBindings clears the flags
 * under the lock and, if either bit was set, rewrites both views.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.xchat_android_core.decoration.bubble.BubbleInfo;

public class ItemBgBubbleBindingImpl extends ItemBgBubbleBinding {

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

  // dirty flag
  private long mDirtyFlags = -1;

  public ItemBgBubbleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots for the root, picture and name, mapped by binding tags because there is no id
    // table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemBgBubbleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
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
    // 12 is BR.bubbleInfo, the variable the row adapter sets on each row
    if (12 == variableId) {
      // A value of another type makes this cast throw ClassCastException.
      setBubbleInfo((BubbleInfo) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBubbleInfo(@Nullable BubbleInfo bubbleInfo) {
    this.mBubbleInfo = bubbleInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies with 12, the id setVariable accepts, so observers of this property learn of the
    // change.
    notifyPropertyChanged(12);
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
      // The copy is taken before the reset, so no flag set during the pass is lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BubbleInfo bubbleInfo = mBubbleInfo;
    // Worked case: invalidateAll followed by setBubbleInfo before the pass gives 0x2 | 0x1 = 0x3,
    // and a single pass serves both.
    if ((dirtyFlags & 0x3L) != 0) {
      // With no bubble set, setNomalUrl is still called, with a null url.
      ViewAdapter.setNomalUrl(this.mboundView1, bubbleInfo != null ? bubbleInfo.getPic() : null, false);
      TextViewBindingAdapter.setText(this.mboundView2, bubbleInfo != null ? bubbleInfo.getName() : null);
    }
  }
}
