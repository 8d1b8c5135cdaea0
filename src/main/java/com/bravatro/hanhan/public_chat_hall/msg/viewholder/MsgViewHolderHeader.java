/*
 * Renders a user card at the top of a chat session from the UserDataCardInfo carried in the
 * message's HeaderAttachment. inflateContentView looks up the views once and sets up a four-column
 * grid for the user's moments. bindContentView then fills in the avatar, gender, nickname,
 * signature, hobbies or recently-played line, and the moment grid. The card from the latest bind
 * is kept in mUserDataCardInfo. The avatar click handler and the grid click handler both read it,
 * so clicks act on the user bound most recently.
 */
package com.bravatro.hanhan.public_chat_hall.msg.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemUserCardCircleBinding;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.hanhan.user.PersonalHomePageActivity;
import com.bravatro.xchat_android_core.im.custom.bean.HeaderAttachment;
import com.bravatro.xchat_android_core.user.bean.PersonLabelListBean;
import com.bravatro.xchat_android_core.user.bean.UserDataCardInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.mellador.siyu.circle.activity.CircleDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class MsgViewHolderHeader extends MsgViewHolderBase {
    /**
     * Four grid columns. With SEE_MORE_ITEM_INDEX at 3, at most three moments plus the see-more
     * cell fill exactly one row.
     */
    private static final int SPAN_COUNT = 4;
    private static final int SEE_MORE_ITEM_INDEX = 3;
    /**
     * Set on each bind that has an attachment and null until then, which jumpToPersonalPage checks
     * for.
     */
    private UserDataCardInfo mUserDataCardInfo;
    private BaseAdapter<UserDataCardInfo.CommonMomentsVo> mBaseAdapter;
    private ViewGroup vgUserAvatar;
    private ImageView avatarView;
    private ImageView ivGender;
    private TagsView tagsView;
    private TextView tvSignature;
    private TextView tvLabels;
    private TextView tvRecommend;
    private ViewGroup vgCircle;
    private RecyclerView rvCircle;

    public MsgViewHolderHeader(BaseMultiItemFetchLoadAdapter adapter){
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_viewholder_header;
    }

    @Override
    protected void inflateContentView() {
        vgUserAvatar = findViewById(R.id.vg_user_avatar);
        avatarView = findViewById(R.id.avatar_view);
        ivGender = findViewById(R.id.iv_gender);
        tagsView = findViewById(R.id.tags_view);
        tvSignature = findViewById(R.id.tv_signature);
        tvLabels = findViewById(R.id.tv_labels);
        tvRecommend = findViewById(R.id.tv_recommend);
        vgCircle = findViewById(R.id.vg_circle);
        rvCircle = findViewById(R.id.rv_circle);
        vgUserAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpToPersonalPage();
            }
        });
        rvCircle.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        mBaseAdapter = new BaseAdapter<UserDataCardInfo.CommonMomentsVo>(R.layout.item_user_card_circle, 21) {
            @Override
            protected void convert(BindingViewHolder holder, UserDataCardInfo.CommonMomentsVo item) {
                super.convert(holder, item);
                ItemUserCardCircleBinding binding = (ItemUserCardCircleBinding) holder.getBinding();
                // Normal cells show the moment's first attachment image. The see-more cell built
                // in showCircleUi is not normal, so it shows seeMoreView instead. Both branches
                // set both visibilities because a recycled cell may have held the other kind.
                if (item.isNormal()) {
                    binding.avatarView.setVisibility(View.VISIBLE);
                    binding.seeMoreView.setVisibility(View.GONE);

                    // A moment with no attachments leaves imgUrl null, and that null is passed to
                    // the loader as it is.
                    String imgUrl = null;
                    if (ListUtils.isNotEmpty(item.getAttachmentsUrl())) {
                        imgUrl = item.getAttachmentsUrl().get(0);
                    }
                    ImageLoadUtils.loadSmallRoundBackground(mContext, imgUrl, binding.avatarView);
                } else {
                    binding.avatarView.setVisibility(View.GONE);
                    binding.seeMoreView.setVisibility(View.VISIBLE);
                }
            }
        };
        mBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserDataCardInfo.CommonMomentsVo item = mBaseAdapter.getItem(position);
                // BaseQuickAdapter.getItem returns null for a position outside its data, so such
                // clicks are ignored.
                if (item == null) {
                    return;
                }
                if (item.isNormal()) {
                    CircleDetailActivity.startDetail(context, item.getId() + "", item.getUid());
                } else {
                    // The see-more cell opens the bound user's home page, using the uid from the
                    // card of the last bind.
                    PersonalHomePageActivity.start(context, mUserDataCardInfo.getUid(), 2);
                }
            }
        });
        rvCircle.setAdapter(mBaseAdapter);
    }

    /**
     * With the overrides below, this turns off the bubble, head image and read receipt, returns 0
     * for both background resources and marks the item as a middle item.
     */
    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected void bindContentView() {
        // A message without an attachment returns here and leaves every view and mUserDataCardInfo
        // as the previous bind set them.
        if (message.getAttachment() == null) {
            return;
        }
        HeaderAttachment headerAttachment = ((HeaderAttachment) message.getAttachment());
        mUserDataCardInfo = headerAttachment.getUserDataCardInfo();
        UserDataCardInfo dataCardInfo = mUserDataCardInfo;

        ImageLoadUtils.loadAvatar(avatarView, dataCardInfo.getAvatar());
        // Gender code 2 shows the female icon. Any other value, including 0, shows the male icon.
        ivGender.setImageResource(mUserDataCardInfo.getGender() == 2 ? R.drawable.ic_female : R.drawable.ic_male);
        tagsView.setUserName(mUserDataCardInfo.getNick());

        // When a signature and hobbies both exist, both lines show and the recently-played line is
        // hidden. Otherwise each of the two shows only if present, and the recently-played line is
        // shown. For example, a user with a signature but no hobbies gets the signature line plus
        // the recently-played line.
        if (ListUtils.isNotEmpty(mUserDataCardInfo.getHobbyLabelList()) && !TextUtils.isEmpty(mUserDataCardInfo.getUserDesc())) {
            tvSignature.setVisibility(View.VISIBLE);
            tvLabels.setVisibility(View.VISIBLE);
            tvRecommend.setVisibility(View.GONE);

            tvSignature.setText(String.format("签名：%s", mUserDataCardInfo.getUserDesc()));
            tvLabels.setText(String.format("兴趣爱好：%s", getHobbyStrByLabelList(mUserDataCardInfo.getHobbyLabelList())));
        } else {
            if (!TextUtils.isEmpty(mUserDataCardInfo.getUserDesc())) {
                tvSignature.setVisibility(View.VISIBLE);
                tvSignature.setText(String.format("签名：%s", mUserDataCardInfo.getUserDesc()));
            } else {
                tvSignature.setVisibility(View.GONE);
            }
            if (ListUtils.isNotEmpty(mUserDataCardInfo.getHobbyLabelList())) {
                tvLabels.setVisibility(View.VISIBLE);
                tvLabels.setText(String.format("兴趣爱好：%s", getHobbyStrByLabelList(mUserDataCardInfo.getHobbyLabelList())));
            } else {
                tvLabels.setVisibility(View.GONE);
            }
            tvRecommend.setVisibility(View.VISIBLE);
            String recentlyPaly = mUserDataCardInfo.getRecentlyPaly();
            tvRecommend.setText(recentlyPaly);
        }

        // With no moments the whole grid container is hidden.
        if (ListUtils.isEmpty(mUserDataCardInfo.getMomentsVos())) {
            hideCircleUi();
        } else {
            showCircleUi(mUserDataCardInfo.getMomentsVos());
        }
    }

    /**
     * Joins the label names with the 、 separator and adds none after the last: names A, B, C give
     * "A、B、C". An empty list gives an empty string, though both callers pass only non-empty lists.
     */
    private String getHobbyStrByLabelList(List<PersonLabelListBean> hobbyLabelList) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < hobbyLabelList.size(); i++) {
            stringBuilder.append(hobbyLabelList.get(i).getName());
            if (i != hobbyLabelList.size() - 1) {
                stringBuilder.append("、");
            }
        }
        return stringBuilder.toString();
    }

    private void showCircleUi(List<UserDataCardInfo.CommonMomentsVo> list) {
        vgCircle.setVisibility(View.VISIBLE);
        // Keeps at most SEE_MORE_ITEM_INDEX moments. Five moments become the first three plus the
        // see-more cell, four cells in all; two moments become three cells.
        if (list.size() > SEE_MORE_ITEM_INDEX) {
            list = list.subList(0, SEE_MORE_ITEM_INDEX);
        }
        // copy so that the card's own moment list is not changed on every bind
        list = new ArrayList<>(list);
        // the last cell is the "see more" entry
        UserDataCardInfo.CommonMomentsVo item = new UserDataCardInfo.CommonMomentsVo();
        // Marking the cell not normal makes convert show the see-more view and makes the click
        // handler open the home page.
        item.setNormal(false);
        list.add(item);
        mBaseAdapter.setNewData(list);
    }

    private void hideCircleUi() {
        // Only the container is hidden. The adapter keeps its previous data until the next
        // showCircleUi.
        vgCircle.setVisibility(View.GONE);
    }

    private void jumpToPersonalPage() {
        // A click on the avatar before any bind with an attachment does nothing.
        if (mUserDataCardInfo == null) {
            return;
        }
        PersonalHomePageActivity.start(context, mUserDataCardInfo.getUid());
    }
}
