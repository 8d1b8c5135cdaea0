/*
 * Shows a small popup at the top of the screen with one room text: the introduction, a topic, or a
 * schedule time, chosen by the integer type. newInstance packs the text, type, x, y and duration
 * into the arguments. onCreate reads the text and type back. onCreateView places the window at y,
 * shifts the indicator arrow by x, fills in the text or a fallback hint, and may start a timer
 * that closes the popup. Managers see an edit action and other users see a report action.
 * onActivityResult can replace the shown text, and onDestroyView cancels the timer and releases
 * the view bindings.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.activity.RoomTitleEditActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.utils.UserHelper;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.utils.net.RxHelper;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;

import java.util.concurrent.TimeUnit;

public class RoomOtherTitleDialogFragment extends DialogFragment {
    Unbinder unbinder;
    @BindView(R.id.tv_dialog_desc)
    TextView tvDialogDesc;
    @BindView(R.id.tv_topic)
    TextView tvTopic;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_report)
    TextView tvReport;
    @BindView(R.id.top_indicator)
    ImageView topIndicator;
    /**
     * introduction holds the text for types 1 and 2, and time holds it for any other type.
     * onCreateView may replace an empty value with the fallback string, and onActivityResult
     * overwrites introduction with the edited text.
     */
    String introduction;
    String time;
    private Disposable disposable;

    /**
     * Types 1 and 2 both store desc under the introduction key and any other type stores it under
     * time, so onCreate reads the unused key as empty. For example, newInstance(text, 3, 40, 120,
     * 5) stores text as time, moves the indicator 40 px from the left, sets the window y to 120
     * and closes the popup after 5 seconds.
     */
    public static RoomOtherTitleDialogFragment newInstance(String desc, int type, int x, int y, int duration) {
        RoomOtherTitleDialogFragment fragment = new RoomOtherTitleDialogFragment();

        Bundle bundle = new Bundle();
        if (type == 1) {
            bundle.putString("introduction", desc);
        } else if (type == 2) {
            bundle.putString("introduction", desc);
        } else {
            bundle.putString("time", desc);
        }
        bundle.putInt("x", x);
        bundle.putInt("y", y);
        bundle.putInt("duration", duration);
        bundle.putInt("type", type);

        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * The default of 1 applies when no arguments are set, so a bare instance shows the
     * introduction layout.
     */
    int type = 1;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is handled only for request code 9999, RESULT_OK and a non-null intent. The
        // view may already be unbound, which is why tvDialogDesc is null-checked, but introduction
        // is updated in either case.
        if (requestCode == 9999) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String content = data.getStringExtra("room_modify_content_edit");
                if (tvDialogDesc != null) {
                    tvDialogDesc.setText(content);
                }
                introduction = content;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFragment);

        // Only the text and type are read here; placement and duration are read from the same
        // arguments later, in onCreateView.
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("desc", "");
            introduction = arguments.getString("introduction", "");
            time = arguments.getString("time", "");
            type = arguments.getInt("type", 1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_other_room_title, container);
        unbinder = ButterKnife.bind(this, view);

        // Edit and report are never visible together: a manager gets edit and every other user
        // gets report.
        tvEdit.setVisibility(AvRoomDataManager.get().isManager() ? View.VISIBLE : View.GONE);
        tvReport.setVisibility(!AvRoomDataManager.get().isManager() ? View.VISIBLE : View.GONE);
        // With no background dim, top-centre gravity and zero decor padding, the popup's vertical
        // position comes only from the y value applied below.
        getDialog().getWindow().setDimAmount(0);
        getDialog().getWindow().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        int y = getArguments().getInt("y", 0);
        int x = getArguments().getInt("x", 0);
        int duration = getArguments().getInt("duration", 0);
        // A duration of zero or less keeps the popup open until the user closes it. Otherwise it
        // is dismissed after that many seconds, whether the timer completes or errors.
        // dismissAllowingStateLoss avoids an exception if the host state has already been saved.
        if (duration > 0) {
            disposable = Single.timer(duration, TimeUnit.SECONDS)
                    .compose(RxHelper.handleSchedulers())
                    .subscribe(new BiConsumer<Long, Throwable>() {
                        @Override
                        public void accept(Long aLong, Throwable throwable) throws Exception {
                            dismissAllowingStateLoss();
                        }
                    });
        }
        // The indicator image is moved x pixels in from the edge, set both as the start margin and
        // as the left margin.
        ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) topIndicator.getLayoutParams();
        params1.setMarginStart(x);
        params1.leftMargin = x;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.y = y;
        getDialog().setCanceledOnTouchOutside(true);
        if (type == 1) {
            tvDialogDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
            // An empty text is shown as a hint rather than as text. getText therefore stays empty,
            // and the edit action later passes an empty string, even though introduction now holds
            // the fallback.
            if (TextUtils.isEmpty(introduction)) {
                introduction = "这个房主很懒哟...";
                tvDialogDesc.setHint(introduction);
            } else {
                tvDialogDesc.setText(introduction);
            }
        } else if (type == 2) {
            // Type 2 only changes the heading; its text handling matches type 1.
            tvTopic.setText("今日话题");
            tvDialogDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
            if (TextUtils.isEmpty(introduction)) {
                introduction = "今日话题：暂无内容";
                tvDialogDesc.setHint(introduction);
            } else {
                tvDialogDesc.setText(introduction);
            }
        } else {
            // Any type other than 1 or 2 shows the time value under the schedule heading.
            tvTopic.setText("本档时间");
            tvDialogDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
            if (TextUtils.isEmpty(time)) {
                time = "本档时间:暂无内容";
                tvDialogDesc.setHint(time);
            } else {
                tvDialogDesc.setText(time);
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Disposing the timer first stops a pending dismiss from firing after the view is gone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroyView();

        if (getDialog() != null) {
            getDialog().setOnCancelListener(null);
            getDialog().setOnDismissListener(null);
        }
        // unbind nulls every bound view and removes the click listeners. A second call throws, so
        // it must run only once per created view.
        unbinder.unbind();
    }

    @OnClick({R.id.tv_cancel, R.id.tv_edit, R.id.tv_report})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_edit:
                StatisticManager.Instance().onEvent("Btn_Room_Play_Edit",
                        "直播间-房间玩法-编辑");
                // Passes the visible text and the type to the edit screen. A fallback that is
                // shown only as a hint is not passed.
                RoomTitleEditActivity.start(getActivity(), tvDialogDesc.getText().toString(), type);
                break;
            case R.id.tv_report:
                StatisticManager.Instance().onEvent("Btn_Room_Play_Report",
                        "直播间-房间玩法-举报");
                // Opens the report web page with the room owner's uid set as the reported user.
                CommonWebViewActivity.start(getActivity(), UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/inform?reportUid=" + UserHelper.getRoomOwnerUid());
                break;
            default:
                break;
        }
    }
}
