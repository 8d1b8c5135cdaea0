/*
 * Dialog fragment that shows a nickname as its title and hosts a RoomLoveRankFragment for a mic
 * user id. newInstance stores both values as arguments and onCreate reads them back. onCreateView
 * inflates the layout into a transparent, wrap-content window. onViewCreated places the rank
 * fragment in fl_container. Showing, closing and the child transaction all use state-loss-tolerant
 * calls.
 */
package com.bravatro.hanhan.ui.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.fragment.RoomLoveRankFragment;

public class ListDataDialog extends AppCompatDialogFragment implements View.OnClickListener {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    public static final String MIC_UID = "mic_uid";
    public static final String NICK = "nick";

    private String mMicUid;
    private String mNick;

    public static ListDataDialog newInstance(String micUid, String nick) {
        ListDataDialog dialog = new ListDataDialog();
        Bundle bundle = new Bundle();
        bundle.putString(MIC_UID, micUid);
        bundle.putString(NICK, nick);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close_dialog) {
            // dismissAllowingStateLoss avoids an exception when dismissing after state has been
            // saved.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null: the title keeps its default and null is passed
        // as the mic uid.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mMicUid = arguments.getString(MIC_UID);
            mNick = arguments.getString(NICK);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // The window's content view is passed only as the parent for layout params; attaching is
        // left to the fragment.
        View view = inflater.inflate(R.layout.dialog_list_data, (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        // A null nick keeps the layout's default title.
        if (mNick != null) {
            tvTitle.setText(mNick);
        }
        view.findViewById(R.id.iv_close_dialog).setOnClickListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skips adding the child fragment while the host activity is finishing; the 5 is passed to
        // RoomLoveRankFragment as is.
        if (!getActivity().isFinishing()) {
            RoomLoveRankFragment fragment = RoomLoveRankFragment.newInstance(5, mMicUid);
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_container, fragment, ListDataDialog.class.getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Uses the class's simple name as the fragment tag.
     */
    public void show(FragmentManager fm) {
        show(fm, ListDataDialog.class.getSimpleName());
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss lets showing after onSaveInstanceState go through without the
        // exception a plain commit would throw.
        manager.beginTransaction()
                .add(this, tag)
                .commitAllowingStateLoss();
    }
}
