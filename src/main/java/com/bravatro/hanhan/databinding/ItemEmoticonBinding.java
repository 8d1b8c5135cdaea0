/*
 * Declares the emoticon item's view references and the bound Emoticon for a subclass to fill in;
 * only the name label and the lock icon are stored as public fields.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.room.face.Emoticon;

public abstract class ItemEmoticonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView name;

  @Bindable
  protected Emoticon mEmoticon;

  protected ItemEmoticonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, ImageView lockIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.lockIcon = lockIcon;
  }
}
