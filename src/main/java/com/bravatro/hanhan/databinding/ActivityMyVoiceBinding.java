/*
 * Holds typed references to the voice layout's views, supplied once through the constructor. Six
 * of those views are published under two names each: the id-based field and an alias. Both names
 * point to one object, so a call through either acts on the same view. No bindable variables are
 * declared here.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.ui.widget.SwipeLayout;
import com.mellador.siyu.circle.widget.AudioBar;

public abstract class ActivityMyVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmptyVoice;

  @NonNull
  public final ConstraintLayout clVoiceContent;

  @NonNull
  public final ImageView ivEmptyVoice;

  @NonNull
  public final AudioBar myVoiceAudioBar;

  @NonNull
  public final SwipeLayout slVoiceContent;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvListenCount;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvVoiceCreate;

  @NonNull
  public final TextView tvVoiceDelete;

  // The names MyVoiceActivity uses for the views above: contentLayout is the empty-voice tip.
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Same object as myVoiceAudioBar.
   */
  @NonNull
  public final AudioBar voiceView;

  /**
   * Same object as slVoiceContent.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * Same object as tvRecord.
   */
  @NonNull
  public final TextView tvReRecord;

  /**
   * Same object as tvVoiceCreate.
   */
  @NonNull
  public final TextView tvStartRecord;

  /**
   * Same object as tvVoiceDelete.
   */
  @NonNull
  public final TextView tvDelete;

  /**
   * Takes ten views in a fixed positional order. A caller that swaps two arguments of the same
   * type, such as any of the four TextViews, still compiles but binds the wrong views.
   */
  protected ActivityMyVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmptyVoice,
      ConstraintLayout clVoiceContent,
      ImageView ivEmptyVoice,
      AudioBar myVoiceAudioBar,
      SwipeLayout slVoiceContent,
      TitleBar titleBar,
      TextView tvListenCount,
      TextView tvRecord,
      TextView tvVoiceCreate,
      TextView tvVoiceDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmptyVoice = clEmptyVoice;
    this.clVoiceContent = clVoiceContent;
    this.ivEmptyVoice = ivEmptyVoice;
    this.myVoiceAudioBar = myVoiceAudioBar;
    this.slVoiceContent = slVoiceContent;
    this.titleBar = titleBar;
    this.tvListenCount = tvListenCount;
    this.tvRecord = tvRecord;
    this.tvVoiceCreate = tvVoiceCreate;
    this.tvVoiceDelete = tvVoiceDelete;
    // Aliases are copied from the same parameters, not looked up again, so they cannot diverge
    // from the id-based fields. Being final, they stay fixed for the binding's life.
    this.contentLayout = clEmptyVoice;
    this.voiceView = myVoiceAudioBar;
    this.swipeLayout = slVoiceContent;
    this.tvReRecord = tvRecord;
    this.tvStartRecord = tvVoiceCreate;
    this.tvDelete = tvVoiceDelete;
  }
}
