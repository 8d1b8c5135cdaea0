/*
 * Holds references to an ImageView, an SVGA animation view and a proxy for a ViewStub. Through the
 * proxy, callers can inflate the stubbed layout on demand and reach its binding. No bindable
 * variables are declared.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ActivityChatRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView moveView;

  @NonNull
  public final SVGAImageView roomBgView;

  @NonNull
  public final ViewStubProxy userCardStub;

  protected ActivityChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView moveView,
      SVGAImageView roomBgView,
      ViewStubProxy userCardStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moveView = moveView;
    this.roomBgView = roomBgView;
    this.userCardStub = userCardStub;
  }
}
