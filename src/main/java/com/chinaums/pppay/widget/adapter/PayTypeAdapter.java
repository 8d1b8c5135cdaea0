/*
 * List adapter that shows payment cards as "bank name(last four digits)" rows with a check box. It
 * is backed by a caller-supplied list whose selected flags it edits in place. getView inflates a
 * row through createView only when no recycled view is passed. bindView then refreshes the check
 * state, label and divider lines on every call. selectItem flags the chosen item, clears every
 * other one, records the choice for getSelected and redraws the list.
 */
package com.chinaums.pppay.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chinaums.pppay.R;
import com.chinaums.pppay.model.UserPayItemInfo;

import java.util.List;

public class PayTypeAdapter extends BaseAdapter {

    /**
     * The item most recently flagged by selectItem. It stays null until selectItem picks an item
     * that was not already selected.
     */
    private UserPayItemInfo selectedInfo;
    private LayoutInflater inflater ;
    private List<UserPayItemInfo> payItems;

    public PayTypeAdapter(Context context, List<UserPayItemInfo> payItems) {
        this.inflater = LayoutInflater.from(context);
        this.payItems = payItems;
    }

    /**
     * Rebinds a row for the given position. The check state comes from info.selected, and the
     * label is bankName plus the last four characters of cardNum. For example, "6222000012345678"
     * gives "(5678)" after the bank name. cardNum needs at least four characters.
     */
    private void bindView(View convertView, int position) {
        UserPayItemInfo info = (UserPayItemInfo) getItem(position);
        final PayTypeViewHolder holder = (PayTypeViewHolder) convertView.getTag();
        holder.checkBox.setChecked(info.selected);
        String num = info.cardNum;
        String lastFourNum = num.substring(num.length() - 4, num.length());
        String typeName = info.bankName + "(" + lastFourNum + ")";
        holder.typeName.setText(typeName);
        boolean isLast = position == (payItems.size() - 1);
        // Divider rules: the top line shows only on the first row, the bottom line only on the
        // last, and the middle line on every row except the last. A one-item list shows only the
        // top and bottom lines. All three are set here because a recycled row may come from
        // another position.
        convertView.findViewById(R.id.first_split_line).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        convertView.findViewById(R.id.last_split_line).setVisibility(isLast ? View.VISIBLE : View.GONE);
        convertView.findViewById(R.id.split_line).setVisibility(isLast ? View.GONE : View.VISIBLE);
    }

    /**
     * Inflates the row layout and caches the text and the check box in a holder stored as the view
     * tag, which bindView reads back. The divider visibility set here is overwritten by bindView
     * on every bind.
     */
    private View createView(int position) {
        final View newView = inflater.inflate(R.layout.pay_type_list_item, null);
        PayTypeViewHolder holder = new PayTypeViewHolder();
        holder.typeName = (TextView) newView.findViewById(R.id.type_name);
        holder.checkBox = (CheckBox) newView.findViewById(R.id.check_box);
        // 第一个 item 显示头上的线
        if(position == 0) {
            holder.firstSplitLine = (ImageView) newView.findViewById(R.id.first_split_line);
            holder.firstSplitLine.setVisibility(View.VISIBLE);
        }
        // 最后一个 item 显示尾部的线
        holder.splitLine = (ImageView)
                newView.findViewById(position == (payItems.size() - 1) ?
                R.id.last_split_line : R.id.split_line);
        holder.splitLine.setVisibility(View.VISIBLE);
        newView.setTag(holder);
        return newView;
    }

    public UserPayItemInfo getSelected() {
        return selectedInfo;
    }

    /**
     * Walks the list with a counter: the item at position is flagged and remembered, and all
     * others are cleared. If that item was already flagged, it stays flagged and selectedInfo is
     * left as is. notifyDataSetChanged makes the visible rows rebind their check boxes.
     */
    public void selectItem(int position) {
        int postionCount = 0;
        for (UserPayItemInfo payItem : payItems) {
            if(postionCount == position) {
                if(!payItem.selected) {
                    payItem.selected = true;
                    selectedInfo = payItem;
                }
            } else
                payItem.selected = false;
            ++ postionCount;
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return payItems.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions at or past the end return null instead of throwing.
        if(position < payItems.size()) {
            return payItems.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so they shift when items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View currentView = convertView;
        if (currentView == null) {
            currentView = createView(position);
        }
        bindView(currentView, position);
        return currentView;
    }

    /**
     * Holds the row views looked up once in createView, so bindView can reach them through the
     * view tag.
     */
    private class PayTypeViewHolder {

        TextView typeName;
        CheckBox checkBox;
        ImageView firstSplitLine;
        ImageView splitLine;
    }
}
