/*
 * Declares the headwear operations that HeadwearModel implements: paged listings of owned and
 * store headwear, a bill listing, a detail lookup, and buy, donate and use actions. The query
 * methods hand back the ServiceResult envelope for the caller to check. The three action methods
 * resolve to a message string or fail with an exception.
 */
package com.bravatro.xchat_android_core.decoration.headwear;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;

import io.reactivex.Single;

import java.util.List;

public interface IHeadwearModel extends IModel {

    /**
     * 获取我的头饰列表
     */
    Single<ServiceResult<List<HeadWearInfo>>> getHeadWearList(long uid, int page, int pageSize);

    /**
     * 获取头饰账单信息
     */
    Single<ServiceResult<List<HeadWearInfo>>> getMyHeadWearBill(String uid,String page,String pageSize);

    /**
     * 获取商城头饰列表
     */
    Single<ServiceResult<List<HeadWearInfo>>> getStoreHeadWearList(long uid, int page, int pageSize);

    /**
     * 购买
     */
    Single<String> buyHeadWear(long headwearId,String type);

    /**
     * 获取详情
     */
    Single<ServiceResult<HeadWearInfo>> getHeadWearDetail(String id);

    /**
     * 赠送头饰
     */
    Single<String> sendHeadWear(String headwearId,String targetUid);

    /**
     * 使用头饰
     *
     * @param headwearId 头饰id
     */
    Single<String> userMyHeadWear(String headwearId);




}
