/*
 * Binds a layout whose id table maps six views, passing three to the parent's fields and keeping
 * three privately as click targets. Each input owns one dirty bit (phone 0x1, click 0x2), and
 * invalidateAll uses 0x4. executeBindings clears the mask under a lock, then re-applies the
 * current listener when the click bit or the full-refresh bit is set.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import com.chaos.view.PinView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.R;

public class ActivityInputCodeBindingImpl extends ActivityInputCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.get_code_view, 1);
    sViewsWithIds.put(R.id.get_voice_code_view, 2);
    sViewsWithIds.put(R.id.pin_code_view, 3);
    sViewsWithIds.put(R.id.tv_get_code, 4);
    sViewsWithIds.put(R.id.tv_get_voice_code, 5);
    sViewsWithIds.put(R.id.tv_not_get_code, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Slots 4, 5 and 6 come from tv_get_code, tv_get_voice_code and tv_not_get_code in the id table
   * and are used here only to receive the click listener.
   */
  @NonNull
  private final View mboundView4;
  @NonNull
  private final View mboundView5;
  @NonNull
  private final View mboundView6;

  // dirty flag
  private long mDirtyFlags = -1;

  public ActivityInputCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityInputCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (PinView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (View) bindings[4];
    this.mboundView5 = (View) bindings[5];
    this.mboundView6 = (View) bindings[6];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    // A wrong object type for a known id throws ClassCastException from the cast.
    if (57 == variableId) {
      setPhone((String) variable);
    }
    else if (17 == variableId) {
      setClick((OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPhone(@Nullable String phone) {
    this.mPhone = phone;
    synchronized(this) {
      // Sets bit 0x1 only; because executeBindings masks with 0x6, a phone change alone does not
      // touch any view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable OnClickListener click) {
    this.mClick = click;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
      // Reading and clearing under the lock means a setter running meanwhile either lands before
      // the snapshot or leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener click = this.mClick;
    // 0x6 is the click bit 0x2 plus the full-refresh bit 0x4. After invalidateAll the mask is 0x4,
    // and 0x4 & 0x6 = 0x4, so the listeners are set. After only setPhone it is 0x1, and 0x1 & 0x6
    // = 0, so they are skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView4.setOnClickListener(click);
      this.mboundView5.setOnClickListener(click);
      this.mboundView6.setOnClickListener(click);
    }
  }
}
