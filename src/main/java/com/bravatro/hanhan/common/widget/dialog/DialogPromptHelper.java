/*
 * Decides whether a confirmation prompt should appear for a room action and shows it, remembering
 * in shared preferences when the user opts out. Each of the four type constants maps to one
 * preference key. isDialogNeeded reads that key with a default of true, and the OK handler of
 * showConfirmDialog sets it to false when the no-more-tips box is checked. showConfirmDialog does
 * not read the preference itself, so callers check isDialogNeeded before calling it.
 */
package com.bravatro.hanhan.common.widget.dialog;

import android.content.Context;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.utils.ActivityUtil;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;

/**
 * 需要用户确认的提示弹框，确认时可记录不再提示
 */
public class DialogPromptHelper {

    /**
     * Holder idiom: the single instance is created on the first getInstance call, and class
     * initialisation guarantees only one instance across threads.
     */
    private static final class Holder {
        public static final DialogPromptHelper INSTANCE = new DialogPromptHelper();
    }

    public static DialogPromptHelper getInstance() {
        return Holder.INSTANCE;
    }

    // 关闭送礼流水值开关
    public static final int TYPE_CLOSE_SHOWGIFTMODEL = 1;
    // 房间内我下麦
    public static final int TYPE_DOWN_MIC = 2;
    // 被踢下麦
    public static final int TYPE_KICK_DOWN_MIC = 3;
    // 换位置
    public static final int TYPE_CHANGE_MIC = 4;

    public boolean isDialogNeeded(int type) {
        if (type == TYPE_CLOSE_SHOWGIFTMODEL) {
            // A missing key yields the default true, so each prompt keeps appearing until the user
            // opts out; the null check covers get returning null.
            Boolean b = SharedPreferenceUtils.get("need_dialog_when_close_gift_value_model", true);
            return b != null && b;
        } else if (type == TYPE_DOWN_MIC) {
            Boolean b = SharedPreferenceUtils.get("down_mic_need_dialog_tips", true);
            return b != null && b;
        } else if (type == TYPE_KICK_DOWN_MIC) {
            Boolean b = SharedPreferenceUtils.get("kick_down_mic_need_dialog_tips", true);
            return b != null && b;
        } else if (type == TYPE_CHANGE_MIC) {
            Boolean b = SharedPreferenceUtils.get("change_mic_need_dialog_tips", true);
            return b != null && b;
        }
        // An unknown type has no stored preference and always asks for the dialog.
        return true;
    }

    /**
     * 弹出确认框，确认时若勾选了不再提示则不再弹出该类型的提示
     *
     * @param type 类型 {@link #TYPE_CLOSE_SHOWGIFTMODEL} {@link #TYPE_DOWN_MIC} {@link #TYPE_KICK_DOWN_MIC} {@link #TYPE_CHANGE_MIC}
     */
    public void showConfirmDialog(Context context, final TipDialog dialog, final int type, final TipDialog.OkCancelListener callback) {
        if (!ActivityUtil.isValidContext(context)) return;
        // A dialog supplied by the caller is reused; otherwise a new one is created for this
        // context.
        TipDialog confirmDialog = dialog != null ? dialog : new TipDialog(context);
        // An unknown type keeps this empty prompt text.
        String prompt = "";
        if (type == TYPE_CLOSE_SHOWGIFTMODEL) {
            prompt = context.getString(R.string.close_show_gift_value_tips);
        } else if (type == TYPE_DOWN_MIC) {
            prompt = context.getString(R.string.down_mic_tips);
        } else if (type == TYPE_KICK_DOWN_MIC) {
            prompt = context.getString(R.string.kick_down_mic_tips);
        } else if (type == TYPE_CHANGE_MIC) {
            prompt = context.getString(R.string.change_mic_tips);
        }
        confirmDialog.showOkCancelDialog((CharSequence) prompt, new TipDialog.OkCancelListener() {
            @Override
            public void onOk() {
                if (callback != null) {
                    // The caller's onOk runs before the opt-out is saved, whether or not the box
                    // is checked.
                    callback.onOk();
                }
                // Only a checked box saves the opt-out, and cancel never saves it, so cancelling
                // with the box checked still shows the prompt next time.
                if (!confirmDialog.isNoMoreTipsChecked()) return;
                if (type == TYPE_CLOSE_SHOWGIFTMODEL) {
                    SharedPreferenceUtils.put("need_dialog_when_close_gift_value_model", false);
                } else if (type == TYPE_DOWN_MIC) {
                    SharedPreferenceUtils.put("down_mic_need_dialog_tips", false);
                } else if (type == TYPE_KICK_DOWN_MIC) {
                    SharedPreferenceUtils.put("kick_down_mic_need_dialog_tips", false);
                } else if (type == TYPE_CHANGE_MIC) {
                    SharedPreferenceUtils.put("change_mic_need_dialog_tips", false);
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
    }
}
