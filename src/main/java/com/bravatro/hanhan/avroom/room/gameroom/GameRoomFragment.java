/*
 * Game room screen: a chat room whose main area is a game page in a WebView. onFindViews reuses
 * the WebView kept by GameWebManager, or creates and registers one, wraps it in a GameWebHelper
 * and places it beneath the container's other content. initiate, and later room event 300, call
 * setupWebView. RxBus events posted by the page bridge open the share dialog or the input bar, and
 * GameRoomChangeOther makes the page exit its game. Chat shows as a one-line preview at the
 * bottom, with a slide-up message list toggled by the bottom bar and the close buttons. onDestroy
 * detaches the WebView and releases it through one of two routes, chosen by ownsWebView.
 */
package com.bravatro.hanhan.avroom.room.gameroom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.FragmentRoomGameBinding;
import com.bravatro.hanhan.avroom.base.BaseRoomFragment;
import com.bravatro.hanhan.avroom.base.BaseRoomView;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.xchat_android_library.utils.DisplayUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInInfo;
import com.bravatro.xchat_android_core.room.event.GameRoomChangeOther;
import com.bravatro.xchat_android_core.room.event.OpenSharePageEven;
import com.bravatro.xchat_android_core.room.event.ShowRoomInPutLayoutEvent;
import com.bravatro.xchat_android_core.statistic.LogWrapper;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.ClickUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@RequiresPresenter(GameRoomPresenter.class)
public class GameRoomFragment extends BaseRoomFragment<BaseRoomView, GameRoomPresenter> implements ShareDialog.OnShareDialogItemClick {

    /**
     * Set in onFindViews. onDestroy sets it to null only when ownsWebView is true, which is why
     * other methods check it for null.
     */
    private GameWebHelper jsBridge;
    private WebView gameWebView;
    /**
     * Stays true when the WebView came from GameWebManager and becomes false when this fragment
     * created it. onDestroy chooses how to release based on this value.
     */
    private boolean ownsWebView = true;
    private ClickConstraintLayout bottomRoot;
    private TextView contentText;
    private ImageView openTalkListButton;
    private View messageView;
    private View messageMask;
    /**
     * Subscription to incoming chat messages, made in onSetListener and disposed in onDestroy.
     */
    private Disposable msgDisposable;//收发消息释放资源

    private void pullCloseScreenHistory() {
        // Called on room event 1. Only the room owner, and only while no game is set, sends a
        // choice. The owner's own uid is used as the room uid and the game id is empty.
        if (AvRoomDataManager.get().isRoomOwner() && AvRoomDataManager.get().getRoomGameInfo() == null) {
            getMvpPresenter().chooseGame(AuthModel.get().getCurrentUid(), "");
        }
    }

    private void toggleCloseScreen() {
        // Registers three RxBus listeners, each ended at DESTROY and delivered on the main thread.
        // onFindViews calls this at its end, so every call of onFindViews adds another set.
        RxBus.getDefault().toObservable(GameRoomChangeOther.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(even -> {
                    if (null != jsBridge && null != jsBridge.getJsBridge()) {
                        jsBridge.getJsBridge().exitGame();
                    }
                });

        RxBus.getDefault().toObservable(OpenSharePageEven.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(even -> {
                    // Answers the share request that GameJsInterface.openSharePage posts.
                    ShareDialog dialog = new ShareDialog(4);
                    dialog.setOnShareDialogItemClick(this);
                    dialog.show(getParentFragmentManager(), "shareH5");
                });
        // Input-bar requests come from the page through app_showInputLayout.
        RxBus.getDefault().toObservable(ShowRoomInPutLayoutEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> showInputLayout(event.getType()));
    }

    // 展开或收起消息列表
    private void ensureHitMonsterView() {
        // Toggles on the message list's visibility. Opening shows the mask and the list and hides
        // the preview and its button. The bottom root becomes INVISIBLE rather than GONE, so it
        // keeps its space.
        if (messageView.getVisibility() == View.GONE) {
            openTalkListButton.setVisibility(View.INVISIBLE);
            contentText.setVisibility(View.INVISIBLE);
            binding.bottomBar.setBackgroundColor(getActivity().getResources().getColor(R.color.black_50));
            messageMask.setVisibility(View.VISIBLE);
            messageView.setVisibility(View.VISIBLE);
            bottomRoot.setVisibility(View.INVISIBLE);

            // The list starts 160dp plus the bottom bar's height below its place and slides up to
            // 0. setListener(null) removes the end listener left by a closing animation; otherwise
            // that listener would hide the list again when this slide ends.
            messageView.setTranslationY(DisplayUtils.dpToPx(160) + binding.bottomBar.getHeight());
            messageView.animate().translationY(0).setListener(null).start();
        } else {
            // Closing slides the list down by its own height plus the bottom bar's height. The
            // views are swapped back and the bar made transparent only when the slide ends.
            messageView.animate().translationY(messageView.getHeight() + binding.bottomBar.getHeight()).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    messageView.setVisibility(View.GONE);
                    messageMask.setVisibility(View.GONE);
                    openTalkListButton.setVisibility(View.VISIBLE);
                    contentText.setVisibility(View.VISIBLE);
                    bottomRoot.setVisibility(View.VISIBLE);

                    binding.bottomBar.setBackgroundColor(getActivity().getResources().getColor(R.color.transparent));
                }
            }).start();
        }
    }

    private void downSelfFromMic() {
        jsBridge.setupWebView();
    }

    /**
     * Left empty, so this screen sends no car entry messages.
     */
    @Override
    protected void sendCarEnterMessages() {

    }

    /**
     * Only refreshes the pk view; onFindViews calls this before shrinking that view to zero size.
     */
    private void getBtnListView() {
        binding.pkLayout.pkView.refresh();
    }

    @Override
    public void sendInputMessage() {
        // Taps within 500 ms of the previous one are ignored. inputType 1 sends a chat message and
        // logs statistics. inputType 2 sends the text to the game page as JSON; for example "hi"
        // becomes {"content":"hi"}. Other values do nothing.
        if (ClickUtils.isFastClick(500)) {
            return;
        }

        if (inputType == 1) {
            sendMsg();
            StatisticManager.Instance().onEvent("Btn_Room_Type", "直播间-打字");
            StatisticManager.Instance().sendAliyunLog(LogWrapper
                    .create("1", "comment")
                    .append("page_name", "enter_room")
                    .append("page_duration", "0"));
        } else if (inputType == 2) {
            String message = binding.inputEdit.getText().toString();
            // Empty text shows a toast and leaves the input bar open.
            if (StringUtils.isEmpty(message)) {
                toast("内容不能为空");
                return;
            }

            //发送
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("content", message);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            jsBridge.callJs(jsonObject.toString());
            // The input bar is hidden only after the text has been passed to the page.
            hideInputLayout();
        }
    }

    @Override
    public void initiate() {
        super.initiate();

        // After the base setup, the game page is set up here only when game info is already known;
        // room event 300 also calls setupWebView.
        if (AvRoomDataManager.get().getRoomGameInfo() != null) {
            jsBridge.setupWebView();
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.pkLayout.pkView.getLayoutParams();
        // Moves the pk view from aligning with the top of its anchor to sitting below the title
        // bar.
        layoutParams.removeRule(RelativeLayout.ALIGN_TOP);
        layoutParams.addRule(RelativeLayout.BELOW, R.id.rl_title);
        binding.pkLayout.pkView.refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_room_game;
    }

    @Override
    public void onClick(View v) {
        // Base handling runs first. Then the preview button, the bottom root and both close
        // buttons toggle the message list.
        super.onClick(v);
        if (v.getId() == R.id.iv_openTalkList_bottom || v.getId() == R.id.cl_gameRoomBottomRoot
                || v.getId() == R.id.iv_close || v.getId() == R.id.iv_closeMessageView) {
            ensureHitMonsterView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the WebView first. When ownsWebView is true, the helper is released and
        // cleared; when it is false, GameWebManager.releaseNow is called instead.
        binding.gameContainer.removeView(gameWebView);
        if (null != jsBridge) {
            if (ownsWebView) {
                jsBridge.release();
                jsBridge = null;
            }
        }

        if (null != msgDisposable && !msgDisposable.isDisposed()) {
            msgDisposable.dispose();
        }

        if (!ownsWebView) {
            GameWebManager.getInstance().releaseNow();
        }
    }

    /**
     * View binding for fragment_room_game, set at the start of onFindViews; any use of it has to
     * come after that.
     */
    @SuppressLint("CheckResult")
    private FragmentRoomGameBinding binding;

    @Override
    public void onFindViews() {
        // Bound before super, so the views set up there can already use it.
        binding = FragmentRoomGameBinding.bind(mView);
        super.onFindViews();

        // Reuses the WebView kept by GameWebManager when there is one. Otherwise this fragment
        // creates one, gives it the game_webview id, registers it with the manager and sets
        // ownsWebView to false.
        gameWebView = GameWebManager.getInstance().getWebView();

        if (null == gameWebView) {
            gameWebView = new WebView(getContext());
            gameWebView.setId(R.id.game_webview);
            GameWebManager.getInstance().setWebView(gameWebView);

            jsBridge = new GameWebHelper(getContext(), gameWebView, getParentFragmentManager());
            ownsWebView = false;

        } else {
            // The helper for a reused WebView gets MainActivity.instance's fragment manager, not
            // this fragment's parent manager.
            jsBridge = new GameWebHelper(getContext(), gameWebView, MainActivity.instance.getSupportFragmentManager());
        }


        RelativeLayout.LayoutParams fl = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        gameWebView.setBackgroundResource(R.color.transparent);
        gameWebView.setLayoutParams(fl);
        // Index 0 puts the WebView beneath the container's other children; it starts out GONE.
        binding.gameContainer.addView(gameWebView, 0);
        gameWebView.setVisibility(View.GONE);


        // bottomRoot is a ClickConstraintLayout, so a tap anywhere on it reaches its own click
        // listener and not its children.
        bottomRoot = getView().findViewById(R.id.cl_gameRoomBottomRoot);
        contentText = getView().findViewById(R.id.tv_contentSencond);
        openTalkListButton = getView().findViewById(R.id.iv_openTalkList_bottom);
        messageView = mView.findViewById(R.id.ll_messageView);
        messageMask = mView.findViewById(R.id.rl_messageView);

        getBtnListView();

        binding.musicView.setVisibility(View.GONE);

        binding.musicPermissionView.setVisibility(View.GONE);
        // 将该区域尺寸置为0
        ViewGroup.LayoutParams params = binding.pkLayout.pkView.getLayoutParams();
        params.width = 0;
        params.height = 0;
        binding.pkLayout.pkView.setLayoutParams(params);

        // 禁用抽屉的滑动
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // Builds a 40dp button that calls openTreasureBox, with a 16dp end margin.
        ConstraintLayout.LayoutParams bParams =
                new ConstraintLayout.LayoutParams(DisplayUtils.dpToPx(40), DisplayUtils.dpToPx(40));
        bParams.setMarginEnd(DisplayUtils.dpToPx(16));
        ImageView button = new ImageView(mContext);
        button.setImageResource(R.mipmap.room_ic_ballon_entrance);
        button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        button.setLayoutParams(bParams);

        // These constraints are set on the same params object the button already holds, so they
        // apply when it is added: end to the start of toolbarEndView, centered vertically on
        // toolbarRowView.
        bParams.endToStart = binding.toolbarEndView.getId();
        bParams.topToTop = binding.toolbarRowView.getId();
        bParams.bottomToBottom = binding.toolbarRowView.getId();
        binding.toolbarLayout.addView(button);

        button.setOnClickListener(v -> {
            openTreasureBox();
        });

        // The listeners are registered last, after the views they use exist.
        toggleCloseScreen();
    }

    @Override
    public void onPause() {
        // Pauses the helper and then the WebView. jsBridge can be null once onDestroy has cleared
        // it.
        super.onPause();
        if (null != jsBridge) {
            jsBridge.pause();
        }
        if (null != gameWebView) {
            gameWebView.onPause();
        }

    }

    @Override
    public void onResume() {
        // Resumes in the same order that onPause uses.
        super.onResume();
        if (null != jsBridge) {
            jsBridge.resume();
        }
        if (null != gameWebView) {
            gameWebView.onResume();
        }

    }

    @Override
    public void onSetListener() {
        // Registers the toggle clicks and fills the preview with the latest stored message
        // straight away, then keeps the preview updated from the message stream.
        super.onSetListener();

        openTalkListButton.setOnClickListener(this);
        mView.findViewById(R.id.iv_closeMessageView).setOnClickListener(this);
        mView.findViewById(R.id.iv_close).setOnClickListener(this);
        messageMask.setOnClickListener(this);
        bottomRoot.setOnClickListener(this);
        List<ChatRoomMessage> currentMessages = AvRoomDataManager.get().getChatRoomMessages();

        if (!ListUtils.isEmpty(currentMessages)) {
            // The one-line preview shows only the last stored message.
            ChatRoomMessage lastMessage = currentMessages.get(currentMessages.size() - 1);

            if (null != getMessageView()) {
                getMessageView().renderMessage(contentText, lastMessage);
            }
        }

        /**
         * 接受公屏消息
         */
        msgDisposable = AvRoomDataManager.get().getChatRoomMsgProcessor()
                .subscribe(message -> {
                    // Messages that arrive while getMessageView() is null are skipped.
                    if (null != getMessageView()) {
                        getMessageView().renderMessage(contentText, message);
                    }
                });
    }

    public static GameRoomFragment newInstance(RoomInInfo roomInInfo) {
        GameRoomFragment fragment = new GameRoomFragment();
        Bundle bundle = new Bundle();
        // The room entry info travels as the "room_in_info" argument.
        bundle.putSerializable("room_in_info", roomInInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Empty override, so no game entrances are shown on this screen.
     */
    @Override
    public void showGameEntrance(List<ActionDialogInfo> data) {
    }

    @Override
    protected void onRoomEvent(RoomEvent roomEvent) {
        // Base handling runs first. Event 300 reruns the web view setup, and event 1 may send the
        // owner's empty game choice.
        super.onRoomEvent(roomEvent);
        if (roomEvent.getEvent() == 300) {
            downSelfFromMic();
        } else if (roomEvent.getEvent() == 1) {
            pullCloseScreenHistory();
        }

    }
}
