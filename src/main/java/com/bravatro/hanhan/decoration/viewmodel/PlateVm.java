/*
 * Loads pages of the current user's nameplates, tracks the selected one, and sends requests to
 * wear a nameplate or change its text. Every call goes through the nested Retrofit interface and
 * sends the current uid and login ticket as query parameters. The two action calls turn the
 * ServiceResult into its String payload through RxHelper.
 */
package com.bravatro.hanhan.decoration.viewmodel;

import androidx.databinding.ObservableField;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Query;
import retrofit2.http.POST;

public class PlateVm extends BaseListViewModel<MyPlateInfo> {

    public ObservableField<MyPlateInfo> selectedPlate = new ObservableField<>();

    /**
     * One Retrofit proxy per view model, created by ServiceFactory when the object is built.
     */
    private PlateApi plateApi = ServiceFactory.create(PlateApi.class);

    public Single<String> updatePlateText(String plateId, String text) {
        // Passes true to singleMainResult, unlike usePlate, which uses the no-argument form.
        return plateApi.requestUpdatePlateText(
                String.valueOf(AuthModel.get().getCurrentUid()),
                AuthModel.get().getTicket(),
                plateId,
                text)
                .compose(RxHelper.singleMainResult(true));
    }

    @Override
    public Single<ServiceResult<List<MyPlateInfo>>> getSingle() {
        // Returns the wrapped response unchanged, as the base class's getSingle signature
        // requires; page and pageSize are inherited fields.
        return plateApi.fetchPlateList(
                String.valueOf(AuthModel.get().getCurrentUid()),
                AuthModel.get().getTicket(),
                page, pageSize);
    }

    public Single<String> usePlate(String selectedId) {
        return plateApi.requestUsePlate(
                String.valueOf(AuthModel.get().getCurrentUid()),
                AuthModel.get().getTicket(),
                selectedId)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Every endpoint is a POST that carries its arguments as URL query parameters. The plate id is
     * sent as namePlateId when using a plate and as userNameplateId when updating its text.
     */
    interface PlateApi {
        @POST("namePlate/v2/user/list")
        Single<ServiceResult<List<MyPlateInfo>>> fetchPlateList(
                @Query("uid") String uid,
                @Query("ticket") String ticket,
                @Query("page") int page,
                @Query("pageSize") int pageSize);

        @POST("namePlate/use")
        Single<ServiceResult<String>> requestUsePlate(
                @Query("uid") String uid,
                @Query("ticket") String ticket,
                @Query("namePlateId") String plateId);

        @POST("namePlate/user/update")
        Single<ServiceResult<String>> requestUpdatePlateText(
                @Query("uid") String uid,
                @Query("ticket") String ticket,
                @Query("userNameplateId") String plateId,
                @Query("textDesc") String text);
    }
}
