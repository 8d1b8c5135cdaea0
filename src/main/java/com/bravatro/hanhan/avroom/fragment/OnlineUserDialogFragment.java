/*
 * Shows the room's online-user list inside a dialog. The dialog inflates a container layout, then
 * once the activity exists it embeds an OnlineUserFragment built from the current room type and
 * wires a back button that dismisses it. The window's animation is set to one style the first time
 * the dialog starts and to another on stop. The immersion bar is initialised after creation and
 * reset on stop. show() adds the fragment only when no fragment with the same tag is present, so
 * repeated calls do not stack dialogs.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.ImmersionBar;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;

public class OnlineUserDialogFragment extends DialogFragment implements View.OnClickListener {
    private Dialog dialog;
    private Window window;

    public OnlineUserDialogFragment() {
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Initialised here, after the view exists; onStop resets it, so each create/stop cycle
        // pairs up.
        ImmersionBar.with(this).init();
        OnlineUserFragment onlineUserFragment = OnlineUserFragment.newInstance(AvRoomDataManager.get().getRoomType());
         // Allowing state loss lets the child list be attached even if the host has already saved
         // its state.
         getChildFragmentManager().beginTransaction()
            .replace(R.id.fl_container, onlineUserFragment)
            .commitAllowingStateLoss();
       // getView() is non-null at this point because onCreateView returned the inflated layout.
       getView().findViewById(R.id.iv_back).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                dismiss();
                break;
                default:break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL,
            R.style.MyDialog);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //填充View，填充时传入container
        return inflater.inflate(R.layout.activity_online_user, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only the first start caches the dialog and its window; later starts skip this block, so
        // the opening animation style is set once.
        if (dialog == null) {
            dialog = getDialog();
            dialog.setCanceledOnTouchOutside(true);
            window = dialog.getWindow();
            window.setWindowAnimations(R.style.RightAnimation);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        ImmersionBar.with(this)
            .reset();
        // window is still null if onStop runs before any onStart has cached it.
        if (window != null)
            window.setWindowAnimations(R.style.alphaAnimation);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (manager.findFragmentByTag(tag) == null) {
            // commitNow runs synchronously, so an immediate second show() with the same tag
            // already finds this fragment and does nothing.
            manager.beginTransaction().add(this, tag).commitNowAllowingStateLoss();
        }

    }
}
