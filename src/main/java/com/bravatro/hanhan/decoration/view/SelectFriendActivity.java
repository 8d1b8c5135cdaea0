/*
 * Lets the user pick a friend, a followed user, a fan or, in some share cases, a team, either to
 * give a decoration or to share something inside the app. The mode comes from the "isCar" extra: 1
 * to 3 carry a headwear, car or background to give, and 4 is a share started for a result with a
 * secondOperator code. List fragments and SearchActivity call back into showSureDialog or
 * confirmSelection. Giving goes through a confirmation dialog to SelectFriendVm.sendGift. Sharing
 * confirms and then hands the chosen target back to the caller with setResult and finish.
 */
package com.bravatro.hanhan.decoration.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ActivitySelectFriendBinding;
import com.bravatro.hanhan.decoration.view.widgets.CarTabAdapter;
import com.bravatro.hanhan.decoration.viewmodel.SelectFriendVm;
import com.bravatro.hanhan.home.fragment.AttentionFragment;
import com.bravatro.hanhan.team.view.TeamListFragment;
import com.bravatro.hanhan.ui.im.friend.FriendListFragment;
import com.bravatro.hanhan.ui.relation.FansListFragment;
import com.bravatro.hanhan.ui.search.SearchActivity;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.family.model.FamilyModel;
import com.bravatro.xchat_android_core.home.bean.TabInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择好友Activity
 */
@LayoutId(R.layout.activity_select_friend)
public class SelectFriendActivity extends BaseBindingActivity<ActivitySelectFriendBinding> implements CarTabAdapter.OnTabClickListener {

    /**
     * Mode from the "isCar" extra, 1 when absent. It chooses the dialog text, the search target
     * and the flag passed to each list fragment.
     */
    private int sourceType;
    /**
     * showSureDialog reads only the item that matches sourceType; the other two may be null.
     */
    private CarInfo carInfo;
    private HeadWearInfo headWearInfo;
    private BgInfo bgInfo;

    /**
     * Both are replaced in init when the team tab is added, so there are four titles for four
     * fragments.
     */
    private int tabCount = 3;
    private String[] tabTitles = {"好友", "关注", "粉丝"};

    private boolean hasTeamTab;
    /**
     * Request code from startForResult. A non-zero value allows the team tab, and it is echoed
     * back under "type" by the dialog paths.
     */
    private int secondOperator = 0;
    @Override
    public void init() {
        // 1:头饰 2:座驾 3:背景 4:分享
        sourceType = getIntent().getIntExtra("isCar", 1);
        carInfo = (CarInfo) getIntent().getSerializableExtra("carInfo");
        headWearInfo = (HeadWearInfo) getIntent().getSerializableExtra("wearInfo");
        bgInfo = (BgInfo) getIntent().getSerializableExtra("bgInfo");
        secondOperator = getIntent().getIntExtra("KEY_SECOND_OPERATOR", 0);
        initTitleBar("");
        mBinding.titleBar.addAction(new TitleBar.Action(){
            @Override
            public int getDrawable() {
                return R.drawable.ic_room_pager_toolbar_search;
            }

            @Override
            public String getText() {
                return null;
            }

            @Override
            public void performAction(View view) {
                // Gift modes open search with the item to give. Share mode searches for a target
                // and expects a result with request code 105, which onActivityResult handles.
                if (sourceType != 4) {
                    SearchActivity.start(SelectFriendActivity.this, sourceType != 4, sourceType, carInfo, headWearInfo, bgInfo);
                } else {
                    SearchActivity.startToShare(SelectFriendActivity.this, 105);
                }
            }
        });
        List<TabInfo> tablist = new ArrayList<>(2);
        tablist.add(new TabInfo(1, "好友"));
        tablist.add(new TabInfo(2, "关注"));
        tablist.add(new TabInfo(3, "粉丝"));
        // The team tab needs all three: the user has a family, the screen is in share mode, and a
        // second operator was given. start never sets that extra, so screens it opens get no team
        // tab.
        hasTeamTab = FamilyModel.Instance().getMyFamily() != null && sourceType == 4 && secondOperator != 0;
        if (hasTeamTab) {
            tabCount = 4;
            tabTitles = new String[]{"好友", "关注", "粉丝", "群"};
            tablist.add(new TabInfo(4, getString(R.string.tab_title_team)));
        }
        mBinding.viewPager.setOffscreenPageLimit(tabCount);
        // createFragments reads hasTeamTab, so this must run after it is set; that keeps the
        // fragment count equal to tabTitles.
        mBinding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), createFragments(), tabTitles));
        mBinding.viewPager.setOffscreenPageLimit(4);
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        final CarTabAdapter tabAdapter = new CarTabAdapter(this, tablist,3);
        tabAdapter.setTabClickListener(this);
        commonNavigator.setAdapter(tabAdapter);
        mBinding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the share search started with code 105 is handled. The chosen uid is passed on to
        // this screen's own caller, and the screen closes.
        if (requestCode == 105 && resultCode == RESULT_OK && data != null) {
            // 接受搜索返回的数据
            String targetUid = data.getStringExtra("EXTRA_TARGET_UID");
            Intent result = new Intent();
            result.putExtra("EXTRA_TARGET_UID", targetUid);
            setResult(RESULT_OK, result);
            result.putExtra("EXTRA_SESSION_TYPE", 1);
            result.putExtra("type", requestCode);
            finish();
        }
    }

    private void sendHim(String targetUid) {
        // Passes all three items; sourceType tells sendGift which one is given. The success dialog
        // appears only after the request succeeds.
        SelectFriendVm.get().sendGift(
                sourceType,
                headWearInfo,
                carInfo,
                bgInfo,
                targetUid)
                .compose(bindToLifecycle())
                .doOnSuccess(obj -> {
                    getDialogManager().showBuyDecorationDialog("赠送成功");
                })
                .subscribe(obj -> {
                }, e -> {
                    // sendGift's NetErrorHandler has already shown the error tip.
                });
    }

    public void showSureDialog(String targetUid, String gsonString, String targetName) {
        String initText;
        // Gift text is built only when the item matching sourceType is present. Every other case
        // returns without sending: share mode shows the share dialog, and a missing item shows
        // nothing.
        if (sourceType == 2 && carInfo != null) {
            initText = "您将赠送给" + targetName + "“" + carInfo.getName() + "”\n有效期" + carInfo.getDays() + "天";
        } else if (sourceType == 1 && headWearInfo != null) {
            initText = "您将赠送给" + targetName + "“" + headWearInfo.getName() + "”\n有效期" + headWearInfo.getDays() + "天";
        } else if (sourceType == 3 && bgInfo != null) {
            initText = "您将赠送给" + targetName + "“" + bgInfo.getName() + "”\n有效期" + bgInfo.getDays() + "天";
        } else {
            if (sourceType == 4) {
                String shareContent = "";
                // 101 uses the family invite slogan, 104 asks whether to share the work, and any
                // other code leaves the content empty.
                if (101 == secondOperator) {
                    shareContent = getResources().getString(R.string.family_invite_friends_slogan);
                } else if (104 == secondOperator) {
                    shareContent = "是否分享该作品？";
                }
                getDialogManager().showInAppSharingDialog(gsonString, targetName, shareContent, new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        Intent intent = new Intent();
                        intent.putExtra("EXTRA_TARGET_UID", targetUid);
                        intent.putExtra("EXTRA_TARGET_NAME", targetName);
                        setResult(RESULT_OK, intent);
                        // This path reports session type 1, while confirmSelection reports 2.
                        intent.putExtra("EXTRA_SESSION_TYPE", 1);
                        intent.putExtra("type", secondOperator);
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        DialogManager.OkCancelDialogListener.super.onCancel();
                    }
                });
            }
            return;
        }

        SpannableString spannableString = new SpannableString(initText);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.2f);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        // The name starts right after the five-character prefix 您将赠送给, so it spans 5 to 5 +
        // length. For the name "Amy" that is 5 to 8, drawn 1.2 times larger in #333333.
        spannableString.setSpan(sizeSpan, 5, 5 + targetName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan, 5, 5 + targetName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        getDialogManager().showMessageDialog("购买提示", spannableString,
                "确定", "取消",
                new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onCancel() {
                        getDialogManager().dismissDialog();
                    }

                    @Override
                    public void onOk() {
                        sendHim(targetUid);
                    }
                });
    }

    /**
     * The order must match tabTitles and the tab list: friends, following, fans, then team if
     * hasTeamTab is set. Each list gets sourceType != 4, the same flag the search action passes.
     */
    private List<Fragment> createFragments() {
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(FriendListFragment.newInstance(sourceType != 4, sourceType));
        fragments.add(AttentionFragment.newInstance(sourceType != 4, sourceType));
        fragments.add(FansListFragment.newInstance(sourceType != 4, sourceType));
        if (hasTeamTab) {
            fragments.add(TeamListFragment.newInstance(sourceType));
        }
        return fragments;
    }

    /**
     * Entry point for gift modes. No result is expected, so secondOperator stays 0 and no team tab
     * appears.
     */
    public static void start(Context c, int type, CarInfo carInfo, HeadWearInfo headWearInfo, BgInfo bgInfo) {
        Intent intent = new Intent(c, SelectFriendActivity.class);
        intent.putExtra("isCar", type);
        intent.putExtra("carInfo", carInfo);
        intent.putExtra("wearInfo", headWearInfo);
        intent.putExtra("bgInfo", bgInfo);
        c.startActivity(intent);
    }

    /**
     * Share mode, with secondOperator used as the request code itself. The caller's
     * onActivityResult sees that code, and the dialog paths also put it under "type".
     */
    public static void startForResult(Activity activity, int secondOperator) {
        Intent intent = new Intent(activity, SelectFriendActivity.class);
        intent.putExtra("isCar", 4);
        intent.putExtra("KEY_SECOND_OPERATOR", secondOperator);
        activity.startActivityForResult(intent, secondOperator);
    }

    /**
     * Same as startForResult, but the result goes to the fragment's onActivityResult.
     */
    public static void startForResultFromFragment(Fragment fragment, int secondOperator) {
        Intent intent = new Intent(fragment.getContext(), SelectFriendActivity.class);
        intent.putExtra("isCar", 4);
        intent.putExtra("KEY_SECOND_OPERATOR", secondOperator);
        fragment.startActivityForResult(intent, secondOperator);
    }

    @Override
    public void onTabClick(int index) {
        mBinding.viewPager.setCurrentItem(index);
    }

    /**
     * Acts only in share mode; other modes ignore the call. OK returns the uid, the name, session
     * type 2 and the operator code. Cancel leaves the screen open.
     */
    public void confirmSelection(String targetUid, String gsonString, String name) {
        if (sourceType == 4) {
            String shareContent = "";
            if (101 == secondOperator) {
                shareContent = getResources().getString(R.string.family_invite_friends_slogan);
            } else if (104 == secondOperator) {
                shareContent = "是否分享该作品？";
            }
            getDialogManager().showInAppSharingDialog(gsonString, name, shareContent, new DialogManager.OkCancelDialogListener() {
                @Override
                public void onOk() {
                    Intent i = new Intent();
                    i.putExtra("EXTRA_TARGET_UID", targetUid);
                    i.putExtra("EXTRA_TARGET_NAME", name);
                    i.putExtra("EXTRA_SESSION_TYPE", 2);
                    i.putExtra("type", secondOperator);
                    setResult(RESULT_OK, i);
                    finish();
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }
}
