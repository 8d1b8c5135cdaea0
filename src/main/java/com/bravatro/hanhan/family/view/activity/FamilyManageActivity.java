/*
 * Builds the family management menu as a three-column grid of up to three entries. Each entry
 * carries a numeric id, and onItemClick uses that id to open the currency, member-list or
 * family-info screen. The currency entry appears only when the family has money enabled, so the
 * number of items and their positions depend on that flag.
 */
package com.bravatro.hanhan.family.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.family.presenter.FamilyManagePresenter;
import com.bravatro.hanhan.family.view.adapter.FamilyManageAdapter;
import com.bravatro.hanhan.module.mvp.view.FamilyManageView;
import com.bravatro.hanhan.ui.widget.recyclerview.decoration.ColorDecoration;
import com.bravatro.xchat_android_core.family.bean.FamilyManageItemInfo;
import com.bravatro.xchat_android_core.family.model.FamilyModel;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;

import java.util.ArrayList;
import java.util.List;

@RequiresPresenter(FamilyManagePresenter.class)
public class FamilyManageActivity extends BaseMvpActivity<FamilyManageView, FamilyManagePresenter>
        implements FamilyManageView, BaseQuickAdapter.OnItemClickListener {

    private RecyclerView recyclerView;
    private FamilyManageAdapter manageAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, FamilyManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_manage_activty);

        initTitleBar(getString(R.string.family_manage_title));
        recyclerView = (RecyclerView) findViewById(R.id.rv_family_manage);
        // Three columns fit all the entries in one row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ColorDecoration(getResources().getColor(R.color.color_F5F5F5), 1, 1, false));

        List<FamilyManageItemInfo> data = new ArrayList<>();
        // The currency entry exists only when isOpenMoney is true. Without it the grid has two
        // items and every later entry moves one position earlier.
        if (FamilyModel.Instance().getMyFamily().isOpenMoney()) {
            FamilyManageItemInfo currencyManager = new FamilyManageItemInfo();
            currencyManager.setId(1);
            currencyManager.setName("家族币管理");
            currencyManager.setImg(R.drawable.ic_family_manage_currency);
            data.add(currencyManager);
        }

        FamilyManageItemInfo memberManager = new FamilyManageItemInfo();
        memberManager.setId(2);
        memberManager.setName("成员管理");
        memberManager.setImg(R.drawable.ic_family_manage_member);
        data.add(memberManager);

        FamilyManageItemInfo infoManager = new FamilyManageItemInfo();
        infoManager.setId(3);
        infoManager.setName("家族信息");
        infoManager.setImg(R.drawable.ic_family_manage_info);
        data.add(infoManager);

        manageAdapter = new FamilyManageAdapter(this, data);
        manageAdapter.setOnItemClickListener(this);

        recyclerView.setAdapter(manageAdapter);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FamilyManageItemInfo info = (FamilyManageItemInfo) adapter.getData().get(position);
        // Dispatches on the id set above rather than on position. For example, with money off,
        // position 0 is the member entry with id 2.
        if (1 == info.getId()) {
            FamilyCurrencyActivity.start(this);
        } else if (2 == info.getId()) {
            FamilyMemberListActivity.start(this, 3);
        } else if (3 == info.getId()) {
          FamilyInfoActivity.start(this);
        }
    }
}
