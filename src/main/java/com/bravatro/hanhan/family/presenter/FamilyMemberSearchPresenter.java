/*
 * Searches the current user's family members by keyword and exposes kick-out and currency-transfer
 * requests for a result. startSearch stores the keyword, resets page to 1 and issues one search,
 * whose response is unwrapped to its member list. When the user has no family, the call returns an
 * error Single instead of a request.
 */
package com.bravatro.hanhan.family.presenter;

import com.bravatro.hanhan.base.BaseMvpPresenter;
import com.bravatro.hanhan.module.mvp.view.FamilyMemberSearchView;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.family.bean.FamilyInfo;
import com.bravatro.xchat_android_core.family.bean.FamilyMemberInfo;
import com.bravatro.xchat_android_core.family.bean.response.memberList.RespFamilymember;
import com.bravatro.xchat_android_core.family.model.FamilyModel;
import com.bravatro.xchat_android_library.base.PresenterEvent;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.util.List;

public class FamilyMemberSearchPresenter extends BaseMvpPresenter<FamilyMemberSearchView> {
    /**
     * Last keyword given to startSearch; searchMembers takes the keyword as an argument instead of
     * reading this field.
     */
    private String keyword;
    private int page = 1;

    private Single<List<FamilyMemberInfo>> searchMembers(String keyword) {
        FamilyInfo familyInfo = FamilyModel.Instance().getMyFamily();
        if (familyInfo == null) {
            return Single.error(new BaseException("没有家族信息"));
        }
        // The two middle arguments are null; only the family id and the keyword are supplied.
        return FamilyModel.Instance().searchFamilyMemberList(familyInfo.getFamilyId(),
                null, null, keyword)
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .flatMap(new Function<RespFamilymember, SingleSource<List<FamilyMemberInfo>>>() {
                    @Override
                    public SingleSource<List<FamilyMemberInfo>> apply(RespFamilymember respFamilymember) throws Exception {
                        page++;
                        return Single.just(respFamilymember.getMembers());
                    }
                });
    }

    public FamilyInfo getFamilyInfo() {
        return FamilyModel.Instance().getMyFamily();
    }

    public Single<List<FamilyMemberInfo>> startSearch(String keyword) {
        page = 1;
        this.keyword = keyword;
        return searchMembers(keyword);
    }

    /**
     * A null member yields an error Single rather than a request.
     */
    public Single<String> kickOutMember(FamilyMemberInfo memberInfo) {
        if (memberInfo == null)
            return Single.error(new BaseException("没有成员信息"));
        return FamilyModel.Instance()
                .kickOutFamily(String.valueOf(memberInfo.getUid()))
                .compose(bindUntilEvent(PresenterEvent.DESTROY));
    }

    /**
     * memberInfo must be non-null, since getUid is called without a check.
     */
    public Single<String> transferMoney(FamilyMemberInfo memberInfo, double money) {
        return FamilyModel.Instance()
                .transferCurrency(String.valueOf(memberInfo.getUid()), money)
                .compose(bindUntilEvent(PresenterEvent.DESTROY));
    }
}
