// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: IM user card.
package com.netease.nimlib.sdk.uinfo.model;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

public interface NimUserInfo extends UserInfo {
    String getExtension();

    GenderEnum getGenderEnum();
}
