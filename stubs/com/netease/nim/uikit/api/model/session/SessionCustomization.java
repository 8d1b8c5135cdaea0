// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: per-session UI options (serializable into intents).
package com.netease.nim.uikit.api.model.session;

import com.netease.nim.uikit.business.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

public class SessionCustomization implements Serializable {
    public ArrayList<BaseAction> actions;
    public ArrayList<OptionsButton> buttons;
    public boolean withSticker;

    public abstract static class OptionsButton implements Serializable {
        public int iconId;

        public abstract void onClick(android.content.Context context, android.view.View view, String sessionId);
    }

    /** Activity results of the chat screen; a customization overrides this to take its own. */
    public void onActivityResult(android.app.Activity activity, int requestCode, int resultCode, android.content.Intent data) {
    }
}
