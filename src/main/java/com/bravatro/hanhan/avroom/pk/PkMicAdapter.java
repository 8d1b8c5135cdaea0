/*
 * Shows a fixed grid of 9 cells for the PK seat picker and records which ones the user selects.
 * Adapter position i reads the seat at mic position i - 1 from AvRoomDataManager.
 * selectedPositions holds adapter positions, so every lookup subtracts one again. Only occupied
 * seats can be toggled, and each toggle and each clearInvalidSelections call reports the new count
 * through SelectionListener. getSelectedAccounts turns the selection into the account string that
 * PkDialog sends.
 */
package com.bravatro.hanhan.avroom.pk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PkMicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private SelectionListener selectionListener;

    /**
     * Adapter positions in tap order, not mic positions; getSelectedPositions hands out this live
     * list.
     */
    private List<Integer> selectedPositions = new ArrayList<>();

    /**
     * Drops selections whose seat is now empty or has no queue entry, removing through the
     * iterator so the list can shrink while it is walked, then reports the count even when nothing
     * was removed.
     */
    public void clearInvalidSelections() {
        Iterator<Integer> iterator = selectedPositions.iterator();
        while (iterator.hasNext()) {
            Integer selectedPosition = iterator.next();
            RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(selectedPosition - 1);
            if (roomQueueInfo == null || roomQueueInfo.mChatRoomMember == null) {
                iterator.remove();
            }
        }
        if (selectionListener != null) selectionListener.onClick(selectedPositions.size());
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The span lookup is installed only on a grid; position 0 spans 4 columns, so with
        // PkDialog's 4-column grid the 9 cells lay out as rows of 1, 4 and 4.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The first seat takes a whole row
                    return position == 0 ? 4 : 1;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Position i shows mic position i - 1, so position 0 asks for mic position -1.
        RoomQueueInfo roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(i
                - 1);
        // With no queue entry the cell is left unbound and gets no click listener.
        if (roomQueueInfo == null) {
            return;
        }
        if (roomQueueInfo.mChatRoomMember != null) {
            viewHolder.selectView.setVisibility(View.VISIBLE);
            viewHolder.nick.setText(roomQueueInfo.mChatRoomMember.getNick());
            viewHolder.avatar.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadAvatar(viewHolder.avatar.getContext(), roomQueueInfo.mChatRoomMember.getAvatar(),
                    viewHolder.avatar);
            if (selectedPositions.contains(i)) {
                viewHolder.selectView.setBackgroundResource(R.drawable.pk_ic_selected);
            } else {
                viewHolder.selectView.setBackgroundResource(R.drawable.pk_ic_unselected);
            }
        } else {
            viewHolder.nick.setText("");
            viewHolder.selectView.setVisibility(View.GONE);
            viewHolder.avatar.setVisibility(View.GONE);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check uses the RoomQueueInfo fetched at bind time, so a seat shown as empty
                // cannot be toggled.
                if (roomQueueInfo.mChatRoomMember != null) {
                    if (selectedPositions.contains(i)) {
                        // The cast to Object calls remove(Object), which deletes the value i.
                        // remove(int) would delete by index: with [3, 5], tapping 5 would try
                        // index 5 and throw.
                        selectedPositions.remove((Object) i);
                    } else {
                        selectedPositions.add(i);
                    }
                    notifyItemChanged(holder.getAdapterPosition());
                    if (selectionListener != null) {
                        selectionListener.onClick(selectedPositions.size());
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_pk_mic, viewGroup, false);
        return new ViewHolder(v);
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public List<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    public String getSelectedAccounts() {
        // Builds one string of accounts in selection order, each followed by a comma, for example
        // "a,b,". Seats that emptied since selection are skipped, and an empty selection gives an
        // empty string.
        String tag = "";
        for (Integer selectedPosition : selectedPositions) {
            RoomQueueInfo roomQueueInfo =
                    AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(selectedPosition - 1);
            if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null) {
                tag += roomQueueInfo.mChatRoomMember.getAccount() + ",";
            }
        }
        return tag;
    }

    @Override
    public int getItemCount() {
        // Fixed cell count, independent of how many seats are occupied.
        return 9;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatar;
        private View selectView;
        private TextView nick;

        public ViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_avatar);
            selectView = itemView.findViewById(R.id.view_select);
            nick = itemView.findViewById(R.id.tv_nick);
        }
    }

    interface SelectionListener {
        void onClick(int selectCount);
    }
}
