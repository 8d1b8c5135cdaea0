/*
 * A wrap-content dialog with a transparent background that hosts a GiftRecordFragment. onCreate
 * reads the "enter_time" long from the arguments and onCreateView inflates the frame and its close
 * button. onViewCreated then puts the child fragment, built with that time, into fl_container.
 * show is overridden so the add is committed allowing state loss.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bravatro.hanhan.R;

public class GiftRecordDialog extends AppCompatDialogFragment implements View.OnClickListener {

    private long enterTime;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close_dialog) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments, enterTime stays 0 and the child fragment gets 0.
            enterTime = arguments.getLong("enter_time");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated against the window's content view only for its layout params,
        // since attachToRoot is false.
        Window window = getDialog().getWindow();
        ViewGroup rootView = window.findViewById(android.R.id.content);
        View contentView = inflater.inflate(R.layout.dialog_gift_record, rootView, false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setCancelable(true);
        contentView.findViewById(R.id.iv_close_dialog).setOnClickListener(this);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skips the child transaction when the activity is already finishing.
        if (!getActivity().isFinishing()) {
            GiftRecordFragment giftRecordFragment = GiftRecordFragment.newInstance(enterTime);
            getChildFragmentManager().beginTransaction().replace(R.id.fl_container, giftRecordFragment, GiftRecordDialog.class.getSimpleName()).commitAllowingStateLoss();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Unlike a plain commit, commitAllowingStateLoss does not throw when showing after the
        // state is saved, but the add may be lost if the state is restored.
        manager.beginTransaction()
                .add(this, tag)
                .commitAllowingStateLoss();
    }
}
