/*
 * Binds ServiceResult's type parameter to AuctionUser, giving a concrete response class.
 */
package com.bravatro.xchat_android_core.bean.response.result;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.auction.bean.AuctionUser;

public class AuctionUserResult extends ServiceResult<AuctionUser> {
}
