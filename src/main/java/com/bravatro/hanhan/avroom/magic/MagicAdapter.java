/*
 * RecyclerView adapter that lists magic items with icon, name and price. Tapping an item reports
 * it to the listener, records a single selected position and rebinds every row, so only the
 * selected card gets the selected background. The view type is the magic type, but every type
 * inflates the same item layout.
 */
package com.bravatro.hanhan.avroom.magic;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.magic.bean.MagicInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.List;
import java.util.Locale;

public class MagicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<MagicInfo> magics;
    private int selectedPosition;
    public int themeMode;
    private OnItemClickListener2 itemClickListener;

    public interface OnItemClickListener2 {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the other callbacks are never reached without data.
        return magics == null ? 0 : magics.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The magic type is used as the view type, so recycled holders are only reused within the
        // same magic type.
        return magics.get(position).getMagicType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MagicViewHolder) {
            ((MagicViewHolder) holder).bind(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.list_item_magic, parent, false);
        return new MagicViewHolder(layout, viewType);
    }

    class MagicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private View itemLayout;
        private ImageView iconView;
        private TextView nameView;
        private TextView goldView;
        private MagicInfo magic;
        int position;

        MagicViewHolder(View view, int viewType) {
            super(view);
            itemLayout = view.findViewById(R.id.layout_gift_item);
            iconView = view.findViewById(R.id.iv_magic_icon);
            nameView = view.findViewById(R.id.tv_magic_name);
            goldView = view.findViewById(R.id.tv_magic_gold);
            view.setOnClickListener(this);
        }

        public void bind(int position) {
            this.position = position;
            magic = magics.get(position);

            ImageLoadUtils.loadImage(iconView, magic.getIcon());
            nameView.setText(magic.getName());

            // The price label defaults to "<price>金豆". Magic type 1 uses the formatted string
            // resource instead.
            String gold = magic.getPrice() + "金豆";
            if (magic.getMagicType() == 1) {
                gold = String.format(Locale.getDefault(), context.getString(R.string.format_monster_hunting_magic_value), String.valueOf(magic.getPrice()));
            }
            // Only the text before the first "金" is coloured. For example, "120金豆" gives index 3,
            // so the characters "120" turn #ff49e0. If the label has no "金", bind returns before
            // setting the price text or the selection background.
            int index = gold.indexOf("金");
            if (index < 0) {
                return;
            }
            SpannableString style = new SpannableString(gold);
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#ff49e0")), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            goldView.setText(style);

            // The selected background is the same in both themes. Only unselected cards differ:
            // themeMode 1 gets the black normal background and any other value gets the white one.
            nameView.setSelected(selectedPosition == position);
            itemView.setSelected(position == selectedPosition);
            if (itemView.isSelected()) {
                if (themeMode == 1) {
                    itemLayout.setBackgroundResource(R.drawable.shape_gift_dialog_item_bg_white_selected);
                } else {
                    itemLayout.setBackgroundResource(R.drawable.shape_gift_dialog_item_bg_white_selected);

                }
            } else {
                if (themeMode == 1) {
                    itemLayout.setBackgroundResource(R.drawable.shape_gift_dialog_item_bg_black_normal);
                } else {
                    itemLayout.setBackgroundResource(R.drawable.shape_gift_dialog_item_bg_white_normal);
                }
            }
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, position);
            }
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }
}
