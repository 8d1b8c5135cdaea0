/*
 * Abstract binding for the room gift-history dialog. It holds final references to the title bar,
 * close icon, list and an anchor view, plus a bindable click listener that a subclass applies. The
 * static inflate methods inflate R.layout.dialog_room_gift_history and return the binding that
 * data binding creates for that layout.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

public abstract class DialogRoomGiftHistoryBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View titleBarBg;

  @Bindable
  protected View.OnClickListener clickListener;

  @NonNull
  public final View filterAnchor;

  protected DialogRoomGiftHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIcon, RecyclerView recyclerView, TextView titleText,
      View titleBarBg,
      View filterAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterAnchor = filterAnchor;
    this.closeIcon = closeIcon;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.titleBarBg = titleBarBg;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns the listener last stored by setClickListener, or null if none was set.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return clickListener;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, which may be null. attachToRoot
   * works as for LayoutInflater.inflate.
   */
  @NonNull
  public static DialogRoomGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through untyped. inflateInternal inflates the layout and returns the
   * binding mapped to it, cast to this type.
   */
  @Deprecated
  @NonNull
  public static DialogRoomGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomGiftHistoryBinding>inflateInternal(inflater, R.layout.dialog_room_gift_history, root, attachToRoot, component);
  }

}
