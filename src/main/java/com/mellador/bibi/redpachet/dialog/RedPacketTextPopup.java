/*
 * Drop-down popup that lists preset greeting texts and reports the one the user taps. The
 * constructor stores the list and the listener before calling initView, because initView hands
 * that list to the adapter straight away. A tap passes the item's string to the listener and then
 * dismisses the popup. With a null listener a tap does nothing and the popup stays open.
 */
package com.mellador.bibi.redpachet.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.utils.DisplayUtils;

import java.util.List;

public class RedPacketTextPopup extends PopupWindow {

    private TextListAdapter textAdapter;
    private RedPacketTextPopup.OnTextSelectListener listener;
    /**
     * Untyped list whose elements are cast to String when tapped, so it must hold only strings.
     */
    private List texts;

    public RedPacketTextPopup(Context context, List data, OnTextSelectListener listener) {
        super(context);
        this.listener = listener;
        this.texts = data;
        initView(context);
    }

    /**
     * Overrides the WRAP_CONTENT width set in initView. The caller uses it to match the popup to
     * its anchor's width before showing it.
     */
    public void setPopupWidth(int mWidth) {
        setWidth(mWidth);
    }

    private void initView(Context context) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.dialog_seleredpacktext, null);
        setContentView(contentView);

        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // A fully transparent background gives the popup a drawable for its outside-touch handling
        // without drawing any visible fill.
        ColorDrawable dw = new ColorDrawable(0xFFFFFFFF);
        dw.setAlpha(0);
        setBackgroundDrawable(dw);
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        // The interceptor consumes only ACTION_OUTSIDE events. Every other touch passes through to
        // the list.
        setTouchInterceptor((v, event) -> event.getAction() == MotionEvent.ACTION_OUTSIDE);

        RecyclerView rvTexts = (RecyclerView) contentView.findViewById(R.id.rv_text_list);
        LinearLayoutManager llm = new LinearLayoutManager(context);
        rvTexts.setLayoutManager(llm);

        textAdapter = new TextListAdapter(R.layout.item_rv_redpackettext);
        rvTexts.setAdapter(textAdapter);
        textAdapter.setNewData(texts);
        textAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast relies on the data list holding strings. Any other element type throws
            // ClassCastException here.
            String data = (String) adapter.getData().get(position);
            if (listener != null) {
                listener.onTextSelected(data);
                dismiss();
            }
        });
    }

    private static class TextListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public TextListAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // The first row gets no top margin and every other row gets 9dp. All rows get 12dp on
            // the sides and 9dp at the bottom. Both branches write all four margins because the
            // layout params live on recycled views, and a partial update would leave stale values
            // behind.
            if (helper.getLayoutPosition() == 0) {
                ((RelativeLayout.LayoutParams) (helper.getView(R.id.tv_text)).getLayoutParams()).setMargins(DisplayUtils.dp2px(12f),
                        DisplayUtils.dp2px(0f),
                        DisplayUtils.dp2px(12f),
                        DisplayUtils.dp2px(9f));
            } else {
                ((RelativeLayout.LayoutParams) (helper.getView(R.id.tv_text)).getLayoutParams()).setMargins(DisplayUtils.dp2px(12f),
                        DisplayUtils.dp2px(9f),
                        DisplayUtils.dp2px(12f),
                        DisplayUtils.dp2px(9f));
            }
            helper.setText(R.id.tv_text, item);
        }
    }

    /**
     * Callback for the chosen greeting. It is called before the popup dismisses itself.
     */
    public interface OnTextSelectListener {

        void onTextSelected(String text);
    }
}
