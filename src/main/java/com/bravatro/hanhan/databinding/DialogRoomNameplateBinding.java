/*
 * Abstract data-binding base for a room nameplate dialog. It declares no bindable variables and
 * keeps only final references to its views, such as a list, images, texts and the layouts that
 * group them. A subclass finds the views and passes them to the constructor, and callers reach
 * them through these public fields.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogRoomNameplateBinding extends ViewDataBinding {

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout multipleLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView ivNameplate;

  @NonNull
  public final TextView btnGet;

  /**
   * _localFieldCount goes to the base class as the number of observed slots. The remaining
   * arguments are views in the order the subclass supplies them.
   */
  protected DialogRoomNameplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView badgeIcon, LinearLayout firstLayout,
      LinearLayout secondLayout, ImageView arrowIcon, RecyclerView recyclerView, TextView nameText,
      TextView countText, LinearLayout multipleLayout, TextView tvContent, ImageView ivNameplate, TextView btnGet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multipleLayout = multipleLayout;
    this.tvContent = tvContent;
    this.ivNameplate = ivNameplate;
    this.btnGet = btnGet;
    this.badgeIcon = badgeIcon;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.arrowIcon = arrowIcon;
    this.recyclerView = recyclerView;
    this.nameText = nameText;
    this.countText = countText;
  }
}
