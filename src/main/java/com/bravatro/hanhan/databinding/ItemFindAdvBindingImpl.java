/*
 * Shows an ad image taken from the view model's title field and forwards taps on it to the view
 * model's click action. The title is an ObservableField registered in watch slot 0. A new value
 * reaches onChangeViewModelImage, marks bit 0x1 and reruns executeBindings without the view model
 * being set again. setViewModel marks 0x2 and invalidateAll marks 0x4. The one OnClickListener
 * made in the constructor calls back into _internalCallbackOnClick, which reads the current
 * handler at tap time.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bravatro.hanhan.generated.callback.OnClickListener;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.home.viewmodel.ActionItemVm;

/**
 * Implementing OnClickListener.Listener lets OnClickListener send taps back through
 * _internalCallbackOnClick with the source id it was created with.
 */
public class ItemFindAdvBindingImpl extends ItemFindAdvBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view is mapped by id; the root and the image, slots 0 and 1, are found through their
   * binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final RoundedImageView advImage;
  @Nullable
  private final View.OnClickListener imageClickListener;

  public ItemFindAdvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemFindAdvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves watch slot 0 for viewModel.title (the image url).
    super(bindingComponent, root, 1
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.advImage = (RoundedImageView) bindings[1];
    this.advImage.setTag(null);
    setRootTag(root);
    // Created once with source id 1 and attached during the first pass; it calls back into this
    // binding, not into the view model.
    imageClickListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit, 0x2 marks a new view model, and 0x1 marks a change inside
        // its title field.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 87 is the only variable id accepted; any other id returns false.
    if (87 == variableId) {
      setViewModel((ActionItemVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable ActionItemVm viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(87);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0, the title ObservableField, is the only registered field; any other slot reports
        // no change.
        return onChangeViewModelImage((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelImage(ObservableField<String> viewModelImage, int fieldId) {
    // fieldId 0 is what an ObservableField reports when its value is set. Only then is bit 0x1
    // marked, and returning true tells the base class to request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelImageGet = null;
    ObservableField<String> viewModelImage = null;
    ActionItemVm viewModel = mViewModel;

    // Any of the three bits rebinds the url. A null view model leaves viewModelImage null.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
            // read viewModel.title
            viewModelImage = viewModel.title;
        }
        // Registering on every pass moves the watch to the current view model's title, so changes
        // to a replaced view model's field no longer trigger rebinds; with null, the previous
        // watch is dropped.
        updateRegistration(0, viewModelImage);

        if (viewModelImage != null) {
            // read viewModel.title.get()
            viewModelImageGet = viewModelImage.get();
        }
    }

    // The listener does not depend on the view model, so it is attached only on the invalidate-all
    // pass, not on each view model or field change.
    if ((dirtyFlags & 0x4L) != 0) {
        this.advImage.setOnClickListener(imageClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // A null url, as from a null view model or an unset title, is still passed on to
        // ViewAdapter.setNomalUrl.
        ViewAdapter.setNomalUrl(this.advImage, viewModelImageGet, false);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    // sourceId is ignored because only one listener exists. The view model, clickAction and its
    // value may each be null, and a tap is dropped at the first null. Because clickAction is read
    // here rather than bound, changing it needs no rebind.
    ActionItemVm viewModel = mViewModel;
    if (viewModel != null) {
        ObservableField<ActionItemVm.ActionItemClick> viewModelClickHandler = viewModel.clickAction;
        if (viewModelClickHandler != null) {
            ActionItemVm.ActionItemClick clickHandler = viewModelClickHandler.get();
            if (clickHandler != null) {
                clickHandler.onClick();
            }
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
