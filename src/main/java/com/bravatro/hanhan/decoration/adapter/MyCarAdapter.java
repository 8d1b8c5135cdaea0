/*
 * Shows the user's cars with one holder built from item_car_garage_normal and forwards buy and
 * try-drive taps to a CarActionListener. Each bind reads mSelectedPosition for the highlight and
 * reads the car's using flag and status for the buttons and state text. A row tap on a car with
 * status 3 or id 0 reaches handleCarClick, which calls the optional CarClickListener and then
 * setCarUsed. setCarUsed rewrites the using flags across mCars and rebinds every row. The list
 * passed to the constructor is kept by reference, so addData adds to the caller's list.
 */
package com.bravatro.hanhan.decoration.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.decoration.view.CarActionListener;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * description :  我的座驾列表的适配器
 */
public class MyCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * setData substitutes a new ArrayList only when it is given null; otherwise the caller's list
     * is used directly.
     */
    private List<CarInfo> mCars;
    private CarClickListener mCarClickListener;
    private CarActionListener mActionListener;
    /**
     * -1 matches no layout position, so no row is highlighted until a position is set.
     */
    private int mSelectedPosition = -1;
    /**
     * Captured on attach; setCarUsed skips the refresh while this is still null.
     */
    private RecyclerView mRecyclerView;

    public MyCarAdapter(List<CarInfo> carInfos, CarActionListener actionListener) {
        this.mCars = carInfos;
        this.mActionListener = actionListener;
    }

    /**
     * Requires mCars to be non-null; setData guarantees this by using an empty list in place of
     * null.
     */
    public void addData(List<CarInfo> carInfos) {
        mCars.addAll(carInfos);
        notifyDataSetChanged();
    }

    public List<CarInfo> getData() {
        return mCars;
    }

    @Override
    public int getItemCount() {
        return ListUtils.isEmpty(mCars) ? 0 : mCars.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 for position 0 and 1 otherwise; onCreateViewHolder ignores viewType, so both
        // types get the same layout and holder.
        return getItemCount() > 0 && position != 0 ? 1 : 0;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((CarViewHolder) holder).bind(mCars.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_garage_normal, parent, false);
        return new CarViewHolder(view);
    }

    public void setData(List<CarInfo> carInfos) {
        mCars = carInfos == null ? new ArrayList<>() : carInfos;
        notifyDataSetChanged();
    }

    public void setCarClickListener(CarClickListener carClickListener) {
        this.mCarClickListener = carClickListener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.mSelectedPosition = selectedPosition;
    }

    /**
     * Matches by car id: the match becomes the selected row and gets using 1 or 0, and the same
     * value is written to the passed carInfo. When used is true, cars with other ids are set to 0;
     * when it is false, they keep their value. For example, ids [5,7,9] with 7 in use and
     * setCarUsed(car 9, true) give using [0,0,1] and select row 2.
     */
    public void setCarUsed(CarInfo carInfo, boolean used) {
        if (ListUtils.isEmpty(mCars)) return;
        for (int i = 0; i < mCars.size(); i++) {
            CarInfo item = mCars.get(i);
            if (carInfo.getCarId() == item.getCarId()) {
                mSelectedPosition = i;
                item.setUsing(used ? 1 : 0);
                carInfo.setUsing(used ? 1 : 0);
            } else {
                item.setUsing(used ? 0 : item.getUsing());
            }
        }
        // When the adapter is not attached, the flags are still changed but no refresh is
        // requested.
        if (mRecyclerView == null) return;
        int childCount = mRecyclerView.getChildCount();
        notifyDataSetChanged();
    }

    public interface CarClickListener {
        void onCarClick(CarInfo car);
    }


    /**
     * As an inner class, the holder reads the adapter's selection and listeners; it is also the
     * click listener for the buy button, the try-drive view and the whole row.
     */
    class CarViewHolder extends BaseCarHolder implements View.OnClickListener {

        TextView nameView;
        TextView priceView;
        TextView dayView;
        TextView stateView;
        TextView buyButton;
        TextView driveButton;
        ImageView coverView;
        ImageView selectView;
        ImageView tryDriveView;
        ImageView sendView;
        View highlightView;
        CarInfo carInfo;

        CarViewHolder(@NonNull View itemView) {
            super(itemView);
            tryDriveView = itemView.findViewById(R.id.tv_try_drive);
            nameView = itemView.findViewById(R.id.tv_car_name);
            priceView = itemView.findViewById(R.id.tv_car_price);
            buyButton = itemView.findViewById(R.id.tv_buy);
            driveButton = itemView.findViewById(R.id.tv_drive);
            coverView = itemView.findViewById(R.id.iv_car_cover);
            selectView = itemView.findViewById(R.id.iv_select);
            highlightView = itemView.findViewById(R.id.view);
            stateView = itemView.findViewById(R.id.tv_state);
            dayView = itemView.findViewById(R.id.tv_day);
            sendView = itemView.findViewById(R.id.iv_send);
            tryDriveView.setOnClickListener(this);
            buyButton.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        void bind(CarInfo car) {
            // A null car returns early, leaving the holder's views and carInfo as they were.
            if (car == null) return;
            carInfo = car;
            selectView.setVisibility(car.isUsing() ? View.VISIBLE : View.GONE);
            // The highlight compares with the layout position, so it follows the row's current
            // place in the list.
            highlightView.setVisibility(mSelectedPosition == getLayoutPosition() ? View.VISIBLE : View.GONE);
            if (car.isUsing()) {
                driveButton.setText("已驾驶");
                driveButton.setBackgroundResource(R.drawable.shape_ccc_20dp);
            } else {
                driveButton.setText("驾驶");
                driveButton.setBackgroundResource(R.drawable.shape_pink_ff4362_20dp);
            }
            nameView.setText(car.getName());
            sendView.setVisibility(View.GONE);

            ImageLoadUtils.loadImage(coverView, car.getPic());

            int remainingDays = car.getRemainingDay();
            // Only status 3 with non-negative days, status 1 and status 2 set the buy text and
            // state labels; any other status keeps whatever this reused holder last showed for
            // them.
            int status = car.getStatus();
            // Holders are reused, so the button colour, visibility and clickability are reset on
            // every bind before the status branches.
            buyButton.setTextColor(Color.WHITE);
            buyButton.setClickable(true);
            driveButton.setVisibility(View.VISIBLE);
            //有剩余天数
            if (remainingDays >= 0 && status == 3) {
                buyButton.setText("续费");
                buyButton.setTextColor(Color.WHITE);
                buyButton.setBackgroundResource(R.drawable.bg_car_item_renew);

                stateView.setText("剩余");
                priceView.setText(String.valueOf(remainingDays));
                dayView.setText("天");
            } else if (status == 1) { //已下架
                driveButton.setVisibility(View.GONE);
                buyButton.setBackgroundResource(R.drawable.shape_ccc_20dp);
                buyButton.setClickable(false);

                stateView.setText("已下架");
                priceView.setText("");
                dayView.setText("");
            } else if (status == 2) { //已过期
                buyButton.setText("购买");
                driveButton.setVisibility(View.GONE);
                buyButton.setBackgroundResource(R.drawable.shape_pink_ff4362_20dp);

                stateView.setText("已过期");
                priceView.setText("");
                dayView.setText("");
            }
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // The buy button is matched by id and the other two by view identity; carInfo is the
            // car stored by the last successful bind.
            if (id == R.id.tv_buy) {
                mActionListener.onCarPicked(carInfo);
            } else if (v == tryDriveView) {
                mActionListener.onTryDrive(carInfo.getEffect());
            } else if (v == itemView) {
                // Row taps act only on cars with status 3 or car id 0; any other tap on the row is
                // ignored.
                if (carInfo.getStatus() == 3 || carInfo.getCarId() == 0)
                    handleCarClick(carInfo);
            }
        }
    }

    /**
     * Abstract inner base that holds the shared row-tap handling; because it is inner, it calls
     * the adapter's listener and setCarUsed directly.
     */
    abstract class BaseCarHolder extends RecyclerView.ViewHolder {

        BaseCarHolder(@NonNull View itemView) {
            super(itemView);
        }

        void handleCarClick(CarInfo car) {
            if (mCarClickListener != null) {
                mCarClickListener.onCarClick(car);
            }
            // Passes the car's using flag as read after the listener returns: a car in use stays
            // in use and other ids are cleared, while a car not in use gets 0 and becomes the
            // selected row, with the others unchanged.
            setCarUsed(car, car.isUsing());
        }
    }
}
