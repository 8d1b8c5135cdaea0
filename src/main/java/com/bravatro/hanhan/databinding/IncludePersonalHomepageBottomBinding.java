/*
 * Holds the two text views as final fields that the subclass constructor sets once; it declares no
 * variables, observed fields or inflate helpers.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The personal page's bottom bar: follow and private chat.
 */
public abstract class IncludePersonalHomepageBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvChat;

  /**
   * The order is follow, then chat; a subclass that passed them the other way round would swap the
   * two fields.
   */
  protected IncludePersonalHomepageBottomBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvFollow, TextView tvChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFollow = tvFollow;
    this.tvChat = tvChat;
  }
}
