/*
 * Searches users by key and lists them, with a per-user search history panel shown instead when
 * there are no results to show. It is launched in one of three ways: plain, for sending a car,
 * headwear or background to a chosen user, or for result to share with a chosen user. Each search
 * passes through startSearch, then searchRoom, then onSearchRoomSuccess or onSearchRoomFail. A
 * result's send action leads to showSureDialog, which either confirms and sends the item through
 * SelectFriendVm or, in share mode, returns the uid to the caller.
 */
package com.bravatro.hanhan.ui.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.common.widget.StatusLayout;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.decoration.viewmodel.SelectFriendVm;
import com.bravatro.hanhan.ui.search.adapter.SearchAdapter;
import com.bravatro.hanhan.ui.widget.SearchLabelLayout;
import com.bravatro.hanhan.utils.UserHelper;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.net.rxnet.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> 搜索页面 </p>
 */
public class SearchActivity extends BaseActivity implements View.OnClickListener  {

    private ImageView ivBack;
    private EditText searchEdit;
    private TextView tvSearch;
    private StatusLayout statusLayout;
    private RecyclerView recyclerView;
    private SearchAdapter searchAdapter;
    private SearchLabelLayout searchLabelLayout;
    /**
     * True when started by startToShare; it is passed to the adapter and checked in
     * showSureDialog.
     */
    private boolean isShare;
    /**
     * Intent key for the item type; showSureDialog treats 1 as headwear, 2 as car and 3 as
     * background.
     */
    private static final String MARK = "isCar";
    private static final String CAR_INFO = "carInfo";
    private static final String WEAR_INFO = "wearInfo";
    private static final String SHARE = "share";
    private BgInfo bgInfo;
    private CarInfo carInfo;
    private HeadWearInfo wearInfo;
    /**
     * Read only when isSend is true, defaulting to 1. Otherwise it stays 0, which matches no item
     * in showSureDialog.
     */
    private int type;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        initView();
        StatisticManager.Instance().onEvent("Page_Home_Search","首页-搜索");
    }

    private void initView() {
        // Gift extras are read only when the isSend flag is set, and the background uses the
        // literal key "bgInfo" rather than a constant.
        if(getIntent().getBooleanExtra("isSend",false)){
             type =  getIntent().getIntExtra(MARK,1);
             carInfo = (CarInfo) getIntent().getSerializableExtra(CAR_INFO);
             wearInfo = (HeadWearInfo)getIntent().getSerializableExtra(WEAR_INFO);
            bgInfo = (BgInfo) getIntent().getSerializableExtra("bgInfo");
        }
        isShare = getIntent().getBooleanExtra(SHARE,false);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        searchEdit = (EditText) findViewById(R.id.search_edit);
        tvSearch = (TextView) findViewById(R.id.tv_search);
        searchLabelLayout = (SearchLabelLayout) findViewById(R.id.labelLayout);
        statusLayout = (StatusLayout) findViewById(R.id.status_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        ivBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        //点击历史记录触发的回调
        searchLabelLayout.setOnTabClickListener(value -> {
            searchEdit.setText(value);
            searchEdit.requestFocus();
            searchEdit.setSelection(searchEdit.getText().length());

            startSearch(value);
            StatisticManager.Instance().onEvent("Btn_Home_Search","首页-搜索-搜索");
        });
        //点击软键盘搜索键触发事件
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startSearch(searchEdit.getText().toString().trim());
                StatisticManager.Instance().onEvent("Btn_Home_Search","首页-搜索-搜索");
            }
            // Returning false leaves the editor's default handling of the action in place after
            // the search.
            return false;
        });
        searchAdapter = new SearchAdapter(this, null);
        searchAdapter.setShare(isShare);
        searchAdapter.setOnSendClickListener(info -> {
          showSureDialog(String.valueOf(info.getUid()),info.getNick(),info.getAvatar());
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(searchAdapter);

        searchLabelLayout.setSearchName(String.valueOf(AuthModel.get().getCurrentUid()));

        // History is keyed by the current uid; if that user has entries, they are shown instead of
        // the result area.
        if (searchLabelLayout.isHas()) {
            statusLayout.setVisibility(View.GONE);
            searchLabelLayout.setVisibility(View.VISIBLE);
            searchLabelLayout.refreshHistory(String.valueOf(AuthModel.get().getCurrentUid()));
        } else {
            statusLayout.setVisibility(View.VISIBLE);
            searchLabelLayout.setVisibility(View.GONE);
        }
    }

    private void startSearch(String searchKey) {
        // When UserHelper.checkPhoneBound returns true, the search stops before any loading or
        // history change.
        if(UserHelper.checkPhoneBound(this)){
            return;
        }
        // A non-empty key goes through quote stripping, the history and the request. An empty key
        // shows the history panel in place of results.
        if (!StringUtil.isEmpty(searchKey)) {
            showLoading();
            // 去掉搜索key中的单引号
            if (searchKey.contains("'")) {
                searchKey = searchKey.replace("'", "");
            }
            // Only keys not yet in this user's history are inserted, so a repeated search keeps a
            // single entry.
            if (!searchLabelLayout.hasData(String.valueOf(AuthModel.get().getCurrentUid()), searchKey)) {
                searchLabelLayout.insertData(searchKey);
            }
            searchRoom(searchKey);
        } else {
            statusLayout.setVisibility(View.GONE);
            searchLabelLayout.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("CheckResult")
    private void searchRoom(String searchKey) {
        // The two-argument subscriber gets either the list or the error and sends it to the
        // matching handler.
        AvRoomModel.get().roomSearch(searchKey)
                .compose(bindToLifecycle())
                .subscribe((userInfos, throwable) -> {
                    if (throwable != null) {
                        onSearchRoomFail(throwable.getMessage());
                    } else {
                        onSearchRoomSuccess(userInfos);
                    }
                });
    }

    public void onSearchRoomFail(String error) {
        statusLayout.setVisibility(View.VISIBLE);
        searchLabelLayout.setVisibility(View.GONE);
        // With a network, the server message is shown as a toast along with the empty state.
        // Without one, the network-error state is shown instead.
        if (NetworkUtils.isNetworkAvailable(this)) {
            toast(error);
            showNoData();
        } else {
            showNetworkErr();
        }
    }

    public void onSearchRoomSuccess(List<UserInfo> roomInfoList) {
        statusLayout.setVisibility(View.VISIBLE);
        searchLabelLayout.setVisibility(View.GONE);
        // An empty or null list replaces the adapter data with a new empty list, so old results
        // disappear before the no-data state shows.
        if (!ListUtils.isEmpty(roomInfoList)) {
            hideStatus();
            searchAdapter.setUserInfoList(roomInfoList);
            searchAdapter.notifyDataSetChanged();
        } else {
            List<UserInfo> infos = new ArrayList<>();
            searchAdapter.setUserInfoList(infos);
            searchAdapter.notifyDataSetChanged();
            showNoData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search:    //统计：首页-搜索-搜索
                startSearch(searchEdit.getText().toString().trim());
                StatisticManager.Instance().onEvent("Btn_Home_Search","首页-搜索-搜索");
                break;
            case R.id.iv_back://统计：首页-搜索-取消
                finish();
                StatisticManager.Instance().onEvent("Btn_Home_SearchCannel","首页-搜索-取消");
                break;
        }
    }

    @Override
    public void showNoData() {
        showNoData(getString(R.string.search_no_data));
    }

    /**
     * Returns the chosen uid as EXTRA_TARGET_UID with RESULT_OK, for the share flow started by
     * startToShare.
     */
    public void selectTarget(String accout){
        Intent intent = new Intent();
        intent.putExtra("EXTRA_TARGET_UID", accout);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public void showSureDialog(final String accoust,final String name,String avatar){
        String msg;
        // A gift message is built only when type has a matching non-null item, e.g. type 2 with a
        // carInfo. If none matches, no purchase dialog appears. In share mode a share dialog
        // offers selectTarget instead, and otherwise nothing happens.
        if(type==2&&carInfo!=null){
             msg = "您将赠送给"+ name+"“"+carInfo.getName()+"”\n有效期"+carInfo.getDays()+"天";
        }else if(type==1&&wearInfo!=null){
             msg = "您将赠送给"+ name+"“"+wearInfo.getName()+"”\n有效期"+wearInfo.getDays()+"天";
        }else if(type==3&&bgInfo!=null){
             msg = "您将赠送给"+ name+"“"+bgInfo.getName()+"”\n有效期"+bgInfo.getDays()+"天";
        }else{
            if(isShare){
                getDialogManager().showInAppSharingDialog(avatar, name, "是否分享该作品？",
                        () -> selectTarget(accoust));
            }
            return;
        }
        SpannableString spannableString = new SpannableString(msg);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.2f);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        // The message starts with the five characters 您将赠送给, so the name begins at index 5. For a
        // three-character name, the spans cover 5 to 8, making it 1.2 times larger and dark grey.
        spannableString.setSpan(relativeSizeSpan,5,5+name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan,5,5+name.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        getDialogManager().showMessageDialog("购买提示",spannableString, "确定", "取消", new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                // The confirm dialog closes and a progress dialog opens before the request;
                // sendHim's error path dismisses it.
                getDialogManager().dismissDialog();
                getDialogManager().showProgressDialogWithText(SearchActivity.this,"加载中...");
                sendHim(accoust);
            }

            @Override
            public void onCancel() {
                getDialogManager().dismissDialog();
            }
        });
    }

    /**
     * The parameter named avatar carries the target uid from showSureDialog. It is passed to
     * sendGift together with type and all three item fields.
     */
    private void sendHim(String avatar) {
        SelectFriendVm.get()
                .sendGift(type,wearInfo,carInfo,bgInfo,avatar)
                .compose(bindToLifecycle())
                .doOnSuccess(success -> {
                    // On success, a dialog reports that the gift was sent. The subscriber below
                    // acts only on an error, dismissing the dialog and showing the message as a
                    // toast.
                    getDialogManager().showPermissionDialog("赠送成功");

                })
                .subscribe((success, throwable) -> {
                    if (throwable != null) {
                        getDialogManager().dismissDialog();
                        toast(throwable.getMessage());
                    }
                });
    }

    /**
     * 启动当前Activity
     */
    public static void start(Context context,boolean isSend,int mark, CarInfo carInfo, HeadWearInfo headWearInfo, BgInfo bgInfo) {
        // Extras for the gift flow; initView reads MARK and the item extras only when isSend is
        // true.
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("isSend",isSend);
        intent.putExtra(MARK,mark);
        intent.putExtra(CAR_INFO,carInfo);
        intent.putExtra(WEAR_INFO,headWearInfo);
        intent.putExtra("bgInfo",bgInfo);
        context.startActivity(intent);
    }

    /**
     * 启动当前Activity
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    public static void startToShare(Activity context,int requestCode) {
        Intent intent = new Intent(context, SearchActivity.class);
        // Share mode only: without isSend, type stays 0, so showSureDialog goes straight to the
        // share dialog.
        intent.putExtra(SHARE,true);
        context.startActivityForResult(intent,requestCode);
    }


}
