/*
 * Shows a dialog at the right edge with a paged list of FM radio rooms, plus mute and volume
 * controls. onCreateView builds the views and adapter, then calls autoRefresh, which runs
 * onRefresh, resetToFirstPage and loadData. showRooms fills the list, and advances page only when
 * a load returns rooms. On the first page a manager auto-plays the first room if nothing is
 * playing. Tapping a room as a manager stops, switches or starts playback through FmRoomModel.
 * Every subscription, including a chat-room event listener set up in onCreate, goes into one
 * CompositeDisposable, which onDestroyView clears and nulls.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.adapter.RoomRadioAdapter;
import com.bravatro.hanhan.avroom.room.fmroom.FmRoomModel;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.room.bean.FmRoomInfo;
import com.bravatro.xchat_android_library.utils.DisplayUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RoomRadioDialogFragment extends DialogFragment implements View.OnClickListener {
    private Context context;
    private ImageView closeButton;
    private ImageView muteButton;
    private RecyclerView recyclerView;
    private View emptyView;
    private SeekBar volumeSeekBar;
    private SmartRefreshLayout refreshLayout;

    /**
     * The next page to request, starting at 1. showRooms increments it after each non-empty
     * result, and resetToFirstPage sets it back to 1.
     */
    private int page;
    /**
     * A y offset of zero or less centres the dialog vertically; a positive offset pins it that
     * many pixels below the top. See onStart.
     */
    private int yOffset;
    private RoomRadioAdapter adapter;
    private CompositeDisposable disposables;

    /**
     * Context and yOffset live in fields; yOffset is also kept in arguments and the context is
     * taken from the host when the system recreates the fragment.
     */
    public RoomRadioDialogFragment() {
        disposables = new CompositeDisposable();
    }

    /**
     * Used only by newInstance. The public constructor is the one used when the fragment is
     * restored.
     */
    private RoomRadioDialogFragment(Context context, int yOffset) {
        this.context = context;
        this.yOffset = yOffset;
        disposables = new CompositeDisposable();
    }

    public static RoomRadioDialogFragment newInstance(Context context, int yOffset) {
        RoomRadioDialogFragment fragment = new RoomRadioDialogFragment(context, yOffset);
        Bundle args = new Bundle();
        args.putInt("y_offset", yOffset);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used by pull-to-refresh. Because page is reset before loading, showRooms replaces the list
     * instead of appending to it.
     */
    private void resetToFirstPage() {
        page = 1;
        loadData();
    }

    /**
     * Requests 10 rooms for the current page. An error is handled as an empty result, so the
     * refresh or load-more indicator still finishes.
     */
    private void loadData() {
        Disposable disposable = FmRoomModel.getInstance().getFmRoomList(page, 10)
                .subscribe(new Consumer<List<FmRoomInfo>>() {
                    @Override
                    public void accept(List<FmRoomInfo> fmRoomInfos) throws Exception {
                        showRooms(fmRoomInfos);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showRooms(null);
                    }
                });
        disposables.add(disposable);
    }

    private void showRooms(List<FmRoomInfo> rooms) {
        // An empty or failed first page shows the empty view. An empty later page keeps the list
        // and leaves page unchanged, so the next load-more asks for the same page again.
        if (ListUtils.isListEmpty(rooms)) {
            if (page == 1) {
                //显示空view
                showEmpty(true);
                refreshLayout.finishRefresh();
            } else {
                showEmpty(false);
                refreshLayout.finishLoadMore(0);
            }
        } else {
            showEmpty(false);
            // For example, with page 1 and 10 rooms returned, the list is replaced, the first room
            // may auto-play, and page becomes 2. A later load-more then appends page 2.
            if (page == 1) {
                adapter.setNewData(rooms);
                refreshLayout.finishRefresh();
                autoPlayRoom(rooms.get(0));
            } else {
                adapter.addData(rooms);
                refreshLayout.finishLoadMore(0);
            }
            page++;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                StatisticPointUtils.reportEvent(
                        "g_room",
                        "receive_award",
                        "receive_award"
                );
                dismiss();
                break;
            case R.id.iv_mute:
                StatisticPointUtils.reportEvent(
                        "g_room",
                        "fm_radio",
                        "mute"
                );
                // Toggles the mute flag in the model and then redraws the button and the bar to
                // match the new value.
                boolean volumeMuted = FmRoomModel.getInstance().isVolumeMuted();
                FmRoomModel.getInstance().setFmMute(!volumeMuted);
                updateMuteState(!volumeMuted);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFragment_CanCloseOnOutside);
        // After the system recreates the fragment through the public constructor, context is null
        // and is taken from the host. yOffset is read back from the arguments, falling back to its
        // current value.
        if (context == null) {
            context = getContext();
        }
        if (getArguments() != null) {
            yOffset = getArguments().getInt("y_offset", yOffset);
        }
        // The events are observed on the main thread so the adapter can be refreshed directly.
        // Only event code 106 redraws the rows, and all other events are ignored.
        Disposable subscribe = IMNetEaseManager.get().getChatRoomEventObservable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<RoomEvent>) roomEvent -> {
                    if (roomEvent.getEvent() == 106) {
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
        disposables.add(subscribe);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_room_radio, container);
        closeButton = view.findViewById(R.id.iv_close);
        muteButton = view.findViewById(R.id.iv_mute);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyView = view.findViewById(R.id.empty);
        volumeSeekBar = view.findViewById(R.id.seek_bar);
        refreshLayout = view.findViewById(R.id.refresh_layout);

        closeButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);

        // The bar runs from 0 to 200, and its progress is passed to setFmVolume as is.
        volumeSeekBar.setMax(200);
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // The volume is applied only when the drag ends, not on every step. A value of 0
            // switches to the muted icon but does not call setFmMute.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                StatisticPointUtils.reportEvent(
                        "g_room",
                        "fm_radio",
                        "volume_adjustment"
                );
                int progress = seekBar.getProgress();
                FmRoomModel.getInstance().setFmVolume(progress);

                if (progress == 0) {
                    muteButton.setImageResource(R.drawable.ic_fm_program_sound_close);
                } else {
                    muteButton.setImageResource(R.drawable.ic_fm_program_sound);
                }

            }
        });
        // Sets the bar and icon from the model's current mute state before any user input.
        updateMuteState(FmRoomModel.getInstance().isVolumeMuted());

        adapter = new RoomRadioAdapter();
        adapter.setListener(new RoomRadioAdapter.OnRadioItemClickListener() {
            @Override
            public void onItemClick(final FmRoomInfo fmRoomInfo) {
                // Only a manager may change playback; other users get a toast and nothing else
                // happens.
                if (!AvRoomDataManager.get().isManager()) {
                    ToastUtils.showToast("仅房主/管理员才可切换播放");
                    return;
                }
                StatisticPointUtils.reportEvent(
                        "g_room",
                        "fm_radio",
                        "play_the_program"
                );
                final long uid = fmRoomInfo.getUid();
                // While something is playing, tapping the room that is playing stops it. Tapping
                // another room stops the current one and, only if the stop succeeds, plays the new
                // one. For example, with room 5 playing, a tap on room 7 stops 5 and then starts
                // 7. If nothing is playing, the tapped room starts directly.
                if (FmRoomModel.getInstance().isFmPlaying()) {
                    Disposable disposable;
                    if (AvRoomDataManager.get().getCurrentFmPlayingRoomUid() == uid) {
                        disposable = FmRoomModel.getInstance().stopFmRoom(uid)
                                .subscribe(new BiConsumer<String, Throwable>() {
                                    @Override
                                    public void accept(String s, Throwable throwable) throws Exception {
                                        if (throwable != null) {
                                            ToastUtils.showToast(throwable.getMessage());
                                        }
                                    }
                                });
                    } else {
                        disposable = FmRoomModel.getInstance().stopFmRoom(AvRoomDataManager.get().getCurrentFmPlayingRoomUid())
                                .subscribe(new BiConsumer<String, Throwable>() {
                                    @Override
                                    public void accept(String s, Throwable throwable) throws Exception {
                                        if (throwable != null) {
                                            ToastUtils.showToast(throwable.getMessage());
                                            return;
                                        }
                                        //停止成功后，开始播放
                                        playFmRoom(uid);
                                    }
                                });
                    }
                    disposables.add(disposable);
                } else {
                    playFmRoom(uid);
                }
            }

            @Override
            public void onGotoRoomClick(long uid) {
                // Entering the room happens only after the user confirms the dialog.
                new DialogManager(context)
                        .showOkCancelDialog("确认前往此房间吗？", "确定", "取消", new DialogManager.OkCancelDialogListener() {

                            @Override
                            public void onOk() {
                                StatisticPointUtils.reportEvent(
                                        "g_room",
                                        "fm_radio",
                                        "go_to_the_room"
                                );
                                EnterRoomHelper.getInstance().enterRoomWithType(context, uid, 0, 20, -1);
                            }
                        });
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        showEmpty(false);

        // When offline, both callbacks only close their indicator so it does not spin forever.
        // Load-more does not reset page, so it continues from the last successful page.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!NetworkUtil.isNetAvailable(context)) {
                    RoomRadioDialogFragment.this.refreshLayout.finishRefresh();
                } else {
                    resetToFirstPage();
                }
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!NetworkUtil.isNetAvailable(context)) {
                    RoomRadioDialogFragment.this.refreshLayout.finishLoadMore();
                } else {
                    loadData();
                }
            }
        });
        // autoRefresh runs the onRefresh callback above, so the first page loads as soon as the
        // view is created.
        refreshLayout.autoRefresh();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing cancels pending list loads, play and stop callbacks, and the event subscription
        // from onCreate. Nulling the container means later subscriptions cannot be added to it.
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }
        this.context = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog fragmentDialog = getDialog();
        if (fragmentDialog != null) {
            WindowManager.LayoutParams params = fragmentDialog.getWindow().getAttributes();
            // If the window has no attributes, a new set is built 276 dp wide, and -2 is
            // WRAP_CONTENT for the height.
            if (params == null) {
                params = new WindowManager.LayoutParams(DisplayUtils.dip2px(context, 276F), -2);
            }
            if (yOffset <= 0) {
                params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            } else {
                params.gravity = Gravity.RIGHT | Gravity.TOP;
                params.y = yOffset;
            }
            fragmentDialog.getWindow().setAttributes(params);
        }
    }

    /**
     * When unmuted, the bar shows the volume stored in FmRoomModel, so unmuting brings back the
     * earlier level.
     */
    private void updateMuteState(boolean volumeMuted) {
        // Muted shows 0 on the bar; unmuting reads the volume back from FmRoomModel.
        if (volumeMuted) {
            volumeSeekBar.setProgress(0);
            muteButton.setImageResource(R.drawable.ic_fm_program_sound_close);
        } else {
            volumeSeekBar.setProgress(FmRoomModel.getInstance().getFmVolume());
            muteButton.setImageResource(R.drawable.ic_fm_program_sound);
        }
    }

    /**
     * Errors from the play request are shown as a toast and nothing else.
     */
    private void playFmRoom(final long roomUid) {
        Disposable disposable = FmRoomModel.getInstance().playFmRoom(roomUid)
                .subscribe(new BiConsumer<String, Throwable>() {
                    @Override
                    public void accept(String s, Throwable throwable) throws Exception {
                        if (throwable != null) {
                            ToastUtils.showToast(throwable.getMessage());
                        }
                    }
                });
        disposables.add(disposable);
    }

    /**
     * Visibility is changed only when it differs, so the recycler and empty view always show
     * opposite states.
     */
    private void showEmpty(boolean show) {
        if (show) {
            if (recyclerView.getVisibility() != View.GONE) {
                recyclerView.setVisibility(View.GONE);
            }
            if (emptyView.getVisibility() != View.VISIBLE) {
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            if (recyclerView.getVisibility() != View.VISIBLE) {
                recyclerView.setVisibility(View.VISIBLE);
            }
            if (emptyView.getVisibility() != View.GONE) {
                emptyView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Called for each first page that has rooms. It plays the first room only for a manager and
     * only when nothing is playing, so a refresh does not interrupt current playback.
     */
    private void autoPlayRoom(FmRoomInfo info) {
        if (AvRoomDataManager.get().isManager() && !FmRoomModel.getInstance().isFmPlaying()) {
            playFmRoom(info.getUid());
        }
    }
}
