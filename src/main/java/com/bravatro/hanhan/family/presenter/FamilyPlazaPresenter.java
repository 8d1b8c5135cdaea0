/*
 * Exposes the family plaza requests (plaza contents, a ranking preview and customer service info),
 * each tied to the presenter's DESTROY event. It also resolves a customer service contact uid from
 * service info already held by FamilyModel.
 */
package com.bravatro.hanhan.family.presenter;

import android.text.TextUtils;

import com.bravatro.hanhan.base.BaseMvpPresenter;
import com.bravatro.hanhan.module.mvp.view.IFamilyPlazaView;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.family.bean.FamilyCustomServiceInfo;
import com.bravatro.xchat_android_core.family.bean.FamilyPlazaInfo;
import com.bravatro.xchat_android_core.family.bean.response.RespFamilyRankList;
import com.bravatro.xchat_android_core.family.model.FamilyModel;
import com.bravatro.xchat_android_library.base.PresenterEvent;

import io.reactivex.Single;

public class FamilyPlazaPresenter extends BaseMvpPresenter<IFamilyPlazaView> {

    /**
     * Uses the service info FamilyModel already holds rather than issuing a request; null info or
     * no matching service yields an error Single.
     */
    public Single<String> getCustomServiceContact() {
        FamilyCustomServiceInfo serviceInfo = FamilyModel.Instance().getCustomServiceInfo();
        if (serviceInfo == null) {
            return Single.error(new BaseException("没找到客服"));
        }
        String uid = "";
        // Scans every service and keeps the uid of the last one whose type is 1, so with two such
        // entries the second wins.
        for (int i = 0; i < serviceInfo.getServices().size(); i++) {
            if (serviceInfo.getServices().get(i).getType() == 1) {
                uid = serviceInfo.getServices().get(i).getUid();
            }
        }
        if (TextUtils.isEmpty(uid))
            return Single.error(new BaseException("没找到对应的联系方式"));
        return Single.just(uid);
    }

    //load ranking preview
    public Single<RespFamilyRankList> loadRankingPreview() {
        // Same call as the full ranking list, but with "6" as the last argument instead of "20".
        return FamilyModel.Instance().loadFamilyRankingList(2, String.valueOf(1), String.valueOf(6))
                .compose(bindUntilEvent(PresenterEvent.DESTROY));
    }

    //load family plaza
    public Single<FamilyPlazaInfo> loadFamilyPlaza2() {
        return FamilyModel.Instance().loadFamilyPlaza()
                .compose(bindUntilEvent(PresenterEvent.DESTROY));
    }

    //load custom service info
    public Single<FamilyCustomServiceInfo> loadCustomService() {
        return FamilyModel.Instance().loadFamilyCustomServiceInfo()
                .compose(bindUntilEvent(PresenterEvent.DESTROY));
    }


}
