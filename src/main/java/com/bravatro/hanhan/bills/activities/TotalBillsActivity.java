/*
 * A menu screen with seven bill category entries, each opening its own list activity. onCreate
 * sets the layout and title, looks up the seven item views, then registers this activity as their
 * click listener. onClick picks the target activity by the clicked view's id.
 */
package com.bravatro.hanhan.bills.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.bills.widget.BillItemView;

/**流水总目录*/
public class TotalBillsActivity extends BaseActivity implements View.OnClickListener {

    // 收礼物
    private BillItemView incomeItem;
    // 送礼物
    private BillItemView expendItem;
    // 聊币 金额
    private BillItemView chatItem;
    // 充值
    private BillItemView chargeItem;
    // 提现金额
    private BillItemView withdrawItem;
    // 转入钻
    private BillItemView gemItem;
    // 红包
    private BillItemView redBagItem;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initView, since findViewById searches the content view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_bills);
        initTitleBar(getString(R.string.bill_title));

        // Views are looked up before setListener, which calls setOnClickListener on each field and
        // would hit null fields if this order were reversed.
        initView();
        initData();
        setListener();
    }

    private void initView() {
        incomeItem = findViewById(R.id.bill_item_income);
        expendItem = findViewById(R.id.bill_item_expend);
        chatItem = findViewById(R.id.bill_item_chat);
        chargeItem = findViewById(R.id.bill_item_charge);
        withdrawItem = findViewById(R.id.bill_item_withdraw);
        gemItem = findViewById(R.id.bill_item_gem);
        redBagItem = findViewById(R.id.bill_item_red);
    }

    private void initData() {
    }

    private void setListener() {
        // All seven items share this activity as their listener, so onClick tells them apart by
        // id.
        incomeItem.setOnClickListener(this);
        expendItem.setOnClickListener(this);
        chatItem.setOnClickListener(this);
        chargeItem.setOnClickListener(this);
        withdrawItem.setOnClickListener(this);
        gemItem.setOnClickListener(this);
        redBagItem.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the seven ids registered in setListener reach this switch. Any other id falls
        // through with no action.
        switch (v.getId()) {
            case R.id.bill_item_income:
                // Each case opens a new activity with no extras, so each target loads its data by
                // itself.
                startActivity(new Intent(this, BillGiftInComeActivity.class));
                break;
            case R.id.bill_item_expend:
                startActivity(new Intent(this, BillGiftExpendActivity.class));
                break;
            case R.id.bill_item_chat:
                startActivity(new Intent(this, ChatBillsActivity.class));
                break;
            case R.id.bill_item_charge:
                startActivity(new Intent(this, ChargeBillsActivity.class));
                break;
            case R.id.bill_item_withdraw:
                startActivity(new Intent(this, WithdrawBillsActivity.class));
                break;
            case R.id.bill_item_gem:
                // Opens the paged records screen that uses the getGemBills data.
                startActivity(new Intent(this, GemBillsActivity.class));
                break;
            case R.id.bill_item_red:
                // Opens the red packet list screen.
                startActivity(new Intent(this, RedBagBillsActivity.class));
                break;
        }
    }
}
