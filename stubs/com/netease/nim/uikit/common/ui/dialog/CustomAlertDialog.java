// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: titled list of actions shown as an AlertDialog.
package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Items and listeners are kept in two parallel lists, so a tapped row's index picks its listener;
 * a null listener only closes the dialog.
 */
public class CustomAlertDialog {
    public interface onSeparateItemClickListener {
        void onClick();
    }

    private final Context context;
    private CharSequence title;
    private final List<CharSequence> items = new ArrayList<>();
    private final List<onSeparateItemClickListener> listeners = new ArrayList<>();

    public CustomAlertDialog(Context context) {
        this.context = context;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void addItem(CharSequence itemText, onSeparateItemClickListener listener) {
        items.add(itemText);
        listeners.add(listener);
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items.toArray(new CharSequence[0]), (dialog, which) -> {
                    dialog.dismiss();
                    if (listeners.get(which) != null) {
                        listeners.get(which).onClick();
                    }
                })
                .show();
    }
}
