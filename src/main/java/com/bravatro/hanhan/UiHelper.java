/*
 * Static helpers that open the app's screens and style tag labels. Each launcher builds an
 * explicit Intent for one activity, may add a userId long or a title string, and starts it from
 * the caller's context. The help and contact-rules pages instead open a URL in
 * CommonWebViewActivity. The two tag methods map a tag string to a drawable resource, one as a
 * view background and one as an image. No state is kept between calls, so the methods can be
 * called in any order.
 */
package com.bravatro.hanhan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bravatro.hanhan.ui.login.AddUserInfoActivity;
import com.bravatro.hanhan.ui.login.ForgetPswActivity;
import com.bravatro.hanhan.ui.login.ModifyInfoActivity;
import com.bravatro.hanhan.ui.setting.SettingActivity;
import com.bravatro.hanhan.ui.user.UserInfoModifyActivity;
import com.bravatro.hanhan.ui.user.UserModifyPhotosActivity;
import com.bravatro.hanhan.ui.wallet.activity.MyWalletActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.user.PersonalHomePageActivity;
import com.bravatro.xchat_android_core.UriProvider;

public class UiHelper {
    /**
     * Returns without starting anything when context is null; the other launchers here have no
     * such check. The user id is passed as a long extra under the key userId, the same key used by
     * openUserInfoModify and openUserModifyPhotos.
     */
    public static void openPersonalHomePage(Context context, long userId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, PersonalHomePageActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    public static void openForgetPassword(Context context) {
        context.startActivity(new Intent(context, ForgetPswActivity.class));
    }

    public static void openAddUserInfo(Context context) {
        context.startActivity(new Intent(context, AddUserInfoActivity.class));
    }

    public static void openSetting(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    public static void openWallet(Context context) {
        context.startActivity(new Intent(context, MyWalletActivity.class));
    }

    /**
     * The help URL comes from UriProvider.getHelp and is shown in the shared web view activity,
     * not in a screen of its own.
     */
    public static void openHelp(Context context) {
        CommonWebViewActivity.start(context, UriProvider.getHelp());
    }

    public static void openUserInfoModify(Context context, long userId) {
        Intent intent = new Intent(context, UserInfoModifyActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * Takes an Activity rather than a Context because only an Activity can start for a result. The
     * outcome comes back to that activity's onActivityResult with the same requestCode. The title
     * is passed under the key title.
     */
    public static void openModifyInfoForResult(Activity context, int requestCode, String title) {
        Intent intent = new Intent(context, ModifyInfoActivity.class);
        intent.putExtra("title", title);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Only calls startActivity, so nothing comes back to the caller even though the parameter is
     * an Activity.
     */
    public static void openUserModifyPhotos(Activity context, long userId) {
        Intent intent = new Intent(context, UserModifyPhotosActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    public static void openContactRules(Context context) {
        // The address is the base from UriProvider.IM_SERVER_URL plus a fixed page path. The route
        // after the # picks the contact-rules view, and that fragment stays in the browser rather
        // than being sent in the request.
        CommonWebViewActivity.start(context, UriProvider.IM_SERVER_URL + "/h5/modules/project/index.html" + "#/rules/contact");

    }

    /**
     * Tags are matched by exact, case-sensitive string. Several tags share one drawable, and the
     * bg_room_tag_man background also serves a second exact pair and the final fallback. A null
     * labelView returns early, but a null tag throws NullPointerException when the switch reads
     * it.
     */
    public static void setRoomTagBackground(String tag, View labelView) {
        if (labelView == null) {
            return;
        }
        Context context = labelView.getContext();

        switch (tag) {
            case "处CP":
            case "女神": {
                labelView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_room_tag_woman));
                break;
            }

            case "男神": {
                labelView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_room_tag_man));
                break;
            }

            case "电台":
            case "连麦睡": {
                labelView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_room_tag_radio));
                break;
            }

            case "王者":
            case "音乐": {
                labelView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_room_tag_2ab0d1));
                break;
            }
            case "真心话":
            case "聊天": {
                labelView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_room_tag_man));
                break;
            }
            case "吃鸡":
            case "游戏": {
                labelView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_room_tag_f8b52a));
                break;
            }
            case "交友":
            case "相亲": {
                labelView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_room_tag_dating));
                break;
            }

            case "点唱": {
                labelView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_room_tag_sing));
                break;
            }
            case "pia戏":
            {
                labelView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_room_tag_pia));
                break;
            }
            case "娱乐": {
                labelView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_room_tag_9a8df0));
                break;
            }

            default: {
                // Only tags that matched no exact case get here. The prefixes are tested in order
                // and the first hit wins: a tag made of the first prefix plus any suffix gets
                // bg_room_tag_shuiqian. A tag with none of the three prefixes falls back to
                // bg_room_tag_man.
                if(tag.startsWith("睡前")){
                    labelView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_room_tag_shuiqian));
                }else if(tag.startsWith("热曲")){
                    labelView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_room_tag_requ));
                }else if(tag.startsWith("浅情")){
                    labelView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_room_tag_qianqing));
                }else {
                    labelView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_room_tag_man));
                }
                break;
            }
        }
    }

    /**
     * 根据标签设置tag
     *
     * @param tag
     */
    public static void setLabelImage(ImageView img, String tag) {
        // A null img returns early, yet a null tag still throws from the switch, as in
        // setRoomTagBackground.
        if (img == null) {
            return;
        }

        switch (tag) {
            // Both spellings are listed because String switch matching is case-sensitive. A mixed
            // form such as Nj misses both and gets label_normal.
            case "nj":
            case "NJ":{
                img.setImageResource(R.drawable.label_nj);
                break;
            }
            case "男神":{
                img.setImageResource(R.drawable.label_man);
                break;
            }
            case "交友":{
                img.setImageResource(R.drawable.label_friend);
                break;
            }
            case "相亲":
            {
                img.setImageResource(R.drawable.label_dating);
                break;
            }
            case "pia戏":{
                img.setImageResource(R.drawable.label_pia);
                break;
            }
            case "游戏":{
                img.setImageResource(R.drawable.label_game);
                break;
            }
            case "女神":{
                img.setImageResource(R.drawable.label_woman);
                break;
            }
            // The lowercase and uppercase CP forms both map to label_cp. setRoomTagBackground
            // lists only the uppercase form, so the lowercase one gets the fallback
            // bg_room_tag_man background there.
            case "处cp":
            case "处CP":{
                img.setImageResource(R.drawable.label_cp);
                break;
            }
            case "点唱":
            {
                img.setImageResource(R.drawable.label_sing);
                break;
            }
            case "派单":{
                img.setImageResource(R.drawable.label_paidan);
                break;
            }
            // Every unlisted tag gets label_normal. This includes tags that setRoomTagBackground
            // styles only by prefix, since no prefix matching happens here.
            default: {
                img.setImageResource(R.drawable.label_normal);
                break;
            }
        }
    }
}
