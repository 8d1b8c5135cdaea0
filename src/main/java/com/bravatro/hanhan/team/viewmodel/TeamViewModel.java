/*
 * Thin view-model facade over TeamModel for team operations: creation, membership, muting,
 * managers, names and icons, transaction records and lucky money. Every method except
 * clearChattingHistory2 passes its arguments through unchanged and converts the model's stream
 * with singleOrError. The caller therefore gets a Single that fails if the stream completes
 * without an item or emits more than one. No lifecycle binding or scheduler is applied here,
 * unlike in ExchageGoldVm, so callers must choose threads and dispose subscriptions themselves.
 */
package com.bravatro.hanhan.team.viewmodel;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyInfo;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyRecordsInfo;
import com.bravatro.xchat_android_core.team.bean.RespTeamMemberInfo;
import com.bravatro.xchat_android_core.team.bean.TeamInfo;
import com.bravatro.xchat_android_core.team.bean.TeamMemberInfo;
import com.bravatro.xchat_android_core.team.bean.TeamTransactionInfo;
import com.bravatro.xchat_android_core.team.model.TeamModel;

import io.reactivex.Single;

import java.util.List;

public class TeamViewModel extends BaseViewModel {

    public Single<String> createTeam2(String name, String declare, String account, String icon, boolean isOpen, String[] members) {
        return TeamModel.get().createTeam(name,declare,account,icon,isOpen,members).singleOrError();
    }

    public Single<String> quitTeam(String teamId) {
        return TeamModel.get().quiteTeam(teamId).singleOrError();
    }

    public Single<RespTeamMemberInfo> getTeamMembers(String teamId, String account) {
        return TeamModel.get().getTeamMemberList(teamId, account).singleOrError();
    }


    public Single<TeamInfo> updateTeamName(String teamId, String name) {
        return TeamModel.get().updateTeamName(teamId, name).singleOrError();
    }

    public Single<TeamInfo> updateTeamIcon2(String teamId, String icon) {
        return TeamModel.get().updateTeamIcon(teamId, icon).singleOrError();
    }

    public Single<String> deleteTeam2(String teamId, String uid) {
        return TeamModel.get().deleteTeam(teamId, uid).singleOrError();
    }

    public Single<String> kickOutTeamMember2(String teamId, String uid) {
        return TeamModel.get().kickOutTeamMember(teamId, uid).singleOrError();
    }

    public Single<TeamInfo> getTeamInfo2(String teamId) {
        return TeamModel.get().getTeamInfo(teamId).singleOrError();
    }

    public Single<LuckyMoneyRecordsInfo> receiveLuckyMoneyRecords(String teamId) {
        return TeamModel.get().receiveLuckyMoneyRecords(teamId).singleOrError();
    }

    public Single<ServiceResult<LuckyMoneyInfo>> receiveLuckyMoney2(String teamId){
        return TeamModel.get().receiveLuckyMoney(teamId).singleOrError();
    }

    /**
     * This is the only method with no return value. Whatever the model call produces is discarded,
     * so callers get no completion or error signal.
     */
    public void clearChattingHistory2(String teamId){
        TeamModel.get().clearChattingHistory(teamId);
    }

    /**
     * enable is a boxed Boolean passed through unchanged, so a null value reaches the model as
     * null; the same holds for muteNotification2 and updateTeamJoinAuthMethod2.
     */
    public Single<String> muteTeamMember2(String teamId, String uid, Boolean enable) {
        return TeamModel.get().muteTeamMember(teamId, uid, enable).singleOrError();
    }

    public Single<List<TeamMemberInfo>> queryErbanNo2(String teamId, String erbanNo, int page) {
        return TeamModel.get().queryErbanNo(teamId, erbanNo, page).singleOrError();
    }

    public Single<TeamTransactionInfo> searchTeamTransactionRecords2(String teamId, String key, int page) {
        return TeamModel.get().searchTeamTransactionRecords(teamId, key, page).singleOrError();
    }

    public Single<String> addMemberToTeam2(String teamId, String[] uids) {
        return TeamModel.get().addMemberToTeam(teamId, uids).singleOrError();
    }

    public Single<String> muteNotification2(String teamId, String uid, Boolean enable) {
        return TeamModel.get().muteNotification(teamId, uid, enable).singleOrError();
    }

    public Single<List<TeamInfo>> queryJoin2() {
        return TeamModel.get().queryJoin().singleOrError();
    }

    public Single<TeamInfo> updateTeamJoinAuthMethod2(String teamId, Boolean enable) {
        return TeamModel.get().updateTeamJoinAuthMethod(teamId, enable).singleOrError();
    }

    /**
     * Unlike the mute methods, isAdmin is a primitive boolean here and can never be null.
     */
    public Single<String> setTeamManager2(String teamId, String uid, boolean isAdmin) {
        return TeamModel.get().setTeamManager(teamId, uid, isAdmin).singleOrError();
    }

    public Single<TeamTransactionInfo> queryTeamTransactionRecords2(String teamId, int index) {
        return TeamModel.get().queryTeamTransactionRecords(teamId, index).singleOrError();
    }

    public Single<LuckyMoneyInfo> sendLuckyMoney2(String teamId, double money,
                                                 int memberNums, String moneyType) {
        return TeamModel.get().sendLuckyMoney(teamId, money, memberNums, moneyType).singleOrError();
    }

}
