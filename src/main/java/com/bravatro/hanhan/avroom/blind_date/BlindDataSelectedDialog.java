/*
 * Non-cancelable dialog where the user picks one person: either the VIP seat in a separate header
 * or one seat from the grid. selectedInfo holds the current choice. Checking the VIP clears the
 * grid selection, and a grid pick clears the VIP check. Confirm sends selectedInfo to chooseLover
 * and dismisses only on success, while the left button calls chooseLoverSelf and dismisses on
 * success or error. Seats come from the AvRoomDataManager mic map, with females placed before
 * males.
 */
package com.bravatro.hanhan.avroom.blind_date;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.viewmodel.BlindDateSelectedVm;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.DisplayUtils;
import com.bravatro.xchat_android_library.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BlindDataSelectedDialog extends AppCompatDialogFragment implements View.OnClickListener, BlindDataSelectedAdapter.OnItemSelectListener {

    private View rootView;
    private View vipCheck;
    private RecyclerView recyclerView;
    private FrameLayout vipLayout;
    private ImageView vipAvatar;
    private TextView vipNick;
    private TextView confirmButton;
    private AvRoomDataManager roomDataManager;
    private RoomQueueInfo vipInfo;
    /**
     * Tracks whether the VIP header is checked. It is flipped by toggleVipChecked and forced false
     * by a grid pick.
     */
    private Boolean checked = false;
    private RoomQueueInfo selectedInfo = null;
    private BlindDataSelectedAdapter adapter;

    private BlindDateSelectedVm viewModel = new BlindDateSelectedVm();

    private void initRecyclerView() {
        adapter = new BlindDataSelectedAdapter();
        // Four columns. When the current user is VIP and there are fewer than four females,
        // placeholders pad the females to exactly one row, so males start on the second row. With
        // five or more females, no padding is added.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemSelectListener(this);
    }

    /**
     * Checking sets the VIP as the choice and clears the grid selection by resetting the adapter's
     * position and rebinding. Unchecking leaves nothing selected.
     */
    private void toggleVipChecked() {
        checked = !checked;
        if (checked) {
            vipCheck.setVisibility(View.VISIBLE);
            selectedInfo = vipInfo;
            adapter.selectedPosition = -1;
            adapter.notifyDataSetChanged();
        } else {
            vipCheck.setVisibility(View.INVISIBLE);
            selectedInfo = null;
        }

        updateConfirmColor();
    }

    private void updateConfirmColor() {
        // Shows a dimmed color when nothing is chosen. The confirm click handler also does nothing
        // in that state.
        if (selectedInfo == null) {
            confirmButton.setTextColor(ContextCompat.getColor(getContext(), R.color.color_4009D1D4));
        } else {
            confirmButton.setTextColor(ContextCompat.getColor(getContext(), R.color.color_09d1d4));
        }
    }

    /**
     * Needs adapter to exist, because setNewData is called at the end. onViewCreated therefore
     * calls initRecyclerView first.
     */
    public void loadData() {

        bindViews(rootView);

        roomDataManager = AvRoomDataManager.get();
        SparseArray<RoomQueueInfo> mMicQueueMemberMap = roomDataManager.mMicQueueMemberMap;

        List<BlindDataSelectedAdapter.SeatItem> maleList = new ArrayList<>();
        List<BlindDataSelectedAdapter.SeatItem> femaleList = new ArrayList<>();

        // Looks up keys 0 through size()-3 with get(i). For example, a map of 10 entries visits
        // keys 0 to 7.
        for (int i = 0; i < mMicQueueMemberMap.size() - 2; i++) {
            RoomQueueInfo info = mMicQueueMemberMap.get(i);
            if (info == null)
                continue;
            if (info.mChatRoomMember == null)
                continue;
            // The VIP seat never goes into the grid. For a non-VIP viewer it appears in the header
            // instead.
            if (info.mRoomMicInfo.isVip())
                continue;
            String account = info.mChatRoomMember.getAccount();
            long uidByImAccount = StringUtils.toLong(account);
            // The current user's own seat is skipped by comparing the account, parsed as a long,
            // with the logged-in uid.
            if (uidByImAccount == AuthModel.get().getCurrentUid()) {
                continue;
            }
            if (info.gender == 1) {
                maleList.add(new BlindDataSelectedAdapter.SeatItem(info));
            } else {
                femaleList.add(new BlindDataSelectedAdapter.SeatItem(info));
            }
        }

        boolean vip = roomDataManager.isVip();
        // For a VIP viewer the header is hidden, because the viewer cannot pick themselves.
        if (vip) {
            vipLayout.setVisibility(View.GONE);
            if (femaleList.size() < 4) {//女在上男在下
                for (int i = femaleList.size(); i < 4; i++) {
                    femaleList.add(new BlindDataSelectedAdapter.SeatItem());
                }
            }
        } else {
            vipInfo = roomDataManager.getVipInfo();
            if (vipInfo == null) {
                vipLayout.setVisibility(View.GONE);
                // With no VIP, the header is hidden and a 50dp top margin is added to the grid.
                // The cast requires the RecyclerView's parent to be a LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
                layoutParams.topMargin = (int) DisplayUtils.dpToPx(50, getContext());
                recyclerView.setLayoutParams(layoutParams);
            } else {
                vipLayout.setVisibility(View.VISIBLE);
                ChatRoomMember mChatRoomMember = vipInfo.mChatRoomMember;
                vipNick.setText(mChatRoomMember.getNick());
                ImageLoadUtils.loadAvatar(getContext(), mChatRoomMember.getAvatar(), vipAvatar);
            }
        }

        // Inserts the females at index 0, so the final list is females (plus any placeholders)
        // followed by males.
        maleList.addAll(0, femaleList);
        adapter.setNewData(maleList);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Dialog dialog = getDialog();
        Window window = dialog.getWindow();

        // Inflating against the window content view supplies layout params without attaching the
        // view, because the fragment attaches it.
        View rootView = inflater.inflate(R.layout.dialog_blind_data_selected, (ViewGroup) window.findViewById(android.R.id.content), false);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Cancel is disabled on both the dialog and the fragment, so only the two buttons close
        // it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        this.setCancelable(false);

        return rootView;
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        this.rootView = rootView;
        this.rootView.findViewById(R.id.mBtnLeft).setOnClickListener(view -> {
            // The two-argument subscriber runs on success and on error alike, so the dialog closes
            // either way.
            viewModel.chooseLoverSelf().subscribe((s, e) -> dismiss());
        });
        bindViews(rootView);
        initRecyclerView();
        loadData();
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, BlindDataSelectedDialog.class.getSimpleName());
    }

    private void bindViews(View view) {
        vipLayout = view.findViewById(R.id.fl_vip_avatar);
        confirmButton = view.findViewById(R.id.mBtnRight);
        vipAvatar = view.findViewById(R.id.iv_vip_avatar);
        vipNick = view.findViewById(R.id.tv_vip_nick);
        vipCheck = view.findViewById(R.id.iv_vip_check);
        recyclerView = view.findViewById(R.id.mRecyclerView);
        vipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleVipChecked();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedInfo == null) {
                    return;
                }
                // The error handler is empty, so on failure the dialog stays open with the choice
                // intact.
                viewModel.chooseLover(selectedInfo).subscribe(s -> {
                    dismiss();
                }, e -> {
                });
            }
        });
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets show run after the host has saved its state without
        // throwing.
        manager.beginTransaction().add(this, tag)
                .commitAllowingStateLoss();
    }

    @Override
    public void onItemSelected(int selectedPosition, RoomQueueInfo roomQueueInfo) {
        // A grid pick always unchecks the VIP first, so a deselect here leaves nothing selected.
        if (selectedPosition == -1) {
            selectedInfo = null;
            updateConfirmColor();
        } else {
            // A grid pick clears the VIP check here. selectedInfo now comes only from the grid.
            checked = false;
            vipCheck.setVisibility(View.INVISIBLE);
            selectedInfo = roomQueueInfo;
            updateConfirmColor();
        }
    }

    @Override
    public void onClick(View view) {

    }
}
