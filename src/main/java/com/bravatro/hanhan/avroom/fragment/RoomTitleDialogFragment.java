/*
 * Shows a dialog near the top of the screen with a room's title and introduction, offering an edit
 * action to room managers and a report action to everyone else. Position, width and an optional
 * auto-close delay travel in the arguments built by newInstanceWithPosition. onCreateView applies
 * them to the dialog window and also starts the timer. The introduction lives in a field: onCreate
 * reads it from the arguments, onCreateView shows it or a placeholder, and onActivityResult
 * overwrites it with edited text. onDestroyView stops the timer and releases the view bindings,
 * and show is overridden to add the fragment with a transaction that tolerates state loss.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.activity.RoomTitleEditActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.utils.UserHelper;
import com.bravatro.xchat_android_library.utils.ScreenUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.utils.net.RxHelper;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/**
 * @ 描述：显示房间标题内容 消息
 */

public class RoomTitleDialogFragment extends DialogFragment {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_dialog_desc)
    TextView tvDialogDesc;
    @BindView(R.id.tv_topic)
    TextView tvTopic;

    @BindView(R.id.tv_edit)
    TextView tvEdit;

    @BindView(R.id.tv_report)
    TextView tvReport;
    /**
     * Current introduction text; onActivityResult may replace it after an edit.
     */
    String introduction;

    /**
     * Same as newInstanceWithPosition with no offsets and no auto-close.
     */
    public static RoomTitleDialogFragment newInstance2(String desc, String introduction) {
        return newInstanceWithPosition(desc, introduction, 0, 0, 0);
    }

    /**
     * @param desc     房间标题
     * @param x        离屏幕左边距
     * @param y        离屏幕上边距
     * @param duration 自动关闭时间（秒）0:为不自动关闭
     */
    public static RoomTitleDialogFragment newInstanceWithPosition(String desc, String introduction, int x, int y, int duration) {
        // All values go into the arguments, so they are still available if the fragment is
        // recreated.
        RoomTitleDialogFragment fragment = new RoomTitleDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("desc", desc);
        bundle.putString("introduction", introduction);
        bundle.putInt("x", x);
        bundle.putInt("y", y);
        bundle.putInt("duration", duration);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 9999 with RESULT_OK is handled; the text arrives under
        // room_modify_content_edit and may be null.
        if (requestCode == 9999 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String extra = data.getStringExtra("room_modify_content_edit");
                // The view may already be unbound, so it is checked first, while the field is
                // always updated.
                if (tvDialogDesc != null) tvDialogDesc.setText(extra);
                introduction = extra;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is shown without a title bar and with the DialogFragment style resource.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFragment);
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getString("desc", "");
            // A missing introduction becomes empty, which onCreateView turns into the placeholder.
            introduction = bundle.getString("introduction", "");
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_dialog_room_title, container);
        unbinder = ButterKnife.bind(this, view);
        // Managers see the edit action and other users see the report action; exactly one of the
        // two is visible.
        tvEdit.setVisibility(AvRoomDataManager.get().isManager() ? View.VISIBLE : View.GONE);
        tvReport.setVisibility(AvRoomDataManager.get().isManager() ? View.GONE : View.VISIBLE);
        // Nothing is dimmed behind the dialog, and it hangs from the top centre with no window
        // padding, so the x and y below place it directly.
        getDialog().getWindow().setDimAmount(0);
        getDialog().getWindow().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        int y = getArguments().getInt("y", 0);
        int x = getArguments().getInt("x", 0);
        int duration = getArguments().getInt("duration", 0);
        // A positive duration closes the dialog after that many seconds, while 0 or less leaves it
        // open until it is dismissed. The BiConsumer runs on both success and error, so either
        // outcome closes the dialog. dismissAllowingStateLoss avoids an exception if state was
        // already saved.
        if (duration > 0) {
            countdownSubscription = Single.timer(duration, TimeUnit.SECONDS)
                    .compose(RxHelper.handleSchedulers())
                    .subscribe(new BiConsumer<Long, Throwable>() {
                        @Override
                        public void accept(Long aLong, Throwable throwable) throws Exception {
                            dismissAllowingStateLoss();
                        }
                    });
        }
        // x is a margin on both sides: on a screen 1080 pixels wide, an x of 40 gives a dialog
        // 1000 pixels wide. y is the offset from the top gravity set above.
        attributes.width = ScreenUtils.getScreenWidth() - x * 2;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.y = y;
        // Touching outside closes the dialog, and a long introduction scrolls inside its own view.
        getDialog().setCanceledOnTouchOutside(true);
        tvDialogDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
        String desc = getArguments().getString("desc", "");
        // An empty title leaves tvTopic with whatever text the layout gives it.
        if (!TextUtils.isEmpty(desc)) tvTopic.setText(desc);

        // The placeholder is also stored in introduction, but it is shown only as a hint, so
        // tvDialogDesc's text stays empty.
        if (TextUtils.isEmpty(introduction)) {
            introduction = "这个房主很懒哟...";
            tvDialogDesc.setHint("这个房主很懒哟...");
        } else {
            tvDialogDesc.setText(introduction);
        }
        return view;
    }

    /**
     * Handle for the auto-close timer; it stays null when no positive duration was given.
     */
    private Disposable countdownSubscription;

    @Override
    public void onDestroyView() {
        // Disposed before the views go away, so a pending timer cannot dismiss the dialog
        // afterwards.
        if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
            countdownSubscription.dispose();
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_edit, R.id.tv_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                this.dismiss();
                break;
            // Opens the edit screen with the introduction currently shown.
            case R.id.tv_edit:
                StatisticManager.Instance().onEvent("Btn_Room_Play_Edit", "直播间-房间玩法-编辑");
                RoomTitleEditActivity.start(getActivity(), tvDialogDesc.getText().toString(), 1);
                break;
            // Opens the report web page with the room owner's uid as a query parameter.
            case R.id.tv_report:
                StatisticManager.Instance().onEvent("Btn_Room_Play_Report", "直播间-房间玩法-举报");
                CommonWebViewActivity.start(getActivity(), UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/inform?reportUid=" + UserHelper.getRoomOwnerUid());
                break;
        }
    }

    /**
     * Adds the fragment with commitAllowingStateLoss rather than the plain commit used by
     * DialogFragment.show, so showing it after the activity has saved its state does not throw.
     * Before that, reflection sets DialogFragment's private mDismissed and mShownByMe fields to
     * false. If the fields cannot be reached, the error is printed and the fragment is still
     * added.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            Class<?> c = Class.forName("androidx.fragment.app.DialogFragment");
            Constructor<?> con = c.getConstructor();
            Object o = con.newInstance();
            Field dismissed = c.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
            Field shown = c.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }
}
