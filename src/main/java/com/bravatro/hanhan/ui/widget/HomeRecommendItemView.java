/*
 * Composite card for a recommended room that inflates its layout into itself once at construction
 * and is then filled from a HomeRoom on each setData call. setData writes the online count and
 * title. It shows the lock overlay only when the room password is non-empty and picks one of five
 * background drawables by list position. The avatar URL feeds both the small circular image and
 * the large rounded cover, and each falls back to a default drawable when the URL is empty.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.home.bean.HomeRoom;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class HomeRecommendItemView extends RelativeLayout {
    private ImageView mIvSmallCover;
    private TextView mTvTitle;
    private TextView mTvOnlineNumber;
    private ImageView mIvCover;
    private View mNormalBg;
    private View mLockBg;
    /**
     * Kept from construction for string formatting and image loading in setData.
     */
    private Context mContext;

    public HomeRecommendItemView(Context context) {
        this(context, null);
    }

    public HomeRecommendItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends in init, so the child views are found whichever way the view is
     * created.
     */
    public HomeRecommendItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Only usable on API 21 and up, where the four-argument RelativeLayout constructor exists.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public HomeRecommendItemView(Context context, AttributeSet attrs, int defStyleAttr,
                                 int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        // Attaches the layout's children directly to this view, so the findViewById calls below
        // find them.
        inflate(context, R.layout.home_hot_recommend_item_layout, this);

        mIvCover = findViewById(R.id.cover);
        mNormalBg = findViewById(R.id.normal_bg);
        mLockBg = findViewById(R.id.lock_bg);
        mIvSmallCover = findViewById(R.id.iv_small_cover);
        mTvTitle = findViewById(R.id.tv_title);
        mTvOnlineNumber = findViewById(R.id.online_number);
    }

    public void setData(HomeRoom item, int position) {
        if (item == null) {
            // A null item leaves the views showing whatever was bound before.
            return;
        }

        // The count is formatted into the online_number_text string resource.
        mTvOnlineNumber.setText(mContext.getString(R.string.online_number_text, item.getOnlineNum()));
        mTvTitle.setText(item.getTitle());
        //房间是否设置密码显示
        mLockBg.setVisibility(TextUtils.isEmpty(item.getRoomPwd()) ? GONE : VISIBLE);
        //底部背景选择
        int i = position % 5;
        // Backgrounds cycle every five positions: position 7 gives 7 % 5 = 2, the third drawable.
        // A negative position gives a negative remainder, matches no branch and keeps the previous
        // background.
        if (i == 0) {
            mNormalBg.setBackgroundResource(R.drawable.bg_home_recommend_1);
        } else if (i == 1) {
            mNormalBg.setBackgroundResource(R.drawable.bg_home_recommend_2);
        } else if (i == 2) {
            mNormalBg.setBackgroundResource(R.drawable.bg_home_recommend_3);
        } else if (i == 3) {
            mNormalBg.setBackgroundResource(R.drawable.bg_home_recommend_4);
        } else if (i == 4) {
            mNormalBg.setBackgroundResource(R.drawable.bg_home_recommend_5);
        }

        //用户头像
        if (!TextUtils.isEmpty(item.getAvatar())) {
            // Sets a fully transparent background before loading, with the default head passed as
            // the placeholder.
            mIvSmallCover.setBackgroundColor(0x00000000);
            ImageLoadUtils.loadCircleImage(mContext, item.getAvatar(), mIvSmallCover,
                    R.drawable.default_user_head);
        } else {
            mIvSmallCover.setImageResource(R.drawable.default_user_head);
        }

        //大图房间封面
        if (!TextUtils.isEmpty(item.getAvatar())) {
            ImageLoadUtils.loadSmallRoundBackground(mContext, item.getAvatar(), mIvCover);
        } else {
            mIvCover.setImageResource(R.drawable.default_cover);
        }
    }
}
