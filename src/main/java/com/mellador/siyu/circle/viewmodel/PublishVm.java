/*
 * Holds the draft of a new or edited moment in one process-wide instance, uploads its local media
 * and posts it to the server through a Retrofit interface. Screens bind to the observable fields
 * and write the plain fields directly. loadFromCircle fills the draft from an existing post, and
 * clearDraft, together with resetOrderFields, returns every draft field to its starting value.
 * publish uploads the image or cover/video paths one at a time next to the voice upload, then
 * builds one form post from the draft when both finish. The static helpers read the instance
 * without creating it.
 */
package com.mellador.siyu.circle.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.MomentLocationInfo;
import com.bravatro.xchat_android_core.circle.bean.OrderTagBean;
import com.bravatro.xchat_android_core.circle.bean.TopicArgs;
import com.bravatro.xchat_android_core.file.FileModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The draft of a new moment. One instance is shared (get()), so the draft outlives the publish
 * screen until clearDraft runs; the order screen edits the same object.
 */
public class PublishVm extends BaseViewModel {

    /**
     * Assigned only in get; hasDraft and isRadioImage read it directly, so checking for a draft
     * never creates one.
     */
    private static PublishVm instance;

    public ObservableField<String> text = new ObservableField<>("");
    public ObservableField<String> topicName = new ObservableField<>("");
    public String topicId = "";

    /** "file_type_image" or "file_type_video". */
    public String fileType = "file_type_image";
    /**
     * May hold empty entries, such as the trailing add cell, which hasDraft ignores; publish
     * uploads the list its caller passes, not this field.
     */
    public ArrayList<String> imagePathList = new ArrayList<>();
    public String videoPath = "";
    public String coverPath = "";
    public String voicePath = "";
    public int voiceDuration;
    public int resourceWidth;
    public int resourceHeight;

    public String locationName = "";
    /**
     * -1 marks no location; publish also sends -1 for both values when the location is not shown.
     */
    public double latitude = -1d;
    public double longitude = -1d;

    public int privacy;

    public String orderTag = "";
    /**
     * -1 means no order type chosen; resetOrderFields puts it back to -1.
     */
    public int orderType = -1;
    public ObservableField<String> tradeType = new ObservableField<>("");
    public ObservableField<String> priceType = new ObservableField<>("");
    public ObservableField<String> price = new ObservableField<>("");
    public ObservableField<String> orderDuration = new ObservableField<>("");
    public ObservableField<String> validDuration = new ObservableField<>("");

    private final PublishApi api = ServiceFactory.create(PublishApi.class);

    /**
     * Synchronized so that two threads making the first call still share one instance.
     */
    public static synchronized PublishVm get() {
        if (instance == null) {
            instance = new PublishVm();
        }
        return instance;
    }

    public static boolean hasInstance() {
        return instance != null;
    }

    /**
     * A draft is anything entered: text, an image, a video or a voice clip.
     */
    public static boolean hasDraft() {
        PublishVm vm = instance;
        if (vm == null) return false;
        boolean hasImage = false;
        // Empty paths do not count, so the list [""] left by loadFromCircle for a text-only post
        // is not an image.
        for (String path : vm.imagePathList) {
            if (!TextUtils.isEmpty(path)) hasImage = true;
        }
        return !TextUtils.isEmpty(vm.text.get()) || hasImage
                || !TextUtils.isEmpty(vm.videoPath) || !TextUtils.isEmpty(vm.voicePath);
    }

    /**
     * The draft holds a voice clip (a radio post), so no more media is picked for it.
     */
    public static boolean isRadioImage() {
        return instance != null && !TextUtils.isEmpty(instance.voicePath);
    }

    /**
     * Fills the draft from a post being edited. Its attachments are URLs already and are sent as
     * they are.
     */
    public void loadFromCircle(MeCircleBean bean) {
        text.set(bean.getText());
        privacy = bean.getPrivacy();
        imagePathList = new ArrayList<>();
        if (bean.getAttachmentsUrl() != null) imagePathList.addAll(bean.getAttachmentsUrl());
        // The publish screen keeps its trailing "add" cell in this list.
        imagePathList.add("");
        // Only a post with a video changes the type. Otherwise fileType, videoPath and coverPath
        // keep their current values, which after clearDraft are the image defaults.
        if (!TextUtils.isEmpty(bean.getVideo())) {
            fileType = "file_type_video";
            videoPath = bean.getVideo();
            coverPath = bean.getVideoCover();
        }
        // A null sound becomes "", so hasDraft and isRadioImage see no clip.
        voicePath = bean.getSound() == null ? "" : bean.getSound();
        voiceDuration = bean.getSoundDuration();
        resourceWidth = bean.resourceWidth;
        resourceHeight = bean.resourceHeight;
        MomentLocationInfo info = bean.getMomentLocationInfo();
        // Without location info, the draft's earlier location fields stay as they were.
        if (info != null) {
            locationName = info.getLocation();
            latitude = info.getLatitude();
            longitude = info.getLongitude();
        }
        List<TopicArgs> topics = bean.getTopicShowVos();
        // Only the first topic is kept, since the draft holds one topicId.
        if (topics != null && !topics.isEmpty()) {
            topicName.set(topics.get(0).getText());
            topicId = topics.get(0).getId();
        }
        orderTag = bean.getOrderTag() == null ? "" : bean.getOrderTag();
    }

    public void clearDraft() {
        text.set("");
        topicName.set("");
        topicId = "";
        fileType = "file_type_image";
        imagePathList = new ArrayList<>();
        videoPath = "";
        coverPath = "";
        voicePath = "";
        voiceDuration = 0;
        resourceWidth = 0;
        resourceHeight = 0;
        locationName = "";
        latitude = -1d;
        longitude = -1d;
        privacy = 0;
        resetOrderFields();
    }

    /**
     * Public so the order form can be dropped on its own without clearing the rest of the draft.
     */
    public void resetOrderFields() {
        orderTag = "";
        orderType = -1;
        tradeType.set("");
        priceType.set("");
        price.set("");
        orderDuration.set("");
        validDuration.set("");
    }

    /**
     * Whether the logged-in user lets posts show the location (the publish screen's switch).
     */
    public boolean isLocationEnabled() {
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        // The switch is stored per user under a key from the cached user info and defaults to
        // false; with no cached user the answer is false.
        return userInfo != null && SharedPreferenceUtils.get(userInfo.getSpShowLocationKey(), false);
    }

    public Single<List<OrderTagBean>> getOrderTags() {
        // handleBeanData turns the ServiceResult into its data list, as the return type shows.
        return api.getOrderTags(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Uploads the local files of the draft, then posts it. For a video post pathList is
     * [cover, video]; otherwise it holds the images. The 接单 form's fields go as the form holds
     * them (validDuration in minutes, e.g. "15").
     */
    public Single<MeCircleBean> publish(List<String> pathList) {
        boolean video = "file_type_video".equals(fileType);
        // concatMapSingle uploads one path at a time and keeps pathList's order. That order is
        // needed because a video post reads the cover at index 0 and the video at index 1.
        Single<List<String>> urls = Observable.fromIterable(pathList)
                .concatMapSingle(this::upload)
                .toList();
        // With no voice clip, "" stands in for the URL without an upload.
        Single<String> sound = TextUtils.isEmpty(voicePath) ? Single.just("") : upload(voicePath);
        // zip waits for both uploads; if any upload fails, the error ends the chain and no post
        // request is made.
        return Single.zip(urls, sound, (list, soundUrl) -> {
            // For images, the URLs are joined with commas, e.g. [a, b] gives "a,b"; a video post
            // sends no attachments.
            String attachments = video ? "" : TextUtils.join(",", list);
            // For a video, [coverUrl, videoUrl] splits into the cover and the video; a missing
            // entry becomes "".
            String cover = video && list.size() > 0 ? list.get(0) : "";
            String videoUrl = video && list.size() > 1 ? list.get(1) : "";
            // The location is sent only when the user's switch is on and a name is set; otherwise
            // "" and -1/-1 are sent.
            boolean located = isLocationEnabled() && !TextUtils.isEmpty(locationName);
            // The combiner returns the post request itself, which flatMap then subscribes to;
            // soundDuration is sent as 0 when there is no sound URL.
            return api.publish(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),
                    text.get(), attachments, soundUrl, TextUtils.isEmpty(soundUrl) ? 0 : voiceDuration,
                    videoUrl, cover, located ? locationName : "",
                    located ? latitude : -1d, located ? longitude : -1d, privacy,
                    topicId == null ? "" : topicId, resourceWidth, resourceHeight, orderTag, orderType,
                    priceType.get(), price.get(), orderDuration.get(), validDuration.get());
        }).flatMap(request -> request)
                .compose(RxHelper.<MeCircleBean>handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /** A path that is already a URL (an edited post) is sent as it is. */
    private Single<String> upload(String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) return Single.just(path);
        return FileModel.get().uploadFile(path);
    }

    /**
     * The publish call is a form-encoded POST of 21 fields that carries uid and ticket with the
     * draft; getOrderTags is a GET with uid and ticket as query parameters.
     */
    public interface PublishApi {

        @POST("moments/publish")
        @FormUrlEncoded
        Single<ServiceResult<MeCircleBean>> publish(@Field("uid") long uid, @Field("ticket") String ticket,
                                              @Field("text") String text, @Field("attachments") String attachments,
                                              @Field("sound") String sound, @Field("soundDuration") int soundDuration,
                                              @Field("video") String video, @Field("videoCover") String videoCover,
                                              @Field("location") String location, @Field("latitude") double latitude,
                                              @Field("longitude") double longitude, @Field("privacy") int privacy,
                                              @Field("topicId") String topicId, @Field("resourceWidth") int resourceWidth,
                                              @Field("resourceHeight") int resourceHeight, @Field("orderTag") String orderTag,
                                              @Field("orderType") int orderType, @Field("priceType") String priceType,
                                              @Field("price") String price, @Field("orderDuration") String orderDuration,
                                              @Field("validDuration") String validDuration);

        @GET("moments/order/tags")
        Single<ServiceResult<List<OrderTagBean>>> getOrderTags(@Query("uid") long uid, @Query("ticket") String ticket);
    }
}
