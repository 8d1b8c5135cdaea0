/*
 * Builds a bottom-sheet menu with an optional title, a column of option buttons split by dividers,
 * and a cancel button; each of these runs its listener and then dismisses the dialog. Every
 * constructor other than the flag one delegates to the flag constructor, which only stores its
 * arguments. The views are inflated and filled in onCreate, so the button list and fullHeight must
 * be set before the dialog is first created. onCreate also sizes the window to the screen height
 * minus any navigation bar, and sets the sheet's peek height from the number of buttons.
 */
package com.bravatro.hanhan.common.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.widget.ButtonItem;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;

import java.util.List;

/**
 * 常规弹窗
 */
public class CommonPopupDialog extends BottomSheetDialog implements View.OnClickListener {
    private Context context;
    private int flag;
    private ViewGroup rootView;
    protected ViewGroup moreLayout;

    private String title;
    private TextView messageView;

    private ButtonItem cancelItem;
    private TextView cancelButton;
    /**
     * 为 true 时使用应用显示区域高度，否则使用屏幕实际高度
     */
    private boolean fullHeight = true;
    private List<ButtonItem> buttons;


    /**
     * Wraps cancelStr in a ButtonItem with a null listener, so the cancel button only dismisses
     * the dialog; it is shown only when cancelStr is non-empty.
     */
    public CommonPopupDialog(Context context, String title, List<ButtonItem> buttons, String cancelStr) {
        this(0, context, title, buttons, new ButtonItem(cancelStr, null));
    }

    /**
     * Relies on moreLayout, which onCreate sets, so it must run after the dialog is created; the
     * divider is appended after every view already in the column.
     */
    public void addDivider() {
        View dividerLayout = LayoutInflater.from(getContext()).inflate(R.layout.layout_common_popup_dialog_divider, moreLayout, false);
        dividerLayout.setVisibility(View.VISIBLE);
        moreLayout.addView(dividerLayout, moreLayout.getChildCount());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = (ViewGroup) View.inflate(getContext(), R.layout.layout_common_popup_dialog, null);
        moreLayout = rootView.findViewById(R.id.ll_more);
        messageView = rootView.findViewById(R.id.tv_message);

        cancelButton = rootView.findViewById(R.id.btn_cancel);
        // Items built by the String constructors carry a null listener, hence the check; the
        // dialog is dismissed either way.
        cancelButton.setOnClickListener(view -> {
            if (cancelItem != null && cancelItem.mClickListener != null) {
                cancelItem.mClickListener.onClick();
            }
            dismiss();
        });
        setContentView(rootView);

        //设置全屏
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display mDisplay = mWindowManager.getDefaultDisplay();
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        mDisplay.getRealMetrics(mDisplayMetrics);
        // Example: with fullHeight true, a 2200 px app area and a 130 px navigation bar give 2070
        // px; with fullHeight false and a 2340 px real height, the result is 2210 px. Without soft
        // keys nothing is subtracted.
        layoutParams.height = (fullHeight ? context.getResources().getDisplayMetrics().heightPixels : mDisplayMetrics.heightPixels) - (Utils.hasSoftKeys(context) ? Utils.getNavigationBarHeight(context) : 0);
        dialogWindow.setAttributes(layoutParams);
        dialogWindow.setWindowAnimations(R.style.ErbanCommonWindowAnimationStyle);

        int buttonSize = buttons == null ? 0 : buttons.size();
        // The title is shown only when there is at least one button; with a null or empty list,
        // only the cancel button can appear.
        if (buttonSize > 0) {
            if (title != null && !title.isEmpty()) {
                showTitle(title);
            }
            moreLayout.setVisibility(View.VISIBLE);
            // A divider goes between each pair of buttons, and between the title and the first
            // button when a title is shown. A title with 3 buttons gives 3 dividers; no title with
            // 3 buttons gives 2.
            for (int i = 0; i < buttonSize; i++) {
                if (i == 0) {
                    if (title != null && !title.isEmpty()) {
                        addDivider();
                    }
                } else {
                    addDivider();
                }
                addButton(buttons.get(i));
            }
        }

        // The cancel button is made visible only when the cancel item has non-empty text.
        if (cancelItem != null && !TextUtils.isEmpty(cancelItem.mText)) {
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setText(cancelItem.mText);
        }

        // design_bottom_sheet is the container BottomSheetDialog wraps the content in; if it is
        // not found, the peek height is left at the behavior's default.
        FrameLayout frameLayout = findViewById(R.id.design_bottom_sheet);
        if (frameLayout != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
            behavior.setSkipCollapsed(false);
            behavior = BottomSheetBehavior.from(frameLayout);

            // Peek height is two more item heights than there are buttons, plus buttonSize - 1
            // half-dp dividers, plus 5 dp. Example: with 3 buttons, a 150 px item height, and
            // dip2px returning 2 and 15, the result is 150*5 + 2*2 + 15 = 769 px. With 0 buttons
            // the divider term is negative.
            behavior.setPeekHeight((int)context.getResources().getDimension(R.dimen.dialog_common_button_item_height) * (buttonSize + 2) + (buttonSize - 1) * Utils.dip2px(context, 0.5f) + Utils.dip2px(context, 5.0f));
        }
    }


    public CommonPopupDialog(Context context, String title, List<ButtonItem> buttons, ButtonItem cancelItem) {
        this(0, context, title, buttons, cancelItem);
    }

    /**
     * fullHeight is assigned after delegation; it still takes effect because only onCreate reads
     * it.
     */
    public CommonPopupDialog(Context context, String title, List<ButtonItem> buttons, String cancelStr, boolean fullHeight) {
        this(0, context, title, buttons, new ButtonItem(cancelStr, null));
        this.fullHeight = fullHeight;
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * messageView is found in onCreate, so this must run after the dialog is created; it returns
     * this so calls can be chained.
     */
    public CommonPopupDialog showTitle(String title) {
        messageView.setVisibility(View.VISIBLE);
        messageView.setText(title);
        return this;
    }

    public CommonPopupDialog(Context context, String title, List<ButtonItem> buttons, ButtonItem cancelItem, boolean fullHeight) {
        this(0, context, title, buttons, cancelItem);
        this.fullHeight = fullHeight;
    }

    /**
     * Inflates item.resourceID into moreLayout, which exists only after onCreate. A value of -1
     * for mTheme or textColor keeps the layout's own appearance.
     */
    public void addButton(ButtonItem item) {
        TextView button = (TextView) LayoutInflater.from(getContext()).inflate(item.resourceID, moreLayout, false);
        if (item.mTheme != -1) {
            button.setTextAppearance(getContext(), item.mTheme);
        }
        button.setText(item.mText);
        if (item.textColor != -1) {
            button.setTextColor(item.textColor);
        }
        button.setOnClickListener(v -> {
            item.mClickListener.onClick();
            dismiss();
        });
        // The child count grows with every button or divider added, so successive buttons get
        // different ids.
        button.setId(135798642 + moreLayout.getChildCount());
        moreLayout.addView(button, moreLayout.getChildCount());
    }

    /**
     * Only stores the arguments; views do not exist until onCreate, and the ErbanBottomSheetDialog
     * style is applied here.
     */
    public CommonPopupDialog(int flag, Context context, String title, List<ButtonItem> buttons, ButtonItem cancelItem) {
        super(context, R.style.ErbanBottomSheetDialog);
        this.context = context;
        this.flag = flag;
        this.title = title;
        this.buttons = buttons;
        this.cancelItem = cancelItem;
    }
}
