/*
 * Lists new users: each row widens its avatar container to a third of the screen width left after
 * padding, loads a rounded avatar and shows or hides the online tag. It then fills a
 * gender-coloured badge with an age worked out from the birth time. The gender icons are created
 * in onCreateViewHolder and read in convert, so they exist before any row is bound.
 */
package com.bravatro.hanhan.room.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.room.widget.RoomSquareLayout;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.xchat_android_core.home.bean.RoomNewUserInfo;
import com.bravatro.xchat_android_core.utils.CurrentTimeUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 新人用户列表适配器
 *
 */
public class RoomNewUserPagerUserListAdapter extends BaseQuickAdapter<RoomNewUserInfo, BaseViewHolder> {

    /**
     * setCompoundDrawables draws nothing for a drawable without bounds, which is why
     * onCreateViewHolder sets bounds on both icons.
     */
    private Drawable maleIcon, femaleIcon;

    private int avatarWidth;

    public RoomNewUserPagerUserListAdapter(Context context, int layoutId, @Nullable List<RoomNewUserInfo> data) {
        super(layoutId, data);

        // Two 7dp and two 15dp paddings are removed and the rest is split three ways; e.g. on a
        // 1080px screen where 1dp is 3px, (1080 - 90 - 42) / 3 = 316px.
        int allPadding = ScreenUtil.dip2px(7) * 2;
        int padding = ScreenUtil.dip2px(15) * 2;
        int screenWidth = UIUtil.getScreenWidth(context);
        avatarWidth = (screenWidth - padding - allPadding) / 3;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomNewUserInfo item) {
        // The view must be a RoomSquareLayout, and its width is overwritten on every bind with the
        // precomputed avatarWidth.
        FrameLayout layout = (RoomSquareLayout) helper.getView(R.id.layout_user_head_image);
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        layoutParams.width = avatarWidth;
        layout.setLayoutParams(layoutParams);

        ImageLoadUtils.loadRectImage(mContext, item.getAvatar(),
                (ImageView) helper.getView(R.id.iv_user_head_image),
                R.drawable.default_avatar, ScreenUtil.dip2px(15));
        helper.getView(R.id.iv_online_tag).setVisibility(item.isActive() ? View.VISIBLE : View.GONE);

        TextView tv_user_gender_and_age = helper.getView(R.id.tv_user_gender_and_age);
        //加载性别图标
        Drawable drawable = item.getGender() == 1 ? maleIcon : femaleIcon;
        tv_user_gender_and_age.setCompoundDrawables(drawable, null, null, null);
        // Gender 1 selects the male icon and background, and any other value selects the female
        // ones.
        Drawable background = ContextCompat.getDrawable(mContext, item.getGender() == 1 ? R.drawable.bg_room_new_user_male
                : R.drawable.bg_room_new_user_female);
        tv_user_gender_and_age.setBackground(background);
        // A fixed locale keeps the age digits formatted the same on every device.
        tv_user_gender_and_age.setText(String.format(Locale.CHINA, "%d", calculateAge(item.getBirth())));
        helper.setText(R.id.tv_user_nick, item.getNick());
    }

    @Nullable
    @Override
    public RoomNewUserInfo getItem(int position) {
        return super.getItem(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Reloaded each time a holder is created, and convert uses whichever pair was loaded last.
        femaleIcon = ContextCompat.getDrawable(mContext, R.drawable.ic_female);
        maleIcon = ContextCompat.getDrawable(mContext, R.drawable.ic_male);
        femaleIcon.setBounds(0, 0, femaleIcon.getMinimumWidth(), femaleIcon.getMinimumHeight());
        maleIcon.setBounds(0, 0, maleIcon.getMinimumWidth(), maleIcon.getMinimumHeight());
        return holder;
    }

    /**
     * Age is only the difference of calendar years, ignoring month and day; e.g. born in December
     * and checked the next January, it returns 1.
     */
    private int calculateAge(long birth) {
        Calendar syTime = Calendar.getInstance();
        syTime.setTimeInMillis(birth);
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(CurrentTimeUtils.getCurrentTime());
        return now.get(Calendar.YEAR) - syTime.get(Calendar.YEAR);
    }
}
