/*
 * Dialog that lists the prizes handed to its constructor in a four-column grid, with a close
 * button that calls closeDialog().
 */
package com.bravatro.hanhan.avroom.goldbox;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.databinding.DialogBoxResultBinding;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import java.util.List;

@LayoutId(R.layout.dialog_box_result)
public class BoxResultDialog extends BaseBindingDialog<DialogBoxResultBinding> {

    private List<PrizeInfo> prizes;

    protected BoxResultDialog(Context context, List<PrizeInfo> prizes) {
        super(context);
        this.prizes = prizes;
    }

    @Override
    protected void init() {
        mBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The adapter is built and filled each time the window attaches, after init() has already
        // set the grid layout manager. The list it shows is the one given at construction.
        BaseAdapter<PrizeInfo> adapter = new BaseAdapter<>(R.layout.item_box_result, 10);
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setNewData(prizes);

    }
}
