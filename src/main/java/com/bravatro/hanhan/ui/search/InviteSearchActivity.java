/*
 * Lets a user in a room search for other users and pick one to invite. Results from
 * AvRoomModel.roomSearch fill a list through RVDelegate. Tapping a user returns that uid to the
 * caller only when the user is a chat room member and not on a mic. Views are bound in onCreate
 * before initView runs, because initView uses searchEdit and recyclerView.
 */
package com.bravatro.hanhan.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.ui.search.adapter.InviteSearchAdapter;
import com.bravatro.hanhan.ui.utils.RVDelegate;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.ToastUtil;

/**
 * <p> 房间内邀请 搜索用户 </p>
 */
public class InviteSearchActivity extends BaseActivity implements View.OnClickListener {

    private InviteSearchAdapter adapter;
    private RVDelegate<UserInfo> rvDelegate;

    @BindView(R.id.search_edit)
    EditText searchEdit;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private void initView() {
        searchEdit.setHint("搜索用户昵称/ID");

        adapter = new InviteSearchAdapter();
        // RVDelegate ties the adapter, layout manager and recycler view together and reports load
        // status through this activity.
        rvDelegate = new RVDelegate.Builder<UserInfo>()
                .setAdapter(adapter)
                .setLayoutManager(new LinearLayoutManager(this))
                .setDataStatus(this)
                .setRecyclerView(recyclerView)
                .build();

        adapter.setOnItemClickListener((adapter, view, position) -> {
            UserInfo info = this.adapter.getItem(position);
            if (info == null) return;

            // There are three outcomes. A user who isn't in the room gets a toast, and so does one
            // already on a mic. Anyone else has their uid sent back as the "account" extra with
            // result code 100, and the screen closes.
            if (AvRoomDataManager.get().getChatRoomMember(String.valueOf(info.getUid())) != null) {
                if (AvRoomDataManager.get().isOnMic(info.getUid())) {
                    ToastUtil.showToast("该用户已经在麦上了!");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("account", String.valueOf(info.getUid()));
                    setResult(100, intent);
                    finish();
                }
            } else {
                ToastUtil.showToast("该用户不在房间内!");
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onBackClick() {
        this.finish();
    }

    @OnClick(R.id.tv_search)
    public void onSearchClick() {
        startSearch(searchEdit.getText().toString().trim());
    }

    private void startSearch(String searchKey) {
        // Blank input does nothing; otherwise loading is shown and single quotes are stripped
        // before the request.
        if (!StringUtil.isEmpty(searchKey)){
            showLoading();
            // 去掉搜索key中的单引号
            if (searchKey.contains("'")) {
                searchKey = searchKey.replace("'", "");
            }
            searchRoom(searchKey);
        }
    }

    private void searchRoom(String searchKey) {
        // doOnError marks the list as failed to load. The empty error consumer in subscribe keeps
        // the error off RxJava's path for subscribers that have no error handler.
        AvRoomModel.get().roomSearch(searchKey)
                .compose(bindToLifecycle())
                .doOnError(throwable -> rvDelegate.loadErr(true))
                .subscribe(userInfos -> rvDelegate.setNewData(userInfos), throwable -> {});
    }

    public static void start(Activity activity){
        Intent intent = new Intent(activity,InviteSearchActivity.class);
        // Started for result with request code 200; the chosen uid comes back to the caller's
        // onActivityResult.
        activity.startActivityForResult(intent,200);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Binding must come before initView, which reads the bound fields.
        ButterKnife.bind(this);
        initView();
    }
}
