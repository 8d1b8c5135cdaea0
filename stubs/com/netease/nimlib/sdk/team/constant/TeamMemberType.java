// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: team member roles.
package com.netease.nimlib.sdk.team.constant;

public enum TeamMemberType {
    Normal, Owner, Manager, Apply
}
