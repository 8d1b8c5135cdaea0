/*
 * Shows the login accounts stored on the device and lets the user switch to one, delete one, or
 * log out. init loads the stored list once from UserDbModel, wires the item-click, swipe-menu and
 * menu-click listeners, and then hands the list to the adapter. Both click handlers use their
 * adapter position as an index into that same list. Switching asks for confirmation first, then
 * logs in with the stored account info and opens the main screen. If UserDbModel.get() returns
 * null, only the logout row is set up.
 */
package com.bravatro.hanhan.ui.login;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ActivityChangeAccountBinding;
import com.bravatro.hanhan.ui.list.ChangeAccountListAdapter;
import com.bravatro.xchat_android_core.PreferencesUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.user.UserDbModel;
import com.bravatro.xchat_android_core.user.bean.UserLoginBean;
import com.bravatro.xchat_android_core.utils.net.NeedLoginExeption;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.DisplayUtils;

import java.util.List;

import retrofit2.HttpException;

/**
 * 切换账号
 */
@LayoutId(R.layout.activity_change_account)
public class ChangeAccountActivity extends BaseVmActivity<ActivityChangeAccountBinding, BaseViewModel> {


    /**
     * Filled once in init. The click handlers index it by adapter position, so it must stay in the
     * same order as the adapter's rows.
     */
    private List<UserLoginBean> mUserLoginBeans;
    private ChangeAccountListAdapter adapter;


    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("切换账号");
        // The logout request is fire-and-forget: the flag is set and the screen finishes without
        // waiting for the logout to complete.
        mBinding.logoutLayout.setOnClickListener(v -> {
            //清除之前的登录数据
            AuthModel.get().logout()
                    .subscribe();
            PreferencesUtils.setFristQQ(true);
            finish();
        });

        UserDbModel userDbModel = UserDbModel.get();
        // Returning here leaves the recycler view with no adapter or listeners, while the logout
        // row still works.
        if (userDbModel == null) {
            return;
        }

        mUserLoginBeans = userDbModel.queryUserLoginList();


        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.ItemDecoration itemDecoration = new DefaultItemDecoration(Color.parseColor("#F5F5F5"));
        mBinding.recyclerView.addItemDecoration(itemDecoration);
        mBinding.recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                UserLoginBean loginBean = mUserLoginBeans.get(position);
                // Tapping the account that is already logged in does nothing and shows no dialog.
                if (loginBean.getUid() == AuthModel.get().getCurrentUid()) {
                    return;
                }
                getDialogManager().showOkCancelDialog("确定要切换账号吗？", "确认", "取消", new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onOk() {
                        doChangeAccount(loginBean);
                    }
                });
            }
        });

        // Gives every row a single right-hand delete item, 70 dp wide and as tall as the row.
        SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, position) -> {
            int width = DisplayUtils.dip2px(ChangeAccountActivity.this, 70);

            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            SwipeMenuItem deleteItem = new SwipeMenuItem(ChangeAccountActivity.this)
                    .setBackgroundColor(Color.parseColor("#FF0F3A"))
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setTextSize(14)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setWidth(width);
            rightMenu.addMenuItem(deleteItem);
        };
        mBinding.recyclerView.setSwipeMenuCreator(swipeMenuCreator);

        mBinding.recyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                menuBridge.closeMenu();
                // The names are swapped against the getters: menuPosition holds the bridge's
                // direction and direction holds the item index.
                int menuPosition = menuBridge.getDirection();
                int direction = menuBridge.getPosition();
                // Matches item index 0 in direction -1, which is the delete item added by the
                // creator above.
                if (menuPosition == -1 && direction == 0) {
                    UserLoginBean loginBean = mUserLoginBeans.get(adapterPosition);
                    // The current account is refused with a toast, so the active session's stored
                    // entry is never deleted here.
                    if (loginBean.getUid() == AuthModel.get().getCurrentUid()) {
                        toast("不可删除当前登录的账号");
                        return;
                    }
                    doDeleteAccount(adapterPosition);
                }
            }
        });

        // The adapter is attached after the listeners and then given the list loaded above.
        adapter = new ChangeAccountListAdapter(this);
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setNewData(mUserLoginBeans);
    }


    /**
     * On any login error the expiry toast is shown. On NeedLoginExeption or HttpException it also
     * opens the login screen and closes this one. On success it shows the returned user info,
     * opens the main screen and finishes. Nothing here closes the dialog or reloads the list.
     */
    private void doChangeAccount(@NonNull UserLoginBean loginBean) {
        AuthModel.get().loginByAccountInfo(loginBean.getAccountInfo())
                .doOnError(throwable -> {
                    if (throwable instanceof NeedLoginExeption || throwable instanceof HttpException) {
                        LoginActivity.start(this);
                        finish();
                    }
                    toast("登录过期，请重新登录.");
                })
                .doOnSuccess(userInfo -> {
                    toast(userInfo);
                    MainActivity.start(this);
                    finish();
                })
                .subscribe();
    }


    private void doDeleteAccount(int position) {
        UserDbModel userDbModel = UserDbModel.get();
        if (userDbModel == null) {
            return;
        }

        // Deletes the stored entry by uid and then tells the adapter that the row at this position
        // was removed.
        userDbModel.deleteUserLoginItem(mUserLoginBeans.get(position).getUid());
        adapter.notifyItemRemoved(position);
    }
}
