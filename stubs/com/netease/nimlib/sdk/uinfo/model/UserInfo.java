// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: user card.
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;

public interface UserInfo extends Serializable {
    String getAccount();

    String getName();

    String getAvatar();
}
