/*
 * Renders a custom system notice in the chat list and lets the user approve or reject it. Each
 * bind loads the notice info from the locally stored message's extension, or from the attachment
 * when nothing is stored yet, and writes it back. It then builds the title, time and a styled body
 * from the info's JSON layout, and shows either the action buttons or a result badge. A button tap
 * sends the choice through the view model. The reply updates the badge only if the holder still
 * shows the same message, and the new state is saved either way. A bind must run before any tap,
 * since onClick reads the info the last bind set.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.im.ErbanSysMsgViewModel;
import com.bravatro.hanhan.ui.im.RouterHandler;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgAttachment;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.msg.sys.ApproveMsgInfo;
import com.bravatro.xchat_android_core.msg.sys.ErbanSysMsgComponent;
import com.bravatro.xchat_android_core.msg.sys.ErbanSysMsgInfo;
import com.bravatro.xchat_android_core.msg.sys.ErbanSysMsgLayout;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;

import java.util.List;
import java.util.Objects;

public class SysMsgViewHolder extends MsgViewHolderBase implements View.OnClickListener {

    private View container;
    private RelativeLayout resultLayout;
    private RelativeLayout operationLayout;
    private TextView approvalState;
    private TextView title;
    private TextView timestamp;
    private TextView content;
    /**
     * Info of the message bound last; every bind replaces it, and onClick reads it and copies it
     * before starting a request.
     */
    private ErbanSysMsgInfo erbanSysMsgInfo;
    private ErbanSysMsgViewModel viewModel;

    public SysMsgViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_sys_msg_view_holder;
    }

    @Override
    protected void inflateContentView() {
        container = findViewById(R.id.ll_container);
        approvalState = (TextView) findViewById(R.id.tv_result);
        resultLayout = (RelativeLayout) findViewById(R.id.rl_result_layout);
        operationLayout = (RelativeLayout) findViewById(R.id.rl_operators);
        title = (TextView) findViewById(R.id.tv_title);
        timestamp = (TextView) findViewById(R.id.tv_timestamp);
        content = (TextView) findViewById(R.id.tv_content);

        // One view model per holder, created once at inflate and reused for every message this
        // holder later shows.
        viewModel = new ErbanSysMsgViewModel();
        container.setOnClickListener(this);
        findViewById(R.id.btn_reject).setOnClickListener(this);
        findViewById(R.id.btn_agree).setOnClickListener(this);
    }

    @Override
    protected void bindContentView() {
        // A null result means the incoming message has not been stored locally yet.
        IMMessage msg = IMNetEaseManager.get().queryMessageByUuid(message.getUuid());
        SysMsgAttachment sysMsgAttachment;
        if (msg == null) {
            sysMsgAttachment = (SysMsgAttachment) message.getAttachment();
            // On first sight the message is stored, its local extension is seeded from the
            // attachment info, and the same info is recorded by uuid, so later binds take the
            // other branch.
            IMNetEaseManager.get().saveMessageToLocal(message);
            erbanSysMsgInfo = sysMsgAttachment.getErbanSysMsgInfo();
            message.setLocalExtension(ErbanSysMsgInfo.convertToMap(erbanSysMsgInfo));
            IMNetEaseManager.get().updateErbanSysMsgInfoMessage(message.getUuid(), erbanSysMsgInfo);

        } else {
            sysMsgAttachment = (SysMsgAttachment) msg.getAttachment();
            // A stored extension carries any state written by an earlier tap, so it wins over the
            // attachment; the attachment is only the fallback.
            if (msg.getLocalExtension() == null) {
                erbanSysMsgInfo = sysMsgAttachment.getErbanSysMsgInfo();
            } else {
                erbanSysMsgInfo = ErbanSysMsgInfo.convertMapToObject(msg.getLocalExtension());
            }
            // Rewritten even when only read, so the extension and the recorded info stay equal.
            msg.setLocalExtension(ErbanSysMsgInfo.convertToMap(erbanSysMsgInfo));
            IMNetEaseManager.get().updateErbanSysMsgInfoMessage(msg.getUuid(), erbanSysMsgInfo);
        }

        int second = sysMsgAttachment.getSecond();
        // Subtype 232 shows the buttons and 231 hides both buttons and badge. Any other value
        // leaves both visibilities as the previous bind set them. The state switch below runs
        // later and can still replace the buttons with a badge.
        switch (second) {
            case 232:
                operationLayout.setVisibility(View.VISIBLE);
                resultLayout.setVisibility(View.GONE);
                break;
            case 231:
                operationLayout.setVisibility(View.GONE);
                resultLayout.setVisibility(View.GONE);
                break;
        }

        // The layout is a JSON string inside the info and is parsed again on every bind.
        ErbanSysMsgLayout layout = JSON.parseObject(erbanSysMsgInfo.getLayout(), ErbanSysMsgLayout.class);
        setupView(title, layout.getTitle());
        setupView(timestamp, layout.getTime());

        List<ErbanSysMsgComponent> contents = layout.getContents();
        if (contents != null) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            for (ErbanSysMsgComponent erbanSysMsgComponent : contents) {
                // Offset where this component starts, so its spans cover only its own text; with
                // "Hi " already built and "Bob" appended, the spans run from 3 to 6.
                int start = stringBuilder.length();
                String text = erbanSysMsgComponent.getContent();
                // A component whose content is the literal "/r/n" becomes a real line break and
                // gets no spans.
                if (Objects.equals(text, "/r/n")) {
                    stringBuilder.append("\r\n");
                } else {
                    stringBuilder.append(text);
                    if (erbanSysMsgComponent.getFontColor() != null) {
                        // Color.parseColor takes forms like "#RRGGBB" or "#AARRGGBB" and throws
                        // IllegalArgumentException on anything it cannot parse.
                        ForegroundColorSpan fontColor = new ForegroundColorSpan(Color.parseColor(erbanSysMsgComponent.getFontColor()));
                        stringBuilder.setSpan(fontColor, start, stringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                    if (erbanSysMsgComponent.getFontSize() > 0) {
                        // The size is in sp and is turned into pixels with the content view's
                        // display metrics. Setting it in both the measure and the draw step keeps
                        // line layout and painting in agreement. At 16 sp with a scaled density of
                        // 2, the paint gets 32 px.
                        MetricAffectingSpan metricAffectingSpan = new MetricAffectingSpan() {
                            @Override
                            public void updateMeasureState(@NonNull TextPaint paint) {
                                paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, erbanSysMsgComponent.getFontSize(), content.getContext().getResources().getDisplayMetrics()));
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint paint) {
                                paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, erbanSysMsgComponent.getFontSize(), content.getContext().getResources().getDisplayMetrics()));
                            }
                        };
                        stringBuilder.setSpan(metricAffectingSpan, start, stringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    // Added to every text component; it only touches drawing, so bold is faked by
                    // stroking and the measured width stays the same.
                    MetricAffectingSpan metricAffectingSpan = new MetricAffectingSpan() {
                        @Override
                        public void updateMeasureState(@NonNull TextPaint paint) {

                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint paint) {
                            paint.setFakeBoldText(erbanSysMsgComponent.isFontBold());
                        }
                    };
                    stringBuilder.setSpan(metricAffectingSpan, start, stringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            // When the layout has no contents, the body view keeps its earlier text.
            content.setText(stringBuilder);
        }

        // Runs after the subtype switch: 2 shows agreed, 3 rejected and 4 out of date. Any other
        // state leaves the buttons or hidden layouts set above.
        int state = erbanSysMsgInfo.getState();
        switch (state) {
            case 2:
                displayAgreedResult();
                break;
            case 3:
                displayRejectedResult();
                break;
            case 4:
                displayOutDateResult();
                break;
        }

    }

    /**
     * A null component leaves the view's text, color and listener from the previous bind.
     */
    public void setupView(TextView view, ErbanSysMsgComponent component) {
        if (component != null) {
            setupComponent(view, component.getContent(), component.getFontColor(), component.getFontSize(), component.getRouterType(), component.getRouterValue());
        }
    }

    /**
     * setTextSize(float) takes sp. A positive router type makes the view open its route; otherwise
     * the listener is cleared and clickability turned off, so a reused view does not keep an older
     * route.
     */
    public void setupComponent(TextView view, String text, String fontColor, float fontSize, int routerType, int routerValue) {
        view.setText(text);
        view.setTextColor(Color.parseColor(fontColor));
        view.setTextSize(fontSize);
        if (routerType > 0) {
            view.setOnClickListener((v -> RouterHandler.handle(context, routerType, String.valueOf(routerValue))));
        } else {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
    }


    @Override
    public void onClick(View v) {
        // Copies taken before the async call. By the time the reply arrives the holder may be
        // bound to another message, and the identity check against the current field detects that.
        final IMMessage msg = message;
        final ErbanSysMsgInfo info = erbanSysMsgInfo;
        switch (v.getId()) {
            case R.id.btn_reject:
                // The second argument is 0 for reject and 1 for agree.
                viewModel.requestUrl(erbanSysMsgInfo.getUrl(), 0, erbanSysMsgInfo.getParams()).subscribe((input, error) -> {
                    if (error != null) {
                        error.printStackTrace();
                        ErrorTipUtils.showNetErrorTip(error);
                    } else {
                        // Views change only when this holder still shows the tapped message.
                        // Status 4 shows out of date, 3 shows rejected, and anything else leaves
                        // the buttons.
                        if (msg == message && input.getStatus() == 4) {
                            displayOutDateResult();
                        } else if (msg == message && input.getStatus() == 3) {
                            displayRejectedResult();
                        }
                        // Saved even when the views were not touched, so the tapped message shows
                        // the result on its next bind.
                        updateMessageToLocal(msg, info, input);
                    }
                });
                break;
            case R.id.btn_agree:
                viewModel.requestUrl(erbanSysMsgInfo.getUrl(), 1, erbanSysMsgInfo.getParams()).subscribe((input, error) -> {
                    if (error != null) {
                        error.printStackTrace();
                        ErrorTipUtils.showNetErrorTip(error);
                    } else {
                        if (msg == message && input.getStatus() == 4) {
                            displayOutDateResult();
                        } else if (msg == message && input.getStatus() == 2) {
                            displayAgreedResult();
                        }
                        updateMessageToLocal(msg, info, input);
                    }
                });
                break;
            case R.id.ll_container:
                // Tapping the card body follows the notice's own route, apart from the buttons.
                RouterHandler.handle(context, erbanSysMsgInfo.getRouterType(), String.valueOf(erbanSysMsgInfo.getRouterValue()));
                break;

        }
    }

    /**
     * Updates both the in-memory info and the stored message of the message that was tapped, even
     * when the holder has since been bound to another one, so the next bind shows the same result.
     */
    private void updateMessageToLocal(IMMessage msg, ErbanSysMsgInfo info, ApproveMsgInfo input) {
        info.setState(input.getStatus());
        IMNetEaseManager.get().updateErbanSysMsgInfoMessage(msg.getUuid(), info);
    }

    /**
     * Each display helper hides the buttons and shows the badge with its own icon, text and color.
     */
    private void displayAgreedResult() {
        resultLayout.setVisibility(View.VISIBLE);
        operationLayout.setVisibility(View.GONE);
        approvalState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_state_agreed, 0, 0, 0);
        approvalState.setText(R.string.text_erban_sys_msg_state_agreed);

        approvalState.setTextColor(ContextCompat.getColor(context, R.color.green_color_light));
    }

    private void displayRejectedResult() {
        resultLayout.setVisibility(View.VISIBLE);
        operationLayout.setVisibility(View.GONE);
        approvalState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_state_rejected, 0, 0, 0);
        approvalState.setText(R.string.text_erban_sys_msg_state_rejected);
        approvalState.setTextColor(ContextCompat.getColor(context, R.color.color_FF6565));
    }

    private void displayOutDateResult() {
        resultLayout.setVisibility(View.VISIBLE);
        operationLayout.setVisibility(View.GONE);
        // Zeros clear any icon left by an agreed or rejected badge on a reused view.
        approvalState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        approvalState.setText(R.string.text_erban_sys_msg_state_out_date);
        approvalState.setTextColor(ContextCompat.getColor(context, R.color.color_FF6565));
    }
}
