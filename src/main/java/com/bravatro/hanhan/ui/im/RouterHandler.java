/*
 * Turns a numeric jump code plus a string argument into navigation: entering a room, opening a web
 * page, or starting one of many app screens. Three static entry points serve different sources:
 * bannerSkip keys on a page type, gotoPage on an ad's skip and page types, and handle on a
 * redirect id. The methods share no state. Each one reads the code, parses the argument where a
 * number is needed and acts at once, except two handle cases that first wait on an async lookup.
 */
package com.bravatro.hanhan.ui.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.avroom.goldbox.GoldBoxActivity;
import com.bravatro.hanhan.avroom.goldbox.BoxSwitchHelper;
import com.bravatro.hanhan.decoration.view.DecorationStoreActivity;
import com.bravatro.hanhan.decoration.view.MyDecorationActivity;
import com.bravatro.hanhan.family.view.activity.FamilyCurrencyActivity;
import com.bravatro.hanhan.family.view.activity.FamilyHomeActivity;
import com.bravatro.hanhan.home.activity.CustomerServiceActivity;
import com.bravatro.hanhan.public_chat_hall.activity.PublicChatHallHomeActivity;
import com.bravatro.hanhan.recommend.MyRecommendActivity;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.team.view.NimTeamMessageActivity;
import com.bravatro.hanhan.ui.find.InviteAwardActivity;
import com.bravatro.hanhan.ui.login.BinderPhoneActivity;
import com.bravatro.hanhan.ui.pay.activity.ChargeActivity;
import com.bravatro.hanhan.ui.setting.ModifyPwdActivity;
import com.bravatro.hanhan.ui.setting.VerifyPhoneActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.withdraw.BinderAlipayActivity;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;
import com.bravatro.xchat_android_core.home.bean.AdvInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.withdraw.WithdrawModel;
import com.bravatro.xchat_android_core.withdraw.bean.WithdrawInfo;
import com.bravatro.xchat_android_library.utils.ParseUtils;
import com.bravatro.xchat_android_library.utils.ToastUtil;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.TopicDetailActivity;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

//自定义消息点击任务分发
public class RouterHandler {

    /**
     * Routes a banner tap by page type. The uri is a sub-code, a number parsed for room entry or a
     * web address, depending on the type.
     */
    @Deprecated
    public static void bannerSkip(Context mContext, int pageType, String uri) {
        switch (pageType) {
            case 1:
                // Page type 1 compares uri as text. "1" opens the gold box unless BoxSwitchHelper
                // reports it disabled, in which case only a toast is shown. "2" opens the invite
                // award page, and any other uri does nothing.
                if ("1".equals(uri)) {
                    if (BoxSwitchHelper.isBoxDisabled()){
                        ToastUtil.showToast("等级不足,暂时无法使用此功能哦~~");
                        return;
                    }
                    new GoldBoxActivity(mContext,true).show();
                }else if ("2".equals(uri)){
                    InviteAwardActivity.start(mContext);
                }
                break;
            case 2:
                EnterRoomHelper.getInstance().enterRoomWithType(mContext, ParseUtils.toLong(uri), 0, 20, -1);
                break;
            case 3:
                CommonWebViewActivity.start(mContext, uri);
                break;
            // Type 4 is accepted and ignored, so it never reaches the upgrade toast in default.
            case 4:
                break;
            default:
                ToastUtil.showToast("不支持跳转类型，请升级app");
                break;
        }
    }

    /**
     * Routes an ad by its skipType, with skipUri as the argument. A null advInfo is ignored, and
     * unlike handle, unknown skip or page types fall through silently with no toast.
     */
    public static void gotoPage(Context mContext, AdvInfo advInfo) {
        if (advInfo == null) return;
        switch (advInfo.skipType){
            case 1://1：进入房间
                EnterRoomHelper.getInstance().enterRoomWithType(mContext,ParseUtils.toLong(advInfo.skipUri),2,20,-1);
                break;
            case 2://2：打开网页
                CommonWebViewActivity.start(mContext,advInfo.skipUri);
                break;
            case 3://3：跳转动态分页页面
                // skipUri is passed as-is for page type 1 and as the topic text for page type 2.
                // Other page types open nothing.
                switch (advInfo.pageType){
                    case 1://1：话题列表
                        CircleDetailActivity.start(mContext,advInfo.skipUri);
                        break;
                    case 2://2：话题详情
                        TopicSearchBean topic = new TopicSearchBean();
                        topic.setText(advInfo.skipUri);
                        TopicDetailActivity.start(mContext,topic);
                        break;

                }
                break;
        }
    }

    /**
     * Main dispatcher for custom-message taps: redirectId picks the target and argument carries
     * its parameter, parsed to long or int where the target needs a number. Some ids share a
     * branch (3 and 4, 23 and 24). Ids with no case, such as 13 or 14, show the upgrade toast.
     */
    public static void handle(Context mContext, int redirectId, String argument) {
        switch (redirectId) {
            case 1://直播间
                EnterRoomHelper.getInstance().enterRoomWithType(mContext, ParseUtils.toLong(argument), 0, 20, -1);
                break;
            case 2://网页跳转
                CommonWebViewActivity.start(mContext, argument);
                break;
            case 3://我的钱包
            case 4:
                UiHelper.openWallet(mContext);
                break;
            case 5://充值
                ChargeActivity.start(mContext);
                break;
            case 6: //某个用户首页
                UiHelper.openPersonalHomePage(mContext, ParseUtils.toLong(argument));
                break;
            case 7://我的公馆跳转入口
                // Cases 7, 8 and 12 share a pattern. Argument 0 opens the decoration store for the
                // current uid, and anything else opens the user's own decorations. Case 7 uses the
                // store's default start and position 0 for its own-decorations page, while 8 and
                // 12 use positions 1 and 2 on both screens. For example, redirectId 8 with "0"
                // opens the store at position 1, while "5" opens MyDecorationActivity at 1.
                if (ParseUtils.toInteger(argument) == 0) {
                    DecorationStoreActivity.start(mContext, AuthModel.get().getCurrentUid());
                } else {
                    MyDecorationActivity.start(mContext, 0);
                }
                break;
            case 8:
                if (ParseUtils.toInteger(argument) == 0) {
                    DecorationStoreActivity.startWithPosition(mContext, AuthModel.get().getCurrentUid(), 1);
                } else {
                    MyDecorationActivity.start(mContext, 1);
                }
                break;
            case 12:
                if (ParseUtils.toInteger(argument) == 0) {
                    DecorationStoreActivity.startWithPosition(mContext, AuthModel.get().getCurrentUid(), 2);
                } else {
                    MyDecorationActivity.start(mContext, 2);
                }
                break;
            case 9: //家族币
                FamilyCurrencyActivity.start(mContext);
                break;
            case 10:
                FamilyHomeActivity.start(mContext, argument);
                break;
            case 11:
                NimTeamMessageActivity.start(mContext, argument);
                break;
            case 15:
                PublicChatHallHomeActivity.start(mContext);
                break;
            case 20:
                MyRecommendActivity.start(mContext, ParseUtils.toInteger(argument));
                break;
            case 23:
            case 24:
                // Ids 23 and 24 only close the current screen, and only when the context is an
                // Activity. With any other context they do nothing.
                if (mContext instanceof Activity) {
                    ((Activity) mContext).finish();
                }
                break;
            case 34://首页
                // The home tabs reuse MainActivity with a switchIndex extra: 34 sends 0, 36 sends
                // 1, 35 sends 2 and 37 sends 4.
                MainActivity.startWithIntent(mContext, new Intent().putExtra("switchIndex", 0));
                break;
            case 25://话题详情
                TopicSearchBean topic = new TopicSearchBean();
                topic.setText(argument);
                TopicDetailActivity.start(mContext, topic);
                break;
            case 32://语音房跳转
                EnterRoomHelper.getInstance().enterRoomWithType(mContext, ParseUtils.toLong(argument), 2, 20, -1);
                break;
            case 33://派对房间跳转
                EnterRoomHelper.getInstance().enterRoomWithType(mContext, ParseUtils.toLong(argument), 7, 20, -1);
                break;
            case 17://绑定手机
                // The branch depends on whether the Single succeeds, not on its String value.
                // Success opens phone verification, and an error opens phone binding.
                AuthModel.get().isBindPhone()
                        .subscribe(new SingleObserver<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(String s) {
                                mContext.startActivity(new Intent(mContext, VerifyPhoneActivity.class));
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                mContext.startActivity(new Intent(mContext, BinderPhoneActivity.class));
                            }
                        });
                break;
            case 18://修改密码
                // Unlike case 17, this checks the cached login user synchronously. A user without
                // a bound phone is sent to phone binding instead of the password change.
                if (UserModel.get().getCacheLoginUserInfo().isBindPhone()) {
                    ModifyPwdActivity.start(mContext, 2);
                } else {
                    mContext.startActivity(new Intent(mContext, BinderPhoneActivity.class));
                }
                break;
            case 31:
                //编辑资料
                UiHelper.openUserInfoModify(mContext, AuthModel.get().getCurrentUid());
                break;
            case 36://关注
                MainActivity.startWithIntent(mContext, new Intent().putExtra("switchIndex", 1));
                break;
            case 35://消息
                MainActivity.startWithIntent(mContext, new Intent().putExtra("switchIndex", 2));
                break;
            case 21://红包福袋
                // Unlike bannerSkip, this opens the gold box without the BoxSwitchHelper check.
                new GoldBoxActivity(mContext, true).show();
                break;
            case 37:
                MainActivity.startWithIntent(mContext, new Intent().putExtra("switchIndex", 4));
                break;
            case 26://客服中心
                CustomerServiceActivity.start(mContext);
                break;
            case 27://VIP
                CommonWebViewActivity.start(mContext, UriProvider.getVip());
                break;
            case 201:
                // Id 201 uses the web view overload that takes 1 as an extra leading argument.
                CommonWebViewActivity.start(1, mContext, argument);
                break;
            case 16://支付宝提现
                // Fetches withdraw data for the current uid. Nothing opens when the result is null
                // or the request fails, since the error consumer is empty. With data and a bound
                // phone, the info goes to BinderAlipayActivity as a Serializable extra under
                // "withdrawInfo". Without a bound phone, phone binding opens instead.
                WithdrawModel.get().getWithdrawUserInfo(AuthModel.get().getCurrentUid())
                        .subscribe(info -> {
                            if (info != null) {
                                if (UserModel.get().getCacheLoginUserInfo().isBindPhone()) {
                                    Intent intent = new Intent(mContext, BinderAlipayActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("withdrawInfo", (WithdrawInfo) info);
                                    intent.putExtras(bundle);
                                    mContext.startActivity(intent);
                                } else {
                                    mContext.startActivity(new Intent(mContext, BinderPhoneActivity.class));
                                }
                            }
                        }, throwable -> {
                        });
                break;
            default:
                ToastUtil.showToast("不支持的跳转类型，请升级app再试~");
                break;
        }
    }
}
