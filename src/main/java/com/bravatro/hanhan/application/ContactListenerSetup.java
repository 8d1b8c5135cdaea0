package com.bravatro.hanhan.application;

import android.content.Context;

import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.xchat_android_library.utils.NumberUtils;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactEventListener;

/**
 * App-wide contact clicks of the IM UI kit, set at start: a contact opens the private chat, its
 * avatar opens the personal page. MainActivity sets the same while it is shown.
 */
public class ContactListenerSetup {

    public static void init() {
        NimUIKit.setContactEventListener(new ContactEventListener() {
            @Override
            public void onItemClick(Context context, String account) {
                NimP2PMessageActivity.start(context, account);
            }

            @Override
            public void onAvatarClick(Context context, String account) {
                UiHelper.openPersonalHomePage(context, NumberUtils.toLong(account));
            }

            public void onItemLongClick(Context context, String account) {
            }
        });
    }
}
