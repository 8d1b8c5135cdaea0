/*
 * Shows one room guard tier and lets the user buy or renew it. The guard arrives as a parcelable
 * argument, and setRoomGuard stores it and sets mIsRenewal from whether the guard is already open.
 * The view model's result LiveData drives the progress dialog. The buy button calls buyGuard,
 * replaces the local guard with the matching tier from the returned list and posts that list on
 * EventBus. onGuardChanged is registered between onCreate and onDestroy, so it receives such
 * lists, this fragment's own post included, and pushes the matching tier back into the view model.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.viewmodel.GuardDetailViewModel;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.base.VmProviders;
import com.bravatro.hanhan.databinding.FragmentGuardDetailBinding;
import com.bravatro.xchat_android_core.room.bean.RoomGuard;
import com.bravatro.xchat_android_core.room.bean.RoomGuardList;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ToastUtil;

import io.reactivex.functions.BiConsumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@LayoutId(R.layout.fragment_guard_detail)
public class GuardDetailFragment extends BaseVmFragment<FragmentGuardDetailBinding, GuardDetailViewModel> {

    private RoomGuard mRoomGuard;
    private boolean mIsRenewal; //是否续费
    public static GuardDetailFragment newInstance(RoomGuard roomGuard) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("roomGuard", roomGuard);

        GuardDetailFragment guardFragment = new GuardDetailFragment();
        guardFragment.setArguments(bundle);
        return guardFragment;
    }

    @Override
    public void initiate() {

        // A pair whose first value is true shows progress, with the second value as text when
        // non-empty, e.g. (true, null) gives a plain spinner; a false first value dismisses the
        // dialog.
        getViewModel()
                .getResultLiveData()
                .observe(this, new Observer<Pair<Boolean, String>>() {
                    @Override
                    public void onChanged(Pair<Boolean, String> result) {

                        if (getDialogManager() == null) {
                            return;
                        }
                        if (result.first) {
                            if (TextUtils.isEmpty(result.second)) {
                                getDialogManager().showProgressDialog(getContext());
                            } else {
                                getDialogManager().showProgressDialogWithText(getContext(), result.second);
                            }
                        } else {
                            getDialogManager().dismissDialog();
                        }
                    }
                });


        getViewModel().setGuard(mRoomGuard);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_operation) {
            // The container stays disabled while the purchase is pending, to block repeat taps,
            // and the callback enables it again for both success and failure.
            mBinding.container.setEnabled(false);
            if (getDialogManager() != null) {
                getDialogManager().showProgressDialogWithText(getContext(), mIsRenewal ? "续费中" : "开通中");
            }
            // bindUntilEvent(DESTROY) drops the result if the fragment is destroyed first, so the
            // callback never touches a dead view.
            getViewModel()
                    .buyGuard(mRoomGuard.getId())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new BiConsumer<RoomGuardList, Throwable>() {

                        @Override
                        public void accept(RoomGuardList roomGuardList, Throwable throwable) throws Exception {
                            mBinding.container.setEnabled(true);
                            // A BalanceNotEnoughExeption, or a missing dialog manager, skips
                            // everything below: no dismiss, no toast and no EventBus post.
                            if (!(throwable instanceof BalanceNotEnoughExeption) && getDialogManager() != null) {
                                dismissDialog();
                                if (throwable != null) {
                                    ToastUtil.showToast(throwable.getMessage());
                                } else {
                                    // mIsRenewal is copied before setRoomGuard recomputes it from
                                    // the bought guard, which is now open, so the message still
                                    // reflects the state before buying.
                                    boolean isRenewal = mIsRenewal;
                                    // Takes the tier matching the current guard from the result;
                                    // buying gold, for example, makes mRoomGuard the list's gold
                                    // guard, whose days left appear in the message.
                                    if (mRoomGuard.isGoldGuard()) {
                                        setRoomGuard(roomGuardList.getGoldGuard());
                                    } else {
                                        setRoomGuard(roomGuardList.getSilverGuard());
                                    }

                                    getDialogManager().showMessageDialog("恭喜你成功" + (isRenewal ? "续费" : "开通") + mRoomGuard.getName(),
                                            "当前有效期为" + mRoomGuard.getDaysLeft(), "我知道了", null, null);
                                }
                                // The returned gold guard is flagged as gold before posting, so
                                // subscribers, onGuardChanged here included, can tell the tiers
                                // apart.
                                if (roomGuardList != null) {
                                    if (roomGuardList.getGoldGuard() != null) {
                                        roomGuardList.getGoldGuard().setGoldGuard(true);
                                    }
                                    EventBus.getDefault().post(roomGuardList);
                                }
                            }
                        }
                    });
        }
    }

    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        if (bundle != null) {
            // The "roomGuard" parcelable must be present, because setRoomGuard calls isOpen on it.
            setRoomGuard(bundle.getParcelable("roomGuard"));
        }
    }

    @Override
    protected GuardDetailViewModel creatModel() {
        return VmProviders.of(this).get(GuardDetailViewModel.class);
    }

    /**
     * Replaces the guard and sets mIsRenewal to true when the guard is already open, which picks
     * the renewal wording in onClick.
     */
    public void setRoomGuard(RoomGuard roomGuard) {
        this.mRoomGuard = roomGuard;
        mIsRenewal = roomGuard.isOpen();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so guard lists are received only while the
        // fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onGuardChanged(RoomGuardList roomGuardList) {
        // Before any guard is set there is no tier to match, so the event is ignored.
        if (mRoomGuard == null)
            return;

        if (mRoomGuard.isGoldGuard()) {
            setRoomGuard(roomGuardList.getGoldGuard());
        } else {
            setRoomGuard(roomGuardList.getSilverGuard());
        }

        viewModel.setGuard(mRoomGuard);
    }
}
