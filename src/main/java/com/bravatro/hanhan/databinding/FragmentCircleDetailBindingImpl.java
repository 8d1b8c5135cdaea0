/*
 * Binds FragmentCircleDetailBinding to an inflated layout and puts one shared click listener on
 * four views. mapBindings fills eleven slots: the root in slot 0 and slots 1 to 9 go to the
 * parent, while slot 10, ib_back, is kept in a private field. Two variables are accepted: a
 * MeCircleBean, which marks bit 0x1, and an OnClickListener, which marks bit 0x2. invalidateAll
 * sets 0x4, and executeBindings reapplies the listener when bit 0x2 or 0x4 is set.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;

public class FragmentCircleDetailBindingImpl extends FragmentCircleDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The root has no id entry. It sits in slot 0 and is passed to the parent after the nine views
    // with ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_view, 1);
    sViewsWithIds.put(R.id.container_layout, 2);
    sViewsWithIds.put(R.id.back_button, 3);
    sViewsWithIds.put(R.id.image_view, 4);
    sViewsWithIds.put(R.id.content_layout, 5);
    sViewsWithIds.put(R.id.title_text, 6);
    sViewsWithIds.put(R.id.action_layout, 7);
    sViewsWithIds.put(R.id.iv_more, 8);
    sViewsWithIds.put(R.id.tv_follow, 9);
    sViewsWithIds.put(R.id.ib_back, 10);
  }

  // views
  @NonNull
  private final ImageButton ibBack;

  // dirty flag
  private long mDirtyFlags = -1;

  public FragmentCircleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the root slot plus the ten ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentCircleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AvatarView) bindings[1]
        , (FrameLayout) bindings[2]
        , (ImageButton) bindings[3]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[7]
        , (ImageView) bindings[8]
        , (TextView) bindings[9]
        , (LinearLayout) bindings[0]
        );
    // Slot 10 is cast to ImageButton here rather than passed to the parent, so only this class
    // holds ib_back.
    this.ibBack = (ImageButton) bindings[10];
    this.vgRoot.setTag(null);
    setRootTag(root);
    // Leaves the flags at 0x4 and schedules the first pass.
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
    // Id 16 takes a MeCircleBean and id 17 an OnClickListener. Any other id returns false, and a
    // value of the wrong type throws ClassCastException at the cast.
    if (16 == variableId) {
      setCircleBean((MeCircleBean) variable);
    }
    else if (17 == variableId) {
      setClickListener((OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCircleBean(@Nullable MeCircleBean circleBean) {
    this.mCircleBean = circleBean;
    synchronized(this) {
      // Sets bit 0x1, which the executeBindings mask 0x6 does not include, so a new bean alone
      // updates no view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  public void setClickListener(@Nullable OnClickListener clickListener) {
    // Stored in the clickListener field that executeBindings reads, before the dirty bit is set.
    this.clickListener = clickListener;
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
    // The snapshot and clear share a lock with the setters, so a bit set during the pass survives
    // for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnClickListener clickListener = this.clickListener;
    // Mask 0x6 is 0x2 | 0x4, the listener bit or the invalidateAll bit. For example, after
    // construction the flags are 0x4, so the first pass puts the listener on avatarView, ibBack,
    // ivMore and tvFollow; it is still null unless set earlier.
    if ((dirtyFlags & 0x6L) != 0) {
      this.avatarView.setOnClickListener(clickListener);
      this.ibBack.setOnClickListener(clickListener);
      this.ivMore.setOnClickListener(clickListener);
      this.tvFollow.setOnClickListener(clickListener);
    }
  }
}
