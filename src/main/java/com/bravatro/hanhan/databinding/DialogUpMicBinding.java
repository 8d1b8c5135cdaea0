/*
 * Keeps public, non-null references to five views of a dialog layout: two ImageViews, two
 * TextViews and a RecyclerView. A subclass finds the views and passes them in, and the constructor
 * only stores them, so the order of the assignments has no effect.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogUpMicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivParty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView nickText;

  @NonNull
  public final ImageView partyIcon;

  protected DialogUpMicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivParty, RecyclerView recyclerView, TextView tvNick, TextView nickText, ImageView partyIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickText = nickText;
    this.partyIcon = partyIcon;
    this.ivParty = ivParty;
    this.recyclerView = recyclerView;
    this.tvNick = tvNick;
  }
}
