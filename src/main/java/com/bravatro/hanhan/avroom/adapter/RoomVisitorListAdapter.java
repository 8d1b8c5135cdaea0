/*
 * Binds room visit records through the data-binding BaseAdapter. It then sets the time text to the
 * visit time as relative text from TimeDisplayUtil, using the context stored at construction.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.content.Context;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.im.custom.bean.RoomVisitBean;
import com.bravatro.xchat_android_library.utils.TimeDisplayUtil;

public class RoomVisitorListAdapter extends BaseAdapter<RoomVisitBean> {

    /**
     * Kept only for the time formatter.
     */
    private Context context;

    public RoomVisitorListAdapter(Context context, int layoutId, int variableId) {
        super(layoutId, variableId);
        this.context = context;
    }


    @Override
    protected void convert(BindingViewHolder holder, RoomVisitBean item) {
        super.convert(holder, item);

        // Runs after the base binding, so the time view ends with this relative text. The two
        // flags are passed to formatRelativeTime as given.
        holder.setText(R.id.tv_time, TimeDisplayUtil.formatRelativeTime(context, item.getVisitedTime(), true, false));

    }
}
