/*
 * A framework DialogFragment that shows a title with OK and Cancel buttons and hands each button
 * tap to a caller-supplied listener. instance() builds it, storing the listener in a field and the
 * title both in a field and in the arguments. It also marks the dialog non-cancelable, so back
 * presses and outside taps do not close it and closing is left to the button handling.
 */
package com.bravatro.hanhan.ui.im.actions;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class ChargeDialogFragment extends DialogFragment implements View.OnClickListener{

    TextView tvTitle;

    TextView btnCancel;

    TextView btnOk;

    private ChargeDialogListener listener;

    private String title;

    public static ChargeDialogFragment instance(String title, ChargeDialogListener listener){
        ChargeDialogFragment fragment = new ChargeDialogFragment();
        fragment.listener = listener;
        fragment.title = title;
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        fragment.setCancelable(false);
        return fragment;
    }

    /**
     * Passes the tapped view and this fragment, so the listener can tell the buttons apart by id
     * and dismiss. This class does not dismiss on its own while a listener is set.
     */
    @Override
    public void onClick(View v) {
        if (listener == null) {
            // The listener is not kept across recreation, so a rebuilt dialog just closes.
            dismiss();
            return;
        }
        listener.onClick(v, this);
    }

    public interface ChargeDialogListener{

        void onClick(View v, ChargeDialogFragment fragment);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // getDialog() is dereferenced here, so this fragment must be shown as a dialog. The
        // transparent background removes the default window background behind the layout.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(R.layout.layout_ok_cancel_dialog, container, true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        tvTitle = view.findViewById(R.id.message);
        // The title is applied here, after the view exists, from the arguments set in instance().
        if (getArguments() != null) {
            title = getArguments().getString("title");
        }
        tvTitle.setText(title);

        btnCancel = view.findViewById(R.id.btn_cancel);
        btnOk = view.findViewById(R.id.btn_ok);
        btnCancel.setOnClickListener(this);
        btnOk.setOnClickListener(this);
    }
}
