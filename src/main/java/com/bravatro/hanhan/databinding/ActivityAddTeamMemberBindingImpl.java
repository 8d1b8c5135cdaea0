/*
 * Binds the add-team-member layout: the constructor maps the inflated views into a slot array,
 * hands slots 1 to 8 to the base binding and keeps the root and the ll_search row. The one
 * variable is a click listener: setting it marks a dirty bit and asks for a rebind, and
 * executeBindings later takes the bits and puts the listener on the confirm button and the search
 * row. mDirtyFlags is read and written only under the lock.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityAddTeamMemberBindingImpl extends ActivityAddTeamMemberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the array mapBindings returns; the slot numbers must match the
    // casts in the private constructor, or the wrong view gets cast.
    sViewsWithIds.put(R.id.btn_confirm, 1);
    sViewsWithIds.put(R.id.lt_empty, 2);
    sViewsWithIds.put(R.id.lv_content, 3);
    sViewsWithIds.put(R.id.rv_member_list, 4);
    sViewsWithIds.put(R.id.srl_refresh, 5);
    sViewsWithIds.put(R.id.title_bar, 6);
    sViewsWithIds.put(R.id.tv_empty, 7);
    sViewsWithIds.put(R.id.count_text, 8);
    sViewsWithIds.put(R.id.ll_search, 9);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout searchLayout;

  // dirty flag
  private long mDirtyFlags = -1;

  public ActivityAddTeamMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the slot count: slot 0 for the root plus the nine ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityAddTeamMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (View) bindings[2]
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[4]
        , (SmartRefreshLayout) bindings[5]
        , (TitleBar) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.searchLayout = (LinearLayout) bindings[9];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 stands for a full rebind and bit 0x1 for a new click listener; the constructor's
      // call replaces the starting -1 with 0x2, so a first pass stays pending until
      // executeBindings runs.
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
    // Only variable id 17 is accepted; any other id returns false and changes nothing.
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
    // Writes the listener field inherited from the base binding, which executeBindings reads.
    this.clickListener = clickListener;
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
    OnClickListener clickListener = this.clickListener;
    // the confirm button and the search entry take the screen's click listener
    if ((dirtyFlags & 0x3L) != 0) {
      this.createButton.setOnClickListener(clickListener);
      this.searchLayout.setOnClickListener(clickListener);
    }
  }
}
