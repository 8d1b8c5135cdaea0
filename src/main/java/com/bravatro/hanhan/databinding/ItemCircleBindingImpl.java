/*
 * Binds one MeCircleBean moment to an item layout of 61 views, 18 of which are bound views that
 * executeBindings reads or writes. The constructor maps the views into a slot array, passes most
 * of them to ItemCircleBinding and keeps the other bound ones in private fields, then marks
 * everything dirty. setCircleItem and invalidateAll set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock, derives every display
 * value from the bean and its nested user, level, VIP, name plate and location objects, and writes
 * them to the views. Views change only inside executeBindings, so callers set the item and let the
 * rebind run.
 */
package com.bravatro.hanhan.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.MomentLocationInfo;
import com.bravatro.xchat_android_core.circle.bean.TopicArgs;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.xchat_android_library.utils.StringUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.TimeUtils;

import java.util.List;

import com.mellador.siyu.circle.binding.CircleBindingAdapters;

public class ItemCircleBindingImpl extends ItemCircleBinding  {

    /**
     * Null because no included layouts are mapped; sViewsWithIds alone supplies the id-to-slot
     * table that mapBindings uses.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views listed here have ids but no binding expression. They take slots 18 to 60 of the
        // 61-slot bindings array, and slots 0 to 17 hold the views that receive values in
        // executeBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number must be unique and stay below 61, the array size passed to mapBindings.
        sViewsWithIds.put(R.id.ll_avatar, 18);
        sViewsWithIds.put(R.id.fl_avatar, 19);
        sViewsWithIds.put(R.id.avatar_view, 20);
        sViewsWithIds.put(R.id.ll_user_info, 21);
        sViewsWithIds.put(R.id.fl_state, 22);
        sViewsWithIds.put(R.id.iv_state, 23);
        sViewsWithIds.put(R.id.tv_state, 24);
        sViewsWithIds.put(R.id.tv_chat, 25);
        sViewsWithIds.put(R.id.expand, 26);
        sViewsWithIds.put(R.id.expand_collapse, 27);
        sViewsWithIds.put(R.id.voice_bg, 28);
        sViewsWithIds.put(R.id.voice_icon, 29);
        sViewsWithIds.put(R.id.fl_ctrl, 30);
        sViewsWithIds.put(R.id.iv_voice_play, 31);
        sViewsWithIds.put(R.id.iv_voice_pause, 32);
        sViewsWithIds.put(R.id.recycler_view, 33);
        sViewsWithIds.put(R.id.ivSinglePic, 34);
        sViewsWithIds.put(R.id.video_cover, 35);
        sViewsWithIds.put(R.id.iv_play_video, 36);
        sViewsWithIds.put(R.id.ll_order, 37);
        sViewsWithIds.put(R.id.tv_time, 38);
        sViewsWithIds.put(R.id.vp_extra_info, 39);
        sViewsWithIds.put(R.id.layout_like, 40);
        sViewsWithIds.put(R.id.iv_like1, 41);
        sViewsWithIds.put(R.id.iv_like2, 42);
        sViewsWithIds.put(R.id.iv_like3, 43);
        sViewsWithIds.put(R.id.tv_like_amount, 44);
        sViewsWithIds.put(R.id.layout_comment, 45);
        sViewsWithIds.put(R.id.iv_comment_avatar1, 46);
        sViewsWithIds.put(R.id.tv_comment_nick1, 47);
        sViewsWithIds.put(R.id.tv_comment_text1, 48);
        sViewsWithIds.put(R.id.iv_comment_avatar2, 49);
        sViewsWithIds.put(R.id.tv_comment_nick2, 50);
        sViewsWithIds.put(R.id.tv_comment_text2, 51);
        sViewsWithIds.put(R.id.fl_comment, 52);
        sViewsWithIds.put(R.id.fl_thumb, 53);
        sViewsWithIds.put(R.id.fl_gift, 54);
        sViewsWithIds.put(R.id.iv_more, 55);
        sViewsWithIds.put(R.id.view_gap, 56);
        sViewsWithIds.put(R.id.detail_area, 57);
        sViewsWithIds.put(R.id.group_view, 58);
        sViewsWithIds.put(R.id.others_only_view, 59);
        sViewsWithIds.put(R.id.review_hidden_view, 60);
    }
    /**
     * These bound views get values in executeBindings but are held here rather than passed to the
     * superclass constructor; together with rootLayout they come from slots 0, 1, 2, 8, 9, 10, 14
     * and 15.
     */
    @NonNull
    private final com.bravatro.hanhan.ui.widget.TagsView userTags;
    @NonNull
    private final android.widget.TextView locationView;
    @NonNull
    private final android.widget.TextView commentView;
    @NonNull
    private final android.widget.ImageView likeIcon;
    @NonNull
    private final com.bravatro.hanhan.ui.widget.TagsView badgeTags;
    @NonNull
    private final android.widget.TextView orderView;
    @NonNull
    private final android.widget.TextView receOrderView;
    /**
     * Bit 0x1 means the item was replaced and 0x2 means rebind everything; executeBindings treats
     * either one as a full rebind. The start value of -1 sets every bit, and the constructor then
     * replaces it with 0x2 through invalidateAll. Bits from 0x4 upward are never stored here;
     * executeBindings sets them only on its local copy to remember which side of each condition
     * was taken.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Entry point used when the layout is inflated: mapBindings walks the root view and fills the
     * slot array that the private constructor then reads.
     */
    public ItemCircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 61 is the total slot count: bound views 0 to 17 plus the id-only views 18 to 60.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index must hold a view of the type it is cast to, so moving a view in the
     * layout means updating its slot here and in sViewsWithIds, or the cast throws
     * ClassCastException. The superclass receives 0 local observable fields, which is why
     * onFieldChange has nothing to track.
     */
    private ItemCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.mellador.siyu.circle.widget.ExpandableTextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[52]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[54]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[53]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[46]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[49]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[41]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[42]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[43]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[36]
            , (com.bravatro.hanhan.common.widget.RoundImageView) bindings[34]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[21]
            , (com.mellador.siyu.circle.widget.CanClickRecyclerView) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[50]
            , (com.bravatro.hanhan.common.widget.HtmlTextView) bindings[48]
            , (com.bravatro.hanhan.common.widget.HtmlTextView) bindings[51]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Chronometer) bindings[6]
            , (android.widget.ImageView) bindings[35]
            , (android.view.View) bindings[56]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[39]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[60]
            );
        // Bound views are located through tags set in the layout; once they are mapped, those tags
        // are cleared so the views carry no leftover tag values.
        this.voiceLayout.setTag(null);
        this.cardView.setTag(null);
        this.tvContent.setTag(null);
        // Slot 0 is the root LinearLayout; it is kept privately and its tag is cleared like the
        // other bound views.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userTags = (com.bravatro.hanhan.ui.widget.TagsView) bindings[1];
        this.userTags.setTag(null);
        this.locationView = (android.widget.TextView) bindings[10];
        this.locationView.setTag(null);
        this.commentView = (android.widget.TextView) bindings[14];
        this.commentView.setTag(null);
        this.likeIcon = (android.widget.ImageView) bindings[15];
        this.likeIcon.setTag(null);
        this.badgeTags = (com.bravatro.hanhan.ui.widget.TagsView) bindings[2];
        this.badgeTags.setTag(null);
        this.orderView = (android.widget.TextView) bindings[8];
        this.orderView.setTag(null);
        this.receOrderView = (android.widget.TextView) bindings[9];
        this.receOrderView.setTag(null);
        this.tvAttention.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvGiftCount.setTag(null);
        this.tvThumbsup.setTag(null);
        this.tvTopic.setTag(null);
        this.tvVisits.setTag(null);
        this.tvVoiceDuration.setTag(null);
        // Registers this object on the root view so the binding can be looked up from it, and
        // invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone makes executeBindings recompute everything,
                // so a pending 0x1 does not need to be kept.
                mDirtyFlags = 0x2L;
        }
        // requestRebind defers the work; no view changes until executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is handled; it is the same id that setCircleItem reports through
        // notifyPropertyChanged. Any other id leaves the state unchanged and returns false, so the
        // caller can tell the variable was not accepted.
        if (21 == variableId) {
            setCircleItem((MeCircleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item is accepted; executeBindings then shows blank name and content text and hides
     * the voice and location rows.
     */
    public void setCircleItem(@Nullable MeCircleBean circleItem) {
        // The field is written before the dirty bit is set, so the rebind reads the new item.
        this.mCircleItem = circleItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding itself learn that variable 21 changed; this is separate from
        // the view update queued next.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits together under the lock means that a setCircleItem call
        // landing during binding sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so every value in this pass comes from the same bean
        // even if the field is replaced meanwhile.
        MeCircleBean circleItem = mCircleItem;
        long itemDirty = dirtyFlags & 0x3L;
        List<TopicArgs> topicShowVos;
        long commentCount;
        boolean topicsEmpty;
        String giftCountText;
        boolean noComment;
        String location;
        boolean hasSound;
        Drawable likeDrawable;
        int gender;
        String vipLogo;
        long visits;
        String receOrder;
        String orderTag;
        long createAt;
        long thumbsup;
        String namePlatePic;
        String toffUrl;
        String wealthUrl;
        int topicVisibility;
        boolean attentionClickable;
        int locationVisibility;
        int attentionTextColor;
        Drawable attentionBackground;
        String durationText;
        String nick;
        int voiceVisibility;
        String charmUrl;
        String attentionText;
        String text;
        // Either 0x1 or 0x2 triggers the full recomputation below; no individual property is
        // tracked.
        if (itemDirty != 0) {
            String sound;
            long giftVal;
            int isThumbsup;
            UserInfo me;
            MomentLocationInfo momentLocationInfo;
            int soundDuration;
            if (circleItem != null) {
                sound = circleItem.getSound();
                topicShowVos = circleItem.getTopicShowVos();
                giftVal = circleItem.getGiftVal();
                soundDuration = circleItem.getSoundDuration();
                isThumbsup = circleItem.getIsThumbsup();
                me = circleItem.getMe();
                visits = circleItem.getVisits();
                receOrder = circleItem.getReceOrder();
                orderTag = circleItem.getOrderTag();
                createAt = circleItem.getCreateAt();
                thumbsup = circleItem.getThumbsup();
                commentCount = circleItem.getCommentCount();
                text = circleItem.getText();
                momentLocationInfo = circleItem.getMomentLocationInfo();
            } else {
                giftVal = 0;
                visits = 0;
                createAt = 0;
                thumbsup = 0;
                commentCount = 0;
                momentLocationInfo = null;
                sound = null;
                topicShowVos = null;
                me = null;
                receOrder = null;
                orderTag = null;
                text = null;
                soundDuration = 0;
                isThumbsup = 0;
            }
            // TextUtils.isEmpty treats both null and "" as no sound, which hides the voice layout
            // and passes false as hasSound.
            boolean soundEmpty = TextUtils.isEmpty(sound);
            topicsEmpty = ListUtils.isEmpty(topicShowVos);
            giftCountText = StringUtils.formatCirclePlazaGiftCount(giftVal);
            // The duration is scaled by 1000 in int arithmetic before formatting; for example, 15
            // becomes 15000.
            int durationMillis = soundDuration * 1000;
            boolean notThumbsup = isThumbsup == 0;
            // A count of zero or below counts as no comments, so the comment view shows a label
            // instead of a number.
            noComment = commentCount <= 0;
            if (itemDirty != 0) {
                // These bits record which side of each condition was taken; later steps read
                // 0x4000 and 0x10000 to decide whether the comment count string and the first
                // topic are needed.
                dirtyFlags |= soundEmpty ? 0x20L | 0x2000L : 0x10L | 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= topicsEmpty ? 0x20000L | 0x200000L : 0x10000L | 0x100000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= notThumbsup ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= noComment ? 0x8000L : 0x4000L;
            }
            UserVipInfo userVipInfo;
            UserNamePlateInfo userNamePlate;
            UserLevelVo userLevelVo;
            int isLike;
            // A missing user gives a null name, gender 0 and isLike 0, so the follow button shows
            // its not-followed state.
            if (me != null) {
                gender = me.getGender();
                userVipInfo = me.getUserVipInfo();
                userNamePlate = me.getUserNamePlate();
                userLevelVo = me.getUserLevelVo();
                isLike = me.getIsLike();
                nick = me.getNick();
            } else {
                nick = null;
                userVipInfo = null;
                userNamePlate = null;
                userLevelVo = null;
                isLike = 0;
                gender = 0;
            }
            location = momentLocationInfo != null ? momentLocationInfo.getLocation() : null;
            voiceVisibility = soundEmpty ? View.GONE : View.VISIBLE;
            hasSound = !soundEmpty;
            topicVisibility = topicsEmpty ? View.GONE : View.VISIBLE;
            durationText = TimeUtils.formatDuration(durationMillis);
            // Any nonzero isThumbsup picks the liked icon; for example, 1 gives ic_circle_liked
            // and 0 gives ic_circle_like_2.
            likeDrawable = getDrawableFromResource(likeIcon,
                    notThumbsup ? R.drawable.ic_circle_like_2 : R.drawable.ic_circle_liked);
            // Only exactly 1 counts as followed; 0, 2 or a negative value all show the follow
            // button as not followed.
            boolean isFollowed = isLike == 1;
            boolean locationEmpty = TextUtils.isEmpty(location);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isFollowed ? 0x80L | 0x200L | 0x80000L : 0x40L | 0x100L | 0x40000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= locationEmpty ? 0x8L : 0x4L;
            }
            // Each missing nested object leaves its badge or name plate URL null.
            vipLogo = userVipInfo != null ? userVipInfo.getLogo() : null;
            namePlatePic = userNamePlate != null ? userNamePlate.getPic() : null;
            if (userLevelVo != null) {
                toffUrl = userLevelVo.getToffUrl();
                charmUrl = userLevelVo.getCharmUrl();
                wealthUrl = userLevelVo.getWealthUrl();
            } else {
                toffUrl = null;
                wealthUrl = null;
                charmUrl = null;
            }
            // Once the user is followed, the button stops being clickable and switches its text,
            // text color and background together; all four values derive from this one flag.
            attentionClickable = !isFollowed;
            attentionText = tvAttention.getResources().getString(isFollowed ? R.string.label_had_attention : R.string.label_attention);
            attentionTextColor = isFollowed ? getColorFromResource(tvAttention, R.color.white)
                    : getColorFromResource(tvAttention, R.color.appColor);
            attentionBackground = getDrawableFromResource(tvAttention,
                    isFollowed ? R.drawable.shape_f5f5f5_radius_12 : R.drawable.shape_stroke_1_5d92ff_radius_12);
            // An empty or null location hides the location view entirely.
            locationVisibility = locationEmpty ? View.GONE : View.VISIBLE;
        } else {
            commentCount = 0;
            visits = 0;
            createAt = 0;
            thumbsup = 0;
            location = null;
            charmUrl = null;
            topicShowVos = null;
            nick = null;
            likeDrawable = null;
            text = null;
            vipLogo = null;
            durationText = null;
            giftCountText = null;
            attentionText = null;
            attentionBackground = null;
            receOrder = null;
            orderTag = null;
            wealthUrl = null;
            namePlatePic = null;
            toffUrl = null;
            voiceVisibility = 0;
            hasSound = false;
            gender = 0;
            locationVisibility = 0;
            attentionTextColor = 0;
            noComment = false;
            topicsEmpty = false;
            topicVisibility = 0;
            attentionClickable = false;
        }
        String topicText = null;
        // the first topic is only read when the topic list is not empty
        if ((dirtyFlags & 0x10000L) != 0) {
            // The list reference is still null-checked, and a null first element gives a null
            // topic text.
            TopicArgs firstTopic = topicShowVos != null ? topicShowVos.get(0) : null;
            topicText = firstTopic != null ? firstTopic.getText() : null;
        }
        // Set only when the count is positive: a count of 3 gives "3", while 0 leaves this null
        // until the label below replaces it.
        String commentText = (dirtyFlags & 0x4000L) != 0 ? String.valueOf(commentCount) : null;
        long bindDirty = dirtyFlags & 0x3L;
        String shownTopic;
        if (bindDirty != 0) {
            // noComment takes precedence over the numeric text, so counts of 0 or less show the
            // R.string.comment label.
            if (noComment) {
                commentText = commentView.getResources().getString(R.string.comment);
            }
            // An empty topic list gives null text, and topicVisibility hides the view as well.
            shownTopic = !topicsEmpty ? topicText : null;
        } else {
            shownTopic = null;
            commentText = null;
        }
        // The views are rewritten together whenever either dirty bit is set, whether or not their
        // particular value changed.
        if (bindDirty != 0) {
            voiceLayout.setVisibility(voiceVisibility);
            ViewAdapter.setAvatarUrl(cardView, hasSound);
            TextViewBindingAdapter.setText(tvContent, text);
            ViewAdapter.setGender(userTags, gender);
            ViewAdapter.setVip(userTags, vipLogo);
            ViewAdapter.setUserName(userTags, nick,
                    getColorFromResource(userTags, R.color.color_262626), 14.0F);
            TextViewBindingAdapter.setText(locationView, location);
            locationView.setVisibility(locationVisibility);
            TextViewBindingAdapter.setText(commentView, commentText);
            ImageViewBindingAdapter.setImageDrawable(likeIcon, likeDrawable);
            ViewAdapter.setCharm(badgeTags, charmUrl);
            ViewAdapter.setConsortium(badgeTags, toffUrl);
            ViewAdapter.setNamePlate(badgeTags, namePlatePic);
            ViewAdapter.setWealth(badgeTags, wealthUrl);
            TextViewBindingAdapter.setText(orderView, orderTag);
            TextViewBindingAdapter.setText(receOrderView, receOrder);
            ViewBindingAdapter.setBackground(tvAttention, attentionBackground);
            tvAttention.setClickable(attentionClickable);
            TextViewBindingAdapter.setText(tvAttention, attentionText);
            tvAttention.setTextColor(attentionTextColor);
            CircleBindingAdapters.setCircleTime(tvCreateTime, createAt);
            TextViewBindingAdapter.setText(tvGiftCount, giftCountText);
            CircleBindingAdapters.setLiked(tvThumbsup, thumbsup, 2, true);
            TextViewBindingAdapter.setText(tvTopic, shownTopic);
            tvTopic.setVisibility(topicVisibility);
            CircleBindingAdapters.setVisit(tvVisits, visits, 1);
            TextViewBindingAdapter.setText(tvVoiceDuration, durationText);
        }
    }
}
