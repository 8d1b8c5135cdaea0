// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: @ mentions of an input box. Inserts "@name " through the text listener, posts AitContactAddEvent, and posts AitContactDeleteEvent once the mention is edited out of the text. No contact picker is opened.
package com.netease.nim.uikit.business.ait;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import com.netease.nim.uikit.business.ait.event.AitContactAddEvent;
import com.netease.nim.uikit.business.ait.event.AitContactDeleteEvent;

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
        insert(account, name, currentText);
    }

    public void insertAitRobot(String account, String name, CharSequence currentText) {
        insert(account, name, currentText);
    }

    private void insert(String account, String name, CharSequence currentText) {
        String mention = "@" + name;
        String content = mention + " ";
        mentions.put(account, mention);
        int start = currentText == null ? 0 : currentText.length();
        if (listener != null) {
            listener.onTextAdd(content, start, content.length());
        }
        EventBus.getDefault().post(new AitContactAddEvent(account));
    }

    /** Contacts are never picked through an activity here, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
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
