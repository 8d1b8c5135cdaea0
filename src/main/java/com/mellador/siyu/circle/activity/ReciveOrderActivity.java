/*
 * Form screen for the order settings of a post being published: price type, price, order duration,
 * validity time and trade type. Each choice is written straight into PublishVm observable fields,
 * from popup menus, the price/time dialog, and a label list filled from getOrderTags. Save checks
 * the fields in a fixed order and, if all pass, copies the trade type to orderTag and finishes
 * with the values left in the view model. Back instead calls resetOrderFields before closing.
 */
package com.mellador.siyu.circle.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.donkingliang.labels.LabelsView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivityReciveOrderBinding;
import com.bravatro.xchat_android_library.widget.ButtonItem;
import com.bravatro.xchat_android_core.circle.bean.OrderTagBean;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.mellador.siyu.circle.viewmodel.PublishVm;
import com.mellador.siyu.circle.widget.DiyPriceTimeDialog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@LayoutId(R.layout.activity_recive_order)
public class ReciveOrderActivity extends BaseVmActivity<ActivityReciveOrderBinding, PublishVm> {

    /**
     * Label texts in server order; indexes here line up with label positions in labelsView.
     */
    private List<String> labelNames = new ArrayList<>();

    @Override
    protected void init() {
        initTitleBar("接单");
        mBinding.titleBar.setLeftClickListener(view -> onBackPressed());
        // Each emitted tag list appends its names to labelNames and redraws the labels from it.
        getViewModel().getOrderTags().subscribe(new Consumer<List<OrderTagBean>>() {
            @Override
            public void accept(List<OrderTagBean> orderTagBeen) throws Exception {
                for (OrderTagBean bean : orderTagBeen) {
                    labelNames.add(bean.getName());
                    mBinding.labelsView.setLabels(labelNames);
                    // If the view model already holds a trade type that matches a label, that
                    // label is shown as selected.
                    if (!TextUtils.isEmpty(getViewModel().tradeType.get())) {
                        if (labelNames.contains(getViewModel().tradeType.get())) {
                            mBinding.labelsView.setSelects(labelNames.indexOf(getViewModel().tradeType.get()));
                        }
                    }
                }

            }
        });
        mBinding.labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Single choice: clicking a label replaces the previous selection and stores the
                // label's text as tradeType.
                mBinding.labelsView.setSelects(position);
                getViewModel().tradeType.set((String) data);
            }
        });
    }


    @Nullable
    @Override
    protected PublishVm creatModel() {

        // The view model is taken from PublishVm.get() instead of being constructed here.
        return PublishVm.get();
    }

    @Override
    public void onBackPressed() {
        // Backing out clears the order fields, while save keeps them.
        getViewModel().resetOrderFields();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.fl_order:
                List<ButtonItem> listItem = new ArrayList<>();
                // "定价" shows the custom price row. "免费" hides it and stores "0金豆", and save skips
                // the price check for that type.
                ButtonItem fix = new ButtonItem("定价", new ButtonItem.OnClickListener() {
                    @Override
                    public void onClick() {
                        getViewModel().priceType.set("定价");
                        mBinding.centerFrame.setVisibility(View.VISIBLE);
                    }
                });
                ButtonItem free = new ButtonItem("免费", new ButtonItem.OnClickListener() {
                    @Override
                    public void onClick() {
                        getViewModel().price.set("0金豆");
                        getViewModel().priceType.set("免费");
                        mBinding.centerFrame.setVisibility(View.GONE);
                    }
                });
                listItem.add(fix);
                listItem.add(free);
                getDialogManager().showPopupDialog(listItem, "取消");
                break;
            case R.id.fl_price:
                // Dialog type 1 sets the price; type 2 sets the order duration.
                showPriceTimeDialog(1);
                break;
            case R.id.fl_play_time:
                showPriceTimeDialog(2);
                break;
            case R.id.fl_valid_time:
                // Validity choices store only the number, e.g. "15min" is saved as "15".
                List<ButtonItem> listVaild = new ArrayList<>();
                ButtonItem time5 = createItem("5min");
                ButtonItem time10 = createItem("10min");
                ButtonItem time15 = createItem("15min");
                ButtonItem time30 = createItem("30min");
                listVaild.add(time5);
                listVaild.add(time10);
                listVaild.add(time15);
                listVaild.add(time30);
                getDialogManager().showPopupDialog(listVaild, "取消");
                break;
            case R.id.tv_save:
                // Checks run in this order and stop at the first empty field with its own toast.
                // The price is required only when the type is not "免费".
                if (TextUtils.isEmpty(getViewModel().priceType.get())) {
                    toast("请选择定价类型");
                    return;
                }
                if (!getViewModel().priceType.get().equals("免费")){
                    if (TextUtils.isEmpty(getViewModel().price.get())) {
                        toast("请输入价格");
                        return;
                    }
                }
                if (TextUtils.isEmpty(getViewModel().orderDuration.get())) {
                    toast("请输入接单时长");
                    return;
                }
                if (TextUtils.isEmpty(getViewModel().validDuration.get())) {
                    toast("请选择有效时长");
                    return;
                }
                if (TextUtils.isEmpty(getViewModel().tradeType.get())) {
                    toast("请选择交易类型");
                    return;
                }
                getViewModel().orderTag = getViewModel().tradeType.get(); // the chosen trade type goes out with the moment
                finish();
                break;
        }
    }

    /**
     * Example: picking 30 in a type 1 dialog stores "30金豆", and in a type 2 dialog stores "30min".
     */
    private void showPriceTimeDialog(int type) {
        DiyPriceTimeDialog dialog = new DiyPriceTimeDialog(this, type);
        dialog.setOnPriceSelectedListener(new DiyPriceTimeDialog.OnPriceSelectedListener() {
            @Override
            public void onClick(int priceOrTime) {
                if (type == 1) getViewModel().price.set(priceOrTime + "金豆");
                else getViewModel().orderDuration.set(priceOrTime + "min");
            }
        });
        dialog.openDialog();
    }

    @NonNull
    private ButtonItem createItem(String time) {
        return new ButtonItem(time, new ButtonItem.OnClickListener() {
            @Override
            public void onClick() {
                getViewModel().validDuration.set(time.replace("min", ""));
            }
        });
    }

}
