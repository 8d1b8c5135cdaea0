/*
 * Fills one list row from a PersonKaiheiModel: a tag icon, the owner's avatar and nickname, a text
 * line and an online count. setPersonKaiheiModel stores the model and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings later reads and clears both bits under the object lock
 * and, if either was set, pushes every value to the views. A null model blanks all texts and hides
 * the icon, because a null tag picture counts as empty.
 */
package com.bravatro.hanhan.databinding;

import android.text.TextUtils;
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
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.home.PersonKaiheiModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public class ItemPersonKaiheiRvBindingImpl extends ItemPersonKaiheiRvBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the two views the base class exposes get explicit indexes, 1 and 2; the root at 0 and
    // the text views at 3 to 5 are found by mapBindings through their layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_view, 1);
    sViewsWithIds.put(R.id.avatar_image, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;

  // dirty flag
  private long mDirtyFlags = -1;

  public ItemPersonKaiheiRvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the size of the bindings array: the root plus five views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemPersonKaiheiRvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (CircleImageView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Runs last, so any rebind it requests finds every view field already assigned; it makes the
    // first pass fill the row even before a model is set.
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
    // 42 is the only variable id this layout accepts; any other id returns false and leaves the
    // model unchanged.
    if (42 == variableId) {
      setPersonKaiheiModel((PersonKaiheiModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPersonKaiheiModel(@Nullable PersonKaiheiModel personKaiheiModel) {
    this.mPersonKaiheiModel = personKaiheiModel;
    synchronized(this) {
      // Example: on a row already bound once, the flags go from 0 to 0x1, which the 0x3 mask in
      // executeBindings still catches.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(42);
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
      // Copying and clearing inside the lock means a setter that runs while the views update sets
      // its bit for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    PersonKaiheiModel personKaiheiModel = mPersonKaiheiModel;
    if ((dirtyFlags & 0x3L) != 0) {
      UserInfo owner = personKaiheiModel != null ? personKaiheiModel.getUserGeneralVo() : null;
      String tagPict = personKaiheiModel != null ? personKaiheiModel.getTagPict() : null;
      // the room's tag picture where its tag has one
      this.iconView.setVisibility(TextUtils.isEmpty(tagPict) ? View.GONE : View.VISIBLE);
      ViewAdapter.setNomalUrl(this.iconView, tagPict, false);
      // The owner comes from getUserGeneralVo; if the model or owner is null, the avatar loader
      // gets a null URL and the nickname is cleared.
      ViewAdapter.setAvatarUrl(this.avatarImage, owner != null ? owner.getAvatar() : null);
      TextViewBindingAdapter.setText(this.mboundView3, personKaiheiModel != null ? personKaiheiModel.getText() : null);
      TextViewBindingAdapter.setText(this.mboundView4, owner != null ? owner.getNick() : null);
      // Example: an online count of 12 becomes "12" followed by a fixed suffix; a null model
      // clears the text.
      TextViewBindingAdapter.setText(this.mboundView5, personKaiheiModel != null ? personKaiheiModel.getOnlineNum() + "人在线" : null);
    }
  }
}
