/*
 * Exposes a paged query for family members who are not in the given team. It forwards to
 * FamilyModel with a fixed fourth argument of 10 and returns that Single unchanged.
 */
package com.bravatro.hanhan.team.viewmodel;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.family.bean.response.memberList.RespFamilymember;
import com.bravatro.xchat_android_core.family.model.FamilyModel;

import io.reactivex.Single;

public class FamilyMemberViewModel extends BaseViewModel {
    public Single<RespFamilymember> queryNotInTeamMembers(String teamId, String keyword, int pageNum) {
        return FamilyModel.Instance().getNotInTeamMember(teamId, keyword, pageNum, 10);
    }
}
