/*
 * Shows a team chat as a full-screen, dialog-style screen with its own title text and back button,
 * hosting a NimTeamMessageFragment. The kit team is taken from cache or fetched and goes through
 * updateTeamInfo, which feeds the fragment, the title and the invalid-team tip. The app's team
 * info is cached separately for "@" lookups. Kit observers live between onCreate and onDestroy,
 * RxBus team events update the message list, and a chat room event stream can close the screen.
 * Team info is re-requested on every resume.
 */
package com.bravatro.hanhan.team.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.team.viewmodel.TeamViewModel;
import com.bravatro.hanhan.ui.im.NimMessageFragment;
import com.bravatro.hanhan.ui.im.NimMessageListPanelEx;
import com.bravatro.hanhan.ui.im.avtivity.BaseMessageActivity;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.team.bean.TeamEvent;
import com.bravatro.xchat_android_core.team.model.TeamModel;
import com.bravatro.xchat_android_library.event.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

public class NimTeamRoomMessageActivity extends BaseMessageActivity {

    private TextView invalidTeamText;

    /**
     * The last team passed to updateTeamInfo. It is null until the first lookup succeeds, and both
     * team-data callbacks ignore changes while it is null.
     */
    private Team team;

    /**
     * Assigned in fragment(). The observers, the event switch and updateTeamInfo use it without a
     * null check, so fragment() must have run first.
     */
    private NimTeamMessageFragment messageFragment;
    private TeamViewModel teamViewModel;

    /**
     * Receives the title through the overridden setTitle, since this screen sets up no toolbar.
     */
    private TextView titleView;

    private View invalidTeamTip;


    @Override
    public boolean blackStatusBar() {
        return false;
    }

    /**
     * Acts only on the team currently shown, matched by id. A removed team still reaches
     * updateTeamInfo, so the invalid-team tip is recomputed from its isMyTeam state.
     */
    TeamDataChangedObserver teamDataObserver = new TeamDataChangedObserver() {
        @Override
        public void onRemoveTeam(Team team) {
            if (team == null || NimTeamRoomMessageActivity.this.team == null){
                return;
            }
            if (team.getId().equals(NimTeamRoomMessageActivity.this.team.getId())) {
                updateTeamInfo(team);
            }
        }
        @Override
        public void onUpdateTeams(List<Team> teams) {
            if (NimTeamRoomMessageActivity.this.team == null){
                return;
            }
            // Stops at the first id match, so only one entry of the batch is applied.
            for(Team tempTeam : teams) {
                if (tempTeam.getId().equals(NimTeamRoomMessageActivity.this.team.getId())) {
                    updateTeamInfo(tempTeam);
                    break;
                }
            }
        }
    };

    /**
     * A member update redraws the whole message list; removals are only logged.
     */
    TeamMemberDataChangedObserver teamMemberObserver = new TeamMemberDataChangedObserver() {
        @Override
        public void onRemoveTeamMember(List<TeamMember> member) {

            Log.e("NimTeamMessageActivity", "onRemoveTeamMember() called with: member = [" + member + "]");
        }
        @Override
        public void onUpdateTeamMember(List<TeamMember> member) {
            messageFragment.refreshMessageList();
        }
    };

    /**
     * Every blacklist or friend change, whatever accounts it names, triggers a full message-list
     * refresh.
     */
    ContactChangedObserver contactObserver = new ContactChangedObserver() {
        @Override
        public void onAddUserToBlackList(List<String> list) {
            messageFragment.refreshMessageList();

        }

        @Override
        public void onRemoveUserFromBlackList(List<String> list) {
            messageFragment.refreshMessageList();

        }

        @Override
        public void onAddedOrUpdatedFriends(List<String> list) {

            messageFragment.refreshMessageList();
        }

        @Override
        public void onDeletedFriends(List<String> list) {

            messageFragment.refreshMessageList();
        }
    };

    @Override
    protected int getContentViewId() {
        return R.layout.activity_team_room_message;
    }

    /**
     * Finishes the screen when the team can be neither read from cache nor fetched, since no team
     * would ever reach updateTeamInfo.
     */
    private void onRequestTeamInfoFailed() {
        Toast.makeText(NimTeamRoomMessageActivity.this, "获取群组信息失败!", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * One flag drives all three registrations; onCreate passes true and onDestroy passes false, so
     * the observers are active only between them.
     */
    private void registerTeamUpdateObserver(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(contactObserver, register);
    }

    /**
     * Runs two independent lookups. The kit team (cache first, fetch as fallback) drives the UI,
     * while getTeamInfo2 stores the app's team info as the current team and as the per-session
     * cache entry that observeAtMention reads.
     */
    private void requestTeamInfo() {
        // 请求群基本信息
        Team team = NimUIKit.getTeamProvider().getTeamById(this.sessionId);
        if (team != null) {
            updateTeamInfo(team);
        } else {
            NimUIKit.getTeamProvider().fetchTeamById(this.sessionId, new SimpleCallback<Team>() {
                @Override
                public void onResult(boolean success, Team result, int code) {
                    if (success && result != null) {
                        updateTeamInfo(result);
                    } else {
                        onRequestTeamInfoFailed();
                    }
                }
            });
        }

        // Bound until DESTROY so a late response is dropped. An error yields null teamInfo and
        // leaves the caches unchanged.
        teamViewModel.getTeamInfo2(sessionId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe((teamInfo, throwable) -> {
            if (teamInfo != null) {
                // 更新缓存的全局 teaminfo
                TeamModel.get().setCurrentTeamInfo(teamInfo);

                TeamModel.get().setTeamInfoCache(sessionId, teamInfo);
            }
        });

    }

    /**
     * Puts the team id under "account" with the kit's common team customization. CLEAR_TOP with
     * SINGLE_TOP reuses an existing instance in the task instead of stacking a new one.
     */
    public static void start(Context context, String tid) {
        Intent intent = new Intent();
        intent.putExtra("account", tid);
        intent.putExtra("customization", NimUIKitImpl.commonTeamSessionCustomization);

        intent.setClass(context, NimTeamRoomMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }


    /**
     * Caches the views updateTeamInfo and setTitle write to; the back icon simply finishes the
     * screen.
     */
    protected void findViews() {

        invalidTeamTip =  findViewById(R.id.invalid_team_tip);
        invalidTeamText = (TextView) findViewById(R.id.invalid_team_text);
        titleView =  findViewById(R.id.tv_toolbar_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            finish();
        });
    }


    /**
     * Passes the launch extras on as fragment arguments tagged with the Team session type, and
     * keeps the fragment for later callbacks.
     */
    @Override
    protected NimMessageFragment fragment() {
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            arguments.putSerializable("type", SessionTypeEnum.Team);
        }
        messageFragment = new NimTeamMessageFragment();
        messageFragment.setArguments(arguments);
        messageFragment.setContainerId(R.id.message_fragment_container);
        return messageFragment;
    }

    /**
     * Left empty on purpose, because the title is written to titleView by setTitle instead of to a
     * toolbar.
     */
    @Override
    protected void initToolBar() {

    }

    @Override
    @SuppressLint("CheckResult")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViews runs before the first resume, so updateTeamInfo finds invalidTeamText and
        // titleView already set.
        findViews();
        teamViewModel = new TeamViewModel();

        registerTeamUpdateObserver(true);

        // Dispatches on the TeamEvent operation code: 1 and 2 reload team info, 4 clears the
        // messages, 3 redraws the row matching the message uuid, and other codes do nothing.
        // Delivered on the main thread because each branch changes views.
        RxBus.get().toObservable(TeamEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(teamEvent -> {
            switch (teamEvent.getOperation()) {
                case 1:
                case 2:
                    requestTeamInfo();
                    break;
                case 4:

                    if (messageFragment != null) {
                        messageFragment.clearMsg();
                    }
                    break;
                case 3:
                    NimMessageListPanelEx messageListPanel = messageFragment.getMessageListPanel();
                    int itemIndex = messageListPanel.getItemIndex(teamEvent.getMsgUuid());

                    messageListPanel.refreshViewHolderByIndex(itemIndex);


                    break;
                default:
                    break;
            }
        });

        // close this screen when the chat room reports event 2
        IMNetEaseManager.get().getChatRoomEventObservable()
                .compose(bindToLifecycle())
                .filter(roomEvent -> roomEvent.getEvent() == 2)
                .subscribe(roomEvent -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


        registerTeamUpdateObserver(false);
    }

    /**
     * Each resume refreshes team info and opens a new "@" subscription, which the PAUSE binding
     * ends again.
     */
    @Override
    protected void onResume() {
        super.onResume();

        requestTeamInfo();
        observeAtMention();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected boolean needSteepStateBar() {
        return false;
    }

    /**
     * Writes only to the custom title view and does not call super, so the window title stays
     * unchanged. The null check covers calls made before findViews has run.
     */
    @Override
    public void setTitle(CharSequence text) {
        if (titleView != null){
            titleView.setText(text);
        }

    }

    /**
     * Builds the title as name(count人); for example, 30 members in "Club" gives "Club(30人)". The
     * tip text follows the team type, and the tip is shown only when isMyTeam is false.
     */
    private void updateTeamInfo(Team t) {
        if(t == null) {
            return;
        }
        team = t;
        messageFragment.setTeam(t);
        setTitle(team == null ? sessionId : team.getName() + "(" + team.getMemberCount() + "人)");

        invalidTeamText.setText(team.getType() == TeamTypeEnum.Normal ? R.string.normal_team_invalid_tip : R.string.team_invalid_tip);
        invalidTeamTip.setVisibility(team.isMyTeam() ? View.GONE : View.VISIBLE);

    }
    /**
     * A non-empty RxBus string ending in "@" opens the member list for the cached team info id.
     * Subscribed on resume and disposed at PAUSE, so one subscription is live per foreground
     * period.
     */
    private void observeAtMention() {
        RxBus.get().toObservable(String.class).compose(bindUntilEvent(ActivityEvent.PAUSE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            if (s ==null || Objects.equals(s, "")) return;
            if (s.endsWith("@")){
                TeamMemberListActivity.start(NimTeamRoomMessageActivity.this, sessionId, TeamModel.get().getTeamInfoCache(sessionId).getId(), 0);
            }
        });
    }

    /**
     * The dialog full-screen style is applied before super inflates the layout.
     */
    @Override
    public void setContentView(int layoutResID) {
        setDialogStyleFullScreen();
        super.setContentView(layoutResID);
    }
}
