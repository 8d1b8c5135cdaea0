/*
 * Binds RoomInfo items into rows showing the room's rounded avatar, title, online count and a tag
 * badge. convert fills the fixed fields from each RoomInfo and then calls bindRoomTag, which
 * starts a looping live badge animation and picks the tag container's background from the tag
 * text.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

/**
 * 更多房间列表
 *
 */
public class MoreRoomListAdapter extends BaseQuickAdapter<RoomInfo, BaseViewHolder> {

    /**
     * The layout passed in must contain the iv_room, tv_room_title, tv_online_num,
     * ll_room_type_tag, live and tv_room_type_tag views that the binding looks up.
     */
    public MoreRoomListAdapter(int layoutID) {
        super(layoutID);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RoomInfo roomInfo) {

        String avatar = roomInfo.getAvatar();
        String title = roomInfo.getTitle();
        int online = roomInfo.getOnlineNum();

        ImageView imageView = baseViewHolder.getView(R.id.iv_room);
        ImageLoadUtils.loadSmallRoundBackground(mContext, avatar, imageView);

        baseViewHolder.setText(R.id.tv_room_title, title);
        // The count is turned into a string so setText shows it as text instead of treating the
        // int as a string resource id.
        baseViewHolder.setText(R.id.tv_online_num,online+"");
        // Always requests the coloured background, so the branch of bindRoomTag that only sets the
        // text is not reached from here.
        bindRoomTag(baseViewHolder, roomInfo, true);
    }

    private void bindRoomTag(BaseViewHolder baseViewHolder, RoomInfo info, boolean useGradientTagBg) {
        LinearLayout linearLayout = baseViewHolder.getView(R.id.ll_room_type_tag);
        ImageView live = baseViewHolder.getView(R.id.live);
        // A fresh AnimationDrawable is fetched and started on every bind; setOneShot(false) makes
        // its frames loop instead of stopping after one pass.
        AnimationDrawable liveBudge = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_recommend_live);
        liveBudge.start();
        liveBudge.setOneShot(false);
        live.setImageDrawable(liveBudge);

        TextView roomTypeText = baseViewHolder.getView(R.id.tv_room_type_tag);
        String roomTag = info.getRoomTag();
        // A null tag hides the whole tag container, while an empty tag is still shown, as 娱乐, when
        // the coloured background is requested.
        if (roomTag != null) {
            linearLayout.setVisibility(View.VISIBLE);
            if (useGradientTagBg) {
                // Because the substitution changes roomTag itself, the badge text set below also
                // reads 娱乐 rather than nothing.
                if (TextUtils.isEmpty(roomTag)) {
                    roomTag = "娱乐";
                }
                // Tags match by exact text; the default branch sits mid-switch but is taken only
                // when no case matches, so an unlisted tag gets the same background as 男神. Several
                // tags share a drawable, for example 电台 and 连麦睡 both use the radio background.
                switch (roomTag) {
                    case "娱乐":
                        linearLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_9a8df0));
                        break;

                    default:
                        linearLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_man));
                        break;

                    case "男神":
                        linearLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_man));
                        break;

                    case "女神":
                        linearLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_woman));
                        break;

                    case "电台":
                        linearLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_radio));
                        break;

                    case "连麦睡":
                        linearLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_radio));
                        break;

                    case "点唱":
                        linearLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_sing));
                        break;

                    case "交友":
                        linearLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_dating));
                        break;

                    case "相亲":
                        linearLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_dating));
                        break;

                    case "吃鸡":
                        linearLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_f8b52a));
                        break;

                    case "游戏":
                        linearLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_f8b52a));
                        break;

                    case "王者":
                        linearLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_2ab0d1));
                        break;

                    case "音乐":
                        linearLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_2ab0d1));
                        break;

                    case "真心话":
                        linearLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_man));
                        break;

                    case "聊天":
                        linearLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_man));
                        break;

                    case "处CP":
                        linearLayout.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_woman));
                        break;

                }
            }
            // The text is set whether or not a background was chosen, so with useGradientTagBg
            // false an empty tag shows as an empty badge.
            roomTypeText.setText(roomTag);
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }
}
