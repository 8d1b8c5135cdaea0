/*
 * Builds and shows the app's confirm, notice, progress, popup and banner dialogs for one Context,
 * keeping the current one in a single field. Most show methods follow one path: check
 * isActivityValid, hide or dismiss whatever is showing, create a new AlertDialog from the shared
 * builder, show it, then put a layout on its window and wire its buttons. Button handlers close
 * the dialog through the private dismissDialog helper, before or after calling an
 * OkCancelDialogListener or OkCallback. Shorter overloads fill in fixed labels or the two cancel
 * defaults held in fields and pass through to the fuller methods.
 */
package com.bravatro.hanhan.common.widget.dialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.home.activity.CustomerServiceActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_library.widget.ButtonItem;
import com.bravatro.xchat_android_library.net.rxnet.utils.LogUtils;
import com.bravatro.xchat_android_library.utils.DisplayUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.user.bean.WechatInfo;
import com.bravatro.xchat_android_core.utils.ActivityUtil;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.StringUtils;
import com.bravatro.xchat_android_library.net.rxnet.callback.ResultCallback;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;
import com.bravatro.xchat_android_library.utils.TextUtil;

import java.util.List;

/**
 * Keeps one tracked dialog at a time. Every show method replaces the `dialog` field with a new
 * instance, built from the shared builder or as a CommonPopupDialog, after hiding or dismissing
 * the previous one. Most click handlers read the field when the click happens, not when they were
 * set up, so they act on whichever dialog is current at that moment.
 */
public class DialogManager {
    /**
     * Context every dialog is built with. isActivityValid casts it to Activity to check its
     * lifecycle, and dismissDialog checks whether it is one before dismissing.
     */
    private Context context;
    /**
     * The dialog currently tracked. The constructor fills it, so show methods can call
     * dialog.isShowing() without a null check.
     */
    private Dialog dialog;

    /**
     * Created once with the app's alert style. Each create() call returns a new AlertDialog, so
     * methods that reassign the field never reuse a window.
     */
    private AlertDialog.Builder builder;
    /**
     * The switch found in the one-show-tips layout. It is kept after that dialog closes and is
     * replaced each time showCustomOneShowTipsDialog runs.
     */
    private Switch switchTips;

    /**
     * Back-key cancel flag used by the overloads that take no cancelable argument, such as the
     * popup and progress paths.
     */
    private boolean cancelableByDefault = true;

    /**
     * Outside-touch cancel flag read by several show methods. showMessageConfirmDialog(content,
     * listener) also passes it as that dialog's cancelable value.
     */
    private boolean canceledOnTouchOutsideByDefault = true;

    /**
     * Chooses in showProgressDialogFull between building a fresh dialog (true) and reusing
     * whatever dialog the field holds (false).
     */
    private boolean reuseDialog = true;

    /**
     * Creates an initial dialog that is never shown. It keeps the field non-null and gives
     * isActivityValid a window to check.
     */
    public DialogManager(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
        dialog = builder.create();
    }

    public Context getContext() {
        return context;
    }

    /**
     * Affects only dialogs shown after the call; the current dialog keeps its own setting.
     */
    public void setCancelableByDefault(boolean cancelableByDefault) {
        this.cancelableByDefault = cancelableByDefault;
    }

    /**
     * Stores the outside-touch default for later show calls; the dialog already on screen is not
     * changed.
     */
    public void setCanceledOnTouchOutside2(boolean canceledOnTouchOutsideByDefault) {
        this.canceledOnTouchOutsideByDefault = canceledOnTouchOutsideByDefault;
    }

    /**
     * Returns the current dialog. After a show call that passed the validity check, this is the
     * dialog that call built, so callers can restyle its views.
     */
    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Non-cancelable notice whose only button closes it and reports nothing back. It returns
     * without showing anything if isActivityValid fails.
     */
    public void showKickOutDialog() {
        if (!isActivityValid()) {
            LogUtils.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }
        // The old dialog is dismissed before the field is reassigned, so its window is released.
        if (dialog.isShowing()) {
            dismissDialog(dialog);
        }
        // Back key and outside touches are both off, so the layout's button is the only way out.
        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // The layout goes on after show() because the AlertDialog installs its own layout when it
        // is first shown, which would replace content set earlier.
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_receive_kick_out);

        TextView okTv = window.findViewById(R.id.tv_circle_save);

        // Only closes the dialog; no listener is involved.
        okTv.setOnClickListener(v -> dismissDialog(dialog));

    }

    /**
     * Closes the current dialog through the same Activity-state checks as the button handlers.
     */
    public void dismissDialog() {
        dismissDialog(dialog);
    }

    /**
     * Runs the action only while the Activity is usable, like the dialogs shown here.
     */
    public void performAction(Runnable action) {
        // Uses the same check as the show methods. If the Activity is gone, the action is dropped
        // silently.
        if (isActivityValid()) {
            action.run();
        }
    }

    /**
     * Shows a dialog built by the caller; the dialog this manager holds is hidden first.
     */
    public void showDialog(Dialog customDialog) {
        // The caller's dialog is not stored in the field. Later calls such as dismissDialog() or
        // isDialogShowing() act on the dialog hidden here, not on customDialog.
        if (!isActivityValid()) {
            LogUtils.i(this, "showDialog ActivityInvalid....");
            return;
        }
        // hide() keeps the old dialog's window so it can be shown again; it is not dismissed.
        if (dialog.isShowing()) {
            dialog.hide();
        }
        customDialog.show();
    }

    /**
     * Shows the caller's view as the whole content of a fresh dialog, using the builder's default
     * cancel behaviour. No buttons are wired.
     */
    public void showCustomViewDialog(View view) {
        if (!isActivityValid()) {
            LogUtils.i(this, "showOkCancelColorDialog ActivityInvalid....");
            return;
        }
        if (dialog.isShowing()) {
            dialog.hide();
        }
        // The view is set after show() for the same reason as the other builder-based dialogs. A
        // view that already has a parent cannot be attached here.
        dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(view);
    }

    /**
     * Single-button notice. OK closes it first and then calls listener.onOk.
     */
    public void showPrivateMsgLimitDialog(final OkCancelDialogListener listener) {
        if (!isActivityValid()) {
            LogUtils.i(this, "showPrivateMsgLimitDialog ActivityInvalid....");
            return;
        }
        if (dialog.isShowing()) {
            dialog.hide();
        }
        dialog = builder.create();
        dialog.setCancelable(false);
        // Android's setCanceledOnTouchOutside(true) also turns cancelable on, so after this line
        // the back key closes the dialog too. Closing it that way calls no listener method.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_private_msg_limit);

        TextView okTv = window.findViewById(R.id.tv_dialog_ok);
        // listener may be null; the dialog still closes.
        okTv.setOnClickListener(v -> {
            dismissDialog(dialog);
            if (listener != null) {
                listener.onOk();
            }
        });
    }

    /**
     * Confirm dialog showing an avatar, a title and a message, centred on screen. Back key and
     * outside touch both close it without calling the listener.
     */
    public void showInAppSharingDialog(String avatar, String title, String message, OkCancelDialogListener listener) {
        if (!isActivityValid()) {
            LogUtils.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dismissDialog(dialog);
        }
        dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_in_app_sharing_confirm);

        ImageView avatarImageView = window.findViewById(R.id.iv_avatar);
        // A null or empty avatar skips loading and leaves the image view as the layout sets it.
        // The image load uses the application context rather than the Activity.
        if(avatar != null && !TextUtils.isEmpty(avatar)) {
            ImageLoadUtils.loadKtvRoundBackground(getContext().getApplicationContext(), avatar, avatarImageView);
        }

        TextView nickNameTextView = window.findViewById(R.id.tv_nick);
        nickNameTextView.setText(title);

        TextView messageTextView = window.findViewById(R.id.message);
        messageTextView.setText(message);

        TextView okTv = window.findViewById(R.id.btn_ok);
        // Both buttons close the dialog first, then report onOk or onCancel.
        okTv.setOnClickListener(v -> {
            dismissDialog(dialog);
            if (listener != null) {
                listener.onOk();
            }
        });

        TextView cancelTv = window.findViewById(R.id.btn_cancel);
        cancelTv.setOnClickListener(v -> {
            dismissDialog(dialog);
            if (listener != null) {
                listener.onCancel();
            }
        });

    }

    /**
     * The null check covers the field only. A dialog that is hidden but not dismissed reports
     * false here.
     */
    public boolean isDialogShowing(){
        if (dialog!=null){
            return dialog.isShowing();
        }
        return false;
    }

    /**
     * 隐藏
     */
    public void hideDialog(){
        // Hides without dismissing; the window is kept and the dialog can be shown again with
        // show().
        if (dialog!=null){
            dialog.hide();
        }
    }

    /**
     * 公共的Dismiss
     */
    private void dismissDialog(Dialog dlg) {
        // Closes dlg only when it has a window. When the context is an Activity that is finishing
        // or destroyed the call does nothing, and any exception from dismiss is logged and
        // swallowed rather than thrown.
        try {
            if (context != null && dlg != null && dlg.getWindow() != null) {
                // Only an Activity context has a lifecycle to check; any other context dismisses
                // straight away.
                if (context instanceof Activity) {
                    Activity act = (Activity) context;
                    if (!act.isFinishing() && !act.isDestroyed()) {
                        dlg.dismiss();
                    }
                } else {
                    dlg.dismiss();
                }
            }
        } catch (Exception e) {
            // Failures are only logged, so a caller never learns that the dismiss did not happen.
            LogUtils.e(this, "dismissDialog exception = " + e.toString());
        }
    }

    /**
     * Result callback for two-button dialogs. onCancel has an empty default, so onOk is the only
     * abstract method and the interface can be written as a lambda.
     */
    public interface OkCancelDialogListener {
        void onOk();

        /**
         * Runs only for explicit cancel-button clicks. Back-key or outside-touch closing does not
         * reach it.
         */
        default void onCancel() {
        }
    }

    /**
     * Base class for anonymous listeners that override only onOk.
     */
    public abstract static class OkCancelDialogListenerAdapter implements OkCancelDialogListener {
        @Override
        public void onCancel() {

        }
    }

    /**
     * Declares no members of its own; anything that accepts an OkCancelDialogListener accepts it.
     */
    public interface ExtendedOkCancelDialogListener extends OkCancelDialogListener {
    }

    /**
     * Gate used by nearly every show method. Returns false when there is no context, when the
     * current dialog has no window, or when the Activity is finishing or destroyed; each case is
     * logged. A false result makes the caller return without showing anything.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public boolean isActivityValid() {
        if (context == null) {
            LogUtils.e(this, "Fragment " + this + " not attached to Activity");
            return false;
        }
        // Checks the window of the dialog currently held, not of the dialog about to be built, so
        // the state of the previous dialog decides whether a new one is shown.
        if (dialog != null && dialog.getWindow() == null) {
            LogUtils.e(this, "window null");
            return false;
        }

        if (((Activity) context).isFinishing()) {
            LogUtils.e(this, "activity is finishing");
            return false;
        }

        // Activity.isDestroyed exists only from API 17, so on older versions only isFinishing is
        // checked.
        if (Build.VERSION.SDK_INT >= 17 && ((Activity) context).isDestroyed()) {
            LogUtils.e(this, "activity is isDestroyed");
            return false;
        }
        return true;
    }

    public void showEnterRoomConfirmDialog(OkCancelDialogListener listener) {
        // Fixed Chinese prompt and labels; follows the back-key default and the outside-touch rule
        // of showOkCancelMessageDialog.
        showOkCancelDialog("确定前往此房间吗？", "确定", "取消", listener);
    }

    public void showOkCancelDialog(String s, String yes, String no, OkCancelDialogListener listener) {
        showOkCancelMessageDialog(s, yes, no, cancelableByDefault, listener);
    }

    /**
     * Builds the plain two-button dialog first, then looks up a title view in it and makes it
     * visible. If the layout has no view with that id, title is dropped and the dialog shows
     * without it.
     */
    public void showOkCancelDialog(String title, CharSequence message, String yes, String no, OkCancelDialogListener listener) {
        showOkCancelMessageDialog(message, yes, no, cancelableByDefault, listener);
        // Checked again because showOkCancelMessageDialog returns early when the Activity is
        // invalid; in that case the title step is skipped.
        if (isActivityValid() && dialog.getWindow() != null) {
            TextView titleTv = dialog.getWindow().findViewById(R.id.title);
            if (titleTv != null) {
                titleTv.setText(title);
                titleTv.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fixed labels with a caller-chosen cancelable flag, which also sets outside-touch cancel.
     */
    public void showKickOutRoomDialog(String s, boolean cancelable, OkCancelDialogListener listener) {
        showOkCancelMessageDialog(s, "确定", "取消", cancelable, listener);
    }

    public void showModifyDialog(String s, boolean cancelable, OkCancelDialogListener listener) {
        showOkCancelMessageDialog(s, "修改", "取消", cancelable, listener);
    }

    /**
     * Passes an empty OK label. showOkCancelMessageDialog sets that empty text on the button but
     * leaves the button visible and clickable.
     */
    public void showTitledDialog(String s, boolean cancelable, OkCancelDialogListener listener) {
        showOkCancelMessageDialog(s, "", "取消", cancelable, listener);
    }

    /**
     * The popup gets a null title, and the string given as title is passed on as the cancel text.
     */
    public void showPopupDialog(List<ButtonItem> buttonItems, String title) {
        showSimplePopupDialog(null, buttonItems, title);
    }

    /**
     * As with showPopupDialog, title is passed on as the cancel text and the popup's title is
     * null.
     */
    public void showPopupDialogCancelable(List<ButtonItem> buttonItems, String title, boolean cancelable) {
        showCommonPopupTextDialog(null, buttonItems, title, cancelable);
    }

    /**
     * Switches the field to a CommonPopupDialog built from the items and cancel item. Both cancel
     * flags come from the instance defaults.
     */
    public void showCommonPopupDialog(String title, List<ButtonItem> buttonItems, ButtonItem cancelItem) {
        if (!isActivityValid()) {
            LogUtils.i(this, "showCommonPopupDialog ActivityInvalid.");
            return;
        }

        if (dialog.isShowing()) {
            dialog.hide();
        }

        // Replaces the tracked dialog, so later dismissDialog() and isDialogShowing() calls refer
        // to this popup.
        dialog = new CommonPopupDialog(context, title, buttonItems, cancelItem);
        dialog.setCancelable(cancelableByDefault);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutsideByDefault);
        dialog.show();
    }

    /**
     * Same as showCommonPopupDialog, but also passes a cancelable flag to the popup's constructor.
     */
    public void showCommonPopupDialogCancelable(String title, List<ButtonItem> buttonItems, ButtonItem cancelItem, boolean cancelable) {
        if (!isActivityValid()) {
            LogUtils.i(this, "showCommonPopupDialog ActivityInvalid.");
            return;
        }

        if (dialog.isShowing()) {
            dialog.hide();
        }

        dialog = new CommonPopupDialog(context, title, buttonItems, cancelItem, cancelable);
        // The back-key setting still comes from cancelableByDefault, not from the cancelable
        // argument; that argument reaches only the constructor.
        dialog.setCancelable(cancelableByDefault);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutsideByDefault);
        dialog.show();
    }

    /**
     * Popup with a text cancel entry. Outside touch is always allowed here regardless of
     * canceledOnTouchOutsideByDefault.
     */
    public void showCommonPopupTextDialog(String title,
                                          List<ButtonItem> buttonItems,
                                          String cancelText, boolean cancelable) {
        if (!isActivityValid()) {
            LogUtils.i(this, "showCommonPopupDialog ActivityInvalid..");
            return;
        }

        if (dialog.isShowing()) {
            dialog.hide();
        }

        dialog = new CommonPopupDialog(context, title, buttonItems,
                cancelText, cancelable);
        dialog.setCancelable(cancelableByDefault);
        // setCanceledOnTouchOutside(true) also turns cancelable on, so the back key can close this
        // popup even if cancelableByDefault is false.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Like showCommonPopupTextDialog, but uses the constructor without a cancelable flag.
     */
    public void showSimplePopupDialog(String title,
                                      List<ButtonItem> buttonItems,
                                      String cancelText) {
        if (!isActivityValid()) {
            LogUtils.i(this, "showCommonPopupDialog ActivityInvalid..");
            return;
        }
        if (dialog.isShowing()) {
            dialog.hide();
        }
        dialog = new CommonPopupDialog(context, title, buttonItems, cancelText
        );
        dialog.setCancelable(cancelableByDefault);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Confirms and then enters the given room through EnterRoomHelper, using the current context.
     */
    public void showJoinRoomDialog(final long roomId) {
        showEnterRoomConfirmDialog(new OkCancelDialogListener() {
            @Override
            public void onOk() {
                // The three numeric arguments are fixed values passed through to enterRoomWithType
                // unchanged.
                EnterRoomHelper.getInstance().enterRoomWithType(getContext(), roomId, 0, 20, -1);
            }

            @Override
            public void onCancel() {
                DialogListenerDefaults.apply(this);
            }
        });
    }



    /**
     * Wraps content in a SpannableString; its spans are copied, so coloured text such as
     * buildCertificationText stays coloured. Title and cancel label come from string resources.
     */
    public void showMessageConfirmDialog(CharSequence content, String ok,
                                         OkCancelDialogListener listener) {
        showMessageDialog(getContext().getString(R.string.common_tip), new SpannableString(content), ok,
                getContext().getString(R.string.cancel), listener);
    }


    /**
     * Uses the default title layout (layout value 0).
     */
    public void showMessageDialog(
            String title,
            CharSequence message,
            String ok,
            String no,
            OkCancelDialogListener listener) {
        showMessageDialogWithLayout(title,
                message,
                ok,
                no,
                listener,
                0);
    }

    /**
     * Non-cancelable dialog with optional title and buttons. layout 0 selects the default layout.
     * Any other layout must contain views with the ids title, message, btn_ok and btn_cancel,
     * because each lookup result is used without a null check.
     */
    public void showMessageDialogWithLayout(
            String title,
            CharSequence message,
            String ok,
            String no,
            OkCancelDialogListener listener,
            int layout) {
        if (!isActivityValid()) {
            LogUtils.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.hide();
        }
        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Window window = dialog.getWindow();
        // Example: showRiskDialog passes R.layout.dialog_risk, so that layout is used;
        // showMessageDialog passes 0 and gets layout_ok_cancel_title_dialog.
        window.setContentView(layout == 0 ? R.layout.layout_ok_cancel_title_dialog : layout);

        TextView titleTv = (TextView) window.findViewById(R.id.title);
        // An empty title makes the view INVISIBLE rather than GONE, so it still takes up its space
        // in the layout.
        if (!TextUtil.isEmpty(title)) {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        } else {
            titleTv.setVisibility(View.INVISIBLE);
        }

        TextView messageTv = (TextView) window.findViewById(R.id.message);
        messageTv.setText(message);

        TextView okTv = (TextView) window.findViewById(R.id.btn_ok);
        // An empty label hides the button. Both buttons empty leaves a dialog that back key and
        // outside touch cannot close either.
        if (TextUtils.isEmpty(ok)) {
            okTv.setVisibility(View.GONE);
        } else {
            okTv.setText(ok);
            okTv.setOnClickListener(v -> {
                dismissDialog(dialog);
                if (listener != null) {
                    listener.onOk();
                }
            });
        }

        TextView cancelTv = (TextView) window.findViewById(R.id.btn_cancel);
        // Example: showRiskWarningDialog passes "" as no, so only the OK button is shown.
        if (TextUtils.isEmpty(no)) {
            cancelTv.setVisibility(View.GONE);
        } else {
            cancelTv.setText(no);
            cancelTv.setOnClickListener(v -> {
                dismissDialog(dialog);
                if (listener != null) {
                    listener.onCancel();
                }
            });
        }
    }

    //权限申请引导用户去设置页面
    public void showPermissionDialog(CharSequence message) {
        // Shows a fixed explanation and two buttons. One opens this app's system settings page;
        // the other only closes the dialog.
        if (!isActivityValid()) {
            LogUtils.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }
        if (dialog.isShowing()) {
            dialog.hide();
        }
        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_ok_cancel_title_dialog);

        TextView titleTv = (TextView) window.findViewById(R.id.title);
        titleTv.setVisibility(View.VISIBLE);
        titleTv.setText("权限申请");

        TextView messageTv = (TextView) window.findViewById(R.id.message);
        messageTv.setText(message);

        TextView okTv = (TextView) window.findViewById(R.id.btn_ok);
        okTv.setText("去设置");
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog(dialog);
                // The action string opens the system app-details screen, and the package Uri built
                // from this app's package name selects which app it shows.
                Intent localIntent = new Intent(
                        "android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.setData(Uri.fromParts("package",
                        context.getPackageName(), null));
                // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task.
                localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(localIntent);
            }
        });

        TextView cancelTv = (TextView) window.findViewById(R.id.btn_cancel);
        cancelTv.setText("我再想想");
        cancelTv.setVisibility(View.VISIBLE);
        cancelTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismissDialog(dialog);
            }
        });
    }

    /**
     * Single layout with a message and an OK button; the cancel button is shown only when
     * showCancel is true.
     */
    public void showGlobalOkCancelDialog(String content, String okText, String cancelText, boolean cancelable, boolean showCancel, final OkCancelDialogListener listener) {
        if (!isActivityValid()) {
            LogUtils.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.hide();
        }
        dialog = builder.create();
        // One flag controls both back key and outside touch. Closing that way calls neither
        // listener method.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_global_ok_cancel_dialog);

        TextView messageTv = (TextView) window.findViewById(R.id.message);
        messageTv.setText(content);

        TextView okTv = (TextView) window.findViewById(R.id.btn_ok);
        okTv.setText(okText);
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog(dialog);
                if (listener != null)
                    listener.onOk();
            }
        });

        TextView cancelTv = (TextView) window.findViewById(R.id.btn_cancel);
        // When hidden, cancelText is ignored and no click handler is set on that button.
        if (showCancel) {
            cancelTv.setText(cancelText);
            cancelTv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dismissDialog(dialog);
                    if (listener != null)
                        listener.onCancel();
                }
            });
        } else {
            cancelTv.setVisibility(View.GONE);
        }
    }

    /**
     * Fixed labels with a caller-chosen cancelable flag.
     */
    public void showConfirmDialog(String content,
                                      boolean cancelable,
                                      final OkCancelDialogListener listener) {
        showOkCancelMessageDialog(content, "确定", "取消", cancelable, listener);
    }


    /**
     * Shared two-button dialog used by several overloads above. Unlike
     * showMessageDialogWithLayout, it always shows both buttons, even when a label is empty.
     */
    public void showOkCancelMessageDialog(CharSequence content, CharSequence okString, CharSequence cancelString, boolean cancelable, final OkCancelDialogListener listener) {
        if (!isActivityValid()) {
            LogUtils.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.hide();
        }
        dialog = builder.create();
        dialog.setCancelable(cancelable);
        // One flag sets both back key and outside touch; closing that way calls no listener
        // method.
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();


        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_ok_cancel_dialog);

        TextView messageTv = window.findViewById(R.id.message);
        messageTv.setText(content);

        TextView okTv = window.findViewById(R.id.btn_ok);
        okTv.setText(okString);
        okTv.setOnClickListener(v -> {
            dismissDialog(dialog);
            if (listener != null) {
                listener.onOk();
            }
        });

        TextView cancelTv = window.findViewById(R.id.btn_cancel);
        cancelTv.setText(cancelString);
        cancelTv.setOnClickListener(v -> {
            dismissDialog(dialog);
            if (listener != null) {
                listener.onCancel();
            }
        });
    }

    /**
     * Notice with a close icon and an acknowledge button. Both only close the dialog, and no
     * result reaches the caller.
     */
    public void showBuyDecorationDialog(String content) {
        if (!isActivityValid()) {
            LogUtils.i(this, "showOkCancelDialog ActivityInvalid..");
            return;
        }

        if (dialog.isShowing()) {
            dismissDialog(dialog);
        }
        dialog = builder.create();
        dialog.setCancelable(true);
        // Back key always closes it; outside touch follows the instance default.
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutsideByDefault);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_buy_decoration);
        TextView messageTv = (TextView) window.findViewById(R.id.tv_msg);
        messageTv.setText(content);

        window.setGravity(Gravity.CENTER);

        View iv_close = window.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(v -> dismissDialog(dialog));

        View okTv = window.findViewById(R.id.tv_iknow);
        okTv.setOnClickListener(v -> dismissDialog(dialog));

    }


    /**
     * Two-button dialog for styled text, centred in the message view. An empty cancelText hides
     * the cancel button.
     */
    public void showSpannableDialog(SpannableString message, String okText, String cancelText, boolean cancelable, final OkCancelDialogListener listener) {
        if (!isActivityValid()) {
            LogUtils.i(this, "showOkCancelDialog ActivityInvalid..");
            return;
        }

        if (dialog.isShowing()) {
            dialog.hide();
        }
        dialog = builder.create();
        dialog.setCancelable(cancelable);
        // Back key follows the argument, outside touch the instance default, so the two can differ
        // here.
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutsideByDefault);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_ok_cancel_dialog);

        TextView messageTv = (TextView) window.findViewById(R.id.message);
        messageTv.setText(message);
        messageTv.setGravity(Gravity.CENTER);
        // Kept in a local so the handlers close this dialog even if the listener, which runs
        // first, shows another dialog through this manager and reassigns the field.
        final Dialog spannableDialog = dialog;

        TextView okTv = (TextView) window.findViewById(R.id.btn_ok);
        okTv.setText(okText);
        okTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Unlike most handlers here, the listener runs while this dialog is still showing,
                // and this dialog is dismissed afterwards.
                if (listener != null)
                    listener.onOk();
                dismissDialog(spannableDialog);
            }
        });

        TextView cancelTv = (TextView) window.findViewById(R.id.btn_cancel);
        // When hidden, the cancel button gets no handler.
        if (StringUtils.isEmpty(cancelText)) {
            cancelTv.setVisibility(View.GONE);
        } else {
            cancelTv.setVisibility(View.VISIBLE);
            cancelTv.setText(cancelText);
            cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onCancel();
                    dismissDialog(spannableDialog);
                }
            });
        }
    }


    /**
     * Colours the last four characters of a string resource with the app colour. Example: a
     * 10-character string gets the span over indexes 6 to 9. The resource must be at least four
     * characters long, or the span start is negative.
     */
    @NonNull
    private SpannableStringBuilder buildCertificationText() {
        String value = BasicConfig.INSTANCE.getAppContext().getString(R.string.tips_need_to_certification);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(value);
        // SPAN_INCLUSIVE_EXCLUSIVE extends the colour to text inserted at the start of the range,
        // but not to text inserted at its end.
        stringBuilder.setSpan(
                new ForegroundColorSpan(
                        ContextCompat.getColor(context, R.color.appColor)),
                value.length() - 4,
                value.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    /**
     * Single-button result callback with no cancel path.
     */
    public interface OkCallback {
        void onOk();
    }

    /**
     * Single-button notice with a main message and an optional second line. One flag sets both
     * back key and outside touch.
     */
    public void showOkBigTipDialog(String message, String descTips, boolean cancelable, final OkCallback callback) {
        if (!isActivityValid()) {
            LogUtils.i(this, "showOkBigTips ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.hide();
        }
        dialog = builder.create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_ok_dialog_big_tip);

        TextView messageTv = (TextView) window.findViewById(R.id.message);
        messageTv.setText(message);

        TextView messageTipsTv = (TextView) window.findViewById(R.id.message_tips);
        // An empty descTips leaves that view with whatever text the layout gives it.
        if (!TextUtils.isEmpty(descTips)) {
            messageTipsTv.setText(descTips);
        }

        TextView okTv = (TextView) window.findViewById(R.id.btn_ok);
        okTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismissDialog(dialog);
                if (callback != null)
                    callback.onOk();
            }
        });
    }

    /**
     * Single-button dialog whose message can be parsed as HTML and can make links tappable. An
     * empty okText keeps the layout's label.
     */
    public void showOkAndLabelDialog(String message, String okText, boolean cancelable, boolean canceledOnTouchOutside,
                                     boolean isHtml, boolean linkClickable, final OkCallback callback) {
        if (!isActivityValid()) {
            LogUtils.i(this, "showOkAndLabelDialog ActivityInvalid..");
            return;
        }

        if (dialog.isShowing()) {
            dismissDialog(dialog);
        }
        // Back key and outside touch are set separately here, unlike most methods that take one
        // flag.
        dialog = builder.create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_ok_dialog);

        TextView messageTv = (TextView) window.findViewById(R.id.tv_msg);
        // With isHtml true, tags in message become spans; otherwise the raw text, tags included,
        // is shown.
        if (isHtml) {
            messageTv.setText(Html.fromHtml(message));
        } else {
            messageTv.setText(message);
        }
        if (linkClickable) {
            // Needed for link spans in the message to respond to taps; without it they only
            // display.
            messageTv.setMovementMethod(LinkMovementMethod.getInstance());
        }

        TextView okTv = (TextView) window.findViewById(R.id.btn_ok);
        if (!TextUtil.isEmpty(okText)) {
            okTv.setText(okText);
        }
        // Captured so the OK handler closes this dialog even if the callback shows another one
        // first.
        final Dialog labelDialog = dialog;
        okTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (callback != null)
                    callback.onOk();
                // Closes with cancel() rather than dismissDialog, so the Activity-state checks
                // there are skipped, and any cancel listener on the dialog runs before it is
                // dismissed.
                labelDialog.cancel();
            }
        });
    }

    /**
     * Same flow as showOkCancelMessageDialog, but uses the kick-out-room layout and fixed Chinese
     * labels.
     */
    public void showOkCancelDialog(String content, boolean cancelable, final OkCancelDialogListener listener) {
        if (!isActivityValid()) {
            LogUtils.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.hide();
        }
        dialog = builder.create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();

        Window window = dialog.getWindow();
        // Any layout used here must contain views with the ids message, btn_ok and btn_cancel.
        window.setContentView(R.layout.layout_kick_out_room_dialog);

        TextView messageTv = (TextView) window.findViewById(R.id.message);
        messageTv.setText(content);

        TextView okTv = (TextView) window.findViewById(R.id.btn_ok);
        okTv.setText("确定");
        okTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismissDialog(dialog);
                if (listener != null)
                    listener.onOk();
            }
        });

        TextView cancelTv = (TextView) window.findViewById(R.id.btn_cancel);
        cancelTv.setText("取消");
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog(dialog);
                if (listener != null)
                    listener.onCancel();
            }
        });
    }

    /**
     * @param levelType 升级类型，魅力值、财富值等
     * @param avatar    头像
     * @param title     标题，如：恭喜xxxx升级
     * @param imgUrl    升级图标url
     */
    public void showLevelUpgradeDialog(int levelType, @NonNull String avatar, @NonNull String title, @NonNull String imgUrl, ResultCallback<String> callBack) {
        // Top banner that leaves the screen behind it usable and closes itself after a delay.
        // levelType selects one of three background images; any other value leaves the layout's
        // default.
        if (!isActivityValid()) {
            LogUtils.i(this, "showLevelUpgradeDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dismissDialog(dialog);
        }
        dialog = builder.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        Window window = dialog.getWindow();
        // Width and height wrap the content. With TOP gravity, y offsets the banner 35 dp down
        // from the top edge.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.x = 0;
        layoutParams.y = DisplayUtils.dpToPx(35f);
        // FLAG_NOT_TOUCH_MODAL passes touches outside the banner to the window behind it.
        // FLAG_NOT_FOCUSABLE keeps key input, including the back key, going to that window.
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL // 弹窗外可点击
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        );
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.TOP);
        window.setDimAmount(0.0f);
        window.setContentView(R.layout.layout_level_upgrade_dialog);

        ImageView titleIv = window.findViewById(R.id.iv_dialog_bg);
        // The three codes are matched exactly; there is no range handling.
        if (levelType == 82) {
            titleIv.setImageResource(R.drawable.bg_present_level_up);
        } else if(levelType == 84){
            titleIv.setImageResource(R.drawable.bg_money_level_up);
        } else if(levelType == 88){
            titleIv.setImageResource(R.drawable.bg_toff_level_up);
        }
        CircleImageView avatarCiv = (CircleImageView) window.findViewById(R.id.av_avatar);
        ImageLoadUtils.loadAvatar(context, avatar, avatarCiv);

        TextView titleTv = (TextView) window.findViewById(R.id.tv_nick);
        titleTv.setText(title);

        ImageView imgUrlIv = window.findViewById(R.id.iv_level_icon);
        // Auto-closes after 3000 ms. The callback fires whether or not the user already closed the
        // banner. The runnable checks and dismisses only the banner shown here, even if another
        // dialog was shown through this manager within those 3 s.
        final Dialog upgradeDialog = dialog;
        imgUrlIv.postDelayed(() -> {
            if (upgradeDialog != null && upgradeDialog.isShowing() && upgradeDialog.getWindow() != null) {
                dismissDialog(upgradeDialog);
            }
            if (callBack != null) {
                callBack.onSuccess("升级弹窗消失");
            }
        }, 3000);

        // The icon is loaded after the delayed close is posted on the same view; loading does not
        // postpone the close.
        ImageLoadUtils.loadImage(context, imgUrl, imgUrlIv);
    }

    /**
     * Non-cancelable block notice. The time is shown as given, after a fixed prefix, with no
     * formatting. OK is the only way out.
     */
    public void showBlockRoomDialog(String timeStamp, String tips, final OkCancelDialogListener listener) {
        if (!isActivityValid()) {
            LogUtils.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.hide();
        }
        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_blockroom_dialog);

        TextView timeTv = (TextView) window.findViewById(R.id.tv_time);
        // timeStamp is concatenated as is, so a null value shows as the text "null".
        timeTv.setText("解封时间: " + timeStamp);
        TextView titleTv = (TextView) window.findViewById(R.id.tv_tltle);
        titleTv.setText(tips);
        TextView okTv = (TextView) window.findViewById(R.id.btn_ok);

        okTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismissDialog(dialog);
                if (listener != null)
                    listener.onOk();
            }
        });
    }

    /**
     * Non-cancelable dialog with three fixed tips, an upload button (onOk) and a cancel button
     * (onCancel).
     */
    public void showCartoonFailDialog(final OkCancelDialogListener listener) {
        if (!isActivityValid()) {
            LogUtils.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.hide();
        }
        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_dialog_cartoon_fail);


        TextView tv1 = window.findViewById(R.id.tv_card1);
        TextView tv2 = window.findViewById(R.id.tv_card2);
        TextView tv3 = window.findViewById(R.id.tv_card3);
        // Html.fromHtml turns each font tag into a colour span, so only the wrapped words appear
        // in that colour.
        tv1.setText(Html.fromHtml("选择<font color=\"#FD5B75\">正脸</font>自拍照"));
        tv2.setText(Html.fromHtml("尽量为<font color=\"#FD5B75\">半身</font>自拍"));
        tv3.setText(Html.fromHtml("脸部<font color=\"#FD5B75\">不能遮挡</font>哦"));


        TextView okTv = (TextView) window.findViewById(R.id.tv_upload);
        okTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismissDialog(dialog);
                if (listener != null)
                    listener.onOk();
            }
        });
        TextView cancelTv = (TextView) window.findViewById(R.id.tv_cancel);
        cancelTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismissDialog(dialog);
                if (listener != null)
                    listener.onCancel();
            }
        });

    }



    /**
     * Payment confirmation that fills amount, fee and coin name into the layout. Back key and
     * outside touch are off; only the close icon or the pay button ends it.
     */
    public void showLuckyMoneyPayDialog(String amount, String fee, String coinName, View.OnClickListener onClickListener) {
        if (!isActivityValid()) {
            LogUtils.i(this, "showOkCancelDialog ActivityInvalid..");
            return;
        }

        if (dialog.isShowing()) {
            dismissDialog(dialog);
        }
        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_lucky_money_confirm_to_pay);
        window.setGravity(Gravity.CENTER);

        TextView subTitlePayLuckyMoney = window.findViewById(R.id.tv_sub_title_pay_lucky_money);
        subTitlePayLuckyMoney.setText(context.getString(R.string.lucky_money_pay_sub_title, coinName));

        TextView luckyMoney = window.findViewById(R.id.tv_lucky_money_amount);
        luckyMoney.setText(amount);

        TextView coinNameTextView = window.findViewById(R.id.tv_coin_name);
        coinNameTextView.setText(coinName);

        TextView feeText = window.findViewById(R.id.tv_lucky_money_fee);
        feeText.setText(fee);

        TextView feeCoinNameTextView = window.findViewById(R.id.tv_lucky_money_fee_coin_name);
        feeCoinNameTextView.setText(coinName);

        View close = window.findViewById(R.id.iv_close);
        close.setOnClickListener(v -> dismissDialog(dialog));

        Button pay = window.findViewById(R.id.btn_ready_to_pay);
        // Closes first, then passes the clicked button view to the caller's listener. That
        // listener must not be null; there is no check.
        pay.setOnClickListener(v -> {
            dismissDialog(dialog);
            onClickListener.onClick(v);
        });
    }

    /**
     * Shows a fixed Chinese waiting text with the cancel defaults.
     */
    public void showProgressDialog(Context context) {
        showProgressDialogCancelable(context, "请稍后...", cancelableByDefault);
    }

    public void showProgressDialogWithText(Context context, String text) {
        showProgressDialogCancelable(context, text, cancelableByDefault);
    }

    public void showProgressDialogCancelable(Context context, String text, boolean cancelable) {
        showProgressDialogWithListener(context, text, cancelable, null);
    }

    /**
     * Outside-touch cancel comes from the instance default.
     */
    public void showProgressDialogWithListener(Context context, String text, boolean cancelable, DialogInterface.OnDismissListener dismissListener) {
        showProgressDialogFull(context, text, cancelable, canceledOnTouchOutsideByDefault, dismissListener);
    }

    /**
     * Shows a progress dialog with a text line and an optional dismiss listener. The context
     * argument is not read; the manager's own context is used throughout.
     */
    public void showProgressDialogFull(Context context, String text, boolean cancelable, boolean canceledTouch, DialogInterface.OnDismissListener dismissListener) {
        if (!isActivityValid()) {
            LogUtils.i(this, "showProgressDialog ActivityInvalid");
            return;
        }
        if (dialog.isShowing()) {
            dialog.hide();
        }
        // With reuseDialog false, the held dialog is reconfigured instead, and it may be one
        // created by another show method.
        if (reuseDialog) {
            dialog = builder.create();
        }

        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledTouch);
        // Guarded, but isActivityValid above has already returned false when the context is null.
        if (this.context != null){
            dialog.show();
        }
        // Uses Dialog.setContentView instead of the window; it runs after show() so the
        // AlertDialog's own layout does not replace it.
        dialog.setContentView(R.layout.layout_progress_dialog);
        TextView tipTv = (TextView) dialog.findViewById(R.id.tv_tip);
        tipTv.setText(text);
        // Set only when given. A freshly built dialog has no listener, so passing null leaves
        // none.
        if (dismissListener != null) {
            dialog.setOnDismissListener(dismissListener);
        }
    }


    /**
     * False until showCustomOneShowTipsDialog has run. Afterwards it reflects the last such dialog
     * even once that dialog is closed.
     */
    public boolean isSwitchChecked() {
        return switchTips != null && switchTips.isChecked();
    }

    /**
     * Closes the dialog on either button click before calling the listener.
     */
    public void showCustomViewOkCancelDialog(final View customView,
                                             CharSequence okString,
                                             CharSequence cancelString,
                                             boolean cancelable, final OkCancelDialogListener listener) {
        showCustomViewOkCancelDialogFull(
                customView,
                okString,
                cancelString,
                cancelable,
                true, listener);
    }

    //dismissOnOk :点击按钮后是否要dismiss dialog
    public void showCustomViewOkCancelDialogFull(final View customView,
                                                       CharSequence okString,
                                                       CharSequence cancelString,
                                                       boolean cancelable,
                                                       boolean dismissOnOk,
                                                       final OkCancelDialogListener listener) {
        // Places customView inside a two-button frame. With dismissOnOk false, neither button
        // closes the dialog, and the caller must close it, for example with dismissDialog().
        if (!isActivityValid()) {
            LogUtils.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dismissDialog(dialog);
        }
        dialog = builder.create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();


        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_custom_ok_cancel_dialog);

        FrameLayout container= (FrameLayout) window.findViewById(R.id.fl_content);
        // customView must not already have a parent, or addView throws. Showing the same view
        // twice needs it removed from its old container first.
        container.addView(customView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView okTv = (TextView) window.findViewById(R.id.btn_ok);
        // An empty okString keeps the layout's default label.
        if (!TextUtils.isEmpty(okString)) {
            okTv.setText(okString);
        }
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same flag governs the cancel button below, not only OK.
                if (dismissOnOk) {
                    dismissDialog(dialog);
                }
                if (listener != null) {
                    listener.onOk();
                }
            }
        });


        TextView cancelTv = (TextView) window.findViewById(R.id.btn_cancel);
        // An empty cancelString hides the cancel button and sets no handler.
        if (!TextUtils.isEmpty(cancelString)) {
            cancelTv.setText(cancelString);
            cancelTv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (dismissOnOk) {
                        dismissDialog(dialog);
                    }
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
            });
        } else {
            cancelTv.setVisibility(View.GONE);
        }
    }


    /**
     * Inflates the tips content, keeps its switch for isSwitchChecked, then shows it through
     * showCustomViewOkCancelDialog, which closes on both buttons.
     */
    public void showCustomOneShowTipsDialog(CharSequence title,
                                            CharSequence msg,
                                            CharSequence okString,
                                            CharSequence cancelString,
                                            boolean cancelable, final OkCancelDialogListener listener) {
        // This path checks the context with ActivityUtil.isValidContext instead of
        // isActivityValid; the inner show call still runs isActivityValid.
        if (!ActivityUtil.isValidContext(context)) {
            return;
        }

        View view = View.inflate(context, R.layout.dialog_custom_one_show_tips, null);

        TextView titleTv = (TextView) view.findViewById(R.id.tv_title);
        if (TextUtils.isEmpty(title)) {
            titleTv.setVisibility(View.GONE);
        } else {
            titleTv.setVisibility(View.VISIBLE);
            titleTv.setText(title);
        }

        TextView messageTv = (TextView) view.findViewById(R.id.message);
        messageTv.setText(msg);
        // Stored before the dialog is shown. If the later validity check fails, the field still
        // points at this unshown switch.
        switchTips = (Switch) view.findViewById(R.id.switch_tips);

        showCustomViewOkCancelDialog(view, okString, cancelString, cancelable, listener);
    }

    /**
     * Shows a titled tips dialog with fixed labels. canceledOnTouchOutsideByDefault is passed as
     * its cancelable flag, which controls both back key and outside touch.
     */
    public void showMessageConfirmDialog(CharSequence content, OkCancelDialogListener listener) {
        if (!ActivityUtil.isValidContext(context)) {
            return;
        }

        // The title comes from a string resource, and the two labels are fixed Chinese text.
        showCustomOneShowTipsDialog(
                context.getString(R.string.common_tip),
                content,
                "确定",
                "取消",
                canceledOnTouchOutsideByDefault,
                listener);
    }

    /**
     * Plain text shown through the default title layout with the shared tip title and cancel
     * label.
     */
    public void showCommonTipDialog(String msg, OkCancelDialogListener listener) {
        showMessageDialog(getContext().getString(R.string.common_tip),
                new SpannableString(msg),
                "确定",
                getContext().getString(R.string.cancel),
                listener);
    }


    /**
     * Joins the entries into one message and colours them alternately. Example: {"a", "bc", "d"}
     * gives "abcd" with "a" and "d" in the first colour (indexes 0 and 2) and "bc" in the second.
     * An empty array gives an empty message.
     */
    public void showColoredTextDialog(String[] entries, OkCancelDialogListener listener){
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        for (int i = 0; i < entries.length; i++) {
            int start = stringBuilder.length();
            // start is read before the append, so each span covers exactly the text just added:
            // for entry 1 above, range 1 to 3.
            stringBuilder.append(entries[i]).setSpan(
                    new ForegroundColorSpan(i%2 == 0 ? 0xFF333333 : 0xFFFF4362),
                    start,
                    stringBuilder.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        showMessageDialog(getContext().getString(R.string.common_tip),
                stringBuilder,
                "确定",
                getContext().getString(R.string.cancel),
                listener);
    }

    /**
     * 是否完善个人认证的弹窗
     */
    public void showCertificationDialog(OkCancelDialogListener listener) {
        // Coloured certification prompt with an OK label from resources; the cancel label comes
        // from showMessageConfirmDialog.
        showMessageConfirmDialog(buildCertificationText(),BasicConfig.INSTANCE.getAppContext().getString(R.string.go_to_certification), listener);
    }

    /**
     * Passes false, so this dialog cannot be closed by back key or outside touch, even though the
     * method name says cancelable.
     */
    public void showCancelableCertifyDialog(OkCancelDialogListener notifier) {
        showCertifyDialog(notifier, false);
    }

    /**
     * 实名认证弹窗
     *
     * @param cancelable whether back key and touching outside close the dialog
     */
    public void showCertifyDialog(OkCancelDialogListener notifier, boolean cancelable) {
        // OK closes the dialog and reports onOk; there is no cancel button handler.
        if (!isActivityValid()) {
            LogUtils.i(this, "showCertifyDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.hide();
        }
        dialog = builder.create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_certify);

        TextView okTv = window.findViewById(R.id.tv_circle_save);
        okTv.setOnClickListener(v -> {
            dismissDialog(dialog);
            if (notifier != null)
                notifier.onOk();
        });

    }

    /**
     * Back key can close it, outside touch cannot.
     */
    public void showOkDialog(String content, final OkCancelDialogListener listener) {
        showOkDialog(content, true, listener);
    }

    /**
     * Single-button notice; the layout must contain views with the ids tv_content and tv_ok.
     */
    public void showOkDialog(String content, boolean cancelable, final OkCancelDialogListener listener) {
        if (!isActivityValid()) {
            LogUtils.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.hide();
        }
        dialog = builder.create();
        // If cancelable, the back key closes it; an outside touch never does. Closing that way calls
        // neither listener method.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_dialog_ok);

        TextView contentTv = (TextView) window.findViewById(R.id.tv_content);
        contentTv.setText(content);

        TextView okTv = (TextView) window.findViewById(R.id.tv_ok);
        okTv.setOnClickListener(v -> {
            dismissDialog(dialog);
            if (listener != null)
                listener.onOk();
        });
    }

    /**
     * 取消新圈子任务弹框
     *
     * @param content    content
     * @param okString   okString
     * @param cancelText cancelText
     * @param listener   listener
     */
    public void showCancelNewCircleDialog(String content,
                                              String okString,
                                              String cancelText,
                                              final OkCancelDialogListener listener) {
        // Non-cancelable two-button dialog with caller-given text and labels. It reports onOk or
        // onCancel after closing.
        if (!isActivityValid()) {
            LogUtils.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }
        if (dialog.isShowing()) {
            dialog.hide();
        }
        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();


        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_cancel_new_circle);

        TextView hintTv = window.findViewById(R.id.tv_circle_hint);
        hintTv.setText(content);

        TextView okTv = window.findViewById(R.id.tv_circle_save);
        okTv.setText(okString);
        okTv.setOnClickListener(v -> {
            dismissDialog(dialog);
            if (listener != null)
                listener.onOk();
        });

        TextView cancelTv = (TextView) window.findViewById(R.id.tv_circle_cancel);
        cancelTv.setText(cancelText);
        cancelTv.setOnClickListener(v -> {
            dismissDialog(dialog);
            if (listener != null)
                listener.onCancel();
        });

    }


    /**
     * Block notice like showBlockRoomDialog, with the same layout and prefix, but the back key may
     * close it. Closing that way skips the callback.
     */
    public void showBlockRoomDialogWithCallback(String timeStamp, String tips, final OkCancelDialogListener callback) {
        if (!isActivityValid()) {
            LogUtils.i(this, "showOkCancelDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.hide();
        }
        dialog = builder.create();
        // Back key on, outside touch off: the two flags are set separately here.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_blockroom_dialog);

        TextView timeTv = (TextView) window.findViewById(R.id.tv_time);
        timeTv.setText("解封时间: " + timeStamp);

        TextView titleTv = (TextView) window.findViewById(R.id.tv_tltle);
        titleTv.setText(tips);

        TextView okTv = (TextView) window.findViewById(R.id.btn_ok);
        okTv.setOnClickListener(v -> {
            dismissDialog(dialog);
            if (callback != null)
                callback.onOk();
        });
    }

    /**
     * No callback, so OK only closes the dialog.
     */
    public void showBlockRoomDialogDefault(String timeStamp, String tips) {
        showBlockRoomDialogWithCallback(timeStamp, tips, null);
    }


    /**
     * Fixed warning with a single acknowledge button. Passing "" as the cancel label hides that
     * button.
     */
    public void showRiskWarningDialog(OkCancelDialogListener listener) {
        showMessageDialog("温馨提示",
                "提交的内容涉及黄赌毒等非法内容，官方将会进行封号处理",
                "我知道了",
                "",
                listener);
        // Reads back the dialog showMessageDialog just built to restyle it. If the validity check
        // failed there, this is still the earlier dialog, and the null checks skip views it lacks.
        Dialog dialog = getDialog();
        TextView titleTv = dialog.findViewById(R.id.title);
        if (titleTv != null) {
            titleTv.setTextSize(16);
            titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        TextView messageTv = dialog.findViewById(R.id.message);
        if (messageTv != null) {
            messageTv.setTextSize(15);
        }
    }

    /**
     * Only levels 1 and 2 have text; any other level is logged and nothing is shown. The headline
     * goes into the title slot and the level's advice into the message.
     */
    public void showRiskDialog(int level) {
        String message;
        String button;
        switch (level) {
            case 1:
                message = "建议立即进行实名认证解除风险。";
                button = "实名认证";
                break;
            case 2:
                message = "如有疑问请询问平台在线客服。";
                button = "联系客服";
                break;
            default:
                message = null;
                button = null;
                LogUtils.info("不支持这个风控level " + level);
        }

        // message is null only in the default branch, so this return covers every unsupported
        // level.
        if (message == null) {
            return;
        }
        // Uses R.layout.dialog_risk in place of the default title layout, so that layout must hold
        // the title, message and button ids.
        showMessageDialogWithLayout("系统检测到您的账户存在异常风险，可能导致某些操作无法进行",
                message,
                button,
                "取消",
                new OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        // level is the method argument captured by the listener, so OK opens the
                        // page that matches the text that was shown.
                        switch (level) {
                            case 1:
                                CommonWebViewActivity.start(getContext(), UriProvider.getMengshengRealNamePage());
                                break;
                            case 2:
                                CustomerServiceActivity.start(getContext());
                                break;
                        }
                    }

                    @Override
                    public void onCancel() {
                        DialogListenerDefaults.apply(this);
                    }
                },
                R.layout.dialog_risk);
    }


    /**
     * Non-cancelable confirm that shows the account's avatar and name. It reports onOk or onCancel
     * after closing; listener may be null.
     */
    public void showBindWechatDialog(@NonNull WechatInfo wechatInfo, @Nullable OkCancelDialogListener listener) {
        if (!isActivityValid()) {
            LogUtils.i(this, "showIsBindWechatDialog ActivityInvalid....");
            return;
        }

        if (dialog.isShowing()) {
            dialog.hide();
        }
        dialog = builder.create();
        // Outside touch off, then back key off, so only the two buttons can close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_bind_wechat);

        ImageView wechatAvatar = window.findViewById(R.id.iv_avatar);
        ImageLoadUtils.loadAvatar(context, wechatInfo.getUserIcon(), wechatAvatar);

        TextView wechatName = (TextView) window.findViewById(R.id.tv_username);
        wechatName.setText(wechatInfo.getUserName());

        TextView okTv = (TextView) window.findViewById(R.id.btn_ok);
        okTv.setOnClickListener(v -> {
            dismissDialog(dialog);
            if (listener != null)
                listener.onOk();
        });

        TextView cancelTv = (TextView) window.findViewById(R.id.btn_cancel);
        cancelTv.setOnClickListener(v -> {
            dismissDialog(dialog);
            if (listener != null)
                listener.onCancel();
        });
    }
}
