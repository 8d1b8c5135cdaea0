/*
 * Fetches one page of box-game rankings and turns the server's encrypted string payload into a
 * list of BoxRankInfo items for the inherited list view model. The owning fragment sets rankType
 * and boxType before loading, while page and pageSize come from the base class. getSingle() calls
 * the Retrofit endpoint, checks the result, decrypts and parses the data, and then rewraps the
 * rank entries in a new ServiceResult.
 */
package com.bravatro.hanhan.avroom.goldbox;

import com.google.gson.Gson;
import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.utils.AesDecryptor;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.BoxRankInfo;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.http.Query;
import retrofit2.http.GET;

public class BoxRankListVm extends BaseListViewModel<BoxRankInfo.Item> {
    public int rankType = 1;
    public int boxType = 1;
    /**
     * The endpoint implementation is created once for each view model instance.
     */
    private RankApi rankApi = ServiceFactory.create(RankApi.class);

    @Override
    public Single<ServiceResult<List<BoxRankInfo.Item>>> getSingle() {
        // rankType is sent as the datetype query, so the tab's 1 or 2 reaches the server under
        // that name, along with the current user's uid and ticket.
        return rankApi.fetchRankings(AuthModel.get().getCurrentUid(),
                rankType, page , pageSize,boxType,AuthModel.get().getTicket())
                .subscribeOn(Schedulers.io())
                .map(new Function<ServiceResult<String>, ServiceResult<List<BoxRankInfo.Item>>>() {
                    @Override
                    public ServiceResult<List<BoxRankInfo.Item>> apply(ServiceResult<String> result) throws Exception {
                        // A failed result becomes a ServerException carrying the server's message
                        // and code. Subscribers therefore receive it through the error path
                        // instead of getting an empty list.
                        if (!result.isSuccess()) {
                            throw new ServerException(result.getErrorMessage(), result.getCode());
                        }
                        // The data string is decrypted first, and Gson then parses the resulting
                        // JSON into BoxRankInfo, whose rank entries become the page's items.
                        String dec = AesDecryptor.decryptWithDefaultKey(result.getData());
                        BoxRankInfo rankInfo = new Gson().fromJson(dec, BoxRankInfo.class);
                        ServiceResult<List<BoxRankInfo.Item>> sRes = new ServiceResult<>();
                        // Code, message and timestamp are copied from the raw result, and only the
                        // data is replaced by the parsed rank entries.
                        sRes.setCode(result.getCode())
                                .setMessage(result.getMessage())
                                .setData(rankInfo.getRankVos())
                                .setTimestamp(result.getTimestamp());
                        return sRes;
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    interface RankApi {
        @GET("/box/v2/rankings")
        Single<ServiceResult<String>> fetchRankings(@Query("uid") long userId,
                                                   @Query("datetype") int datetype,
                                                   @Query("pageNum") int page,
                                                   @Query("pageSize") int pageSize,
                                                   @Query("boxType") int boxType,
                                                   @Query("ticket") String ticket);

    }
}
