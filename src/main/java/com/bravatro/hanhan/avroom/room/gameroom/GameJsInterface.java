/*
 * Connects the game page running in a WebView with the native room screen. Page script calls the
 * @JavascriptInterface methods, which Android runs on a background bridge thread. The ready
 * notification starts fetchOwnerThenSendUser, which caches the current user's chat-room member
 * entry in mSelfMember. It then calls sendPlayerInfo, which loads the user profile and sends both
 * to the page as js_fillUserData. Other page calls store the game status, vibrate, save a picture,
 * or post RxBus events; GameRoomFragment handles the share-page and input-layout events. The
 * public methods without the annotation work the other way, calling named js_ functions on the
 * page.
 */
package com.bravatro.hanhan.avroom.room.gameroom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Vibrator;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMChatRoomSDK;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.hanhan.game_match.GameMatchManager;
import com.bravatro.hanhan.ui.webview.JSInterface;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.GameRooMGamePlayerInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.room.event.OpenSharePageEven;
import com.bravatro.xchat_android_core.room.event.ShowRoomInPutLayoutEvent;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.CurrentTimeUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GameJsInterface extends JSInterface {

    /**
     * The member-fetch callback writes this and the user-info subscriber reads it, possibly on
     * different threads, and volatile makes the write visible there. Nothing resets it, so once
     * set, later ready notifications skip the fetch.
     */
    private volatile ChatRoomMember mSelfMember;

    public GameJsInterface(@NonNull Context context, @NonNull WebView webView, FragmentManager fragmentManager) {
        super(context, webView, fragmentManager);
    }

    /**
     * Looks up the chat-room member entry for the current uid, not the owner, and caches it in
     * mSelfMember. sendPlayerInfo reports that entry's member type. An empty result, a failure or
     * an exception sends nothing to the game.
     */
    private void fetchOwnerThenSendUser() {
        long currentUid = AuthModel.get().getCurrentUid();
        //如果当前用户成员信息为空，则拉取
        if (mSelfMember == null) {
            List<String> accounts = new ArrayList<>();
            // The request takes account ids as strings, so the numeric uid is converted; for
            // example 1001 becomes "1001".
            accounts.add(currentUid + "");

            // The result arrives in a callback, so this method returns before anything is sent to
            // the page.
            NIMChatRoomSDK.getChatRoomService().fetchRoomMembersByIds(String.valueOf(AvRoomDataManager.get().getRoomId()), accounts)
                    .setCallback(new RequestCallback<List<ChatRoomMember>>() {
                        @Override
                        public void onSuccess(List<ChatRoomMember> param) {
                            //结果中包含请求的用户信息
                            if (!ListUtils.isEmpty(param)) {
                                // Only the first entry is used, since one account was requested.
                                mSelfMember = param.get(0);
                                sendPlayerInfo(currentUid);
                            }
                        }

                        // Failures are dropped and mSelfMember stays null, so the next ready
                        // notification runs the fetch again.
                        @Override
                        public void onFailed(int code) {
                        }

                        @Override
                        public void onException(Throwable exception) {
                        }
                    });

        } else {
            sendPlayerInfo(currentUid);
        }
    }

    /**
     * The page calls this once its script side is ready. getString also coerces a numeric code, so
     * {"code":200} is handled like "200". Any other code shows the page's message as a toast.
     * Malformed JSON or a missing key is only logged.
     */
    @JavascriptInterface
    public void app_jsInterfaceReadyNotify(String jstext) {
        try {
            JSONObject jsonObject = new JSONObject(jstext);
            String code = jsonObject.getString("code");
            if (code.equals("200")) {
                //发送用户信息
                fetchOwnerThenSendUser();
            } else {
                ToastUtil.showToast(jsonObject.getString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The page may call this and the other empty notify methods below; their payloads are ignored.
     */
    @JavascriptInterface
    public void app_jsSocketDisconnectNotify(String jstext) {
    }

    @JavascriptInterface
    public void app_userEnterGameRoomNotify(String jstext) {
    }


    @JavascriptInterface
    public void app_playerTurnNotify(String jstext) {
    }

    //游戏整体状态
    @JavascriptInterface
    public void app_wholeGameStatusNotify(String jstext) {
    }


    //震动
    @JavascriptInterface
    public void app_starVibrate(long[] timings, boolean repeat) {
        // repeat = true  循环，   false 不循环
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // The second argument of Vibrator.vibrate is the index in timings to loop back to. 1
        // repeats from the second entry until cancelled, and -1 plays the pattern once. timings
        // alternates off and on durations in milliseconds, starting with an off time.
        vibrator.vibrate(timings, (repeat) ? 1 : -1);
    }


    /**
     * Saves raw pixels from the page as a PNG. width times height is computed as a long so large
     * sizes cannot overflow int. The buffer must hold four bytes per pixel; for example 100 by 50
     * needs at least 20000 bytes. Input that fails the check returns without a toast.
     */
    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void app_savePic(byte[] bytes, final int width, final int height) {
        if (bytes == null || width <= 0 || height <= 0
                || (long) width * height > bytes.length / 4) {
            return;
        }
        // Conversion and file writing run on an io thread, and the resulting toast is shown on the
        // main thread.
        Single.<String>create(emitter -> {
            saveBitmap(bytesToBitmap(width, height, bytes));
            emitter.onSuccess("保存图片成功");
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    if (context != null) {
                        ToastUtil.showCenteredToast(context, throwable.toString());
                    }
                })
                .subscribe(message -> {
                    if (context != null) {
                        ToastUtil.showCenteredToast(context, message);
                    }
                }, throwable -> {
                });
    }

    /**
     * Packs each group of four bytes, read as red, green, blue and alpha, into one ARGB int. For
     * example bytes 0x10 0x20 0x30 0x80 become 0x80102030. Bytes at the end that do not fill a
     * group of four are dropped. The array must cover width times height pixels, which app_savePic
     * checks.
     */
    public static Bitmap bytesToBitmap(int width, int height, byte[] data) {
        int[] tempData = new int[data.length / 4];
        int index = 0;
        for (int i = 0; i < tempData.length; i++) {
            int red = (data[index++] & 0xff);
            int green = (data[index++] & 0xff);
            int blue = (data[index++] & 0xff);
            int alpha = (data[index++] & 0xff);
            tempData[i] = alpha << 24 | red << 16 | green << 8 | blue;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals width because rows are packed with no padding between them.
        bitmap.setPixels(tempData, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private void saveBitmap(Bitmap bitmap) {
        // mkdir creates only the last folder level, so the public Pictures directory itself has to
        // exist.
        File scFileDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "siyu");// 生成文件夹
        if (!scFileDir.exists()) {
            scFileDir.mkdir();
        }
        // The name is CurrentTimeUtils.getCurrentTime() plus ".png". FileOutputStream overwrites
        // an existing file of the same name.
        String currentTime = String.valueOf(CurrentTimeUtils.getCurrentTime());
        String mCaptureTimer = currentTime + ".png";
        File file = new File(scFileDir, mCaptureTimer);
        // try-with-resources closes the stream even when compress or flush throws.
        try (OutputStream outputStream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
            // Rethrowing as an unchecked exception lets Single.create turn the failure into an
            // error, which app_savePic shows as a toast.
            throw new RuntimeException(e);
        }
    }

    @JavascriptInterface
    public void app_showInputLayout(int type) {
        // GameRoomFragment subscribes to this event and passes its type to showInputLayout.
        RxBus.getDefault().post(new ShowRoomInPutLayoutEvent(type));
    }

    @JavascriptInterface
    public void app_joinGameNotify(String jstext) {
    }

    /**
     * Returns true only on the first call. The stored value, or the default true, is switched to
     * false before returning, so every later call returns false. A null stored value counts as
     * true.
     */
    @JavascriptInterface
    public boolean app_isFirstStartRichMan() {
        Boolean isFirstStartRichMan = SharedPreferenceUtils.get("isFirstStartRichMan", true);
        if (isFirstStartRichMan != null ? isFirstStartRichMan : true) {
            SharedPreferenceUtils.put("isFirstStartRichMan", false);
            return true;
        }
        return false;
    }

    @JavascriptInterface
    public void app_userCardNotify(String jstext) {
        try {
            JSONObject jsonObject = new JSONObject(jstext);
            String uid = jsonObject.getString("uid");
            // Sends the page's uid together with the fixed value -2 as a ShowUserInfoDialog event.
            RxBus.getDefault().post(new ShowUserInfoDialog(uid, -2));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only when the payload's uid is the current user's and room info exists. The status
     * string is stored on the room info before it is parsed. Only status 3 cancels this user's
     * game matching.
     */
    @JavascriptInterface
    public void app_userGameStatusChangeNotify(String jstext) {
        try {
            JSONObject jsonObject = new JSONObject(jstext);
            String uid = jsonObject.getString("uid");
            String currentUserId = AuthModel.get().getCurrentUid() + "";
            if (!currentUserId.equals(uid)) {
                return;
            }
            if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
                return;
            }

            String status = jsonObject.getString("status");
            AvRoomDataManager.get().mCurrentRoomInfo.setUserGameStatus(status);
            int parseInt = Integer.parseInt(status);
            if (parseInt == 3) {
                //取消自己游戏匹配
                GameMatchManager.getInstance().cancelMatch();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void notifyExitVoiceRoom() {
        // Tells the page the current user left the voice room, with a payload such as
        // {"uid":"1001"}.
        JSONObject jsonParam = new JSONObject();
        long myUid = AuthModel.get().getCurrentUid();
        try {
            jsonParam.put("uid", String.valueOf(myUid));
            String apiName = "js_userExitVoiceRoom";
            callJsInterface(apiName, jsonParam.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * GameRoomFragment calls this through its helper's getJsBridge() when a GameRoomChangeOther
     * event arrives. The js_ calls below pass a null payload, except sendAnswer, which passes its
     * string to the page unchanged.
     */
    public void exitGame() {
        String apiName = "js_exit";
        callJsInterface(apiName, null);
    }

    public void maximizeGame() {
        String apiName = "js_maximizeApp";
        callJsInterface(apiName, null);
    }

    public void minimizeGame() {
        String apiName = "js_minimizeApp";
        callJsInterface(apiName, null);
    }

    public void sendAnswer(String answer) {
        String apiName = "js_getAnswer";
        callJsInterface(apiName, answer);
    }

    @Override
    public void openSharePage() {
        // Nothing is opened here; the event is posted, and GameRoomFragment answers it with a
        // share dialog.
        RxBus.getDefault().post(new OpenSharePageEven());
    }

    @SuppressLint("CheckResult")
    private void sendPlayerInfo(long currentUid) {
        // getUserInfo is subscribed without a scheduler, so the callback runs on whatever thread
        // the returned stream uses. Errors are only logged.
        UserModel.get().getUserInfo(currentUid)
                .subscribe(userInfo -> {
                    // Nothing is sent until both the user info and mSelfMember are available.
                    // Every field goes to js_fillUserData as a string.
                    ChatRoomMember selfMember = mSelfMember;
                    // selfMember is a local copy of the volatile field, so this check and
                    // getMemberType below read the same value.
                    if (null == userInfo || selfMember == null) {
                        return;
                    }

                    String nick = userInfo.getNick();
                    String avatar = userInfo.getAvatar();
                    String uid = userInfo.getUid() + "";
                    String erbanNo = userInfo.getErbanNo() + "";
                    // The room uid and room id are read from AvRoomDataManager at send time, not
                    // taken from the member entry.
                    String roomUid = AvRoomDataManager.get().getRoomUid() + "";
                    String roomId = AvRoomDataManager.get().getRoomId() + "";
                    MemberType memberType = selfMember.getMemberType();
                    String memberTypeStr = "0";
                    //用户身份，1.创建者，2.管理员，其余为0
                    if (memberType == MemberType.CREATOR) {
                        memberTypeStr = "1";
                    } else if (memberType == MemberType.ADMIN) {
                        memberTypeStr = "2";
                    }

                    GameRooMGamePlayerInfo map = new GameRooMGamePlayerInfo();
                    map.setAvatar(avatar);
                    map.setErbanNo(erbanNo);
                    map.setMemberType(memberTypeStr);

                    map.setNick(nick);
                    map.setRoomId(roomId);
                    map.setRoomUid(roomUid);
                    map.setUid(uid);
                    map.setGender(String.valueOf(userInfo.getGender()));

                    // Gson turns the filled bean into the JSON text used as the js_fillUserData
                    // payload.
                    String jsonToString = new Gson().toJson(map);
                    callJsInterface("js_fillUserData", jsonToString);
                }, Throwable::printStackTrace);
    }
}
