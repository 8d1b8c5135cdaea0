/*
 * Gives the movie room fragment typed access to its two frame layouts, with no binding variables.
 * The inflate and bind factories go through DataBindingUtil, which picks the concrete subclass for
 * fragment_room_movie.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravatro.hanhan.R;

/**
 * Views of the movie room that the fragment reaches by field: the chat container and the video container.
 */
public abstract class FragmentRoomMovieBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout chatContainer;

  @NonNull
  public final android.widget.FrameLayout videoContainer;

  protected FragmentRoomMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout chatContainer,
      android.widget.FrameLayout videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatContainer = chatContainer;
    this.videoContainer = videoContainer;
  }

  @NonNull
  public static FragmentRoomMovieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, and the caller adds the
    // returned view itself.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_room_movie, root, attachToRoot);
  }

  @NonNull
  public static FragmentRoomMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_room_movie, null, false);
  }

  public static FragmentRoomMovieBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
