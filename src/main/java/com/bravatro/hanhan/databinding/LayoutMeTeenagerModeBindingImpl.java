/*
 * Fills the teenager-mode profile views from a MinePageInfo and one click listener. mapBindings
 * collects 16 views. The constructor passes 14 typed ones to LayoutMeTeenagerModeBinding, keeps
 * the FrameLayout root and a ConstraintLayout itself, and calls invalidateAll to force the first
 * pass. Each setter stores its value, sets its own bit in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears the flags under the lock and reapplies only the groups
 * whose bits are set: page data under mask 0x5 and the listener under mask 0x6.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.user.bean.MinePageInfo;

public class LayoutMeTeenagerModeBindingImpl extends LayoutMeTeenagerModeBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Slots 12 to 15 are found by view id; slots 0 to 11 are filled from the views' binding tags,
   * which the constructor clears afterwards.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.iv_teenager_sex, 12);
    viewIds.put(R.id.tv_teenager_user_id, 13);
    viewIds.put(R.id.ll_teenager_level, 14);
    viewIds.put(R.id.iv_teenager_name_plate, 15);
  }
  // views
  @NonNull
  private final FrameLayout teenagerFrame;

  @NonNull
  private final ConstraintLayout clickableLayout;

  public LayoutMeTeenagerModeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is one more than the highest slot, 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIds));
  }

  private LayoutMeTeenagerModeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts line up with the base constructor parameters by position, for example bindings[5]
    // becomes rootLayout and bindings[1] becomes iconFour.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[7]
        , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[3]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout.setTag(null);
    this.iconOne.setTag(null);
    this.iconTwo.setTag(null);
    this.iconThree.setTag(null);
    this.iconFour.setTag(null);
    this.iconFive.setTag(null);
    this.avatarView.setTag(null);
    this.teenagerFrame = (android.widget.FrameLayout) bindings[0];
    this.teenagerFrame.setTag(null);
    this.clickableLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.clickableLayout.setTag(null);
    this.clickableText.setTag(null);
    this.erbanNoText.setTag(null);
    this.nickText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 means rebind everything. It falls inside both masks 0x5 and 0x6, so the first pass
      // applies pageInfo and clickListener even while both are null.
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
    // 49 matches the id setPageInfo reports and 17 the one setClickListener reports; any other id
    // returns false. A value of the wrong type throws ClassCastException at the cast.
    if (49 == variableId) {
      setPageInfo((com.bravatro.xchat_android_core.user.bean.MinePageInfo) variable);
    }
    else if (17 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPageInfo(@Nullable MinePageInfo pageInfo) {
    // Sets bit 0x1, which only mask 0x5 tests, so a new page info does not reattach the click
    // listener.
    this.pageInfo = pageInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    // Sets bit 0x2, tested only by mask 0x6, so changing the listener skips all the page-data
    // work.
    this.clickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed inside the lock, so a setter running during this pass
    // schedules another one rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both bindable fields are read once, so the whole pass works on one snapshot of them.
    com.bravatro.xchat_android_core.user.bean.MinePageInfo pageInfo = this.pageInfo;
    int pageInfoUserLevelVoWealthUrlEmptyViewGONEViewVISIBLE = 0;
    java.lang.String pageInfoUserLevelVoWealthUrl = null;
    java.util.List<java.lang.String> pageInfoUserTagList = null;
    boolean pageInfoUserLevelVoToffLargeEmpty = false;
    // Stays 0 when pageInfo is null, so the id text then reads "0".
    long pageInfoErbanNo = 0;
    com.bravatro.xchat_android_core.level.UserLevelVo pageInfoUserLevelVo = null;
    java.lang.String stringValueOfPageInfoErbanNo = null;
    int pageInfoUserLevelVoToffLargeEmptyViewGONEViewVISIBLE = 0;
    com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo pageInfoUserHeadwear = null;
    java.lang.String pageInfoUserLevelVoToffLarge = null;
    java.lang.String pageInfoAvatar = null;
    android.view.View.OnClickListener clickListener = this.clickListener;
    java.lang.String pageInfoUserLevelVoCharmUrl = null;
    boolean pageInfoUserLevelVoWealthUrlEmpty = false;
    int pageInfoUserLevelVoCharmUrlEmptyViewGONEViewVISIBLE = 0;
    java.lang.String pageInfoNick = null;
    boolean pageInfoUserLevelVoCharmUrlEmpty = false;

    // Runs when pageInfo changed (0x1) or a full rebind is pending (0x4).
    if ((dirtyFlags & 0x5L) != 0) {


        // With pageInfo null, every value read from it keeps its default: null references and
        // erbanNo 0.
        if (pageInfo != null) {
                    // read pageInfo.userLevelVo
                    pageInfoUserLevelVo = pageInfo.getUserLevelVo();
                    // read pageInfo.erbanNo
                    pageInfoErbanNo = pageInfo.getErbanNo();
                    // read pageInfo.UserTagList
                    pageInfoUserTagList = pageInfo.getUserTagList();
                    // read pageInfo.nick
                    pageInfoNick = pageInfo.getNick();
                    // read pageInfo.avatar
                    pageInfoAvatar = pageInfo.getAvatar();
                    // read pageInfo.UserHeadwear
                    pageInfoUserHeadwear = pageInfo.getUserHeadwear();
                }


        // read String.valueOf(pageInfo.erbanNo)
        stringValueOfPageInfoErbanNo = java.lang.String.valueOf(pageInfoErbanNo);


        // A null userLevelVo leaves all three URLs null, and TextUtils.isEmpty treats null like an
        // empty string, so each matching icon is hidden.
        if (pageInfoUserLevelVo != null) {
                    // read pageInfo.userLevelVo.toffLarge
                    pageInfoUserLevelVoToffLarge = pageInfoUserLevelVo.getToffLarge();
                    // read pageInfo.userLevelVo.wealthUrl
                    pageInfoUserLevelVoWealthUrl = pageInfoUserLevelVo.getWealthUrl();
                    // read pageInfo.userLevelVo.charmUrl
                    pageInfoUserLevelVoCharmUrl = pageInfoUserLevelVo.getCharmUrl();
                }


        // read TextUtils.isEmpty(pageInfo.userLevelVo.toffLarge)
        pageInfoUserLevelVoToffLargeEmpty = android.text.TextUtils.isEmpty(pageInfoUserLevelVoToffLarge);
        // read TextUtils.isEmpty(pageInfo.userLevelVo.wealthUrl)
        pageInfoUserLevelVoWealthUrlEmpty = android.text.TextUtils.isEmpty(pageInfoUserLevelVoWealthUrl);
        // read TextUtils.isEmpty(pageInfo.userLevelVo.charmUrl)
        pageInfoUserLevelVoCharmUrlEmpty = android.text.TextUtils.isEmpty(pageInfoUserLevelVoCharmUrl);
        // The bits 0x8 to 0x100 set here only record which branch was taken in the local copy;
        // nothing later reads them.
        if((dirtyFlags & 0x5L) != 0) {
            if(pageInfoUserLevelVoToffLargeEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(pageInfoUserLevelVoWealthUrlEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(pageInfoUserLevelVoCharmUrlEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read TextUtils.isEmpty(pageInfo.userLevelVo.toffLarge) ? View.GONE : View.VISIBLE
        pageInfoUserLevelVoToffLargeEmptyViewGONEViewVISIBLE = ((pageInfoUserLevelVoToffLargeEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read TextUtils.isEmpty(pageInfo.userLevelVo.charmUrl) ? View.GONE : View.VISIBLE
        pageInfoUserLevelVoCharmUrlEmptyViewGONEViewVISIBLE = ((pageInfoUserLevelVoCharmUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read TextUtils.isEmpty(pageInfo.userLevelVo.wealthUrl) ? View.GONE : View.VISIBLE
        pageInfoUserLevelVoWealthUrlEmptyViewGONEViewVISIBLE = ((pageInfoUserLevelVoWealthUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {
        // Runs when the listener changed (0x2) or on a full rebind (0x4); the same listener goes
        // to all four views.
        this.iconOne.setOnClickListener(clickListener);
        this.iconFour.setOnClickListener(clickListener);
        this.clickableLayout.setOnClickListener(clickListener);
        this.clickableText.setOnClickListener(clickListener);
    }
    // Example: charmUrl "" with wealthUrl set gives iconTwo GONE and iconThree VISIBLE, and each
    // URL is still passed to setNomalUrl, including the empty one.
    if ((dirtyFlags & 0x5L) != 0) {
        // The tag list is null when pageInfo is null; it is passed as is to
        // ViewAdapter.setUserTagIcons, with rootLayout as the target.
        com.bravatro.hanhan.bindadapter.ViewAdapter.setUserTagIcons(this.rootLayout, pageInfoUserTagList);
        this.iconTwo.setVisibility(pageInfoUserLevelVoCharmUrlEmptyViewGONEViewVISIBLE);
        com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.iconTwo, pageInfoUserLevelVoCharmUrl, false);
        this.iconThree.setVisibility(pageInfoUserLevelVoWealthUrlEmptyViewGONEViewVISIBLE);
        com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.iconThree, pageInfoUserLevelVoWealthUrl, false);
        this.iconFive.setVisibility(pageInfoUserLevelVoToffLargeEmptyViewGONEViewVISIBLE);
        com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.iconFive, pageInfoUserLevelVoToffLarge, false);
        com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, pageInfoAvatar);
        // The headwear comes from pageInfo, while the remaining arguments are the fixed values 0L
        // and four zeros.
        com.bravatro.hanhan.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatarView, pageInfoUserHeadwear, 0L, 0, 0, 0, 0);
        // erbanNo is a long turned into text with String.valueOf, so 12345 becomes "12345".
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.erbanNoText, stringValueOfPageInfoErbanNo);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickText, pageInfoNick);
    }
  }
  // dirty flag: 0x1 pageInfo, 0x2 clickListener, 0x4 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
