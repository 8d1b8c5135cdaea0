// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: @ mentions of an input box. Inserts "@name " through the text listener, posts AitContactAddEvent, and posts AitContactDeleteEvent once the mention is edited out of the text. A team member a picker returns (request 0x10, type 2, the TeamMember under "data") follows the "@" typed before the picker opened, named by their team nick, else their user name.
package com.netease.nim.uikit.business.ait;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import com.netease.nim.uikit.business.ait.event.AitContactAddEvent;
import com.netease.nim.uikit.business.ait.event.AitContactDeleteEvent;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.team.model.TeamMember;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AitManager implements TextWatcher {
    /** account -> mention text as inserted, without the trailing space */
    private final Map<String, String> mentions = new LinkedHashMap<>();
    private AitTextChangeListener listener;
    private String text = "";

    public AitManager(Context context, String tid, boolean robot) {
    }

    public void setTextChangeListener(AitTextChangeListener listener) {
        this.listener = listener;
    }

    public void insertAitMember(String account, String name) {
        insertAitMember(account, name, text);
    }

    public void insertAitMember(String account, String name, CharSequence currentText) {
        insert(account, name, currentText, true);
    }

    public void insertAitRobot(String account, String name, CharSequence currentText) {
        insert(account, name, currentText, true);
    }

    private void insert(String account, String name, CharSequence currentText, boolean needAt) {
        String mention = "@" + name;
        String content = (needAt ? mention : name) + " ";
        mentions.put(account, mention);
        int start = currentText == null ? 0 : currentText.length();
        if (listener != null) {
            listener.onTextAdd(content, start, content.length());
        }
        EventBus.getDefault().post(new AitContactAddEvent(account));
    }

    /** A picked team member: the name goes after the "@" already typed. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0x10 && resultCode == Activity.RESULT_OK && data.getIntExtra("type", -1) == 2) {
            TeamMember member = (TeamMember) data.getSerializableExtra("data");
            insert(member.getAccount(), UserInfoHelper.getTeamMemberName(member), text, false);
        }
    }

    public void reset() {
        mentions.clear();
        text = "";
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        text = s.toString();
        List<String> removed = new ArrayList<>();
        for (Map.Entry<String, String> e : mentions.entrySet()) {
            if (!text.contains(e.getValue())) {
                removed.add(e.getKey());
            }
        }
        for (String account : removed) {
            mentions.remove(account);
            EventBus.getDefault().post(new AitContactDeleteEvent(account));
        }
    }
}
