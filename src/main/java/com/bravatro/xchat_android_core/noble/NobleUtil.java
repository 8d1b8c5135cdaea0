/*
 * Reads per-user decoration data (level, gender, VIP id, tags, flags and resource strings) that a
 * chat room attaches to messages and members, and loads animated headwear into image views.
 * Message lookups first resolve whose data to read with getAccount, then getExtension searches the
 * message's local, remote and sender extensions for a map stored under that account. Member
 * lookups read the map stored under the member's own account. Resource lookups also check the
 * holder's level against the rights that NobleDataManager reports for that level. Headwear loading
 * shares a soft-reference frame cache held by AvRoomDataManager and uses a per-view tag so that
 * late results are applied only to the URL the view last asked for.
 */
package com.bravatro.xchat_android_core.noble;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.EmoticonAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAllMicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomGuardMicroAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomGuardOpenAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.ImageSplitter;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.List;
import java.util.Map;

public class NobleUtil {
    /**
     * Cache folder for headwear frames, built once when the class loads from the app context, so
     * BasicConfig must hold a context before this class is first touched; frames go to
     * HeadWear/<name>/<index>.png under the cache dir.
     */
    private static String path = BasicConfig.INSTANCE.getAppContext().getCacheDir().getPath() + File.separator + "HeadWear" + File.separator;

    /**
     * Picks the account whose extension data describes a message: the sender for tip, text and
     * notification messages, and for most custom messages the receiver uid held by the attachment.
     * Any other message type returns "". A custom message whose codes do not match its assumed
     * attachment class fails with ClassCastException.
     */
    public static String getAccount(ChatRoomMessage message) throws NullPointerException {
        String account = "";
        if (message.getMsgType() == MsgTypeEnum.tip) {
            account = message.getFromAccount();
        } else if (message.getMsgType() == MsgTypeEnum.text) {
            account = message.getFromAccount();
        } else if (message.getMsgType() == MsgTypeEnum.notification) {
            account = message.getFromAccount();
        } else if (message.getMsgType() == MsgTypeEnum.custom) {
            CustomAttachment attachment = (CustomAttachment) message.getAttachment();
            // The first code selects the attachment class; a second code of 281 is also read as a
            // gift whatever the first code is.
            if (attachment.getFirst() == 3 || attachment.getSecond() == 281) {
                account = "" + ((GiftAttachment) attachment).getGiftReceiveInfo().getUid();    //礼物
            } else if (attachment.getFirst() == 12) {
                account = "" + ((MultiGiftAttachment) attachment).getMultiGiftReceiveInfo().getUid();  //连送礼物
            } else if (attachment.getFirst() == 2) {
                account = "" + ((RoomTipAttachment) attachment).getUid();   //通知消息 属性 uid
            } else if (attachment.getFirst() == 91) {
                account = "" + ((EmoticonAttachment) attachment).receiveInfo.uid;  //表情表态 魔法表情
            } else if (attachment.getFirst() == 16) {
                // Under first code 16, second code 161 is a single-target attachment and every
                // other second code is read as the all-mic variant.
                if (attachment.getSecond() == 161) {
                    account = "" + ((MagicAttachment) attachment).getMagicReceivedInfo().getUid();  //魔法表情
                } else {
                    account = "" + ((MagicAllMicAttachment) attachment).getMultiMagicReceivedInfo().getUid();  //连麦魔法表情
                }
            }else if(attachment instanceof RoomGuardMicroAttachment){
                account = String.valueOf(((RoomGuardMicroAttachment) attachment).getUid());
            }else if(attachment instanceof RoomGuardOpenAttachment){
                account = String.valueOf(((RoomGuardOpenAttachment) attachment).getUid());
            } else {
                account = message.getFromAccount();
            }
        }
        return account;
    }

    /**
     * Returns true when the member has no extension map or the map has no value for the key, so a
     * key stored with a null value also counts as missing.
     */
    public static boolean getIsNull(String key, ChatRoomMember member) {
        Map<String, Object> map = getExtension(member);
        if (map == null || map.get(key) == null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The stored value must be a Boolean; a missing map or key gives false, and any other stored
     * type throws on the cast.
     */
    public static boolean getIsNewUser(String key, ChatRoomMessage msg) {
        Map<String, Object> map = getExtension(msg, getAccount(msg));
        if (map == null || map.get(key) == null) {
            return false;
        }

        return (boolean) map.get(key);
    }

    public static boolean getIsOfficial(String key, ChatRoomMessage msg) {
        Map<String, Object> map = getExtension(msg, getAccount(msg));
        if (map == null || map.get(key) == null) {
            return false;
        }

        return (boolean) map.get(key);
    }


    /**
     * Any stored value is turned to text with toString, so a numeric value comes back as its
     * digits; a missing value gives "".
     */
    public static String getCarName(String key, ChatRoomMessage msg) {
        Map<String, Object> map = getExtension(msg, getAccount(msg));
        if (map == null || map.get(key) == null) {
            return "";
        }

        return map.get(key).toString();
    }

    public static boolean getBoolean(String key, ChatRoomMessage msg) {
        Map<String, Object> map = getExtension(msg, getAccount(msg));
        if (map == null || map.get(key) == null) {
            return false;
        }

        return (boolean) map.get(key);
    }

    /**
     * Gender must be stored as an Integer; anything absent gives 0, and another numeric type such
     * as Long throws on the cast.
     */
    public static int getGender(ChatRoomMessage msg) {
        Map<String, Object> map = getExtension(msg, getAccount(msg));
        if (map == null || map.get(UserInfo.GENDER) == null) {
            return 0;
        }

        return (int) map.get(UserInfo.GENDER);
    }

    /**
     * Returns null rather than an empty list when no tag list is stored, so callers must check for
     * null.
     */
    public static List<String> getUserTagList(ChatRoomMessage msg) {
        Map<String, Object> map = getExtension(msg, getAccount(msg));
        if (map == null || map.get(UserInfo.USER_TAG_LIST) == null) {
            return null;
        }

        return (List<String>) map.get(UserInfo.USER_TAG_LIST);
    }

    public static int getVipId(ChatRoomMessage msg) {
        Map<String, Object> map = getExtension(msg, getAccount(msg));
        if (map == null || map.get("vip_id") == null) {
            return 0;
        }

        return (int) map.get("vip_id");
    }

    /**
     * Keeps everything from the last slash onward, slash included: "a/b/c.png" gives "/c.png", and
     * a string with no slash is returned whole.
     */
    public static String getName(String cdnUrl) {
        int index = cdnUrl.lastIndexOf("/");
        if (index == -1) {
            index = 0;
        }
        return cdnUrl.substring(index);
    }

    /**
     * Searches three sources in a fixed order (local extension, then remote extension, then the
     * chat-room sender extension) and takes the first non-null entry for the account, so locally
     * stored data overrides what arrived with the message. The entry is cast to a map without
     * checking its type.
     */
    public static Map<String, Object> getExtension(ChatRoomMessage message, String account) {
        Object object = null;
        if (message.getLocalExtension() != null && message.getLocalExtension().get(account) != null) {
            object = message.getLocalExtension().get(account);
        }

        if (object == null && (message.getRemoteExtension() != null && message.getRemoteExtension().get(account) != null)) {
            object = message.getRemoteExtension().get(account);
        }

        if (object == null && (message.getChatRoomMessageExtension() != null && message.getChatRoomMessageExtension().getSenderExtension() != null && message.getChatRoomMessageExtension().getSenderExtension().get(account) != null)) {
            object = message.getChatRoomMessageExtension().getSenderExtension().get(account);
        }

        if (object != null) {
            return (Map<String, Object>) object;
        }
        return null;
    }


    /**
     * Reads the map stored under the member's own account in the member extension; a null member,
     * empty account or absent extension gives null.
     */
    public static Map<String, Object> getExtension(ChatRoomMember member) {
        if (member == null || TextUtils.isEmpty(member.getAccount()) || member.getExtension() == null)
            return null;
        Object object = member.getExtension().get(member.getAccount());
        if (object != null) {
            return (Map<String, Object>) object;
        }
        return null;
    }

    /**
     * Accepts the level as a numeric String or an Integer; "5" and 5 both give 5, any other type
     * or a missing level gives 0, and a non-numeric String throws NumberFormatException.
     */
    private static int getLevel(ChatRoomMember member) {
        Map<String, Object> map = getExtension(member);
        if (map == null) return 0;

        Object level = map.get("level");

        if (level == null) return 0;

        if (level instanceof String) {
            return Integer.valueOf((String) level);
        } else if (level instanceof Integer) {
            return (int) level;
        }
        return 0;
    }

    /**
     * Text form of a stored level: a String is returned as it is, an Integer as its digits, and
     * any other type gives null.
     */
    private static String getLevel(Object object) {
        if (object == null) return null;
        if (object instanceof String) {
            return (String) object;
        } else if (object instanceof Integer) {
            return String.valueOf(object);
        }
        return null;
    }

    public static String getLevel(String key, ChatRoomMessage msg) {
        Map<String, Object> map = getExtension(msg, getAccount(msg));
        if (map == null || map.get(key) == null) {
            return "";
        }

        return map.get(key).toString();
    }

    /**
     * Same as the overload above but reads the data of the given account instead of the one
     * getAccount derives from the message.
     */
    public static String getLevel(String key, ChatRoomMessage msg, String account) {
        Map<String, Object> map = getExtension(msg, account);
        if (map == null || map.get(key) == null) {
            return "";
        }

        return map.get(key).toString();
    }

    /**
     * The member form of the level-as-text lookup; absent data and an absent key both give "".
     */
    public static String getLevel(String key, ChatRoomMember member) {
        Map<String, Object> map = getExtension(member);
        if (map == null) {
            return "";
        }

        if (map.get(key) == null) {
            return "";
        }

        return map.get(key).toString();
    }

    /**
     * Treats an Integer above zero or a Boolean true as true; 0, a negative number, other types
     * such as Long or String, and missing data all give false.
     */
    public static boolean getIntBoolean(String key, ChatRoomMessage byMessage) {
        if (byMessage == null) return false;

        Map<String, Object> map = getExtension(byMessage, getAccount(byMessage));
        if (map == null || map.get(key) == null) {
            return false;
        }

        Object obj = map.get(key);
        if (obj instanceof Integer) {
            return (int) obj > 0;
        } else if (obj instanceof Boolean) {
            return (boolean) obj;
        }

        return false;
    }

    public static boolean getIntBoolean(String key, ChatRoomMember chatRoomMember) {
        if (chatRoomMember == null) return false;

        Map<String, Object> map = getExtension(chatRoomMember);
        if (map == null || map.get(key) == null) {
            return false;
        }

        Object obj = map.get(key);
        if (obj instanceof Integer) {
            return (int) obj > 0;
        } else if (obj instanceof Boolean) {
            return (boolean) obj;
        }

        return false;
    }

    public static int getGender(ChatRoomMember chatRoomMember) {
        Map<String, Object> map = getExtension(chatRoomMember);
        if (map == null || map.get(UserInfo.GENDER) == null) {
            return 0;
        }

        return (int) map.get(UserInfo.GENDER);
    }

    public static List<String> getUserTagList(ChatRoomMember chatRoomMember) {
        Map<String, Object> map = getExtension(chatRoomMember);
        if (map == null || map.get(UserInfo.USER_TAG_LIST) == null) {
            return null;
        }

        return (List<String>) map.get(UserInfo.USER_TAG_LIST);
    }

    public static boolean getBoolean(String key, ChatRoomMember chatRoomMember) {
        Map<String, Object> map = getExtension(chatRoomMember);
        if (map == null || map.get(key) == null) {
            return false;
        }

        return (boolean) map.get(key);
    }

    public static int getVipId(ChatRoomMember chatRoomMember) {
        Map<String, Object> map = getExtension(chatRoomMember);
        if (map == null || map.get("vip_id") == null) {
            return 0;
        }

        return (int) map.get("vip_id");
    }

    /**
     * Any stored user id is returned through toString, so a numeric id arrives as its digits.
     */
    public static String getUserId(ChatRoomMember chatRoomMember) {
        Map<String, Object> map = getExtension(chatRoomMember);
        if (map == null || map.get(UserInfo.USER_ID) == null) {
            return "";
        }

        return map.get(UserInfo.USER_ID).toString();
    }

    /**
     * Members whose level reads as 0, including those with no level at all, have no rights.
     */
    private static boolean hasRightToDo(String element, ChatRoomMember chatRoomMember) {
        if (TextUtils.isEmpty(element) || chatRoomMember == null) return false;

        int level = getLevel(chatRoomMember);
        if (level == 0) return false;

        return hasRightToDo(element, level);
    }

    /**
     * Maps an element name to the matching flag in the rights for the level; a level with no
     * rights entry denies everything.
     */
    private static boolean hasRightToDo(String element, int level) {
        if (level <= 0 || TextUtils.isEmpty(element)) return false; // 小于 1 则不是贵族

        NobleRight right = NobleDataManager.get().getNobleRight(level);
        if (right == null) return false;

        // 未列出的元素默认有权限
        boolean result = true;

        // "badge" is allowed when any one of the three medal flags is set; "cardbg", "zonebg" and
        // every unknown name keep the default of true.
        switch (element) {
            case "banner":
                result = right.isEnterNotice();
                break;
            case "headwear"://麦上头饰
                result = right.isMicDecorate();
                break;
            case "halo"://麦位光圈
                result = right.isMicHalo();
                break;
            case "bubble"://聊天气泡
                result = right.isChatBubble();
                break;
            case "open_effect"://开厅特效
                result = right.isOpenEffect();
                break;
            case "badge"://勋章
                result = right.isUserMedal() || right.isRoomMedal() || right.isScreenMedal();
                break;
            case "cardbg"://公屏资料卡背景
            case "zonebg":
            default:
                break;
        }

        return result;
    }

    /**
     * Returns the resource string for one decoration element, but only when the account's level is
     * positive and that level grants the element; each failed check returns "". A non-numeric
     * level string throws when parsed.
     */
    public static String getResource(String element, ChatRoomMessage msg, String account) {
        if (msg == null || TextUtils.isEmpty(account) || TextUtils.isEmpty(element)) return "";

        Map<String, Object> map = getExtension(msg, account);
        if (map == null) return "";

        String level = getLevel(map.get("level"));
        if (TextUtils.isEmpty(level) || Integer.valueOf(level) <= 0) return "";

        if (!hasRightToDo(element, Integer.valueOf(level))) return "";

        Object object = map.get(element);
        if (object == null) return "";

        // Numbers are turned to text, Booleans become "1" or "0", and any remaining value is cast
        // to String, so a stored map or list throws here.
        if (map.get(element) instanceof Integer || map.get(element) instanceof Long || map.get(element) instanceof Float || map.get(element) instanceof Double) {
            return String.valueOf(object);
        } else if (object instanceof Boolean) {
            return (boolean) object ? "1" : "0";
        }

        return (String) object;
    }


    /**
     * Takes the first open-effect entry for the level, returning null when the level has no config
     * or no entries.
     */
    public static String getOpenEffectByLevel(int level) {
        NobleConfig nobleConfig = NobleDataManager.get().getNobleConfig(level);
        if (nobleConfig == null) return null;

        List<String> list = nobleConfig.getOpenEffect();
        if (ListUtils.isListEmpty(list)) return null;

        return list.get(0);
    }

    /**
     * Unlike the open-effect lookup this returns "" rather than null when the level has no config
     * or no banner.
     */
    public static String getBannerByLevel(int level){
        NobleConfig nobleConfig = NobleDataManager.get().getNobleConfig(level);
        if (nobleConfig==null){
            return "";
        }
        List<String> banner = nobleConfig.getBanner();
        if (ListUtils.isListEmpty(banner)){
            return "";
        }else {
            return banner.get(0);
        }
    }


    public static int getResourceType(String resources) {
        if (TextUtils.isEmpty(resources)) return -1;

        if (resources.toLowerCase().endsWith(".svga")) {
            return 4; // 使用特效播放器
        } else if (resources.toLowerCase().startsWith("http")) {
            return 2; // 使用 glide 加载图片
        } else if (resources.startsWith("#")) {
            return 3;//自带气泡
        } else if(resources.toLowerCase().startsWith("bubble")){
            return 5;
        }
        return 1; // 使用本地图片
    }


    /**
     * 加载头饰，优先使用缓存，否则通过 Glide 加载图片
     *
     * @param imageUrl url  图片
     */
    @SuppressLint("CheckResult")
    public static void loadHeadWear(int resId, String imageUrl, int duration, ImageView imageView) {
        // The tag under resId records the URL this view wants now; every later apply step compares
        // against it so a recycled view does not show another user's frames.
        imageView.setTag(resId, imageUrl);

        // Cached frames sit behind a soft reference, so the list may already have been reclaimed
        // and read as null, which sends the call to the network path.
        SoftReference<List<Drawable>> map = AvRoomDataManager.get().mHeadWearMap.get(imageUrl);
        List<Drawable> list = map != null ? map.get() : null;
        if (!ListUtils.isListEmpty(list)) {
            if (((String) imageView.getTag(resId)).equals(imageUrl)) {
                // A single frame is shown as a still image; several frames are played in a loop,
                // each for the given duration, with 0 meaning 200 ms.
                if (list.size() == 1) {
                    imageView.setImageDrawable(list.get(0));
                } else {
                    AnimationDrawable drawable = new AnimationDrawable();
                    for (int i = 0; i < list.size(); i++) {
                        drawable.addFrame(list.get(i), duration == 0 ? 200 : duration);
                    }
                    imageView.setImageDrawable(drawable);
                    drawable.setOneShot(false);
                    drawable.start();
                }
            }
        } else {
            loadHeadWearByGlide(resId, imageUrl, duration, imageView);
        }
    }

    /**
     * Fetches the image as a bitmap, splits it into frames with ImageSplitter, caches the frame
     * list under the URL and then plays it as a looping animation.
     */
    public static void loadHeadWearByGlide(int resId, final String imageUrl, int duration, ImageView imageView) {
        imageView.setTag(resId, imageUrl);
        ImageLoadUtils.loadUrl2Bitmap(imageView.getContext(), imageUrl, new RequestListener<Bitmap>() {
            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                // The frames are stored in the shared cache before the tag check, so they are kept
                // for other views even when this view has moved on to another URL.
                ImageSplitter.split(imageUrl, resource).subscribe(new Consumer<List<Drawable>>() {
                    @Override
                    public void accept(List<Drawable> resource) throws Exception {
                        final AnimationDrawable drawable = new AnimationDrawable();
                        for (int i = 0; i < resource.size(); i++) {
                            drawable.addFrame(resource.get(i), duration == 0 ? 200 : duration);
                        }
                        AvRoomDataManager.get().mHeadWearMap.put(imageUrl, new SoftReference<>(resource));
                        if (((String) imageView.getTag(resId)).equals(imageUrl)) {
                            imageView.setImageDrawable(drawable);
                            drawable.setOneShot(false);
                            drawable.start();
                        }
                    }
                });
                // Returning false lets Glide go on with its normal handling of the target after
                // this callback.
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                // A failed load leaves the view as it was and caches nothing, so the next call
                // tries the network again.
                return false;
            }
        });
    }

    /**
     * Shows the default cover at once, then replaces it with only the first frame of the
     * downloaded image, posting the change to the view's own thread.
     */
    public static void loadPreviewHeadWear(int resId, String imageUrl, ImageView imageView) {
        imageView.setTag(resId, imageUrl);
        imageView.setImageResource(com.bravatro.xchat_android_core.R.drawable.default_cover);
        ImageLoadUtils.loadUrl2Bitmap(imageView.getContext(), imageUrl, new RequestListener<Bitmap>() {
            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                Drawable drawable = ImageSplitter.splitFirst(resource);
                // The tag check drops a result that comes back after the view was given a newer
                // URL.
                if (((String) imageView.getTag(resId)).equals(imageUrl)) {
                    imageView.post(() -> {
                        imageView.setImageDrawable(drawable);
                    });
                }
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                // On failure the view is cleared, not left on the default cover.
                imageView.post(() -> {
                    imageView.setImageDrawable(null);
                });
                return false;
            }
        });
    }

    /**
     * Reads a raw value from the member's own extension map, turning numbers to text. A missing
     * key reaches the String cast as null and returns null, while "" is returned only when the
     * member, account, extension or map is absent.
     */
    public static String getHeadResource(String key, ChatRoomMember byMessage) {
        if (byMessage != null && !TextUtils.isEmpty(byMessage.getAccount()) && byMessage.getExtension() != null) {
            Object object = byMessage.getExtension().get(byMessage.getAccount());
            if (object != null) {
                Map<String, Object> map = (Map<String, Object>) object;
                if (map.get(key) instanceof Integer || map.get(key) instanceof Long || map.get(key) instanceof Float || map.get(key) instanceof Double) {
                    return String.valueOf(map.get(key));
                } else {
                    return (String) map.get(key);
                }
            }
        }
        return "";
    }

    /**
     * Writes the bitmap as PNG to HeadWear/<name>/<index>.png, making folders as needed; PNG is
     * lossless, so the quality argument of 100 has no effect, and IO errors are only printed.
     */
    public static void saveBitmap(Bitmap bitmap, String name, int index) {
        String root = path + name + File.separator;
        File f = new File(root + index + ".png");
        try {
            if (!f.exists()) {
                f.getParentFile().mkdirs();
                f.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(f);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads back a frame from the same layout saveBitmap uses; a missing file or one that cannot
     * be decoded gives null, and errors while reading or closing are ignored.
     */
    private static Drawable getDrawable(String name, int index) {
        Bitmap head = null;
        FileInputStream fisHead = null;
        try {
            File headfile = new File(path + name + File.separator + index + ".png");
            if (headfile.exists()) {
                fisHead = new FileInputStream(headfile);//转换成输入流
                head = BitmapFactory.decodeStream(fisHead);
            }
        } catch (Exception e) {
        } finally {
            try {
                fisHead.close();
            } catch (Exception e) {
            }
        }
        if (head == null) {
            return null;
        }
        return new BitmapDrawable(BasicConfig.INSTANCE.getAppContext().getResources(), head);
    }

    /**
     * An empty or null list gives ""; positions 1 to 7 each return the entry at index 1 and any
     * other position returns the entry at index 0.
     */
    private static String getBiggerBadge(List<String> list,int position){
        if (ListUtils.isListEmpty(list)){
            return "";
        }else {
            if (position==1){
                return list.get(1);
            }else if (position==2){
                return list.get(1);
            }else if(position==3){
                return list.get(1);
            }else if(position==4){
                return list.get(1);
            }else if(position==5){
                return list.get(1);
            }else if(position==6){
                return list.get(1);
            }else if(position==7){
                return list.get(1);
            }

            return list.get(0);
        }
    }

}
