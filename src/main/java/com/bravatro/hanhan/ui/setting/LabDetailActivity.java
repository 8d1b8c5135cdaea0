/*
 * Shows a fixed list of label/value pairs about the installed package and its build, and copies a
 * value to the clipboard when it is tapped. init reads versionName and versionCode from
 * PackageManager and keeps placeholder text if the lookup fails. It then builds the list and binds
 * it through a data-binding adapter. Taps on each row's tv_content child go to onClick, which does
 * the copying.
 */
package com.bravatro.hanhan.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.base.VmProviders;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.databinding.ActivityLabDetailBinding;
import com.bravatro.hanhan.ui.setting.viewmodel.LabDetailViewModel;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.hanhan.ui.widget.recyclerview.decoration.ColorDecoration;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import java.util.Arrays;
import java.util.List;

@LayoutId(R.layout.activity_lab_detail)
public class LabDetailActivity extends BaseVmActivity<ActivityLabDetailBinding, LabDetailViewModel> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, LabDetailActivity.class));
    }

    @Override
    protected void init() {
        initTitleBar("包详情信息");

        // These placeholders stay when getPackageInfo throws NameNotFoundException, because
        // neither assignment below runs in that case.
        String appVersionName="暂无";
        String appVersionCode="暂无";
        try {
            // 获取包管理器
            PackageManager manager = this.getPackageManager();
            // 获取包信息
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            appVersionName=info.versionName;
            appVersionCode=String.valueOf(info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        // Arrays.asList gives a fixed-size list. Several values are empty strings, so their rows
        // show no value, and tapping them copies empty text.
        List<Pair<String,String>> items=Arrays.asList(Pair.create("打包人",""),Pair.create("打包时间","202107232133"),
                Pair.create("app版本",appVersionName),Pair.create("app版本号",appVersionCode),
                Pair.create("git 分支",""),Pair.create("git Hash",""),Pair.create("是否Jenkins",String.valueOf(false)),
                Pair.create("Jenkins打包号",""),Pair.create("Jenkins任务名称",""));
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows are separated by a divider in the divider_light colour, with a 2dp size converted
        // to pixels.
        getBinding().recyclerView.addItemDecoration(new ColorDecoration(ContextCompat.getColor(getApplicationContext(),R.color.divider_light),0, UIUtil.dip2px(getApplicationContext(),2),false));
        // 56: data binding variable id of the item
        BaseQuickAdapter adapter=new BaseAdapter<Pair<String, String>>(R.layout.item_lab_detail, 56 ,new int[]{R.id.tv_content});
        // Only tv_content was registered as a clickable child, so this fires for value taps and
        // hands that view to the activity's onClick.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                onClick(view);
            }
        });
        adapter.setNewData(items);
        getBinding().recyclerView.setAdapter(adapter);


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // After the base handling, views that are not TextView are ignored. A tapped TextView has
        // its text copied exactly as displayed.
        if(v instanceof TextView){
            TextView text=(TextView)v;
            ClipboardUtil.clipboardCopyText(this,text.getText());
            toast("已经复制到剪切板");
        }
    }


    @Override
    protected LabDetailViewModel creatModel() {
        // VmProviders.of(this) scopes the view model to this activity.
        return VmProviders.of(this).get(LabDetailViewModel.class);
    }
}
