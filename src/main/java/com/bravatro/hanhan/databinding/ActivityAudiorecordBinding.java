/*
 * Abstract binding that exposes eleven views of its layout as public final fields: a Chronometer,
 * a ProgressBar, four ImageViews, three TextViews and two plain Views. It also holds one bindable
 * click listener. The subclass supplies every view from its mapped slots in constructor order, and
 * its setClick and executeBindings attach the listener to part of them.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAudiorecordBinding extends ViewDataBinding {
  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final View clRecordBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivStopRecord;

  @NonNull
  public final ImageView ivTryListen;

  @NonNull
  public final View recordMask;

  @NonNull
  public final ProgressBar recordProgress;

  @NonNull
  public final TextView tvRecordSave;

  @NonNull
  public final TextView tvRetryRecord;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected OnClickListener mClick;

  /**
   * Parameter order must match the subclass, which passes bindings[1] through bindings[11] in this
   * same sequence; swapping two parameters of the same type would bind the wrong view without any
   * cast error.
   */
  protected ActivityAudiorecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chronometer chronometer,
      View clRecordBg,
      ImageView ivBack,
      ImageView ivRecord,
      ImageView ivStopRecord,
      ImageView ivTryListen,
      View recordMask,
      ProgressBar recordProgress,
      TextView tvRecordSave,
      TextView tvRetryRecord,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chronometer = chronometer;
    this.clRecordBg = clRecordBg;
    this.ivBack = ivBack;
    this.ivRecord = ivRecord;
    this.ivStopRecord = ivStopRecord;
    this.ivTryListen = ivTryListen;
    this.recordMask = recordMask;
    this.recordProgress = recordProgress;
    this.tvRecordSave = tvRecordSave;
    this.tvRetryRecord = tvRetryRecord;
    this.tvStatus = tvStatus;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }
}
