/*
 * Shows the room's seats in a RecyclerView whose adapter and margins follow the current room type,
 * and lays SVGA overlays over each seat for speaking waves and gift effects. Overlay placement
 * reads children's screen positions, so it runs only after layout: 500 ms after binding, after
 * vertical layout changes, or when an effect arrives before seat points exist. Each placement pass
 * may publish seat halo points to AvRoomDataManager.mMicPointMap. Chat-room events drive waves and
 * the select button, and EventBus face events drive effects; both subscriptions live between
 * attach and detach.
 */
package com.bravatro.hanhan.avroom.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.adapter.BaseMicroViewAdapter;
import com.bravatro.hanhan.avroom.adapter.CpMicroViewAdapter;
import com.bravatro.hanhan.avroom.adapter.FmMicroViewAdapter;
import com.bravatro.hanhan.avroom.adapter.GameMicroViewAdapter;
import com.bravatro.hanhan.avroom.adapter.MicroViewAdapter;
import com.bravatro.hanhan.avroom.adapter.OnMicroItemClickListener;
import com.bravatro.hanhan.avroom.adapter.PkMicroViewAdapter;
import com.bravatro.hanhan.avroom.blind_date.BlindDataSelectedDialog;
import com.bravatro.hanhan.common.svga.SvgaCallback;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.hanhan.utils.SvgaUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.event.ReceiveFaceEvent;
import com.bravatro.xchat_android_core.room.face.EmoticonReceiveInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also listens to the RecyclerView's own layout changes, so overlays follow the seats when rows
 * move vertically.
 */
public class MicroView extends RelativeLayout implements View.OnLayoutChangeListener {

    private RecyclerView recyclerView;
    private TextView stateText;
    /**
     * Overlays keyed by seat: child index minus one, so child 0 is key -1, plus key 8 for the VIP
     * overlay inside child 0; used for waves and gift effects.
     */
    private SparseArray<SVGAImageView> waveViews;
    /**
     * A second overlay set placed by the same layoutMicViews pass; in this class only clearWave
     * reads it.
     */
    private SparseArray<SVGAImageView> effectViews;
    private Context context;
    private BaseMicroViewAdapter adapter;
    private OnMicroItemClickListener listener;
    private View partyView;
    /**
     * Last room type applied, so onRoomTypeChanged rebuilds the adapter only when the type really
     * changes.
     */
    private int roomType;
    /**
     * Size of the halo box in pixels (80 dp); published seat points are this box's top-left
     * corner, not the seat centre.
     */
    private int micWidth;
    private int micHeight;
    /**
     * Needed by FmMicroViewAdapter; it is null during the constructor's first applyRoomLayout
     * until setParentView stores it and reloads.
     */
    private ViewGroup parentView;
    /**
     * Lock that lets many layout changes before the posted re-layout runs collapse into a single
     * overlay pass.
     */
    private boolean layoutReady = true;
    private TextView selectButton;
    protected CompositeDisposable disposables = new CompositeDisposable();

    public MicroView(Context context) {
        this(context, null);
    }

    public MicroView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MicroView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Order matters: recyclerView and partyView must be found before applyRoomLayout, which edits
     * their layout params and visibility.
     */
    private void initViews(Context context) {
        this.context = context;
        RelativeLayout.inflate(context, R.layout.layout_micro_view, this);
        recyclerView = findViewById(R.id.recycler_view);
        stateText = findViewById(R.id.tv_state);
        recyclerView.addOnLayoutChangeListener(this);
        // Keeps up to 8 spare holders of view type 0 in the pool.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 8);
        partyView = findViewById(R.id.fl_party);
        selectButton = findViewById(R.id.tv_select);
        partyView.setOnClickListener(v -> new BlindRuleDialog(getContext()).showDialog());
        selectButton.setOnClickListener(v -> {
            // Requires the hosting context to be an AppCompatActivity; any other context makes
            // this cast throw when the button is tapped.
            FragmentActivity activity = (AppCompatActivity) getContext();
            new BlindDataSelectedDialog().show(activity.getSupportFragmentManager());
        });

        roomType = AvRoomDataManager.get().getRoomType();
        applyRoomLayout();

        micWidth = UIUtil.dip2px(this.context, 80);
        micHeight = UIUtil.dip2px(this.context, 80);
        waveViews = new SparseArray<>(10);
        effectViews = new SparseArray<>(10);
        //移除局部刷新的动画
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * The checks are tried in order, so a room matching more than one takes the first branch. Each
     * branch sets the side margins (10 dp game/movie, 0 dp FM, type 4 and team PK, 18 dp
     * otherwise), shows the party view only for type 4, and binds a new adapter that also replaces
     * the field.
     */
    private void applyRoomLayout() {
        if (AvRoomDataManager.get().isGameRoom() || AvRoomDataManager.get().isMovieRoom()) {
            //修改margin
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.leftMargin = UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(), 10);
            layoutParams.rightMargin = UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(), 10);
            recyclerView.setLayoutParams(layoutParams);
            partyView.setVisibility(GONE);
            bindAdapter(adapter = new GameMicroViewAdapter());
        } else if (AvRoomDataManager.get().isFmRoom()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.leftMargin = UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(), 0);
            layoutParams.rightMargin = UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(), 0);
            recyclerView.setLayoutParams(layoutParams);
            partyView.setVisibility(GONE);
            bindAdapter(adapter = new FmMicroViewAdapter(parentView));
        } else if (AvRoomDataManager.get().getRoomType() == 4) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.leftMargin = UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(), 0);
            layoutParams.rightMargin = UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(), 0);
            recyclerView.setLayoutParams(layoutParams);
            partyView.setVisibility(VISIBLE);
            bindAdapter(adapter = new CpMicroViewAdapter(getContext()));
        } else if (AvRoomDataManager.get().isTeamPkRoom()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.leftMargin = UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(), 0);
            layoutParams.rightMargin = UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(), 0);
            recyclerView.setLayoutParams(layoutParams);
            partyView.setVisibility(GONE);
            bindAdapter(adapter = new PkMicroViewAdapter(getContext()));
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.leftMargin = UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(), 18);
            layoutParams.rightMargin = UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(), 18);
            recyclerView.setLayoutParams(layoutParams);
            partyView.setVisibility(GONE);
            bindAdapter(adapter = new MicroViewAdapter());
        }

    }

    /**
     * Passes the stored click listener on so a rebuilt adapter keeps it. The 500 ms delay gives
     * the RecyclerView time to lay out its children before overlays are placed from their
     * positions; each result replaces its field.
     */
    private void bindAdapter(BaseMicroViewAdapter microViewAdapter) {
        microViewAdapter.bindToRecyclerView(recyclerView);
        microViewAdapter.setListener(listener);
        recyclerView.postDelayed(() -> {
            waveViews = layoutMicViews(waveViews);
            effectViews = layoutMicViews(effectViews);

        }, 500);
    }

    /**
     * Records the seat centre points again from the overlays already laid out.
     */
    public void calcMicPoints() {
        // Only the wave set is re-placed here; effectViews keep their previous positions.
        waveViews = layoutMicViews(waveViews);
    }

    /**
     * Rebinds the seats so they show the current PK state.
     */
    public void refreshPkState() {
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Reads the adapter back from the RecyclerView, so it reflects the last bindAdapter call.
     */
    public BaseMicroViewAdapter getAdapter() {
        return (BaseMicroViewAdapter) recyclerView.getAdapter();
    }

    /**
     * Skipping an unchanged type avoids replacing the adapter and rebinding every seat.
     */
    public void onRoomTypeChanged() {
        if (roomType == AvRoomDataManager.get().getRoomType())
            return;
        roomType = AvRoomDataManager.get().getRoomType();
        applyRoomLayout();
    }

    /**
     * 房间状态更新
     * 房间主题更新
     */
    public void refreshState() {
        // Without current room info nothing changes. Dating states 2, 5, 6, 7, 3 and 4 each set a
        // stage label; any other state leaves the previous text in place.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) return;
        onRoomTypeChanged();
        if (roomInfo.getDatingProcessState() ==2) {
            stateText.setText("嘉宾上座");
        }else if (roomInfo.getDatingProcessState() == 5) {
            stateText.setText("1.自我介绍");
        } else if (roomInfo.getDatingProcessState() == 6) {
            stateText.setText("2.嘉宾交流");
        } else if (roomInfo.getDatingProcessState() == 7) {
            stateText.setText("3.游戏互动");
        } else if (roomInfo.getDatingProcessState() == 3) {
            stateText.setText("4.心动选人");
        } else if (roomInfo.getDatingProcessState() == 4) {
            stateText.setText("5.公布心动");
        }
        updateBlindDateButton();
    }

    /**
     * The button is visible only when blind date is open, the state is 3, the owner is on a seat
     * and the current user holds a seat (position not -1); every other case hides it.
     */
    private void updateBlindDateButton() {
        if (AvRoomDataManager.get().isOpenBlind()) {
            if (AvRoomDataManager.get().mCurrentRoomInfo != null && AvRoomDataManager.get().mCurrentRoomInfo.getDatingProcessState() == 3) {
                if (AvRoomDataManager.get().isOwnerOnMic() && AvRoomDataManager.get().getMicPosition(AuthModel.get().getCurrentUid()) != -1) {
                    selectButton.setVisibility(VISIBLE);
                } else {
                    selectButton.setVisibility(GONE);
                }
            } else {
                selectButton.setVisibility(GONE);
            }
        } else {
            selectButton.setVisibility(GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isRegistered guard keeps a re-attach from registering this view with EventBus twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Restores the layout listener that onDetachedFromWindow removes.
        recyclerView.addOnLayoutChangeListener(this);
        // Detach disposes the composite, and a disposed CompositeDisposable disposes anything
        // added to it at once, so a fresh one is needed here.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        Disposable disposable = IMNetEaseManager.get().getChatRoomEventObservable().subscribe(new Consumer<RoomEvent>() {
            @Override
            public void accept(RoomEvent roomEvent) throws Exception {
                onRoomEvent(roomEvent);
            }
        });
        if (this.disposables != null) {
            this.disposables.add(disposable);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing listener means adapters bound after this, for example by reload, get a null
        // click listener until setOnMicroItemClickListener is called again.
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        recyclerView.removeOnLayoutChangeListener(this);
        listener = null;
        //取消所有事件订阅
        if (disposables != null) {
            disposables.dispose();
            disposables.clear();
        }
    }

    //监听麦位变化
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only vertical moves or resizes require overlays to be re-placed; horizontal-only changes
        // are ignored.
        if (top == oldTop && bottom == oldBottom) {
            return;
        }
        //锁定
        if (layoutReady) {
            layoutReady = false;
            // Posting runs the pass after the current layout finishes, when child positions are
            // final.
            recyclerView.post(() -> {
                layoutReady = true;
                waveViews = layoutMicViews(waveViews);
                effectViews = layoutMicViews(effectViews);
            });
        }
    }

    private void onRoomEvent(RoomEvent event) {
        // Code 13 carries the seat list for waves; codes 6 and 9 recheck the select button; null,
        // 0 and other codes are ignored.
        if (event == null || event.getEvent() == 0) {
            return;
        }
        int changeType = event.getEvent();
        switch (changeType) {
            case 13:
                refreshWaves(event.getMicPositionList());
                break;
            case 6:
            case 9:
                updateBlindDateButton();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveFace(ReceiveFaceEvent event) {
        // An effect may arrive before any seat points were published; placing overlays first also
        // creates the target overlay it needs.
        if (AvRoomDataManager.get().mMicPointMap == null || AvRoomDataManager.get().mMicPointMap.size() == 0) {
            waveViews = layoutMicViews(waveViews);
            effectViews = layoutMicViews(effectViews);
        }
        if (event.emoticonReceiveInfo == null || event.message == null) {
            return;
        }
        showGiftEffect(event.emoticonReceiveInfo, event.message);
    }

    /**
     * Builds a fresh overlay set added to this layout; it is returned only and not stored in
     * either field.
     */
    public SparseArray<SVGAImageView> createViewArray() {
        return layoutMicViews(null);
    }

    public void setOnMicroItemClickListener(OnMicroItemClickListener itemClickListener) {
        // Stored for adapters bound later and forwarded to the current one.
        listener = itemClickListener;
        if (recyclerView != null && recyclerView.getAdapter() instanceof BaseMicroViewAdapter) {
            ((BaseMicroViewAdapter) recyclerView.getAdapter()).setListener(itemClickListener);
        }
    }

    public void reload() {
        applyRoomLayout();
    }

    public void reset() {
        // Assumes an adapter is bound, which the constructor always does through applyRoomLayout.
        getAdapter().release();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
            if (holder instanceof BaseMicroViewAdapter.NormalMicroViewHolder) {
                ((BaseMicroViewAdapter.NormalMicroViewHolder) holder).reset();
            }
        }
        // Walks keys -1 up to size minus 2, the seat keys layoutMicViews assigns from child
        // indexes.
        for (int i = -1; i < waveViews.size() - 1; i++) {
            ImageView view = waveViews.get(i);
            if (view != null) {
                view.setImageDrawable(null);
                view.clearAnimation();
            }
        }
        setOnMicroItemClickListener(null);
    }

    /**
     * 刷新波浪效果
     *
     * @param micPositionList 刷新波浪位置
     */
    public void refreshWaves(List<Integer> micPositionList) {
        View v = null;
        int count = recyclerView.getChildCount();
        View micLayout;
        int gender;
        int finalMicPosition;
        SVGAImageView vipWave;
        RoomQueueInfo queueInfo;
        //vip麦位的波浪效果，位于第一个条目中
        if (micPositionList.contains(8)) {
            finalMicPosition = 8;
            queueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(finalMicPosition);
            if (queueInfo != null && queueInfo.mChatRoomMember != null) {
                gender = queueInfo.gender;
                //找到vip头像中间的view（和头像组件保持一致）
                v = recyclerView.getChildAt(0);
                vipWave = v == null ? null : v.findViewById(R.id.waveview_vip);
                //这里可能会出现空
                if (vipWave != null) {
                    showWave(vipWave, gender, finalMicPosition, queueInfo.mChatRoomMember);
                }
            }
        }
        //麦位的动画
        for (int i = 0; i < micPositionList.size(); i++) {
            int micPosition = micPositionList.get(i);
            finalMicPosition = micPositionList.get(i).intValue();
            int index = micPosition + 1;
            if (index < count) {
                queueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(finalMicPosition);
                // Empty seats get no wave.
                if (queueInfo == null || queueInfo.mChatRoomMember == null) {
                    continue;
                }
                gender = queueInfo.gender;
                micLayout = recyclerView.getChildAt(index);//循环视图的索引
                vipWave = micLayout.findViewById(R.id.iv_wave);//视图中的iv_wave
                if (vipWave != null) {
                    showWave(vipWave, gender, finalMicPosition, queueInfo.mChatRoomMember);
                }

            }
        }
    }

    /**
     * 按麦位布局摆放特效视图，并记录麦位中心点
     *
     * @param imageCollection 已有的特效视图集合，为空时新建
     */
    public SparseArray<SVGAImageView> layoutMicViews(SparseArray<SVGAImageView> imageCollection) {
        // Reusing the given array moves existing overlays instead of adding duplicates; the point
        // map is always built fresh.
        SparseArray<SVGAImageView> waveViews = imageCollection == null ? new SparseArray<>(10) : imageCollection;
        SparseArray<Point> mapPoint = new SparseArray<>();
        int count = recyclerView.getChildCount();
        Log.d("GiftAnimation", "setMicCenterPoint: count of children: " + count);
        for (int i = 0; i < count; i++) {
            View parent = recyclerView.getChildAt(i);
            // position equals i, so key position-1 maps child 0 to -1 and child 1 to seat 0.
            int position = identity(i);
            int[] position2 = new int[2];
            // Each child is expected to contain micro_layout with an avatar inside it.
            View microLayout = parent.findViewById(R.id.micro_layout);
            View avatarView = microLayout.findViewById(R.id.avatar);
            if (microLayout == null) {
                microLayout = parent;
            }
            microLayout.getLocationOnScreen(position2);
            int avatarWidth = 0;
            int avatarHeight = 0;
            // A GONE avatar has no measured size, so its declared layout width and height are used
            // instead.
            if (avatarView.getVisibility() == GONE) {//会被隐藏
                ViewGroup.LayoutParams avatarParam = avatarView.getLayoutParams();
                avatarWidth = avatarParam.width;
                avatarHeight = avatarParam.height;
            } else {
                avatarWidth = avatarView.getMeasuredWidth();
                avatarHeight = avatarView.getMeasuredHeight();
            }
            // Overlays are 90% of the avatar: a 60 px avatar gives a 54 px overlay.
            int avatarCornerLF = (int) (avatarWidth * 0.9F);
            int avatarCornerTL = (int) (avatarHeight * 0.9F);
            // Screen-space top-left of a halo box centred on the seat. Example: seat at x=100,
            // width 120, micWidth 240 gives 100+60-120=40.
            int micCenterPointX = position2[0] + microLayout.getWidth() / 2 - micWidth / 2;//麦位光圈的坐边位置
            int mircCenterPointY = position2[1] + microLayout.getHeight() / 2 - micHeight / 2;//麦位光圈的顶部位置
            //获取麦位对应的特效视图
            SVGAImageView waveView = waveViews.get(position - 1);
            //设置心动特效的图片大小
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(avatarCornerLF, avatarCornerTL);
            microLayout.getLocationOnScreen(position2);
            int[] screenPoint = new int[2];
            getLocationOnScreen(screenPoint);
            // Subtracting this view's own screen position turns screen coordinates into margins
            // inside this layout. Example: seat at 300, this view at 0, seat width 200, overlay 54
            // gives 300+100-27=373.
            params.leftMargin = position2[0] - screenPoint[0] + microLayout.getWidth() / 2 - avatarCornerLF / 2;
            params.topMargin = position2[1] - screenPoint[1] + microLayout.getHeight() / 2 - avatarCornerTL / 2;
            // Each key gets one overlay added to this layout; later passes only update its params.
            if (waveView == null) {
                waveView = new SVGAImageView(context);
                waveView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                waveViews.put(position - 1, waveView);
                waveView.setLayoutParams(params);
                this.addView(waveView);
            } else {
                waveView.setLayoutParams(params);
            }
            //保存光圈的坐标
            Point point = new Point(micCenterPointX, mircCenterPointY);
            // Handles the VIP seat inside child 0 before that child's own point is stored.
            positionVipWave(waveViews, mapPoint, microLayout, i, screenPoint);
            mapPoint.put(position - 1, point);
        }
        try {
            // A missing -1 or 0 entry makes get return null, and the resulting exception lands in
            // the catch, which still publishes the map. When the first two seats share an x, the
            // map is not published.
            if (mapPoint.get(-1).x != mapPoint.get(0).x) {
                AvRoomDataManager.get().mMicPointMap = mapPoint;
            } else {
                return waveViews;
            }
        } catch (Exception e) {
            AvRoomDataManager.get().mMicPointMap = mapPoint;
        }
        return waveViews;
    }

    /**
     * 设置vip位置波浪的位置
     *
     * @param waveViews  麦位波浪的集合
     * @param microPoint 麦位的集合
     */
    private void positionVipWave(SparseArray<SVGAImageView> waveViews, SparseArray<Point> microPoint, View microLayoutView,
                                 int i, int[] screenPoint) {
        // Only child 0 can hold the VIP seat, and only when it contains fl_vip; its point and
        // overlay use key 8.
        if (i == 0) {
            View parentView = recyclerView.getChildAt(i);
            View fl_vip = parentView.findViewById(R.id.fl_vip);
            if (fl_vip == null) return;
            View vipAvatar = fl_vip.findViewById(R.id.iv_vip_avatar);
            int cornerWidth = 0;
            int cornerHeight = 0;
            if (vipAvatar.getVisibility() == GONE) {
                ViewGroup.LayoutParams avatarParam = vipAvatar.getLayoutParams();
                cornerWidth = avatarParam.width;
                cornerHeight = avatarParam.height;
            } else {
                cornerWidth = vipAvatar.getMeasuredWidth();
                cornerHeight = vipAvatar.getMeasuredHeight();
            }
            int avatarCornerLF = (int) (cornerWidth * 0.9F);
            int avatarCornerTL = (int) (cornerHeight * 0.9F);
            //计算ivavatar距离频幕左上角的距离
            int[] avatarLocation = new int[2];
            fl_vip.getLocationOnScreen(avatarLocation);
            //计算圆圈的位置
            int mircCenterPointX = avatarLocation[0] + fl_vip.getWidth() / 2 - micWidth / 2;//麦位光圈的坐边位置
            int mircCenterPointY = avatarLocation[1] + fl_vip.getHeight() / 2 - micHeight / 2;//麦位光圈的顶部位置
            microPoint.put(8, new Point(mircCenterPointX, mircCenterPointY));
            SVGAImageView waveView = waveViews.get(8);
            // The VIP overlay is 90% of the avatar minus 20 px: a 100 px avatar gives 70 px.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(avatarCornerLF - 20, avatarCornerTL - 20);
            if (waveView == null) {
                waveView = new SVGAImageView(context);
                waveViews.put(8, waveView);
                waveView.setLayoutParams(params);
                this.addView(waveView);
                // Unlike other overlays, this one is placed with setX/setY from fl_vip's position
                // inside its parent item, plus 9 dp and 7 dp offsets, not from screen coordinates.
                waveView.setX(fl_vip.getX() + ScreenUtil.dip2px(9));
                waveView.setY(fl_vip.getY() + ScreenUtil.dip2px(7));
            } else {
                waveView.setX(fl_vip.getX() + ScreenUtil.dip2px(9));
                waveView.setY(fl_vip.getY() + ScreenUtil.dip2px(7));
            }
        }
    }

    /**
     * FM rooms ignore position -1. In FM and home-party rooms, vipId 2 plays the outer light URL
     * or the default asset and returns. Otherwise FM uses the male asset for gender 1 and the
     * female asset for other values. Home party uses its own asset. Only other room types reach
     * the vipId 2 inner-URL branch. Example: FM room, vipId 0, gender 1 plays the male FM asset.
     */
    private void showWave(SVGAImageView waveView, int gender, int position, ChatRoomMember member) {
        waveView.setVisibility(VISIBLE);
        int vipId = NobleUtil.getVipId(member);
        String url = NobleUtil.getLevel("vip_mic_light", member);
        String inner_url = NobleUtil.getLevel("vip_mic_light_inner", member);
        String svgaPath = "SVGA/room_ic_wave.svga";
        if (AvRoomDataManager.get().isFmRoom()) {
            if (position == -1) {
                return;
            }
            if (vipId == 2) {
                if (!TextUtils.isEmpty(url)) {
                    playSvgaUrl(url, waveView);
                } else {
                    playSvgaWave(true, "SVGA/room_ic_wave.svga", waveView);
                }
                return;
            } else {
                if (gender == 1) {
                    svgaPath = "SVGA/room_fm_wave_male.svga";
                } else {
                    svgaPath = "SVGA/room_fm_wave_female.svga";
                }
            }
        } else if (AvRoomDataManager.get().isHomePartyRoom()) {
            if (vipId == 2) {
                if (!TextUtils.isEmpty(url)) {
                    playSvgaUrl(url, waveView);
                } else {
                    playSvgaWave(true, "SVGA/room_ic_wave.svga", waveView);
                }
                return;
            } else {
                svgaPath = "SVGA/room_wave_home_party.svga";
            }
        }
        if (vipId == 2) {//VIP麦位用这个svga
            if (!TextUtils.isEmpty(inner_url)) {
                playSvgaUrl(inner_url, waveView);
            } else {
                playSvgaWave(true, svgaPath, waveView);
            }
        } else {
            playSvgaWave(true, svgaPath, waveView);
        }
    }

    private void playSvgaWave(boolean isMale, String svgaPath, SVGAImageView waveView) {
        // A wave already playing is not restarted, so repeated speaking events don't reset it
        // mid-play.
        if (waveView.isAnimating()) return;
        SVGAParser.Companion.shareParser().parse(svgaPath, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable drawable;
                if (AvRoomDataManager.get().isFmRoom()) {
                    SVGADynamicEntity options = new SVGADynamicEntity();
                    // In FM rooms one named layer of the asset is hidden, chosen by isMale.
                    options.setHidden(true, isMale ? "img_301" : "img_303");
                    drawable = new SVGADrawable(videoItem, options);
                } else {
                    drawable = new SVGADrawable(videoItem);
                }
            // Home-party and FM waves play once; other rooms play twice.
            if(AvRoomDataManager.get().isHomePartyRoom() || AvRoomDataManager.get().isFmRoom()){
                waveView.setLoops(1);
            }else{
                waveView.setLoops(2);
            }
                waveView.setImageDrawable(drawable);
                waveView.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }

    private void playSvgaUrl(String url, SVGAImageView waveView) {
        // Empty URLs and a view still animating are both no-ops.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (waveView.isAnimating()) {
            return;
        }
        try {
            SVGAParser.Companion.shareParser().decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    waveView.setImageDrawable(new SVGADrawable(videoItem));
                    waveView.setLoops(1);
                    waveView.startAnimation();
                }

                @Override
                public void onError() {

                }
            });
        } catch (OutOfMemoryError error) {
            waveView.clearAnimation();
        } catch (MalformedURLException e) {
            e.printStackTrace();
            waveView.clearAnimation();
        }
    }

    /**
     * Returns the index unchanged, so seat keys are derived straight from child order.
     */
    private int identity(int i) {
        return i;
    }

    @SuppressLint("CheckResult")
    private void showGiftEffect(final EmoticonReceiveInfo info, final ChatRoomMessage message) {
        // Finds the sender's seat; a seat with no overlay drops the effect.
        int micPosition = AvRoomDataManager.get().getMicPosition(info.uid);
        if (micPosition < -1) {
            return;
        }
        final SVGAImageView waveView = waveViews.get(micPosition);
        if (waveView == null) {
            return;
        }
        if (!TextUtils.isEmpty(info.giftPic)) {
            if (info.isGif) {//是否为gif资源
                // GIFs go through Glide and clear themselves after one pass via GifLoadListener.
                ImageLoadUtils.loadGif(context, info.giftPic, waveView, new GifLoadListener(this, waveView));
            } else {
                // Each effect sets a new callback with its own counter. When the repeat count
                // reaches info.repeatCount, showResultEffect ends the effect; the result image is
                // passed only when type is 2. Example: repeatCount 3 ends on the third repeat.
                waveView.setCallback(new SvgaCallback() {
                    int count = 0;

                    @Override
                    public void onRepeat() {
                        if (++count >= info.repeatCount) {
                            showResultEffect(waveView, info.type == 2 ? info.resultPic : null);
                        }
                    }
                });
                SvgaUtils.parseSvgaFromUrl(info.giftPic).subscribe(videoItem -> {
                    waveView.setImageDrawable(new SVGADrawable(videoItem));
                    waveView.setLoops(-1);
                    waveView.startAnimation();
                }, Throwable::printStackTrace);
            }
        } else if (!TextUtils.isEmpty(info.resultPic)) {
            showResultEffect(waveView, info.resultPic);
        }
    }

    @SuppressLint("CheckResult")
    private void showResultEffect(SVGAImageView waveView, String resultPic) {
        if (!TextUtils.isEmpty(resultPic)) {
            ImageLoadUtils.loadImage(waveView, resultPic);
            waveView.stopAnimation(true);
            //1.5秒之后清除
            io.reactivex.Single.just(waveView)
                    .delay(1500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(imageView -> imageView.setImageDrawable(null));
        } else {
            waveView.stopAnimation(true);
        }
    }

    /**
     * 清除特效
     *
     * @param position
     */
    public void clearWave(int position) {
        // Works on effectViews, not waveViews; a seat with no effect overlay is a no-op.
        ImageView iconFaceView = effectViews.get(position);
        if (iconFaceView == null) {
            return;
        }
        iconFaceView.setImageDrawable(null);
        iconFaceView.clearAnimation();
    }


    /**
     * Reload rebuilds the adapter for every room type so FmMicroViewAdapter receives the parent;
     * returns this for chaining.
     */
    public MicroView setParentView(ViewGroup parentView1) {
        this.parentView = parentView1;
        reload();
        return this;
    }
}
