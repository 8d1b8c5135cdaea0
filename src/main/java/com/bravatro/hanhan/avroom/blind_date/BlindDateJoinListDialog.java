/*
 * Shows a bottom-sheet list of users waiting to join a blind-date room, with tabs that filter the
 * list by gender. loadUsers fetches the server list from BlindDateJoinVm and splits it into
 * maleUsers and femaleUsers, and filterList pushes the chosen slice to the adapter and redraws the
 * confirm button. The room's blind-date authority flag, read in onCreate, picks the mode. With it,
 * the user checks entries and confirms: their uids go to the server, and then they are invited
 * onto free mic seats by gender. Without it, the button toggles the current user's own sign-up,
 * and subscriptions from the view model are collected in one CompositeDisposable that dismiss
 * disposes.
 */
package com.bravatro.hanhan.avroom.blind_date;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.viewmodel.BlindDateJoinVm;
import com.bravatro.hanhan.databinding.DialogBlindDateJoinListBinding;
import com.bravatro.hanhan.ui.widget.DividerItemDecoration;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.StringUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class BlindDateJoinListDialog extends BottomSheetDialog implements View.OnClickListener, BlindDateJoinListAdapter.OnCheckedChangeListener {

    /**
     * Read only in onCreate, so it must be set before the dialog is first shown; 1 selects the
     * dark theme and any other value selects the white one.
     */
    public int themeStyle = 1;// 默认是1
    private DialogBlindDateJoinListBinding binding;
    private RecyclerView recyclerView;
    private BlindDateJoinListAdapter adapter;
    private boolean isJoined; // 跟踪是否参加

    private int currentFilter; // 当前筛选：0 全部，1 男，2 女
    private boolean blindAuth;
    private AvRoomDataManager avRoomDataManager;
    /**
     * Full server list from the latest loadUsers result; it stays null until the first response
     * arrives.
     */
    private List<UserInfo> signUpUsers;
    private BlindDateJoinVm blindDateJoinVm;
    private CompositeDisposable compositeDisposable; // 用于清理 RxJava 订阅引用
    boolean allSelected; // 标记是否全选


    /**
     * Computed once in onCreate; when true and the user lacks blind-date authority,
     * updateConfirmButton locks the button.
     */
    private boolean onMic = false;

    private final Context context;
    /**
     * Gender split of signUpUsers (1 male, 2 female), rebuilt on every loadUsers result; users
     * with any other gender value appear only under the all tab.
     */
    private List<UserInfo> maleUsers = new ArrayList<>();
    private List<UserInfo> femaleUsers = new ArrayList<>();
    /**
     * Entries currently checked in the adapter, as reported by onCheckedChanged; maleItems and
     * femaleItems hold the same entries split by gender for seat matching.
     */
    private List<BlindDateJoinListAdapter.UserItem> items = new ArrayList<>();
    private List<BlindDateJoinListAdapter.UserItem> maleItems = new ArrayList<>();
    private List<BlindDateJoinListAdapter.UserItem> femaleItems = new ArrayList<>();

    /**
     * Only fields are set here; views, the disposable container and the room state are created in
     * onCreate, so no other method may run before the dialog is shown.
     */
    public BlindDateJoinListDialog(Context context) {
        super(context, R.style.ErbanBottomSheetDialog);
        ContextCompat.getDrawable(getContext(), R.drawable.shape_gift_dialog_tab_tag_selected);
        ContextCompat.getDrawable(getContext(), R.drawable.shape_gift_dialog_tab_tag_normal);
        this.isJoined = false;
        this.allSelected = false;
        this.context = context;
        blindDateJoinVm = new BlindDateJoinVm();

    }

    // ==================== 生命周期方法 ====================
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The disposable container must exist before bindViews, because bindViews starts
        // loadUsers, which adds its subscription to it.
        super.onCreate(savedInstanceState);

        compositeDisposable = new CompositeDisposable();
        avRoomDataManager = AvRoomDataManager.get();

        // This flag decides the adapter mode, the confirm button's action and the empty-view text,
        // so it must be read before bindViews.
        blindAuth = avRoomDataManager.isBlindAuth();
        // 当前用户是否是麦上用户
        for (int i = 0; i < avRoomDataManager.mMicQueueMemberMap.size(); i++) {
            // The mic queue is read by index from 0 to size minus one; if any member's account
            // parses to the current uid, onMic is set and the loop stops early.
            RoomQueueInfo roomQueueMemberInfo = avRoomDataManager.mMicQueueMemberMap.get(i);
            if (roomQueueMemberInfo != null && roomQueueMemberInfo.mChatRoomMember != null) {
                String account = roomQueueMemberInfo.mChatRoomMember.getAccount();
                long accountUid = StringUtils.toLong(account);
                long currentUid = AuthModel.get().getCurrentUid();

                if (currentUid == accountUid) {
                    onMic = true;
                    break;
                }
            }
        }


        // The theme is applied to the context before setContentView, so the inflated layout picks
        // up the chosen style.
        if (themeStyle == 1) {
            // 设置暗色主题
            getContext().setTheme(R.style.gift_dialog_black);
        } else {
            // 设置白色主题
            getContext().setTheme(R.style.gift_dialog_white);
        }

        // 设置对话框属性
        setCanceledOnTouchOutside(true);

        // 设置布局视图
        setContentView(R.layout.dialog_blind_date_join_list);

        // The data binding is attached to this root view, so the layout must already be set above.
        View view = findViewById(R.id.sv_dialog_gift_layout);

        // 初始化并绑定视图
        bindViews(view);

        // The sheet opens fully expanded and cannot be hidden by dragging; the large peek height
        // keeps a collapse from leaving only a small strip visible.
        FrameLayout bottomSheet = (FrameLayout) findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            BottomSheetBehavior.from(bottomSheet).setHideable(false);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(ScreenUtil.dip2px(1000));
        }

        // 获取设备屏幕的尺寸
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((WindowManager) (context.getSystemService(Context.WINDOW_SERVICE))).getDefaultDisplay().getRealMetrics(outMetrics);
        // dialog宽高 MATCH_PARENT
        WindowManager.LayoutParams windowLayoutParams = getWindow().getAttributes();
        // The window fills the screen and the bottom sheet inside it handles placement, while the
        // dim amount shades what lies behind.
        windowLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(windowLayoutParams);
        // 设置背景的透明度
        getWindow().setDimAmount(0.5f);
    }

    @Override
    public void dismiss() {
        // Disposing after the dismissal cancels pending server calls, so their callbacks no longer
        // touch the binding or the adapter once the dialog is gone.
        super.dismiss();
        // 清理 CompositeDisposable 避免内存泄漏
        compositeDisposable.dispose();
    }

    // ==================== 初始化方法 ====================

    // 绑定视图组件
    private void bindViews(View view) {
        binding = DialogBlindDateJoinListBinding.bind(view);
        binding.setClickListener(this);
        // 默认全部选择
        binding.genderGroup.check(R.id.tv_all);
        // The all tab is checked before the gender listener is attached further down, so this
        // initial check does not trigger a filter pass.
        binding.selectAllText.setOnClickListener(v -> toggleSelectAll()); // 全选
        binding.showCheckIcon.setOnClickListener(v -> binding.selectAllText.performClick()); // 点击图标时也选中文本

        binding.confirmButton.setOnClickListener(v -> {
            if (blindAuth) {
                confirmInvite();
            } else {
                toggleJoinRequest();
            }
        }); // 切换参与状态

        // The adapter must exist before filterList runs, because filterList and
        // updateConfirmButton both use it; loadUsers answers asynchronously and then repaints the
        // list through filterList.
        setupRecyclerView();
        filterList(0); // 默认全部列表
        // 加载等待用户列表
        loadUsers();


        // In authority mode the select-all controls are shown and the button invites; otherwise
        // they are hidden and the button toggles the user's own sign-up.
        if (blindAuth) {
            binding.confirmButton.setText(R.string.take_up);
            binding.showCheckIcon.setVisibility(View.VISIBLE);
            binding.selectAllText.setVisibility(View.VISIBLE);
            adapter.setEmptyView(createEmptyView(recyclerView, "暂无嘉宾等待，赶快邀请参加吧~"));
        } else {
            binding.showCheckIcon.setVisibility(View.GONE);
            binding.selectAllText.setVisibility(View.GONE);
            adapter.setEmptyView(createEmptyView(recyclerView, "暂无嘉宾等待，赶快申请参加吧~"));
        }


        // 监听性别切换点击
        binding.genderGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            // Tab ids map to filter codes: tv_all gives 0, tv_magic gives 1 (male) and
            // tv_noble_gift_tab gives 2 (female); any other id leaves the list unchanged.
            if (i == R.id.tv_all) {
                // 全部
                filterList(0);
            } else if (i == R.id.tv_magic) {
                // 男
                filterList(1);
            } else if (i == R.id.tv_noble_gift_tab) {
                // 女
                filterList(2);
            }
        });

    }

    /**
     * The blocks run in order and a later one overrides an earlier one: the join/cancel state
     * first, then the on-mic lock, then the authority style.
     */
    private void updateConfirmButton() {
        // 显示按钮的样式
        TextView confirmButton = binding.confirmButton;
        // 已申请 -》 显示取消参与
        if (isJoined) {
            confirmButton.setText(R.string.cancel_join);
            confirmButton.setBackgroundResource(R.drawable.shape_b3b3b3_50dp);
        } else {
            // 未申请 -》 显示参与
            confirmButton.setText(R.string.my_join);
            confirmButton.setBackgroundResource(R.drawable.shape_ff5c9d_ffaebf);
        }

        // 已经上麦了，按钮置灰并取消点击
        if (onMic && !blindAuth) {
            // Removing the listener also stops the invite and sign-up actions; bindViews is the
            // only place in this class that sets one.
            confirmButton.setText("您已是嘉宾，无需申请");
            confirmButton.setBackgroundResource(R.drawable.shape_b3b3b3_50dp);
            confirmButton.setOnClickListener( null );
        }

        if (blindAuth) {
            confirmButton.setText(R.string.take_up);
            // The invite button shows one background while nothing is checked and the normal
            // gradient once at least one entry is checked.
            if (adapter.getCheckedItems().size() == 0) {
                // 邀请，当没有选中嘉宾时，背景色为浅蓝色
                confirmButton.setBackgroundResource(R.drawable.shape_84e8e9_50dp);
            } else {
                // 邀请，当有选中嘉宾时，背景色为正常颜色
                confirmButton.setBackgroundResource(R.drawable.shape_ff5c9d_ffaebf);
            }
        }
    }

    /**
     * 确认选中的嘉宾并邀请上麦
     *
     */
    private void confirmInvite() {
        // Checks seat capacity, sends the checked uids to the server and, once the server answers,
        // invites those users onto free seats.
        List<Integer> girl;
        List<Integer> boy;

        // A toast and an early return happen only when a checked gender has no free seat at all;
        // when no free-position result comes back, both checks are skipped.
        AvRoomDataManager.FreePositionClass fpc = avRoomDataManager.findFreePositionNoOwnerAndNoVip();
        if (fpc != null) {
            girl = fpc.girl;
            boy = fpc.boy;
            if (femaleItems.size() > 0 && girl.size() == 0) {
                ToastUtils.showToast("女嘉宾位置已满，无法继续添加上座人数！");
                return;
            }
            if (maleItems.size() > 0 && boy.size() == 0) {
                ToastUtils.showToast("男嘉宾位置已满，无法继续添加上座人数！");
                return;
            }
        }

        // Builds a comma-separated uid list, for example checked uids 101 and 205 give "101,205,"
        // and the trailing comma is removed to give "101,205"; with nothing checked no request is
        // sent.
        List<BlindDateJoinListAdapter.UserItem> uids = items;
        StringBuilder uidsBuilder = new StringBuilder();
        for (BlindDateJoinListAdapter.UserItem uid : uids) {
            uidsBuilder.append(uid.userInfo.getUid()).append(",");
        }
        if (uidsBuilder.length() > 0) {
            String deleteCharAt = uidsBuilder.deleteCharAt(uidsBuilder.length() - 1).toString();
            // 确认选中的嘉宾后刷新列表
            Disposable disposable = blindDateJoinVm.confirmSignUp(deleteCharAt).subscribe(data -> {
                // items is cleared here but maleItems and femaleItems are not, so inviteToMic
                // below still sees the checked users split by gender.
                items.clear();
                femaleUsers.clear();
                maleUsers.clear();
                loadUsers();
                // 邀请上麦
                inviteToMic();
            });
            compositeDisposable.add(disposable);
        }

    }

    /**
     * Looks up free seats again and pairs the checked users with them in order, one seat per user.
     */
    private void inviteToMic() {
        List<Integer> girl;
        List<Integer> boy;

        AvRoomDataManager.FreePositionClass fpc = avRoomDataManager.findFreePositionNoOwnerAndNoVip();
        if (fpc != null) {
            girl = fpc.girl;
            boy = fpc.boy;
            // The i-th free seat goes to the i-th checked user of that gender: seats [2, 4] with
            // checked women A, B and C give A to 2 and B to 4, and C is not invited; seats left
            // without a user stay empty.
            for (int i = 0; i < girl.size(); i++) {
                if (i < femaleItems.size()) {
                    BlindDateJoinListAdapter.UserItem userItem = femaleItems.get(i);
                    long uid = userItem.userInfo.getUid();
                    Integer position = girl.get(i);
                    IMNetEaseManager.get().inviteMicroPhoneBySdk(uid, position).subscribe();
                    Log.d("lx======女", "uid=" + uid + "position=" + position);
                }
            }

            for (int i = 0; i < boy.size(); i++) {
                if (i < maleItems.size()) {
                    BlindDateJoinListAdapter.UserItem userItem = maleItems.get(i);
                    long uid = userItem.userInfo.getUid();
                    Integer position = boy.get(i);
                    IMNetEaseManager.get().inviteMicroPhoneBySdk(uid, position).subscribe();
                    Log.d("lx======男", "uid=" + uid + "position=" + position);
                }
            }
        }
    }

    // 切换全选
    private void toggleSelectAll() {
        // Turning select-all on hands the filtering to the adapter; turning it off rebuilds the
        // rows for the current tab from the adapter's present data and that tab's source users.
        allSelected = !allSelected;
        if (allSelected) {
            int color = ContextCompat.getColor(getContext(), R.color.color_09d1d4);
            binding.selectAllText.setTextColor(color);
            binding.showCheckIcon.setImageResource(R.drawable.ic_checkbox_checked);
            adapter.filterChecked();
        } else {
            int color = ContextCompat.getColor(getContext(), R.color.white);
            binding.selectAllText.setTextColor(color);
            binding.showCheckIcon.setImageResource(R.drawable.ic_check);
            // A filter of 0 uses the full list and 1 uses the male list; any other value,
            // including 2, uses the female list.
            List<BlindDateJoinListAdapter.UserItem> build;
            // 根据性别重新筛选列表
            if (currentFilter == 0) {
                // 全部
                build = BlindDateJoinListAdapter.buildItems(adapter.getData(), signUpUsers);
            } else if (currentFilter == 1) {
                // 男性
                build = BlindDateJoinListAdapter.buildItems(adapter.getData(), maleUsers);

            } else {
                // 女性
                build = BlindDateJoinListAdapter.buildItems(adapter.getData(), femaleUsers);
            }
            adapter.setNewData(build);
        }
    }

    // 设置RecyclerView
    private void setupRecyclerView() {
        // The adapter is built in the same mode as the dialog and reports check changes back
        // through onCheckedChanged.
        adapter = new BlindDateJoinListAdapter(blindAuth);
        // 设置选中状态变化监听
        adapter.setOnCheckedChangeListener(this);
        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1, 1, R.color.color_4d4d4d));
    }

    // 切换参与状态
    private void toggleJoinRequest() {
        // The current isJoined value decides whether this click cancels or submits the user's
        // sign-up.
        if (isJoined) {
            StatisticManager.Instance().onEvent("Btn_DateRoom_JoinCannel", "相亲房-取消申请参加");
            // 取消参与后刷新自己的申请参加状态
            Disposable disposable = blindDateJoinVm.signUp(BlindDateJoinVm.signupState).subscribe(data -> {
                ToastUtils.showToast("已取消参加申请");
                // Also updates the room-wide sign-up flag held by AvRoomDataManager, so other
                // observers of it see the change.
                AvRoomDataManager.get().isSignUp.setValue(false);
                loadUsers();
                updateConfirmButton();
                // The flip runs after updateConfirmButton, and loadUsers above later resets
                // isJoined from the server list.
                isJoined = !isJoined;
            });
            compositeDisposable.add(disposable);
        } else {
            StatisticManager.Instance().onEvent("Btn_DateRoom_JoinIn", "相亲房-申请参加");
            // 申请参与后刷新自己的申请参加状态
            Disposable disposable = blindDateJoinVm.signUp(BlindDateJoinVm.defaultSignupState).subscribe(data -> {
                ToastUtils.showToast("已申请参加，请耐心等待");
                AvRoomDataManager.get().isSignUp.setValue(true);
                loadUsers();
                updateConfirmButton();
                isJoined = !isJoined;
            });
            compositeDisposable.add(disposable);
        }

    }

    /**
     * Stores the tab so that loadUsers and toggleSelectAll can apply it again; a value outside 0
     * to 2 is stored but leaves the adapter's data as it was.
     */
    private void filterList(int filter) {
        this.currentFilter = filter;
        // In select-all mode the checked lists themselves are shown; otherwise rows are rebuilt
        // from the checked entries and the tab's source users.
        if (allSelected) {
           if (filter == 0) {
                adapter.setNewData(items);
            } else if (filter == 1) {
                adapter.setNewData(maleItems);
            } else if (filter == 2) {
                adapter.setNewData(femaleItems);
            }
        } else {
            // 根据性别重新筛选列表
            if (filter == 0) {
                // 全部
                List<BlindDateJoinListAdapter.UserItem> build = BlindDateJoinListAdapter.buildItems(items, signUpUsers);
                adapter.setNewData(build);
            } else if (filter == 1) {
                // 男性
                List<BlindDateJoinListAdapter.UserItem> build = BlindDateJoinListAdapter.buildItems(items, maleUsers);
                adapter.setNewData(build);
            } else if (filter == 2) {
                // 女性
                List<BlindDateJoinListAdapter.UserItem> build = BlindDateJoinListAdapter.buildItems(items, femaleUsers);
                adapter.setNewData(build);
            }
        }

        // Runs after every filter change, because the invite button's background depends on how
        // many entries the adapter now has checked.
        updateConfirmButton();
    }

    /**
     * Public so that code outside this dialog can ask for a refresh; each call starts another
     * server request whose subscription joins the disposable container.
     */
    public void loadUsers() {

        Disposable disposable = blindDateJoinVm.getSignUpUsers().subscribe(userInfos -> {
            // 更新自己申请的状态
            isJoined = false;
            // isJoined becomes true only when the current uid appears in the returned list; an
            // empty or missing list leaves it false.
            if (!ListUtils.isEmpty(userInfos)) {
                isJoined = false;
                for (UserInfo userInfo : userInfos) {
                    if (userInfo.getUid() == AuthModel.get().getCurrentUid()) {
                        isJoined = true;
                        binding.confirmButton.setText(R.string.cancel_join);
                        break;
                    }
                }
            }

            // The gender lists are cleared before being refilled, so repeated loads do not add the
            // same users twice.
            signUpUsers = userInfos;
            maleUsers.clear();
            femaleUsers.clear();
            updateConfirmButton();

            for (UserInfo userInfo : signUpUsers) {
                if (userInfo.getGender() == 1) {
                    maleUsers.add(userInfo);
                } else if (userInfo.getGender() == 2) {
                    femaleUsers.add(userInfo);
                }
            }

            int nums = userInfos.size();
            // Counts above 99 are capped in the title: 150 users give "等待参加(99+人)", while 12 give
            // "等待参加(12人)".
            String title = nums > 99 ? String.format("等待参加(%s人)", "99+") : String.format("等待参加(%d人)", nums);
            binding.waitingTitle.setText(title);
            // Applies the current tab again so the list matches the fresh data without resetting
            // the user's tab choice.
            filterList(currentFilter);
            updateConfirmButton();

        });
        compositeDisposable.add(disposable);
    }

    /**
     * The parent is passed only for layout parameters and the view is not attached; the adapter
     * shows it when its list is empty.
     */
    private View createEmptyView(ViewGroup parent, String title) {
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_blind_date_join_list_dialog, parent, false);
        TextView noDataText = (TextView) emptyView.findViewById(R.id.no_data_text);
        noDataText.setText(title);
        return emptyView;
    }

    // ==================== 接口方法 ====================

    // 勾选
    @Override
    public void onCheckedChanged(List<BlindDateJoinListAdapter.UserItem> items) {
        // The adapter's checked entries are copied into this.items rather than kept as a
        // reference, then split by gender for the seat checks in confirmInvite and inviteToMic.
        this.items.clear();
        maleItems.clear();
        femaleItems.clear();

        this.items.addAll(items);
        for (BlindDateJoinListAdapter.UserItem item : this.items) {
            UserInfo user = item.userInfo;
            if (user.getGender() == 1) {
                maleItems.add(item);
            } else if (user.getGender() == 2) {
                femaleItems.add(item);
            }
        }

        updateConfirmButton();
    }

    /**
     * Clicks routed through the binding's click listener end here and do nothing; the controls
     * that act have their own listeners set in bindViews.
     */
    @Override
    public void onClick(View v) {
    }
}
