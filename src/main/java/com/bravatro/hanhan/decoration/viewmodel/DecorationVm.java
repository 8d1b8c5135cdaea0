/*
 * Fills the decoration store's bottom purchase panel for one selected car, headwear or background,
 * and builds the purchase requests and the confirmation text. The caller sets the item field for
 * the chosen kind, plus isGift and, for gifts, recipient, then calls the matching bind method. All
 * bind methods write into one shared binding, so each first clears the redirect flag and
 * original-price text left by the previous item. Integer type codes 1, 2 and 3 select headwear,
 * car and background throughout.
 */
package com.bravatro.hanhan.decoration.viewmodel;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.databinding.ActivityDecorationStoreBinding;
import com.bravatro.hanhan.utils.NetErrorHandler;
import com.bravatro.xchat_android_core.decoration.backgroud.BackgroundModel;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.decoration.headwear.HeadwearModel;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import io.reactivex.Single;

public class DecorationVm extends BaseViewModel {

    /**
     * The bind, price, message and link methods read these item fields without null checks, so the
     * field matching the called method must be set first.
     */
    public CarInfo carInfo;
    public HeadWearInfo headWearInfo;
    public BgInfo bgInfo;
    /**
     * Read only on the gift paths of buildConfirmMessage, where it must be non-null.
     */
    public UserInfo recipient;
    /**
     * Set by each bind method. It is true only for a limited item (label type other than 0, 1 or
     * 2) that has a non-empty redirect link.
     */
    public boolean hasRedirectLink;
    /**
     * When true, each bind method shows the gift action text before branching on label type. A
     * limited item then overwrites that text with its link text or hides it.
     */
    public boolean isGift;
    private ActivityDecorationStoreBinding binding;

    public DecorationVm(ActivityDecorationStoreBinding binding) {
        this.binding = binding;
    }

    /**
     * Long.parseLong runs before the request is built. A null or non-numeric userId therefore
     * throws NumberFormatException to the caller instead of arriving through the Single.
     */
    public Single<String> purchaseHeadWear(String userId, String giftTag) {
        return HeadwearModel.get().buyHeadWear(Long.parseLong(userId), giftTag)
                .doOnSuccess(result -> {
                    binding.tvDay.setText("/" + headWearInfo.getDays() + "天");
                    showPrice(true, headWearInfo.getRenewPrice() + "");
                });
    }

    public void stopCarAnimation() {
        // Acts only when the car detail view exists in the binding. It stops the animation, clears
        // its drawable, then hides the detail view.
        if (binding.rlCarDetail != null) {
            binding.svgaCarPlay.stopAnimation(true);
            binding.svgaCarPlay.setImageDrawable(null);
            binding.rlCarDetail.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the same renewal display that purchaseHeadWear applies on success, without making a
     * request.
     */
    public void updateHeadWearPrice() {
        binding.tvDay.setText("/" + headWearInfo.getDays() + "天");
        showPrice(true, headWearInfo.getRenewPrice() + "");
    }

    public void bindCarInfo() {
        // These two resets are needed because the binding is shared; otherwise a limited item or a
        // struck price from the previous item would linger.
        hasRedirectLink = false;
        binding.tvOriginalPrice.setText("");
        if (isGift) {
            setTipText("赠送", true);
        }
        binding.tvDay.setText("/" + carInfo.getDays() + "天");
        if (carInfo.getLabelType() == 0 || carInfo.getLabelType() == 1) {
            binding.setTextsHidden(false);
            // For cars, status 3 means renewal, while headwear and backgrounds use status 1. For
            // example, status 3 with renewPrice 80 shows "80" with the renew label; any other
            // status shows getPrice with the buy label.
            showPrice(carInfo.getStatus() == 3, carInfo.getStatus() == 3 ? carInfo.getRenewPrice() + "" : carInfo.getPrice() + "");
        } else if (carInfo.getLabelType() == 2) {
            binding.setTextsHidden(false);
            // Label type 2 also shows the original price struck through. For example,
            // originalPrice 100 and days 30 give "100/30天".
            binding.tvOriginalPrice.setText(carInfo.getOriginalPrice() + "/" + carInfo.getDays() + "天");
            binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            boolean isRenew = carInfo.getStatus() == 3;
            showPrice(isRenew, isRenew ? carInfo.getRenewPrice() + "" : carInfo.getPrice() + "");
        } else {
            // Any other label type is a limited item: the price texts are hidden, and tvDay shows
            // the limit description instead of the day suffix. The "去看看" action appears only when
            // a redirect link exists.
            hasRedirectLink = !TextUtils.isEmpty(carInfo.getRedirectLink());
            setTipText(hasRedirectLink ? "去看看" : "", hasRedirectLink);
            binding.tvDay.setText(carInfo.getLimitDesc());
            binding.setTextsHidden(true);
        }

        String tagDesc = carInfo.getTagDesc();
        boolean hasTag = !TextUtils.isEmpty(tagDesc);
        // A non-empty tag description switches the bottom background and shows the tag row, with
        // the car picture as its icon. The second line appears only when its own text is
        // non-empty.
        if (hasTag) {
            binding.bottomLayout.setBackgroundResource(R.drawable.bg_shape_decoration_vouchers);
            binding.tagLayout.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(binding.ivTag.getContext(), carInfo.getPic(), binding.ivTag);
            binding.tvTagDesc.setText(tagDesc);

            String tagSecondDesc = carInfo.getTagSecondDesc();
            if (!TextUtils.isEmpty(tagSecondDesc)) {
                binding.tvTagSecondDesc.setVisibility(View.VISIBLE);
                binding.tvTagSecondDesc.setText(tagSecondDesc);
            } else {
                binding.tvTagSecondDesc.setVisibility(View.GONE);
            }
        } else {
            // Without a tag, restores the plain background and hides the tag row, which may still
            // show the previous item.
            binding.bottomLayout.setBackgroundResource(R.drawable.shape_2f2587_top);
            binding.tagLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors bindCarInfo for headwear, except that renewal is status 1 and the headwear effect is
     * used both for the preview and for the tag icon.
     */
    public void bindHeadWearInfo() {
        hasRedirectLink = false;
        binding.tvOriginalPrice.setText("");
        if (isGift) {
            setTipText("赠送", true);
        }
        // Loads the headwear effect into the preview, passing its time interval and the
        // R.id.head_tag_id view id to NobleUtil.
        NobleUtil.loadHeadWear(R.id.head_tag_id, headWearInfo.getEffect(), headWearInfo.getTimeInterval(), binding.ivHeadWear);
        binding.tvDay.setText("/" + headWearInfo.getDays() + "天");
        if (headWearInfo.getLabelType() == 0 || headWearInfo.getLabelType() == 1) {
            binding.setTextsHidden(false);
            showPrice(headWearInfo.getStatus() == 1, headWearInfo.getStatus() == 1 ? headWearInfo.getRenewPrice() + "" : headWearInfo.getPrice() + "");
        } else if (headWearInfo.getLabelType() == 2) {
            binding.setTextsHidden(false);
            binding.tvOriginalPrice.setText(headWearInfo.getOriginalPrice() + "/" + headWearInfo.getDays() + "天");
            binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            boolean isRenew = headWearInfo.getStatus() == 1;
            showPrice(isRenew, isRenew ? headWearInfo.getRenewPrice() + "" : headWearInfo.getPrice() + "");
        } else {
            hasRedirectLink = !TextUtils.isEmpty(headWearInfo.getRedirectLink());
            setTipText(hasRedirectLink ? "去看看" : "", hasRedirectLink);
            binding.tvDay.setText(headWearInfo.getLimitDesc());
            binding.setTextsHidden(true);
        }

        String tagDesc = headWearInfo.getTagDesc();
        boolean hasTag = !TextUtils.isEmpty(tagDesc);
        if (hasTag) {
            binding.bottomLayout.setBackgroundResource(R.drawable.bg_shape_decoration_vouchers);
            binding.tagLayout.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(binding.ivTag.getContext(), headWearInfo.getEffect(), binding.ivTag);
            binding.tvTagDesc.setText(tagDesc);

            String tagSecondDesc = headWearInfo.getTagSecondDesc();
            if (!TextUtils.isEmpty(tagSecondDesc)) {
                binding.tvTagSecondDesc.setVisibility(View.VISIBLE);
                binding.tvTagSecondDesc.setText(tagSecondDesc);
            } else {
                binding.tvTagSecondDesc.setVisibility(View.GONE);
            }
        } else {
            binding.bottomLayout.setBackgroundResource(R.drawable.shape_2f2587_top);
            binding.tagLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors bindCarInfo for backgrounds, except that renewal is status 1.
     */
    public void bindBgInfo() {
        hasRedirectLink = false;
        binding.tvOriginalPrice.setText("");
        if (isGift) {
            setTipText("赠送", true);
        }
        binding.tvDay.setText("/" + bgInfo.getDays() + "天");
        if (bgInfo.getLabelType() == 0 || bgInfo.getLabelType() == 1) {
            binding.setTextsHidden(false);
            showPrice(bgInfo.getStatus() == 1, bgInfo.getStatus() == 1 ? bgInfo.getRenewPrice() + "" : bgInfo.getPrice() + "");
        } else if (bgInfo.getLabelType() == 2) {
            binding.setTextsHidden(false);
            binding.tvOriginalPrice.setText(bgInfo.getOriginalPrice() + "/" + bgInfo.getDays() + "天");
            binding.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            boolean isRenew = bgInfo.getStatus() == 1;
            showPrice(isRenew, isRenew ? bgInfo.getRenewPrice() + "" : bgInfo.getPrice() + "");
        } else {
            hasRedirectLink = !TextUtils.isEmpty(bgInfo.getRedirectLink());
            setTipText(hasRedirectLink ? "去看看" : "", hasRedirectLink);
            binding.tvDay.setText(bgInfo.getLimitDesc());
            binding.setTextsHidden(true);
        }

        String tagDesc = bgInfo.getTagDesc();
        boolean hasTag = !TextUtils.isEmpty(tagDesc);
        if (hasTag) {
            binding.bottomLayout.setBackgroundResource(R.drawable.bg_shape_decoration_vouchers);
            binding.tagLayout.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(binding.ivTag.getContext(), bgInfo.getPic(), binding.ivTag);
            binding.tvTagDesc.setText(tagDesc);

            String tagSecondDesc = bgInfo.getTagSecondDesc();
            if (!TextUtils.isEmpty(tagSecondDesc)) {
                binding.tvTagSecondDesc.setVisibility(View.VISIBLE);
                binding.tvTagSecondDesc.setText(tagSecondDesc);
            } else {
                binding.tvTagSecondDesc.setVisibility(View.GONE);
            }
        } else {
            binding.bottomLayout.setBackgroundResource(R.drawable.shape_2f2587_top);
            binding.tagLayout.setVisibility(View.GONE);
        }
    }

    public Single<String> purchaseBackground() {
        // Buys by the background id as a string. Errors go to NetErrorHandler and still reach the
        // subscriber, since doOnError does not consume them.
        return BackgroundModel.get()
                .buyBg(bgInfo.getId() + "")
                .doOnError(new NetErrorHandler(true));
    }

    private void showPrice(boolean isRenew, String price) {
        // Price text and button label are always set together, "续费" for renewal and "购买"
        // otherwise.
        binding.tvPrice.setText(price);
        binding.tvBuy.setText(isRenew ? "续费" : "购买");
    }

    private void setTipText(String text, boolean visible) {
        binding.tvAction.setText(text);
        // Passing visible false hides the action view entirely, whatever the text.
        binding.tvAction.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @NonNull
    public SpannableString buildConfirmMessage(int type, boolean isBuy, boolean isGift) {
        String msg = "";
        // Prefix for non-gift messages: isBuy selects purchase wording, otherwise renewal.
        String left = isBuy ? "您将购买“" : "您将续费“";
        if (type == 1) {// 头饰
            if (isGift) {
                msg = "您将赠送" + recipient.getNick() + "“" + headWearInfo.getName() + "”\n有效期" + headWearInfo.getDays() + "天";
            } else {
                msg = left + headWearInfo.getName() + "”\n有效期" + headWearInfo.getDays() + "天";
            }
        } else if (type == 2) {// 座驾
            if (isGift) {
                msg = "您将赠送" + recipient.getNick() + "“" + carInfo.getName() + "”\n有效期" + carInfo.getDays() + "天";
            } else {
                msg = left + carInfo.getName() + "”\n有效期" + carInfo.getDays() + "天";
            }
        } else if (type == 3) {// 背景
            if (isGift) {
                msg = "您将赠送" + recipient.getNick() + "“" + bgInfo.getName() + "”\n有效期" + bgInfo.getDays() + "天";
            } else {
                msg = left + bgInfo.getName() + "”\n有效期" + bgInfo.getDays() + "天";
            }
        }
        SpannableString builder = new SpannableString(msg);
        // Worked example: nick "abc", item "X" and 7 days give 您将赠送abc“X”\n有效期7天, so both spans
        // cover indices 4 to 7. The nick is shown 1.2 times larger and in dark grey.
        if (isGift) {
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.2f);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));

            // highlight the recipient's nick, which follows the 4-character prefix
            builder.setSpan(sizeSpan, 4, recipient.getNick().length() + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(colorSpan, 4, recipient.getNick().length() + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Uses the same type codes. Any other code returns null, and the item for the given code must
     * be set.
     */
    public String getRedirectLink(int type) {
        if (type == 1) {// 头饰
            return headWearInfo.getRedirectLink();
        } else if (type == 2) {// 座驾
            return carInfo.getRedirectLink();
        } else if (type == 3) {// 背景
            return bgInfo.getRedirectLink();
        }
        return null;
    }
}
