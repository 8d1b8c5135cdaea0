/*
 * Contract for the family feature: nearly every member returns an RxJava Single, covering lookups
 * (simple and home info, plaza, paged family lists and search, member lists, games, bills,
 * rankings, custom service) and actions (apply, join group, invite, kick, exit, modify info,
 * transfer and contribute currency). Only getMyFamily and getCustomServiceInfo return a value
 * directly, and both are marked nullable. Action calls mostly resolve to a String, while lookups
 * resolve to the bean or response types imported here.
 */
package com.bravatro.xchat_android_core.family.model;

import androidx.annotation.Nullable;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.family.bean.FamilyCustomServiceInfo;
import com.bravatro.xchat_android_core.family.bean.FamilyGameInfo;
import com.bravatro.xchat_android_core.family.bean.FamilyInfo;
import com.bravatro.xchat_android_core.family.bean.FamilyPlazaInfo;
import com.bravatro.xchat_android_core.family.bean.response.RespFamilyRankList;
import com.bravatro.xchat_android_core.family.bean.response.familyPlaza.RespFamily;
import com.bravatro.xchat_android_core.family.bean.response.memberList.RespFamilymember;
import com.bravatro.xchat_android_core.family.bean.response.moneyManagement.FamilyMoneyManagementInfo;
import com.bravatro.xchat_android_core.family.bean.response.moneyManagement.TradeMoneyRecord;

import io.reactivex.Single;

import java.util.List;

public interface IFamilyModel extends IModel {

    Single<FamilyInfo> loadFamilySimpleInfo(String familyId);

    Single<FamilyInfo> loadFamilyHomeInfo(String familyId);

    Single<FamilyPlazaInfo> loadFamilyPlaza();

    Single<RespFamily> loadFamilyInfoList(int pageNum);

    Single<RespFamily> searchFamilyInfos(String keyword, int pageNum);

    Single<String> applyJoinFamily(String familyId, String reason);

    Single<List<FamilyGameInfo>> loadFamilyGameList(String familyId, int gameType, int gameTeam);

    /**
     * Page number and size are passed as strings here, as in the bill record and member search
     * calls, whereas loadFamilyInfoList, searchFamilyInfos and getNotInTeamMember take int paging.
     */
    Single<RespFamilymember> loadFamilyMemberList(String familyId, String page_no, String Page_count);

    Single<String> joinFamilyGroup(String familyId, String uid);

    Single<FamilyInfo> refreshFamilyCurrencyAmount();

    Single<FamilyMoneyManagementInfo> loadFamilyBillSummary();

    Single<TradeMoneyRecord> loadFamilyMemberBillRecordList(String yesterday, String page_no, String Page_count, String familyID);

    Single<RespFamilymember> searchFamilyMemberList(String familyId, String keyword, String page_no, String Page_count);

    Single<String> modifyFamilyInfo(String familyID, String name, String icon, String settlement);

    Single<FamilyCustomServiceInfo> loadFamilyCustomServiceInfo();

    Single<String> syncMyFamilyFromServer();

    /**
     * Returns synchronously instead of through a Single, so callers must handle a null result.
     */
    @Nullable
    FamilyInfo getMyFamily();

    @Nullable
    FamilyCustomServiceInfo getCustomServiceInfo();

    Single<String> inviteIntoFamily(String uid);

    Single<String> kickOutFamily(String uid);

    Single<String> exitFamily();

    Single<RespFamilymember> getNotInTeamMember(String name, String text, int page, int pageSize);

    Single<RespFamilyRankList> loadFamilyRankingList(int rankingType, String familyId, String uid);

    /**
     * Takes its first argument as a string and its second as a double, unlike contributeCurrency,
     * which takes a single double.
     */
    Single<String> transferCurrency(String numStr, double target);

    Single<String> contributeCurrency(double value);
}
