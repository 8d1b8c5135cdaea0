/*
 * Opens a screen listing gift prizes in a grid. start puts the prize list into the launching
 * Intent as a Serializable extra under the key "list", and init reads it back under the same key,
 * picks a column count from the list size and hands the list to a GiftPackageListAdapter. Both
 * uses of the key must match, or init gets null and leaves the grid empty.
 */
package com.bravatro.hanhan.ui.giftpackage;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.DialogGiftPackageBinding;
import com.bravatro.hanhan.ui.widget.recyclerview.decoration.GridSpacingItemDecoration;
import com.bravatro.xchat_android_core.bean.GiftPrizeBean;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.ArrayList;

@LayoutId(R.layout.dialog_gift_package)
public class GiftPackageDialog extends BaseVmActivity<DialogGiftPackageBinding, BaseViewModel> {

    public static void start(@NonNull Context context, @NonNull ArrayList<GiftPrizeBean> prizeBeans){
        Intent intent = new Intent(context,GiftPackageDialog.class);
        // FLAG_ACTIVITY_NEW_TASK lets start be called with a Context that is not an Activity,
        // which Android requires for such launches.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("list",prizeBeans);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        // Unchecked cast: the extra has to be the ArrayList that start stored; a missing extra
        // comes back as null.
        ArrayList<GiftPrizeBean> prizeBeans = (ArrayList<GiftPrizeBean>) intent.getSerializableExtra("list");
        DialogGiftPackageBinding binding = getBinding();
        // When ListUtils reports the list empty, init returns before any layout manager or adapter
        // is set, so nothing is shown.
        if(ListUtils.isEmpty(prizeBeans))
        {
            return;
        }
        // column count follows the number of prizes, capped at three
        if(prizeBeans.size() == 1){
            binding.giftListRecycler.setLayoutManager(new GridLayoutManager(this, 1));
            binding.giftListRecycler.addItemDecoration(new GridSpacingItemDecoration(this,1,8));
        }else if (prizeBeans.size() == 2) {
            binding.giftListRecycler.setLayoutManager(new GridLayoutManager(this, 2));
            binding.giftListRecycler.addItemDecoration(new GridSpacingItemDecoration(this,2,8));
        }else if(prizeBeans.size() >= 3){
            binding.giftListRecycler.setLayoutManager(new GridLayoutManager(this, 3));
            binding.giftListRecycler.addItemDecoration(new GridSpacingItemDecoration(this,3,8));
        }
        GiftPackageListAdapter giftListAdapter = new GiftPackageListAdapter(this);
        binding.giftListRecycler.setAdapter(giftListAdapter);
        giftListAdapter.setGiftInfoList(prizeBeans);
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

}
