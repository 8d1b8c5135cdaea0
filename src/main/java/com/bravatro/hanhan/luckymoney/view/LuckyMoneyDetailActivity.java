/*
 * Shows one lucky-money packet and who claimed it: the packet id arrives as an intent extra, and
 * each onResume fetches the packet and its claim records through TeamViewModel. The response fills
 * the greeting, the current user's own claim with avatar and nick, a summary of the claimed count
 * and remaining amount, and the claimer list in LuckyMoneyMemberListAdapter. init leaves the
 * screen in a loading state until that request either fills the list or shows the no-data state.
 */
package com.bravatro.hanhan.luckymoney.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.databinding.ActivityLuckyMoneyDetailBinding;
import com.bravatro.hanhan.luckymoney.adapter.LuckyMoneyMemberListAdapter;
import com.bravatro.hanhan.team.viewmodel.TeamViewModel;
import com.bravatro.xchat_android_core.family.bean.FamilyInfo;
import com.bravatro.xchat_android_core.family.model.FamilyModel;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyInfo;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyUserInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.FormatUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.List;
import java.util.Objects;

@LayoutId(R.layout.activity_lucky_money_detail)
public class LuckyMoneyDetailActivity extends BaseBindingActivity<ActivityLuckyMoneyDetailBinding> {

    /**
     * Packet id from the intent extra, -1 when the extra is absent; it is sent to the server as a
     * string.
     */
    private int luckyMoneyId;
    private LuckyMoneyMemberListAdapter memberAdapter;
    private TeamViewModel teamViewModel;
    private FamilyInfo familyInfo;

    /**
     * The id is stored under the extra key that init reads back.
     */
    public static void start(Context context, int luckyMoneyId) {
        Intent intent = new Intent(context, LuckyMoneyDetailActivity.class);
        intent.putExtra("EXTRA_LUCKY_MONEY_ID", luckyMoneyId);
        context.startActivity(intent);
    }

    /**
     * Sets up the list and the loading state only; the fetch lives in onResume, so it repeats each
     * time the screen comes back.
     */
    @Override
    protected void init() {
        initTitleBar(getString(R.string.action_red_packet));
        mBinding.headerView.setCommonBackgroundColor(getResources().getColor(R.color.color_FF4362));
        teamViewModel = new TeamViewModel();
        familyInfo = FamilyModel.Instance().getMyFamily();
        luckyMoneyId = getIntent().getIntExtra("EXTRA_LUCKY_MONEY_ID", -1);
        memberAdapter = new LuckyMoneyMemberListAdapter(this);
        mBinding.rvMembers.setAdapter(memberAdapter);
        mBinding.rvMembers.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        showLoading();
    }

    @Override
    public void initTitleBar(String title) {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
            mTitleBar.setImmersive(false);
            mTitleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ff5454));
            mTitleBar.setTitleColor(getResources().getColor(R.color.white));
            mTitleBar.setLeftImageResource(R.drawable.arrow_left_white);
            mTitleBar.setLeftClickListener(v -> onLeftClickListener());
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // bindToLifecycle ends this request at the event opposite to resume, so a late result is
        // not delivered after the screen pauses. Any error switches to the no-data state.
        teamViewModel.receiveLuckyMoneyRecords(String.valueOf(luckyMoneyId)).compose(bindToLifecycle()).subscribe((info, throwable) -> {
            if (throwable != null) {
                throwable.printStackTrace();
                showNoData();
            } else {
                LuckyMoneyUserInfo userRecord = null;
                UserInfo user = UserModel.get().getCacheLoginUserInfo();
                boolean redPacketReceived = false;

                LuckyMoneyInfo luckyMoneyInfo = info.getRedPacket();
                mBinding.tvMessage.setText(luckyMoneyInfo.getMessage());
                List<LuckyMoneyUserInfo> records = info.getRecords();
                // The user's own claim is the first record whose uid string equals the cached
                // login uid. That match picks the received or the not-received layout. Without a
                // cached user, neither layout nor the avatar and nick are updated.
                if (user != null) {
                    for (LuckyMoneyUserInfo record : records) {
                        if (Objects.equals(record.getUid(), String.valueOf(user.getUid()))) {
                            userRecord = record;
                            redPacketReceived = true;
                            break;
                        }

                    }
                    mBinding.layoutReceived.setVisibility(redPacketReceived ? View.VISIBLE : View.GONE);
                    mBinding.layoutNotReceived.setVisibility(redPacketReceived ? View.GONE : View.VISIBLE);
                    if (redPacketReceived) {
                        mBinding.tvReceivedAmount.setText(String.valueOf(userRecord.getAmount()));
                        mBinding.tvMoneyName.setText(familyInfo.getMoneyName());
                    }
                    ImageLoadUtils.loadAvatar(this, user.getAvatar(), mBinding.avatar, true);
                    mBinding.tvNick.setText(user.getNick());
                }
                // The remaining amount is worked out in thousandths, each value truncated to int
                // before subtracting, e.g. amount 10, claimed 3.5 and fee 0.5 give (10000 - 3500 -
                // 500) / 1000 = 6.0.
                String remainedAmount = FormatUtils.formatFloat(((int) (luckyMoneyInfo.getAmount() * 1000) - (int) (luckyMoneyInfo.getClaimedAmount() * 1000) - (int) (luckyMoneyInfo.getFee() * 1000)) / 1000.0f);
                mBinding.tvSubTitle.setText(String.format(getString(R.string.text_lucky_money_sub_title_detail), String.valueOf(luckyMoneyInfo.getClaimedNum()), String.valueOf(luckyMoneyInfo.getNum()), remainedAmount + familyInfo.getMoneyName()));
                // An empty record list shows the no-data state, even though the header and summary
                // are already filled.
                if (!ListUtils.isEmpty(records)) {
                    hideStatus();
                    memberAdapter.setNewData(records);
                    memberAdapter.notifyDataSetChanged();
                } else {
                    showNoData();
                }
            }
        });
    }
}
