/*
 * Stores one team's details as a mutable, Serializable value object. It holds identifiers, display
 * text, member counts, timestamps kept as strings, an account figure and a total amount, several
 * flags, and the uid and role of a member. Instances are filled through setters and compared by
 * value. equals and hashCode both cover all twenty fields, so two instances are equal only when
 * every field matches, and equal instances always hash alike. toString prints every field by name
 * for logging.
 */
package com.bravatro.xchat_android_core.team.bean;

import java.io.Serializable;

/**
 * Implements Serializable, and every field is a primitive or a String, so all of them are written
 * when an instance is serialized without any custom handling.
 */
public class TeamInfo implements Serializable {
    private String id;
    private String tid;
    private String name;
    private String uid;
    private String familyId;
    private String icon;
    private String description;
    /**
     * managerCount, disabledCount and memberCount are independent ints set by the caller; nothing
     * here checks that they agree with each other or are non-negative.
     */
    private int managerCount;
    private int disabledCount;
    private int memberCount;
    /**
     * Creation and update times are kept as strings, so equals compares their text: the same
     * moment written in two formats makes two objects unequal.
     */
    private String createTime;
    private String updateTime;
    /**
     * A long, so hashCode folds its two 32-bit halves together instead of adding it directly.
     */
    private long familyAccount;
    private boolean isExists;
    private boolean isVerify;
    /**
     * 账户总金额
     */
    private double totalAmount;
    private boolean isPromt;
    private boolean isDisplayAccount;

    /**
     * memberUid and role sit beside the team fields and take part in equals, hashCode and toString
     * the same way. Two values for the same team but different members are therefore unequal.
     */
    private String memberUid;
    private int role;

    /**
     * Called on the other object in equals, so a subclass that overrides it can refuse equality
     * with a plain TeamInfo and keep the relation symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof TeamInfo;
    }

    /**
     * Returns false at the first field that differs. Object fields use null-safe equals, int, long
     * and boolean fields use !=, and totalAmount uses Double.compare.
     */
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TeamInfo)) return false;
        final TeamInfo other = (TeamInfo) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$tid = this.getTid();
        final Object other$tid = other.getTid();
        if (this$tid == null ? other$tid != null : !this$tid.equals(other$tid)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$uid = this.getUid();
        final Object other$uid = other.getUid();
        if (this$uid == null ? other$uid != null : !this$uid.equals(other$uid)) return false;
        final Object this$familyId = this.getFamilyId();
        final Object other$familyId = other.getFamilyId();
        if (this$familyId == null ? other$familyId != null : !this$familyId.equals(other$familyId))
            return false;
        final Object this$icon = this.getIcon();
        final Object other$icon = other.getIcon();
        if (this$icon == null ? other$icon != null : !this$icon.equals(other$icon)) return false;
        final Object this$description = this.getDescription();
        final Object other$description = other.getDescription();
        if (this$description == null ? other$description != null : !this$description.equals(other$description))
            return false;
        if (this.getManagerCount() != other.getManagerCount()) return false;
        if (this.getDisabledCount() != other.getDisabledCount()) return false;
        if (this.getMemberCount() != other.getMemberCount()) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
            return false;
        if (this.getFamilyAccount() != other.getFamilyAccount()) return false;
        if (this.isExists() != other.isExists()) return false;
        if (this.isVerify() != other.isVerify()) return false;
        // Double.compare rather than == makes NaN equal to NaN and 0.0 unequal to -0.0, which
        // matches the bit-based hash of totalAmount below.
        if (Double.compare(this.getTotalAmount(), other.getTotalAmount()) != 0) return false;
        // These last checks run in a different order from the field declarations; the order only
        // decides which mismatch ends the method first, not the outcome.
        final Object this$memberUid = this.getMemberUid();
        final Object other$memberUid = other.getMemberUid();
        if (this$memberUid == null ? other$memberUid != null : !this$memberUid.equals(other$memberUid))
            return false;
        if (this.getRole() != other.getRole()) return false;
        if (this.isPromt() != other.isPromt()) return false;
        if (this.isDisplayAccount() != other.isDisplayAccount()) return false;
        return true;
    }

    public String getId() {
        return id;
    }

    public String getTid() {
        return tid;
    }

    public String getName() {
        return name;
    }

    public String getUid() {
        return uid;
    }

    public String getFamilyId() {
        return familyId;
    }

    public String getIcon() {
        return icon;
    }

    public String getDescription() {
        return description;
    }

    public int getManagerCount() {
        return managerCount;
    }

    public int getDisabledCount() {
        return disabledCount;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public long getFamilyAccount() {
        return familyAccount;
    }

    public boolean isExists() {
        return isExists;
    }

    public boolean isVerify() {
        return isVerify;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getMemberUid() {
        return memberUid;
    }

    public int getRole() {
        return role;
    }

    public boolean isPromt() {
        return isPromt;
    }

    public boolean isDisplayAccount() {
        return isDisplayAccount;
    }

    /**
     * Starts at 1, then for each field multiplies by 59 and adds that field's hash. A null object
     * field counts as 43, and a boolean counts as 79 for true or 97 for false. Changing the order
     * of these steps changes every hash value but not which objects are equal.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $tid = this.getTid();
        result = result * PRIME + ($tid == null ? 43 : $tid.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $uid = this.getUid();
        result = result * PRIME + ($uid == null ? 43 : $uid.hashCode());
        final Object $familyId = this.getFamilyId();
        result = result * PRIME + ($familyId == null ? 43 : $familyId.hashCode());
        final Object $icon = this.getIcon();
        result = result * PRIME + ($icon == null ? 43 : $icon.hashCode());
        final Object $description = this.getDescription();
        result = result * PRIME + ($description == null ? 43 : $description.hashCode());
        result = result * PRIME + this.getManagerCount();
        result = result * PRIME + this.getDisabledCount();
        result = result * PRIME + this.getMemberCount();
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        final long $familyAccount = this.getFamilyAccount();
        // Folds the long into an int by XORing its high and low halves: 5 gives 5, while
        // 4294967297 (high half 1, low half 1) gives 0.
        result = result * PRIME + (int) ($familyAccount >>> 32 ^ $familyAccount);
        // Booleans add 79 for true and 97 for false, so flipping a flag always changes the value
        // added at this step.
        result = result * PRIME + (this.isExists() ? 79 : 97);
        result = result * PRIME + (this.isVerify() ? 79 : 97);
        // Uses the raw bit pattern of totalAmount, so 0.0 and -0.0 hash differently, in line with
        // Double.compare in equals.
        final long $totalAmount = Double.doubleToLongBits(this.getTotalAmount());
        result = result * PRIME + (int) ($totalAmount >>> 32 ^ $totalAmount);
        final Object $memberUid = this.getMemberUid();
        result = result * PRIME + ($memberUid == null ? 43 : $memberUid.hashCode());
        result = result * PRIME + this.getRole();
        result = result * PRIME + (this.isPromt() ? 79 : 97);
        result = result * PRIME + (this.isDisplayAccount() ? 79 : 97);
        return result;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setManagerCount(int managerCount) {
        this.managerCount = managerCount;
    }

    public void setDisabledCount(int disabledCount) {
        this.disabledCount = disabledCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setFamilyAccount(long familyAccount) {
        this.familyAccount = familyAccount;
    }

    /**
     * Writes isExists; this setter and setVerify, setPromt and setDisplayAccount drop the is
     * prefix, while the matching getters keep it.
     */
    public void setExists(boolean exists) {
        isExists = exists;
    }

    public void setVerify(boolean verify) {
        isVerify = verify;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setMemberUid(String memberUid) {
        this.memberUid = memberUid;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setPromt(boolean promt) {
        isPromt = promt;
    }

    public void setDisplayAccount(boolean displayAccount) {
        isDisplayAccount = displayAccount;
    }

    /**
     * Builds the text from the getters for all twenty fields, with totalAmount printed as its
     * plain double text; a new field shows up here only if it is added to this string.
     */
    public String toString() {
        return "TeamInfo(id=" + this.getId() + ", tid=" + this.getTid() + ", name=" + this.getName() + ", uid=" + this.getUid() + ", familyId=" + this.getFamilyId() + ", icon=" + this.getIcon() + ", description=" + this.getDescription() + ", managerCount=" + this.getManagerCount() + ", disabledCount=" + this.getDisabledCount() + ", memberCount=" + this.getMemberCount() + ", createTime=" + this.getCreateTime() + ", updateTime=" + this.getUpdateTime() + ", familyAccount=" + this.getFamilyAccount() + ", isExists=" + this.isExists() + ", isVerify=" + this.isVerify() + ", totalAmount=" + this.getTotalAmount() + ", memberUid=" + this.getMemberUid() + ", role=" + this.getRole() + ", isPromt=" + this.isPromt() + ", isDisplayAccount=" + this.isDisplayAccount() + ")";
    }
}
