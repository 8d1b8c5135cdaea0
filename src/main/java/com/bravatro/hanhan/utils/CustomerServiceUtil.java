/*
 * Wraps the Unicorn customer-service SDK. configureUi writes avatar, title, text and input-panel
 * settings into the ysfOptions object held by XChatApplication. syncUserInfo sends the user's
 * profile as a JSON array of key/value objects. The remaining methods forward unread-count
 * listeners and toggle a badge view.
 */
package com.bravatro.hanhan.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.qiyukf.unicorn.api.RequestCallback;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.qiyukf.unicorn.api.customization.input.InputPanelOptions;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p> 云信客服sdk </p>
 */
public class CustomerServiceUtil {

    /**
     * Three fixed service IDs shared as public mutable statics; none of them is read inside this
     * class.
     */
    public static long serviceIdFirst = 398306811L;
    public static long serviceIdSecond = 398309730L;
    public static long serviceIdThird = 398308736L;

    public static void configureUi() {
        UICustomization uiCustomization = new UICustomization();
        // The right-hand avatar is set only when the logged-in user is in the user cache and has
        // an avatar; otherwise the field stays unset.
        long uid = AuthModel.get().getCurrentUid();
        UserInfo userInfo = UserModel.get().getCacheUserInfoByUid(uid);
        if (userInfo != null && userInfo.getAvatar() != null) {
            uiCustomization.rightAvatar = userInfo.getAvatar();
        }
        // 标题栏文字居中
        uiCustomization.titleCenter = true;

        uiCustomization.buttonBackgroundColorList = R.color.link_button_color_state_list;
        uiCustomization.editTextHint = "发送消息…";
        uiCustomization.textMsgSize = 15;
        uiCustomization.inputTextSize = 14;
        XChatApplication.ysfOptions.uiCustomization = uiCustomization;

        final InputPanelOptions inputPanelOptions = new InputPanelOptions();
        inputPanelOptions.voiceIconResId = R.mipmap.im_ic_mic;
        inputPanelOptions.emojiIconResId = R.mipmap.im_ic_laugh_1;
        inputPanelOptions.photoIconResId = R.mipmap.im_ic_more_1;
        XChatApplication.ysfOptions.inputPanelOptions = inputPanelOptions;
    }

    /**
     * userInfo must be non-null. The user is keyed by the uid as a string, and the SDK's return
     * value is passed back to the caller. The "" + concatenation turns a null nick into the text
     * "null" rather than failing.
     */
    public static boolean syncUserInfo(Context context, UserInfo userInfo, RequestCallback callback) {

        YSFUserInfo ysfUserInfo = new YSFUserInfo();
        ysfUserInfo.userId = "" + userInfo.getUid();

        String data = buildUserInfoArray("" + userInfo.getNick(), userInfo.getPhone(), userInfo.getAvatar(), "" + userInfo.getErbanNo()).toString();
        ysfUserInfo.data = data;
        return Unicorn.setUserInfo(ysfUserInfo, callback);
    }

    /**
     * 构建用户信息的JSON数组
     *
     * @param realName 真实姓名
     * @param mobile   手机号
     * @param avatar   头像URL
     * @param email    用户ID，写入 email 字段
     */
    private static JSONArray buildUserInfoArray(String realName, String mobile, String avatar, String email) {
        // Each entry is a {key, value} object; the email slot carries a label prefix before the
        // passed ID, e.g. 12345 becomes "用户ID： 12345".
        JSONArray array = new JSONArray();
        array.put(buildKeyValue("real_name", realName));
        array.put(buildKeyValue("mobile_phone", mobile));
        array.put(buildKeyValue("avatar", avatar));
        array.put(buildKeyValue("email", "用户ID： " + email));
        return array;
    }

    /**
     * 构建JSON对象
     */
    private static JSONObject buildKeyValue(String key, String value) {
        JSONObject object = new JSONObject();
        // A JSONException is only printed, so the caller still gets the object, possibly without
        // its key or value.
        try {
            object.put("key", key);
            object.put("value", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return object;
    }

    /**
     * The add flag is forwarded unchanged to the SDK together with the listener.
     */
    public static void addUnreadListener(UnreadCountChangeListener listener, boolean add) {
        Unicorn.addUnreadCountChangeListener(listener, add);
    }

    @SuppressLint("SetTextI18n")
    public static void updateBadge(TextView tvUnreadMsg, int unreadCount) {
        // Only visibility depends on the count: any positive count shows the badge, and zero or
        // negative hides it without taking layout space. Its text is always emptied.
        int visible = unreadCount > 0 ? View.VISIBLE : View.GONE;
        tvUnreadMsg.setVisibility(visible);
        tvUnreadMsg.setText("");
    }
}
