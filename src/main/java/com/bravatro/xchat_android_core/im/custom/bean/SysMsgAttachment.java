/*
 * Wraps an ErbanSysMsgInfo as a custom attachment whose first type code is fixed at 23. The
 * payload passes through a JSON string in both directions: Gson serializes the info object and
 * fastjson parses the text into the JSONObject, and parseData reverses this. equals, hashCode and
 * toString depend on the single wrapped object, and equals and hashCode also depend on the
 * superclass's equality and hash.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.bravatro.xchat_android_core.msg.sys.ErbanSysMsgInfo;

/**
 * 系统消息
 */

public class SysMsgAttachment extends CustomAttachment {

    /**
     * The caller chooses only the second type code.
     */
    public SysMsgAttachment(int second) {
        super(23, second);
    }

    private ErbanSysMsgInfo erbanSysMsgInfo;

    protected boolean canEqual(Object other) {
        return other instanceof SysMsgAttachment;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SysMsgAttachment)) return false;
        final SysMsgAttachment other = (SysMsgAttachment) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$erbanSysMsgInfo = this.getErbanSysMsgInfo();
        final Object other$erbanSysMsgInfo = other.getErbanSysMsgInfo();
        // The comparison is null-safe: two null infos are equal, and a null info never equals a
        // non-null one.
        if (this$erbanSysMsgInfo == null ? other$erbanSysMsgInfo != null : !this$erbanSysMsgInfo.equals(other$erbanSysMsgInfo))
            return false;
        return true;
    }

    public ErbanSysMsgInfo getErbanSysMsgInfo() {
        return this.erbanSysMsgInfo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $erbanSysMsgInfo = this.getErbanSysMsgInfo();
        // A null info contributes the constant 43, which matches equals, where two nulls compare
        // equal.
        result = result * PRIME + ($erbanSysMsgInfo == null ? 43 : $erbanSysMsgInfo.hashCode());
        return result;
    }

    public void setErbanSysMsgInfo(ErbanSysMsgInfo erbanSysMsgInfo) {
        this.erbanSysMsgInfo = erbanSysMsgInfo;
    }

    @Override
    public String toString() {
        return "SysMsgAttachment(erbanSysMsgInfo=" + this.getErbanSysMsgInfo() + ")";
    }

    @Override
    protected JSONObject packData() {
        // Gson writes each ErbanSysMsgInfo field under its Java name, so renaming a field there
        // changes the keys in this payload.
        String jsonString = new Gson().toJson(erbanSysMsgInfo);
        return JSON.parseObject(jsonString);
    }

    @Override
    protected void parseData(JSONObject jsonObject) {
        // The whole JSONObject is turned back into text and mapped by Gson. Keys with no matching
        // field are ignored, and a type mismatch throws out of this method.
        erbanSysMsgInfo = new Gson().fromJson(jsonObject.toJSONString(), ErbanSysMsgInfo.class);
    }
}
