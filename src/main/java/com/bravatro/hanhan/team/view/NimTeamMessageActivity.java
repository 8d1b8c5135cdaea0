/*
 * Shows a group chat screen for the team whose id arrives in the "account" extra, and hosts a
 * NimTeamMessageFragment that lists and sends the messages. Team details come from the UI kit's
 * team provider, taken from its cache or fetched, and each result goes through updateTeamInfo.
 * That method stores the team, hands it to the fragment and refreshes the title, the invalid-team
 * tip and the member-list icon. Three kit observers are registered in onCreate and unregistered in
 * onDestroy, and they push team and contact changes in, while RxBus streams carry team events and
 * "@" strings. requestTeamInfo runs on every resume, so coming back to the screen refreshes both
 * the kit team and the app-level team info cache.
 */
package com.bravatro.hanhan.team.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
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
import com.bravatro.hanhan.ui.im.avtivity.GroupInfoActivity;
import com.bravatro.hanhan.ui.widget.DragLayout;
import com.bravatro.xchat_android_core.team.bean.TeamEvent;
import com.bravatro.xchat_android_core.team.model.TeamModel;
import com.bravatro.xchat_android_library.event.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

public class NimTeamMessageActivity extends BaseMessageActivity {

    private TextView invalidTeamText;

    /**
     * The last team passed to updateTeamInfo. It is null until the first lookup succeeds, and both
     * team-data callbacks ignore changes while it is null.
     */
    private Team team;
    /**
     * Team id read from the "account" extra in onCreate; it is only used to open GroupInfoActivity
     * from the member-list icon.
     */
    private String account;

    /**
     * Assigned in fragment(). The observers, the event switch and updateTeamInfo dereference it
     * directly, so fragment() has to have run before any of them fires.
     */
    private NimTeamMessageFragment messageFragment;
    private TeamViewModel teamViewModel;

    private ImageView teamMemberListIcon;



    private View invalidTeamTip;
    private DragLayout avatarLayout;


    /**
     * Only acts on changes to the team currently shown, matched by id. A removed team is still
     * passed to updateTeamInfo, so the tip and icon visibility are recomputed from its isMyTeam
     * state.
     */
    TeamDataChangedObserver teamDataObserver = new TeamDataChangedObserver() {
        @Override
        public void onRemoveTeam(Team team) {
            if (team == null || NimTeamMessageActivity.this.team == null){
                return;
            }
            if (team.getId().equals(NimTeamMessageActivity.this.team.getId())) {
                updateTeamInfo(team);
            }
        }
        @Override
        public void onUpdateTeams(List<Team> teams) {
            if (NimTeamMessageActivity.this.team == null){
                return;
            }
            // Stops at the first id match. A batch [A, B, current] updates the screen once, using
            // the third entry.
            for(Team tempTeam : teams) {
                if (tempTeam.getId().equals(NimTeamMessageActivity.this.team.getId())) {
                    updateTeamInfo(tempTeam);
                    break;
                }
            }
        }
    };

    /**
     * Any member update redraws the whole message list; removals are only logged.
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
     * Every blacklist or friend change triggers a full message-list refresh, whatever accounts the
     * list holds.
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
        return R.layout.activity_team_message;
    }

    /**
     * Closes the screen when the team is neither cached nor fetchable, because updateTeamInfo
     * would never run and the views would stay without a team.
     */
    private void onRequestTeamInfoFailed() {
        Toast.makeText(NimTeamMessageActivity.this, "获取群组信息失败!", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * One flag drives all three registrations, so the true call in onCreate and the false call in
     * onDestroy keep the observers active only during that span.
     */
    private void registerTeamUpdateObserver(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(contactObserver, register);
    }

    /**
     * Makes two independent lookups. The kit team (cache first, network fetch as fallback) drives
     * the UI. getTeamInfo2 loads the app's own team info and stores it both as the current team
     * and as the per-session cache entry that observeAtMention reads.
     */
    private void requestTeamInfo() {
        // 请求群基本信息
        Team team = NimUIKit.getTeamProvider().getTeamById(this.sessionId);
        if (team != null) {
            updateTeamInfo(team);
        } else {
            // A failed fetch or a null result finishes the activity through
            // onRequestTeamInfoFailed.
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

        // Bound until DESTROY, so a response that arrives after the activity is gone is dropped.
        // An error arrives with null teamInfo and leaves both caches untouched.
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
     * Stores the team id under "account", which onCreate reads back, plus the kit's common team
     * customization. CLEAR_TOP with SINGLE_TOP brings back an existing instance in the task and
     * clears the activities above it, instead of stacking a second copy.
     */
    public static void start(Context context, String tid) {
        Intent intent = new Intent();
        intent.putExtra("account", tid);
        intent.putExtra("customization", NimUIKitImpl.commonTeamSessionCustomization);

        intent.setClass(context, NimTeamMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Any non-empty RxBus string ending in "@", such as "hi @", opens the member list with the
     * cached team info id. It is subscribed in onResume and disposed at PAUSE, so one subscription
     * is live per foreground period.
     */
    private void observeAtMention() {
        RxBus.get().toObservable(String.class).compose(bindUntilEvent(ActivityEvent.PAUSE))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            if (s ==null || Objects.equals(s, "")) return;
            if (s.endsWith("@")){
                TeamMemberListActivity.start(NimTeamMessageActivity.this, sessionId, TeamModel.get().getTeamInfoCache(sessionId).getId(), 0);
            }
        });
    }

    /**
     * Caches the views that updateTeamInfo and bindMemberListClick write to.
     */
    protected void findViews() {

        invalidTeamTip =  findViewById(R.id.invalid_team_tip);
        invalidTeamText = (TextView) findViewById(R.id.invalid_team_text);
        teamMemberListIcon = (ImageView) findViewById(R.id.iv_team_member_list);
        avatarLayout = (DragLayout) findViewById(R.id.avatar_image_layout);
        ImageView avatarImage = (ImageView) findViewById(R.id.avatar_image);

        avatarLayout.setOnClickListener((v) -> {
        });
    }


    /**
     * Reuses the launch extras as fragment arguments and adds the Team session type; when there
     * are no extras, the fragment gets null arguments. The fragment is also kept in
     * messageFragment for later callbacks.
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
     * Sets a fixed initial title, which setTitle replaces once updateTeamInfo has a team.
     */
    @Override
    protected void initToolBar() {
        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = "群聊";
        setToolBar(R.id.toolbar, options);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        account = getIntent().getStringExtra("account");

        findViews();
        teamViewModel = new TeamViewModel();

        // Must come after findViews, because it sets a listener on teamMemberListIcon.
        bindMemberListClick();


        registerTeamUpdateObserver(true);

        // Dispatches on the TeamEvent operation code: 1 and 2 reload team info, 4 clears the shown
        // messages, 3 redraws the one row whose message uuid matches, and any other code is
        // ignored. Results are observed on the main thread because every branch touches views.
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
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        registerTeamUpdateObserver(false);
    }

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

    /**
     * Mirrors the title onto the toolbar as well as the window title.
     */
    @Override
    public void setTitle(CharSequence text) {
        super.setTitle(text);
        getToolBar().setTitle(text);
    }

    /**
     * Builds the title as name(count人); for example, a team "Study" with 12 members shows
     * "Study(12人)". The tip text depends on the team type. isMyTeam switches between showing the
     * invalid-team tip and showing the member-list icon, and only one of the two is visible at a
     * time.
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
        teamMemberListIcon.setVisibility(team.isMyTeam() ? View.VISIBLE : View.GONE);

    }
    /**
     * Opens GroupInfoActivity for the team id taken from the launch extras.
     */
    public void bindMemberListClick() {
        teamMemberListIcon.setOnClickListener(v -> GroupInfoActivity.start(NimTeamMessageActivity.this, account));
    }


}
