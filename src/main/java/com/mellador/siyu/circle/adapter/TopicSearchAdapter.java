/*
 * Shows topic search results as text, coloring the prefix of an entry that contains the
 * create-topic marker.
 */
package com.mellador.siyu.circle.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;

public class TopicSearchAdapter extends BaseAdapter<TopicSearchBean> {
    public TopicSearchAdapter(int layoutResId, int variableId) {
        super(layoutResId, variableId);
    }

    @Override
    protected void convert(BindingViewHolder helper, TopicSearchBean item) {
        super.convert(helper, item);
        if(item == null){
            return;
        }
        TextView tvText = helper.getView(R.id.tv_topic_text);
        String text = item.getText();
        // Rows with null or empty text return early, leaving the view's text as it was.
        if (text == null || TextUtils.isEmpty(text)) return;
        // A create-topic entry is split at double spaces: the first piece is drawn in #1E2126 and
        // the second follows unstyled, both escaped; "创建话题  travel" gives "创建话题" colored and
        // "travel" plain. Pieces after the second are not shown.
        if (text.contains("创建话题  ")) {
            String[] split = text.split("  ", -1);
            // user text is escaped so it is shown as plain text inside the markup
            tvText.setText(
                    Html.fromHtml("<font " + "color=\"#1E2126\">" + TextUtils.htmlEncode(split[0]) + "</font>"
                            + TextUtils.htmlEncode(split[1])));
        } else {
            tvText.setText(text);
        }
    }
}
