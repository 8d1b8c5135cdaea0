/*
 * Binds the mixed home feed in a RecyclerView: each HomeItem's type picks one of five layouts, and
 * convert routes it to a bind method for headlines, room rankings, or one of three room-card
 * styles. Headline and ranking rows get a fresh marquee adapter on every bind, while room cards
 * fill cover, title, online count, tag and PK animation and install a click listener that enters
 * the room. The context, pageType, source and tabName fields are shared by all rows. Click
 * listeners read pageType, source and tabName only when tapped, so setting them later still
 * changes what an already-bound row sends.
 */
package com.bravatro.hanhan.home.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.databinding.ItemPartyNormalBinding;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.marqueeview.BetterMarqueeView;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.home.bean.FunRoomRank;
import com.bravatro.xchat_android_core.home.bean.FunRoomRankInfo;
import com.bravatro.xchat_android_core.home.bean.FunRoomRankList;
import com.bravatro.xchat_android_core.home.bean.HomeItem;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends BaseMultiItemQuickAdapter<HomeItem, BaseViewHolder> {


    /**
     * Used both for loading resources and images and as the context for entering a room; set once
     * in the constructor.
     */
    private Context context;
    /**
     * Passed through on room entry, and a value of 1 also switches the entry type argument from 5
     * to 2 on party and type-2 cards; stays 0 until setPageType is called.
     */
    private int pageType;

    /**
     * Holds only the most recently created live-indicator animation, because each bind of a tagged
     * room replaces it with a new drawable.
     */
    private AnimationDrawable animation;
    /**
     * Forwarded unchanged to every room entry call; stays 0 until setSource is called.
     */
    private int source;
    /**
     * Statistics tag of the tab showing this list (e.g. "交友_tab"); null when the tab has no name.
     */
    public String tabTag;

    /**
     * Item types map one-to-one to layouts here, so a HomeItem whose type is outside 1 to 5 has no
     * layout registered by this adapter.
     */
    public HomeAdapter(Context context, List<HomeItem> data) {
        super(data);
        this.context = context;
        addItemType(1, R.layout.item_home_top_message);
        addItemType(2, R.layout.item_erban_recommend);
        addItemType(3, R.layout.item_home_top_list);
        addItemType(4, R.layout.item_party_normal);
        addItemType(5, R.layout.item_blinddata);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeItem item) {
        // A null item leaves the recycled view untouched, so it keeps whatever it showed last.
        if (item == null) {
            return;
        }
        // Types 2, 4 and 5 are all room cards built from the same getExpose() room and differ in
        // layout and in which fields they fill; any other type binds nothing.
        switch (item.getItemType()) {
            case 1:
                bindHeadlines(holder, item);
                break;
            case 3:
                bindRankList(holder, item);
                break;
            case 2:
                bindVideoRoom(holder, item.getExpose());
                break;
            case 5:
                bindRoomInfo(holder, item.getExpose());
                break;
            case 4:
                bindPartyRoom(holder, item.getExpose());
                break;
            default:
                break;
        }
    }

    /**
     * 派对房间条目使用DataBinding加载布局
     */
    @Override
    protected View getItemView(int layoutResId, ViewGroup parentView) {
        // Only the party layout gets a binding, and it is stored as a tag on the root so
        // bindPartyRoom can fetch it from holder.itemView; if inflation yields no binding, the
        // plain inflation below runs and no tag is set.
        if (layoutResId == R.layout.item_party_normal) {
            ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parentView, false);
            if (binding != null) {
                View view = binding.getRoot();
                view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
                return view;
            }
        }

        return super.getItemView(layoutResId, parentView);
    }

    /**
     * Takes effect on the next tap even for rows already bound, since the click listeners read
     * this field at click time.
     */
    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public void setSource(int source) {
        this.source = source;
    }

    /**
     * Fills the party card through data binding, then shows the room tag with its colored
     * background, toggles the PK animation and sets a click that enters the room.
     */
    private void bindPartyRoom(BaseViewHolder holder, FunRoomInfo info) {
        if (info == null) {
            return;
        }
        // Relies on getItemView having stored the binding under this tag for item_party_normal.
        ItemPartyNormalBinding binding = (ItemPartyNormalBinding) holder.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        binding.setVariable(23, info);
        // Applies the new room at once instead of on the next frame, so a recycled row does not
        // briefly show the previous room.
        binding.executePendingBindings();

        bindRoomTagState(holder, info, true, true);

        SVGAImageView pkingAnimationView = holder.getView(R.id.iv_room_pking);

        // The else branch must also stop the animation because rows are recycled; a row that last
        // showed a PK room would otherwise keep animating while hidden.
        if (info.isPking()) {
            pkingAnimationView.setVisibility(View.VISIBLE);
            pkingAnimationView.startAnimation();
        } else {
            pkingAnimationView.setVisibility(View.GONE);
            pkingAnimationView.stopAnimation();
        }

        holder.itemView.setOnClickListener(v -> {
            // Rooms with a uid of zero or less ignore the tap; the entry type is 2 when pageType
            // is 1, otherwise 5, e.g. pageType 0 enters with 5.
            if (info.getUid() > 0) {
                EnterRoomHelper.getInstance().enterRoomWithTypeAndData(context, info.getUid(), pageType == 1 ? 2 : 5, pageType, source, info.getAvatar());
                trackEnterClick();
            }
        });
    }

    /**
     * Fills the type-5 card: tag text without its colored background, the title or a placeholder,
     * a rounded cover with online count, and a click that enters the room.
     */
    private void bindRoomInfo(BaseViewHolder holder, FunRoomInfo info) {
        if (info == null) {
            return;
        }
        bindRoomTag(holder, info, false);

        TextView tvTitle = holder.getView(R.id.tv_room_title);
        String title = info.getTitle();
        // A null or empty title shows the placeholder text instead.
        if (title != null && !TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("虚位以待");
        }
        ImageView ivCover = holder.getView(R.id.iv_room_avatar);
        String avatar = info.getAvatar();
        // The online count is shown only together with a real cover; with no avatar the default
        // cover loads and the count row is hidden.
        if (!TextUtils.isEmpty(avatar)) {
            ImageLoadUtils.loadBlindDateRoundBg(context, avatar, ivCover, 0.3f);
            holder.setVisible(R.id.ll_room_online, true);
            holder.setText(R.id.tv_room_online, String.valueOf(info.getOnlineNum()));
        } else {
            ImageLoadUtils.loadImage(context, R.drawable.default_cover, ivCover);
            holder.setVisible(R.id.ll_room_online, false);
        }

        holder.itemView.setOnClickListener(v -> {
            if (info.getUid() > 0) {
                // Unlike the other room cards, the entry type here stays 5 whatever pageType is.
                EnterRoomHelper.getInstance().enterRoomWithTypeAndData(context, info.getUid(), 5, pageType, source, info.getAvatar());
                trackEnterClick();
                StatisticManager.Instance().onEvent("Page_Home_FunRoom", "首页-娱乐-直播间");
            }
        });
    }

    /**
     * Builds a new HeadlineAdapter over the item's headlines on each bind and starts the marquee;
     * a null or empty list leaves the marquee as it was.
     */
    private void bindHeadlines(BaseViewHolder holder, HomeItem item) {
        final List<FunHeadlinesInfo> list = item.getHeadlines();
        if (list != null && !list.isEmpty()) {
            BetterMarqueeView bmv = holder.getView(R.id.bmv_marquee_view);
            HeadlineAdapter headlinesAdapter
                    = new HeadlineAdapter(context, item.getHeadlines());
            // The clicked position indexes into the list captured at bind time, and entry always
            // uses the fixed arguments 2 and 1 plus the current source.
            headlinesAdapter.setOnHeadlineClickListener(position -> {
                StatisticPointUtils.reportEvent("party_b", "热门_tab", "headlines_into_the_room");
                long uid = list.get(position).getRoomUid();
                EnterRoomHelper.getInstance().enterRoomWithType(context, uid, 2, 1, source);
            });
            bmv.setAdapter(headlinesAdapter);
            bmv.start();
        }
    }

    /**
     * Turns the three avatar lists of the rank into up to three FunRoomRankList pages, in the
     * order vigour (type 1), krypton (type 2), room (type 3), skipping any list that is null or
     * empty, then hands them to a new RankAdapter on the marquee.
     */
    private void bindRankList(BaseViewHolder holder, HomeItem item) {
        final FunRoomRank rankList = item.getRank();
        if (rankList == null) {
            return;
        }

        List<FunRoomRankList> itemData = new ArrayList<>();

        List<String> vigour = rankList.getVigour();
        if (vigour != null && !vigour.isEmpty()) {
            FunRoomRankList vigourRank = new FunRoomRankList();
            vigourRank.setRankType(1);
            List<FunRoomRankInfo> vigourList = new ArrayList<>();
            // Empty avatar strings are dropped, but the padding below checks the original list
            // size, not how many entries were kept.
            for (String umi : vigour) {
                if (!TextUtils.isEmpty(umi)) {
                    FunRoomRankInfo info = new FunRoomRankInfo();
                    info.setAvatar(umi);
                    vigourList.add(info);
                }
            }
            // 不足三个时补空位
            if (vigour.size() == 1) {
                FunRoomRankInfo emptyInfo = new FunRoomRankInfo();
                FunRoomRankInfo emptyInfo2 = new FunRoomRankInfo();
                vigourList.add(emptyInfo);
                vigourList.add(emptyInfo2);
            }
            // Example: ["a"] becomes [a, empty, empty] through the branch above, and ["a","b"]
            // becomes [a, b, empty] here; ["a",""] has size 2, so it ends as [a, empty] with only
            // two entries. Lists of three or more are passed on as they are, with no cap.
            if (vigour.size() == 2) {
                FunRoomRankInfo emptyInfo = new FunRoomRankInfo();
                vigourList.add(emptyInfo);
            }
            vigourRank.setRankInfo(vigourList);
            itemData.add(vigourRank);
        }

        List<String> krypton = rankList.getKrypton();
        if (krypton != null && !krypton.isEmpty()) {
            FunRoomRankList kryptonRank = new FunRoomRankList();
            kryptonRank.setRankType(2);
            List<FunRoomRankInfo> kryptonList = new ArrayList<>();
            for (String umi : krypton) {
                if (!TextUtils.isEmpty(umi)) {
                    FunRoomRankInfo info = new FunRoomRankInfo();
                    info.setAvatar(umi);
                    kryptonList.add(info);
                }
            }
            // Same padding as for vigour: one avatar gets two blank entries, two avatars get one.
            if (krypton.size() == 1) {
                FunRoomRankInfo emptyInfo = new FunRoomRankInfo();
                FunRoomRankInfo emptyInfo2 = new FunRoomRankInfo();
                kryptonList.add(emptyInfo);
                kryptonList.add(emptyInfo2);
            }
            if (krypton.size() == 2) {
                FunRoomRankInfo emptyInfo = new FunRoomRankInfo();
                kryptonList.add(emptyInfo);
            }
            kryptonRank.setRankInfo(kryptonList);
            itemData.add(kryptonRank);
        }

        List<String> room = rankList.getRoom();
        if (room != null && !room.isEmpty()) {
            FunRoomRankList roomRank = new FunRoomRankList();
            roomRank.setRankType(3);
            List<FunRoomRankInfo> roomList = new ArrayList<>();
            for (String umi : room) {
                if (!TextUtils.isEmpty(umi)) {
                    FunRoomRankInfo info = new FunRoomRankInfo();
                    info.setAvatar(umi);
                    roomList.add(info);
                }
            }
            // Same padding rule as the two lists above.
            if (room.size() == 1) {
                FunRoomRankInfo emptyInfo = new FunRoomRankInfo();
                FunRoomRankInfo emptyInfo2 = new FunRoomRankInfo();
                roomList.add(emptyInfo);
                roomList.add(emptyInfo2);
            }
            if (room.size() == 2) {
                FunRoomRankInfo emptyInfo = new FunRoomRankInfo();
                roomList.add(emptyInfo);
            }
            roomRank.setRankInfo(roomList);
            itemData.add(roomRank);
        }

        // If all three lists were null or empty, the marquee still gets a RankAdapter, over an
        // empty list.
        BetterMarqueeView rankView = holder.getView(R.id.bmv_marquee_view_top_list);
        RankAdapter rankAdapter
                = new RankAdapter(context, itemData);
        rankAdapter.setOnRankClickListener(type -> {
            // A type outside 1 to 3 sends an empty rank parameter to the web page.
            String rank = "";
            if (type == 1) {
                rank = "vigour";
            } else if (type == 2) {
                rank = "krypton";
            } else if (type == 3) {
                rank = "room";
            }
            StatisticPointUtils.reportEvent("party_b", "热门_tab", "carousel_list");
            CommonWebViewActivity.start(context, UriProvider.getFunRank(), Pair.create("rank", rank));
        });
        rankView.setAdapter(rankAdapter);
        rankView.start();
    }


    /**
     * Shorthand for the non-party path of bindRoomTagState.
     */
    private void bindRoomTag(BaseViewHolder holder, FunRoomInfo info, boolean mIsShowRoomTag) {
        bindRoomTagState(holder, info, mIsShowRoomTag, false);
    }

    /**
     * mIsShowRoomTag only decides whether the tag gets its colored background; the tag text and
     * live animation are set either way.
     */
    private void bindRoomTagState(BaseViewHolder holder, FunRoomInfo info, boolean mIsShowRoomTag, boolean isPartyRoom) {
        LinearLayout mLlRoomTypeTag = holder.getView(R.id.ll_room_type_tag);

        // Party cards show the tag whenever it is non-empty and never touch ll_room_valid.
        if (isPartyRoom) {
            String roomTag = info.getRoomTag();
            if (!TextUtils.isEmpty(roomTag)) {
                mLlRoomTypeTag.setVisibility(View.VISIBLE);

                ImageView liveView = (ImageView) holder.getView(R.id.live);
                // A new drawable is created and started on every bind, and the shared field is
                // overwritten with it.
                animation = (AnimationDrawable) context.getResources().getDrawable(R.drawable.anim_recommend_live);
                animation.start();
                animation.setOneShot(false);
                liveView.setImageDrawable(animation);

                if (mIsShowRoomTag) {
                    UiHelper.setRoomTagBackground(roomTag, mLlRoomTypeTag);
                }
                TextView mTvRoomTypeTag = holder.getView(R.id.tv_room_type_tag);
                mTvRoomTypeTag.setText(roomTag);
            } else {
                mLlRoomTypeTag.setVisibility(View.GONE);
            }
        } else {
            LinearLayout llRoomValid = holder.getView(R.id.ll_room_valid);

            // Room type 5 shows ll_room_valid and hides the tag, even when the room has one.
            if (info.getType() == 5) {
                llRoomValid.setVisibility(View.VISIBLE);
                mLlRoomTypeTag.setVisibility(View.GONE);
            } else {
                // Hiding ll_room_valid here resets recycled rows that last showed a type-5 room.
                llRoomValid.setVisibility(View.GONE);

                String roomTag = info.getRoomTag();
                if (!TextUtils.isEmpty(roomTag)) {
                    mLlRoomTypeTag.setVisibility(View.VISIBLE);

                    ImageView liveView = (ImageView) holder.getView(R.id.live);
                    animation = (AnimationDrawable) context.getResources().getDrawable(R.drawable.anim_recommend_live);
                    animation.start();
                    animation.setOneShot(false);
                    liveView.setImageDrawable(animation);

                    if (mIsShowRoomTag) {
                        UiHelper.setRoomTagBackground(roomTag, mLlRoomTypeTag);
                    }
                    TextView mTvRoomTypeTag = holder.getView(R.id.tv_room_type_tag);
                    mTvRoomTypeTag.setText(roomTag);
                } else {
                    mLlRoomTypeTag.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Reports the enter click under the current tabName; a null or empty tabName sends nothing.
     */
    private void trackEnterClick() {
        if (!TextUtils.isEmpty(tabName)) {
            StatisticPointUtils.reportEvent("party_b", tabName, "click_to_enter");
        }
    }

    /**
     * Set from outside and read only at click time, so it can be assigned after rows are bound.
     */
    public String tabName;

    /**
     * Fills the type-2 card: tag with background, clipped cover and online count, a PK or follow
     * badge, the title, and the two optional avatars with their frames.
     */
    private void bindVideoRoom(BaseViewHolder holder, FunRoomInfo info) {
        if (info == null) {
            return;
        }
        bindRoomTag(holder, info, true);

        ImageView ivCover = holder.getView(R.id.iv_room_avatar);
        // Clips the cover image to the view's outline shape.
        ivCover.setClipToOutline(true);
        if (!TextUtils.isEmpty(info.getAvatar())) {
            ImageLoadUtils.loadVideoCover(ivCover, info.getAvatar(), true);
            holder.setVisible(R.id.ll_room_online, true);
            holder.setText(R.id.tv_room_online, String.valueOf(info.getOnlineNum()));
        } else {
            ivCover.setImageResource(R.drawable.default_cover);
            holder.setVisible(R.id.ll_room_online, false);
        }

        ImageView ivAttention = holder.getView(R.id.iv_room_attention);
        SVGAImageView ivPking = holder.getView(R.id.iv_room_pking);
        // PK takes priority: a room that is both in PK and followed shows only the PK animation.
        if (info.isPking()) {
            ivPking.setVisibility(View.VISIBLE);
            ivPking.startAnimation();
            ivAttention.setVisibility(View.GONE);
        } else if (info.isAttention()) {
            ivPking.setVisibility(View.GONE);
            ivPking.stopAnimation();
            ivAttention.setVisibility(View.VISIBLE);
        } else {
            ivPking.setVisibility(View.GONE);
            ivPking.stopAnimation();
            ivAttention.setVisibility(View.GONE);
        }

        TextView tvTitle = holder.getView(R.id.tv_room_title);
        String title = info.getTitle();
        if (title != null && !TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("虚位以待");
        }
        ImageView ivVip = holder.getView(R.id.iv_vip);
        ImageView ivMvp = holder.getView(R.id.iv_mvp);

        ImageView frameVip = holder.getView(R.id.frame_vip);
        ImageView frameMvp = holder.getView(R.id.frame_mvp);

        // Each avatar and its frame show together only when that user exists and has a non-empty
        // avatar; otherwise both are hidden so recycled rows do not keep old images.
        if (info.getVip() != null && !TextUtils.isEmpty(info.getVip().getAvatar())) {
            ivVip.setVisibility(View.VISIBLE);
            frameVip.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(ivVip, info.getVip().getAvatar());
        } else {
            ivVip.setVisibility(View.GONE);
            frameVip.setVisibility(View.GONE);
        }
        if (info.getMvp() != null && !TextUtils.isEmpty(info.getMvp().getAvatar())) {
            ivMvp.setVisibility(View.VISIBLE);
            frameMvp.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(ivMvp, info.getMvp().getAvatar());
        } else {
            ivMvp.setVisibility(View.GONE);
            frameMvp.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(v -> {
            if (info.getUid() > 0) {
                // Same entry rule as party cards: type 2 when pageType is 1, otherwise 5.
                EnterRoomHelper.getInstance().enterRoomWithTypeAndData(context, info.getUid(), pageType == 1 ? 2 : 5, pageType, source, info.getAvatar());
                trackEnterClick();
                StatisticManager.Instance().onEvent("Page_Home_FunRoom", "首页-娱乐-直播间");
            }
        });
    }

}
