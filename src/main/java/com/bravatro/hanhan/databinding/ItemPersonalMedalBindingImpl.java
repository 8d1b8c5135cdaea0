/*
 * Shows one medal as a picture and a name, drawing the picture in gray when the medal is not lit.
 * setUserMedalInfo stores the medal and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings consumes the bits under the lock and refreshes both views when either was set.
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
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.xchat_android_core.user.bean.UserDetailMedalInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class ItemPersonalMedalBindingImpl extends ItemPersonalMedalBinding {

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

  public ItemPersonalMedalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root at 0, the picture at 1 and the name at 2, located through their layout
    // tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemPersonalMedalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
    // 84 is the only accepted variable id; other ids return false without touching the medal.
    if (84 == variableId) {
      setUserMedalInfo((UserDetailMedalInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUserMedalInfo(@Nullable UserDetailMedalInfo userMedalInfo) {
    this.mUserMedalInfo = userMedalInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(84);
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
    UserDetailMedalInfo medal = mUserMedalInfo;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null medal also takes this branch, so the gray path never calls getPicUrl on null; the
      // normal loader then gets a null URL.
      if (medal == null || medal.isLightUp()) {
        ViewAdapter.setNomalUrl(mboundView1, medal == null ? null : medal.getPicUrl(), true);
      } else {
        // For an unlit medal, the same picture URL goes through the gray loader, using the image
        // view's own context and R.drawable.default_cover as the last argument.
        ImageLoadUtils.loadGrayImage(mboundView1.getContext(), medal.getPicUrl(), mboundView1, R.drawable.default_cover);
      }
      // The name is set in both branches, so lit and unlit medals show it alike; a null medal
      // clears it.
      mboundView2.setText(medal == null ? null : medal.getMedalName());
    }
  }
}
