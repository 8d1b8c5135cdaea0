/*
 * Hosts the gift panel as a fragment, and a GiftPanelController does the work. newInstance puts
 * the target uid and source type into the argument bundle, and onInitArguments reads them back
 * from the bundle it receives. If that bundle is null it dismisses and keeps the defaults.
 * initiate builds the controller from those values, attaches the listener and binds the layout.
 * onDestroyView releases the controller. onResume and onPause keep a visibility flag that
 * isPanelVisible reports.
 */
package com.bravatro.hanhan.avroom.gift;

import android.os.Bundle;
import android.view.View;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingFragment;
import com.bravatro.hanhan.databinding.FragmentGiftPanelBinding;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.NumberUtils;

@LayoutId(R.layout.fragment_gift_panel)
public class GiftPanelFragment extends BaseBindingFragment<FragmentGiftPanelBinding> implements View.OnClickListener {
    private GiftPanelController controller;
    private long uid;
    /**
     * Stays 1, with uid 0, when onInitArguments gets a null bundle.
     */
    private int sourceType = 1;
    private boolean panelVisible;
    private GiftSendListener listener;

    public static GiftPanelFragment newInstance(long uid, int sourceType) {
        GiftPanelFragment fragment = new GiftPanelFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("uid", uid);
        bundle.putInt("sourceType", sourceType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Passes uid 0, so no single user is targeted.
     */
    public static GiftPanelFragment newInstanceForSource(int sourceType) {
        return newInstance(0, sourceType);
    }

    public boolean isPanelVisible() {
        return panelVisible;
    }

    @Override
    public void initiate() {
        // The anonymous subclass sends the panel's dismiss request to this fragment.
        controller = new GiftPanelController(getContext(), uid, sourceType) {
            @Override
            public void dismiss() {
                GiftPanelFragment.this.dismiss();
            }
        };
        // May set null when setListener has not run yet; setListener forwards a later listener to
        // the live controller.
        controller.setGiftSender(listener);
        controller.setTrackEnabled(true);
        controller.bind(mBinding);
    }

    @Override
    public boolean onBackPressed() {
        if (controller != null) {
            controller.clearSelection();
        }
        // Always consumes back presses: it only clears the selection and never closes the panel.
        return true;
    }

    @Override
    public void onDestroyView() {
        if (controller != null) {
            controller.release();
            // Nulled so setListener and onBackPressed skip a released controller.
            controller = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void onInitArguments(Bundle savedInstanceState) {
        super.onInitArguments(savedInstanceState);
        // Without a bundle, uid and sourceType cannot be restored, so the fragment closes instead
        // of opening with defaults.
        if (savedInstanceState == null) {
            dismiss();
            return;
        }
        uid = savedInstanceState.getLong("uid");
        sourceType = savedInstanceState.getInt("sourceType");
    }

    @Override
    public void onPause() {
        super.onPause();
        panelVisible = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        panelVisible = true;
    }

    public static GiftPanelFragment newInstance(ChatRoomMember member, int sourceType) {
        return newInstance(NumberUtils.toLong(member.getAccount()), sourceType);
    }

    public void setListener(GiftSendListener listener) {
        this.listener = listener;
        if (controller != null) {
            controller.setGiftSender(listener);
        }
    }
}
