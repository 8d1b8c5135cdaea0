/*
 * Declares realmGet$ and realmSet$ pairs for nine values of one record: int id, legality, type and
 * soundDuration; long uid and createTime; and the strings legalityResult, attachmentUrl and
 * videoCover.
 */
package io.realm;

public interface com_bravatro_xchat_android_core_user_bean_UserAttachInfoRealmProxyInterface {
    /**
     * Each setter takes the same type its getter returns, so a caller copying a field can pass the
     * realmGet$ result straight into realmSet$.
     */
    public int realmGet$id();
    public void realmSet$id(int id);
    public long realmGet$uid();
    public void realmSet$uid(long uid);
    public long realmGet$createTime();
    public void realmSet$createTime(long createTime);
    public int realmGet$legality();
    public void realmSet$legality(int legality);
    public String realmGet$legalityResult();
    public void realmSet$legalityResult(String legalityResult);
    public int realmGet$type();
    public void realmSet$type(int type);
    /**
     * 附件url 地址
     */
    public String realmGet$attachmentUrl();
    public void realmSet$attachmentUrl(String attachmentUrl);
    /**
     * 音频时长
     */
    public int realmGet$soundDuration();
    public void realmSet$soundDuration(int soundDuration);
    /**
     * 视频封面
     */
    public String realmGet$videoCover();
    public void realmSet$videoCover(String videoCover);
}
