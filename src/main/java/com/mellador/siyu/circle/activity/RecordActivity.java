/*
 * Shows a list of records of one of two kinds, chosen by the "type" extra, and switches the title,
 * statistics event, empty-view text and adapter mode on that value. init hands the type to
 * RecordVm before calling loadData. It wires item taps to the moment detail screen and avatar taps
 * to the sender's home page. It subscribes to the load only to decide whether the empty view
 * appears. The subscription is kept in a field so onDestroy can dispose it.
 */
package com.mellador.siyu.circle.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivityRecordBinding;
import com.bravatro.hanhan.ui.widget.NoDataView;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.RecordBean;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.mellador.siyu.circle.adapter.RecordAdapter;
import com.mellador.siyu.circle.viewmodel.RecordVm;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 点 赞,评论和@
 */
@LayoutId(R.layout.activity_record)
public class RecordActivity extends BaseVmActivity<ActivityRecordBinding,RecordVm> {

    /**
     * Built in init but attached to the adapter only after a load error or an empty result.
     */
    private NoDataView emptyView;


    private int type;//0-点赞,1-评论和@

    /**
     * Holds the loadData subscription, which onDestroy disposes so the callbacks stop touching the
     * adapter after the screen is gone.
     */
    private Disposable disposable;

    /**
     * Any type other than 0 selects the comment-and-mention mode, because init only tests for 0.
     */
    public static void start(Context context,int type){
        Intent intent = new Intent(context,RecordActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // A missing extra falls back to 0, the likes mode.
        type = getIntent().getIntExtra("type",0);
        if(type==0){
            initTitleBar("赞");
            StatisticManager.Instance().onEvent("Page_Message_Like","消息-赞");
        }else{
            initTitleBar("评论和@");
            StatisticManager.Instance().onEvent("Page_Message_More","消息-评论和@");
        }

        // Set before loadData runs below, so the view model already knows the mode when it loads.
        getViewModel().type = type;

        emptyView = new NoDataView(this);
        emptyView.setIcon( R.drawable.content_empty);
        if(type==0){
            emptyView.setText(getString(R.string.not_receiver_like), getResources().getColor(R.color.color_8c8c8c));
        }else{
            emptyView.setText(getString(R.string.not_receiver_comment), getResources().getColor(R.color.color_8c8c8c));
        }

        RecordAdapter adapter = new RecordAdapter(R.layout.item_record,65);
        adapter.setType(type);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            RecordBean item = adapter.getItem(position);

            if(item.getStatus()==2){ // 2-已删除
                toast("该动态已被删除，无法跳转");
                return;
            }
           MeCircleBean momentEntity= item.getMomentEntity();
            // A record without a moment entity does nothing when tapped.
            if(momentEntity!=null){
                CircleDetailActivity.startDetail(this, momentEntity.id,momentEntity.uid);
            }
        });

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            RecordBean item = adapter.getItem(position);
            // Unlike the item tap above, a null item is ignored here.
            if(item==null){
                return;
            }
            if(view.getId() == R.id.av_avatar){
                UiHelper.openPersonalHomePage((Context) this,(long)item.getSendUser().getUid());

            }
        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);


         // The callbacks only manage the empty view. For example, in likes mode both a successful
         // load that returns an empty list and any failure attach the view showing the
         // not_receiver_like text.
         disposable=getViewModel().loadData(false)
                .doOnError((Consumer<Throwable>) th->{
                    if(th!=null){
                        adapter.setEmptyView(emptyView);
                    }
                })
                .doOnSuccess(list->{
                    if(ListUtils.isEmpty(list)){
                        adapter.setEmptyView(emptyView);
                    }

                })
                .subscribe();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(disposable!=null){
            disposable.dispose();
        }
    }

    @Override
    protected RecordVm creatModel() {
        return new RecordVm();

    }
}
