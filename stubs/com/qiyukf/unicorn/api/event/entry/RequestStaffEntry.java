// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn), which no registry serves: a request for a staff member.
package com.qiyukf.unicorn.api.event.entry;

public class RequestStaffEntry {
    private final long groupId;

    public RequestStaffEntry(long groupId) {
        this.groupId = groupId;
    }
}
