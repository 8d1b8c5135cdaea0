/*
 * Shows a room's gold and silver guard details as swipeable pages in a bottom sheet fragment. It
 * is opened through showGuardDialog, which stores a RoomGuardList and a starting page index in the
 * arguments. onCreateView builds one GuardDetailFragment for each guard present and pairs each
 * page with its tab title and indicator, then highlights the matching tab whenever the selected
 * page changes. The fragment is registered on EventBus for its lifetime, and each RoomGuardList
 * posted there refreshes the open or closed icon of each guard present. onStart stretches the
 * window full width at the bottom.
 */
package com.bravatro.hanhan.avroom.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.fragment.GuardDetailFragment;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.databinding.DialogGuardBinding;
import com.bravatro.xchat_android_core.room.bean.RoomGuardList;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @describe 直播间守护弹窗
 */
public class GuardDialog extends BottomSheetDialogFragment {

    private DialogGuardBinding binding;
    /**
     * Either field stays null when the matching guard is missing from the list.
     */
    private GuardDetailFragment goldFragment, silverFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration pairs with the unregister call in onDestroy. onGuardChanged can be
        // called at any point between these two lifecycle steps.
        EventBus.getDefault().register(this);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_guard, container, false);

        // The arguments come from showGuardDialog. If the guard list is null, the bare layout is
        // returned with no pages and no tab handlers.
        RoomGuardList roomGuardList = getArguments().getParcelable("roomGuardList");
        int position = getArguments().getInt("position", 0);
        if (roomGuardList == null) {
            return binding.getRoot();
        }
        // These three lists are filled in step, so index i in fragmentList, titleViews and
        // indicatorViews refers to the same guard. Gold comes first when it is present.
        List<Fragment> fragmentList = new ArrayList<>(2);
        final List<TextView> titleViews = new ArrayList<>(fragmentList.size());
        final List<View> indicatorViews = new ArrayList<>(fragmentList.size());
        if (roomGuardList.getGoldGuard() != null) {
            // Sets the gold flag on the gold entry before it is handed to its detail fragment. The
            // silver entry is passed on unchanged.
            roomGuardList.getGoldGuard().setGoldGuard(true);
            goldFragment = GuardDetailFragment.newInstance(roomGuardList.getGoldGuard());
            fragmentList.add(goldFragment);
            titleViews.add(binding.titleText);
            indicatorViews.add(binding.goldIndicator);
            binding.iconImage.setImageResource(roomGuardList.getGoldGuard().isOpen() ? R.drawable.ic_room_fm_vip_open_gold : R.drawable.ic_room_fm_vip_close);
        }
        if (roomGuardList.getSilverGuard() != null) {
            silverFragment = GuardDetailFragment.newInstance(roomGuardList.getSilverGuard());
            fragmentList.add(silverFragment);

            titleViews.add(binding.silverTitleText);
            indicatorViews.add(binding.silverIndicator);
            binding.silverIconImage.setImageResource(roomGuardList.getSilverGuard().isOpen() ? R.drawable.ic_room_fm_vip_open_sliver : R.drawable.ic_room_fm_vip_close);
        }
        // Each child of tabContainer jumps to the page whose index equals the child's position in
        // the container.
        for (int i = 0; i < binding.tabContainer.getChildCount(); i++) {
            int index = i;
            binding.tabContainer.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.viewPager.setCurrentItem(index);
                }
            });
        }
        if (!fragmentList.isEmpty()) {
            final int StringColorId = R.color.white_transparent_65;
            final int unselectedColor = ContextCompat.getColor(getContext(), StringColorId);
            // The titles are an array of nulls with one slot per page, handed to ViewPagerAdapter
            // as given.
            binding.viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragmentList, new String[fragmentList.size()]));
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    for (int i = 0; i < fragmentList.size(); i++) {
                        titleViews.get(i).setTextColor(position == i ? Color.WHITE : unselectedColor);
                        indicatorViews.get(i).setVisibility(position == i ? View.VISIBLE : View.GONE);
                    }
                }

                @Override

                public void onPageScrollStateChanged(int state) {
                }
            });
            // Opens on the page requested in the arguments. The listener is attached above, so
            // each later page change updates the tab highlight.
            binding.viewPager.setCurrentItem(position);

        }

        return binding.getRoot();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getDialog() != null) {
            getDialog().setOnCancelListener(null);
            getDialog().setOnDismissListener(null);
        }
    }

    @Subscribe
    public void onGuardChanged(RoomGuardList roomGuardList) {
        // Each icon is updated only when its guard is present in the event. A missing guard leaves
        // its icon as it was.
        if (roomGuardList.getGoldGuard() != null) {
            binding.iconImage.setImageResource(roomGuardList.getGoldGuard().isOpen() ? R.drawable.ic_room_fm_vip_open_gold : R.drawable.ic_room_fm_vip_close);
        }
        if (roomGuardList.getSilverGuard() != null) {
            binding.silverIconImage.setImageResource(roomGuardList.getSilverGuard().isOpen() ? R.drawable.ic_room_fm_vip_open_sliver : R.drawable.ic_room_fm_vip_close);
        }

    }



    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        // A tap outside closes the sheet. The window spans the full width, wraps its content
        // height and is anchored to the bottom.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);

        }
    }

    @Override
    public int getTheme() {
        return R.style.ErbanBottomSheetDialog;
    }

    /**
     * Stores the list and the starting page in the arguments and shows the fragment, tagged with
     * the class's simple name. Position 0 is the gold page when a gold guard is present, otherwise
     * the silver page.
     */
    public static GuardDialog showGuardDialog(FragmentManager fragmentManager, int position, RoomGuardList roomGuardList) {
        GuardDialog guardDialog = new GuardDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("roomGuardList", roomGuardList);
        bundle.putInt("position", position);
        guardDialog.setArguments(bundle);
        guardDialog.show(fragmentManager, GuardDialog.class.getSimpleName());
        return guardDialog;
    }
}
