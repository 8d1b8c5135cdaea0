/*
 * Data binding adapters that turn layout attributes into work on views. They load images through
 * ImageLoadUtils, sometimes adding resize parameters to the URL first. They also play head-wear
 * animations, format amounts and dates into text, forward values to TagsView and AvatarView, build
 * rows of icons, and set shape backgrounds and visibility. Every method is static and keeps no
 * state of its own. The only per-view state is the head_svga_tag_id tag, which headWearUrl uses to
 * match async results to the current bind. Since every adapter uses requireAll = false, data
 * binding calls it when any listed attribute is set and passes null, 0 or false for absent ones.
 */
package com.bravatro.hanhan.bindadapter;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.request.RequestOptions;
import com.coorchice.library.SuperTextView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.xchat_android_library.utils.DisplayUtils;
import com.bravatro.hanhan.utils.SvgaUtils;
import com.bravatro.xchat_android_core.circle.bean.TopicListBean;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.room.bean.RoomMemberInfo;
import com.bravatro.xchat_android_core.utils.CurrentTimeUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.StarUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.utils.DateTimeUtils;
import com.bravatro.xchat_android_library.utils.FormatUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;
import com.bravatro.xchat_android_library.widget.IOSSwitchView;

import io.reactivex.functions.BiConsumer;

import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Holds only static binding methods; data binding chooses among same-named attributes by the view
 * type in the layout.
 */
public class ViewAdapter {

    @BindingAdapter(requireAll = false, value = {"circleImageUrl", "placeholder", "error"})
    public static void loadCircleImage(ImageView imageView, String url, Drawable placeholder, Drawable error) {
        // Absent placeholder or error attributes arrive as null drawables and are passed to the
        // options unchanged.
        RequestOptions options = new RequestOptions().circleCrop().placeholder(placeholder).error(error);
        // Unlike loadImage below, there is no empty check, so url must be non-null to seed the
        // builder.
        StringBuilder sb = new StringBuilder(url);
        // Only URLs containing ImageLoadUtils.ACCESS_URL get processing parameters; any other URL
        // is loaded as given.
        if (url.contains(ImageLoadUtils.ACCESS_URL)) {
            // A URL without a query first gets "?imageslim", so "x.png" becomes
            // "x.png?imageslim|imageView2/1/w/150/h/150"; a URL that already has "?" gets only the
            // "|imageView2" part appended to its existing query.
            if (!url.contains("?")) sb.append("?imageslim");
            sb.append("|imageView2/1/w/150/h/150");
        }
        ImageLoadUtils.loadImage(imageView, sb.toString(), options);
    }

    @BindingAdapter(requireAll = false, value = {"imageUrl", "placeholder"})
    public static void loadImage(ImageView imageView, String imageUrl, Drawable placeholder) {
        // Null or empty URLs return without touching the view, so a recycled view keeps whatever
        // image it showed before.
        if (TextUtils.isEmpty(imageUrl)) return;
        ImageLoadUtils.loadImage(imageView, imageUrl, placeholder);
    }

    @BindingAdapter(requireAll = false, value = {"thumbnail", "placeholder", "thumbnailW", "thumbnailH"})
    public static void loadThumbnail(ImageView imageView, String url, Drawable placeholder, int width, int height) {
        // Same early return as loadImage: an empty URL leaves the previous image in place.
        if (TextUtils.isEmpty(url)) return;
        StringBuilder sb = new StringBuilder(url);
        if (url.contains(ImageLoadUtils.ACCESS_URL)) {
            // 150 is used when no size is given
            int thumbWidth = width <= 0 ? 150 : DisplayUtils.dpToPx(width);
            // Height follows the width rule, so with thumbnailW=40, thumbnailH absent and a screen
            // density of 3, the suffix becomes "/w/120/h/150".
            int thumbHeight = height <= 0 ? 150 : DisplayUtils.dpToPx(height);
            // The "?imageslim" prefix is added only when the URL has no query yet, as in
            // loadCircleImage.
            if (!url.contains("?")) sb.append("?imageslim");
            sb.append("|imageView2/1/w/");
            sb.append(thumbWidth);
            sb.append("/h/");
            sb.append(thumbHeight);
        }
        // The built string is loaded even when no suffix was added, so foreign URLs pass through
        // unchanged.
        ImageLoadUtils.loadImage(imageView, sb.toString(), placeholder);
    }

    /**
     * Three outcomes: null info clears the view; a non-empty SVGA URL is parsed asynchronously and
     * played; otherwise the effect string is loaded through NobleUtil, or the view is cleared when
     * that is empty too.
     */
    @BindingAdapter(requireAll = false, value="headWearUrl")
    public static void headWearUrl(SVGAImageView view1, HeadWearInfo headWearInfo) {
        if (headWearInfo == null) {
            // Clearing the tag makes any parse still in flight from an earlier bind fail the tag
            // check in its callback, so it cannot draw over the cleared view.
            view1.setTag(R.id.head_svga_tag_id, null);
            view1.setImageDrawable(null);
            view1.clearAnimation();
        } else {
            String svgUrl = headWearInfo.getSvgUrl();
            if (!TextUtils.isEmpty(svgUrl)) {
                // The tag is set before subscribing so the callback can tell whether this URL is
                // still the one bound to the view.
                view1.setTag(R.id.head_svga_tag_id, svgUrl);
                // The BiConsumer gets either an entity or a throwable; on failure the entity is
                // null and nothing is drawn, leaving the view as it was.
                SvgaUtils.parseSvgaFromUrl(svgUrl)
                        .compose(RxHelper.<SVGAVideoEntity>handleSchedulers())
                        .subscribe(new BiConsumer<SVGAVideoEntity, Throwable>() {
                            @Override
                            public void accept(SVGAVideoEntity svgaVideoEntity, Throwable throwable) throws Exception {
                                // the view may have been rebound to another url meanwhile
                                if (svgaVideoEntity != null
                                        && Objects.equals(view1.getTag(R.id.head_svga_tag_id), svgUrl)) {
                                    view1.setLoops(-1);
                                    // A new SVGADrawable is built per successful parse and
                                    // replaces any previous drawable before the animation starts.
                                    view1.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                                    view1.startAnimation();
                                    // With clearsAfterStop on, the SVGA view clears its frame when
                                    // the animation stops rather than keeping the last frame.
                                    view1.setClearsAfterStop(true);
                                }
                            }
                        });
            } else {
                // Resetting the SVGA tag here stops an older pending SVGA parse from overwriting
                // the effect or the cleared image.
                view1.setTag(R.id.head_svga_tag_id, null);
                if (TextUtils.isEmpty(headWearInfo.getEffect())) {
                    view1.setImageDrawable(null);
                } else {
                    // The effect path is keyed by head_tag_id, a different tag from the SVGA
                    // path's, and also takes the info's time interval.
                    NobleUtil.loadHeadWear(R.id.head_tag_id, headWearInfo.getEffect(), headWearInfo.getTimeInterval(), view1);
                }
            }
        }
    }
    /**
     * Maps types 1 to 4 to badge drawables; any other value leaves img at 0, and
     * setImageResource(0) leaves the view with no drawable.
     */
    @BindingAdapter(requireAll = false, value="limite")
    public static void setLimiteType(ImageView view,int limiteType){
        int img=0;
        if (limiteType==1){
            img= R.drawable.ic_new;
        }else if (limiteType==2){
            img= R.drawable.ic_discount;
        }else if (limiteType==3){
            img= R.drawable.ic_limite;
        }else if (limiteType==4){
            img= R.drawable.ic_exclusive;
        }
        view.setImageResource(img);
    }

    @BindingAdapter(requireAll = false, value = {"nomalUrl", "useDefaultCover"})
    public static void setNomalUrl(ImageView webpImageView, String nomalUrl, boolean useDefaultCover) {
        // An empty URL shows default_cover directly without calling the loader.
        if (TextUtils.isEmpty(nomalUrl)) webpImageView.setImageResource(R.drawable.default_cover);
        else {
            // useDefaultCover picks the overload that takes default_cover as a resource; when
            // false, the context overload is used instead.
            if (useDefaultCover) ImageLoadUtils.loadImage(webpImageView, nomalUrl, R.drawable.default_cover);
            else ImageLoadUtils.loadImage(webpImageView.getContext(), nomalUrl, webpImageView);
        }
    }

    @BindingAdapter(requireAll = false, value = "roundUrl")
    public static void setRoundUrl(ImageView webpImageView, String roundUrl) {
        // An empty URL falls back to default_avatar; otherwise the small round background loader
        // is used.
        if (TextUtils.isEmpty(roundUrl)) webpImageView.setImageResource(R.drawable.default_avatar);
        else ImageLoadUtils.loadSmallRoundBackground(webpImageView.getContext(), roundUrl, webpImageView);
    }

    @BindingAdapter(requireAll = false, value = "circleUrl")
    public static void setCircleUrl(ImageView webpImageView, String roundUrl) {
        // No empty check here; the URL and default_user_head are passed to the loader as they are.
        ImageLoadUtils.loadCircleImage(webpImageView.getContext(), roundUrl, webpImageView, R.drawable.default_user_head);
    }

    @BindingAdapter(requireAll = false, value = "cardUrl")
    public static void setCardUrl(ImageView webpImageView, String roundUrl) {
        ImageLoadUtils.loadCardView(webpImageView.getContext(), roundUrl, webpImageView);
    }


    @BindingAdapter(requireAll = false, value = "grayUrl")
    public static void setGrayUrl(ImageView webpImageView, String roundUrl) {
        // An empty URL returns and keeps the previous image, unlike setRoundUrl, which sets a
        // default.
        if (TextUtils.isEmpty(roundUrl)) return;
        ImageLoadUtils.loadGrayImage(webpImageView.getContext(), roundUrl, webpImageView);
    }

    @BindingAdapter(requireAll = false, value = "centerUrl")
    public static void setcenterInside(ImageView webpImageView, String roundUrl) {
        if (TextUtils.isEmpty(roundUrl)) {
        }
    }

    @BindingAdapter(requireAll = false, value = "defEmptyAvatarUrl")
    public static void setDefEmptyAvatarUrl(ImageView webpImageView, String roundUrl) {
        // An empty URL clears the drawable rather than showing a default avatar, which is what
        // separates this from avatarUrl.
        if (TextUtils.isEmpty(roundUrl)) webpImageView.setImageDrawable(null);
        else ImageLoadUtils.loadAvatar(webpImageView.getContext(), roundUrl, webpImageView);
    }

    /**
     * The same avatarUrl attribute is declared below for ImageView; which adapter runs depends on
     * the view type in the layout, and this one hands the URL to AvatarView.setAvatar.
     */
    @BindingAdapter(requireAll = false, value = "avatarUrl")
    public static void setAvatarUrl(AvatarView webpImageView, String roundUrl) {
        webpImageView.setAvatar(roundUrl);
    }

    @BindingAdapter(requireAll = false, value = "avatarUrl")
    public static void setAvatarUrl(ImageView webpImageView, String roundUrl) {
        // No empty check here; the URL goes straight to loadAvatar.
        ImageLoadUtils.loadAvatar(webpImageView.getContext(), roundUrl, webpImageView);
    }

    @BindingAdapter(requireAll = false, value = {"videoCover", "doNotUseRound"})
    public static void setVideoCover(ImageView imageView, String url, boolean useRound) {
        // The boolean bound to doNotUseRound is negated before passing, so leaving that attribute
        // out passes true.
        ImageLoadUtils.loadVideoCover(imageView, url, !useRound);
    }

    @BindingAdapter(requireAll = false, value = "ktvRoundCover")
    public static void setKtvRoundCover(ImageView imageView, String url) {
        // An empty URL returns early, leaving the previous image.
        if (TextUtils.isEmpty(url)) return;
        ImageLoadUtils.loadKtvRoundBackground(imageView.getContext(), url, imageView);
    }

    @BindingAdapter(requireAll = false, value = {"bill_time", "bill_time_type"})
    public static void setTime(TextView textView, long timeInterval, String type) {
        // An absent bill_time_type arrives as null and is forwarded to formatDate as is.
        textView.setText(DateTimeUtils.formatDate(timeInterval, type));
    }

    @BindingAdapter(requireAll = false, value = "silver_settle")
    public static void setSilverSettle(TextView text, double black_blanace) {
        // Math.abs drops the sign, so -12.5 and 12.5 produce the same text before the fixed
        // suffix.
        String content = FormatUtils.formatAmount(Math.abs(black_blanace)) + "银豆自动结算成黑豆";
        text.setText(content);
    }

    @BindingAdapter(requireAll = false, value = "silver_consumption")
    public static void setSilverContent(TextView text, double consumption) {
        // Same pattern: the absolute consumption is formatted and wrapped in fixed prefix and
        // suffix text.
        String content = "消耗" + FormatUtils.formatAmount(Math.abs(consumption)) + "银豆兑换金豆";
        text.setText(content);
    }


    @BindingAdapter(requireAll = false, value = "black_out")
    public static void setBlackOut(TextView text, double black_blanace) {
        // No Math.abs here, so a negative balance keeps whatever sign formatAmount gives it after
        // the "¥ " prefix.
        String content = "¥ " + FormatUtils.formatAmount(black_blanace);
        text.setText(content);
    }

    @BindingAdapter(requireAll = false, value = "black_settle")
    public static void setBlackSettle(TextView text, double black_blanace) {
        // The absolute value is used, so the stored sign never shows in this text.
        String content = "消耗" + FormatUtils.formatAmount(Math.abs(black_blanace)) + "黑豆提现";
        text.setText(content);
    }

    @BindingAdapter(requireAll = false, value = "black_consumption")
    public static void setBlackContent(TextView text, double consumption) {
        // Same absolute-value formatting as setSilverContent, with different fixed text.
        String content = "消耗" + FormatUtils.formatAmount(Math.abs(consumption)) + "黑豆兑换金豆";
        text.setText(content);
    }

    @BindingAdapter(requireAll = false, value = "black_num")
    public static void setBlackNum(TextView text, double black_blanace) {
        // The sign is written out explicitly: 0 shows "+0" and -12.5 becomes "-" plus the
        // formatted 12.5, so formatAmount only ever sees non-negative values.
        if (black_blanace >= 0) text.setText("+" + FormatUtils.formatAmount(black_blanace));
        else text.setText("-" + FormatUtils.formatAmount(Math.abs(black_blanace)));
    }

    @BindingAdapter(requireAll = false, value = "exchange_gold")
    public static void setExchangeGold(TextView text, double exchange_gold) {
        // Uses formatDecimal, not formatAmount, so the number's layout may differ from the balance
        // adapters.
        String content = FormatUtils.formatDecimal(exchange_gold);
        text.setText(content);
    }

    @BindingAdapter(requireAll = false, value = "red_receiver_gem")
    public static void setRedReceiverGem(TextView text, double red_receiver_gem) {
        String gold = FormatUtils.formatDecimal(red_receiver_gem);
        // The decimal-formatted value is followed by a fixed unit suffix.
        text.setText(gold + "银豆");
    }

    @BindingAdapter(requireAll = false, value = "red_send_gold")
    public static void setRedSendGold(TextView text, double gold) {
        String formatGold = FormatUtils.formatDecimal(gold);
        // Same as setRedReceiverGem with a different unit suffix.
        text.setText(formatGold + "金豆");
    }

    @BindingAdapter(requireAll = false, value = "gem_receiver")
    public static void setGemReceiver(TextView text, double gemReceiver) {
        // Amount formatted with formatAmount and wrapped in fixed text; the sign is kept.
        String content = "价值" + FormatUtils.formatAmount(gemReceiver) + "银豆";
        text.setText(content);
    }


    @BindingAdapter(requireAll = false, value = "gem_receiver_room")
    public static void setGemReceiverRoom(TextView text, double gemReceiver) {
        // Same pattern as setGemReceiver with a longer fixed sentence.
        String content = "收到总价值" + FormatUtils.formatAmount(gemReceiver) + "银豆的礼物";
        text.setText(content);
    }

    @BindingAdapter(requireAll = false, value = "gem_num")
    public static void setGemNum(TextView text, double gemNum) {
        // Same explicit-sign rule as setBlackNum, so formatAmount receives only non-negative
        // numbers.
        if (gemNum >= 0) text.setText("+" + FormatUtils.formatAmount(gemNum));
        else text.setText("-" + FormatUtils.formatAmount(Math.abs(gemNum)));
    }

    @BindingAdapter(requireAll = false, value = "gold_num")
    public static void setGoldNum(TextView text, double goldNum) {
        // Same explicit-sign rule as setGemNum.
        if (goldNum >= 0) text.setText("+" + FormatUtils.formatAmount(goldNum));
        else text.setText("-" + FormatUtils.formatAmount(Math.abs(goldNum)));
    }

    @BindingAdapter(requireAll = false, value = {"genderAnd", "birthAnd"})
    public static void setGenderAndBirth(TextView genderAndBirth, int gender, long birth) {
        int drawableId = 0;
        // Only gender 1 picks the boy background; every other value, including 0 from an absent
        // attribute, picks the girl background.
        if (gender == 1) {
            drawableId = R.drawable.ic_find_boy;
        } else {
            drawableId = R.drawable.ic_find_girl;
        }
        genderAndBirth.setBackgroundResource(drawableId);
        // Age is derived from milliseconds using 365-day years, and integer division truncates, so
        // 23.9 years shows as 23. An absent birthAnd arrives as 0, so the count is measured from
        // the Unix epoch.
        long ageMillis = CurrentTimeUtils.getCurrentTime() - birth;
        long age = ageMillis / 1000L / 60L / 60L / 24L / 365L;
        // Concatenating with "" turns the long into the displayed digits.
        genderAndBirth.setText("" + age);
    }

    @BindingAdapter(requireAll = false, value = "setVip")
    public static void setVip(TagsView view, String value) {
        // This and the following TagsView adapters forward their single attribute unchanged, so
        // null or empty handling is up to TagsView.
        view.setVip(value);
    }

    @BindingAdapter(requireAll = false, value = "setExpert")
    public static void setExpert(TagsView view, String value) {
        view.setExpert(value);
    }

    @BindingAdapter(requireAll = false, value = "setWealth")
    public static void setWealth(TagsView view, String value) {
        view.setWealth(value);
    }

    @BindingAdapter(requireAll = false, value = "setWealthLarge")
    public static void setWealthLarge(TagsView view, String value) {
        view.setWealthLarge(value);
    }

    @BindingAdapter(requireAll = false, value = "setCharm")
    public static void setCharm(TagsView view, String value) {
        view.setCharm(value);
    }

    @BindingAdapter(requireAll = false, value = "setCharmLarge")
    public static void setCharmLarge(TagsView view, String value) {
        view.setCharmLarge(value);
    }

    @BindingAdapter(requireAll = false, value = "setGuestCard")
    public static void setGuestCard(TagsView view, String value) {
        view.setGuestCard(value);
    }

    @BindingAdapter(requireAll = false, value = "setNamePlate")
    public static void setNamePlate(TagsView view, String value) {
        view.setNamePlate(value);
    }

    @BindingAdapter(requireAll = false, value = "setConsortium")
    public static void setConsortium(TagsView view, String value) {
        view.setConsortium(value);
    }

    @BindingAdapter(requireAll = false, value = "setConsortiumLarge")
    public static void setConsortiumLarge(TagsView view, String value) {
        view.setConsortiumLarge(value);
    }

    @BindingAdapter(requireAll = false, value = "setGender")
    public static void setGender(TagsView view, int gender) {
        // An absent setGender attribute arrives as 0 and is forwarded as is.
        view.setGender(gender);
    }

    @BindingAdapter(requireAll = false, value = "userNameMaxEms")
    public static void setUserNameMaxEms(TagsView view, int maxEms) {
        // An absent userNameMaxEms arrives as 0 and is still forwarded.
        view.setUserNameMaxEms(maxEms);
    }

    @BindingAdapter(requireAll = false, value = {"setUserName", "setUserNameColor", "setUserNameSize"})
    public static void setUserName(TagsView view, String userName, int userNameColor, float textSize) {
        // The name and colour are always forwarded together; an absent colour arrives as 0.
        view.setUserName(userName, userNameColor);
        // The size is applied only when positive, so an absent setUserNameSize keeps the view's
        // current text size.
        if (textSize > 0) {
            view.setUserNameSize(textSize);
        }
    }

    @BindingAdapter(requireAll = false, value = "giftTagIcons")
    public static void setGfitTagIcons(LinearLayout container, List<String> urls) {
        // Existing children are removed first because each bind rebuilds the row; without this,
        // rebinding would append duplicates.
        container.removeAllViews();
        if (ListUtils.isListEmpty(urls)) {
            // A null or empty list hides the container entirely instead of leaving empty space.
            container.setVisibility(View.GONE);
            return;
        }

        container.setVisibility(View.VISIBLE);
        // Every child gets this same params instance, each MATCH_PARENT wide and 12dp tall, with a
        // 2dp bottom margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(12.0F));
        params.bottomMargin = ScreenUtil.dip2px(2);
        // at most two gift tags are shown
        int max = Math.min(2, urls.size());
        for (int i = 0; i < max; i++) {
            String url = urls.get(i);
            ImageView image = new ImageView(container.getContext());
            // FIT_END aligns each tag image toward the end of its full-width slot.
            image.setScaleType(ImageView.ScaleType.FIT_END);
            ImageLoadUtils.loadImage(image, url);
            container.addView(image, params);
        }
    }

    @BindingAdapter(requireAll = false, value = "userTagIcons")
    public static void setUserTagIcons(LinearLayout container, List<String> urls) {
        // The container is cleared first so rebinds don't stack duplicate icons.
        container.removeAllViews();
        if (ListUtils.isListEmpty(urls)) {
            container.setVisibility(View.GONE);
            return;
        }

        container.setVisibility(View.VISIBLE);
        // Icons are WRAP_CONTENT wide and fill the container's height, with a 5dp end margin;
        // unlike gift tags, there is no cap on the count.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMarginEnd(ScreenUtil.dip2px(5));
        for (String url : urls) {
            ImageView image = new ImageView(container.getContext());
            // adjustViewBounds lets each icon's width follow the loaded image's aspect ratio at
            // the fixed height.
            image.setAdjustViewBounds(true);
            ImageLoadUtils.loadImage(image, url);
            container.addView(image, params);
        }
    }

    @BindingAdapter(requireAll = false, value = {"topicIcons", "isHot"})
    public static void setTopicIcon(LinearLayout container, List<TopicListBean.CategoriesVoListBean> topics, boolean isHot) {
        // Cleared before rebuilding, as in the other icon rows.
        container.removeAllViews();
        // The list must be non-empty even when isHot is true, otherwise the container is hidden
        // and no hot icon appears.
        if (ListUtils.isListEmpty(topics)) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DisplayUtils.dpToPx(12.0F), DisplayUtils.dpToPx(12.0F));
        params.leftMargin = ScreenUtil.dip2px(4);
        // When isHot is set, only the single hot icon is shown and the topics' own pictures are
        // ignored.
        if (isHot) {
            ImageView hotImage = new ImageView(container.getContext());
            hotImage.setImageResource(R.drawable.ic_hot);
            container.addView(hotImage, params);
        } else {
            for (int i = 0, size = topics.size(); i < size; i++) {
                TopicListBean.CategoriesVoListBean topic = topics.get(i);
                // Topics without a picture URL are skipped; if all are skipped, the container
                // stays visible but empty.
                if (!TextUtils.isEmpty(topic.getPicUrl())) {
                    ImageView image = new ImageView(container.getContext());
                    ImageLoadUtils.loadImage(image, topic.getPicUrl());
                    container.addView(image, params);
                }
            }

        }
    }

    @BindingAdapter(requireAll = false, value = "members")
    public static void setMembers(LinearLayout container, List<RoomMemberInfo> members) {
        // Cleared on every bind, but unlike the icon rows, an empty list leaves the container's
        // visibility unchanged.
        container.removeAllViews();
        if (ListUtils.isListEmpty(members)) {
            return;
        }
        // Each avatar is a 28dp square with an 8dp end margin and 2dp padding inside its white
        // stroke.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtil.dip2px(28.0F), ScreenUtil.dip2px(28.0F));
        params.setMarginEnd(ScreenUtil.dip2px(8.0F));
        int padding = ScreenUtil.dip2px(2.0F);
        for (RoomMemberInfo member : members) {
            CircleImageView avatar = new CircleImageView(container.getContext());
            // The default avatar is set first, so it shows until loadAvatar replaces it.
            avatar.setImageResource(R.drawable.default_avatar);
            avatar.setStrokeWidth(2.0F);
            avatar.setStrokeColorResource(R.color.white);
            avatar.setPaddingRelative(padding, padding, padding, padding);
            container.addView(avatar, params);
            // Loading starts after the view is added, one avatar per member in list order.
            ImageLoadUtils.loadAvatar(avatar, member.getAvatar());
        }
    }

    @BindingAdapter(requireAll = false, value = {"shape_color", "shape_radius", "shape_stroke_width", "shape_stroke_color"})
    public static void setViewBackground(View view, int shape_color, int shape_radius, float shape_stroke_width, int shape_stroke_color) {
        // A new drawable is built on every bind. Absent colour, radius or stroke attributes arrive
        // as 0, and a 0 colour is fully transparent.
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(shape_color);
        // The radius is given in dp and converted to pixels with the view's context.
        shape.setCornerRadius(UIUtil.dip2px(view.getContext(), shape_radius));
        // The stroke is added only for a positive width, so leaving shape_stroke_width out gives a
        // fill without an outline.
        if (shape_stroke_width > 0) {
            try {
                shape.setStroke(UIUtil.dip2px(view.getContext(), shape_stroke_width), shape_stroke_color);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        view.setBackground(shape);
    }

    @BindingAdapter(requireAll = false, value = "liveAnim")
    public static void setLiveAnim(ImageView liveView, int a) {
        // The animation list is loaded through the application context's resources, not the
        // view's, and cast to AnimationDrawable.
        AnimationDrawable recommendLive = (AnimationDrawable) BasicConfig.INSTANCE.getAppContext().getResources().getDrawable(R.drawable.anim_recommend_live);
        recommendLive.start();
        // One-shot is turned off so the frames keep looping.
        recommendLive.setOneShot(false);
        liveView.setImageDrawable(recommendLive);
    }

    @BindingAdapter(requireAll = false, value = "isOn")
    public static void setIsOn(IOSSwitchView iosSwitchView, boolean check) {
        iosSwitchView.setOn(check);
    }

    @BindingAdapter(requireAll = false, value = "date")
    public static void setConstellation(TextView view, long birth) {
        // birth is taken as epoch milliseconds for the Date passed to StarUtils.
        String con = StarUtils.getConstellation(new Date(birth));
        // A null constellation hides the view; the else branch restores visibility so a view
        // hidden on an earlier bind shows again.
        if (con == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(con);
            view.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter(requireAll = false, value = "loadPreviewHeadWear")
    public static void loadPreviewHeadWear(ImageView headWearPhoto, HeadWearInfo headWear) {
        // The preview loads the info's pic, but only when its effect is non-empty; a null info or
        // empty effect clears the image.
        if (headWear != null && !TextUtils.isEmpty(headWear.getEffect())) {
            NobleUtil.loadPreviewHeadWear(R.id.head_tag_id, headWear.getPic(), headWearPhoto);
            return;
        }
        headWearPhoto.setImageDrawable(null);
    }

    /**
     * Despite sharing the setAvatarUrl name, this adapter accepts any View and binds the "visible"
     * attribute.
     */
    @BindingAdapter(requireAll = false, value = "visible")
    public static void setAvatarUrl(View avatarView, boolean visible) {
        if (visible) {
            avatarView.setVisibility(View.VISIBLE);
        } else {
            // GONE, not INVISIBLE, so the hidden view gives up its layout space.
            avatarView.setVisibility(View.GONE);
        }
    }

    @BindingAdapter(requireAll = false, value = {"phone", "passWord", "code"})
    public static void setButtonState(TextView loginOutButtoon, String phone, String passWord, String code) {
        // The button is enabled when phone is non-empty, password is null or at least 6
        // characters, and code is null or non-empty. A null password or code means that field is
        // not checked, but phone must be non-null. For example, phone "1" with password "12345"
        // stays disabled.
        if (phone.length() != 0 && (passWord == null || passWord.length() >= 6) && (code == null || code.length() != 0)) {
            // The enabled state and background always change together, so the colour matches
            // clickability.
            loginOutButtoon.setEnabled(true);
            loginOutButtoon.setBackgroundResource(R.drawable.shape_pink_ff4362_20dp);
        } else {
            loginOutButtoon.setEnabled(false);
            loginOutButtoon.setBackgroundResource(R.drawable.shape_ccc_20dp);
        }
    }

    @BindingAdapter(requireAll = false, value = "textType")
    public static void setLimitType(TextView textView, int type) {
        // Types 1 to 4 each show the view with a matching background and a one-character label;
        // any other value hides it.
        if (type == 1) {
            textView.setVisibility(View.VISIBLE);
            textView.setBackgroundResource(R.drawable.type_limit_new);
            textView.setText("新");
        } else if (type == 2) {
            textView.setVisibility(View.VISIBLE);
            textView.setBackgroundResource(R.drawable.type_limit_discount);
            textView.setText("折");
        } else if (type == 3) {
            textView.setVisibility(View.VISIBLE);
            textView.setBackgroundResource(R.drawable.type_limit_limit);
            textView.setText("限");
        } else if (type == 4) {
            textView.setVisibility(View.VISIBLE);
            textView.setBackgroundResource(R.drawable.type_limit_exclusive);
            textView.setText("专");
        } else {
            textView.setVisibility(View.GONE);
        }
    }


    /**
     * Bound to themeType, this only handles types 1, 3 and 4. Type 2 and any other value leave the
     * text, background and visibility exactly as they were.
     */
    @BindingAdapter(requireAll = false, value = "themeType")
    public static void setLimiteType(TextView textView, int type) {
        if (type == 1) {
            textView.setBackgroundResource(R.drawable.shape_circle_2eb68df0);
            textView.setText("新");
        } else if (type == 3) {
            textView.setBackgroundResource(R.drawable.shape_circle_red_f72732);
            textView.setText("限");
        } else if (type == 4) {
            textView.setBackgroundResource(R.drawable.shape_circle_blue);
            textView.setText("专");
        }
    }


    /**
     * type day week total
     */
    @BindingAdapter(requireAll = false, value = "rankingType")
    public static void setRankBg(SuperTextView textView, String type) {
        // A switch on a String throws NullPointerException when type is null. Any value other than
        // the three cases leaves the text and colour unchanged.
        switch (type) {
            case "total":
                textView.setText("总");
                // The colours are fully opaque ARGB ints passed to SuperTextView's solid fill.
                textView.setSolid(0xFFB78FF0);
                break;
            case "week":
                textView.setText("周");
                textView.setSolid(0xFFF9B5B7);
                break;
            case "day":
                textView.setText("日");
                textView.setSolid(0xFF65D6B3);
                break;
        }
    }

    /**
     * type day week total
     */
    @BindingAdapter(requireAll = false, value = "rankingTypeByHeadBg")
    public static void setHeadBg(View v, String type) {
        // Same three keys as setRankBg, each picking a head background; a null type throws, and
        // unknown types leave the background as it was.
        switch (type) {
            case "total":
                v.setBackgroundResource(R.drawable.bg_head_three);
                break;
            case "week":
                v.setBackgroundResource(R.drawable.bg_head_two);
                break;
            case "day":
                v.setBackgroundResource(R.drawable.bg_head_one);
                break;
        }
    }

    /**
     * Shares the headWearUrl attribute with the SVGAImageView adapter above, but applies to
     * AvatarView along with five more attributes. Arguments are bound by position: isPermitRoom
     * fills the width parameter, userGender fills status, and absent numbers arrive as 0.
     * Everything is forwarded in one call to setAvatarDecoration.
     */
    @BindingAdapter(requireAll = false, value = {"headWearUrl", "roomUid", "isPermitRoom", "userGender", "isFollowInRoom", "userOnline"})
    public static void setHeadWearAndLive(AvatarView avatarView, HeadWearInfo headWearInfo, long roomUid, int width, int status, int isFollowInRoom, int userOnline) {
        avatarView.setAvatarDecoration(headWearInfo, roomUid, width, status, isFollowInRoom, userOnline);
    }

}
