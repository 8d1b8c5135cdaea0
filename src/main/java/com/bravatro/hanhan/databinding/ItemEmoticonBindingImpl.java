/*
 * Binds an Emoticon to its item: the name label, the picture loaded through ViewAdapter.loadImage,
 * and the picture's alpha, which depends on whether the emoticon is owned. setEmoticon stores the
 * value, marks bit 0x1 and requests a rebind. executeBindings takes and clears the bits under the
 * lock and writes the views when 0x1 or the invalidate bit 0x2 is set.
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
import com.bravatro.xchat_android_core.room.face.Emoticon;

public class ItemEmoticonBindingImpl extends ItemEmoticonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only imgLock (slot 3) is located by id. Slots 0 to 2 are the root, the picture and the name,
    // which carry binding tags, and the lock icon gets no value here.
    sViewsWithIds.put(R.id.imgLock, 3);
  }
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final ImageView emoticonImage;

  public ItemEmoticonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemEmoticonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        );
    this.name.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.emoticonImage = (ImageView) bindings[1];
    this.emoticonImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit and 0x1 marks a new emoticon; either one makes
        // executeBindings write the views.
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
    // 22 is the only variable id accepted; any other id returns false.
    if (22 == variableId) {
      setEmoticon((Emoticon) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setEmoticon(@Nullable Emoticon emoticon) {
    this.mEmoticon = emoticon;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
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
    String beanName = null;
    String beanPicUrl = null;
    Emoticon bean = mEmoticon;
    boolean beanIsHave = false;
    float alpha = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null emoticon, the name and url stay null and isHave is false, so the image is
        // drawn at alpha 0.5.
        if (bean != null) {
          // read bean.picUrl
          beanPicUrl = bean.getPicUrl();
          // read bean.name
          beanName = bean.getName();
          // read bean.isHave
          beanIsHave = bean.isHave();
        }
        // Bits 0x8 and 0x4 mark the owned and unowned branch in the local copy; nothing below
        // reads them.
        if((dirtyFlags & 0x3L) != 0) {
          if(beanIsHave) {
                  dirtyFlags |= 0x8L;
          }
          else {
                  dirtyFlags |= 0x4L;
          }
        }

        // emoticons the user does not own are drawn half transparent
        alpha = beanIsHave ? 1.0f : 0.5f;
    }

    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.name, beanName);
        ViewAdapter.loadImage(this.emoticonImage, beanPicUrl, null);
        // View.setAlpha(float) exists from API 11, so the alpha is applied only on builds at or
        // above that level.
        if(getBuildSdkInt() >= 11) {
            this.emoticonImage.setAlpha(alpha);
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
