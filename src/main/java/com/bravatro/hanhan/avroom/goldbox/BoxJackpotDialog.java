/*
 * Shows the jackpot prizes for one box type in a three-column grid inside a closable dialog. init
 * builds a PrizeVm for the type, sets it on the binding, attaches an adapter built from the
 * item_box_jackpot layout and then starts the view model's load.
 */
package com.bravatro.hanhan.avroom.goldbox;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.databinding.DialogBoxJackpotBinding;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_library.annotation.LayoutId;

@LayoutId(R.layout.dialog_box_jackpot)
public class BoxJackpotDialog extends BaseBindingDialog<DialogBoxJackpotBinding> {

    /**
     * The constructor always replaces this gold default with the type it is given.
     */
    private int boxType = BoxModel.BOX_TYPE_GOLD;

    public BoxJackpotDialog(Context context, int type) {
        super(context);
        this.boxType = type;
    }

    @Override
    protected void init() {
        PrizeVm vm = new PrizeVm(boxType);
        mBinding.setViewModel(vm);
        BaseAdapter adapter = new BaseAdapter<>(R.layout.item_box_jackpot, 10);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.recyclerView.setAdapter(adapter);

        // No handlers are attached, so the result and any error are not handled here; the load
        // runs only for its effect on the view model bound above.
        vm.loadData(false)
                .subscribe();

        mBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
    }
}
