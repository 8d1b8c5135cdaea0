/*
 * Binds one MeCircleBean onto the circle video item. It fills the nickname, avatar, text,
 * location, order and topic views, toggles the sound and video indicators, and picks the like
 * icon. A bean handed in through setBean or setVariable sets a dirty bit and requests a rebind.
 * executeBindings later copies and clears the bits under the object's lock, reads every bean value
 * once and pushes the values to the views. The constructor's invalidateAll guarantees a first pass
 * even if no bean is ever set, and that pass shows the null-bean defaults.
 */
package com.bravatro.hanhan.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.MomentLocationInfo;
import com.bravatro.xchat_android_core.circle.bean.TopicArgs;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.List;

import com.mellador.siyu.circle.binding.CircleBindingAdapters;

public class ItemCircleVideoBindingImpl extends ItemCircleVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the views that have ids to slots 11 to 19 of the bindings array. Slots 0 to 10 are the
   * views that carry binding expressions, and mapBindings finds those through their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_cover, 11);
    sViewsWithIds.put(R.id.tv_living, 12);
    sViewsWithIds.put(R.id.fl_ctrl, 13);
    sViewsWithIds.put(R.id.iv_voice_play, 14);
    sViewsWithIds.put(R.id.iv_voice_pause, 15);
    sViewsWithIds.put(R.id.tv_voice_time, 16);
    sViewsWithIds.put(R.id.voice_icon, 17);
    sViewsWithIds.put(R.id.ll_order, 18);
    sViewsWithIds.put(R.id.tv_time, 19);
  }
  @NonNull
  private final CardView cardRoot;
  @NonNull
  private final ImageView videoIcon;
  @NonNull
  private final TextView locationText;
  @NonNull
  private final TextView orderTagText;
  @NonNull
  private final TextView receOrderText;

  public ItemCircleVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is the length of the bindings array, one slot for each index from 0 to 19 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ItemCircleVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 13 (fl_ctrl) becomes playButton and slot 11 (iv_cover) becomes coverImage. Slots 12
    // (tv_living) and 19 (tv_time) fill the top and profitTimeText parameters.
    super(bindingComponent, root, 0
        , (AvatarView) bindings[8]
        , (RelativeLayout) bindings[3]
        , (FrameLayout) bindings[13]
        , (ShapeableImageView) bindings[11]
        , (ImageView) bindings[15]
        , (ImageView) bindings[14]
        , (LinearLayout) bindings[18]
        , (TextView) bindings[4]
        , (TextView) bindings[10]
        , (View) bindings[12]
        , (TextView) bindings[19]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (Chronometer) bindings[16]
        , (ImageView) bindings[17]
        );
    // Each expression-bound view's tag held the marker mapBindings used to find it; once the view
    // sits in its field, that tag is cleared.
    this.avatar.setTag(null);
    this.playImage.setTag(null);
    this.cardRoot = (CardView) bindings[0];
    this.cardRoot.setTag(null);
    this.videoIcon = (ImageView) bindings[1];
    this.videoIcon.setTag(null);
    this.locationText = (TextView) bindings[2];
    this.locationText.setTag(null);
    this.orderTagText = (TextView) bindings[5];
    this.orderTagText.setTag(null);
    this.receOrderText = (TextView) bindings[6];
    this.receOrderText.setTag(null);
    this.contentText.setTag(null);
    this.likeText.setTag(null);
    this.topicText.setTag(null);
    this.nickText.setTag(null);
    setRootTag(root);
    // Starting from full invalidation makes the first executeBindings write every view, even if
    // setBean is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit. It replaces the initial all-ones value rather than
        // joining it, and together with setBean's 0x1 it forms the 0x3 mask that executeBindings
        // checks.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports true while a set or an invalidate has marked bits that executeBindings has not yet
    // taken.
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
    // 21 is the only variable id this layout accepts; any other id returns false, so the caller
    // knows the variable was not set here.
    if (21 == variableId) {
      setBean((MeCircleBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBean(@Nullable MeCircleBean bean) {
    // The field is assigned before the flag is marked, so the pass triggered by the flag reads the
    // new bean.
    this.mBean = bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    // requestRebind schedules executeBindings rather than running it inline, so several setters in
    // a row lead to a single pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so a field change never triggers
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits under the lock means a setBean that arrives during this pass
      // marks fresh bits and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String beanSound = null;
    List<TopicArgs> beanTopicShowVos = null;
    String beanNick = null;
    String beanVideo = null;
    String beanText = null;
    String beanLocation = null;
    String beanAvatar = null;
    MeCircleBean bean = mBean;
    boolean topicsEmpty = false;
    boolean soundEmpty = false;
    boolean videoEmpty = false;
    boolean locationEmpty = false;
    boolean notThumbsup = false;
    boolean hasSound = false;
    boolean hasVideo = false;
    int topicVisibility = 0;
    int locationVisibility = 0;
    Drawable likeDrawable = null;
    String beanOrderTag = null;
    int beanIsThumbsup = 0;
    long beanThumbsup = 0;
    String beanReceOrder = null;
    UserInfo beanMe = null;
    MomentLocationInfo beanMomentLocationInfo = null;

    // Runs when the bean changed (0x1) or everything was invalidated (0x2). With a null bean every
    // read stays null or 0, so sound, video, topics and location all count as empty, and
    // isThumbsup 0 selects the unliked icon.
    if ((dirtyFlags & 0x3L) != 0) {

        if (bean != null) {
          // read bean.sound
          beanSound = bean.getSound();
          // read bean.topicShowVos
          beanTopicShowVos = bean.getTopicShowVos();
          // read bean.video
          beanVideo = bean.getVideo();
          // read bean.orderTag
          beanOrderTag = bean.getOrderTag();
          // read bean.isThumbsup
          beanIsThumbsup = bean.getIsThumbsup();
          // read bean.thumbsup
          beanThumbsup = bean.getThumbsup();
          // read bean.receOrder
          beanReceOrder = bean.getReceOrder();
          // read bean.text
          beanText = bean.getText();
          // read bean.me
          beanMe = bean.getMe();
          // read bean.momentLocationInfo
          beanMomentLocationInfo = bean.getMomentLocationInfo();
        }

        // read TextUtils.isEmpty(bean.sound)
        soundEmpty = TextUtils.isEmpty(beanSound);
        // read ListUtils.isEmpty(bean.topicShowVos)
        topicsEmpty = ListUtils.isEmpty(beanTopicShowVos);
        // read TextUtils.isEmpty(bean.video)
        videoEmpty = TextUtils.isEmpty(beanVideo);
        // read bean.isThumbsup == 0
        notThumbsup = beanIsThumbsup == 0;
        // Bits 0x4 to 0x2000 record which side of each test was taken, in the local copy only; of
        // these, only 0x400 (topics present) is tested again below.
        if((dirtyFlags & 0x3L) != 0) {
          if(soundEmpty) {
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x100L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(topicsEmpty) {
                  dirtyFlags |= 0x800L;
                  dirtyFlags |= 0x2000L;
          }
          else {
                  dirtyFlags |= 0x400L;
                  dirtyFlags |= 0x1000L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(videoEmpty) {
                  dirtyFlags |= 0x8L;
          }
          else {
                  dirtyFlags |= 0x4L;
          }
        }
        if((dirtyFlags & 0x3L) != 0) {
          if(notThumbsup) {
                  dirtyFlags |= 0x80L;
          }
          else {
                  dirtyFlags |= 0x40L;
          }
        }

        if(beanMe != null) {
          // read bean.me.nick
          beanNick = beanMe.getNick();
          // read bean.me.avatar
          beanAvatar = beanMe.getAvatar();
        }
        if(beanMomentLocationInfo != null) {
          // read bean.momentLocationInfo.location
          beanLocation = beanMomentLocationInfo.getLocation();
        }

        // For sound "" and video "a.mp4", soundEmpty is true and videoEmpty is false, which gives
        // hasSound false, hasVideo true and the bits 0x200 and 0x4.
        hasSound = !soundEmpty;
        // 8 and 0 are View.GONE and View.VISIBLE, so the topic view is hidden when the list is
        // empty.
        topicVisibility = topicsEmpty ? 8 : 0;
        hasVideo = !videoEmpty;
        // The drawable is loaded from resources on every pass. isThumbsup 0 gives
        // ic_circle_like_2, and any other value, such as 1, gives ic_circle_liked.
        likeDrawable = notThumbsup ? getDrawableFromResource(this.likeText, R.drawable.ic_circle_like_2) : getDrawableFromResource(this.likeText, R.drawable.ic_circle_liked);
        // read TextUtils.isEmpty(bean.momentLocationInfo.location)
        locationEmpty = TextUtils.isEmpty(beanLocation);
        if((dirtyFlags & 0x3L) != 0) {
          if(locationEmpty) {
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x10L;
          }
        }
        // A location of null or "" hides the location view (8); any non-empty text shows it (0).
        locationVisibility = !locationEmpty ? 0 : 8;
    }
    String beanTopicShowVos0Text = null;
    TopicArgs beanTopicShowVos0 = null;

    // the first topic is only read when the topic list is not empty
    if ((dirtyFlags & 0x400L) != 0) {
        if (beanTopicShowVos != null) {
            // read bean.topicShowVos[0]
            beanTopicShowVos0 = beanTopicShowVos.get(0);
        }
        // A null first element leaves the title null.
        if(beanTopicShowVos0 != null) {
            // read bean.topicShowVos[0].text
            beanTopicShowVos0Text = beanTopicShowVos0.getText();
        }
    }

    String topicTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // When topics are empty, 0x400 was never set, so the first-topic read above was skipped
        // and the title is null.
        topicTitle = topicsEmpty ? null : beanTopicShowVos0Text;
    }

    // All view writes happen in one block after every value is computed. A null bean writes its
    // null defaults too, so the views do not keep the previous bean's values.
    if ((dirtyFlags & 0x3L) != 0) {
        ViewAdapter.setAvatarUrl(this.avatar, beanAvatar);
        // playImage and videoIcon receive booleans, not urls, through this overload of
        // ViewAdapter.setAvatarUrl.
        ViewAdapter.setAvatarUrl(this.playImage, hasSound);
        ViewAdapter.setAvatarUrl(this.videoIcon, hasVideo);
        TextViewBindingAdapter.setText(this.locationText, beanLocation);
        this.locationText.setVisibility(locationVisibility);
        TextViewBindingAdapter.setText(this.orderTagText, beanOrderTag);
        TextViewBindingAdapter.setText(this.receOrderText, beanReceOrder);
        TextViewBindingAdapter.setText(this.contentText, beanText);
        TextViewBindingAdapter.setDrawableLeft(this.likeText, likeDrawable);
        // The thumbs-up count goes to CircleBindingAdapters.setLiked after the like drawable has
        // been set on the same view.
        CircleBindingAdapters.setLiked(this.likeText, beanThumbsup, 2, true);
        TextViewBindingAdapter.setText(this.topicText, topicTitle);
        this.topicText.setVisibility(topicVisibility);
        TextViewBindingAdapter.setText(this.nickText, beanNick);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
