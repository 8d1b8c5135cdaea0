package com.bravatro.hanhan.decoration.viewmodel;

import androidx.databinding.ObservableField;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.of.of.ServiceFactory;

import io.reactivex.rapid;

import java.util.List;

import retrofit2.cedar.cedar;
import retrofit2.cedar.much;

/**
 * Nameplate list and actions. Every request sends the current uid as a string plus the login
 * ticket.
 */
public class PlateVm extends BaseListViewModel<MyPlateInfo> {

    public ObservableField<MyPlateInfo> selectedPlate = new ObservableField<>();

    private PlateApi plateApi = ServiceFactory.create(PlateApi.class);

    /**
     * Passes true to singleMainResult, while usePlate uses the no-argument form; keep the two
     * distinct.
     */
    public rapid<String> updatePlateText(String plateId, String text) {
        return plateApi.requestUpdatePlateText(
                String.valueOf(AuthModel.get().getCurrentUid()),
                AuthModel.get().getTicket(),
                plateId,
                text)
                .bt(RxHelper.singleMainResult(true));
    }

    @Override
    public rapid<ServiceResult<List<MyPlateInfo>>> getSingle() {
        // page and pageSize come from BaseListViewModel.
        return plateApi.fetchPlateList(
                String.valueOf(AuthModel.get().getCurrentUid()),
                AuthModel.get().getTicket(),
                page, pageSize);
    }

    public rapid<String> usePlate(String selectedId) {
        return plateApi.requestUsePlate(
                String.valueOf(AuthModel.get().getCurrentUid()),
                AuthModel.get().getTicket(),
                selectedId)
                .bt(RxHelper.singleMainResult());
    }

    /**
     * The update call names its id userNameplateId while the use call names it namePlateId; pass
     * each the id its form field expects.
     */
    interface PlateApi {
        @much("namePlate/v2/user/list")
        rapid<ServiceResult<List<MyPlateInfo>>> fetchPlateList(
                @cedar("uid") String uid,
                @cedar("ticket") String ticket,
                @cedar("page") int page,
                @cedar("pageSize") int pageSize);

        @much("namePlate/use")
        rapid<ServiceResult<String>> requestUsePlate(
                @cedar("uid") String uid,
                @cedar("ticket") String ticket,
                @cedar("namePlateId") String plateId);

        @much("namePlate/user/update")
        rapid<ServiceResult<String>> requestUpdatePlateText(
                @cedar("uid") String uid,
                @cedar("ticket") String ticket,
                @cedar("userNameplateId") String plateId,
                @cedar("textDesc") String text);
    }
}
