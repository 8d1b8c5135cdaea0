/*
 * Binds shop car items, highlights the row at selectedPosition and registers the try-drive child
 * for clicks. renewCar finds the matching car in the adapter's data, sets its status to 3 with the
 * new remaining days, and refreshes only that row.
 */
package com.bravatro.hanhan.decoration.adapter;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;

public class CarShopAdapter extends BaseAdapter<CarInfo> {

    private int selectedPosition;

    public CarShopAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BindingViewHolder holder, CarInfo item) {
        super.convert(holder, item);
        holder.addOnClickListener(R.id.tv_try_drive)
                .setVisible(R.id.view, selectedPosition == holder.getAdapterPosition());
    }

    public void renewCar(CarInfo car) {
        // Matching uses mData.indexOf, so it depends on CarInfo equality; a car id of zero or
        // less, an empty list, or no match leaves the data untouched.
        if (car.getCarId() > 0 && !ListUtils.isEmpty(mData)) {
            int index = mData.indexOf(car);
            if (index == -1) return;
            mData.get(index).setStatus(3);
            mData.get(index).setRemainingDay(car.getDays());
            notifyItemChanged(index);
        }
    }
}
