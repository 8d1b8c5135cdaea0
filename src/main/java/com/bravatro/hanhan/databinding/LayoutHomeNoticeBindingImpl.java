/*
 * Drives the home notice layout from one Boolean. mapBindings fills a 29-slot array from the
 * inflated tree. The constructor hands the typed views to LayoutHomeNoticeBinding, keeps the root
 * and noticeFrame itself, and calls invalidateAll to force the first pass. setNoticeVisible
 * records a change in mDirtyFlags and schedules a rebind. executeBindings then copies and clears
 * those flags under the lock and, if anything is dirty, sets the frames and noticeFrame visible or
 * gone, giving six images the opposite value.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class LayoutHomeNoticeBindingImpl extends LayoutHomeNoticeBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Slots 10 to 28 are found by view id; slots 0 to 9 are not listed, so mapBindings fills them
   * from the views' binding tags instead.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.tv_notice_title, 10);
    viewIds.put(R.id.iv_circle_cover_1, 11);
    viewIds.put(R.id.iv4, 12);
    viewIds.put(R.id.iv_circle_cover_2, 13);
    viewIds.put(R.id.iv5, 14);
    viewIds.put(R.id.iv_circle_cover_3, 15);
    viewIds.put(R.id.iv6, 16);
    viewIds.put(R.id.iv_person_avatar_one, 17);
    viewIds.put(R.id.iv_person_avatar_two, 18);
    viewIds.put(R.id.iv_person_avatar_three, 19);
    viewIds.put(R.id.iv_person_rank_one, 20);
    viewIds.put(R.id.iv_person_rank_two, 21);
    viewIds.put(R.id.iv_person_rank_three, 22);
    viewIds.put(R.id.iv_room_avatar_one, 23);
    viewIds.put(R.id.iv_room_avatar_two, 24);
    viewIds.put(R.id.iv_room_avatar_three, 25);
    viewIds.put(R.id.iv_room_rank_one, 26);
    viewIds.put(R.id.iv_room_rank_two, 27);
    viewIds.put(R.id.iv_room_rank_three, 28);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  private final FrameLayout noticeFrame;

  public LayoutHomeNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 29 is one more than the highest slot, 28.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includedLayouts, viewIds));
  }

  private LayoutHomeNoticeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast matches a constructor parameter by position: bindings[8] becomes frameOne,
    // bindings[1] becomes imageTen, and bindings[10] is the notice title text view.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[28]
        );
    // The views in slots 0 to 9 were found through binding tags, and each has its tag cleared once
    // captured.
    this.frameOne.setTag(null);
    this.frameTwo.setTag(null);
    this.imageOne.setTag(null);
    this.imageTwo.setTag(null);
    this.imageThree.setTag(null);
    this.imageTen.setTag(null);
    this.imageEleven.setTag(null);
    this.imageTwelve.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.noticeFrame = (android.widget.FrameLayout) bindings[7];
    this.noticeFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means rebind everything. It falls inside the 0x3 mask that executeBindings tests,
      // so the first pass applies noticeVisible even if it was never set, treating it as false.
      mDirtyFlags = 0x2L;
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
    // 88 is the id setNoticeVisible reports through notifyPropertyChanged; any other id is refused
    // with false.
    if (88 == variableId) {
      setNoticeVisible((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNoticeVisible(@Nullable Boolean noticeVisible) {
    // Stores the value, sets bit 0x1 under the lock, notifies property listeners with id 88, then
    // schedules a rebind; setting the same value again still triggers a pass.
    this.noticeVisible = noticeVisible;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(88);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags inside the lock means a setter that runs during this pass sets
    // a fresh bit and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so the whole pass uses one value even if the field changes meanwhile.
    java.lang.Boolean noticeVisible = this.noticeVisible;
    int noticeVisibleViewVisibleViewGONE = 0;
    int noticeVisibleViewGONEViewVisible = 0;

    // Entered when noticeVisible changed (0x1) or a full rebind was requested (0x2).
    if ((dirtyFlags & 0x3L) != 0) {
        // read noticeVisible
        boolean noticeVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(noticeVisible);
        // The bits 0x4 to 0x20 only record which branch was taken in the local copy; nothing later
        // in the method reads them.
        if((dirtyFlags & 0x3L) != 0) {
            if(noticeVisibleUnboxed) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(noticeVisible) ? View.VISIBLE : View.GONE
        noticeVisibleViewVisibleViewGONE = ((noticeVisibleUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read androidx.databinding.ViewDataBinding.safeUnbox(noticeVisible) ? View.GONE : View.VISIBLE
        noticeVisibleViewGONEViewVisible = ((noticeVisibleUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: noticeVisible true gives frameOne, frameTwo and noticeFrame VISIBLE and the six
      // images GONE; false or null gives the reverse.
      this.frameOne.setVisibility(noticeVisibleViewVisibleViewGONE);
      this.frameTwo.setVisibility(noticeVisibleViewVisibleViewGONE);
      this.imageOne.setVisibility(noticeVisibleViewGONEViewVisible);
      this.imageTwo.setVisibility(noticeVisibleViewGONEViewVisible);
      this.imageThree.setVisibility(noticeVisibleViewGONEViewVisible);
      this.imageTen.setVisibility(noticeVisibleViewGONEViewVisible);
      this.imageEleven.setVisibility(noticeVisibleViewGONEViewVisible);
      this.imageTwelve.setVisibility(noticeVisibleViewGONEViewVisible);
      this.noticeFrame.setVisibility(noticeVisibleViewVisibleViewGONE);
    }
  }
  // dirty flag: 0x1 noticeVisible, 0x2 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
