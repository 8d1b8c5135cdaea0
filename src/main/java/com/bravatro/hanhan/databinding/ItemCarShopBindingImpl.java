/*
 * Binds a CarInfo to a car shop row: car image, avatar, name and price. The constructor maps nine
 * view slots, hands eight of them to the base class and keeps the root itself, then invalidateAll
 * requests the first bind. setCarInfo, or setVariable with id 13, stores the item, sets dirty bit
 * 0x1 and asks for a rebind. executeBindings snapshots and clears the flags under the lock, and
 * when bit 0x1 or 0x2 is set it writes all four values.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;

public class ItemCarShopBindingImpl extends ItemCarShopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 5 to 8 are views found by id rather than by binding tag, and slots 0 to 4 come from
    // the layout's tags, which is why mapBindings is given 9 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_root, 5);
    sViewsWithIds.put(R.id.tv_try_drive, 6);
    sViewsWithIds.put(R.id.image, 7);
    sViewsWithIds.put(R.id.view, 8);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  // dirty flag
  private long mDirtyFlags = -1;

  public ItemCarShopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemCarShopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 5 (id rl_root) is cast to CardView and slot 7 (id image) becomes the base's first
    // ImageView argument. The order must match the base constructor's parameter list.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.view.View) bindings[8]
        );
    // Only the tag-mapped views have their tags cleared; the id-mapped slots 5 to 8 keep theirs.
    this.carImage.setTag(null);
    this.avatarImage.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.carName.setTag(null);
    this.carPrice.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 13 matches the id that setCarInfo passes to notifyPropertyChanged.
    if (13 == variableId) {
      setCarInfo((com.bravatro.xchat_android_core.decoration.car.bean.CarInfo) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCarInfo(
      @Nullable com.bravatro.xchat_android_core.decoration.car.bean.CarInfo CarInfo) {
    this.mCarInfo = CarInfo;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String carInfoPrice = null;
    java.lang.String carInfoTagUrl = null;
    java.lang.String carInfoPic = null;
    java.lang.String carInfoName = null;
    com.bravatro.xchat_android_core.decoration.car.bean.CarInfo carInfo = mCarInfo;
    long carInfoPrice1 = 0;

    if ((dirtyFlags & 0x3L) != 0) {


      // A null CarInfo leaves the three strings null and the price at 0, so the price view still
      // shows "0".
      if (carInfo != null) {
        carInfoTagUrl = carInfo.getTagUrl();
        carInfoName = carInfo.getName();
        // read carInfo.pic
        carInfoPic = carInfo.getPic();
        // read carInfo.price
        carInfoPrice1 = carInfo.getPrice();
      }
      // read String.valueOf(carInfo.price)
      carInfoPrice = String.valueOf(carInfoPrice1);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ViewAdapter.setNomalUrl(this.carImage, carInfoPic, false);
      ViewAdapter.setAvatarUrl(this.avatarImage, carInfoTagUrl);
      TextViewBindingAdapter.setText(this.carName, carInfoName);
      TextViewBindingAdapter.setText(this.carPrice, carInfoPrice);
    }
  }
}
