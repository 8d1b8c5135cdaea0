/*
 * Dialog that shows prize records for one box type by hosting BoxPrizeRecordFragment inside its
 * own layout. newInstance() stores the type in the arguments, onViewCreated() reads it back and
 * adds the child fragment, and the close icon dismisses the dialog.
 */
package com.bravatro.hanhan.avroom.goldbox;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bravatro.hanhan.R;

public class BoxRecordDialog extends AppCompatDialogFragment {

    private int boxType;

    public static BoxRecordDialog newInstance(int boxType) {
        BoxRecordDialog fragment = new BoxRecordDialog();
        Bundle args = new Bundle();
        args.putInt("boxType", boxType);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // The window's content view is passed only so the root layout params can resolve. false
        // keeps the view unattached, because the returned view is attached by the fragment itself.
        View view = inflater.inflate(R.layout.dialog_box_record, (ViewGroup) (window.findViewById(android.R.id.content)), false);
        // A transparent window background leaves the layout's own shape visible, and wrap-content
        // sizing makes the window fit the layout.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, boxType stays 0.
            boxType = bundle.getInt("boxType");
        }
        // The child fragment manager ties the record list to this dialog's lifecycle, and the list
        // is placed in the layout's content container.
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction tx = fm.beginTransaction();
        Fragment fragment = BoxPrizeRecordFragment.newInstance(boxType);
        tx.add(R.id.content, fragment);
        tx.commit();
        if (getView() != null) {
            getView().findViewById(R.id.iv_close).setOnClickListener(v -> {
                dismiss();
            });
        }
    }

    public void show(FragmentManager manager) {
        // The class's simple name is used as the fragment tag.
        show(manager, BoxRecordDialog.class.getSimpleName());
    }

}
