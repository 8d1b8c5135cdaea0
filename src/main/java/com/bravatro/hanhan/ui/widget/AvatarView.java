/*
 * Builds a user avatar from four stacked images: the picture, a head-wear overlay, an online
 * indicator and an animated live icon. init inflates the layout, takes sizes from XML attributes
 * or dimension resources and sizes all four children through setHeight. The picture is loaded by
 * url, account or team. setAvatarDecoration then shows either head wear with online state or the
 * live icon. The live animation is kept in mAnimationDrawable so cleanAllAnimation and detaching
 * can stop it.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import out.east.of.BuildConfig;

/**
* des: 集成头像 在线状态
*/
public class AvatarView extends RelativeLayout {

    private final static String ACCESS_URL = BuildConfig.IMAGE_CHAT_BASE_URL;
    private final static String PIC_PROCESSING = "?imageslim";

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;

    @BindView(R.id.iv_head_wear)
    ImageView ivAvatarHeadWear;

    @BindView(R.id.iv_user_online)
    ImageView ivUserOnline;

    @BindView(R.id.iv_live_icon)
    ImageView ivLiveIcon;

    /**
     * These defaults are read from dimension resources as fields initialise, after the super
     * constructor returns; init may replace them with XML attribute values.
     */
    private float AVATAR_HEIGHT = getResources().getDimension(R.dimen.avatar_height);
    private float LIVE_ICON_HEIGHT = getResources().getDimension(R.dimen.live_icon_height);
    private float HEAD_WEAR_HEIGHT = getResources().getDimension(R.dimen.head_wear_height);

    private AnimationDrawable mAnimationDrawable;
    //头饰
    private HeadWearInfo mHeadWearInfo = null;

    public AvatarView(Context context) {
        super(context);
        init(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_avatar, this, true);
        ButterKnife.bind(this);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserAvatarView);
            // Attribute index 0 is the avatar size, 1 the head-wear size and 2 the live-icon size;
            // a missing attribute keeps the resource default.
            AVATAR_HEIGHT = typedArray.getDimension(0, AVATAR_HEIGHT);
            LIVE_ICON_HEIGHT = typedArray.getDimension(2, LIVE_ICON_HEIGHT);
            HEAD_WEAR_HEIGHT = typedArray.getDimension(1, HEAD_WEAR_HEIGHT);
            typedArray.recycle();
        }
        setHeight(AVATAR_HEIGHT, HEAD_WEAR_HEIGHT, LIVE_ICON_HEIGHT);

    }


    /**
     * Only urls containing ACCESS_URL are rewritten: '?imageslim' is added when there is no '?'
     * yet, then '|imageView2/1/w/100/h/100', so a url that already has a query gets only the
     * second part. The size in the url is always 100 by 100; thumbNailSize only decides whether
     * the rewritten url (above 0) or the original is returned. Null and empty urls come back
     * unchanged.
     */
    private static String makeAvatarThumbNosUrl(String url, int thumbNailSize) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        StringBuilder urlBuilder = new StringBuilder(url);
        if (url.contains(ACCESS_URL)) {
            if (!url.contains("?")) {
                urlBuilder.append(PIC_PROCESSING);
            }
            urlBuilder.append("|imageView2/1/w/100/h/100");
        }
        return thumbNailSize > 0 ? urlBuilder.toString() : url;
    }

    private void setHeight(float HEAD_WIDTH, float HEAD_WEAR_WIDTH, float LIVE_ICON_WIDTH) {

        ViewGroup.LayoutParams avatarLayoutParams = ivAvatar.getLayoutParams();
        avatarLayoutParams.height = avatarLayoutParams.width = (int) HEAD_WIDTH;
        ivAvatar.setLayoutParams(avatarLayoutParams);

        ViewGroup.LayoutParams onLineLayoutParams = ivUserOnline.getLayoutParams();
        // The online indicator is 13/11 of the avatar width, truncated: a 110 px avatar gives 130
        // px, and a 100 px avatar gives 118 px from 118.18.
        onLineLayoutParams.height = onLineLayoutParams.width = (int) (avatarLayoutParams.width * 13.0 / 11.0);
        ivUserOnline.setLayoutParams(onLineLayoutParams);


        ViewGroup.LayoutParams HEAD_WEAR_Params = ivAvatarHeadWear.getLayoutParams();
        HEAD_WEAR_Params.height = HEAD_WEAR_Params.width = (int) HEAD_WEAR_WIDTH;
        ivAvatarHeadWear.setLayoutParams(HEAD_WEAR_Params);

        ViewGroup.LayoutParams liveIconParams = ivLiveIcon.getLayoutParams();
        liveIconParams.height = liveIconParams.width = (int) LIVE_ICON_WIDTH;
        ivLiveIcon.setLayoutParams(liveIconParams);

    }

    public void loadTeamIconByTeam(Team team) {
        // A null team or an empty icon url falls back to the group placeholder.
        doLoadImage(team != null ? team.getIcon() : null, R.drawable.nim_avatar_group, (int) (AVATAR_HEIGHT));

    }

    private void doLoadImage(String url, int defResId, int thumbnailSize) {
        url = makeAvatarThumbNosUrl(url, thumbnailSize);
        // Checked after the rewrite, which leaves empty input empty, so null or empty urls show
        // the default resource.
        if (TextUtils.isEmpty(url)) {
            ivAvatar.setImageResource(defResId);
            return;
        }
        // Collapses a doubled slash after a 'com' host into one before loading.
        url = url.replace("com//", "com/");
        ImageLoadUtils.loadAvatar(ivAvatar, url);
    }

    /**
     * An account missing from the cached user info shows the default avatar resource.
     */
    public void loadBuddyAvatar(String account) {
        UserInfo user = NimUIKit.getUserInfoProvider().getUserInfo(account);
        doLoadImage(user != null ? user.getAvatar() : null, R.drawable.nim_avatar_default, (int) (AVATAR_HEIGHT));
    }


    @Override
    protected void onDetachedFromWindow() {
        //退出界面的时候清理所有的动画
        cleanAllAnimation();
        // View and frame animations are stopped before super detaches the view.
        ivAvatarHeadWear.clearAnimation();
        super.onDetachedFromWindow();
    }

    /***
     * 设置头像
     *
     * @param avatar ：头像地址
     * 注意：传"" null 或者非法地址 显示默认为默认资源头像
     * */
    public AvatarView setAvatar(String avatar) {
        if (avatar == null || TextUtils.isEmpty(avatar)) {
            ivAvatar.setImageResource(R.drawable.default_avatar);
            return this;
        }
        ImageLoadUtils.loadAvatar(getContext(), avatar, ivAvatar);
        return this;
    }

    /**
     * 设置头像的位置显示直播中
     * roonId
     * liveType
     * liveStatus
     * onlineStatus
     * */
    public void setAvatarDecoration(HeadWearInfo headWearInfo,
                                    long roonId,
                                    int liveType,
                                    int gender,
                                    int liveStatus,
                                    int onlineStatus) {
        // A zero roomId, liveStatus or gender counts as not live: head wear is shown, the live
        // icon hidden and stopped, and the online indicator follows onlineStatus (0 hides it).
        // Otherwise head wear is cleared and setLiveIcon decides; if liveType is 0 there, the live
        // icon is hidden and the online indicator keeps its previous visibility.
        if (roonId == 0 || liveStatus == 0 || gender == 0) {
            this.setHeadWear(headWearInfo);
            this.setLiveIcon(0, 0, 0);
            //设置在线状态
            ivUserOnline.setVisibility(onlineStatus == 0 ? GONE : VISIBLE);
            this.cleanAllAnimation();
        } else {
            this.setHeadWear(null);
            //是否正在直播
            this.setLiveIcon(roonId, liveType, gender);
        }
    }

    private AvatarView setLiveIcon(long roomId, int liveType, int gender) {
        // Hides the icon and stops the animation when there is no room or no live type.
        if (roomId == 0 || liveType == 0) {
            ivLiveIcon.setVisibility(View.GONE);
            this.cleanAllAnimation();
            return this;
        }
        // The live icon replaces both the head-wear image and the online indicator.
        this.ivAvatarHeadWear.setImageDrawable(null);
        ivUserOnline.setVisibility(GONE);
        this.ivLiveIcon.setVisibility(View.VISIBLE);
        // 2 为女性
        if (gender == 2) {
            mAnimationDrawable = (AnimationDrawable) BasicConfig.INSTANCE.getAppContext().getResources().
                    getDrawable(R.drawable.anim_home_live_female);
        } else {
            mAnimationDrawable = (AnimationDrawable) BasicConfig.INSTANCE.getAppContext().getResources().
                    getDrawable(R.drawable.anim_home_live_male);
        }
        // Stored in mAnimationDrawable so cleanAllAnimation can stop it later; setOneShot(false)
        // makes it loop.
        mAnimationDrawable.start();
        mAnimationDrawable.setOneShot(false);
        ivLiveIcon.setImageDrawable(mAnimationDrawable);
        return this;
    }

    /**
     * 清除头像上的动画
     */
    public void cleanAllAnimation() {
        ivAvatar.clearAnimation();
        this.clearAnimation();
        // mAnimationDrawable stays null until a live icon has been shown.
        if (mAnimationDrawable != null) {
            mAnimationDrawable.stop();
        }
    }


    /***
     * 在线状态图标
     * */
    public View getOnlineView() {
        return ivUserOnline;
    }

    /***
     * 头饰图标设置
     * @param headWearInfo  头饰实体类
     * 注意 传null 表示去掉头饰图片
     **/
    public AvatarView setHeadWear(HeadWearInfo headWearInfo) {
        mHeadWearInfo = headWearInfo;
        // Null info or an empty picture url clears the overlay image.
        if (headWearInfo == null || TextUtils.isEmpty(headWearInfo.getPic())) {
            this.ivAvatarHeadWear.setImageDrawable(null);
            return this;
        }
        ImageLoadUtils.loadImage(ivAvatarHeadWear, headWearInfo.getPic());
        return this;
    }

    //重新设置头饰的宽高
    public void setHeadWearHeight(float height) {
        // Resizes only the head-wear overlay, as a square, and leaves the other children as they
        // are.
        ViewGroup.LayoutParams avatarLayoutParams = ivAvatarHeadWear.getLayoutParams();
        avatarLayoutParams.height = avatarLayoutParams.width = (int) height;
        ivAvatarHeadWear.setLayoutParams(avatarLayoutParams);
    }
}
