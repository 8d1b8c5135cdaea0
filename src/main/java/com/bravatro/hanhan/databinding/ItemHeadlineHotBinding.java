/*
 * Abstract binding base for a row with an avatar, two tag views and two text views; its
 * constructor takes those views but stores none, forwarding only the component, root and field
 * count.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;

public abstract class ItemHeadlineHotBinding extends ViewDataBinding {
  protected ItemHeadlineHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avAvatar, TagsView tagsView1, TagsView tagsView2, TextView tvContent,
      TextView tvFind) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
