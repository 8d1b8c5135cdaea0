/*
 * List adapter that shows trusted devices. Each row gives the device model, then a
 * resource-supplied label followed by the device's time string. getView inflates a row and a
 * holder only when no recycled view is passed; otherwise it reuses the holder from the view tag.
 * It then resets the divider lines and the text for the current position.
 */
package com.chinaums.pppay.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.chinaums.pppay.R;
import com.chinaums.pppay.model.DeviceInfo;

import java.util.List;

public class TrustedDeviceAdapter extends BaseAdapter {

    public Context context;
    /**
     * The caller's list, read directly on each getCount and getView call rather than copied.
     */
    public List<DeviceInfo> deviceList;

    class DeviceViewHolder {
        public TextView deviceModel;
        public ImageView firstSplitLine;
        public ImageView splitLine;
        public TextView firstTime;
    }

    public TrustedDeviceAdapter(Context context, List<DeviceInfo> deviceList) {
        this.context = context;
        this.deviceList = deviceList;
    }

    @Override
    public int getCount() {
        return this.deviceList.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions at or past the end return null.
        if(position < this.deviceList.size())
            return deviceList.get(position);
        else
            return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids do not distinguish devices.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reads the device by position straight from the list, so position must be within range.
        String deviceModel = deviceList.get(position).deviceModel;
        String time = deviceList.get(position).time;

        DeviceViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).
                    inflate(R.layout.temp_trusty_devices_item, parent, false);
            holder = new DeviceViewHolder();
            holder.deviceModel = (TextView) convertView.findViewById(R.id.device_model);
            holder.firstTime = (TextView) convertView.findViewById(R.id.first_time);
            holder.firstSplitLine = (ImageView) convertView.findViewById(R.id.first_split_line);
            convertView.setTag(holder);
        } else {
            holder = (DeviceViewHolder) convertView.getTag();
        }
        // 第一个 item 显示头上的线
        holder.firstSplitLine.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // 最后一个 item 显示尾部的线
        boolean isLast = position == (deviceList.size() - 1);
        // Hides whichever end divider this row does not use: the middle line on the last row, the
        // bottom line elsewhere. It then shows the one the row does use, so a recycled view never
        // shows both.
        convertView.findViewById(isLast ? R.id.split_line : R.id.last_split_line).setVisibility(View.GONE);
        holder.splitLine = (ImageView)
                convertView.findViewById(isLast ?
                        R.id.last_split_line : R.id.split_line);
        holder.splitLine.setVisibility(View.VISIBLE);

        holder.deviceModel.setText(deviceModel);
        // The label is the device_item_default_time string with the time appended directly, with
        // no separator added.
        final String firstTime = context.getResources().getString(R.string.device_item_default_time);
        holder.firstTime.setText(firstTime + time);
        return convertView;
    }

}
