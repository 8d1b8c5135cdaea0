/*
 * Holds final references to eight views of one layout: five TextViews, an ImageView and a
 * ProgressBar. A subclass locates these views once and passes them in, so callers reach each view
 * directly instead of searching the view tree. No bindable variables are declared here, so all
 * rebinding state lives in the ViewDataBinding superclass and the subclass.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBuglyupgradeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnUpgrade;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvNewFeature;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvVersion;

  /**
   * Views are assigned by position. Five of the parameters share the TextView type, so passing
   * them out of order would still compile but would wire the wrong fields.
   */
  protected ActivityBuglyupgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel,
      TextView btnUpgrade,
      ImageView ivCloseDialog,
      ProgressBar progressBar,
      TextView tvFileSize,
      TextView tvNewFeature,
      TextView tvPublishTime,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnUpgrade = btnUpgrade;
    this.ivCloseDialog = ivCloseDialog;
    this.progressBar = progressBar;
    this.tvFileSize = tvFileSize;
    this.tvNewFeature = tvNewFeature;
    this.tvPublishTime = tvPublishTime;
    this.tvVersion = tvVersion;
  }
}
